/*
 * Declares the script-visible Number type, with the double limits and special values as constants,
 * static tests and parsers, and instance formatters that return strings. Members carrying the
 * ES6_RHINO2_BUILTINS annotation are bound to that feature.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

/**
 * The Number object is also a wrapper object for string valued numbers. It provides
 * the object-oriented means for formatting a number into a locale-dependent representation.
 */
public class Number extends Object
{
	public static final double MAX_VALUE = Double.MAX_VALUE;
	/**
	 * Double.MIN_VALUE is the smallest positive double, about 4.9e-324, not the most negative one;
	 * the most negative finite value is -MAX_VALUE.
	 */
	public static final double MIN_VALUE = Double.MIN_VALUE;
	
	/**
	 * 9007199254740991 is 2^53 − 1, the largest integer below which every integer is an exact
	 * double, so the long literal widens to double without rounding.
	 */
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static final double MAX_SAFE_INTEGER = 9007199254740991L;
	
	/**
	 * Mirrors MAX_SAFE_INTEGER with the opposite sign, and it is likewise exact as a double.
	 */
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static final double MIN_SAFE_INTEGER = -9007199254740991L;
	
	public static final double NaN = Double.NaN;
	public static final double NEGATIVE_INFINITY = Double.NEGATIVE_INFINITY;
	public static final double POSITIVE_INFINITY = Double.POSITIVE_INFINITY;
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static boolean isFinite(Object x)
	{
		return true;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static boolean isInteger(Object x)
	{
		return true;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static boolean isNaN(Object x)
	{
		return true;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static boolean isSafeInteger(Object x)
	{
		return true;
	}	
	
	/**
	 * parseInt is declared to return int while parseFloat returns double, so parseInt's declared
	 * result is limited to the 32-bit int range.
	 */
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static int parseInt(String string){
		return 0;
	}

	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static int parseInt(String string, int radix){
		return 0;
	}

	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static double parseFloat(String string){
		return 0;
	}
	
	public Number() {}
	
	public Number(Number value) {}
	
	public Number(String s) {}
	
	public String toExponential()
	{
		return null;
	}
	
	public String toExponential(int fractionDigits)
	{
		return null;
	}
	
	public String toFixed()
	{
		return null;
	}
	
	public String toFixed(int digits)
	{
		return null;
	}
	
	public String toLocaleString()
	{
		return null;
	}
	
	public String toPrecision(int digits)
	{
		return null;
	}

	/**
	 * Returns java.lang.String so that it overrides java.lang.Object.toString, while toString(int
	 * radix) is only an overload.
	 */
	public java.lang.String toString()
	{
		return null;
	}
	
	public java.lang.String toString(int radix)
	{
		return null;
	}
	
}
