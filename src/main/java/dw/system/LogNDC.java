package dw.system;

import com.demandware.core.script.capi.adapter.API;

/**
 * The nested diagnostic context of the script log, shared by every Log.
 */
public class LogNDC extends API
{
}
