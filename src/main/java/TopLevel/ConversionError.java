package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

/**
 * The ConversionError object is a new Error subtype thrown by the script engine at runtime when 
 * JavaScript objects are mixed in a way that cannot be resolved among java types. 
 */
@ScriptLanguageVersion(useIf=ScriptLanguageFeature.RHINO_SCRIPT_ENGINE)
public class ConversionError extends Error
{
	/**
	 * The Error here is TopLevel.Error, not java.lang.Error, so Java code cannot throw or catch
	 * this type.
	 */
	public ConversionError() {}
	public ConversionError(String msg) {}
}
