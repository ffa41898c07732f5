package com.demandware.core.script.capi.hooks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * Holds the hook registered for each extension point: the scope of a hook script, whose
 * top-level functions are the hook's functions.
 */
public class HookMgr
{
	/**
	 * Returned by callHook when no hook function was called.
	 */
	public static final Object NO_RESULT = new Object();

	private final Map<String, Scriptable> hooks = new ConcurrentHashMap<>();

	public void registerHook(String extensionPoint, Scriptable hook)
	{
		hooks.put(extensionPoint, hook);
	}

	/**
	 * Calls the function of the hook registered for the extension point and returns its result
	 * (undefined when it returns nothing), or NO_RESULT when there is no such hook or function.
	 */
	public Object callHook(String extensionPoint, String function, Object[] args)
	{
		Scriptable hook = hooks.get(extensionPoint);
		Object fn = hook == null ? null : ScriptableObject.getProperty(hook, function);
		if (!(fn instanceof Function))
		{
			return NO_RESULT;
		}
		Context cx = Context.enter();
		try
		{
			Object[] scriptArgs = new Object[args == null ? 0 : args.length];
			for (int i = 0; i < scriptArgs.length; i++)
			{
				scriptArgs[i] = Context.javaToJS(args[i], hook);
			}
			Object result = ((Function) fn).call(cx, hook, hook, scriptArgs);
			// A string that the script built by concatenation reaches Java as a string.
			return result instanceof CharSequence ? result.toString() : result;
		}
		finally
		{
			Context.exit();
		}
	}

	/**
	 * True when a hook is registered for the extension point. This program has no default hooks.
	 */
	public boolean hasHookOrDefault(String extensionPoint)
	{
		return hooks.containsKey(extensionPoint);
	}
}
