/*
 * Signs or encrypts outgoing SOAP messages and checks the security headers of incoming ones with
 * Apache WSS4J, driven by the option map that the handler config holds under __wss4jConfigMap.
 * Axis calls init first; the HandlerInfo it stores feeds both getHeaders and every option lookup.
 * secure turns the envelope into a DOM, runs WSS4J's sender actions on it and builds a new Axis
 * message. check processes the security header and then compares the results with the decoded
 * actions in any order. Both wrap failures in JAXRPCException.
 */
package com.demandware.core.script.internal.webservices;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.HandlerInfo;

import org.apache.axis.Message;
import org.apache.axis.utils.XMLUtils;
import org.apache.wss4j.common.ConfigurationConstants;
import org.apache.wss4j.dom.engine.WSSConfig;
import org.apache.wss4j.dom.engine.WSSecurityEngine;
import org.apache.wss4j.dom.handler.RequestData;
import org.apache.wss4j.dom.handler.WSHandler;
import org.apache.wss4j.dom.handler.WSHandlerResult;
import org.apache.wss4j.dom.util.WSSecurityUtil;
import org.w3c.dom.Document;

/**
 * Base of the JAX-RPC handlers that Axis makes from the HandlerInfo that
 * SOAPUtil.setWSSecurityConfig adds: they apply or check with Apache WSS4J the actions of the
 * option map that the handler config holds as __wss4jConfigMap.
 */
abstract class WSS4JHandler extends GenericHandler
{
	static
	{
		WSSConfig.init();
	}

	/**
	 * Set by init. Must be present before any message is handled, since options() reads its
	 * handler config.
	 */
	private HandlerInfo info;

	/**
	 * An inner class, so it reads the same HandlerInfo as the enclosing handler.
	 */
	private final Engine engine = new Engine();

	@Override
	public void init(HandlerInfo info)
	{
		this.info = info;
	}

	@Override
	public QName[] getHeaders()
	{
		return info.getHeaders();
	}

	/**
	 * Returns the message secured by the actions of the options.
	 */
	protected Message secure(Message message)
	{
		try
		{
			Document doc = message.getSOAPEnvelope().getAsDocument();
			// Each message gets a fresh RequestData whose context is a copy of the options.
			// Properties and passwords set during processing then stay out of the config map and
			// out of other messages.
			RequestData data = engine.requestData();
			data.setUsername(engine.getStringOption(ConfigurationConstants.USER));
			// The final true marks the message as a request for WSS4J.
			engine.doSenderAction(doc, data,
					WSSecurityUtil.decodeHandlerAction(engine.getStringOption(ConfigurationConstants.ACTION), null), true);
			// The secured DOM is serialised and parsed into a new Axis message; the caller
			// replaces the request with it.
			return new Message(XMLUtils.DocumentToString(doc));
		}
		catch (Exception e)
		{
			// Checked WSS4J and SAAJ failures leave as JAXRPCException, the exception a JAX-RPC
			// handler may throw.
			throw new JAXRPCException(e);
		}
	}

	/**
	 * Checks that the security header of the message satisfies the actions of the options.
	 */
	protected void check(Message message)
	{
		boolean satisfied;
		try
		{
			RequestData data = engine.requestData();
			List<Integer> actions = WSSecurityUtil.decodeAction(engine.getStringOption(ConfigurationConstants.ACTION));
			// Prepares the request data for the decoded actions before the security header is
			// processed.
			engine.doReceiverAction(actions, data);
			WSHandlerResult result = new WSSecurityEngine().processSecurityHeader(message.getSOAPEnvelope().getAsDocument(), data);
			satisfied = engine.checkReceiverResultsAnyOrder(result == null ? List.of() : result.getResults(), actions);
		}
		catch (Exception e)
		{
			throw new JAXRPCException(e);
		}
		// Thrown outside the try, so this message reaches the caller unwrapped.
		if (!satisfied)
		{
			throw new JAXRPCException("WS-Security actions of the response not satisfied: "
					+ engine.getStringOption(ConfigurationConstants.ACTION));
		}
	}

	/**
	 * WSS4J's handler logic over the options; its message context is a map that starts as a copy
	 * of the options.
	 */
	@SuppressWarnings("unchecked")
	private class Engine extends WSHandler
	{
		private Map<String, Object> options()
		{
			// The handler config must hold this key, since requestData copies the map it names.
			return (Map<String, Object>) info.getHandlerConfig().get("__wss4jConfigMap");
		}

		RequestData requestData()
		{
			RequestData data = new RequestData();
			data.setMsgContext(new HashMap<>(options()));
			return data;
		}

		@Override
		public Object getOption(String key)
		{
			return options().get(key);
		}

		@Override
		public Object getProperty(Object msgContext, String key)
		{
			return ((Map<String, Object>) msgContext).get(key);
		}

		@Override
		public void setProperty(Object msgContext, String key, Object value)
		{
			((Map<String, Object>) msgContext).put(key, value);
		}

		@Override
		public String getPassword(Object msgContext)
		{
			// The password lives in the per-message context map under this key, which setPassword
			// fills.
			return (String) ((Map<String, Object>) msgContext).get("password");
		}

		@Override
		public void setPassword(Object msgContext, String password)
		{
			((Map<String, Object>) msgContext).put("password", password);
		}

		/**
		 * Overridden only so the enclosing handler can call these protected WSS4J methods through
		 * the nested class.
		 */
		@Override
		protected void doSenderAction(Document doc, RequestData data, List<org.apache.wss4j.dom.handler.HandlerAction> actions,
				boolean isRequest) throws org.apache.wss4j.common.ext.WSSecurityException
		{
			super.doSenderAction(doc, data, actions, isRequest);
		}

		@Override
		protected void doReceiverAction(List<Integer> actions, RequestData data) throws org.apache.wss4j.common.ext.WSSecurityException
		{
			super.doReceiverAction(actions, data);
		}

		@Override
		protected boolean checkReceiverResultsAnyOrder(List<org.apache.wss4j.dom.engine.WSSecurityEngineResult> results, List<Integer> actions)
		{
			return super.checkReceiverResultsAnyOrder(results, actions);
		}
	}
}
