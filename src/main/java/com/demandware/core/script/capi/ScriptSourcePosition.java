package com.demandware.core.script.capi;

/**
 * A place in a script: the script's name and a line number.
 */
public class ScriptSourcePosition
{
	private final String scriptName;
	private final int lineNumber;

	public ScriptSourcePosition(String scriptName, int lineNumber)
	{
		this.scriptName = scriptName;
		this.lineNumber = lineNumber;
	}

	public String getScriptName()
	{
		return scriptName;
	}

	public int getLineNumber()
	{
		return lineNumber;
	}
}
