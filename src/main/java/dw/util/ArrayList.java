package dw.util;

import com.demandware.core.script.capi.adapter.ObjectWrapper;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Script API list backed by a <code>java.util.ArrayList</code>.
 * 
 * <code>var list1 = new ArrayList([12, "test1", "test2",new Date(1970,1,1)]);</code>
 */
public class ArrayList extends List<java.util.ArrayList<Object>,ArrayList.Factory> {
	
	/**
	 * Factory implementation used by {@link ObjectWrapper} to convert Java object instances into JavaScript object instances.
	 */
	public static class Factory extends Collection.AbstractFactory<ArrayList, java.util.ArrayList<Object>> implements List.ListFactories {

		@Autowired
		private List.Factory subListFactory;
		
		@Override
		public List.Factory getSubListFactory() {
			return subListFactory;
		}
		
		@Override
		public ArrayList ctor(java.util.ArrayList<Object> iobj) {
			return new ArrayList(this, iobj, getGenericObjectWrapper());
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		@Override
		public List<?, ?> getEmptyList() {
			// The empty list is supplied by the sublist factory, so it is not an ArrayList
			// instance.
			return subListFactory.getEmptyList();
		}
		
	}
	
	/*
	 * Constructor
	 */
	protected ArrayList(Factory factory, java.util.ArrayList<Object> iobj, ObjectWrapper<?,?> elementWrapper) {
		super(factory, iobj, elementWrapper);
	}

	/*
	 * Constructor
	 */
	protected ArrayList(java.util.ArrayList<Object> iobj) {
        super(iobj);
    }

    /**
     * Constructs an empty list.
     */
    public ArrayList() {
        super(new java.util.ArrayList<Object>());
    }

    /**
     * Constructs a list containing the elements of the specified collection.
     * 
     * @param collection the collection whose elements are to be placed into this list.
     */
    public ArrayList(Collection<java.util.Collection<Object>,?> collection) {
        // The elements are copied once into a new backing list, so later changes to either list do
        // not affect the other. The copy is shallow.
        super(new java.util.ArrayList<Object>(collection.__impl()));
    }

    /**
     * Constructs a list containing the elements of the specified iterator. 
     * 
     * @param iterator the iterator to copy elements from.
     */
    public ArrayList(Iterator<java.util.Iterator<Object>> iterator) {
        super(new java.util.ArrayList<Object>());
        java.util.Iterator<Object> iiterator = iterator.__impl();
        // Drains the given iterator, which is exhausted afterwards.
        while(iiterator.hasNext())
        	impl.add(iiterator.next());
    }    
    
    /**
     * Constructs a list containing the passed in element list.
     *
     * <pre>
     * <code>  // use the ArrayList function:
     * var a=new ArrayList("my");
     * var b=new ArrayList("my","mom");
     * // or the [] Literal:
     * var a=["my"];
     * var b=["my","mom"];
     * var c=new ArrayList();
     * </code>
     * </pre>
     *
     * @param values the elements for the list    
     */    
    public ArrayList(Object... values) {
        // The initial capacity equals the element count. A null values array is treated as a
        // single null element, which gives a list of size 1.
        super(new java.util.ArrayList<Object>((values != null ? values.length : 1)));
        if(values == null) {
            impl.add(null);
        } else {
            for (int i = 0; i < values.length; i++) {
                impl.add(toStorableElement(values[i]));
            }
        }
    }

    /**
	 * Returns a shallow copy of an ArrayList. The elements themselves are not copied.
	 * 
	 * @return this object's clone with a shallow copy of the elements
	 */
	@Override	
	public ArrayList clone() {
		// Clones the backing list shallowly. The copy is wrapped through this list's factory, not
		// built with a public constructor.
		return __factory().wrap((java.util.ArrayList<Object>)impl.clone());
	}	
}
