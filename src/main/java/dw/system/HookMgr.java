package dw.system;

import com.demandware.core.script.capi.adapter.API;
import com.demandware.core.script.capi.adapter.scriptobject.JSMirrorUtil;
import com.demandware.kernel.spring.BeanRef;

import javax.inject.Provider;

/**
 * This class provides access to the {@link HookMgr} from scripts.
 */
public class HookMgr extends API {
	/**
	 * Each use calls get() on this provider to reach the core hook manager.
	 */
	private static final Provider<com.demandware.core.script.capi.hooks.HookMgr> hookMgr = BeanRef.of(com.demandware.core.script.capi.hooks.HookMgr.class);
	
	private HookMgr() {
		// no instantiation
	}
	
	/**
	 * Calls the given <code>extensionPoint</code> and the specified <code>function</code>.
	 * 
	 * @param extensionPoint the extension point to be called
	 * @param function the function of the specified extension point
	 * @param args the arguments passed to the hook
	 * @return the hook result, or <code>undefined</code> if there was no result
	 * @throws Throwable If one of the hooks throws an exception.
	 */
	public static Object callHook(String extensionPoint, String function, Object... args) throws Throwable {		
        Object result = hookMgr.get().callHook(extensionPoint, function, args);
        // The core manager's NO_RESULT marker is compared by identity and turned into undefined
        // for scripts. A hook that returns null still reaches the script as null.
        if(result == com.demandware.core.script.capi.hooks.HookMgr.NO_RESULT)
            result = JSMirrorUtil.getUndefinedInstance();
        return result;
	}
	
	/**
	 * Returns if a 'real' hook or a 'real' default hook is called by {@link #callHook(String, String, Object[])}
	 * 
	 * @param extensionPoint the extension point to be called
	 * @return whether the extension point has a hook registered or a default hook
	 */
	public static boolean hasHook(String extensionPoint){
		// Also true when only a default hook exists, which is what callHook would invoke.
		return hookMgr.get().hasHookOrDefault(extensionPoint);
	}	
}
