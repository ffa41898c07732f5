package com.demandware.core.quota;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named limit on what scripts may use at once. The limits come from quota.properties; a name
 * that the file does not list has no limit.
 */
public class Quota
{
	private static final Properties LIMITS = new Properties();

	private static final Map<String, Quota> QUOTAS = new ConcurrentHashMap<>();

	static
	{
		try (InputStream in = Quota.class.getResourceAsStream("/quota.properties"))
		{
			LIMITS.load(in);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	private final String name;

	private final long limit;

	private Quota(String name)
	{
		this.name = name;
		this.limit = Long.parseLong(LIMITS.getProperty(name, String.valueOf(Long.MAX_VALUE)).trim());
	}

	/**
	 * Returns the quota of this name, one shared by all callers.
	 */
	public static Quota get(String name)
	{
		return QUOTAS.computeIfAbsent(name, Quota::new);
	}

	/**
	 * Throws when the value is past the limit.
	 */
	public void check(long value)
	{
		if (value > limit)
		{
			throw new IllegalStateException("Quota " + name + " exceeded: " + value + " > limit " + limit);
		}
	}
}
