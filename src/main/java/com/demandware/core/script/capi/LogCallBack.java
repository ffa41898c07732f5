package com.demandware.core.script.capi;

import java.text.MessageFormat;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.FileAppender;
import org.apache.logging.log4j.core.config.AppenderRef;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.layout.PatternLayout;

/**
 * The script log. It writes through Log4j 2, configured by log4j2.xml; its own messages go to the
 * root logger.
 */
public class LogCallBack
{
	private static final String PATTERN = "%d{yyyy-MM-dd HH:mm:ss.SSS} %-5level [%logger] %msg%n";

	private final Logger rootLogger = LogManager.getRootLogger();

	/**
	 * Logs a message of a script's Log into that Log's logger. With arguments the message is a
	 * MessageFormat pattern, without it is logged as it is.
	 */
	public void logMessage(Logger logger, Level level, String msg, Object[] args)
	{
		logger.log(level, args == null || args.length == 0 ? msg : MessageFormat.format(msg, args));
	}

	public void error(String msg)
	{
		rootLogger.error(msg);
	}

	public void warn(String msg)
	{
		rootLogger.warn(msg);
	}

	public void info(String msg)
	{
		rootLogger.info(msg);
	}

	public void debug(String msg)
	{
		rootLogger.debug(msg);
	}

	public boolean isErrorEnabled()
	{
		return rootLogger.isErrorEnabled();
	}

	public boolean isWarnEnabled()
	{
		return rootLogger.isWarnEnabled();
	}

	public boolean isInfoEnabled()
	{
		return rootLogger.isInfoEnabled();
	}

	public boolean isDebugEnabled()
	{
		return rootLogger.isDebugEnabled();
	}

	public Logger getRootLogger()
	{
		return rootLogger;
	}

	public Logger getLogger(String category)
	{
		return LogManager.getLogger(category);
	}

	/**
	 * Returns the logger of the category that logs into its own file, named by the prefix, in the
	 * log folder (system property script.log.dir, by default logs). The first call for a prefix
	 * and category adds the file and the logger to the Log4j configuration.
	 */
	public synchronized Logger getLogger(String fileNamePrefix, String category)
	{
		String name = fileNamePrefix + "." + category;
		LoggerContext ctx = LoggerContext.getContext(false);
		Configuration config = ctx.getConfiguration();
		if (!config.getLoggers().containsKey(name))
		{
			Appender appender = FileAppender.newBuilder().setName(name).setConfiguration(config)
					.withFileName(System.getProperty("script.log.dir", "logs") + "/" + fileNamePrefix + ".log")
					.setLayout(PatternLayout.newBuilder().withConfiguration(config).withPattern(PATTERN).build())
					.build();
			appender.start();
			config.addAppender(appender);
			LoggerConfig loggerConfig = LoggerConfig.newBuilder().withLoggerName(name).withAdditivity(false)
					.withRefs(new AppenderRef[0]).withConfig(config).build();
			loggerConfig.addAppender(appender, null, null);
			config.addLogger(name, loggerConfig);
			ctx.updateLoggers();
		}
		return ctx.getLogger(name);
	}
}
