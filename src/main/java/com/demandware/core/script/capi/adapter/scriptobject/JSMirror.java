package com.demandware.core.script.capi.adapter.scriptobject;

/**
 * The Java side's view of one script value, as a method that declares this type receives it.
 */
public interface JSMirror
{
}
