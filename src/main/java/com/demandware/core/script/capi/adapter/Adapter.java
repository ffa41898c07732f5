package com.demandware.core.script.capi.adapter;

/**
 * Base of the script API classes that wrap a Java object, held as impl.
 */
public class Adapter<T> extends API
{
	protected T impl;

	protected Adapter(T impl)
	{
		this.impl = impl;
	}

	/**
	 * Returns the wrapped Java object.
	 */
	public T __impl()
	{
		return impl;
	}

	/**
	 * Returns the wrapped Java object, for code that does not know T.
	 */
	public Object __unwrap()
	{
		return impl;
	}
}
