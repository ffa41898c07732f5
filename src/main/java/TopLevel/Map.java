/*
 * Declares a keyed collection whose constructor can take an Iterable of initial data and whose
 * keys, values and entries methods each return an ES6Iterator.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
public class Map extends Object {
	
	public Map() {}
	
	public Map(Iterable data) {}

	public final long size = 0;

	public void clear() {}

	public boolean delete(Object key) {
		return false;
	}

	public Object get(Object key) {
		return null;
	}

	public boolean has(Object key) {
		return false;
	}

	/**
	 * Returns this, so calls can be chained, as in map.set(a, 1).set(b, 2).
	 */
	public Map set(Object key, Object value) {
		return this;
	}

	public ES6Iterator keys() {
		return null;
	}

	public ES6Iterator values() {
		return null;
	}

	public ES6Iterator entries() {
		return null;
	}

	public void forEach(Function callbackFn) {}
	
	public void forEach(Function callbackFn, Object thisArg) {}
}
