package com.demandware.core.script;

import com.demandware.core.script.capi.LogCallBack;
import com.demandware.core.script.capi.ScriptActivityContext;
import com.demandware.core.script.capi.ScriptActivityContextProvider;
import com.demandware.core.script.capi.hooks.HookMgr;
import com.demandware.core.script.internal.webservices.WSUtilImpl;
import com.demandware.kernel.spring.Beans;

import dw.io.Reader;
import dw.system.Log;
import dw.util.ArrayList;
import dw.util.BigInteger;
import dw.util.List;
import dw.ws.WSUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ImporterTopLevel;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Does the hosting server's part for one script: creates the application context with the beans
 * that the script API looks up, hands WSUtil its implementation, registers the hook scripts, then runs the script.
 * <p>
 * Usage: <code>ScriptRunner script.js [extensionPoint=hook.js ...]</code>
 */
public final class ScriptRunner
{
	private ScriptRunner()
	{
	}

	public static void main(String[] args)
	{
		System.exit(run(args));
	}

	/**
	 * Runs the script and returns the exit status: 0 when it ran through, 1 when it failed, with
	 * its message printed, 2 for a wrong command line.
	 */
	public static int run(String... args)
	{
		if (args.length == 0)
		{
			System.err.println("usage: ScriptRunner script.js [extensionPoint=hook.js ...]");
			return 2;
		}
		AnnotationConfigApplicationContext spring = new AnnotationConfigApplicationContext();
		spring.register(Reader.Factory.class, List.Factory.class, ArrayList.Factory.class, BigInteger.Factory.class,
				Log.Factory.class, LogCallBack.class, ScriptActivityContext.class, ScriptActivityContextProvider.class,
				HookMgr.class);
		spring.refresh();
		Beans.setApplicationContext(spring);
		WSUtil.__setImpl(new WSUtilImpl());
		Context cx = Context.enter();
		try
		{
			cx.setLanguageVersion(Context.VERSION_ES6);
			cx.setOptimizationLevel(-1);
			cx.setWrapFactory(new ScriptWrapFactory(spring));
			ImporterTopLevel scope = new ImporterTopLevel(cx);
			cx.evaluateString(scope, "var dw = Packages.dw;", "ScriptRunner", 1, null);
			for (int i = 1; i < args.length; i++)
			{
				String[] hook = args[i].split("=", 2);
				if (hook.length != 2)
				{
					System.err.println("not of the form extensionPoint=hook.js: " + args[i]);
					return 2;
				}
				Scriptable hookScope = cx.newObject(scope);
				hookScope.setPrototype(scope);
				hookScope.setParentScope(null);
				evaluate(cx, hookScope, hook[1]);
				spring.getBean(HookMgr.class).registerHook(hook[0], hookScope);
			}
			evaluate(cx, scope, args[0]);
			return 0;
		}
		catch (RhinoException | AssertionError | IOException e)
		{
			System.err.println(e.getMessage());
			return 1;
		}
		finally
		{
			Context.exit();
			spring.close();
		}
	}

	private static void evaluate(Context cx, Scriptable scope, String file) throws IOException
	{
		Path path = Path.of(file);
		cx.evaluateString(scope, Files.readString(path, StandardCharsets.UTF_8), path.getFileName().toString(), 1, null);
	}
}
