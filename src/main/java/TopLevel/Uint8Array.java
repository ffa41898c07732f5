/*
 * Declares a typed array with a one-byte BYTES_PER_ELEMENT, plus final buffer, byteLength,
 * byteOffset and length fields fixed at null or 0. The constructors and methods do no work.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

@ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
public class Uint8Array extends Object
{
    public static final int BYTES_PER_ELEMENT = 1;

    public final ArrayBuffer buffer = null;

    public final long byteLength = 0;

    public final long byteOffset = 0;

    public final long length = 0;

    public Uint8Array() {
    }

    public Uint8Array(long length) {
    }

    public Uint8Array(Object obj) {
    }

    public Uint8Array(Array obj) {
    }

    public Uint8Array(ArrayBuffer buffer, long byteOffset, long length) {
    }

    public double get(long index) {
        return 0;
    }

    /**
     * Takes the source object and a long offset; the body is empty, so nothing is stored.
     */
    public void set(Object obj, long offset) {
    }

    public Uint8Array subarray(long begin, long end) {
        return null;
    }
}
