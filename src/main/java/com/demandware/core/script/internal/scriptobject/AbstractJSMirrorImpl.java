package com.demandware.core.script.internal.scriptobject;

import com.demandware.core.script.capi.adapter.scriptobject.JSMirror;

/**
 * A mirror of a value of the script engine.
 */
public abstract class AbstractJSMirrorImpl implements JSMirror
{
	private final Object scriptNative;

	protected AbstractJSMirrorImpl(Object scriptNative)
	{
		this.scriptNative = scriptNative;
	}

	/**
	 * Returns the script engine's value.
	 */
	public Object getScriptNative()
	{
		return scriptNative;
	}
}
