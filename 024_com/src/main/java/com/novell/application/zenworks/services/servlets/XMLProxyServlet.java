/*
 * Runs an authenticated XML-RPC proxy servlet that forwards a call to the XML-RPC servlet on
 * another server, using a signed client. init reads the zws properties file for the password file,
 * the security directory and the debug flag, then registers this object as the "XMLProxyServlet"
 * handler. doPost checks the Basic Authorization header against the password file and passes the
 * request body to the XmlRpcServer, which calls handler methods such as proxyCall. Every failure
 * is returned to the caller as an XML-RPC fault document built by writeError.
 */
package com.novell.application.zenworks.services.servlets;

import com.novell.application.zenworks.services.authentication.FileAuthenticator;
import com.novell.application.zenworks.services.utils.ZWSProperties;

import org.apache.xmlrpc.Base64;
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
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class XMLProxyServlet extends HttpServlet
{
    /**
     * Used as the suffix of the "debug_" property key, so the flag is read from
     * "debug_XMLProxyServlet".
     */
    private static final String SERVLET_PROPERTY_FILE = "XMLProxyServlet";
    private static final String PW_FILE = "passwordFile";

    private boolean debug = false;
    private XmlRpcServer xmlrpc = null;
    /**
     * Set only by init; while it stays null, authenticate rejects every request.
     */
    private String pwFile = null;

        /**
         * Returns true only when the Authorization header decodes to a user name and password that
         * FileAuthenticator accepts for pwFile; a missing header, a missing password file or any
         * exception gives false.
         */
        private boolean authenticate(HttpServletRequest request) {
            boolean success = false;

            if ( pwFile == null )
                return false;

            try {
                String authString = request.getHeader("Authorization");

                if ( authString != null ) {
                    // A decoded value with no ':' makes parseString throw, which the catch below
                    // turns into a failed login.
                    String[] credentials = parseString ( authString );
                    String username = credentials[0];
                    char[] password = credentials[1].toCharArray();

                    FileAuthenticator authenticator =
                        FileAuthenticator.getInstance(pwFile);
                    success = authenticator.login(username, password);

                    //clear out the password before it goes out of scope
                    for ( int i = 0; i < password.length; i++ )
                        password[i] = ' ';

                    password = null;
                }
            }

            catch ( Exception e ) {
            }

            return success;
        }

    /**
     * Takes no input and returns true in every case.
     */
    public boolean validateAddress() { return true; }
    
	public void doPost(HttpServletRequest request, HttpServletResponse response)
		throws ServletException,IOException
	{
                byte[] buf;
                String xmlError = new String();

                // Authentication runs before the body is read, so an unauthenticated request never
                // reaches the XML-RPC handler and gets fault code 1.
                if ( authenticate ( request ) == false ) {
                    xmlError = writeError(1,
                        "Unable to authenticate to Proxy Servlet");
                    response.setContentType("text/xml");
                    response.setContentLength(xmlError.length());

                    OutputStream out = response.getOutputStream();
                    out.write(xmlError.getBytes());
                    out.flush();
                    out.close();
                    return;
                } // end authenticate - failed - send back error


                if (debug)
                {
                    // let's sneak a peek at the input
                    // the method
		    System.out.println("Request Method: " + request.getMethod());
                    
                    // the URI
                    System.out.println("Request URI: " + request.getRequestURI());
                    
                    // the protocol
                    System.out.println("Request Protocol: " + request.getProtocol() + "\n");
                    
                    // Headers (credentials are masked)
                    Enumeration headers = request.getHeaderNames();
                    while(headers.hasMoreElements())
                    {
                        String header = (String)headers.nextElement();
                        // The Authorization value is replaced with asterisks so the Basic
                        // credentials are not printed with the other headers.
                        String value = "Authorization".equalsIgnoreCase(header)
                            ? "********" : request.getHeader(header);
                        System.out.println("Header: " + header + "\t\tvalue: " + value);
                    }
                    
                    Enumeration parameterNames =request.getParameterNames();
                    while(parameterNames.hasMoreElements())
                    {
                        String name = (String)parameterNames.nextElement();
                        System.out.println("Name is: " + name + " value is: " + request.getParameter(name));
                    }
                }
                
		try 
		{
                        // The XmlRpcServer parses the request body, calls the matching method on
                        // the registered handler and returns the serialized methodResponse bytes.
                        buf = xmlrpc.execute(request.getInputStream());
                        if (debug)
                            System.out.println(new String(buf));
                    
                    response.setContentType("text/xml");
                    
                    OutputStream out = response.getOutputStream();
                    out.write(buf);
                    out.flush();
            }
            
            catch (Exception exception) 
            {
                // Any exception from parsing, dispatch or writing becomes fault code 4, carrying
                // the exception message.
                xmlError = writeError(4,
                    "Signed data error. Error: " +
                    exception.getMessage());
                response.setContentType("text/xml");
                response.setContentLength(xmlError.length());

                OutputStream out = response.getOutputStream();
                out.write(xmlError.getBytes());
                out.flush();
            }
    }

        /**
         * Returns the user name and password of a Basic authorization header.
         */
        private String[] parseString( String authString ) {
			// Keeps the text after the last space, which drops the "Basic" scheme word and leaves
			// the encoded credentials.
			String str = authString.substring(authString.lastIndexOf(' ')+1, 
			    authString.length());

			String st = new String( Base64.decode( str.toCharArray()));

			// Splits at the first ':', so the password may itself contain colons: "user:pa:ss"
			// gives "user" and "pa:ss".
			return new String[] { st.substring(0, st.indexOf(':')),
			    st.substring(st.indexOf(':')+1, st.length()) };
			}

    // Reads the zws properties file named by the zws_properties init parameter.
    private ZWSProperties loadZwsProperties() throws IOException
    {
        ZWSProperties zwsProps = new ZWSProperties();
        // The init parameter must name a readable file; a missing file surfaces as
        // FileNotFoundException to the caller.
        FileInputStream in = new FileInputStream(getInitParameter("zws_properties"));
        try
        {
            zwsProps.load(in);
        }
        finally
        {
            // Closing in finally releases the file even when load fails.
            in.close();
        }
        return zwsProps;
    }

    // Forwards the call to the XML-RPC servlet on the given server,
    // using the port configured in the zws properties file.
    public Object proxyCall(String serverIP, String module, Vector params)
        throws XmlRpcException
    {
        String port;
        try
        {
            ZWSProperties zwsProps = loadZwsProperties();
            
            // Only "port1" is used to build the target URL; a missing entry leaves port null and
            // leads to fault 6.
            port = (String)zwsProps.getProperty("port1");
        }
        catch (FileNotFoundException e)
        {
            // FileNotFoundException is caught ahead of IOException because it is a subclass;
            // swapping the order would make this branch unreachable.
            throw new XmlRpcException(1, e.getMessage());
        }
        catch (IOException e)
        {
            throw new XmlRpcException(2, e.getMessage());
        }

        if (port != null)
        {
            try
            {
                SignedXmlRpcClient xmlrpc = null;

                if (port.compareTo("80") == 0)
                    xmlrpc = new SignedXmlRpcClient(new URL( "http", serverIP,
                                                    "/XMLRPCServlet/servlet/XMLRPCServlet"));
                else
                {
                    int httpPort = Integer.parseInt(port);
                    xmlrpc = new SignedXmlRpcClient(new URL("http", serverIP, httpPort,
                                                    "/XMLRPCServlet/servlet/XMLRPCServlet"));
                }
                                                
                // Sends the method name and parameters unchanged to the remote servlet and returns
                // its result as the result of this call.
                return xmlrpc.execute(module, params);
            }
            catch (MalformedURLException mE)
            {
                throw new XmlRpcException(4, mE.getMessage());
            }
            catch (IOException e)
            {
                throw new XmlRpcException(5, e.getMessage());
            }
        }
        else
        {
            throw new XmlRpcException(6, "Unable to read the zws.properties file. Could not determine what port to use for communications");
        }
    }
    
    /**
     * The properties must be loaded before the handler is registered, since pwFile and debug
     * decide how later requests are handled.
     */
    public void init(ServletConfig config) throws ServletException
    {
        super.init(config);

        try
        {
            // A missing or unreadable properties file is caught below, leaving pwFile null and
            // debug false, so the servlet still starts but refuses every request.
            ZWSProperties zwsProps = loadZwsProperties();
            String debugSetting;

            // Pick up the password file entry
            pwFile = zwsProps.getProperty(PW_FILE);

            // Need to set the XMLSecurityDir for SignedXmlRpcClients.
            System.setProperty ( "XMLSecurityDir", zwsProps.getProperty("XMLSecurityDir") );

            // Set the debug level.
            debugSetting = zwsProps.getProperty("debug_" + SERVLET_PROPERTY_FILE);
            if (debugSetting != null)
            {
                // Lowercasing lets values such as "TRUE" or "True" also turn debugging on.
                debugSetting = debugSetting.toLowerCase();
                if (debugSetting.compareTo("true") == 0)
                    debug = true;
            }



        }
        catch (FileNotFoundException e)
        {
        }
        catch (IOException e)
        {
        }
        
        
        //Turn on debugging information, if the user wants it
        if (debug)
        {
            // XmlRpc.setDebug is a static switch and affects all XML-RPC use in the JVM, not just
            // this servlet.
            XmlRpc.setDebug(true);
        }
		
        // Initialize the Proxy handler
        xmlrpc = new XmlRpcServer();
        // Registers this object under the name "XMLProxyServlet", so a request for
        // "XMLProxyServlet.proxyCall" reaches proxyCall.
        xmlrpc.addHandler("XMLProxyServlet", this);
    	}

	/**
	 * Builds an XML-RPC fault response by hand: the struct holds faultCode as an int and
	 * faultString as a string, e.g. writeError(1, "...") gives a faultCode of 1.
	 */
	private String writeError(int fault, String errorString)
	{
            String xmlError = new String();
            
            xmlError += "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
            xmlError += "<methodResponse>";
            xmlError += "<fault>";
            xmlError += "<value>";
            xmlError += "<struct>";
            xmlError += "<member>";
            xmlError += "<name>";
            xmlError += "faultCode";
            xmlError += "</name>";
            xmlError += "<value>";
            xmlError += "<int>";
            xmlError += fault;
            xmlError += "</int>";
            xmlError += "</value>";
            xmlError += "</member>";
            xmlError += "<member>";
            xmlError += "<name>";
            xmlError += "faultString";
            xmlError += "</name>";
            xmlError += "<value>";
            xmlError += "<string>";
            xmlError += errorString;
            xmlError += "</string>";
            xmlError += "</value>";
            xmlError += "</member>";
            xmlError += "</struct>";
            xmlError += "</value>";
            xmlError += "</fault>";
            xmlError += "</methodResponse>";
            
            return xmlError;
    }
    
    /**
     * Changes only this servlet's own request logging; the XmlRpc debug switch set in init is left
     * as it is.
     */
    public void setDebug(boolean debug)
    {
        this.debug = debug;
    }
    
}
