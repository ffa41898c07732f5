package dw.system;

import com.demandware.core.script.capi.LogCallBack;
import com.demandware.core.script.capi.ScriptActivityContextProvider;
import com.demandware.core.script.capi.adapter.Adapter;
import com.demandware.core.script.capi.adapter.SimpleAdapterFactory;
import com.demandware.kernel.spring.BeanRef;

import javax.inject.Provider;

import org.apache.logging.log4j.Level;

/**
 * Adapter class for Log4J Logger class to provide hook to demandware logging system
 */
public class Log extends Adapter<org.apache.logging.log4j.Logger> {

	/**
	 * Adapter factory creating Log instances by adapting Log4J loggers.
	 */
	public static class Factory extends SimpleAdapterFactory<Log, org.apache.logging.log4j.Logger> {
		@Override
		public Log ctor(org.apache.logging.log4j.Logger iobj) {
			// The constructor is protected, so script-side Log instances are created here from
			// Log4j loggers.
			return new Log(iobj);
		}
	}
	
	private static final Provider<ScriptActivityContextProvider> scriptActivityContext = BeanRef.of(ScriptActivityContextProvider.class);

	/*
	 * Helper method used to query the current log via the ScriptActivityContext
	 */
	private static LogCallBack getLog(){
		// Looks up the current script log on every call. Callers check only the final log for
		// null, so any earlier link in this chain being null throws.
		return scriptActivityContext.get().get().getRuntimeContext().getEnvironmentCallback().getScriptLog();
	}
	
	/*
	 * Constructor
	 */
	protected Log(org.apache.logging.log4j.Logger iobj) {
		super(iobj);
	}
	
	/*
	 * Global instance of LogNDC
	 */
	private static final LogNDC ndc = new LogNDC();

	/**
	 * Logs a debug message.
	 * 
	 * @param msg the message string to be logged
	 * @param args the arguments to be applied to the message
	 */
	public void debug(String msg, Object... args){
		LogCallBack log = getLog();
		if(log != null){
			// The message and its arguments are passed unformatted, together with this logger, to
			// the script log. When there is no script log, the call does nothing.
			log.logMessage(impl, Level.DEBUG, msg, args);
		}
	}
	
	/**
	 * Returns true if debug level is enabled.
	 * 
	 * @return whether the debug level is enabled
	 */
	public boolean isDebugEnabled(){
		// The isXxxEnabled checks ask the wrapped Log4j logger directly, while the logging methods
		// go through the script log. A level can report enabled while messages are still dropped
		// because no script log is available.
		return impl.isDebugEnabled();
	}
	
	/**
	 * Logs an info message.
	 * 
	 * @param msg the message string to be logged
	 * @param args the arguments to be applied to the message
	 */
	public void info(String msg, Object... args){
		LogCallBack log = getLog();
		if(log != null){
			log.logMessage(impl, Level.INFO, msg, args);
		}
	}
	
	/**
	 * Returns true if info level is enabled.
	 * 
	 * @return whether the info level is enabled
	 */
	public boolean isInfoEnabled(){
		return impl.isInfoEnabled();
	}
	
	/**
	 * Logs a warning message.
	 * 
	 * @param msg the message string to be logged
	 * @param args the arguments to be applied to the message
	 */
	public void warn(String msg, Object... args){
		LogCallBack log = getLog();
		if(log != null){
			log.logMessage(impl, Level.WARN, msg, args);
		}
	}
	
	/**
	 * Returns true if warn level is enabled.
	 * 
	 * @return whether the warn level is enabled
	 */
	public boolean isWarnEnabled(){
		return impl.isWarnEnabled();
	}
	
	/**
	 * Logs an error message.
	 * 
	 * @param msg the message string to be logged
	 * @param args the arguments to be applied to the message
	 */
	public void error(String msg, Object... args){
		LogCallBack log = getLog();
		if(log != null){
			log.logMessage(impl, Level.ERROR, msg, args);
		}
	}
	
	/**
	 * Returns true if error level is enabled.
	 * 
	 * @return whether the error level is enabled
	 */
	public boolean isErrorEnabled(){
		return impl.isErrorEnabled();
	}
	
	/**
	 * Logs a fatal error message.
	 * 
	 * @param msg the message string to be logged
	 * @param args the arguments to be applied to the message
	 */
	public void fatal(String msg, Object... args){
		LogCallBack log = getLog();
		if(log != null){
			log.logMessage(impl, Level.FATAL, msg, args);
		}
	}
	
	/**
	 * Returns the global <code>LogNDC</code> object.
	 * 
	 * @return the global <code>LogNDC</code> object
	 */
	public static LogNDC getNDC(){
		// One static instance is shared by every Log object and every caller.
		return ndc;
	}
}
