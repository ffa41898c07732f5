/*
 * Runs small scripts through the command-line runner to check the engine's JavaScript built-ins
 * and Java package import, and that an uncaught throw ends the run with status 1.
 */
package com.demandware.core.script;

import static com.demandware.core.script.Scripts.assertFails;
import static com.demandware.core.script.Scripts.assertPasses;

import org.junit.jupiter.api.Test;

class TopLevelTest
{
	@Test
	void builtInsRunOnTheEngine()
	{
		assertPasses("builtins.js", """
				var A = dw.util.Assert;
				A.areEqual(3, Math.max(1, 3));
				A.isTrue("abc".includes("b") && "ab".padStart(4, "-") === "--ab");
				A.areEqual("2,4", [1, 2].map(function (x) { return x * 2; }).join());
				A.areEqual(2, Array.from(new Set([1, 1, 2])).length);
				A.areEqual("b", new Map([["a", "b"]]).get("a"));
				A.areEqual("symbol", typeof Symbol.iterator);
				A.areEqual(44, new Uint8Array([300])[0]);
				A.areEqual(1, Object.assign({}, {a: 1}).a);
				A.isTrue(Number.isInteger(5) && !Number.isInteger(5.5));
				importPackage(java.util);
				A.areEqual(0, new HashMap().size());
				""");
		assertFails("thrown.js", "\nthrow new Error('script broke');", "Error: script broke (thrown.js#2)");
	}
}
