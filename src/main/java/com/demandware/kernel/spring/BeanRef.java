package com.demandware.kernel.spring;

import javax.inject.Provider;

/**
 * A reference to a bean that is looked up each time it is asked for, so it may be created
 * before the application context.
 */
public final class BeanRef<T> implements Provider<T>
{
	private final Class<T> type;

	private BeanRef(Class<T> type)
	{
		this.type = type;
	}

	public static <T> Provider<T> of(Class<T> type)
	{
		return new BeanRef<>(type);
	}

	@Override
	public T get()
	{
		return Beans.getBean(type);
	}
}
