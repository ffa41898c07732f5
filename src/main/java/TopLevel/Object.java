package TopLevel;

import com.demandware.core.script.versioning.ScriptLanguageFeature;
import com.demandware.core.script.versioning.ScriptLanguageVersion;

/**
 * Every class still implicitly extends java.lang.Object, so toString below overrides that method.
 * Within package TopLevel, though, the bare name Object always means this class.
 */
public class Object
{
	/**
	 * Copies all enumerable own properties from one or more source objects to a target object. 
	 * Returns the target object.
	 * @param target The target object.
	 * @param sources The source object.
	 * @return
	 */
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static Object assign(Object target, Object... sources)
	{
		// Sources are copied left to right, so later ones win: assign({}, {a: 1}, {a: 2}) leaves a
		// as 2.
		return null;
	}
	
	/**
	 * Creates a new object with the specified prototype object and properties.
	 * @param o
	 * @return
	 */
	public static Object create(Object o)
	{
		// Passing null yields an object with no prototype, which then has no inherited
		// hasOwnProperty or toString.
		return null;
	}
	
	/**
	 * Creates a new object with the specified prototype object and properties.
	 * @param o
	 * @param properties 
	 * @return
	 */
	public static Object create(Object o, Object properties)
	{
		// The properties argument uses the same descriptor form as defineProperties.
		return null;
	}
	
	/**
	 * Adds one or more properties to an object, and/or modifies attributes of existing properties.
	 * @param object The object on which to add or modify the properties. This can be a native 
	 * JavaScript object or a DOM object.
	 * @param descriptors An object that contains one or more property descriptor objects. Each 
	 * property descriptor object contains configuration information for the property. Property 
	 * descriptors present in the object add properties and/or modify the attributes of existing 
	 * properties. Rhino does not support the reference type.
	 * @return The object that was passed to the function.
	 */
	public static Object defineProperties(Object object, Object descriptors)
	{
		return null;
	}
	
	/**
	 * Adds a property to an object, or modifies attributes of an existing property.
	 * @param object The object on which to define the property.
	 * This can be a native JavaScript object (that is, a user-defined object or a predefined object) or a DOM object.
	 * @param property The name of the property to be defined or modified.
	 * @param descriptor The descriptor for the property being defined or modified.
	 * @return The object that was passed to the function.
	 */
	public static Object defineProperty(Object object, Object property, Object descriptor)
	{
		return null;
	}
	
	/**
	 * Freezes an object: that is, prevents new properties from being added to it; 
	 * prevents existing properties from being removed; and prevents existing 
	 * properties, or their enumerability, configurability, or writability, from being changed. 
	 * In essence, the object is made effectively immutable. The method returns the object being frozen.
	 * @param arg An object to freeze.
	 * @return The object that was passed to the function.
	 */
	public static Object freeze(Object arg)
	{
		// Freezing is shallow: objects held in properties stay writable.
		return null;
	}
	
	/**
	 * Returns a property descriptor for a named property on an object.
	 * @param object The object in which to look for the property.
	 * @param prop The name of the property for which to get the descriptor.
	 * @return 
	 */
	public static Object getOwnPropertyDescriptor(Object object, Object prop)
	{
		return null;
	}
	
	/**
	 * Includes non-enumerable own properties, which keys leaves out. Symbol-keyed properties come
	 * from getOwnPropertySymbols instead.
	 */
	public static Array getOwnPropertyNames(Object object)
	{
		return null;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static Array getOwnPropertySymbols(Object object)
	{
		return null;
	}
	
	/**
	 * Returns the prototype (that is, the value of the internal prototype property) of the specified object.
	 * @param object The object whose prototype is to be returned.
	 * @return The object's prototype.
	 */
	public static Object getPrototypeOf(Object object)
	{
		return null;
	}

	/**
	 * Differs from === in two cases: is(NaN, NaN) is true and is(0, -0) is false.
	 */
	@ScriptLanguageVersion(useIf = ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static boolean is(Object value1, Object value2) { return false; }

	/**
	 * Determines whether an object is extensible (whether it can have new properties added to it).
	 * @param arg The object which should be checked.
	 * @return
	 */
	public static boolean isExtensible(Object arg)
	{
		return false;
	}
	
	/**
	 * Determines whether or not an object is frozen.
	 * An object is frozen if and only if it is not extensible, all its properties are non-configurable, 
	 * and all its data properties (that is, properties which are not accessor properties 
	 * with getter or setter components) are non-writable. Returns true if the object is frozen; otherwise false.
	 * @param arg Object to test.
	 * @return
	 */
	public static boolean isFrozen(Object arg)
	{
		return false;
	}
	
	/**
	 * Determines whether or not an object is sealed.
	 * An object is sealed if and only if it is not extensible and all its properties are non-configurable. 
	 * Returns true if the object is sealed; otherwise false.
	 * @param arg Object to test.
	 * @return
	 */
	public static boolean isSealed(Object arg)
	{
		// A frozen object is also sealed, so isSealed is true whenever isFrozen is.
		return false;
	}
	
	/**
	 * Returns an array of the names of the enumerable properties and methods of an object.
	 * @param object 
	 * @return
	 */
	public static Array keys(Object object)
	{
		// Returns only own enumerable string-keyed properties and skips inherited ones.
		return null;
	}
	
	/**
	 * Prevents new properties from ever being added to an object. Returns the object being made non-extensible.
	 * @param arg
	 * @return
	 */
	public static Object preventExtensions(Object arg)
	{
		return null;
	}
	
	/**
	 * Seals an object: that is, prevents existing properties from being removed. 
	 * An object is sealed if and only if it is not extensible and all its properties 
	 * are non-configurable. Returns the object being sealed.
	 * @param obj The object being sealed.
	 * @return The object that was passed to the function.
	 */
	public static Object seal(Object obj)
	{
		return null;
	}
	
	@ScriptLanguageVersion(useIf=ScriptLanguageFeature.ES6_RHINO2_BUILTINS)
	public static Object setPrototypeOf(Object obj, Object proto) { return null; }
	
	/**
	 * Determines whether the object contains a property with the specified name.
	 * @param propName The property name to test.
	 * @return Returns true if the property is set on the object; false if the property 
	 * has not been set or if it does not exist.
	 */
	public boolean hasOwnProperty(String propName)
	{
		// Looks only at the object itself, not at its prototype chain.
		return false;
	}
	
	/**
	 * Returns true if the object is the prototype of the specified object; otherwise false.
	 * @param o The object whose prototype chain is to be searched.
	 * @return
	 */
	public boolean isPrototypeOf(Object o)
	{
		return false;
	}
	
	/**
	 * Indicates whether the specified property exists and is enumerable.
	 * @param propName The name of the property to be tested. A string containing the name of a property.
	 * @return Returns true if the specified property is enumerable, otherwise false.
	 */
	public boolean propertyIsEnumerable(String propName)
	{
		return false;
	}

	/**
	 * Returns a localized string representation of the object.
	 * @return
	 */
	public String toLocaleString()
	{
		return null;
	}
	
	/**
	 * Returns a string representation of the object.
	 * @return
	 */
	public java.lang.String toString()
	{
		// Declared as java.lang.String because it overrides java.lang.Object.toString, which fixes
		// the return type.
		return null;
	}
	
	/**
	 * Returns the primitive value assigned to the object.
	 * @return
	 */
	public Object valueOf()
	{
		return null;
	}
}
