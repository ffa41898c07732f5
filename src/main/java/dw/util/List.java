package dw.util;

import com.demandware.core.script.capi.adapter.Adapter;
import com.demandware.core.script.capi.adapter.ObjectWrapper;

/**
 * Script API list backed by a <code>java.util.List</code>.
 */
public class List<I, F> extends Collection<I, F>
{
	/**
	 * The factories that a list factory offers for the lists derived from its lists.
	 */
	public interface ListFactories
	{
		List.Factory getSubListFactory();

		List<?, ?> getEmptyList();
	}

	/**
	 * Factory that wraps any <code>java.util.List</code> as a script list.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static class Factory extends Collection.AbstractFactory<List, java.util.List> implements ListFactories
	{
		@Override
		public List ctor(java.util.List iobj)
		{
			return new List(this, iobj, getGenericObjectWrapper());
		}

		@Override
		public List.Factory getSubListFactory()
		{
			return this;
		}

		@Override
		public List<?, ?> getEmptyList()
		{
			return wrap(java.util.Collections.emptyList());
		}
	}

	private ObjectWrapper<?, ?> elementWrapper;

	protected List(F factory, I iobj, ObjectWrapper<?, ?> elementWrapper)
	{
		super(factory, iobj);
		this.elementWrapper = elementWrapper;
	}

	protected List(I iobj)
	{
		super(null, iobj);
	}

	/**
	 * Returns the form in which a script value is stored in the list: a script API object as the
	 * Java object it wraps, any other value as it is.
	 */
	protected Object toStorableElement(Object value)
	{
		return value instanceof Adapter ? ((Adapter<?>) value).__unwrap() : value;
	}
}
