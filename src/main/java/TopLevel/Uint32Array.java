/*
 * Declares a typed array with a four-byte BYTES_PER_ELEMENT, plus final buffer, byteLength,
 * byteOffset and length fields fixed at null or 0, so every instance reports those values.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

@ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
public class Uint32Array extends Object
{
    public static final int BYTES_PER_ELEMENT = 4;

    public final ArrayBuffer buffer = null;

    public final long byteLength = 0;

    public final long byteOffset = 0;

    public final long length = 0;

    public Uint32Array() {
    }

    public Uint32Array(long length) {
    }

    public Uint32Array(Object obj) {
    }

    /**
     * At compile time an Array argument selects this overload over the Object one.
     */
    public Uint32Array(Array obj) {
    }

    public Uint32Array(ArrayBuffer buffer, long byteOffset, long length) {
    }

    public double get(long index) {
        return 0;
    }

    public void set(Object obj, long offset) {
    }

    public Uint32Array subarray(long begin, long end) {
        return null;
    }
}
