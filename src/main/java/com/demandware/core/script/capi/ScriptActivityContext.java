package com.demandware.core.script.capi;

import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.ScriptStackElement;

/**
 * The context in which scripts run: their script log and their current position.
 */
public class ScriptActivityContext
{
	/**
	 * What the hosting environment gives the scripts.
	 */
	public static class EnvironmentCallback
	{
		private final LogCallBack scriptLog;

		public EnvironmentCallback(LogCallBack scriptLog)
		{
			this.scriptLog = scriptLog;
		}

		/**
		 * Returns the script log, or null when scripts have none.
		 */
		public LogCallBack getScriptLog()
		{
			return scriptLog;
		}
	}

	/**
	 * The state of the script engine while a script runs.
	 */
	public static class RuntimeContext
	{
		private final EnvironmentCallback environmentCallback;

		public RuntimeContext(EnvironmentCallback environmentCallback)
		{
			this.environmentCallback = environmentCallback;
		}

		public EnvironmentCallback getEnvironmentCallback()
		{
			return environmentCallback;
		}

		/**
		 * Returns the innermost script frame on the script engine's stack, or null when no script
		 * runs.
		 */
		public ScriptSourcePosition getCurrentPosition()
		{
			ScriptStackElement[] stack = new EvaluatorException("").getScriptStack();
			if (stack.length == 0)
			{
				return null;
			}
			return new ScriptSourcePosition(stack[0].fileName, stack[0].lineNumber);
		}
	}

	private final RuntimeContext runtimeContext;

	public ScriptActivityContext(LogCallBack scriptLog)
	{
		runtimeContext = new RuntimeContext(new EnvironmentCallback(scriptLog));
	}

	public RuntimeContext getRuntimeContext()
	{
		return runtimeContext;
	}
}
