package com.demandware.core.script.internal.webservices;

import org.w3c.dom.Node;

public class ScriptEngineUtil
{
	public static ScriptEngineUtil getImpl()
	{
		return new ScriptEngineUtil();
	}

	public Node toDomNode(Object xml)
	{
		throw new UnsupportedOperationException();
	}
}
