/*
 * Checks dw.system.Logger and Log objects by reading back the log files through Scripts.log.
 * Messages fill {0}-style placeholders, keep unmatched braces literally, and turn '' into '. Debug
 * output is disabled in the test setup. A context whose ScriptActivityContext has no log turns
 * every call into a silent no-op.
 */
package com.demandware.core.script;

import static com.demandware.core.script.Scripts.assertPasses;
import static com.demandware.core.script.Scripts.log;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.demandware.core.script.capi.ScriptActivityContext;
import com.demandware.core.script.capi.ScriptActivityContextProvider;
import com.demandware.kernel.spring.Beans;

import dw.system.Logger;

import java.io.IOException;

import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

class LoggerTest
{
	@Test
	void loggerWritesTheScriptLog() throws IOException
	{
		assertPasses("logger.js", """
				var L = dw.system.Logger, A = dw.util.Assert;
				L.error("order {0} of {1}", 42, "x");
				L.warn("warn {braces} kept");
				L.info("it''s {0}", "info");
				L.debug("debug is off");
				A.isTrue(L.isErrorEnabled() && L.isWarnEnabled() && L.isInfoEnabled());
				A.isFalse(L.isDebugEnabled());
				L.getRootLogger().info("through the root logger");
				L.getLogger("loggertest.category").error("category {0}", 1);
				L.getLogger("loggertest", "payments").warn("to its own file");
				""");
		String log = log("script.log");
		// The bracket holds the logger's category, which is empty for the root logger, and the
		// level is padded to five characters, as in "WARN ".
		assertTrue(log.contains("ERROR [] order 42 of x"), log);
		assertTrue(log.contains("WARN  [] warn {braces} kept"), log);
		assertTrue(log.contains("INFO  [] it's info"), log);
		assertTrue(log.contains("INFO  [] through the root logger"), log);
		assertTrue(log.contains("ERROR [loggertest.category] category 1"), log);
		// Debug is below the threshold, and a logger made with a file prefix writes to
		// loggertest.log instead of script.log.
		assertFalse(log.contains("debug is off") || log.contains("to its own file"), log);
		assertTrue(log("loggertest.log").contains("WARN  [loggertest.payments] to its own file"));
	}

	@Test
	void logWritesThroughTheScriptLog() throws IOException
	{
		assertPasses("log.js", """
				var log = dw.system.Logger.getLogger("logtest"), A = dw.util.Assert;
				log.debug("log debug");
				log.info("log info {0}", 1);
				log.warn("log warn");
				log.error("log error");
				log.fatal("log fatal");
				A.isTrue(log.isInfoEnabled() && log.isWarnEnabled() && log.isErrorEnabled());
				A.isFalse(log.isDebugEnabled());
				A.isTrue(dw.system.Log.getNDC() instanceof dw.system.LogNDC);
				""");
		String log = log("script.log");
		// FATAL is written at the same level of detail as the other levels, under the category
		// logtest.
		assertTrue(log.contains("INFO  [logtest] log info 1") && log.contains("FATAL [logtest] log fatal"), log);
		assertFalse(log.contains("log debug"), log);
	}

	@Test
	void withoutAScriptLogNothingIsLogged()
	{
		// Beans holds its context in a static field, so from here on every Beans lookup uses this
		// context, whose activity context has a null log.
		GenericApplicationContext ctx = new GenericApplicationContext();
		ScriptActivityContext noLog = new ScriptActivityContext(null);
		ctx.registerBean(ScriptActivityContextProvider.class, () -> new ScriptActivityContextProvider(noLog));
		ctx.refresh();
		Beans.setApplicationContext(ctx);
		Logger.error("dropped {0}", 1);
		Logger.info("dropped");
		// With no log, each level check gives false and each logger lookup gives null rather than
		// an error.
		assertFalse(Logger.isErrorEnabled() || Logger.isWarnEnabled() || Logger.isInfoEnabled() || Logger.isDebugEnabled());
		assertNull(Logger.getRootLogger());
		assertNull(Logger.getLogger("c"));
		assertNull(Logger.getLogger("p", "c"));
	}
}
