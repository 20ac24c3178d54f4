package com.novell.zenworks.common.inventory.ifs.client;

import com.novell.zenworks.common.inventory.ifs.common.ErrorConstants;
import com.novell.zenworks.common.inventory.ifs.common.FileTransferException;
import com.novell.zenworks.common.inventory.ifs.common.InventoryException;
import com.novell.zenworks.common.inventory.xmlrpc.ZenSecureXmlRpcClient;
import com.novell.zenworks.common.inventory.xmlrpc.ZenXmlRpcClient;

import java.net.MalformedURLException;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.Vector;

/**
 *  stub for the IFS (XML-RPC version)
 */
public class XmlRpcProxyFileServiceStub extends XmlRpcFileServiceStub
{

	/**
	 *  the server address (not the proxy host)
	 */
	protected String serverAddress;

	/**
	 * Creates a new <code>XmlRpcProxyFileServiceStub</code> instance.
	 *
	 *@param  properties                           A Properties object
	 * @exception  InventoryException  
	 */
	public XmlRpcProxyFileServiceStub( Properties properties ) throws InventoryException
	{
		// The superclass constructor calls the overridden getXMLRPCClient, which sets
		// serverAddress before this body runs. Giving serverAddress an initializer would reset it
		// after super() returns.
		super( properties );
	}









	/**
	 *  forwards the call to the server through the proxy servlet
	 * @param method
	 * @param parameters
	 * @return         A Object object
	 * @exception  FileTransferException  
	 */
	protected Object callMethod( String method, Vector parameters ) throws FileTransferException
	{
		// Each proxied call holds two pooled vectors at once: the caller's and this wrapper. The
		// caller's vector is nested inside, so it must stay untouched until this returns.
		Object returnValue = null;

		// lets the proxy servlet know which method will be called
		Vector params = (Vector) this.pool.remove();
		try
		{
			// build the vector with the server address, the name of the method and
			// the parameters that will be forwarded to the server
			params.addElement( this.serverAddress );
			params.addElement( method );
			params.addElement( parameters );

			// Every request goes to the single proxyCall method, with [server address, method
			// name, original parameters]; the servlet forwards it.
			returnValue = super.callMethod( "XMLProxyServlet.proxyCall", params );
		}
		finally
		{
			this.pool.add( params );
		}
		
		return returnValue;
	}





	/**
	 *  returns the firewall proxy host from the properties
	 *
	 *@param  properties                the properties
	 * @return                 the firewall proxy host
	 * @exception  InventoryException  
	 */
	protected String getServerAddress( Properties properties ) throws InventoryException
	{
		// The connection goes to the firewall proxy. The real server address travels inside each
		// call instead.
		String returnValue = properties.getProperty( "firewallProxyHost" );

		// the firewall proxy host is required
		if ( returnValue == null )
		{
			// The first message argument is the fixed transport label "XML-RPC".
			Object args[] = { "XML-RPC", String.valueOf( returnValue ) };
			String message = MessageFormat.format( ErrorConstants.ERROR_RESOURCE.getString( "ERROR_2332" ), args );
			throw new InventoryException( 2332, message );
		}
		
		return returnValue;
	}



	/**
	 *  returns the firewall proxy port from the properties
	 *
	 *@param  properties                the properties
	 * @return                 the port number, or -1 if not set
	 * @exception  InventoryException  
	 */
	protected int getServerPort( Properties properties ) throws InventoryException
	{
		// Returns -1 when firewallProxyPort is absent. Unparsable text raises InventoryException
		// 2333.
		String serverPort = properties.getProperty( "firewallProxyPort" );

		int portNumber = -1;

		if ( serverPort != null )
		{
			// get the port of the firewall proxy
			try
			{
				portNumber = Integer.parseInt( serverPort );
			}
			catch ( NumberFormatException nfe )
			{
				Object args[] = { "XML-RPC", serverPort };
				String message = MessageFormat.format( ErrorConstants.ERROR_RESOURCE.getString( "ERROR_2333" ), args );
				throw new InventoryException( 2333, message, nfe );
			}
		}
		return portNumber;
	}



	/**
	 *  no URL is used for the proxy
	 *
	 *@param  properties  A Properties object
	 * @return         A String object
	 */
	protected String getServerURL( Properties properties )
	{
		// Always null, so the url property is ignored and the host/port path is always taken.
		return null;
	}



	/**
	 *  the relative servlet URL
	 *
	 *@param  properties  A Properties object
	 * @return         the servlet URL
	 */
	protected String getServletURL( Properties properties )
	{
		// Non-null, so the null fallback in the four-argument getZenClient is not reached from
		// getXMLRPCClient.
		return "/XMLProxyServlet/servlet/XMLProxyServlet";
	}



	/**
	 *  a client for an XML-RPC service, after fetching the parameters from
	 *  the given properties object
	 *
	 *@param  properties                           A Properties object
	 *@return                       A ZenXmlRpcClient object
	 *@exception  InventoryException  
	 */
	protected ZenXmlRpcClient getXMLRPCClient( Properties properties ) throws InventoryException
	{
		ZenXmlRpcClient returnValue = null;

		// cache the 'serverAddress' property - it will be used by callMethod()
		this.serverAddress = properties.getProperty( "serverAddress" );
		// serverAddress is required here even though the connection itself uses firewallProxyHost.
		if ( this.serverAddress == null )
		{
			Object args[] = { String.valueOf( this.serverAddress ) };
			String message = MessageFormat.format( ErrorConstants.ERROR_RESOURCE.getString( "ERROR_2329" ), args );
			throw new InventoryException( 2329, message );
		}

		// Authentication is applied after the base class has built the client and set any HTTP
		// proxy.
		returnValue = super.getXMLRPCClient( properties );

		// set the basic authentication user name and password
		setBasicAuthentication( returnValue, properties );

		return returnValue;
	}






	/**
	 * @param url
	 * @return         A ZenXmlRpcClient object
	 * @exception  InventoryException  
	 */
	protected ZenXmlRpcClient getZenClient( String url ) throws InventoryException
	{
		ZenXmlRpcClient returnValue = null;
		try
		{
			returnValue = new ZenSecureXmlRpcClient( url );
		}
		catch ( MalformedURLException mue )
		{
			Object args[] = { url };
			String message = MessageFormat.format( ErrorConstants.ERROR_RESOURCE.getString( "ERROR_2328" ), args );
			throw new InventoryException( 2328, message, mue );
		}
		catch ( Exception ex )
		{
			// Any other construction failure is wrapped as code 2334.
			String message = ErrorConstants.ERROR_RESOURCE.getString( "ERROR_2334" );
			throw new InventoryException( 2334, message, ex );
		}
		
		return returnValue;
	}



	/**
	 * @param host
	 * @param port
	 * @param servletURL
	 * @return         A ZenXmlRpcClient object
	 * @exception  InventoryException  
	 */
	protected ZenXmlRpcClient getZenClient( String host, int port, String servletURL ) throws InventoryException
	{
		return getZenClient(host, port, servletURL, false);
	}
	
	


	protected ZenXmlRpcClient getZenClient( String host, int port, String servletURL, boolean useSSL ) throws InventoryException
	{
		ZenXmlRpcClient returnValue = null;
		try
		{
			if ( servletURL == null )
			{
				servletURL =  "/XMLProxyServlet/servlet/XMLProxyServlet";
			}

			String protocol = (useSSL) ? "https" : "http";
			// Unlike the base class, this uses ZenSecureXmlRpcClient.
			returnValue = new ZenSecureXmlRpcClient( protocol, host, port, servletURL );
		}
		catch ( MalformedURLException mue )
		{
			Object args[] = { host };
			String message = MessageFormat.format( ErrorConstants.ERROR_RESOURCE.getString( "ERROR_2329" ), args );
			throw new InventoryException( 2329, message, mue );
		}
		
		return returnValue;
	}





	/**
	 * @param c
	 * @param props
	 * @return
	 */
	protected boolean setBasicAuthentication( ZenXmlRpcClient c, Properties props ){
		// set the user name
		String userName = props.getProperty( "firewallProxyUser" );
		// Falls back to a fixed user name when firewallProxyUser is absent.
		if ( userName == null )
		{
			userName = "inventory";
		}

		// set the password
		String password = props.getProperty( "firewallProxyPassword" );
		if ( password == null )
		{
			password = "PASSWORD_PLACEHOLDER";
		}

		c.setAuthenticationProperties( userName, password );
		// Always returns true; callers get no failure signal from it.
		return true;
	}








}
