/*
 * Declares a script WeakMap that holds no state: get returns null, has and delete return false,
 * clear does nothing and size stays 0.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

@ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
public class WeakMap extends Object {
    public WeakMap()
    {
    }

    public WeakMap(Iterable iterable)
    {
    }

    public final long size = 0;

    public void clear()
    {
    }

    public boolean delete(Object key)
    {
        return false;
    }

    public Object get(Object key)
    {
        return null;
    }

    public boolean has(Object key)
    {
        return false;
    }

    /**
     * Returns this, so set calls can be chained, although no entry is kept.
     */
    public WeakMap set(Object key, Object value)
    {
        return this;
    }
}
