/*
 * Runs web-service scripts against the echo server, which is started once before all tests. Each
 * script is the EchoServerProcess.PORT text followed by a body that uses port, W, A, call and has
 * without declaring them. The assertions check what the echo returns: SOAP headers, HTTP headers
 * and security elements set through W on the port.
 */
package com.demandware.core.script;

import static com.demandware.core.script.Scripts.assertPasses;

import java.io.IOException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WSUtilTest
{
	@BeforeAll
	static void startEchoServer() throws IOException
	{
		EchoServerProcess.start();
	}

	@Test
	void settingsReachThePortAndTheRequest()
	{
		// The connection timeout 1500.7 reads back as 1500. The echo server's header map spells
		// the name X-trace, so has matches that form. The Authorization line shows that
		// setUserNamePassword took effect as Basic authentication. Clearing the SOAP headers and
		// setting X-Trace to null removes both from the next call.
		assertPasses("wsSettings.js", EchoServerProcess.PORT + """
				W.setConnectionTimeout(1500.7, port);
				W.setRequestTimeout(2500, port);
				A.areEqual(1500, W.getConnectionTimeout(port));
				A.areEqual(2500, W.getRequestTimeout(port));
				W.setAllowRedirects(port, true);
				A.isTrue(W.getAllowRedirects(port));
				W.setAllowChunking(port, false);
				A.isFalse(W.isAllowChunking(port));
				W.setProperty("my.property", "v", port);
				A.areEqual("v", W.getProperty("my.property", port));
				W.setUserNamePassword("bob", "pw", port);
				W.setHTTPRequestHeader(port, "X-Trace", "42");
				A.areEqual("42", W.getHTTPRequestHeader(port, "X-Trace"));
				W.addSOAPHeader(port, "<t:token xmlns:t='urn:t'>abc</t:token>", true, "urn:actor");
				W.addSOAPHeader(port, <x:e4x xmlns:x="urn:x">xml</x:e4x>, false, null);
				var doc = javax.xml.parsers.DocumentBuilderFactory.newInstance();
				doc.setNamespaceAware(true);
				W.addSOAPHeader(port, doc.newDocumentBuilder().newDocument().createElementNS("urn:d", "d:dom"), false, null);
				var echo = call();
				has(echo, '<t:token xmlns:t="urn:t" soap:actor="urn:actor" soap:mustUnderstand="1">abc</t:token>');
				has(echo, '<x:e4x xmlns:x="urn:x">xml</x:e4x>');
				has(echo, '<d:dom xmlns:d="urn:d"/>');
				has(echo, '<echo:http name="X-trace">42</echo:http>');
				has(echo, '<echo:http name="Authorization">Basic Ym9iOnB3</echo:http>');
				A.areEqual(200, W.getResponseProperty(javax.xml.ws.handler.MessageContext.HTTP_RESPONSE_CODE, port));
				W.clearSOAPHeaders(port);
				W.setHTTPRequestHeader(port, "X-Trace", null);
				echo = call();
				A.isTrue(echo.indexOf("token") < 0 && echo.indexOf("X-trace") < 0, echo);
				A.areEqual("held", W.createHolder("held").value);
				""");
	}

	@Test
	void securityConfigAddsTheSecurityHeader()
	{
		// An empty config adds no Security header. A config with the username-token and timestamp
		// actions adds the username, the plain-text password taken from __SecretsMap, and a
		// timestamp.
		assertPasses("wsSecurity.js", EchoServerProcess.PORT + """
				W.setWSSecurityConfig(port, {}, null);
				A.isTrue(call().indexOf("Security") < 0);
				W.setWSSecurityConfig(port, {action: W.WS_USERNAME_TOKEN + " " + W.WS_TIMESTAMP, user: "bob",
						passwordType: W.WS_PW_TEXT, __SecretsMap: {bob: "secret"}}, null);
				var echo = call();
				has(echo, "<wsse:Username>bob</wsse:Username>");
				has(echo, "#PasswordText\\">secret</wsse:Password>");
				has(echo, "<wsu:Timestamp");
				""");
	}

	@Test
	void signatureAndEncryptionTakeTheKeystoreBesideThePortsWsdl()
	{
		// The port is rebuilt as a PAYLOAD dispatch from the WSDL named by the echo.wsdl property.
		// The echoed body must show a signature plus an encrypted key and encrypted data, with no
		// plain ping element.
		assertPasses("wsSignEncrypt.js", EchoServerProcess.PORT + EchoServerProcess.SIGN_ENCRYPT + """
				port = javax.xml.ws.Service.create(new java.io.File(java.lang.System.getProperty("echo.wsdl")).toURI().toURL(),
						new QName("urn:echo", "EchoService")).createDispatch(portName, java.lang.Class.forName("javax.xml.transform.Source"),
						javax.xml.ws.Service.Mode.PAYLOAD);
				W.setWSSecurityConfig(port, signEncrypt(W), null);
				var echo = call();
				has(echo, "ds:SignatureValue");
				has(echo, "xenc:EncryptedKey");
				has(echo, "xenc:EncryptedData");
				A.isTrue(echo.indexOf("<ping") < 0, echo);
				""");
	}

	@Test
	void aCallPastTheReceiveTimeoutFails()
	{
		// A 300 ms request timeout against a 2000 ms X-Echo-Delay must throw. Reaching A.fail
		// means no timeout occurred, and the cause text must contain Timeout.
		assertPasses("wsTimeout.js", EchoServerProcess.PORT + """
				W.setRequestTimeout(300, port);
				W.setHTTPRequestHeader(port, "X-Echo-Delay", "2000");
				try {
					call();
					A.fail("no timeout");
				} catch (e) {
					has(String(e.javaException.getCause()), "Timeout");
				}
				""");
	}
}
