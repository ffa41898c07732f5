package com.demandware.core.script.capi.adapter;

import com.demandware.core.script.capi.adapter.scriptobject.JSMirror;
import com.demandware.core.script.internal.scriptobject.AbstractJSMirrorImpl;

import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/**
 * Tells whether a script value is empty.
 */
public final class EmptyUtil
{
	private EmptyUtil()
	{
	}

	/**
	 * True for undefined and null, an empty string, and an array or object with no own enumerable
	 * properties, so an array with no elements; false for any other value.
	 */
	public static boolean empty(JSMirror mirror)
	{
		Object value = mirror == null ? null : ((AbstractJSMirrorImpl) mirror).getScriptNative();
		if (value == null || value instanceof Undefined)
		{
			return true;
		}
		if (value instanceof CharSequence)
		{
			return ((CharSequence) value).length() == 0;
		}
		return value instanceof ScriptableObject && ((ScriptableObject) value).getIds().length == 0;
	}
}
