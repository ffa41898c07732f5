package dw.util;

import com.demandware.core.script.capi.ScriptActivityContext;
import com.demandware.core.script.capi.ScriptSourcePosition;
import com.demandware.core.script.capi.adapter.API;
import com.demandware.core.script.capi.adapter.Adapter;
import com.demandware.core.script.capi.adapter.EmptyUtil;
import com.demandware.core.script.capi.adapter.scriptobject.JSMirror;
import com.demandware.kernel.spring.Beans;

/**
 * Script-API for asserting expressions.
 */
public class Assert extends API {
	
	private Assert(){
		// no instantiation
	}
	
	/**
	 * Fails the test.
	 */
	public static void fail() {
		fail("failed.");
	}

	/**
	 * Fails the test with a specified message
	 * @param msg the message
	 */
	public static void fail(String msg) {
		// Failures throw AssertionError, an Error, so a Java catch of Exception does not intercept
		// them.
		throw new AssertionError(msg+position());
	}

	/**
	 * Fails the test if the specified boolean expression evaluates to <code>false</code>.
	 * @param check the boolean expression to be evaluated
	 */
	public static void isTrue(boolean check) {
		isTrue(check,"Expected <true>, but was <false>.");
	}
	
	/**
	 * Fails the test with a specified message if the specified boolean expression evaluates to <code>false</code>.
	 * 
	 * @param check the boolean expression to be evaluated
	 * @param msg the message to be applied to the test failure
	 */
	public static void isTrue(boolean check, String msg) {
		if(!check)
			throw new AssertionError(msg+position());
	}

	/**
	 * Fails the test if the specified boolean expression evaluates to <code>true</code>.
	 * @param check the boolean expression to be evaluated
	 */
	public static void isFalse(boolean check) {
		isFalse(check,"Expected <false>, but was <true>.");
	}
	
	/**
	 * Fails the test with a specified message if the specified boolean expression evaluates to <code>true</code>.
	 * 
	 * @param check the boolean expression to be evaluated
	 * @param msg the message to be applied to the test failure
	 */
	public static void isFalse(boolean check, String msg) {
		if(check)
			throw new AssertionError(msg+position());
	}
	
	/**
	 * Fails the test if the object is <code>null</code>.
	 * 
	 * @param arg the object to be evaluated
	 */
	public static void isNotNull(Object arg) {
		isNotNull(arg,"Expected <not null>, but was <null>.");
	}
	
	/**
	 * Fails the test with a specified message if the object is <code>null</code>.
	 * @param arg the object to be evaluated
	 * @param msg the message to be applied to the test failure if 'arg' is <code>null</code>
	 */
	public static void isNotNull(Object arg, String msg) {
		if(arg == null)
			throw new AssertionError(msg+position());
	}
	
	/**
	 * Fails the test if the object is not <code>null</code>.
	 * 
	 * @param arg the object to be evaluated
	 */
	public static void isNull(Object arg) {
		// The default message is built before the check, so arg's toString runs even when the
		// assertion passes.
		isNull(arg,"Expected <null>, but was <"+arg+">.");
	}

	/**
	 * Fails the test with a specified message if the object is not <code>null</code>.
	 * 
	 * @param arg the expression to be evaluated
	 * @param msg the message to be applied to the test failure if 'arg' is not <code>null</code>
	 */
	public static void isNull(Object arg, String msg) {
		if(arg != null)
			throw new AssertionError(msg+position());
	}
	
	/**
	 * Fails the test if the object is not empty.
	 *
	 * @param arg the JavaScript mirror instance to be evaluated
	 */
	public static void isEmpty(JSMirror arg) {
		isEmpty(arg,"Expected empty object, but was not empty.");
	}
	
	/**
	 * Fails the test with a specified message if the object is not empty.
	 *
	 * @param arg the JavaScript mirror instance to be evaluated
	 * @param msg the message to be applied to the test failure if 'arg' is not empty
	 */
	public static void isEmpty(JSMirror arg, String msg) {
		if(!EmptyUtil.empty(arg))
			throw new AssertionError(msg+position());
	}
	
	/**
	 * Fails the test if the object is empty.
	 *
	 * @param arg the JavaScript mirror instance to be evaluated
	 */
	public static void isNotEmpty(JSMirror arg) {
		isNotEmpty(arg,"Expected not empty object, but was empty.");
	}
	
	/**
	 * Fails the test with a specified message if the object is empty.
	 *
	 * @param arg the JavaScript mirror instance to be evaluated
	 * @param msg the message to be applied to the test failure if 'arg' is empty
	 */
	public static void isNotEmpty(JSMirror arg, String msg) {
		if (EmptyUtil.empty(arg))
			throw new AssertionError(msg+position());
	}
	
	/**
	 * Fails the test if the argument is not an instance of the given class or interface.
	 * 
	 * @param clazz the expected type or interface
	 * @param arg the argument to be evaluated
	 */
	public static void isInstanceOf(Object clazz, Object arg) {
		isInstanceOf(clazz,arg,"Expected instance of '"+clazz+", but was instanceof '"+(arg == null ? null : arg.getClass())+"'.");
	}
	
	/**
	 * Fails the test if the argument is not an instance of the given class or interface with a specified message.
	 * 
	 * @param clazz the expected type or interface
	 * @param arg the argument to be evaluated
	 * @param msg the message to be applied when the test fails
	 */
	public static void isInstanceOf(Object clazz, Object arg, String msg) {
		// A clazz that is not a Java Class is reported as IllegalArgumentException, not
		// AssertionError.
		if(!(clazz instanceof Class<?>)) {
			throw new IllegalArgumentException("Argument 'clazz' is not a class");
		}
		// isInstance is false for null, so a null arg always fails.
		if(!((Class<?>)clazz).isInstance(arg)) {
			throw new AssertionError(msg+position());
		}
	}
	
	/**
	 * Fails the test if both arguments are not the same object referenced.
	 * 
	 * @param arg1 the first argument to compare
	 * @param arg2 the second argument to compare
	 */
	public static void areSame(Object arg1, Object arg2) {
		areSame(arg1,arg2,"Expected to be same, but aren't.");
	}

	/**
	 * Fails the test with a specified message if both arguments are not the same object.
	 * 
	 * @param arg1 the first argument to compare
	 * @param arg2 the second argument to compare
	 * @param msg the message to be applied when the test fails
	 */
	public static void areSame(Object arg1, Object arg2, String msg) {
		if(arg1 == arg2)
			return;
		// Two different adapter objects pass when they unwrap to the same Java object and have the
		// same class. A raw object and an adapter around it fail because their classes differ.
		if(getJavaObject(arg1) == getJavaObject(arg2) && arg1.getClass() == arg2.getClass())
			return;
		throw new AssertionError(msg+position());
	}
	
	private static Object getJavaObject(Object apiObject){
		// Adapters compare by the Java object they wrap. Other values compare as they are.
		if(apiObject instanceof Adapter){
			return ((Adapter<?>)apiObject).__unwrap();
		}
		return apiObject;
	}

	/**
	 * Fails the test if both arguments are not equal.
	 * 
	 * @param arg1 the first argument to compare
	 * @param arg2 the second argument to compare
	 */
	public static void areEqual(Object arg1, Object arg2) {
		// Passes when both are null, when arg1.equals(arg2) holds, or when both are numbers with
		// the same double value, so Integer 1 and Double 1.0 are equal. A null arg1 with a
		// non-null arg2 always fails. Longs above 2^53 can match after rounding: 9007199254740993
		// and 9007199254740992 both become 9007199254740992.0.
		if (	(arg1 == null && arg2 == null) || 
				(arg1 != null && arg1.equals(arg2)) || 
				(arg1 != null && arg2 != null && arg1 instanceof Number && arg2 instanceof Number && ((Number)arg1).doubleValue() == ((Number)arg2).doubleValue())
		) {
			return;
		}
		throw new AssertionError("Expected to be <"+arg1+">, but was <"+arg2+">."+position());
	}
	
	/**
	 * Fails the test with a specified message if both arguments are not equal.
	 * 
	 * @param arg1 the first argument to compare
	 * @param arg2 the second argument to compare
	 * @param msg the message to be applied when the test fails
	 */
	public static void areEqual(Object arg1, Object arg2, String msg) {
		// Uses the same equality rule as the two-argument form. The custom message comes before
		// the expected/actual text.
		if (	(arg1 == null && arg2 == null) ||
				(arg1 != null && arg1.equals(arg2)) ||
				(arg1 != null && arg2 != null && arg1 instanceof Number && arg2 instanceof Number && ((Number)arg1).doubleValue() == ((Number)arg2).doubleValue())
		) {
			return;
		}
		throw new AssertionError(msg+" - Expected to be <"+arg1+">, but was <"+arg2+">."+position());
	}
	
	private static String position(){
		// Appends the current script position, e.g. " [cart.js/#42]". Returns an empty string when
		// no position is known.
		ScriptActivityContext context = Beans.getBean(ScriptActivityContext.class);
		ScriptSourcePosition p = context.getRuntimeContext().getCurrentPosition();
		if(p == null)
			return "";
		return " ["+p.getScriptName()+"/#"+p.getLineNumber()+"]";
	}
}
