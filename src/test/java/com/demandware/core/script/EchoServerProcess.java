package com.demandware.core.script;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Starts the echo server of stubs/ on a free loopback port for the tests, and gives its URL to
 * the scripts as the system property echo.url; writes a WSDL whose port calls it, with a JKS
 * keystore beside it (alias shop, password storepw), and gives its path as echo.wsdl.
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
		Path wsdl = Scripts.DIR.resolve("Echo.wsdl");
		Files.createDirectories(Scripts.DIR);
		Files.writeString(wsdl, WSDL.formatted(System.getProperty("echo.url")));
		System.setProperty("echo.wsdl", wsdl.toString());
		Path keystore = Scripts.DIR.resolve("Echo.jks");
		Files.deleteIfExists(keystore);
		String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
		new ProcessBuilder(keytool, "-genkeypair", "-alias", "shop", "-keyalg", "RSA", "-dname", "CN=shop", "-storetype", "JKS",
				"-keystore", keystore.toString(), "-storepass", "storepw", "-keypass", "storepw")
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().onExit().join();
	}

	/**
	 * A script function signEncrypt(U), U being dw.ws.WSUtil or dw.rpc.SOAPUtil, that gives the
	 * settings of Signature plus Encrypt with the key pair of the keystore beside echo.wsdl.
	 */
	static final String SIGN_ENCRYPT = """
			function signEncrypt(U) {
				var settings = [U.WS_SIGNATURE_USER, "shop", U.WS_ENCRYPTION_USER, "shop", U.WS_SECRETS_MAP, {shop: "storepw"},
						U.WS_SIG_PROP_KEYSTORE_TYPE, "jks", U.WS_SIG_PROP_KEYSTORE_PW, "storepw", U.WS_SIG_PROP_KEYSTORE_ALIAS, "shop",
						U.WS_ENC_PROP_KEYSTORE_TYPE, "jks", U.WS_ENC_PROP_KEYSTORE_PW, "storepw", U.WS_ENC_PROP_KEYSTORE_ALIAS, "shop"];
				var config = {action: U.WS_SIGNATURE + " " + U.WS_ENCRYPT};
				for (var i = 0; i < settings.length; i += 2) {
					config[settings[i]] = settings[i + 1];
				}
				return config;
			}
			""";

	private static final String WSDL = """
			<definitions xmlns="http://schemas.xmlsoap.org/wsdl/" xmlns:soap="http://schemas.xmlsoap.org/wsdl/soap/"
					xmlns:e="urn:echo" targetNamespace="urn:echo">
				<types><schema xmlns="http://www.w3.org/2001/XMLSchema" targetNamespace="urn:echo">
					<element name="ping"/><element name="echo"/></schema></types>
				<message name="ping"><part name="ping" element="e:ping"/></message>
				<message name="echo"><part name="echo" element="e:echo"/></message>
				<portType name="Echo"><operation name="ping"><input message="e:ping"/><output message="e:echo"/></operation></portType>
				<binding name="EchoBinding" type="e:Echo"><soap:binding style="document" transport="http://schemas.xmlsoap.org/soap/http"/>
					<operation name="ping"><input><soap:body use="literal"/></input><output><soap:body use="literal"/></output></operation>
				</binding>
				<service name="EchoService"><port name="EchoPort" binding="e:EchoBinding"><soap:address location="%s"/></port></service>
			</definitions>
			""";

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
