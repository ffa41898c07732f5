/*
 * Writes a hook script into Scripts.DIR and runs a script that calls it through dw.system.HookMgr.
 * The third argument of assertPasses maps extension point app.calc to that file.
 */
package com.demandware.core.script;

import static com.demandware.core.script.Scripts.assertPasses;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class HookTest
{
	@Test
	void callHookRunsTheRegisteredHook() throws IOException
	{
		Files.createDirectories(Scripts.DIR);
		// The top-level counter calls lets the calling script check that the hook file's globals
		// are not visible to it.
		Files.writeString(Scripts.DIR.resolve("calcHook.js"), """
				var calls = 0;
				function add(a, b) { calls++; return a + b; }
				function none() { }
				function nothing() { return null; }
				function fails() { throw new Error("hook failed"); }
				""");
		// Return values pass through unchanged, including null. A function that returns nothing, a
		// missing function and an unregistered extension point each give undefined, and a hook's
		// error reaches the caller with its message.
		assertPasses("callHook.js", """
				var H = dw.system.HookMgr, A = dw.util.Assert;
				A.isTrue(H.callHook("app.calc", "add", 2, 3) === 5);
				A.isTrue(H.callHook("app.calc", "add", "a", "b") === "ab");
				A.isTrue(H.callHook("app.calc", "nothing") === null);
				A.isTrue(H.callHook("app.calc", "none") === undefined);
				A.isTrue(H.callHook("app.calc", "missing") === undefined);
				A.isTrue(H.callHook("app.other", "add", 1, 2) === undefined);
				A.isTrue(H.hasHook("app.calc"));
				A.isFalse(H.hasHook("app.other"));
				A.isTrue(typeof calls === "undefined");
				try {
					H.callHook("app.calc", "fails");
					A.fail("no error");
				} catch (e) {
					A.isTrue(String(e).indexOf("hook failed") >= 0, String(e));
				}
				""", "app.calc=" + Scripts.DIR.resolve("calcHook.js"));
	}
}
