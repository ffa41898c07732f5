/*
 * Declares a typed array of 8-bit signed integers over an ArrayBuffer, with final buffer, offset
 * and length fields, and get widening each element to double.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
public class Int8Array extends Object {
	
	/**
	 * One byte per element, so length and byteLength are equal, for example 10 elements in 10
	 * bytes.
	 */
	public static final int BYTES_PER_ELEMENT = 1;

	public final ArrayBuffer buffer = null;

	public final long byteLength = 0;

	public final long byteOffset = 0;
	
	public final long length = 0;

	public Int8Array() {}
	
	public Int8Array(long length) {}
	
	public Int8Array(Object typedArray) {}
	
	public Int8Array(Array array) {}

	public Int8Array(ArrayBuffer buffer, long byteOffset, long length) {}

	public double get(long index) {
		return 0.0;
	}
	
	public void set(Object array, long offset) {}

	public Int8Array subarray(long begin, long end) {
		return null;
	}
}
