package com.demandware.core.script.capi.adapter;

/**
 * Base of the classes that scripts call.
 */
public class API
{
}
