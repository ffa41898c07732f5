/*
 * Declares the script-visible Math namespace as static double constants and static functions that
 * take and return double. Functions carrying the ES6_RHINO2_BUILTINS annotation are bound to that
 * feature. The constants and the older trigonometric, rounding, power and random functions carry
 * no marker.
 */
package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

/**
 * Because this class sits in package TopLevel, the simple name Math inside the package means this
 * class and not java.lang.Math, which must be written out in full there.
 */
public class Math extends Object
{
	public static final double E = 0;
	public static final double LN10 = 0;
	public static final double LN2 = 0;
	public static final double LOG10E = 0;
	public static final double LOG2E = 0;
	public static final double PI = 0;
	public static final double SQRT1_2 = 0;
	public static final double SQRT2 = 0;
	
	public static double abs(double x)
	{
		return 0;
	}
	
	public static double acos(double x)
	{
		return 0;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static double acosh(double x)
	{
		return 0;
	}
	
	public static double asin(double x)
	{
		return 0;
	}
	
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static double asinh(double x)
	{
		return 0;
	}
		
	public static double atan(double x)
	{
		return 0;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static double atanh(double x)
	{
		return 0;
	}
	
	/**
	 * Takes y before x, so swapping the arguments gives a different angle.
	 */
	public static double atan2(double y, double x)
	{
		return 0;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static double cbrt(double x)
	{
		return 0;
	}
	
	/**
	 * clz32 and imul work on 32-bit integer values, yet their parameters and results are declared
	 * as double to match script numbers.
	 */
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static double clz32(double x)
	{
		return 0;
	}
	
	public static double ceil(double x)
	{
		return 0;
	}
	
	public static double cos(double x)
	{
		return 0;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static double cosh(double x)
	{
		return 0;
	}
	
	public static double exp(double x)
	{
		return 0;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static double expm1(double x)
	{
		return 0;
	}
	
	public static double floor(double x)
	{
		return 0;
	}
	
	/**
	 * Returns double although the result is a 32-bit float value, which a double always holds
	 * exactly.
	 */
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static double fround(double x)
	{
		return 0;
	}
	
	/**
	 * Uses primitive double varargs, so a call with no arguments passes an empty array and no
	 * element can be null.
	 */
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static double hypot(double... x)
	{
		return 0;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static double imul(double x, double y)
	{
		return 0;
	}
	
	public static double log(double x)
	{
		return 0;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static double log10(double x)
	{
		return 0;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static double log2(double x)
	{
		return 0;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static double log1p(double x)
	{
		return 0;
	}
	
	/**
	 * Unlike hypot, max and min take boxed Double varargs, so each argument is boxed and an
	 * element may be null.
	 */
	public static double max(Double... values)
	{
		return 0;
	}
		
	public static double min(Double... values)
	{
		return 0;
	}
	
	public static double pow(double x, double y)
	{
		return 0;
	}
	
	public static double random()
	{
		return 0;
	}
	
	public static double round(double x)
	{
		return 0;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static double sign(double x)
	{
		return 0;
	}
	
	public static double sin(double x)
	{
		return 0;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static double sinh(double x)
	{
		return 0;
	}
	
	public static double sqrt(double x)
	{
		return 0;
	}
	
	public static double tan(double x)
	{
		return 0;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static double tanh(double x)
	{
		return 0;
	}

	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static double trunc(double x){
		return 0;
	}
}
