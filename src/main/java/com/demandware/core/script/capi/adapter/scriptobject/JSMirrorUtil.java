package com.demandware.core.script.capi.adapter.scriptobject;

import org.mozilla.javascript.Undefined;

/**
 * Script values that the Java side hands to scripts.
 */
public final class JSMirrorUtil
{
	private JSMirrorUtil()
	{
	}

	/**
	 * Returns the script's undefined value.
	 */
	public static Object getUndefinedInstance()
	{
		return Undefined.instance;
	}
}
