/*
 * Implements the script WSUtil operations on Apache CXF JAX-WS ports, which may be generated
 * proxies or Dispatch instances. Timeout, redirect and chunking settings go to the
 * HTTPClientPolicy of the port's HTTP conduit, and that policy is created on first use.
 * Properties, credentials, SOAP headers and HTTP request headers are stored in the port's JAX-WS
 * request context, where the next invocation reads them. WS-Security settings become WSS4J
 * interceptors on the client's outgoing and incoming chains. SOAP headers build up until
 * clearHeaders removes them, while this class adds interceptors but never removes them.
 */
package com.demandware.core.script.internal.webservices;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.MessageContext;

import org.apache.cxf.binding.soap.SoapHeader;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.headers.Header;
import org.apache.cxf.jaxws.DispatchImpl;
import org.apache.cxf.service.model.DescriptionInfo;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * WSUtil on the JAX-WS ports of Apache CXF: proxies and Dispatch instances.
 */
public class WSUtilImpl extends WSUtilBase
{
	/**
	 * A DispatchImpl hands out its CXF Client directly, and any other object is passed to
	 * ClientProxy.getClient as a proxy.
	 */
	private static Client client(Object port)
	{
		return port instanceof DispatchImpl ? ((DispatchImpl<?>) port).getClient() : ClientProxy.getClient(port);
	}

	private static HTTPClientPolicy policy(Object port)
	{
		// The cast assumes an HTTP transport, so a conduit of any other kind fails here with
		// ClassCastException.
		HTTPConduit conduit = (HTTPConduit) client(port).getConduit();
		// Installing a default policy when none exists means a getter called before any setter
		// returns default values. A later setter then changes the same policy object that the
		// conduit holds.
		if (conduit.getClient() == null)
		{
			conduit.setClient(new HTTPClientPolicy());
		}
		return conduit.getClient();
	}

	/**
	 * Both JAX-WS proxies and Dispatch instances implement BindingProvider, so each of the two
	 * port kinds passes this cast.
	 */
	private static Map<String, Object> requestContext(Object port)
	{
		return ((BindingProvider) port).getRequestContext();
	}

	/**
	 * Each of the eight timeout, redirect and chunking accessors below goes through policy(port),
	 * so they all read and write one shared policy per conduit.
	 */
	@Override
	public void setConnectionTimeout(long timeoutInMilliseconds, Object port)
	{
		policy(port).setConnectionTimeout(timeoutInMilliseconds);
	}

	@Override
	public long getConnectionTimeout(Object port)
	{
		return policy(port).getConnectionTimeout();
	}

	@Override
	public void setReceiveTimeout(long timeoutInMilliseconds, Object port)
	{
		policy(port).setReceiveTimeout(timeoutInMilliseconds);
	}

	@Override
	public long getReceiveTimeout(Object port)
	{
		return policy(port).getReceiveTimeout();
	}

	@Override
	public void setAllowRedirects(Object port, boolean allowRedirects)
	{
		policy(port).setAutoRedirect(allowRedirects);
	}

	@Override
	public boolean getAllowRedirects(Object port)
	{
		return policy(port).isAutoRedirect();
	}

	@Override
	public void setAllowChunking(Object port, boolean allowChunking)
	{
		policy(port).setAllowChunking(allowChunking);
	}

	@Override
	public boolean isAllowChunking(Object port)
	{
		return policy(port).isAllowChunking();
	}

	@Override
	public void setProperty(String key, Object value, Object port)
	{
		// The value stays in the request context and applies to every later invocation of this
		// port until it is replaced.
		requestContext(port).put(key, value);
	}

	@Override
	public Object getProperty(String key, Object port)
	{
		return requestContext(port).get(key);
	}

	@Override
	public Object getResponseProperty(String key, Object port)
	{
		// The response context is separate from the request context, and a key that is not present
		// gives null.
		return ((BindingProvider) port).getResponseContext().get(key);
	}

	@Override
	public void setUserNamePassword(String userName, String password, Object port)
	{
		// These are the standard JAX-WS keys for HTTP basic authentication, and each call replaces
		// both earlier values.
		requestContext(port).put(BindingProvider.USERNAME_PROPERTY, userName);
		requestContext(port).put(BindingProvider.PASSWORD_PROPERTY, password);
	}

	@Override
	public void addSOAPHeaderElement(Object port, String headerXml, boolean mustUnderstand, String actor)
			throws SAXException, IOException, ParserConfigurationException
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is required because the header QName is built from getNamespaceURI
		// and getLocalName, which are null for elements parsed without it.
		factory.setNamespaceAware(true);
		// Malformed XML raises SAXException here, before anything is added to the port.
		Document doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(headerXml)));
		addSOAPHeaderElement(port, doc.getDocumentElement(), mustUnderstand, actor);
	}

	/**
	 * Takes a DOM element or document, or an E4X XML object of the script engine.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void addSOAPHeaderElement(Object port, Object header, boolean mustUnderstand, String actor)
	{
		// A value that is not a DOM node, such as an E4X XML object, is converted by the script
		// engine.
		Node node = header instanceof Node ? (Node) header : ScriptEngineUtil.getImpl().toDomNode(header);
		// A Document contributes its root element, and any other non-Element node, such as a text
		// node, fails the cast.
		Element element = node instanceof Document ? ((Document) node).getDocumentElement() : (Element) node;
		// The header takes the element's own name, so <a:one xmlns:a='urn:a'> gives the QName
		// {urn:a}one.
		SoapHeader soapHeader = new SoapHeader(new QName(element.getNamespaceURI(), element.getLocalName()), element);
		soapHeader.setMustUnderstand(mustUnderstand);
		// The header is appended to a list that is created on first use, so headers keep call
		// order and a duplicate call adds a second copy.
		soapHeader.setActor(actor);
		((List<Header>) requestContext(port).computeIfAbsent(Header.HEADER_LIST, k -> new ArrayList<Header>())).add(soapHeader);
	}

	@Override
	public void clearHeaders(Object port)
	{
		// Removing the list key drops every SOAP header added so far in one step.
		requestContext(port).remove(Header.HEADER_LIST);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setHTTPRequestHeader(Object port, String headerName, String headerValue)
	{
		Map<String, List<String>> headers = (Map<String, List<String>>) requestContext(port)
				.computeIfAbsent(MessageContext.HTTP_REQUEST_HEADERS, k -> new HashMap<String, List<String>>());
		// A null value deletes the header but leaves the header map in place, even when it becomes
		// empty.
		if (headerValue == null)
		{
			headers.remove(headerName);
		}
		else
		{
			// The single-element list replaces any earlier values, so a header set through this
			// method holds exactly one value.
			headers.put(headerName, Collections.singletonList(headerValue));
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public String getHTTPRequestHeader(Object port, String headerName)
	{
		Map<String, List<String>> headers = (Map<String, List<String>>) requestContext(port).get(MessageContext.HTTP_REQUEST_HEADERS);
		List<String> values = headers == null ? null : headers.get(headerName);
		// The result is null when there is no header map, no entry for the name, or an empty list.
		// HashMap lookup is case-sensitive.
		return values == null || values.isEmpty() ? null : values.get(0);
	}

	/**
	 * Adds CXF's WSS4J interceptors with the options that SOAPUtilImpl.convertHandlerMap makes of
	 * the maps; the keystore settings name the keystore beside the WSDL document that the port was
	 * made from, and none for a port made without a WSDL.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void setWSSecurityConfig(Object port, Object requestConfigMap, Object responseConfigMap)
	{
		Client client = client(port);
		DescriptionInfo wsdl = client.getEndpoint().getEndpointInfo().getService().getDescription();
		// A service without a description, meaning a port made without a WSDL, passes null as the
		// WSDL name.
		String wsdlFileName = wsdl == null ? null : wsdl.getBaseURI();
		Map<?, ?> request = SOAPUtilImpl.convertHandlerMap("request-only", requestConfigMap, wsdlFileName);
		// An empty converted map adds no interceptor. Each non-empty call adds a further
		// interceptor, so repeated calls stack them.
		if (!request.isEmpty())
		{
			client.getOutInterceptors().add(new org.apache.cxf.ws.security.wss4j.WSS4JOutInterceptor((Map<String, Object>) request));
		}
		Map<?, ?> response = SOAPUtilImpl.convertHandlerMap("response-only", responseConfigMap, wsdlFileName);
		if (!response.isEmpty())
		{
			client.getInInterceptors().add(new org.apache.cxf.ws.security.wss4j.WSS4JInInterceptor((Map<String, Object>) response));
		}
	}
}
