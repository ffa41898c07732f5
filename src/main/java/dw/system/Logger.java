package dw.system;

import com.demandware.core.script.capi.LogCallBack;
import com.demandware.core.script.capi.ScriptActivityContextProvider;
import com.demandware.core.script.capi.adapter.API;
import com.demandware.kernel.spring.BeanRef;

import java.text.MessageFormat;

import javax.inject.Provider;

/**
 * The Logger class provides access to Log instances and to general logging.
 */
public class Logger extends API {
	private static final Provider<Log.Factory> logFactory = BeanRef.of(Log.Factory.class);
	private static final Provider<ScriptActivityContextProvider> scriptActivityContext = BeanRef.of(ScriptActivityContextProvider.class);

	/*
	 * Private helper method used to query the current log via the ScriptActivityContext
	 */
	private static LogCallBack getLog() {
		// This is the same lookup chain as in Log. Only the final script log is checked for null
		// by callers.
		return scriptActivityContext.get().get().getRuntimeContext().getEnvironmentCallback().getScriptLog();
	}
	
	/*
	 * Constructor
	 */
	private Logger(){
		// no instantiation
	}
	
	/**
	 * Logs an error message.
	 * 
	 * @param msg the message string to be logged
	 * @param args the arguments to be applied to the message.  The format is the
	 * same used by the {@link java.text.MessageFormat} class.
	 */
	public static void error(String msg, Object... args) {
		LogCallBack log = getLog();
		if(log != null){
			// Without arguments the message is logged as it is, so braces and quotes in plain text
			// are kept. With arguments it is a MessageFormat pattern: "Order {0}" with 42 gives
			// "Order 42". A single quote starts a quoted section, so in "can't {0}" the
			// placeholder is not replaced. A malformed pattern throws IllegalArgumentException.
			if(args == null || args.length == 0)
				log.error(msg);
			else
				log.error(MessageFormat.format(msg, args));
		}
	}
	
	/**
	 * Returns true if error level is enabled.
	 * 
	 * @return whether the error level is enabled
	 */
	public static boolean isErrorEnabled(){
		LogCallBack log = getLog();
		// Reports false when no script log is available, which matches the logging methods
		// dropping messages in that case.
		boolean isEnabled = false;
		if(log != null){
			isEnabled = log.isErrorEnabled();
		}
		return isEnabled;
	}	
	
	/**
	 * Logs a warning message.
	 * 
	 * @param msg the message string to be logged
	 * @param args the arguments to be applied to the message.  The format is the
	 * same used by the {@link java.text.MessageFormat} class.
	 */
	public static void warn(String msg, Object... args){
		LogCallBack log = getLog();
		if(log != null){
			if(args == null || args.length == 0)
				log.warn(msg);
			else
				log.warn(MessageFormat.format(msg, args));
		}
	}
	
	/**
	 * Returns true if warn level is enabled.
	 * 
	 * @return whether the warn level is enabled
	 */
	public static boolean isWarnEnabled(){
		LogCallBack log = getLog();
		boolean isEnabled = false;
		if(log != null){
			isEnabled = log.isWarnEnabled();
		}
		return isEnabled;
	}
	
	/**
	 * Logs an info message.
	 * 
	 * @param msg the message string to be logged
	 * @param args the arguments to be applied to the message.  The format is the
	 * same used by the {@link java.text.MessageFormat} class.
	 */
	public static void info(String msg, Object... args){
		LogCallBack log = getLog();
		if(log != null){
			if(args == null || args.length == 0)
				log.info(msg);
			else
				log.info(MessageFormat.format(msg, args));
		}
	}
	
	/**
	 * Returns true if info level is enabled.
	 * 
	 * @return whether the info level is enabled
	 */
	public static boolean isInfoEnabled(){
		LogCallBack log = getLog();
		boolean isEnabled = false;
		if(log != null){
			isEnabled = log.isInfoEnabled();
		}
		return isEnabled;
	}

	/**
	 * Logs a debug message.
	 * 
	 * @param msg the message string to be logged
	 * @param args the arguments to be applied to the message. The format is the
	 * same used by the {@link java.text.MessageFormat} class.
	 */
	public static void debug(String msg, Object... args){
		LogCallBack log = getLog();
		if(log != null){
			if(args == null || args.length == 0)
				log.debug(msg);
			else
				log.debug(MessageFormat.format(msg, args));
		}
	}
	
	/**
	 * Returns true if debug level is enabled.
	 * 
	 * @return whether the debug level is enabled
	 */
	public static boolean isDebugEnabled(){
		LogCallBack log = getLog();
		boolean isEnabled = false;
		if(log != null){
			isEnabled = log.isDebugEnabled();
		}
		return isEnabled;
	}
	
	/**
	 * Returns the root logger object.
	 * 
	 * @return the Log object for the default root logger, or <code>null</code> if no log is available
	 */
	public static Log getRootLogger(){
		LogCallBack log = getLog();
		if(log != null){
			// The root Log4j logger from the script log is wrapped in a Log adapter through the
			// factory bean.
			return logFactory.get().wrap(log.getRootLogger());
		}else{
			return null;
		}
	}

	/**
	 * Returns the logger object for the given <code>category</code>.
	 * 
	 * @param category the name of the logger
	 * @return the Log object, or <code>null</code> if no log is available
	 */
	public static Log getLogger(String category){
		LogCallBack log = getLog();
		if(log != null){
			// Returns null instead of throwing when no script log exists, so scripts must check
			// the result before use.
			return logFactory.get().wrap(log.getLogger(category));
		}else{
			return null;
		}
	}
	
	/**
	 * Returns the logger object for the given <code>category</code> which logs into the file given by
	 * <code>fileNamePrefix</code>.
	 * 
	 * @param fileNamePrefix name of the log file to be produced
	 * @param category the name of the logger
	 * @return the Log object, or <code>null</code> if no log is available
	 */
	public static Log getLogger(String fileNamePrefix, String category){
		LogCallBack log = getLog();
		if(log != null){
			// The file name prefix and category are handed to the script log unchanged.
			return logFactory.get().wrap(log.getLogger(fileNamePrefix, category));
		}else{
			return null;
		}
	}
}
