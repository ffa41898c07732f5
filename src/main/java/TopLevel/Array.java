/*
 * Declares the script-visible surface of the JavaScript Array built-in as a Java class, covering
 * static factories, constructors, mutators, searches and callback-driven iteration. Callbacks are
 * typed as Function and iterator results as ES6Iterator, which ties those types to this one.
 * Members carrying the ES6_RHINO2_BUILTINS annotation are bound to that script-language feature,
 * and the rest carry no such marker.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

/**
 * Object here resolves to TopLevel.Object, because a type in the same package shadows java.lang's
 * implicit import, so Array inherits the script object members and not only java.lang.Object's.
 */
public class Array extends Object
{
	/**
	 * Unlike the final long length of the typed-array classes, this is a mutable int field, so
	 * callers can assign it directly.
	 */
	public int length;
	
	public static boolean isArray(Object value) {
		return true;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static Array from(Object arrayLike, Function mapFn, Object thisArg) {
		return null;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static Array of(Object... values) {
		return null;
	}

	public Array() {}
	
	public Array(int length) {}
	
	/**
	 * A call with no arguments matches Array() instead, because non-varargs candidates are tried
	 * first. A single int argument likewise picks Array(int) over this varargs form.
	 */
	public Array(Object... elements) {}

	public Array concat(Object... values) {
		return null;
	}

	public String join() {
		return null;
	}

	public String join(String separator) {
		return null;
	}
	
	public Object pop() {
		return null;
	}

	public int push(Object... values) {
		return 0;
	}

	public void reverse() {}

	public Object shift() {
		return null;
	}

	public Array slice(int start, int end) {
		return null;
	}

	public Array sort() {
		return null;
	}

	public Array sort(Function comparator) {
		return null;
	}

	public Array splice(int start, int deleteCount, Object... items) {
		return null;
	}

	public String toLocaleString() {
		return null;
	}

	/**
	 * Returns java.lang.String explicitly so that this method overrides java.lang.Object.toString,
	 * since any other return type would not compile as an override.
	 */
	public java.lang.String toString() {
		return null;
	}

	public int unshift(Object... values) {
		return 0;
	}
	
	public int indexOf(Object searchElement) {
		return -1;
	}

	public int indexOf(Object searchElement, int fromIndex) {
		return 0;
	}

	public int lastIndexOf(Object searchElement) {
		return -1;
	}

	public int lastIndexOf(Object searchElement, int fromIndex) {
		return 0;
	}

	public boolean every(Function callback) {
		return true;
	}

	public boolean every(Function callback, Object thisArg) {
		return true;
	}

	public Array filter(Function callback) {
		return null;
	}

	public Array filter(Function callback, Object thisArg) {
		return null;
	}

	public void forEach(Function callback) {}

	public void forEach(Function callback, Object thisArg) {}

	public Array map(Function callback) {
		return null;
	}

	public Array map(Function callback, Object thisArg) {
		return null;
	}

	public boolean some(Function callback) {
		return true;
	}

	public boolean some(Function callback, Object thisArg) {
		return true;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public ES6Iterator keys() {
		return null;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public ES6Iterator values() {
		return null;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public ES6Iterator entries() {
		return null;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public Array copyWithin(int target, int start, int end) {
		return this;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public Array fill(Object value, int start, int end) {
		return this;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public Object find(Function callback, Object thisArg) {
		return null;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public int findIndex(Function callback, Object thisArg) {
		return -1;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public boolean includes(Object searchElement, int fromIndex) {
		return false;
	}
}
