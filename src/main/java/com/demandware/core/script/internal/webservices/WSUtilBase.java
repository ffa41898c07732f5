package com.demandware.core.script.internal.webservices;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.SOAPException;
import javax.xml.stream.XMLStreamException;

import org.xml.sax.SAXException;

/**
 * What dw.ws.WSUtil does on a web service port; an implementation is handed to WSUtil.__setImpl.
 */
public abstract class WSUtilBase
{
	/**
	 * Sets the connection timeout in milliseconds.
	 */
	public abstract void setConnectionTimeout(long timeoutInMilliseconds, Object port);

	public abstract long getConnectionTimeout(Object port);

	/**
	 * Sets the receive timeout in milliseconds.
	 */
	public abstract void setReceiveTimeout(long timeoutInMilliseconds, Object port);

	public abstract long getReceiveTimeout(Object port);

	/**
	 * Secures requests and checks responses by the WS-Security settings of the two maps, keyed
	 * by the constants of WSUtil; a null or empty map adds nothing.
	 */
	public abstract void setWSSecurityConfig(Object port, Object requestConfigMap, Object responseConfigMap);

	/**
	 * Removes the SOAP headers added to the port's requests.
	 */
	public abstract void clearHeaders(Object port);

	public abstract void setUserNamePassword(String userName, String password, Object port);

	/**
	 * Sets a property of the port's requests.
	 */
	public abstract void setProperty(String key, Object value, Object port);

	public abstract Object getProperty(String key, Object port);

	/**
	 * Returns a property of the port's last response.
	 */
	public abstract Object getResponseProperty(String key, Object port);

	/**
	 * Adds a SOAP header, given as an XML object or element, to the port's requests.
	 */
	public abstract void addSOAPHeaderElement(Object port, Object header, boolean mustUnderstand, String actor);

	/**
	 * Adds a SOAP header, given as an XML string, to the port's requests.
	 */
	public abstract void addSOAPHeaderElement(Object port, String headerXml, boolean mustUnderstand, String actor)
			throws SAXException, IOException, SOAPException, ParserConfigurationException, XMLStreamException;

	public abstract void setAllowRedirects(Object port, boolean allowRedirects);

	public abstract boolean getAllowRedirects(Object port);

	/**
	 * Sets an HTTP header of the port's requests.
	 */
	public abstract void setHTTPRequestHeader(Object port, String headerName, String headerValue);

	public abstract String getHTTPRequestHeader(Object port, String headerName);

	public abstract void setAllowChunking(Object port, boolean allowChunking);

	public abstract boolean isAllowChunking(Object port);
}
