/*
 * Declares the ArrayBuffer type, a byte store with a final long byteLength, which DataView and the
 * typed-array classes expose through their buffer fields.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
public class ArrayBuffer extends Object {
	
	public static final boolean isView(Object arg) {
		return false;
	}

	public final long byteLength = 0;

	public ArrayBuffer() {}
	
	public ArrayBuffer(long len) {}

	public ArrayBuffer slice(long begin, long end) {
		return null;
	}
}
