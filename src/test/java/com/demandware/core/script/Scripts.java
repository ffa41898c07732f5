package com.demandware.core.script;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Runs test scripts through the start, as a user would from the command line.
 */
final class Scripts
{
	static final Path DIR = Path.of("target", "test-scripts");

	private Scripts()
	{
	}

	/**
	 * Writes the script under the name, runs it with the further command line arguments and
	 * returns what it printed to the error stream, after its exit status and a colon.
	 */
	static String run(String name, String script, String... more)
	{
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		try
		{
			Files.createDirectories(DIR);
			Files.writeString(DIR.resolve(name), script);
			String[] args = new String[more.length + 1];
			args[0] = DIR.resolve(name).toString();
			System.arraycopy(more, 0, args, 1, more.length);
			System.setErr(new PrintStream(captured, true, StandardCharsets.UTF_8));
			int status = ScriptRunner.run(args);
			return status + ":" + captured.toString(StandardCharsets.UTF_8).trim();
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		finally
		{
			System.setErr(err);
		}
	}

	static void assertPasses(String name, String script, String... more)
	{
		String result = run(name, script, more);
		assertTrue(result.startsWith("0:"), result);
	}

	static void assertFails(String name, String script, String message)
	{
		String result = run(name, script);
		assertTrue(result.startsWith("1:") && result.contains(message), result);
	}

	static String log(String file) throws IOException
	{
		return Files.readString(Path.of(System.getProperty("script.log.dir"), file));
	}
}
