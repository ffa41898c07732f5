package com.demandware.core.script.internal.webservices;

import java.io.Reader;
import java.util.Map;

import javax.xml.soap.SOAPElement;

import org.w3c.dom.Node;

public class SOAPUtilImpl
{
	public static SOAPElement toSOAPElement(Reader reader)
	{
		throw new UnsupportedOperationException();
	}

	public static SOAPElement toSOAPElement(Node node)
	{
		throw new UnsupportedOperationException();
	}

	public static Map convertHandlerMap(String flow, Object config, String wsdlFileName)
	{
		throw new UnsupportedOperationException();
	}
}
