/*
 * Declares a script WeakSet that stores no members: has and delete always return false, and add
 * returns this so that calls can be chained.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

@ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
public class WeakSet extends Object {
    public WeakSet()
    {
    }

    public WeakSet(Iterable iterable)
    {
    }

    public boolean delete(Object object)
    {
        return false;
    }

    public boolean has(Object object)
    {
        return false;
    }

    public WeakSet add(Object object)
    {
        return this;
    }
}
