package com.demandware.core.script.capi.adapter;

/**
 * Wraps the elements of a collection, turning Java objects S into script objects T.
 */
public class ObjectWrapper<T, S>
{
}
