/*
 * Declares a typed array with a two-byte BYTES_PER_ELEMENT, plus final buffer, byteLength,
 * byteOffset and length fields fixed at null or 0. Its constructors, get, set and subarray compute
 * nothing.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

@ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
public class Uint16Array extends Object
{
    public static final int BYTES_PER_ELEMENT = 2;

    public final ArrayBuffer buffer = null;

    public final long byteLength = 0;

    public final long byteOffset = 0;

    public final long length = 0;

    public Uint16Array() {
    }

    public Uint16Array(long length) {
    }

    public Uint16Array(Object obj) {
    }

    public Uint16Array(Array obj) {
    }

    public Uint16Array(ArrayBuffer buffer, long byteOffset, long length) {
    }

    /**
     * Returns double for the element value; the body always returns 0.
     */
    public double get(long index) {
        return 0;
    }

    public void set(Object obj, long offset) {
    }

    public Uint16Array subarray(long begin, long end) {
        return null;
    }
}
