/*
 * Exercises the dw.util.BigInteger and dw.util.ArrayList script wrappers by running scripts whose
 * assertions must all hold for the run to exit with status 0.
 */
package com.demandware.core.script;

import static com.demandware.core.script.Scripts.assertFails;
import static com.demandware.core.script.Scripts.assertPasses;

import org.junit.jupiter.api.Test;

class UtilTest
{
	@Test
	void bigIntegerComputes()
	{
		// Dividing -7 by 2 gives -3, so division truncates toward zero. get and valueOf return a
		// plain number equal to 42, while equals is false against an unwrapped 3.
		assertPasses("bigInteger.js", """
				var B = dw.util.BigInteger, A = dw.util.Assert;
				var v = new B("123456789012345678901234567890");
				A.areEqual("123456789012345678901234567907", v.add(17).toString());
				A.areEqual("0", v.subtract(v).toString());
				A.areEqual("246913578024691357802469135780", v.multiply(2).toString());
				A.areEqual("-3", new B(-7).divide(2).toString());
				A.areEqual("7", new B(-7).abs().toString());
				A.areEqual("-5", new B(5).negate().toString());
				A.areEqual("30", new B(5).add(new B(1)).multiply(new B(6)).subtract(new B(6)).divide(new B(1)).toString());
				A.areEqual(42, new B(42).get());
				A.areEqual(42, new B("42").valueOf());
				A.areEqual("0", new B().toString());
				A.isTrue(new B(3).equals(new B("3")));
				A.isFalse(new B(3).equals(3));
				A.isTrue(new B(1).add(1).__factory() instanceof B.Factory);
				""");
		// Dividing by zero must end the run with status 1 and an ArithmeticException in the error
		// output.
		assertFails("divideByZero.js", "new dw.util.BigInteger(1).divide(0);", "ArithmeticException");
	}

	@Test
	void arrayListIsMadeFromValuesCollectionsAndIterators()
	{
		// Building from a BigInteger stores its underlying object, not the wrapper. Copying or
		// cloning gives a separate backing list, so adding d to the copy leaves the original at
		// size 3, while the factory is shared.
		assertPasses("arrayList.js", """
				var AL = dw.util.ArrayList, A = dw.util.Assert;
				var fromArray = new AL(["a", "b", "c"]);
				A.areEqual("[a, b, c]", String(fromArray.__impl()));
				A.areEqual("[x, y]", String(new AL("x", "y").__impl()));
				A.areEqual("[]", String(new AL().__impl()));
				var big = new dw.util.BigInteger(5);
				A.areSame(big.__impl(), new AL(big).__impl().get(0));
				var copy = new AL(fromArray);
				copy.__impl().add("d");
				A.areEqual("[a, b, c, d]", String(copy.__impl()));
				A.areEqual(3, fromArray.__impl().size());
				var drained = new AL(new dw.util.Iterator(copy.__impl().iterator()));
				A.areEqual("[a, b, c, d]", String(drained.__impl()));
				var clone = fromArray.clone();
				A.isTrue(clone instanceof AL);
				A.areEqual("[a, b, c]", String(clone.__impl()));
				A.isFalse(clone.__impl() === fromArray.__impl());
				A.isTrue(clone.__factory() === fromArray.__factory());
				A.isTrue(fromArray.__factory().getEmptyList().__impl().isEmpty());
				""");
	}
}
