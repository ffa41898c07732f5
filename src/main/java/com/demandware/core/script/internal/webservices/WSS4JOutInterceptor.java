package com.demandware.core.script.internal.webservices;

import javax.xml.rpc.handler.MessageContext;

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
		return true;
	}
}
