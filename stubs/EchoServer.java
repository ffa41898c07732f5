/*
 * Stand-in for the remote web service that a script's port calls, which can't be had here: a small
 * SOAP echo server on loopback. It answers each SOAP POST with an envelope whose body holds an
 * urn:echo element with the request's SOAP headers, its body and its HTTP headers. A request with
 * the HTTP header X-Echo-Delay (milliseconds) is answered after that delay. Request headers named
 * X-... come back as response headers too.
 *
 * Run: java stubs/EchoServer.java PORT   (0 picks a free port; the port in use is printed)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EchoServer
{
	private static final String ECHO = "urn:echo";

	public static void main(String[] args) throws Exception
	{
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext("/", EchoServer::answer);
		server.start();
		System.out.println("echo server on port " + server.getAddress().getPort());
	}

	private static void answer(HttpExchange exchange)
	{
		try (exchange)
		{
			byte[] response;
			int status = 200;
			try
			{
				String delay = exchange.getRequestHeaders().getFirst("X-Echo-Delay");
				if (delay != null)
				{
					Thread.sleep(Long.parseLong(delay));
				}
				response = echo(exchange);
			}
			catch (Exception e)
			{
				status = 500;
				response = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
			}
			for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet())
			{
				if (header.getKey().startsWith("X-"))
				{
					exchange.getResponseHeaders().put(header.getKey(), header.getValue());
				}
			}
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(status, response.length);
			try (OutputStream out = exchange.getResponseBody())
			{
				out.write(response);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private static byte[] echo(HttpExchange exchange) throws Exception
	{
		if (!"POST".equals(exchange.getRequestMethod()))
		{
			throw new IllegalArgumentException("only SOAP POST requests are answered");
		}
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document request = factory.newDocumentBuilder().parse(exchange.getRequestBody());
		String soap = request.getDocumentElement().getNamespaceURI();

		Document doc = factory.newDocumentBuilder().newDocument();
		Element envelope = (Element) doc.appendChild(doc.createElementNS(soap, "soap:Envelope"));
		Element echo = (Element) envelope.appendChild(doc.createElementNS(soap, "soap:Body"))
				.appendChild(doc.createElementNS(ECHO, "echo:echo"));
		Element headers = (Element) echo.appendChild(doc.createElementNS(ECHO, "echo:headers"));
		Element body = (Element) echo.appendChild(doc.createElementNS(ECHO, "echo:body"));
		for (Node part = request.getDocumentElement().getFirstChild(); part != null; part = part.getNextSibling())
		{
			Element target = "Header".equals(part.getLocalName()) ? headers : "Body".equals(part.getLocalName()) ? body : null;
			for (Node child = part.getFirstChild(); target != null && child != null; child = child.getNextSibling())
			{
				target.appendChild(doc.importNode(child, true));
			}
		}
		for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet())
		{
			Element http = (Element) echo.appendChild(doc.createElementNS(ECHO, "echo:http"));
			http.setAttribute("name", header.getKey());
			http.setTextContent(String.join(",", header.getValue()));
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
		return out.toByteArray();
	}
}
