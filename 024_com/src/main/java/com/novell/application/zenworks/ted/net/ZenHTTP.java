package com.novell.application.zenworks.ted.net;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * The unsecured HTTP server of the distribution process. Each handler is registered under a name
 * and serves the requests whose path begins with that name:
 *
 *   GET /name                  the handler's document (ZenHTTPCommand.getDocument())
 *   GET /name/command?a=1&b=2  the handler's public method "command", given the query's
 *                              parameters as a Hashtable when it takes one; its String result
 *                              is the reply (XML)
 *   GET /name/other/path       the document at that path (ZenHTTPCommand.getDocument(path))
 */
public class ZenHTTP implements Runnable
{
	private ServerSocket serverSocket;
	private Hashtable handlers = new Hashtable();

	/**
	 * Listens on the port and serves the requests in a daemon thread.
	 */
	public ZenHTTP(int port) throws IOException
	{
		serverSocket = new ServerSocket(port);
		Thread t = new Thread(this, "ZenHTTP:" + serverSocket.getLocalPort());
		t.setDaemon(true);
		t.start();
	}

	public int getPort()
	{
		return serverSocket.getLocalPort();
	}

	/**
	 * Serves the requests under /name with the command object.
	 */
	public void addHandler(String name, Object command)
	{
		handlers.put(name, command);
	}

	public void close() throws IOException
	{
		serverSocket.close();
	}

	public void run()
	{
		while (!serverSocket.isClosed())
		{
			try
			{
				final Socket s = serverSocket.accept();
				Thread t = new Thread("ZenHTTP request")
				{
					public void run()
					{
						serve(s);
					}
				};
				t.setDaemon(true);
				t.start();
			}
			catch (IOException e)
			{
				// closed
			}
		}
	}

	private void serve(Socket s)
	{
		try
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1"));
			String requestLine = in.readLine();
			String line;
			while ((line = in.readLine()) != null && line.length() > 0)
				; // headers are not used
			OutputStream out = s.getOutputStream();
			StringTokenizer st = new StringTokenizer(requestLine == null ? "" : requestLine, " ");
			if (st.countTokens() < 2 || !st.nextToken().equals("GET"))
			{
				reply(out, 400, "text/plain", "Bad request".getBytes("ISO-8859-1"));
				return;
			}
			String target = st.nextToken();
			String query = null;
			int q = target.indexOf('?');
			if (q >= 0)
			{
				query = target.substring(q + 1);
				target = target.substring(0, q);
			}
			while (target.startsWith("/"))
				target = target.substring(1);
			int slash = target.indexOf('/');
			String name = (slash < 0) ? target : target.substring(0, slash);
			String rest = (slash < 0) ? "" : target.substring(slash + 1);

			Object handler = handlers.get(name);
			if (handler == null)
			{
				reply(out, 404, "text/plain", ("No handler " + name).getBytes("ISO-8859-1"));
				return;
			}
			if (rest.length() == 0)
			{
				document(out, handler, null);
				return;
			}
			Method m = findCommand(handler, rest, query != null);
			if (m == null)
			{
				document(out, handler, rest);
				return;
			}
			Object result;
			try
			{
				result = (m.getParameterTypes().length == 0) ? m.invoke(handler, new Object[0])
						: m.invoke(handler, new Object[] {parseQuery(query)});
			}
			catch (InvocationTargetException e)
			{
				reply(out, 500, "text/plain", String.valueOf(e.getTargetException()).getBytes("ISO-8859-1"));
				return;
			}
			reply(out, 200, "text/xml", String.valueOf(result).getBytes("UTF-8"));
		}
		catch (Exception e)
		{
			// the client went away
		}
		finally
		{
			try { s.close(); } catch (IOException e) { }
		}
	}

	/** The public String method of that name taking a Hashtable (when there are parameters) or nothing. */
	private static Method findCommand(Object handler, String name, boolean withParams)
	{
		Method[] methods = handler.getClass().getMethods();
		Method noArgs = null;
		for (int i = 0; i < methods.length; i++)
		{
			Method m = methods[i];
			if (!m.getName().equals(name) || m.getReturnType() != String.class)
				continue;
			Class[] types = m.getParameterTypes();
			if (types.length == 1 && types[0] == Hashtable.class && withParams)
				return m;
			if (types.length == 0)
				noArgs = m;
		}
		return noArgs;
	}

	private static Hashtable parseQuery(String query) throws IOException
	{
		Hashtable params = new Hashtable();
		StringTokenizer st = new StringTokenizer(query, "&");
		while (st.hasMoreTokens())
		{
			String pair = st.nextToken();
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			String value = URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), "UTF-8");
			params.put(key, value);
		}
		return params;
	}

	private static void document(OutputStream out, Object handler, String path) throws IOException
	{
		InputStream doc = null;
		if (handler instanceof ZenHTTPCommand)
			doc = (path == null) ? ((ZenHTTPCommand)handler).getDocument()
					: ((ZenHTTPCommand)handler).getDocument(path);
		if (doc == null)
		{
			reply(out, 404, "text/plain", ("Not found: " + path).getBytes("ISO-8859-1"));
			return;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = doc.read(buf)) > 0)
			bytes.write(buf, 0, n);
		doc.close();
		String type = (path == null || path.endsWith(".html") || path.endsWith(".htm")) ? "text/html"
				: "application/octet-stream";
		reply(out, 200, type, bytes.toByteArray());
	}

	private static void reply(OutputStream out, int status, String type, byte[] body) throws IOException
	{
		String reason = (status == 200) ? "OK" : (status == 404) ? "Not Found"
				: (status == 400) ? "Bad Request" : "Internal Server Error";
		String head = "HTTP/1.0 " + status + " " + reason + "\r\nContent-Type: " + type
				+ "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
		out.write(head.getBytes("ISO-8859-1"));
		out.write(body);
		out.flush();
	}
}
