package com.demandware.core.script.capi.adapter;

/**
 * Makes the script API object T for a Java object S.
 */
public abstract class SimpleAdapterFactory<T, S>
{
	protected abstract T ctor(S iobj);

	/**
	 * Wraps the Java object; null stays null.
	 */
	public T wrap(S iobj)
	{
		return iobj == null ? null : ctor(iobj);
	}
}
