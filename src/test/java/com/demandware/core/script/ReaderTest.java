/*
 * Exercises dw.io.Reader over strings and over a dw.io.InputStream, and checks its quotas on read
 * size, line count and string length. Each script runs through Scripts.assertPasses or
 * assertFails.
 */
package com.demandware.core.script;

import static com.demandware.core.script.Scripts.assertFails;
import static com.demandware.core.script.Scripts.assertPasses;

import org.junit.jupiter.api.Test;

class ReaderTest
{
	@Test
	void readsAString()
	{
		// The \\n in the Java text becomes a newline in the script. read(), readN and read(n)
		// cross newlines, each read gives null at end of input, and readLines splits on both \r\n
		// and \n.
		assertPasses("readString.js", """
				var A = dw.util.Assert;
				var r = new dw.io.Reader("ab\\ncdef\\ngh");
				A.areEqual("a", r.read());
				A.areEqual("b\\nc", r.readN(3));
				A.areEqual("de", r.read(2));
				A.isTrue(r.ready());
				r.skip(2);
				A.areEqual("gh", r.readString());
				A.isNull(r.read());
				A.isNull(r.readN(4));
				A.isNull(r.read(4));
				r.close();
				var lines = new dw.io.Reader("one\\r\\ntwo\\nthree").readLines();
				A.isTrue(lines instanceof dw.util.List);
				A.areEqual("[one, two, three]", String(lines.__impl()));
				A.areEqual(2, new dw.io.Reader("x\\ny").getLines().__impl().size());
				var byLine = new dw.io.Reader("first\\nsecond");
				A.areEqual("first", byLine.readLine());
				A.areEqual("second", byLine.readLine());
				A.isNull(byLine.readLine());
				A.areEqual("all", new dw.io.Reader("all").getString());
				""");
	}

	@Test
	void readsAnInputStreamInItsEncoding()
	{
		// Without an encoding, the UTF-8 bytes of é decode back to é. Read as ISO-8859-1, each of
		// its two bytes becomes its own character. An unknown encoding fails in the constructor.
		assertPasses("readStream.js", """
				var A = dw.util.Assert;
				function stream() {
					var bytes = new java.lang.String("h\\u00e9!").getBytes("UTF-8");
					return new dw.io.InputStream(new java.io.ByteArrayInputStream(bytes));
				}
				A.areEqual("h\\u00e9!", new dw.io.Reader(stream()).readString());
				A.areEqual("h\\u00c3\\u00a9!", new dw.io.Reader(stream(), "ISO-8859-1").readString());
				try {
					new dw.io.Reader(stream(), "no-such-encoding");
					A.fail("no error");
				} catch (e) {
					A.isTrue(String(e).indexOf("UnsupportedEncodingException") >= 0, String(e));
				}
				""");
	}

	@Test
	void readNChecksItsQuotaBeforeAllocating()
	{
		// A length of 2147483647 is rejected against the limit of 1000000. read(n) reports the
		// same quota name as readN.
		assertFails("readN.js", "new dw.io.Reader('x').readN(2147483647);",
				"Quota api.dw.io.Reader.read().length exceeded: 2147483647 > limit 1000000");
		assertFails("read.js", "new dw.io.Reader('x').read(1000001);", "api.dw.io.Reader.read().length exceeded");
	}

	@Test
	void readLinesAndReadStringStopAtTheirQuotas()
	{
		// 100000 lines and 2000000 characters are allowed, and one more of either fails. readLines
		// reports the getLines quota, and getString reports its own.
		assertPasses("underQuota.js", """
				dw.util.Assert.areEqual(100000, new dw.io.Reader("a\\n".repeat(100000)).readLines().__impl().size());
				dw.util.Assert.areEqual(2000000, new dw.io.Reader("b".repeat(2000000)).readString().length);
				""");
		assertFails("lines.js", "new dw.io.Reader('a\\n'.repeat(100001)).readLines();",
				"api.dw.io.Reader.getLines().size exceeded: 100001");
		assertFails("string.js", "new dw.io.Reader('b'.repeat(2000001)).getString();",
				"api.dw.io.Reader.getString().length exceeded: 2000001");
	}
}
