/*
 * Declares the script Symbol type: eleven static well-known symbol constants, the static for and
 * keyFor methods, and two constructors. Every constant is null and both static methods return
 * null.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

@ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
public class Symbol extends Object
{
    public static final Symbol hasInstance = null;

    public static final Symbol isConcatSpreadable = null;

    public static final Symbol iterator = null;

    public static final Symbol match = null;

    public static final Symbol replace = null;

    public static final Symbol search = null;

    public static final Symbol species = null;

    public static final Symbol split = null;

    public static final Symbol toPrimitive = null;

    public static final Symbol toStringTag = null;

    public static final Symbol unscopables = null;

    /**
     * for is a Java keyword and cannot be used as a method name, so the method is named for_1 and
     * the annotation's name attribute carries for.
     */
    @ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS, name = "for")
    public static Symbol for_1(String key) {
        return null;
    }

    public static String keyFor(Symbol sym) {
        return null;
    }

    public Symbol() {
    }

    public Symbol(String description) {
    }
}
