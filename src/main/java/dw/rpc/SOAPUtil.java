package dw.rpc;

import com.demandware.core.script.capi.adapter.API;
import com.demandware.core.script.capi.adapter.scriptobject.JSMirror;
import com.demandware.core.script.internal.scriptobject.AbstractJSMirrorImpl;
import com.demandware.core.script.internal.webservices.SOAPUtilImpl;
import com.demandware.core.script.internal.webservices.ScriptEngineUtil;
import com.demandware.core.script.internal.webservices.WSS4JInInterceptor;
import com.demandware.core.script.internal.webservices.WSS4JOutInterceptor;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.xml.rpc.Service;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.HandlerRegistry;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.client.Call;
import org.apache.axis.message.SOAPHeaderElement;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * The SOAPUtil class provides utility methods for usage with
 * {@link WebReference} stubs.
 * @deprecated Use {@see dw.webservice.SOAP.SOAPUtil} instead.
 */
@Deprecated
public class SOAPUtil extends API
{

	/* CONSTANT FIELDS */

	/**
	 * Action property for  WS-Security.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_ACTION} instead.
	 */
	@Deprecated
	public static final String WS_ACTION = "action";

	/**
	 * Action value for no WS-Security.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_NO_SECURITY} instead.
	 */
	@Deprecated
	public static final String WS_NO_SECURITY = "NoSecurity";


	/**
	 * Action value for WS-Security UsernameToken header.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_USERNAME_TOKEN} instead.
	 */
	@Deprecated
	public static final String WS_USERNAME_TOKEN = "UsernameToken";


	/**
	 * Action value for adding a WS-Security timestamp to the request.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_TIMESTAMP} instead.
	 */
	@Deprecated
	public static final String WS_TIMESTAMP = "Timestamp";


	/**
	 * Action value for encryption using WS-Security.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_ENCRYPT} instead.
	 */
	@Deprecated
	public static final String WS_ENCRYPT = "Encrypt";


	/**
	 * Action value for digital signing using WS-Security.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_SIGNATURE} instead.
	 */
	@Deprecated
	public static final String WS_SIGNATURE = "Signature";


	/**
	 * Property name for setting the user name within a WS-Security UsernameToken.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_USER} instead.
	 */
	@Deprecated
	public static final String WS_USER = "user";


	/**
	 * Property name for setting the password type within a WS-Security UsernameToken.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_PASSWORD_TYPE} instead.
	 */
	@Deprecated
	public static final String WS_PASSWORD_TYPE = "passwordType";


	/**
	 * Property name for setting WS-Security Map.  Required for digital signing.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_SECRETS_MAP} instead.
	 */
	@Deprecated
	public static final String WS_SECRETS_MAP = "__SecretsMap";


	/**
	 * Property value for using a password digest within the WS-Security UsernameToken.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_PW_DIGEST} instead.
	 */
	@Deprecated
	public static final String WS_PW_DIGEST = "PasswordDigest";


	/**
	 * Property value for using a text password within the WS-Security UsernameToken.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_PW_TEXT} instead.
	 */
	@Deprecated
	public static final String WS_PW_TEXT = "PasswordText";


	/**
	 * Property name for setting the WS-Security signature algorithm.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_SIG_DIGEST_ALGO} instead.
	 */
	@Deprecated
	public static final String WS_SIG_DIGEST_ALGO = "signatureDigestAlgorithm";


	/**
	 * Property name for setting the user whose secrets are used for digital signing.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_SIGNATURE_USER} instead.
	 */
	@Deprecated
	public static final String WS_SIGNATURE_USER = "signatureUser";


	/**
	 * Property name for setting XML nodes for digital signing.  Node names are delimited with a comma.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_SIGNATURE_PARTS} instead.
	 */
	@Deprecated
	public static final String WS_SIGNATURE_PARTS = "signatureParts";


	/**
	 * Property name for setting the signature keystore type.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_SIG_PROP_KEYSTORE_TYPE} instead.
	 */
	@Deprecated
	public static final String WS_SIG_PROP_KEYSTORE_TYPE = "__SignaturePropKeystoreType";


	/**
	 * Property name for setting the signature keystore password.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_SIG_PROP_KEYSTORE_PW} instead.
	 */
	@Deprecated
	public static final String WS_SIG_PROP_KEYSTORE_PW = "__SignaturePropKeystorePassword";


	/**
	 * Property name for setting the signature keystore alias.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_SIG_PROP_KEYSTORE_ALIAS} instead.
	 */
	@Deprecated
	public static final String WS_SIG_PROP_KEYSTORE_ALIAS = "__SignaturePropKeystoreAlias";


	/**
	 * Property name for setting the user whose secrets are used for encryption.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_ENCRYPTION_USER} instead.
	 */
	@Deprecated
	public static final String WS_ENCRYPTION_USER = "encryptionUser";


	/**
	 * Property name for setting XML nodes for encrypting.  Node names are delimited with a comma.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_ENCRYPTION_PARTS} instead.
	 */
	@Deprecated
	public static final String WS_ENCRYPTION_PARTS = "encryptionParts";


	/**
	 * Property name for setting the encryption keystore type.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_ENC_PROP_KEYSTORE_TYPE} instead.
	 */
	@Deprecated
	public static final String WS_ENC_PROP_KEYSTORE_TYPE = "__EncryptionPropKeystoreType";


	/**
	 * Property name for setting the encryption keystore password.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_ENC_PROP_KEYSTORE_PW} instead.
	 */
	@Deprecated
	public static final String WS_ENC_PROP_KEYSTORE_PW = "__EncryptionPropKeystorePassword";


	/**
	 * Property name for setting the encryption keystore alias.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#WS_ENC_PROP_KEYSTORE_ALIAS} instead.
	 */
	@Deprecated
	public static final String WS_ENC_PROP_KEYSTORE_ALIAS = "__EncryptionPropKeystoreAlias";


	/**
	 * Set a SOAP header for a request.  The header is merged with all other defined
	 * headers and will not specifiy an actor nor a 'must understand' element.
	 *
	 * @param svc the {@link Stub} object
	 * @param xml XML string that contains the well formed XML header
	 *
	 * @deprecated Use {@link SOAPService#setHeader(dw.object.XML)} instead.
	 */
	@Deprecated
	public static void setHeader(Object svc, String xml) throws SAXException, IOException, SOAPException
	{
		// Passes false for mustUnderstand, so the header is sent without that flag set.
		setHeader(svc, xml, false);
	}



	/**
	 * Set a SOAP header for a request.  The header is merged with all other defined
	 * headers and will not specifiy an actor.
	 *
	 * @param svc the {@link Stub} object
	 * @param xml XML string that contains the well formed XML header
	 * @param mustUnderstand 'must understand' flag
	 *
	 * @deprecated Use {@link SOAPService#setHeader(boolean,dw.object.XML)} instead.
	 */
	@Deprecated
	public static void setHeader(Object svc, String xml, boolean mustUnderstand) throws SAXException, IOException, SOAPException
	{
		// The string must hold one well-formed XML element. Any SAXException, IOException or
		// SOAPException from parsing or building the header reaches the caller; nothing is caught
		// here.
		Reader reader = new StringReader(xml);
		SOAPElement se = SOAPUtilImpl.toSOAPElement(reader);
		// The parsed element itself becomes the header, so its own name is used. The overloads
		// that take a namespace and name instead wrap it as a child.
		SOAPHeaderElement she = new SOAPHeaderElement(se);
		// Copy the parsed element's namespace onto the header element so the header keeps it.
		she.setNamespaceURI(se.getNamespaceURI());
		// The header is fully configured before it is handed to the stub.
		she.setMustUnderstand(mustUnderstand);
		((org.apache.axis.client.Stub)svc).setHeader(she);
	}



	/**
	 * Set a SOAP header for a request.  The header is merged with all other defined
	 * headers and will not specifiy an actor nor a 'must understand' element.
	 *
	 * @param svc the {@link Stub} object
	 * @param namespace the namespace for your custom header.  Required.
	 * @param name the name of your custom header.  Required.
	 * @param xml XML string that contains the well formed XML header
	 *
	 * @deprecated Use {@link SOAPService#setHeader(dw.object.XML,java.lang.String,java.lang.String)} instead.
	 */
	@Deprecated
	public static void setHeader(Object svc, String namespace, String name, String xml) throws SAXException, IOException, SOAPException
	{
		// Passes false for mustUnderstand; no actor is set.
		setHeader(svc, namespace, name, xml, false);
	}



	/**
	 * Set a SOAP header for a request.  The header is merged with all other defined
	 * headers and will not specifiy an actor.
	 *
	 * @param svc the {@link Stub} object
	 * @param namespace the namespace for your custom header.  Required.
	 * @param name the name of your custom header.  Required.
	 * @param xml XML string that contains the well formed XML header
	 * @param mustUnderstand 'must understand' flag
	 *
	 * @deprecated Use {@link SOAPService#setHeader(boolean,dw.object.XML,java.lang.String,java.lang.String)} instead.
	 */
	@Deprecated
	public static void setHeader(Object svc, String namespace, String name, String xml, boolean mustUnderstand) throws SAXException, IOException, SOAPException
	{
		Reader reader = new StringReader(xml);
		SOAPElement se = SOAPUtilImpl.toSOAPElement(reader);
		// The new header element is named by namespace and name, and the parsed XML becomes its
		// only child. That child keeps its own name and namespace.
		SOAPHeaderElement she = new SOAPHeaderElement(namespace, name);
		she.addChildElement(se);
		she.setMustUnderstand(mustUnderstand);
		((org.apache.axis.client.Stub)svc).setHeader(she);
	}



	/**
	 * Set a SOAP header for a request.  The header is merged with all other defined
	 * headers.
	 *
	 * @param svc the {@link Stub} object
	 * @param namespace the namespace for your custom header.  Required.
	 * @param name the name of your custom header.  Required.
	 * @param xml XML string that contains the well formed XML header
	 * @param mustUnderstand 'must understand' flag
	 * @param actor the actor for the header  Required if 'must understand' is true
	 *
	 * @deprecated Use {@link SOAPService#setHeader(boolean,dw.object.XML,java.lang.String,java.lang.String)} instead.
	 */
	@Deprecated
	public static void setHeader(Object svc, String namespace, String name, String xml, boolean mustUnderstand, String actor) throws SAXException, IOException, SOAPException
	{
		// Same steps as the five-argument String form, with the actor set at the end.
		Reader reader = new StringReader(xml);
		SOAPElement se = SOAPUtilImpl.toSOAPElement(reader);
		SOAPHeaderElement she = new SOAPHeaderElement(namespace, name);
		she.addChildElement(se);
		she.setMustUnderstand(mustUnderstand);
		// The actor is the SOAP 1.1 attribute naming the node the header is meant for. The javadoc
		// requires it when mustUnderstand is true.
		she.setActor(actor);
		((org.apache.axis.client.Stub)svc).setHeader(she);
	}




	/**
	 * Set a SOAP header for a request.  The header is merged with all other defined
	 * headers and will not specifiy an actor nor a 'must understand' element.
	 *
	 * @param svc the {@link Stub} object
	 * @param namespace the namespace for your custom header.  Required.
	 * @param name the name of your custom header.  Required.
	 * @param xml XML or a JavaScript XML object.
	 *
	 * @deprecated Use {@link SOAPService#setHeader(dw.object.XML,java.lang.String,java.lang.String)} instead.
	 */
	@Deprecated
	public static void setHeader(Object svc, String namespace, String name, Object xml) throws SAXException, IOException, SOAPException
	{
		// Passes false for mustUnderstand. A call with a compile-time String picks the String
		// overload, not this one.
		setHeader(svc, namespace, name, xml, false);
	}


	/**
	 * Set a SOAP header for a request.  The header is merged with all other defined
	 * headers and will not specifiy an actor.
	 *
	 * @param svc the {@link Stub} object
	 * @param namespace the namespace for your custom header.  Required.
	 * @param name the name of your custom header.  Required.
	 * @param xml XML or a JavaScript XML object.
	 * @param mustUnderstand 'must understand' flag
	 *
	 * @deprecated Use {@link SOAPService#setHeader(boolean,dw.object.XML,java.lang.String,java.lang.String)} instead.
	 */
	@Deprecated
	public static void setHeader(Object svc, String namespace, String name, Object xml, boolean mustUnderstand) throws SAXException, IOException, SOAPException
	{
		// A JSMirror is replaced by its underlying script native before conversion. The cast means
		// any JSMirror that is not an AbstractJSMirrorImpl fails here with a ClassCastException.
		if (xml instanceof JSMirror)
		{
			xml = ((AbstractJSMirrorImpl)xml).getScriptNative();
		}
		// Unlike the String overloads, the value is not parsed as text. It is turned into a DOM
		// node by the script engine, then into a SOAP element.
		Node node = ScriptEngineUtil.getImpl().toDomNode(xml);
		SOAPElement se = SOAPUtilImpl.toSOAPElement(node);
		SOAPHeaderElement she = new SOAPHeaderElement(namespace, name);
		she.addChildElement(se);
		she.setMustUnderstand(mustUnderstand);
		((org.apache.axis.client.Stub)svc).setHeader(she);
	}



	/**
	 * Set a SOAP header for a request.  The header is merged with all other defined
	 * headers.
	 *
	 * @param svc the {@link Stub} object
	 * @param namespace the namespace for your custom header.  Required.
	 * @param name the name of your custom header.  Required.
	 * @param xml XML or a JavaScript XML object.
	 * @param mustUnderstand 'must understand' flag
	 * @param actor the actor for the header  Required if 'must understand' is true
	 *
	 * @deprecated Use {@link SOAPService#setHeader(boolean,dw.object.XML,java.lang.String,java.lang.String)} instead.
	 */
	@Deprecated
	public static void setHeader(Object svc, String namespace, String name, Object xml, boolean mustUnderstand, String actor) throws SAXException, IOException, SOAPException
	{
		// A JSMirror is unwrapped here as in the five-argument Object form, with the same cast
		// rule.
		if (xml instanceof JSMirror)
		{
			xml = ((AbstractJSMirrorImpl)xml).getScriptNative();
		}
		Node node = ScriptEngineUtil.getImpl().toDomNode(xml);
		SOAPElement se = SOAPUtilImpl.toSOAPElement(node);
		SOAPHeaderElement she = new SOAPHeaderElement(namespace, name);
		she.addChildElement(se);
		she.setMustUnderstand(mustUnderstand);
		// The actor is applied after mustUnderstand, as in the String form.
		she.setActor(actor);
		((org.apache.axis.client.Stub)svc).setHeader(she);
	}




	/**
	 * The setWSSecurityConfig method accepts an request and response map
	 * that override the original settings coming from the WSDL config.
	 *
	 * @param svc
	 * 		The WebService Stub.
	 * @param requestConfig
	 *		Map of WS-Security properties for the request message.
	 *      To make properties of the map usable for all environments use:
	 *		USERNAME = [[site id]]2 for default domain test1 for  storefront domain
	 *      or
	 *      USERNAME = [[site id]].[[organisation id]]3 for testing with current organisation
	 *
	 * @param responseConfig
	 * 		Map of WS-Security properties for the response message.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#setConfig} instead
	 */
	@Deprecated
	public static void setWSSecurityConfig(Object svc, Object requestConfig, Object responseConfig)
	{
	    // The stub is read several times below, so null is rejected up front with a clear message.
	    if (svc == null)
	    {
	    	throw new NullPointerException("setWSSecurityConfig() service stub must not be null.");
	    }

	    Service service = ((org.apache.axis.client.Stub)svc)._getService();
	    // The stub must carry the WSDL file name under the __wsdlFileName property. It is passed
	    // to both map conversions, and an empty name is rejected the same way as a missing one.
	    String wsdlFileName = (String)((org.apache.axis.client.Stub)svc)._getProperty("__wsdlFileName");
	    if (wsdlFileName == null || wsdlFileName.length() == 0)
	    {
	    	throw new NullPointerException("setWSSecurityConfig() no WSDL file name found.");
	    }

	    // Each config is converted with the same flow label that its handler uses below. If either
	    // result is null or empty, that handler is skipped and the other can still be added.
	    Map requestMap  = SOAPUtilImpl.convertHandlerMap("request-only", requestConfig, wsdlFileName);
	    Map responseMap = SOAPUtilImpl.convertHandlerMap("response-only", responseConfig, wsdlFileName);

	    // The maps are converted before this lookup, so a conversion failure is reported ahead of
	    // a missing registry.
	    HandlerRegistry handlerRegistry = service.getHandlerRegistry();
	    if (handlerRegistry == null)
	    {
	    	throw new NullPointerException("setWSSecurityConfig() unable to find handler registry.");
	    }
	    // Under JAX-RPC the returned list is the registry's own chain for this port, so adding to
	    // it changes the handlers used for this port. Nothing is removed, so every call appends
	    // more handlers.
	    List handlerChain = handlerRegistry.getHandlerChain(((org.apache.axis.client.Stub)svc).getPortName());

	    // Outgoing side: WSS4JOutInterceptor runs only on the request flow and gets requestMap
	    // under __wss4jConfigMap.
	    if (requestMap != null && requestMap.size() > 0)
	    {
		    HandlerInfo info = new HandlerInfo();
		    info.setHandlerClass(WSS4JOutInterceptor.class);
		    Map handlerConfig = new HashMap();
		    handlerConfig.put("deployment", "client");
		    handlerConfig.put("flow", "request-only");
		    handlerConfig.put("__wss4jConfigMap", requestMap);
		    info.setHandlerConfig(handlerConfig);
		    // The request handler is appended before the response handler. When both maps are set,
		    // the chain ends with the request handler followed by the response handler.
		    handlerChain.add(info);
		}

	    // Incoming side: WSS4JInInterceptor runs only on the response flow and gets responseMap.
	    if (responseMap != null && responseMap.size() > 0)
	    {
		    HandlerInfo info = new HandlerInfo();
		    info.setHandlerClass(WSS4JInInterceptor.class);
		    Map handlerConfig = new HashMap();
		    handlerConfig.put("deployment", "client");
		    handlerConfig.put("flow", "response-only");
		    handlerConfig.put("__wss4jConfigMap", responseMap);
		    info.setHandlerConfig(handlerConfig);
		    handlerChain.add(info);
		}
	}


	/**
	 * Set outgoing request HTTP headers.  HTTP header names are case-sensitive.
	 *
	 * @param svc the {@link Stub} object
	 * @param key the HTTP header name
	 * @param value the header value.  If null the header will be unset.
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#setRequestHeader} instead
	 */
	@Deprecated
	public static void setHTTPRequestHeader(Object svc, String key, String value)
	{
		if (svc == null)
		{
			throw new IllegalArgumentException("setHTTPHeader() service stub must not be null.");
		}
		if (key == null)
		{
			throw new IllegalArgumentException("setHTTPHeader() key must not be null.");
		}

		// Request headers are kept in a Hashtable stored on the stub under HTTP-Request-Headers.
		// The table is created and stored on first use, so later calls and getHTTPRequestHeader
		// see the same table.
		Hashtable headers = (Hashtable)((org.apache.axis.client.Stub)svc)._getProperty("HTTP-Request-Headers");
		if (headers == null)
		{
			headers = new Hashtable();
			((org.apache.axis.client.Stub)svc)._setProperty("HTTP-Request-Headers", headers);
		}

		// A null value removes the key instead of storing it, because Hashtable rejects null
		// values. Keys match only by exact string, so header names are case-sensitive.
		if (value != null)
		{
			headers.put(key, value);
		}
		else
		{
			headers.remove(key);
		}
	}


	/**
	 * Get outgoing request HTTP header
	 *
	 * @param svc the {@link Stub} object
	 * @param key the HTTP header name
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#getRequestHeader} instead
	 */
	@Deprecated
	public static String getHTTPRequestHeader(Object svc, String key)
	{
		// Stays null when no header table exists yet or the key is absent. Reading never creates
		// the table.
		String headerValue = null;

		if (svc == null)
		{
			throw new IllegalArgumentException("getHTTPHeader() service stub must not be null.");
		}
		if (key == null)
		{
			throw new IllegalArgumentException("getHTTPHeader() key must not be null.");
		}

		Hashtable headers = (Hashtable)((org.apache.axis.client.Stub)svc)._getProperty("HTTP-Request-Headers");
		if (headers != null)
		{
			Object val = headers.get(key);
			// The stored value is returned through toString.
			headerValue = (val != null) ? val.toString() : null;
		}

		return headerValue;
	}


	/**
	 * Get incoming response HTTP header.  HTTP header names are case-sensitive.
	 * <p>
	 * The HTTP response Hashtable does not always contain the response
	 * header.  This method checks the response message first and falls back
	 * to the HTTP response Hashtable if no header is found there.
	 *
	 * @param svc the {@link Stub} object
	 * @param key the HTTP header name
	 *
	 * @deprecated Use {@link dw.svc.SOAPService#getResponseHeader} instead
	 */
	@Deprecated
	public static String getHTTPResponseHeader(Object svc, String key) throws Exception
	{
		String headerValue = null;

		if (svc == null)
		{
			throw new IllegalArgumentException("getHTTPHeader() service stub must not be null.");
		}
		if (key == null)
		{
			throw new IllegalArgumentException("getHTTPHeader() key must not be null.");
		}

		// Stays null unless the last call's response message has MIME headers for this key.
		String[] value = null;
		// With no Call yet on the stub, only the HTTP-Response-Headers fallback below is
		// consulted.
		Call call = ((org.apache.axis.client.Stub)svc)._getCall();
		if (call != null)
		{
			MessageContext messageContext = call.getMessageContext();
			if (messageContext != null)
			{
				Message responseMessage = messageContext.getResponseMessage();
				if (responseMessage != null)
				{
					MimeHeaders mimeHeaders = responseMessage.getMimeHeaders();
					if (mimeHeaders != null)
					{
						// MimeHeaders returns every value for the name, or null when there are
						// none.
						value = mimeHeaders.getHeader(key);
					}
				}
			}

			if (value != null)
			{
				// Values are joined with a bare comma. For example, {"a", "b", "c"} gives "a,b,c"
				// and {"a"} gives "a". An empty array gives "", which counts as found and skips
				// the fallback.
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < value.length; i++)
				{
					sb.append(value[i]);
					if (value.length > 1 && i < value.length - 1)
					{
						sb.append(",");
					}
				}
				headerValue = sb.toString();
			}
		}

		// Falls back to the HTTP-Response-Headers property only when the message yielded nothing.
		// A property that is not a Hashtable is ignored.
		if (headerValue == null)
		{
			Object headers = ((org.apache.axis.client.Stub)svc)._getProperty("HTTP-Response-Headers");
			if (headers != null && headers instanceof Hashtable)
			{
				Object val = ((Hashtable)headers).get(key);
				headerValue = (val != null) ? val.toString() : null;
			}
		}

		return headerValue;
	}


}
