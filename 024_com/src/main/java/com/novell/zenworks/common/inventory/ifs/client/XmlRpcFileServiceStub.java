package com.novell.zenworks.common.inventory.ifs.client;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.common.inventory.ifs.common.ErrorConstants;
import com.novell.zenworks.common.inventory.ifs.common.FileTransferException;
import com.novell.zenworks.common.inventory.ifs.common.InventoryException;
import com.novell.zenworks.common.inventory.ifs.utils.BlockingBuffer;
import com.novell.zenworks.common.inventory.ifs.utils.ObjectPool;
import com.novell.zenworks.common.inventory.ifs.utils.ReusableVector;
import com.novell.zenworks.common.inventory.xmlrpc.ZenSignedXmlRpcClient;
import com.novell.zenworks.common.inventory.xmlrpc.ZenXmlRpcClient;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import org.apache.xmlrpc.XmlRpcException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 *  client-side stub for the IFS (XML-RPC version)
 */
public class XmlRpcFileServiceStub implements FileServiceStub
{


	/**
	 * Request codes index methodNames, so they must stay distinct and within 0..NUM_METHODS-1.
	 * NUM_METHODS must equal the number of codes.
	 */
	protected static final int NUM_METHODS = 6;
    protected static final int CLOSE = 0;
    protected static final int LENGTH = 1;
    protected static final int OPEN = 2;
    protected static final int NOOP = 3;
    protected static final int PARAMS = 4;
    protected static final int WRITE = 5;
    protected ZenXmlRpcClient client;
    protected String serviceName;
    protected String[] methodNames;
    protected BlockingBuffer pool;
    /**
     * The tracer for this stub.
     */
    protected Tracer tracer;

    /**
     * Creates a new <code>XmlRpcFileServiceStub</code> instance.
     *
     *@param  properties                           A Properties object
     * @exception  InventoryException  
     */
    public XmlRpcFileServiceStub( Properties properties ) throws InventoryException
    {

    	// initialization
    	this.serviceName = properties.getProperty( "serviceName" );

    	// check the service name
    	if ( this.serviceName == null )
    	{
    		// String.valueOf turns the null name into the text "null" for the message.
    		Object[] args = new Object[] {
    				String.valueOf( this.serviceName )
    		};
    		String message = MessageFormat.format( ErrorConstants.ERROR_RESOURCE
    				.getString( "ERROR_2391" ), args );
    		// The name is checked first because the tracer name and every remote method name are
    		// built from it.
    		throw new InventoryException( 2391, message );
    	}

    	// get the tracer
    	this.tracer = Tracer.getTracer( "Z_IFS_Client_"
    			+ this.serviceName, "ZENInv - IFS Client: " + this.serviceName,
    			Tracer.BACKGROUND );

    	// create the client instance
    	this.client = getXMLRPCClient( properties );

    	// build a table to quickly map a request code to its XML-RPC method name
    	this.methodNames = buildMethodNames( this.serviceName );

    	// create a BlockingBuffer/ObjectPool of data structures to store execute()
    	// parameters and allow reuse
    	this.pool = buildObjectPool( 10, 5 );

    }


	
	/**
	 * Each call borrows a pooled Vector and returns it in finally, so the pool refills even when
	 * callMethod throws.
	 */
	public boolean close( int fileHandle ) throws FileTransferException
	{
		boolean returnValue = false;
		Vector params = (Vector) this.pool.remove();
		try
		{
			params.addElement( new Integer( fileHandle ) );
			// callMethod never returns null, so unboxing cannot fail on null. A reply of another
			// type raises ClassCastException.
			returnValue =  ((Boolean) callMethod( this.methodNames[CLOSE], params )).booleanValue();
		}
		finally
		{
			this.pool.add( params );
		}
		
		return returnValue;
	}
	

	
	
	/**
	 * Does its work only while client is non-null, so a later run by the collector after
	 * shutdown() does nothing.
	 */
	protected void finalize() throws Throwable {
		try {
			releaseResources();
		}
		finally {
			super.finalize();
		}
	}



	public int length( int fileHandle ) throws FileTransferException
	{
		int returnValue = 0;
		Vector params = (Vector) this.pool.remove();
		try
		{
			params.add( new Integer( fileHandle ) );
			returnValue =  ((Integer) callMethod( this.methodNames[LENGTH], params )).intValue();
		}
		finally
		{
			this.pool.add( params );
		}
		
		return returnValue;
	}






	/**
	 * Sends an empty parameter list.
	 */
	public boolean noop() throws FileTransferException
	{
		boolean returnValue = false;
		
		Vector params = (Vector) this.pool.remove();
		try
		{
			returnValue =  ((Boolean) callMethod( this.methodNames[NOOP], params )).booleanValue();
		}
		finally
		{
			this.pool.add( params );
		}
		
		return returnValue;
	}

	
	
	
	
	public int open( String filePath, int mode ) throws FileTransferException
	{
		int returnValue = 0;
		Vector params = (Vector) this.pool.remove();
		try
		{
			params.add( filePath );
			params.add( new Integer( mode ) );
			returnValue =  ((Integer) callMethod( this.methodNames[OPEN], params )).intValue();
		}
		finally
		{
			this.pool.add( params );
		}
		
		return returnValue;
	}
	
	
	
	public void setTransferTimeout( int timeout ){
		client.setTimeout( timeout );
	}
	

	
	
	
	
	/**
	 * Calls finalize directly. After this, pool and client are null and any further call on the
	 * stub throws NullPointerException.
	 */
	public void shutdown() {
		try {
			finalize();
		}
		catch( Throwable t ){
			//nothing to do here...
		}
	}







	/**
	 * All four write overloads call the same remote name. Only the parameter list differs: two or
	 * four items, with an Integer handle or a String id first.
	 */
	public int write( int fileHandle, byte[] data ) throws FileTransferException
	{
		int returnValue = 0;
		Vector params = (Vector) this.pool.remove();
		try
		{
			params.add( new Integer( fileHandle ) );
			params.add( data );
			returnValue =  ((Integer) callMethod( this.methodNames[WRITE], params )).intValue();
		}
		finally
		{
			this.pool.add( params );
		}
		
		return returnValue;
	}

	
	/**
	 * Offset and length are sent as they are, together with the whole array.
	 */
	public int write( int fileHandle, byte[] data, int offset, int length ) throws FileTransferException
	{
		int returnValue = 0;
		Vector params = (Vector) this.pool.remove();
		try
		{
			params.add( new Integer( fileHandle ) );
			params.add( data );
			params.add( new Integer( offset ) );
			params.add( new Integer( length ) );
			returnValue =  ((Integer) callMethod( this.methodNames[WRITE], params )).intValue();
		}
		finally
		{
			this.pool.add( params );
		}
		
		return returnValue;
	}


	
	public int write( String fileId, byte[] data ) throws FileTransferException
	{
		int returnValue = 0;
		Vector params = (Vector) this.pool.remove();
		try
		{
			params.add( fileId );
			params.add( data );
			returnValue =  ((Integer) callMethod( this.methodNames[WRITE], params )).intValue();
		}
		finally
		{
			this.pool.add( params );
		}
		
		return returnValue;

	}
	
	
	public int write( String fileId, byte[] data, int offset, int length ) throws FileTransferException
	{
		int returnValue = 0;
		Vector params = (Vector) this.pool.remove();
		try
		{
			params.add( fileId );
			params.add( data );
			params.add( new Integer( offset ) );
			params.add( new Integer( length ) );
			returnValue =  ((Integer) callMethod( this.methodNames[WRITE], params )).intValue();
		}
		finally
		{
			this.pool.add( params );
		}
		
		return returnValue;

	}







	/**
	 *  fetches the parameters of the remote service
	 *
	 * @return                         A Hashtable object
	 * @exception  FileTransferException  
	 */
	public Hashtable getServiceParameters() throws FileTransferException
	{
		Hashtable returnValue = null;
		Vector params = (Vector) this.pool.remove();
		try
		{
			// Fetches the service parameters as a Hashtable; the reply is cast to Hashtable.
			returnValue =  (Hashtable) callMethod( this.methodNames[PARAMS], params );
		}
		finally
		{
			this.pool.add( params );
		}
		
		return returnValue;
	}



	
	/**
	 *  returns the proxy host from the properties
	 *
	 *@param  properties  A Properties object
	 * @return         A String object
	 */
	protected String getProxyAddress( Properties properties ){
		return properties.getProperty( "proxyHost" );
	}



	/**
	 *  returns the proxy port from the properties
	 *
	 *@param  properties  A Properties object
	 * @return         A String object
	 */
	protected String getProxyPort( Properties properties ){
		return properties.getProperty( "proxyPort" );
	}



	/**
	 *  returns the security directory; none by default
	 *
	 *@param  properties  A Properties object
	 * @return         A String object
	 */
	protected String getSecurityDir( Properties properties ){
		return null;
	}



	
	
	
	/**
	 *  returns the server address from the properties
	 *
	 *@param  properties                the properties
	 * @return                 the server address
	 * @exception  InventoryException  
	 */
	protected String getServerAddress( Properties properties ) throws InventoryException{
		String returnValue = properties.getProperty( "serverAddress" );
		
		// A missing address is reported as the text "null" in the message.
		if ( returnValue == null ){
			Object args[] = new Object[] { String.valueOf( returnValue ) };
			String message = MessageFormat.format( ErrorConstants.ERROR_RESOURCE.getString( "ERROR_2329" ), args );
			throw new InventoryException( 2329, message );
		}
		
		return returnValue;
	}



	
	
	
	/**
	 * Returns -1 when serverPort is absent. A value that does not parse, such as "80a", raises
	 * InventoryException 2330.
	 */
	protected int getServerPort( Properties properties ) throws InventoryException{
		String serverPort = properties.getProperty( "serverPort" );

		int portNumber = -1;
		if ( serverPort != null )
		{
			// get the port of the zenserver
			try
			{
				portNumber = Integer.parseInt( serverPort );
			}
			catch ( NumberFormatException nfe )
			{
				Object args[] = { serverPort };
				String message = MessageFormat.format( ErrorConstants.ERROR_RESOURCE
						.getString( "ERROR_2330" ), args );
				throw new InventoryException( 2330, message, nfe );
			}
		}
		return portNumber;
	}



	
	
	
	/**
	 * When this returns non-null, getXMLRPCClient uses it and ignores address, port, servlet and
	 * SSL settings.
	 */
	protected String getServerURL( Properties properties ){
		return properties.getProperty( "url" );
	}
	
	
	
	/**
	 *  returns the relative servlet URL; none by default
	 *
	 *@param  properties  A Properties object
	 * @return         A String object
	 */
	protected String getServletURL( Properties properties ){
		return null;
	}



	
	/**
	 * A full URL takes precedence over address and port. Address and port are read, and can fail,
	 * only when no URL is given.
	 */
	protected ZenXmlRpcClient getXMLRPCClient( Properties props ) throws InventoryException
	{
		ZenXmlRpcClient returnValue = null;

		// if the URL is specified, use it
		String url = getServerURL( props );
		if ( url == null )
		{
			// use the server address and the server port if there is no URL
			returnValue = getZenClient( getServerAddress( props ),
					getServerPort( props ), getServletURL( props ), isSSLEnabled( props ) );
		}
		else
		{
			returnValue = getZenClient( url );
		}

		// if the proxy is set, set it
		String proxyAddress = getProxyAddress( props );
		String proxyPort = getProxyPort( props );
		// The proxy is set only when both host and port are present. Either one alone is ignored.
		if ( proxyAddress != null && proxyPort != null )
		{
			returnValue.setProxy( proxyAddress, proxyPort );
		}

		String securityDir = getSecurityDir( props );
		// The base class never returns a security directory, so this runs only for subclasses that
		// override getSecurityDir.
		if ( securityDir != null )
		{
			returnValue.setSecurityDir( securityDir );
		}

		return returnValue;
	}



	/**
	 * @param url  		Complete url to connect to
	 * @return
	 * @throws com.novell.zenworks.common.inventory.ifs.common.InventoryException
	 */
	protected ZenXmlRpcClient getZenClient( String url )
			throws InventoryException
	{

		ZenXmlRpcClient returnValue = null;

		try
		{
			returnValue = new ZenSignedXmlRpcClient( url );
		}
		catch ( MalformedURLException mue )
		{
			Object args[] = { url };
			String message = MessageFormat.format( ErrorConstants.ERROR_RESOURCE
					.getString( "ERROR_2328" ), args );
			throw new InventoryException( 2328, message, mue );
		}

		return returnValue;
	}
	
	protected ZenXmlRpcClient getZenClient( String host, int port, String servlet )
		throws InventoryException
	{
		return getZenClient(host, port, servlet, false);
	}







	/**
	 * @param host
	 * @param port
	 * @param servlet
	 * @param useSSL whether to use https
	 * @return
	 * @throws com.novell.zenworks.common.inventory.ifs.common.InventoryException
	 */
	protected ZenXmlRpcClient getZenClient( String host, int port, String servlet, boolean useSSL )
			throws InventoryException
	{

		ZenXmlRpcClient returnValue = null;

		try
		{
			// A null servlet falls back to the default XML-RPC servlet path.
			if ( servlet == null ){
				servlet = "/XMLRPCServlet/servlet/XMLRPCServlet";
			}

			String protocol = (useSSL) ? "https" : "http";
			returnValue = new ZenSignedXmlRpcClient( protocol, host, port, servlet );
		}
		catch ( MalformedURLException mue )
		{
			Object args[] = { host };
			String message = MessageFormat.format( ErrorConstants.ERROR_RESOURCE
					.getString( "ERROR_2329" ), args );
			// A malformed host or port is reported with the host and code 2329, the same code used
			// for a missing address.
			throw new InventoryException( 2329, message, mue );
		}

		return returnValue;
	}

    /**
     * if SSL is enabled
     *
     * @return true if the enableSSL property is true
     */
    protected boolean isSSLEnabled(Properties props)
    {
        boolean isSSL = false;

        String enableSSL = props.getProperty( "enableSSL" );
        // Boolean(String) is true only for "true" in any case. "yes" or "1" leave SSL off.
        if ((enableSSL != null) && new Boolean(enableSSL).booleanValue())
        {
            isSSL = true;
        }

        return isSSL;
    }

	/**
	 *  builds the XML-RPC method names to quickly map a request code to its
	 *  XML-RPC method name
	 *
	 * @param serviceName
	 * @return         A string[] object
	 */
	protected String[] buildMethodNames( String serviceName )
	{
		// For serviceName "FileService", WRITE maps to "FileService.write".
		String[] returnValue = new String[ NUM_METHODS ];

		returnValue[ CLOSE ] = new StringBuffer( serviceName ).append( '.' )
				.append( "close" ).toString();
		returnValue[ LENGTH ] = new StringBuffer( serviceName ).append( '.' )
				.append( "length" ).toString();
		returnValue[ OPEN ] = new StringBuffer( serviceName ).append( '.' )
				.append( "open" ).toString();
		returnValue[ NOOP ] = new StringBuffer( serviceName ).append( '.' )
				.append( "noop" ).toString();
		returnValue[ PARAMS ] = new StringBuffer( serviceName ).append( '.' )
				.append( "getServiceParameters" ).toString();
		returnValue[ WRITE ] = new StringBuffer( serviceName ).append( '.' )
				.append( "write" ).toString();

		return returnValue;
	}





	/**
	 *  a BlockingBuffer/ObjectPool of data structures to store
	 * parameters and allow reuse
	 * @param initialSize
	 * @param maxCapacity
	 * @return         A BlockingBuffer object
	 */
	protected BlockingBuffer buildObjectPool( int initialSize, int maxCapacity )
	{
		// initialSize must be at least 1, or buffer[0] throws ArrayIndexOutOfBoundsException.
		// Entries 1 and up are clones of entry 0.
		ReusableVector buffer[] = new ReusableVector[ initialSize ];
		buffer[ 0 ] = new ReusableVector( maxCapacity );
		for ( int i = 1; i < initialSize; i++ )
		{
			buffer[ i ] = (ReusableVector) buffer[ 0 ].clone();
		}

		ObjectPool pool = new ObjectPool( buffer );
		return new BlockingBuffer( pool );

	}






	/**
	 *  releases all resources held by this stub
	 */
	protected void releaseResources()
	{
		// The null check makes release idempotent; all fields are cleared in one pass.
		if ( this.client != null )
		{
			this.client.shutdown();
			this.client = null;
			this.methodNames = null;
			this.pool.shutdown();
			this.pool = null;
			this.tracer = null;
		}
	}








	/**
	 *  executes the given XML-RPC method and returns its non-null result
	 * @param method
	 * @param params
	 * @return         A Object object
	 * @exception  FileTransferException  
	 */
	protected Object callMethod( String method, Vector params ) throws FileTransferException
	{
		// Never returns null: returnValue is set only from a non-null response, and otherwise an
		// exception leaves the method.
		Object returnValue = null;

		Object response = null;
		try
		{
			response = this.client.executeRequest( method, params );

			if ( response != null )
			{
				returnValue = response;
			}
			else{
				if ( this.tracer.traceEnabled( ServerConstants.DEVELOPER ) ){
					this.tracer.out( ServerConstants.DEVELOPER, new StringBuffer( "Client Stub: Call to \"" ).append( method ).append( "\" returned null." ).toString() );
				}

				String message = ErrorConstants.ERROR_RESOURCE.getString( "ERROR_2348" );
				throw new FileTransferException( 2348, message );
			}
		}
		catch ( IOException ex )
		{
			if ( this.tracer.traceEnabled( ServerConstants.DEVELOPER ) ){
				this.tracer.out( ServerConstants.DEVELOPER, new StringBuffer( "Client Stub: Call to \"" ).append( method ).append( "\" failed." ).toString() );
			}

			String message = ErrorConstants.ERROR_RESOURCE.getString( "ERROR_2348" );
			throw new FileTransferException( 2348, message, ex );
		}
		catch ( XmlRpcException xmlrpce )
		{
			if ( this.tracer.traceEnabled( ServerConstants.DEVELOPER ) ){
				this.tracer.out( ServerConstants.DEVELOPER, new StringBuffer( "Client Stub: Call to \"" ).append( method ).append( "\" failed." ).toString() );
			}

			// A server fault keeps its own code and message. The XmlRpcException is not chained as
			// the cause.
			throw new FileTransferException( xmlrpce.code, xmlrpce.getMessage() );
		}
		catch ( Exception ex )
		{
			if ( this.tracer.traceEnabled( ServerConstants.DEVELOPER ) ){
				this.tracer.out( ServerConstants.DEVELOPER, new StringBuffer( "Client Stub: Call to \"" ).append( method ).append( "\" failed." ).toString() );
			}

			String message = ErrorConstants.ERROR_RESOURCE.getString( "ERROR_2326" );
			// Any other failure, such as a runtime exception in the client, becomes code 2326 with
			// the cause attached.
			throw new FileTransferException( 2326, message, ex );
		}
		
		return returnValue;
	}




}
