/*
 * Declares a typed array of 32-bit floats over an ArrayBuffer, with buffer, byteOffset, byteLength
 * and length as final fields and element reads through get as double.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
public class Float32Array extends Object {
	
	/**
	 * Bytes taken by each element, so a 10-element array spans 10 × 4 = 40 bytes of its buffer.
	 */
	public static final int BYTES_PER_ELEMENT = 4;

	public final ArrayBuffer buffer = null;

	public final long byteLength = 0;

	public final long byteOffset = 0;
	
	public final long length = 0;

	public Float32Array() {}
	
	public Float32Array(long length) {}

	public Float32Array(Object typedArray) {}
	
	public Float32Array(Array array) {}
	
	public Float32Array(ArrayBuffer buffer, long byteOffset, long length) {}

	public double get(long index) {
		return 0.0;
	}
	
	public void set(Object array, long offset) {}

	public Float32Array subarray(long begin, long end) {
		return null;
	}
}
