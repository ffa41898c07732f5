/*
 * Checks the dw.util.Assert script API through Scripts.assertPasses and assertFails. Each check is
 * run once where it passes and again where it fails with an exact message. A failure message ends
 * with the script name and the line number of the failing check, as in "[fail.js/#2]".
 */
package com.demandware.core.script;

import static com.demandware.core.script.Scripts.assertFails;
import static com.demandware.core.script.Scripts.assertPasses;

import org.junit.jupiter.api.Test;

class AssertTest
{
	@Test
	void passingChecksPass()
	{
		// The areEqual calls compare by value across types: 1 equals new Integer(1), and
		// BigIntegers built from 9 and from "9" are equal.
		assertPasses("asserts.js", """
				var A = dw.util.Assert;
				A.isTrue(true); A.isTrue(1 < 2, "m");
				A.isFalse(false); A.isFalse(2 < 1, "m");
				A.isNotNull("x"); A.isNotNull(0, "m");
				A.isNull(null); A.isNull(null, "m");
				A.isInstanceOf(java.lang.String, "s");
				A.isInstanceOf(dw.util.BigInteger, new dw.util.BigInteger(1), "m");
				var list = new dw.util.ArrayList(), r = new dw.io.Reader("x");
				A.areSame(list, list); A.areSame(r, r, "m");
				A.areEqual(null, null); A.areEqual("a", "a", "m");
				A.areEqual(1, new java.lang.Integer(1));
				A.areEqual(new dw.util.BigInteger(9), new dw.util.BigInteger("9"));
				""");
	}

	@Test
	void failuresNameTheScriptAndLine()
	{
		// The fail call is on the script's second line, so the suffix reads #2, and without text
		// the message is "failed.".
		assertFails("fail.js", "var a = 1;\ndw.util.Assert.fail();", "failed. [fail.js/#2]");
		assertFails("failMsg.js", "dw.util.Assert.fail('stop');", "stop [failMsg.js/#1]");
		assertFails("isTrue.js", "dw.util.Assert.isTrue(false);", "Expected <true>, but was <false>. [isTrue.js/#1]");
		// A message of the caller's own replaces the built "Expected ..." text entirely.
		assertFails("isFalse.js", "dw.util.Assert.isFalse(true, 'own');", "own [isFalse.js/#1]");
		assertFails("isNotNull.js", "dw.util.Assert.isNotNull(null);", "Expected <not null>, but was <null>.");
		assertFails("isNull.js", "dw.util.Assert.isNull('v');", "Expected <null>, but was <v>.");
		assertFails("isInstanceOf.js", "dw.util.Assert.isInstanceOf(java.lang.Integer, 'v', 'not int');", "not int [isInstanceOf.js/#1]");
		// Passing a string where a class is expected is rejected instead of being checked.
		assertFails("isInstanceOfClass.js", "dw.util.Assert.isInstanceOf('String', 'v');", "Argument 'clazz' is not a class");
	}

	@Test
	void areEqualComparesByValueAndNumbersByDouble()
	{
		// With a null expected value, the message names only the actual value.
		assertFails("nullFirst.js", "dw.util.Assert.areEqual(null, 'x');", "Expected to be <null>, but was <x>. [nullFirst.js/#1]");
		// For areEqual, the caller's message is prefixed as "msg - " to the built text rather than
		// replacing it.
		assertFails("differ.js", "dw.util.Assert.areEqual('a', 'b', 'msg');", "msg - Expected to be <a>, but was <b>.");
		// Compared as doubles, 1 and 1.5 differ, and the message shows each value in its own form.
		assertFails("numbers.js", "dw.util.Assert.areEqual(new java.lang.Integer(1), 1.5);", "Expected to be <1>, but was <1.5>.");
	}

	@Test
	void areSameNeedsTheSameWrappedObjectAndClass()
	{
		// Two distinct adapters pass as same because they wrap the same Java list and have the
		// same class.
		assertPasses("sameWrapped.js", """
				var list = new dw.util.ArrayList("a");
				dw.util.Assert.areSame(list, list.clone().__factory().wrap(list.__impl()));
				""");
		assertFails("rawAndAdapter.js", """
				var list = new dw.util.ArrayList("a");
				dw.util.Assert.areSame(list.__impl(), list);""", "Expected to be same, but aren't. [rawAndAdapter.js/#2]");
		assertFails("twoLists.js", "dw.util.Assert.areSame(new dw.util.ArrayList(), new dw.util.ArrayList(), 'm');", "m [twoLists.js/#1]");
	}

	@Test
	void emptinessOfScriptValues()
	{
		// An empty object, array or string, null and undefined all count as empty, while 0 counts
		// as not empty.
		assertPasses("empty.js", """
				var A = dw.util.Assert;
				A.isEmpty({}); A.isEmpty([]); A.isEmpty(""); A.isEmpty(null); A.isEmpty(undefined);
				A.isNotEmpty({a: 1}); A.isNotEmpty([1]); A.isNotEmpty("x"); A.isNotEmpty(0, "m");
				""");
		assertFails("notEmpty.js", "dw.util.Assert.isEmpty([1]);", "Expected empty object, but was not empty. [notEmpty.js/#1]");
		assertFails("empty.js", "dw.util.Assert.isNotEmpty({});", "Expected not empty object, but was empty. [empty.js/#1]");
		assertFails("emptyMsg.js", "dw.util.Assert.isNotEmpty([], 'own');", "own [emptyMsg.js/#1]");
	}
}
