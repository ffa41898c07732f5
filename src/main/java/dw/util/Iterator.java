package dw.util;

import com.demandware.core.script.capi.adapter.Adapter;

/**
 * Script API iterator backed by a <code>java.util.Iterator</code>.
 */
public class Iterator<I> extends Adapter<I>
{
	public Iterator(I iobj)
	{
		super(iobj);
	}
}
