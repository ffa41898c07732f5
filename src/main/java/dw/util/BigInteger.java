package dw.util;

import com.demandware.core.script.capi.adapter.Adapter2;
import com.demandware.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * Provides arbitrary-precision arithmetic. You can create big integers with
 * <code>new BigInteger(...)</code> and have access to all functions, e.g.
 * addition <code>add(value)</code>, subtraction <code>subtract(value)</code>,
 * multiplication <code>multiply(value)</code>, or division
 * <code>divide(value)</code>.
 * <p>
 * <code>
 * var v1 = new BigInteger("123456");<br>
 * var v2 = new BigInteger("345789");<br>
 * var v3 = v1.add(v2).subtract(17);
 * </code>
 */
public class BigInteger extends Adapter2<java.math.BigInteger, BigInteger.Factory> {
	
	/**
	 * Factory implementation used to convert Java object instances into JavaScript object instances.
	 */
	public static class Factory extends SimpleAdapterFactory<BigInteger,java.math.BigInteger> {
		@Override
		protected BigInteger ctor(java.math.BigInteger iobj) {
			return new BigInteger(this,iobj);
		}
	}
	
	private BigInteger(Factory factory, java.math.BigInteger iobj) {
		super(factory, iobj);
	}
	
	@Override
	public boolean equals(Object other) {
		// Equal only to another BigInteger adapter with the same value. A java.math.BigInteger or
		// a plain number compares unequal, and hashCode follows the same value.
		if (other instanceof BigInteger)
			return this.impl.equals(((BigInteger)other).impl);
		return false;
	}
	
	@Override
	public int hashCode() {
		return this.impl.hashCode();
	}
	
	/**
	 * Creates a BigInteger instance.
	 */
	public BigInteger() {
		// Public constructors pass no factory. Arithmetic results reuse this.__factory(), so they
		// carry the same factory, which may be null.
		super(null, java.math.BigInteger.ZERO);
	}

	/**
	 * Creates a BigInteger object with the specified primitive long value.
	 * @param value initial big integer value as 64-bit long
	 */
	public BigInteger(long value) {
		super(null, java.math.BigInteger.valueOf(value));
	}

	/**
	 * Creates a BigInteger object representing the provided String value
	 * @param value initial big integer value as String
	 */
	public BigInteger(String value) {
		// Accepts only a decimal integer with an optional sign. Input such as "12.5" or "1e3"
		// throws NumberFormatException.
		super(null, new java.math.BigInteger(value));
	}
	
	/**
	 * @return long representation of the wrapped BigInteger value
	 */
	public long get() {
		// longValue keeps only the low 64 bits. Values outside the long range wrap: 2^64 + 5 gives
		// 5, and 2^63 gives Long.MIN_VALUE.
		return this.impl.longValue();
	}

	/**
	 * Returns the addition using the passed in primitive long value.
	 * @param value the value to add.
	 * @return addition
	 */
	public BigInteger add(long value) {
		// Every operation returns a new adapter, and this instance keeps its value.
		return new BigInteger(this.__factory(), this.impl.add(java.math.BigInteger.valueOf(value)));
	}

	/**
	 * Returns a BigInteger whose value is (this + value).
	 * @param value value to be added to this BigInteger.
	 * @return {@code this + value}
	 */
	public BigInteger add(BigInteger value) {
		// A null value throws NullPointerException when its impl is read.
		return new BigInteger(this.__factory(), this.impl.add(value.impl));
	}
	
	/**
	 * Returns the subtraction using the passed in primitive long value.
	 * @param value the value to subtract.
	 * @return subtraction
	 */
	public BigInteger subtract(long value) {
		return new BigInteger(this.__factory(), this.impl.subtract(java.math.BigInteger.valueOf(value)));
	}

	/**
	 * Returns a BigInteger whose value is ({@code this - value}).
	 * @param value value to be subtracted from this BigInteger.
	 * @return {@code this - value}
	 */
	public BigInteger subtract(BigInteger value) {
		return new BigInteger(this.__factory(), this.impl.subtract(value.impl));
	}

	/**
	 * Returns the multiplication using the passed in primitive long value.
	 * @param value the value to multiply
	 * @return multiplication
	 */
	public BigInteger multiply(long value) {
		return new BigInteger(this.__factory(), this.impl.multiply(java.math.BigInteger.valueOf(value)));
	}

	/**
	 * Returns a BigInteger whose value is ({@code this * value}).
	 * @param value value to be multiplied by this BigInteger.
	 * @return {@code this * value}
	 */
	public BigInteger multiply(BigInteger value) {
		return new BigInteger(this.__factory(), this.impl.multiply(value.impl));
	}

	/**
	 * Returns the division using the passed in primitive long value.
	 * @param value the value to divide
	 * @return division
	 */
	public BigInteger divide(long value) {
		// Integer division truncates toward zero, so -7 divided by 2 gives -3. Dividing by zero
		// throws ArithmeticException. The same applies to the BigInteger overload.
		return new BigInteger(this.__factory(), this.impl.divide(java.math.BigInteger.valueOf(value)));
	}

	/**
	 * Returns a BigInteger whose value is the integer division ({@code this / value}).
	 * @param value value by which this BigInteger is to be divided.
	 * @return {@code this / value}
	 */
	public BigInteger divide(BigInteger value) {
		return new BigInteger(this.__factory(), this.impl.divide(value.impl));
	}
	
	/**
	 * Returns a BigInteger whose value is ({@code -this}).
	 * @return {@code -this}
	 */
	public BigInteger negate() {
		return new BigInteger(this.__factory(), this.impl.negate());
	}
	
	/**
	 * Returns a BigInteger whose value is the absolute value of
	 * this BigInteger.
	 * @return {@code abs(this)}
	 */
	public BigInteger abs() {
		return new BigInteger(this.__factory(), this.impl.abs());
	}
	
	/**
	 * Returns long value of the wrapped BigInteger, e.g. 'new BigInteger(3)' is 3, etc.
	 * 
	 * @return Value of this BigInteger as long.
	 */
	@Override
	public Object valueOf() {
		// Truncates to a long the same way as get(), so scripts see the wrapped value for numbers
		// outside the long range.
		return this.impl.longValue();
	}

	/**
     * Returns the decimal String representation of this BigInteger.
     *
     * @return String representation.
     */
	@Override
	public String toString() {
		return this.impl.toString();
	}
}
