/*
 * Declares the initial-data type taken by the Map and Set constructors. Its single method, exposed
 * to scripts under the annotation name @@iterator, yields an ES6Iterator.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
public interface Iterable {
	
	@ScriptLanguageVersion(name="@@iterator", useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public ES6Iterator iterator();
}
