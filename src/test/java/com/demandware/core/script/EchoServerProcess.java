package com.demandware.core.script;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;

/**
 * Starts the echo server of stubs/ on a free loopback port for the tests, and gives its URL to
 * the scripts as the system property echo.url.
 */
final class EchoServerProcess
{
	private static Process process;

	private EchoServerProcess()
	{
	}

	static synchronized void start() throws IOException
	{
		if (process != null)
		{
			return;
		}
		String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
		process = new ProcessBuilder(java, "stubs/EchoServer.java", "0").redirectErrorStream(true).start();
		Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
		String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
		String port = line.substring(line.lastIndexOf(' ') + 1);
		System.setProperty("echo.url", "http://127.0.0.1:" + port + "/echo");
	}

	/**
	 * Script lines that make a CXF Dispatch port to the echo server as `port`, and a function
	 * `call()` that sends a ping and returns the echo as a string.
	 */
	static final String PORT = """
			var W = dw.ws.WSUtil, A = dw.util.Assert, QName = javax.xml.namespace.QName;
			var service = javax.xml.ws.Service.create(new QName("urn:echo", "EchoService"));
			var portName = new QName("urn:echo", "EchoPort");
			service.addPort(portName, javax.xml.ws.soap.SOAPBinding.SOAP11HTTP_BINDING, java.lang.System.getProperty("echo.url"));
			var port = service.createDispatch(portName, java.lang.Class.forName("javax.xml.transform.Source"),
					javax.xml.ws.Service.Mode.PAYLOAD);
			function call() {
				var ping = new javax.xml.transform.stream.StreamSource(new java.io.StringReader("<ping xmlns='urn:echo'/>"));
				var out = new java.io.StringWriter();
				javax.xml.transform.TransformerFactory.newInstance().newTransformer()
						.transform(port.invoke(ping), new javax.xml.transform.stream.StreamResult(out));
				return String(out);
			}
			function has(text, part) {
				A.isTrue(text.indexOf(part) >= 0, "no " + part + " in " + text);
			}
			""";
}
