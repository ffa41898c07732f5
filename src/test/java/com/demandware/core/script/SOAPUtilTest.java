/*
 * Drives dw.rpc.SOAPUtil against EchoStub, an Axis stub that calls the echo server started once
 * before all tests. Each test prefixes STUB, then searches the echoed envelope or HTTP headers for
 * what the calls should have added. Failing cases check the argument errors that SOAPUtil raises.
 */
package com.demandware.core.script;

import static com.demandware.core.script.Scripts.assertFails;
import static com.demandware.core.script.Scripts.assertPasses;

import java.io.IOException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SOAPUtilTest
{
	/**
	 * STUB defines the shorthands S, A and url, a stub named after services/Echo.wsdl, and the
	 * helper has(), which fails with the whole text when a part is missing.
	 */
	private static final String STUB = """
			var S = dw.rpc.SOAPUtil, A = dw.util.Assert, url = java.lang.System.getProperty("echo.url");
			var EchoStub = Packages.com.demandware.core.script.EchoStub;
			var stub = new EchoStub(url, "services/Echo.wsdl");
			function has(text, part) {
				A.isTrue(text.indexOf(part) >= 0, "no " + part + " in " + text);
			}
			""";

	@BeforeAll
	static void startEchoServer() throws IOException
	{
		// start returns at once when the server is already running, so the test classes that share
		// it start only one process.
		EchoServerProcess.start();
	}

	@Test
	void setHeaderAddsTheHeaderThatTheNextCallSends()
	{
		// setHeader takes either a whole XML string or a namespace, a local name and content given
		// as a string or E4X XML. The optional mustUnderstand flag defaults to "0", and an actor
		// can follow it. Wrapping headers get prefixes ns1, ns2 and so on, in call order.
		assertPasses("soapHeaders.js", STUB + """
				S.setHeader(stub, "<a:one xmlns:a='urn:a'>1</a:one>");
				S.setHeader(stub, "<a:two xmlns:a='urn:a'>2</a:two>", true);
				S.setHeader(stub, "urn:w", "three", "<a:in3 xmlns:a='urn:a'/>");
				S.setHeader(stub, "urn:w", "four", "<a:in4 xmlns:a='urn:a'/>", true);
				S.setHeader(stub, "urn:w", "five", "<a:in5 xmlns:a='urn:a'/>", true, "urn:actor5");
				S.setHeader(stub, "urn:w", "six", <a:in6 xmlns:a="urn:a">6</a:in6>);
				S.setHeader(stub, "urn:w", "seven", <a:in7 xmlns:a="urn:a"/>, true);
				S.setHeader(stub, "urn:w", "eight", <a:in8 xmlns:a="urn:a"/>, false, "urn:actor8");
				var echo = stub.ping("hi");
				has(echo, '<a:one soapenv:mustUnderstand="0"');
				has(echo, '<a:two soapenv:mustUnderstand="1"');
				has(echo, 'soapenv:mustUnderstand="0" xmlns:ns1="urn:w" xmlns:soapenv="http://schemas.xmlsoap.org/soap/envelope/"><a:in3 xmlns:a="urn:a"/></ns1:three>');
				has(echo, 'soapenv:mustUnderstand="1" xmlns:ns2="urn:w" xmlns:soapenv="http://schemas.xmlsoap.org/soap/envelope/"><a:in4');
				has(echo, '<ns3:five soapenv:actor="urn:actor5" soapenv:mustUnderstand="1"');
				has(echo, '<a:in6 xmlns:a="urn:a">6</a:in6></ns4:six>');
				has(echo, 'soapenv:mustUnderstand="1" xmlns:ns5="urn:w" xmlns:soapenv="http://schemas.xmlsoap.org/soap/envelope/"><a:in7');
				has(echo, '<ns6:eight soapenv:actor="urn:actor8" soapenv:mustUnderstand="0"');
				try {
					S.setHeader(stub, "<broken");
					A.fail("no error");
				} catch (e) {
					has(String(e), "SAXParseException");
				}
				""");
	}

	@Test
	void httpHeadersGoOutAndComeBack()
	{
		// A null value removes the header, so X-Gone never goes out. Response headers come from
		// the last call, or from an HTTP-Response-Headers table set on the stub. The set call
		// reports its errors as setHTTPHeader(), and both get calls report theirs as
		// getHTTPHeader().
		assertPasses("soapHttpHeaders.js", STUB + """
				S.setHTTPRequestHeader(stub, "X-Trace", "42");
				S.setHTTPRequestHeader(stub, "X-Gone", "1");
				S.setHTTPRequestHeader(stub, "X-Gone", null);
				A.areEqual("42", S.getHTTPRequestHeader(stub, "X-Trace"));
				A.isNull(S.getHTTPRequestHeader(stub, "X-Gone"));
				A.isNull(S.getHTTPRequestHeader(new EchoStub(url, null), "X-Trace"));
				var echo = stub.ping("hi");
				has(echo, '<echo:http name="X-trace">42</echo:http>');
				A.isTrue(echo.indexOf("X-gone") < 0);
				A.areEqual("42", S.getHTTPResponseHeader(stub, "X-Trace"));
				A.isNull(S.getHTTPResponseHeader(stub, "X-Missing"));
				var uncalled = new EchoStub(url, null);
				A.isNull(S.getHTTPResponseHeader(uncalled, "X-Trace"));
				var table = new java.util.Hashtable();
				table.put("X-Kept", "k");
				uncalled._setProperty("HTTP-Response-Headers", table);
				A.areEqual("k", S.getHTTPResponseHeader(uncalled, "X-Kept"));
				var errors = [
					function () { S.setHTTPRequestHeader(null, "k", "v"); },
					function () { S.setHTTPRequestHeader(stub, null, "v"); },
					function () { S.getHTTPRequestHeader(null, "k"); },
					function () { S.getHTTPRequestHeader(stub, null); },
					function () { S.getHTTPResponseHeader(null, "k"); },
					function () { S.getHTTPResponseHeader(stub, null); }];
				var messages = errors.map(function (f) {
					try { f(); return "none"; } catch (e) { return String(e.javaException.getMessage()); }
				});
				A.areEqual("setHTTPHeader() service stub must not be null.|setHTTPHeader() key must not be null."
						+ "|getHTTPHeader() service stub must not be null.|getHTTPHeader() key must not be null."
						+ "|getHTTPHeader() service stub must not be null.|getHTTPHeader() key must not be null.", messages.join("|"));
				""");
	}

	@Test
	void securityConfigSecuresTheRequest()
	{
		// An empty request config adds no Security header. The user token takes its password from
		// __SecretsMap. The signed stub uses the echo.wsdl path, so the Echo.jks keystore beside
		// it is found, and the encrypted body hides "order 77".
		assertPasses("soapSecurity.js", STUB + EchoServerProcess.SIGN_ENCRYPT + """
				S.setWSSecurityConfig(stub, {}, null);
				A.isTrue(stub.ping("hi").indexOf("Security") < 0);
				S.setWSSecurityConfig(stub, {action: S.WS_USERNAME_TOKEN + " " + S.WS_TIMESTAMP, user: "bob",
						passwordType: S.WS_PW_TEXT, __SecretsMap: {bob: "secret"}}, null);
				var echo = stub.ping("hi");
				has(echo, "<wsse:Username>bob</wsse:Username>");
				has(echo, '#PasswordText">secret</wsse:Password>');
				has(echo, "<wsu:Timestamp");
				var signed = new EchoStub(url, java.lang.System.getProperty("echo.wsdl"));
				S.setWSSecurityConfig(signed, signEncrypt(S), null);
				echo = signed.ping("order 77");
				has(echo, "ds:SignatureValue");
				has(echo, "xenc:EncryptedKey");
				has(echo, "xenc:EncryptedData");
				A.isTrue(echo.indexOf("order 77") < 0, echo);
				""");
		// A response config that requires a Timestamp the echoed response does not meet makes the
		// call fail, and the message names the action.
		assertFails("soapResponseCheck.js", STUB + "S.setWSSecurityConfig(stub, null, {action: 'Timestamp'});\nstub.ping('hi');",
				"WS-Security actions of the response not satisfied: Timestamp");
	}

	@Test
	void securityConfigNeedsStubWsdlNameAndRegistry()
	{
		assertFails("soapNullStub.js", "dw.rpc.SOAPUtil.setWSSecurityConfig(null, {}, {});",
				"setWSSecurityConfig() service stub must not be null.");
		// An empty WSDL name counts as none.
		assertFails("soapNoWsdl.js", STUB + "S.setWSSecurityConfig(new EchoStub(url, ''), {}, {});",
				"setWSSecurityConfig() no WSDL file name found.");
		// JavaAdapter overrides let the stub return a service whose handler registry is null.
		assertFails("soapNoRegistry.js", STUB + """
				var service = new JavaAdapter(org.apache.axis.client.Service, {getHandlerRegistry: function () { return null; }});
				var bare = new JavaAdapter(EchoStub, {_getService: function () { return service; }}, url, "x.wsdl");
				S.setWSSecurityConfig(bare, {}, {});""", "setWSSecurityConfig() unable to find handler registry.");
	}
}
