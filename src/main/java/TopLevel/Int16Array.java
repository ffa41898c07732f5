/*
 * Declares a typed array of 16-bit signed integers over an ArrayBuffer, with final buffer, offset
 * and length fields, and get widening each element to double.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
public class Int16Array extends Object {
	
	/**
	 * Bytes taken by each element, so a 10-element array spans 10 × 2 = 20 bytes of its buffer.
	 */
	public static final int BYTES_PER_ELEMENT = 2;

	public final ArrayBuffer buffer = null;

	public final long byteLength = 0;

	public final long byteOffset = 0;
	
	public final long length = 0;

	public Int16Array() {}
	
	public Int16Array(long length) {}
	
	public Int16Array(Object typedArray) {}
	
	public Int16Array(Array array) {}
	
	public Int16Array(ArrayBuffer buffer, long byteOffset, long length) {}

	public double get(long index) {
		return 0.0;
	}
	
	public void set(Object array, long offset) {}

	public Int16Array subarray(long begin, long end) {
		return null;
	}
}
