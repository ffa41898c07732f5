package com.demandware.core.script;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.message.SOAPBodyElement;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.utils.XMLUtils;

/**
 * Stands in for the Axis stub that the hosting server generates from a WSDL: its one operation
 * sends a ping to the echo server and returns the response envelope as a string.
 */
public class EchoStub extends org.apache.axis.client.Stub
{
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

	public String ping() throws Exception
	{
		Call call = _createCall();
		call.setTargetEndpointAddress(cachedEndpoint);
		call.setPortName(cachedPortName);
		for (Map.Entry<Object, Object> property : cachedProperties.entrySet())
		{
			call.setProperty((String) property.getKey(), property.getValue());
		}
		setRequestHeaders(call);
		SOAPEnvelope request = new SOAPEnvelope();
		request.addBodyElement(new SOAPBodyElement(XMLUtils.StringToElement("urn:echo", "ping", "")));
		return XMLUtils.DocumentToString(call.invoke(request).getAsDocument());
	}
}
