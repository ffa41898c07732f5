/*
 * Declares a typed array with the same layout as the one-byte array: BYTES_PER_ELEMENT is 1, and
 * the final buffer, byteLength, byteOffset and length fields are fixed at null or 0.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

@ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
public class Uint8ClampedArray extends Object
{
    public static final int BYTES_PER_ELEMENT = 1;

    public final ArrayBuffer buffer = null;

    public final long byteLength = 0;

    public final long byteOffset = 0;

    public final long length = 0;

    public Uint8ClampedArray() {
    }

    public Uint8ClampedArray(long length) {
    }

    public Uint8ClampedArray(Object obj) {
    }

    public Uint8ClampedArray(Array obj) {
    }

    public Uint8ClampedArray(ArrayBuffer buffer, long byteOffset, long length) {
    }

    public double get(long index) {
        return 0;
    }

    public void set(Object obj, long offset) {
    }

    /**
     * Returns null for any begin and end, so callers receive no subarray object.
     */
    public Uint8ClampedArray subarray(long begin, long end) {
        return null;
    }
}
