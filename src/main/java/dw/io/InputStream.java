package dw.io;

import com.demandware.core.script.capi.adapter.Adapter;

/**
 * Script API input stream backed by a <code>java.io.InputStream</code>.
 */
public class InputStream extends Adapter<java.io.InputStream>
{
	public InputStream(java.io.InputStream iobj)
	{
		super(iobj);
	}
}
