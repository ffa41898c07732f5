/*
 * Declares the script-facing String type with its constructors, a length field and the search,
 * slice, split, replace, pad, trim and case methods, but no method computes anything: each body
 * returns a fixed false, 0 or null and ignores its arguments. Members tagged with
 * ScriptLanguageVersion name the ScriptLanguageFeature they belong to: ES6_RHINO2_BUILTINS for the
 * newer methods and RHINO_SCRIPT_ENGINE for the flag-taking replace overloads. Inside package
 * TopLevel the bare name String means this class, so the Java string type has to be written
 * java.lang.String.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

public class String extends Object
{
    /**
     * Public and non-final, so any caller may overwrite it; nothing in this class assigns it, so a
     * new instance reads 0.
     */
    public int length;

    public String() {
    }

    public String(Number value) {
    }

    public String(String value) {
    }

    /**
     * Takes java.lang.Object so that it overrides Java's equals; it returns false even when
     * another is this same instance.
     */
    @Override
    public boolean equals(java.lang.Object another) {
        return false;
    }

    /**
     * The parameter is the script Object type, unlike equals above, and the result is false for
     * any input.
     */
    public boolean equalsIgnoreCase(Object another) {
        return false;
    }

    public String charAt(int index) {
        return null;
    }

    public int charCodeAt(int index) {
        return 0;
    }

    /**
     * Tagged ES6_RHINO2_BUILTINS, while the neighbouring charCodeAt is untagged; both return 0 for
     * every index.
     */
    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public int codePointAt(int index) {
        return 0;
    }

    /**
     * Varargs: concat() passes an empty array and concat(null) passes a null array, and either way
     * the result is null.
     */
    public String concat(String... strings) {
        return null;
    }

    /**
     * Static, so it is called on the type rather than an instance; the codes array is never read.
     */
    public static String fromCharCode(int... codes) {
        return null;
    }

    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public static String fromCodePoint(int... codePoints) {
        return null;
    }

    /**
     * The one-argument overloads of indexOf and lastIndexOf do not delegate to the two-argument
     * forms; each has its own body returning 0.
     */
    public int indexOf(String search) {
        return 0;
    }

    public int indexOf(String search, int fromIndex) {
        return 0;
    }

    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public boolean includes(String search) {
        return false;
    }

    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public boolean includes(String search, int position) {
        return false;
    }

    public int lastIndexOf(String search) {
        return 0;
    }

    public int lastIndexOf(String search, int fromIndex) {
        return 0;
    }

    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public boolean startsWith(String search) {
        return false;
    }

    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public boolean startsWith(String search, int position) {
        return false;
    }

    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public boolean endsWith(String search) {
        return false;
    }

    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public boolean endsWith(String search, int position) {
        return false;
    }

    public int localeCompare(String str) {
        return 0;
    }

    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public String normalize() {
        return null;
    }

    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public String normalize(String form) {
        return null;
    }

    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public String padStart(int length) {
        return null;
    }

    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public String padStart(int length, String pad) {
        return null;
    }

    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public String padEnd(int length) {
        return null;
    }

    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public String padEnd(int length, String pad) {
        return null;
    }

    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public String repeat(int count) {
        return null;
    }

    public String[] match(RegExp expr) {
        return null;
    }

    /**
     * The Java compiler, not the runtime, picks among these overloads by the static types of the
     * arguments: a RegExp or a String search, paired with a String or a Function replacement.
     */
    public String replace(RegExp expr, String replacement) {
        return null;
    }

    public String replace(RegExp expr, Function replacement) {
        return null;
    }

    public String replace(String search, String replacement) {
        return null;
    }

    /**
     * Deprecated and tagged RHINO_SCRIPT_ENGINE, unlike the other replace overloads; the flags
     * argument is accepted but not read.
     */
    @Deprecated
    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.RHINO_SCRIPT_ENGINE)
    public String replace(String search, String replacement, String flags) {
        return null;
    }

    public String replace(String search, Function replacement) {
        return null;
    }

    @Deprecated
    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.RHINO_SCRIPT_ENGINE)
    public String replace(String search, Function replacement, String flags) {
        return null;
    }

    public int search(RegExp expr) {
        return 0;
    }

    public String slice(int start, int end) {
        return null;
    }

    /**
     * Four overloads cover String or RegExp separators, with and without a limit, and all four
     * return null rather than an array.
     */
    public String[] split(String separator) {
        return null;
    }

    public String[] split(RegExp separator) {
        return null;
    }

    public String[] split(String separator, int limit) {
        return null;
    }

    public String[] split(RegExp separator, int limit) {
        return null;
    }

    /**
     * substr takes a start and a length while substring takes from and to indices; here both
     * return null.
     */
    public String substr(int start) {
        return null;
    }

    public String substr(int start, int length) {
        return null;
    }

    public String substring(int from) {
        return null;
    }

    public String substring(int from, int to) {
        return null;
    }

    public String trim() {
        return null;
    }

    /**
     * trimEnd/trimRight and trimStart/trimLeft are declared as separate pairs, and none of them
     * delegates to another.
     */
    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public String trimEnd() {
        return null;
    }

    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public String trimRight() {
        return null;
    }

    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public String trimStart() {
        return null;
    }

    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
    public String trimLeft() {
        return null;
    }

    public String toLocaleLowerCase() {
        return null;
    }

    public String toLocaleUpperCase() {
        return null;
    }

    public String toLowerCase() {
        return null;
    }

    /**
     * The return type is spelled java.lang.String because inside this package the bare name String
     * is this class.
     */
    @Override
    public java.lang.String toString() {
        return null;
    }

    public String toUpperCase() {
        return null;
    }

    @Override
    public String valueOf() {
        return null;
    }
}
