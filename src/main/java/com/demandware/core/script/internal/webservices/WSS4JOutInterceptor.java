package com.demandware.core.script.internal.webservices;

import javax.xml.rpc.handler.MessageContext;

import org.apache.axis.handlers.HandlerChainImpl;

/**
 * JAX-RPC handler of the request flow: secures each request by the actions of its
 * __wss4jConfigMap.
 */
public class WSS4JOutInterceptor extends WSS4JHandler
{
	@Override
	public boolean handleRequest(MessageContext context)
	{
		org.apache.axis.MessageContext axisContext = (org.apache.axis.MessageContext) context;
		axisContext.setRequestMessage(secure(axisContext.getRequestMessage()));
		// Axis' handler chain refuses a request whose body elements differ from those it noted
		// before its handlers ran; a secured body differs by design, so that note is dropped.
		axisContext.removeProperty(HandlerChainImpl.JAXRPC_METHOD_INFO);
		return true;
	}
}
