/*
 * Accepts XML-RPC requests over HTTP POST and relays each call to the XMLRPCServlet on a host
 * named in the call, sending back that servlet's answer as XML. init reads the debug flag and sets
 * the XMLSecurityDir system property, either from ZWSConfig or from zws.properties, then builds
 * the XmlRpcServer with this servlet as its handler. doPost hands the request body to that server,
 * which dispatches to proxyCall. proxyCall opens a SignedXmlRpcClient to the target host and
 * returns its result. The shared zwsDir field, set only in init's fallback path, decides where
 * proxyCall reads the port from.
 */
package com.novell.application.zenworks.services.servlets;

import com.novell.application.zenworks.services.utils.ZWSConfig;

import org.apache.xmlrpc.XmlRpc;
import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcServer;
import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class XMLProxyServlet extends HttpServlet
{
	/**
	 * Base name of the classpath resource bundle that supplies the "debug" and zwsDirectory keys.
	 */
	private static final String SERVLET_PROPERTY_FILE = "XMLProxyServlet";
    private static final String ZWS_PROPERTY_FILE = "zws.properties";
    private static final String ZWS_DIR = "zwsDirectory";

    private static final String FILE_SEPARATOR = 
	    System.getProperty("file.separator");

    /**
     * Only a starting value: init always overwrites it before requests are served.
     */
    private boolean debug = true;
    /**
     * Built in init, which the container runs before doPost uses it.
     */
    private XmlRpcServer xmlrpc = null;
    /**
     * Set only when ZWSConfig gives no security dir and the bundle was found; while it is null,
     * proxyCall takes its port from ZWSConfig.
     */
    private String zwsDir = null;

    public void doPost(HttpServletRequest request, 
                       HttpServletResponse response) 
	                         throws ServletException, IOException
    {
	byte[] result;
	OutputStream out;
	String header = new String();

	if (debug)
	{
            if (zwsDir != null)
            {
                System.out.println("ZWS properites dir is: " + zwsDir);
            }

	    System.out.println("Request Method: " + request.getMethod());
	    System.out.println("Request URI: " + request.getRequestURI());
	    System.out.println("Request Protocol: " + request.getProtocol() + "\n");

	    Enumeration e = request.getHeaderNames();

	    while (e.hasMoreElements())
	    {
		header = (String) e.nextElement();

		System.out.println("Header: " + header + "\t\tvalue: " + request.getHeader(header));
	    }
	    
	    Enumeration params = request.getParameterNames();

	    while (params.hasMoreElements())
	    {
		String name = (String) params.nextElement();

		System.out.println("Name is: " + name + " value is: " + request.getParameter(name));
	    }
	}

	// The server parses the XML-RPC call from the body, invokes the matching handler method and
	// returns the serialized XML response.
	result = xmlrpc.execute(request.getInputStream());

	if (debug)
	{
	    System.out.println(new String(result));
	}

	response.setContentType("text/xml");
	// The length is taken from the finished byte array, so it matches the body written below.
	response.setContentLength(result.length);

	out = response.getOutputStream();
	out.write(result);
	out.flush();
    }
    

    public void init() throws ServletException 
    {
        super.init();

        ResourceBundle proxyProps = null;
        try 
        {
	    try
            {
                proxyProps = 
                    ResourceBundle.getBundle(SERVLET_PROPERTY_FILE);

                // A missing key also throws MissingResourceException, so a bundle without "debug"
                // turns debug off, but proxyProps stays set.
                String cmd = proxyProps.getString("debug");

                // Case-insensitive exact match: "True" enables debug, while "yes" or "1" do not.
                debug = cmd != null && cmd.toLowerCase().compareTo("true") == 0;
            }
            catch (MissingResourceException e)
            {
                debug = false;
            }

            // ZWSConfig takes precedence; zws.properties is consulted only when it returns null.
            String servletSecurityDir = ZWSConfig.getSecurityDir();
            if(servletSecurityDir != null)
            {
                System.setProperty("XMLSecurityDir", 
                    servletSecurityDir);
            }
            else
            {
                // Without the bundle, XMLSecurityDir is left unset and zwsDir stays null.
                if (proxyProps != null)
                {
                    // Fall back to the security dir named in zws.properties
                    zwsDir = proxyProps.getString(ZWS_DIR);
                    // If the file cannot be read, the exception is caught below and init goes on
                    // to build the server.
                    Properties proxyProperties = loadZwsProperties();
                    System.setProperty("XMLSecurityDir", 
                        proxyProperties.getProperty("XMLSecurityDir"));
                }
            }
	}
	catch (FileNotFoundException e)
	{
	}
	catch (IOException e)
	{
	}

        if (debug) 
        {
            // This is a static library setting, so it applies to every XmlRpc user in the JVM.
            XmlRpc.setDebug(true);
        }

	xmlrpc = new XmlRpcServer();
	// Calls named "XMLProxyServlet.proxyCall" are dispatched to this object's proxyCall.
	xmlrpc.addHandler("XMLProxyServlet", this);
    }

    //
    // Reads zws.properties from zwsDir, closing the file even when loading fails.
    //
    private Properties loadZwsProperties() throws IOException
    {
        Properties proxyProperties = new Properties();
        // For example, zwsDir "/opt/zws" on Unix gives "/opt/zws/zws.properties".
        FileInputStream in = new FileInputStream(zwsDir + 
            FILE_SEPARATOR + ZWS_PROPERTY_FILE);
        try
        {
            proxyProperties.load(in);
        }
        finally
        {
            in.close();
        }
        return proxyProperties;
    }

    //
    // The handler for XMLProxyServlet. 
    // proxyCall() forwards the call it received to the
    // XMLRPCServlet on the given host.
    //
    public Object proxyCall(String host, String method, Vector params) throws XmlRpcException
    {
	Object	returnValue = (Object) null;
	Object param = (Object) null;

        String zwsPort = null;
        if (zwsDir == null)
        {
                zwsPort = ZWSConfig.getZWSPort();
        }
        else
        {
            try
            {
                // The file is read again on every call, so a changed port takes effect without a
                // restart.
                Properties proxyProperties = loadZwsProperties();

                // A missing port1 entry leaves zwsPort null, which leads to error code 3 below.
                zwsPort = proxyProperties.getProperty("port1");
            }
            catch (FileNotFoundException e)
            {
                throw new XmlRpcException(3, "Zws.properites file not found. " +
                    "Could not determine what port to use for communications");
            }
            catch (IOException e)
            {
                throw new XmlRpcException(3, "Error reading zws.properites file. " +
                    "Could not determine what port to use for communications");
            }
        }

        if (zwsPort != null)
        {
            try
            {
                // create SignedXmlRpcClient connected to the XMLRPCServer
                SignedXmlRpcClient client;
                // Port "80" builds the URL without an explicit port, so the http default applies;
                // "8080" gives host:8080.
                if(zwsPort.compareTo("80") == 0)
                {
                    client = new SignedXmlRpcClient(new URL("http",
				                        host,
							"/XMLRPCServlet/servlet/XMLRPCServlet"));
                }
                else
                {
                    client = new SignedXmlRpcClient(new URL("http",
							host, Integer.parseInt(zwsPort),
							"/XMLRPCServlet/servlet/XMLRPCServlet"));
                }

                returnValue = client.execute(method, params);

                return returnValue;
            }
            catch (MalformedURLException e)
            {
                // Error codes: 1 is a malformed URL, 2 is an I/O failure, 3 means the port could
                // not be determined.
                throw new XmlRpcException(1, e.getMessage());
            }
            catch (IOException e)
            {
                throw new XmlRpcException(2, e.getMessage());
            }
        }
        else
        {
            // Reached when ZWSConfig returns no port or zws.properties lacks port1.
            throw new XmlRpcException(3, "Unable to read the zws.properites file. " +
                "Could not determine what port to use for communications");
        }
    }


    //
    // Accepts every originating address.
    //
    public boolean validateAddress()
    {
	return true;
    }
}
