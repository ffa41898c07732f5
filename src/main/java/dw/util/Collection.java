package dw.util;

import com.demandware.core.script.capi.adapter.Adapter2;
import com.demandware.core.script.capi.adapter.ObjectWrapper;
import com.demandware.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * Script API collection backed by a Java collection held as impl.
 */
public class Collection<I, F> extends Adapter2<I, F>
{
	/**
	 * Base of the collection factories; the lists they make wrap their elements with the generic
	 * object wrapper.
	 */
	public static abstract class AbstractFactory<T, S> extends SimpleAdapterFactory<T, S>
	{
		private final ObjectWrapper<?, ?> genericObjectWrapper = new ObjectWrapper<Object, Object>();

		public ObjectWrapper<?, ?> getGenericObjectWrapper()
		{
			return genericObjectWrapper;
		}
	}

	protected Collection(F factory, I iobj)
	{
		super(factory, iobj);
	}
}
