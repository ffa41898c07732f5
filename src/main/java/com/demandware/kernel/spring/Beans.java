package com.demandware.kernel.spring;

import org.springframework.context.ApplicationContext;

/**
 * Access to the beans of the program's Spring application context.
 */
public final class Beans
{
	private static ApplicationContext context;

	private Beans()
	{
	}

	/**
	 * Sets the application context that later lookups use; the host calls it once the context is
	 * created.
	 */
	public static void setApplicationContext(ApplicationContext ctx)
	{
		context = ctx;
	}

	public static ApplicationContext getApplicationContext()
	{
		return context;
	}

	public static <T> T getBean(Class<T> type)
	{
		return context.getBean(type);
	}
}
