package dw.ws;

import com.demandware.core.script.capi.adapter.API;
import com.demandware.core.script.internal.webservices.WSUtilBase;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.SOAPException;
import javax.xml.stream.XMLStreamException;
import javax.xml.ws.Holder;

import org.xml.sax.SAXException;

/**
 * The WSUtil API provides helper methods and useful constants for web service
 * usage.
 */
public class WSUtil extends API
{
	/**
	 * Stays null until __setImpl runs, and every method but createHolder dereferences it, so
	 * earlier calls throw NullPointerException. Being static, one implementation is shared by
	 * every caller.
	 */
	private static WSUtilBase wsutil;

	/**
	 * Sets the implementation all calls are delegated to.
	 */
	public static void __setImpl(WSUtilBase util)
	{
		// Nothing checks util for null. Setting null makes every later delegated call fail, and a
		// new call replaces the implementation for all callers at once.
		wsutil = util;
	}

	/**
	 * Key of the WS-Security action setting.
	 */
	public static final String	WS_ACTION					= "action";

	/**
	 * WS-Security action without any security.
	 */
	public static final String	WS_NO_SECURITY				= "NoSecurity";

	/**
	 * WS-Security action that adds a UsernameToken header to the WS request.
	 */
	public static final String	WS_USERNAME_TOKEN			= "UsernameToken";

	/**
	 * WS-Security action that adds a Timestamp header to the WS request.
	 */
	public static final String	WS_TIMESTAMP				= "Timestamp";

	/**
	 * WS-Security action that encrypts the WS request.
	 */
	public static final String	WS_ENCRYPT					= "Encrypt";

	/**
	 * WS-Security action that signs the WS request.
	 */
	public static final String	WS_SIGNATURE				= "Signature";

	/**
	 * Encryption key identification mechanism used.
	 */
	public static final String	WS_ENC_KEY_ID				= "encryptionKeyIdentifier";

	/**
	 * Signature key identification mechanism used.
	 */
	public static final String	WS_SIG_KEY_ID				= "signatureKeyIdentifier";

	/**
	 * One of the key identifier types for encrypted data/keys
	 */
	public static final String	KEY_ID_TYPE_ISSUE_SERIAL				= "IssuerSerial";

	/**
	 * Further key identifier types besides KEY_ID_TYPE_ISSUE_SERIAL. Callers pass the string
	 * values themselves, so they must match exactly.
	 */
	public static final String	KEY_ID_TYPE_DIRECT_REFERENCE			= "DirectReference";

	public static final String	KEY_ID_TYPE_X509_KEY_IDENTIFIER			= "X509KeyIdentifier";

	public static final String	KEY_ID_TYPE_THUMBPRINT					= "Thumbprint";

	public static final String	KEY_ID_TYPE_SKI_IDENTIFIER				= "SKIKeyIdentifier";

	public static final String	KEY_ID_TYPE_ENC_KEY_SHA1				= "EncryptedKeySHA1";

	/**
	 * UserName token user to be used for server authentication.
	 */
	public static final String	WS_USER						= "user";

	/**
	 * Password type used in the username token.
	 */
	public static final String	WS_PASSWORD_TYPE			= "passwordType";

	public static final String	WS_SECRETS_MAP				= "__SecretsMap";

	/**
	 * Password type values used in the username token.
	 */
	public static final String	WS_PW_DIGEST				= "PasswordDigest";

	/**
	 * The other password type value besides WS_PW_DIGEST, for the WS_PASSWORD_TYPE setting.
	 */
	public static final String	WS_PW_TEXT					= "PasswordText";

	/**
	 * Digest algorithm used for signing the WS request.
	 */
	public static final String	WS_SIG_DIGEST_ALGO			= "signatureDigestAlgorithm";

	/**
	 * The user for which we sign the WS request.
	 */
	public static final String	WS_SIGNATURE_USER			= "signatureUser";

	/**
	 * The parts of the WS request to be signed.
	 */
	public static final String	WS_SIGNATURE_PARTS			= "signatureParts";

	/**
	 * The type of Keystore used to get the signing certificates.
	 */
	public static final String	WS_SIG_PROP_KEYSTORE_TYPE	= "__SignaturePropKeystoreType";

	/**
	 * The password for the Signature KeyStore.
	 */
	public static final String	WS_SIG_PROP_KEYSTORE_PW		= "__SignaturePropKeystorePassword";

	/**
	 * The alias of the certificate in the KeyStore to be used for signing.
	 */
	public static final String	WS_SIG_PROP_KEYSTORE_ALIAS	= "__SignaturePropKeystoreAlias";

	/**
	 * The user to be used for encryption.
	 */
	public static final String	WS_ENCRYPTION_USER			= "encryptionUser";

	/**
	 * The parts to be encrypted.
	 */
	public static final String	WS_ENCRYPTION_PARTS			= "encryptionParts";

	/**
	 * The type of Keystore used to get the encryption certificates.
	 */
	public static final String	WS_ENC_PROP_KEYSTORE_TYPE	= "__EncryptionPropKeystoreType";

	/**
	 * The password for the Encryption KeyStore.
	 */
	public static final String	WS_ENC_PROP_KEYSTORE_PW		= "__EncryptionPropKeystorePassword";

	/**
	 * The alias of the certificate in the KeyStore to be used for encryption.
	 */
	public static final String	WS_ENC_PROP_KEYSTORE_ALIAS	= "__EncryptionPropKeystoreAlias";

	/**
	 * Sets the connection time out on the WS call instance.
	 * 
	 * @param timeoutInMilliseconds
	 *            - Time in milliseconds
	 */
	public static void setConnectionTimeout(Number timeoutInMilliseconds, Object port)
	{
		// A null timeout throws NullPointerException here. longValue() drops any fraction, so
		// 2500.7 becomes a 2500 ms timeout.
		wsutil.setConnectionTimeout(timeoutInMilliseconds.longValue(), port);
	}

	/**
	 * Gets the connection time out on the WS call instance.
	 * 
	 * @return connection timeout in milliseconds.
	 */
	public static long getConnectionTimeout(Object port)
	{
		return wsutil.getConnectionTimeout(port);
	}

	/**
	 * Sets the receive time out on the WS call instance.
	 * 
	 * @param timeoutInMilliseconds
	 *            - Time in milliseconds
	 */
	public static void setRequestTimeout(Number timeoutInMilliseconds, Object port)
	{
		// Under the request-timeout name, this sets the delegate's receive timeout;
		// getRequestTimeout reads that same value back. Fractions are dropped as in
		// setConnectionTimeout.
		wsutil.setReceiveTimeout(timeoutInMilliseconds.longValue(), port);
	}

	/**
	 * Gets the receive time out on the WS call instance.
	 * 
	 * @return receive timeout in milliseconds.
	 */
	public static long getRequestTimeout(Object port)
	{
		// Reads the receive timeout, the value that setRequestTimeout writes.
		return wsutil.getReceiveTimeout(port);
	}

	/**
	 * Sets the WS-Security configuration for request and response.
	 */
	public static void setWSSecurityConfig(Object port, Object requestConfigMap, Object responseConfigMap)
	{
		// Both maps are passed on untyped and unchecked. Their entries use keys such as WS_ACTION,
		// and the action names and settings defined above.
		wsutil.setWSSecurityConfig(port, requestConfigMap, responseConfigMap);
	}

	/**
	 * Clear all SOAP headers present in the WS request.
	 */
	public static void clearSOAPHeaders(Object port)
	{
		wsutil.clearHeaders(port);
	}

	/**
	 * Sets the UserName and password to authenticate the request.
	 * 
	 * @param userName
	 *            - SOAP UserName
	 * @param password
	 *            - UserName password.
	 */
	public static void setUserNamePassword(String userName, String password, Object port)
	{
		wsutil.setUserNamePassword(userName, password, port);
	}

	/**
	 * Sets a property on the port object.
	 * 
	 * @param key
	 *            - Property Key.
	 * @param value
	 *            - Property value.
	 * @param port
	 */
	public static void setProperty(String key, Object value, Object port)
	{
		wsutil.setProperty(key, value, port);
	}

	/**
	 * Gets a property set on the port object.
	 * 
	 * @param key
	 *            - Property Key.
	 * @param port
	 */
	public static Object getProperty(String key, Object port)
	{
		return wsutil.getProperty(key, port);
	}

	/**
	 * Gets a response property of the port object.
	 * 
	 * @param key
	 *            - Property Key.
	 * @param port
	 */
	public static Object getResponseProperty(String key, Object port)
	{
		return wsutil.getResponseProperty(key, port);
	}

	/**
	 * Adds a SOAP header to the SOAP Request.
	 * 
	 * @param headerSOAPE
	 *            - header element.
	 * @param mustUnderstand
	 *            - Indicates whether the correct processing of the header by
	 *            the receiver is mandatory.
	 * @param actor
	 *            - SOAP Actor.
	 */
	public static void addSOAPHeader(Object port, Object headerSOAPE, boolean mustUnderstand,
			String actor)
	{
		// Reached for any header that is not statically a String. It declares no checked
		// exceptions.
		wsutil.addSOAPHeaderElement(port, headerSOAPE, mustUnderstand, actor);
	}

	/**
	 * Adds a SOAP header to the SOAP Request.
	 * 
	 * @param headerXml
	 *            - SOAPHeader XML string.
	 * @param mustUnderstand
	 *            - Indicates whether the correct processing of the header by
	 *            the receiver is mandatory.
	 * @param actor
	 *            - SOAP Actor.
	 */
	public static void addSOAPHeader(Object port, String headerXml, boolean mustUnderstand, String actor)
			throws SAXException, IOException, SOAPException, ParserConfigurationException, XMLStreamException
	{
		// Java picks between the two addSOAPHeader overloads by the static argument type. A String
		// header goes here and is parsed as XML, which is why this overload declares the parser
		// and SOAP exceptions. Any other object goes to the overload above.
		wsutil.addSOAPHeaderElement(port, headerXml, mustUnderstand, actor);
	}

	/**
	 * Create a holder object that can be passed to the port to store a return
	 * value.
	 * 
	 * @param valueToHold
	 * @return the new Holder
	 */
	public static Object createHolder(Object valueToHold)
	{
		// Uses no delegate, so it works even before __setImpl has been called. Each call returns a
		// new JAX-WS Holder wrapping the given value.
		return new Holder<>(valueToHold);
	}

	/**
	 * Set the allowRedirects property on the web services connection.
	 * 
	 * @param port
	 * @param allowRedirects
	 *            if the WS connection should follow redirects
	 */
	public static void setAllowRedirects(Object port, boolean allowRedirects)
	{
		// The setting is stored per port, so each port needs its own call.
		wsutil.setAllowRedirects(port, allowRedirects);
	}

	/**
	 * Get the allowRedirects property on the web services connection.
	 * 
	 * @param port
	 * @return the allowRedirects value
	 */
	public static boolean getAllowRedirects(Object port)
	{
		return wsutil.getAllowRedirects(port);
	}

	/**
	 * Set the HTTP request header for the next HTTP request.
	 * 
	 * @param port
	 * @param headerName
	 * @param headerValue
	 */
	public static void setHTTPRequestHeader(Object port, String headerName, String headerValue)
	{
		// Header names and values are forwarded unchanged, without validation.
		wsutil.setHTTPRequestHeader(port, headerName, headerValue);
	}

	/**
	 * Returns the HTTP request header value for the given headerName.
	 * 
	 * @param port
	 * @param headerName
	 * @return the header value
	 */
	public static String getHTTPRequestHeader(Object port, String headerName)
	{
		return wsutil.getHTTPRequestHeader(port, headerName);
	}

	/**
	 * Set if transmitted messages should be sent using HTTP chunking.
	 * 
	 * @param port
	 * @param allowChunking
	 */
	public static void setAllowChunking(Object port, boolean allowChunking)
	{
		// Only forwards the flag; when it takes effect depends on the delegate.
		wsutil.setAllowChunking(port, allowChunking);

	}

	/**
	 * Returns whether or not HTTP chunking is used to transmit messages.
	 * 
	 * @return If HTTP chunking is used to transmit messages.
	 */
	public static boolean isAllowChunking(Object port)
	{
		return wsutil.isAllowChunking(port);
	}

}
