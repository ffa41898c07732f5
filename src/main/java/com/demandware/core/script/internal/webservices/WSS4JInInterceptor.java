package com.demandware.core.script.internal.webservices;

public class WSS4JInInterceptor
{
}
