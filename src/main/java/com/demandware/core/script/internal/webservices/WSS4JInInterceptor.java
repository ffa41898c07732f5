package com.demandware.core.script.internal.webservices;

import javax.xml.rpc.handler.MessageContext;

/**
 * JAX-RPC handler of the response flow: checks that each response satisfies the actions of its
 * __wss4jConfigMap.
 */
public class WSS4JInInterceptor extends WSS4JHandler
{
	@Override
	public boolean handleResponse(MessageContext context)
	{
		check(((org.apache.axis.MessageContext) context).getResponseMessage());
		return true;
	}
}
