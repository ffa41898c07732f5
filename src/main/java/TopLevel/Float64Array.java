/*
 * Declares a typed array of 64-bit floats over an ArrayBuffer, with final buffer, offset and
 * length fields, and get returning each element exactly as a double.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
public class Float64Array extends Object {
	
	/**
	 * Bytes taken by each element, so a 10-element array spans 10 × 8 = 80 bytes of its buffer.
	 */
	public static final int BYTES_PER_ELEMENT = 8;

	public final ArrayBuffer buffer = null;

	public final long byteLength = 0;

	public final long byteOffset = 0;
	
	public final long length = 0;

	public Float64Array() {}
	
	public Float64Array(long length) {}
	
	public Float64Array(Object typedArray) {}
	
	public Float64Array(Array array) {}
	
	public Float64Array(ArrayBuffer buffer, long byteOffset, long length) {}

	public double get(long index) {
		return 0.0;
	}
	
	public void set(Object array, long offset) {}

	public Float64Array subarray(long begin, long end) {
		return null;
	}
}
