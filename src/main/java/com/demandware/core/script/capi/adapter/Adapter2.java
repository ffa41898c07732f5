package com.demandware.core.script.capi.adapter;

import org.springframework.context.ApplicationContext;
import org.springframework.core.ResolvableType;

/**
 * An adapter that also knows the factory that made it, so it can wrap the results of its
 * methods the same way.
 */
public class Adapter2<T, F> extends Adapter<T>
{
	protected F factory;

	/**
	 * Takes the Java object as Object, since a subclass whose T is a type variable passes the
	 * concrete Java object that its public constructors create.
	 */
	@SuppressWarnings("unchecked")
	protected Adapter2(F factory, Object impl)
	{
		super((T) impl);
		this.factory = factory;
	}

	public F __factory()
	{
		return factory;
	}

	/**
	 * Called by the host on an object that a script constructed, whose constructor had no factory
	 * to pass: takes the context's bean of the factory type that this class names for F.
	 */
	@SuppressWarnings("unchecked")
	public void __resolveFactory(ApplicationContext ctx)
	{
		Class<?> type = ResolvableType.forClass(getClass()).as(Adapter2.class).getGeneric(1).resolve();
		factory = (F) ctx.getBean(type);
	}

	/**
	 * The value of this object for scripts: the object itself, as for a script object.
	 */
	public Object valueOf()
	{
		return this;
	}
}
