/*
 * Declares a collection of values that can be filled from an Iterable at construction, with a
 * final long size and an entries method returning an ES6Iterator.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
public class Set extends Object {
	
	public Set() {}
	
	public Set(Iterable data) {}

	// Returns the number of values in the Set object.
	public final long size = 0;

	public void clear() {}

	public boolean delete(Object object) {
		return false;
	}

	public boolean has(Object object) {
		return false;
	}

	/**
	 * Returns this, so additions can be chained, as in set.add(a).add(b).
	 */
	public Set add(Object object) {
		return this;
	}

	public ES6Iterator entries() {
		return null;
	}

	public void forEach(Function callbackFn) {}

	public void forEach(Function callbackFn, Object thisArg) {}
}
