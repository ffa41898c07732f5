package com.demandware.core.script.internal.webservices;

import com.demandware.core.script.internal.scriptobject.AbstractJSMirrorImpl;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.SOAPElement;

import org.apache.axis.message.MessageElement;
import org.apache.wss4j.common.ConfigurationConstants;
import org.apache.wss4j.common.ext.WSPasswordCallback;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * What dw.rpc.SOAPUtil does with Apache Axis messages and Apache WSS4J settings.
 */
public class SOAPUtilImpl
{
	/**
	 * Parses one well-formed XML element into a SOAP element.
	 */
	public static SOAPElement toSOAPElement(Reader reader) throws SAXException, IOException
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		try
		{
			return toSOAPElement(factory.newDocumentBuilder().parse(new InputSource(reader)));
		}
		catch (ParserConfigurationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Makes a SOAP element of a DOM element, or of the element of a DOM document.
	 */
	public static SOAPElement toSOAPElement(Node node)
	{
		return new MessageElement(node instanceof Document ? ((Document) node).getDocumentElement() : (Element) node);
	}

	/**
	 * Turns a script object or map of WS-Security settings, keyed by the constants of SOAPUtil and
	 * WSUtil, into the option map of Apache WSS4J for the flow: the settings keep their keys, which
	 * are WSS4J's own, the passwords of __SecretsMap are given by user through a callback, and the
	 * keystore settings become the signature and encryption crypto properties, of a keystore that
	 * lies beside the WSDL file with its base name and the keystore type as extension. Null or
	 * empty settings give no options.
	 */
	public static Map convertHandlerMap(String flow, Object config, String wsdlFileName)
	{
		Map<String, Object> options = new HashMap<>();
		Object settings = config instanceof AbstractJSMirrorImpl ? ((AbstractJSMirrorImpl) config).getScriptNative() : config;
		if (!(settings instanceof Map) || ((Map<?, ?>) settings).isEmpty())
		{
			return options;
		}
		Map<?, ?> map = (Map<?, ?>) settings;
		for (Map.Entry<?, ?> entry : map.entrySet())
		{
			if (!String.valueOf(entry.getKey()).startsWith("__"))
			{
				options.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
			}
		}
		Map<?, ?> secrets = map.get("__SecretsMap") instanceof Map ? (Map<?, ?>) map.get("__SecretsMap") : Map.of();
		options.put(ConfigurationConstants.PW_CALLBACK_REF, (CallbackHandler) callbacks -> {
			for (Callback callback : callbacks)
			{
				WSPasswordCallback pc = (WSPasswordCallback) callback;
				Object secret = secrets.get(pc.getIdentifier());
				pc.setPassword(secret == null ? null : secret.toString());
			}
		});
		putCrypto(options, map, ConfigurationConstants.SIG_PROP_REF_ID, "__SignatureProp", wsdlFileName);
		putCrypto(options, map, ConfigurationConstants.ENC_PROP_REF_ID, "__EncryptionProp", wsdlFileName);
		return options;
	}

	private static void putCrypto(Map<String, Object> options, Map<?, ?> map, String refId, String prefix, String wsdlFileName)
	{
		Object type = map.get(prefix + "KeystoreType");
		if (type == null)
		{
			return;
		}
		String merlin = "org.apache.wss4j.crypto.merlin.";
		Properties crypto = new Properties();
		crypto.put("org.apache.wss4j.crypto.provider", "org.apache.wss4j.common.crypto.Merlin");
		crypto.put(merlin + "keystore.type", type.toString());
		crypto.put(merlin + "keystore.password", String.valueOf(map.get(prefix + "KeystorePassword")));
		crypto.put(merlin + "keystore.alias", String.valueOf(map.get(prefix + "KeystoreAlias")));
		if (wsdlFileName != null)
		{
			int dot = wsdlFileName.lastIndexOf('.');
			String base = dot > Math.max(wsdlFileName.lastIndexOf('/'), wsdlFileName.lastIndexOf('\\')) ? wsdlFileName.substring(0, dot) : wsdlFileName;
			crypto.put(merlin + "keystore.file", base + "." + type.toString().toLowerCase());
		}
		options.put(refId, prefix);
		options.put(prefix, crypto);
	}
}
