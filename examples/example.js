// Reads lines, sums big numbers, logs the result and checks it.
var Assert = dw.util.Assert;
var reader = new dw.io.Reader("12345678901234567890\n98765432109876543210\n");
var lines = reader.readLines().__impl();
var sum = new dw.util.BigInteger(0);
for (var i = 0; i < lines.size(); i++) {
	sum = sum.add(new dw.util.BigInteger(lines.get(i)));
}
var list = new dw.util.ArrayList(sum.toString(), lines.size());
dw.system.Logger.info("Sum of {0} lines: {1}", lines.size(), sum.toString());
Assert.areEqual("111111111011111111100", list.__impl().get(0));
Assert.areEqual(2, list.__impl().get(1));
