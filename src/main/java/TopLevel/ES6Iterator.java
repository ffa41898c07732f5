/*
 * Declares the iterator that Array, Map and Set hand out, advanced one result per next call.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
public interface ES6Iterator {
	public Object next();
}
