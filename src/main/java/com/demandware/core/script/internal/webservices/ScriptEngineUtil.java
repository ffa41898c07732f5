package com.demandware.core.script.internal.webservices;

import org.mozilla.javascript.xmlimpl.XMLLibImpl;
import org.w3c.dom.Node;

/**
 * What the web-service classes ask of the script engine.
 */
public class ScriptEngineUtil
{
	private static final ScriptEngineUtil IMPL = new ScriptEngineUtil();

	public static ScriptEngineUtil getImpl()
	{
		return IMPL;
	}

	/**
	 * Returns the DOM node of an E4X XML object of the script engine.
	 */
	public Node toDomNode(Object xml)
	{
		return XMLLibImpl.toDomNode(xml);
	}
}
