package com.demandware.core.script;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.axis.Constants;
import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.utils.XMLUtils;

/**
 * Stands in for the Axis stub that the hosting server generates from a WSDL, and calls as such a
 * stub does: its one operation, ping, sends its argument to the echo server as the
 * document/literal element urn:echo text, and returns the response envelope as a string.
 */
public class EchoStub extends org.apache.axis.client.Stub
{
	private static final OperationDesc PING = new OperationDesc();

	static
	{
		PING.setName("ping");
		PING.addParameter(new ParameterDesc(new QName("urn:echo", "text"), ParameterDesc.IN, Constants.XSD_STRING,
				String.class, false, false));
		PING.setReturnType(Constants.SOAP_ELEMENT);
		PING.setReturnClass(org.w3c.dom.Element.class);
		PING.setReturnQName(new QName("urn:echo", "echo"));
		PING.setStyle(Style.DOCUMENT);
		PING.setUse(Use.LITERAL);
	}

	public EchoStub(String endpoint, String wsdlFileName) throws MalformedURLException
	{
		service = new org.apache.axis.client.Service();
		cachedEndpoint = new URL(endpoint);
		cachedPortName = new QName("urn:echo", "EchoPort");
		if (wsdlFileName != null)
		{
			_setProperty("__wsdlFileName", wsdlFileName);
		}
	}

	public String ping(String text) throws Exception
	{
		Call call = _createCall();
		call.setTargetEndpointAddress(cachedEndpoint);
		call.setPortName(cachedPortName);
		for (Map.Entry<Object, Object> property : cachedProperties.entrySet())
		{
			call.setProperty((String) property.getKey(), property.getValue());
		}
		call.setOperation(PING);
		call.setOperationName(new QName("", "ping"));
		setRequestHeaders(call);
		call.invoke(new Object[] {text});
		return XMLUtils.DocumentToString(call.getResponseMessage().getSOAPEnvelope().getAsDocument());
	}
}
