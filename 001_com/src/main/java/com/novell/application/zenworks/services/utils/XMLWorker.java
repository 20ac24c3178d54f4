package com.novell.application.zenworks.services.utils;

import org.apache.xmlrpc.XmlRpcException;
import daldetec.xmlrpc.security.SignedWebServer;
import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.util.Vector;

/**
  * This is the master class for all Services that provide XML files to the
  * ZENworks Web Services.
  *
  */
public abstract class XMLWorker implements ActionListener
{

	/**
	 * Milliseconds that register() sleeps between failed addXMDF attempts; 15000 is 15 seconds.
	 */
	private static final int REGISTRATION_TIMEOUT = 15000;
	private SignedXmlRpcClient xmlrpc = null;
	private XMLTimer timer = null;

	protected SignedWebServer ws = null;

	protected String xmdf = new String();
	protected String xss = new String();

	protected int port = 0;
	protected long serviceID = -1;

	public XMLWorker() throws Exception
	{
		// System.setProperty rejects a null value, so the constructor throws when XMLSecurityDir
		// is not configured.
		System.setProperty("XMLSecurityDir", ZWSConfig.getSecurityDir() );
		//Construct the XMLRPC Client
		String port = ZWSConfig.getZWSPort();
		try
		{
			if (port.compareTo("80") == 0)
				xmlrpc = new SignedXmlRpcClient("http://127.0.0.1/XMLRPCServlet/servlet/XMLRPCServlet");
			else
				xmlrpc = new SignedXmlRpcClient("http://127.0.0.1:" + port + "/XMLRPCServlet/servlet/XMLRPCServlet");
		}
	 	catch(MalformedURLException mux)
	 	{
	 		System.out.println("Unable to start XML worker service");
				throw new Exception(mux.getMessage());
 	 	}

	}


	/**
	  * Do not override this.
	  * This will manage registering and reregistering the XML Data with a ZENworks Web Service
	  */
	public void actionPerformed(ActionEvent ev)
	{
		try
		{
			Vector params = new Vector();
			params.addElement(getServiceName());
			params.addElement(new Long(serviceID).toString());
			// A false reply makes the worker forget its ID and register again. register() blocks
			// until the server hands out an ID, so this listener call can block for a long time.
			Boolean keepAlive = (Boolean)xmlrpc.execute("XMLRPCServlet.setKeepAlive", params);

			//Check to see if we need to register!
			if (!keepAlive.booleanValue())
			{
				serviceID = -1;
				register();
			}
		}
		catch(XmlRpcException xmlrpcex)
		{
			xmlrpcex.printStackTrace();
			System.out.println(xmlrpcex.getMessage());
			// On an exception serviceID is not reset. register() then returns at once if an ID is
			// already held, and retries only if the worker was never registered.
			register();
		}
		catch(IOException iox)
		{
			iox.getMessage();
			System.out.println(iox.getMessage());
			register();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			System.out.println(ex.getMessage());
			register();
		}
	}

	/**
	  * Build the XML data stream that this client is going to publish to the ZENserver.
	  */
	protected String buildXML(Class worker, String[] methods)
	{
		String xmdf = new String();
		String str = new String();
		java.lang.reflect.Method[] lm = null;
		xmdf += "<service>";
		xmdf += "<name>";
		xmdf += getServiceName();
		xmdf += "</name>";
		xmdf += "<port>";
		xmdf += port;
		xmdf += "</port>";
		// getMethods lists public methods, inherited ones included. Only names found in methods
		// are emitted, and each overload of a listed name gets its own method element.
		lm = worker.getMethods();

		if (lm.length > 0)
		{
			for(int i=0; i<lm.length; i++)
			{
				boolean checkit = isExported(lm[i].getName(), methods);
				if (checkit == true)
				{
					if (Modifier.isPublic(lm[i].getModifiers()) == true)
					{
						xmdf += "<method>";

						xmdf += "<name>";
						xmdf += lm[i].getName();
						xmdf += "</name>";
						xmdf += "<returnType>";
						// Types are written as empty elements named after the XML-RPC type, e.g. a
						// String return gives <string></string>.
						str = getType(lm[i].getReturnType());
						xmdf += "<" + str + ">";
						xmdf += "</" + str + ">";
						xmdf += "</returnType>";
						Class[] params = lm[i].getParameterTypes();

						if (params.length > 0)
						{
							xmdf += "<params>";

							for(int j=0; j<params.length; j++)
							{
								xmdf += "<param>";
								xmdf += "<value>";
								str = getType(params[j]);
								xmdf += "<" + str + ">";
								xmdf += "</" + str + ">";
								xmdf += "</value>";
								xmdf += "</param>";
							}

							xmdf += "</params>";
						}

						xmdf += "</method>";
					}
				}
			}
		}

		xmdf += "</service>";
		return xmdf;
	}


	/**
	  * This method will deregister the XML data with the ZENworks Facilitator (ZENxmlrpc service).
	  */
	protected boolean deregister() throws Exception
	{
		// The ID is cleared before the remote call, so the worker counts as unregistered even if
		// removeXMDF fails.
		serviceID = -1;
		Vector params = new Vector();
		params.addElement(getServiceName());
		Boolean success = (Boolean)xmlrpc.execute("XMLRPCServlet.removeXMDF", params);
		return success.booleanValue();
	}


	/**
	  * Stops the timer, deregisters and shuts down the web server.
	  */
	protected void finalize() throws Throwable
	{
		//First of all, we take away the listener from the timer, and we kill the
		//timer.
		timer.removeActionListener(this);
		// The listener is removed and the timer stopped before deregistering, so no tick can
		// re-register between deregister and shutdown. This requires init to have run first;
		// otherwise timer and ws are null.
		timer.shutdown();
		timer = null;
		//Second of all, we deregister from the Master XML server
		try
		{
			deregister();
		}
		finally
		{
			//Third of all, we get rid of our webserver.
			ws.shutdown();
			ws = null;
		}
	}


	/**
	  * This returns the name of the module for the purpose of registering it
	  * with the Web Services master.
	  */
	protected abstract String getServiceName();


	/**
	 * Anything not listed, void included, maps to "nil". "[B" is the class name of byte[].
	 */
	private String getType(Class c)
	{
		if (c.getName().compareTo("int") == 0)
			return("int");
		else if (c.getName().compareTo("boolean") == 0)
			return("boolean");
		else if (c.getName().compareTo("java.lang.String") == 0)
			return("string");
		else if (c.getName().compareTo("double") == 0)
			return("double");
		else if (c.getName().compareTo("java.util.Date") == 0)
			return("dateTime.iso8601");
		else if (c.getName().compareTo("java.util.Hashtable") == 0)
			return("struct");
		else if (c.getName().compareTo("java.util.Vector") == 0)
			return("array");
		else if (c.getName().compareTo("[B") == 0)
			return("base64");
		else if (c.getName().compareTo("void") == 0)
			return("nil");
		else
			return("nil");
	}


	/**
	 * Can be called again: it opens a new web server and rebuilds xmdf, but keeps the timer that
	 * already exists.
	 */
	public void init(String[] methods, String xss_path) throws IOException
	{
		//This builds the XML data stream that we are going to report to ZENserver
		//and everyone else.
		if (ws != null)
			ws.shutdown();
		setWebServer();
		ws.addHandler(getServiceName(), this);
		readXSS(xss_path);
		// Must run after setWebServer, because buildXML writes the port field and a requested port
		// of 0 only becomes the real port there.
		xmdf = buildXML(this.getClass(), methods);

		//Check to see if we have already been here before!
		if (timer == null)
		{
			//Here we initialize our timer and register this as an action listener
			timer = new XMLTimer(60000, this);
			timer.setName("XMLTimer");
			timer.setDaemon(true);
			timer.start();
		}
	}


	public void init(String[] methods, String xss_path, int port) throws IOException
	{
		this.port = port;
		init(methods, xss_path);
	}


	/**
	 * Exact, case-sensitive match; array must not be null.
	 */
	private boolean isExported(String str, String[] array)
	{
		for(int i=0; i<array.length; i++)
		{
			if (array[i].compareTo(str) == 0)
				return true;
		}

		return false;
	}


	/**
	  * Reads the XSS file from disk, if it exists.
	  *
	  */
	protected void readXSS(String xss)
			   throws IOException
	{
		// A null path or a missing file leaves xss as the empty string. FileReader decodes with
		// the platform default charset.
		StringBuffer articleBuffer = new StringBuffer();
 	  FileReader fr = null;
 	  File f = null;

		if (xss != null)
		{
	 		f = new File(xss);

 			if (f.exists() == true)
 			{
	 			fr = new FileReader(f);
	 		}

	 		if (fr != null)
	 		{
				for(int c = fr.read(); c != -1; c = fr.read())
					articleBuffer.append((char)c);
 
    		fr.close();
	 		}
	 	}

	 	this.xss = articleBuffer.toString();
	 }


	/**
	 * Blocks the calling thread until addXMDF returns something other than -1, retrying every
	 * REGISTRATION_TIMEOUT with no upper limit. The parameters hold the xmdf and xss values
	 * current on entry.
	 */
	private void register()
	{
		Vector params = new Vector();
		params.addElement(xmdf);
		params.addElement(xss);

		while (serviceID == -1)
		{
			System.out.println("Trying to connect to Master XML Server...");

			try
			{
				Double xx = (Double)xmlrpc.execute("XMLRPCServlet.addXMDF", params);
				//If we got a -1 that's a problem!
				serviceID = xx.longValue();

				//Gee, this is bad.  We need to retry in the background
				if (serviceID == -1)
					Thread.currentThread().sleep(REGISTRATION_TIMEOUT);
			}
			catch (Throwable ex)
			{
				System.out.println(ex.getMessage());

				try
				{
					//We didn't sleep.  Let's do so!
					Thread.currentThread().sleep(REGISTRATION_TIMEOUT);
				}
				catch(InterruptedException ie)
				{
					//If we get interrupted, let's just loop around again...
				}
			}
		}

		System.out.println("Connected, XML data sent to Master XML Server.");
	}


	/**
	  * This sets up the webserver.
	  */
	protected void setWebServer() throws IOException
	{
		//Created a listen socket on port XXXX_port and retrieve its port from
		//the operating system in case we requested port 0
		ws = new SignedWebServer(port);
		// Reads the bound port back, so a requested port of 0 is replaced by the one the system
		// chose.
		port = ws.getLocalPort();
	}


	/**
	  * @throws Exception some kind of problem happened
	  * This shutsdown the webserver of this XML worker service.
	  */
	public void shutdown() throws Exception
	{
		try
		{
			// Any Throwable from finalize is rethrown as an Exception carrying only its message.
			finalize();
		}
 	 	catch (Throwable ex)
 	 	{
 	 		throw new Exception(ex.getMessage());
 	 	}
 	}

}
