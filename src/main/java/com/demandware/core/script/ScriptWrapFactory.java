package com.demandware.core.script;

import com.demandware.core.script.capi.adapter.Adapter2;
import com.demandware.core.script.capi.adapter.scriptobject.JSMirror;
import com.demandware.core.script.internal.scriptobject.AbstractJSMirrorImpl;

import java.lang.reflect.Method;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeJavaClass;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.WrapFactory;
import org.springframework.context.ApplicationContext;

/**
 * Joins the script API classes to the script engine: an API object that a script constructs gets
 * its factory from the application context, and a script value passed to a parameter declared as
 * JSMirror reaches the method as a mirror of that value.
 */
public class ScriptWrapFactory extends WrapFactory
{
	private final ApplicationContext applicationContext;

	public ScriptWrapFactory(ApplicationContext applicationContext)
	{
		this.applicationContext = applicationContext;
		setJavaPrimitiveWrap(false);
	}

	@Override
	public Scriptable wrapNewObject(Context cx, Scriptable scope, Object obj)
	{
		if (obj instanceof Adapter2)
		{
			((Adapter2<?, ?>) obj).__resolveFactory(applicationContext);
		}
		return super.wrapNewObject(cx, scope, obj);
	}

	@Override
	public Scriptable wrapJavaClass(Context cx, Scriptable scope, Class<?> javaClass)
	{
		return new NativeJavaClass(scope, javaClass)
		{
			private static final long serialVersionUID = 1L;

			@Override
			public Object get(String name, Scriptable start)
			{
				Object member = super.get(name, start);
				if (!(member instanceof Function) || !takesMirror(getClassObject(), name, -1))
				{
					return member;
				}
				Function method = (Function) member;
				return new BaseFunction()
				{
					private static final long serialVersionUID = 1L;

					@Override
					public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
					{
						Object[] mirrored = args.clone();
						for (int i = 0; i < mirrored.length; i++)
						{
							if (takesMirror(getClassObject(), name, i) && !(mirrored[i] instanceof NativeJavaObject))
							{
								mirrored[i] = new NativeJavaObject(scope, new AbstractJSMirrorImpl(args[i]) {}, JSMirror.class);
							}
						}
						return method.call(cx, scope, thisObj, mirrored);
					}
				};
			}
		};
	}

	/**
	 * True when a method of that name declares JSMirror for the parameter at the index, or for
	 * any parameter when the index is -1.
	 */
	private static boolean takesMirror(Class<?> type, String name, int index)
	{
		for (Method m : type.getMethods())
		{
			Class<?>[] params = m.getParameterTypes();
			for (int i = 0; i < params.length; i++)
			{
				if (m.getName().equals(name) && params[i] == JSMirror.class && (index < 0 || index == i))
				{
					return true;
				}
			}
		}
		return false;
	}
}
