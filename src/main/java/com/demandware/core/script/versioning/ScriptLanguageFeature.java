package com.demandware.core.script.versioning;

/**
 * The script language features that a declaration can depend on.
 */
public enum ScriptLanguageFeature
{
	RHINO_SCRIPT_ENGINE,
	ES6_RHINO2_BUILTINS
}
