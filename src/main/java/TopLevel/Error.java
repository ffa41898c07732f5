package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

/**
 * This type extends TopLevel.Object, not Throwable, so its instances cannot be used with Java
 * throw or catch.
 */
public class Error extends Object
{
	public String message;
	public String name;
	public String stack;
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	/**
	 * Captures a stack trace at a the current location. The resulting string will be set in the stack variable of the
	 * arg object with an optional header based on arg and message.
	 * @param arg
	 * @param constructorOpt
	 */
	public static void captureStackTrace(Error arg, Function constructorOpt) {
		
	}

	public Error() {}
	public Error(String msg) {}

	/**
	 * Declared as java.lang.String because it overrides java.lang.Object.toString, which fixes the
	 * return type.
	 */
	public java.lang.String toString() {
		return null;
	}
}
