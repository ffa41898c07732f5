package com.demandware.core.script.capi;

/**
 * Gives the script activity context of the running script.
 */
public class ScriptActivityContextProvider
{
	private final ScriptActivityContext context;

	public ScriptActivityContextProvider(ScriptActivityContext context)
	{
		this.context = context;
	}

	public ScriptActivityContext get()
	{
		return context;
	}
}
