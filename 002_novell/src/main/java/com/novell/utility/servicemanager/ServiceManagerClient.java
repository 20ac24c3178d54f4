/*
 * Sends service-control requests to a remote service manager over TCP and turns its replies into
 * return values or exceptions. Each public operation opens a new socket through sendPacket, which
 * writes three lines: the request id, the service name and the debug flag. The open socket then
 * goes to processResponse or, for the service list, processListResponse; these read the echoed
 * request id and a status line and close the socket when done. A non-OK status is mapped by
 * throwException to one of three exception types. startService passes all of them on, and
 * loadService drops only MethodNotFoundException. The other operations trace and drop both
 * NoSuchClassException and MethodNotFoundException, so only ServiceManagerException reaches their
 * callers.
 */
package com.novell.utility.servicemanager;

import com.novell.utility.servicemanager.ServiceManagerPackage.MethodNotFoundException;
import com.novell.utility.servicemanager.ServiceManagerPackage.NoSuchClassException;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.trace.Tracer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * This class acts as the client which provides methods to send a service
 * request to the engine over an TCP-IP socket connection.
 */
public class ServiceManagerClient implements ServiceManager, ServiceManagerConstants
{
	/**
	 * Address and port of the engine; a fresh connection is opened to it for every request, so no
	 * connection state is kept between calls.
	 */
	private ServiceManagerServerInfo serverInfo ;
	/**
	 * Sent as the third request line, 1 when true and 0 when false; the one-argument constructor
	 * leaves it false.
	 */
	private boolean isDebug=false;
    private static final Tracer tracer = Tracer.getTracer( ID, NAME, Tracer.BACKGROUND ) ;
	
    public ServiceManagerClient( ServiceManagerServerInfo serverInfo )
	{
		this( serverInfo, false ) ;
	}

	public ServiceManagerClient( ServiceManagerServerInfo serverInfo, boolean isDebug )
	{
		this.serverInfo = serverInfo ;
		this.isDebug = isDebug ;
	}

	public void loadService( String serviceName ) throws NoSuchClassException, ServiceManagerException
	{
		// A MethodNotFoundException status is traced and swallowed, so the call returns normally;
		// a NoSuchClassException status still propagates.
		Socket socket = sendPacket( SMGR_LOAD, serviceName ) ;
		try
		{
            processResponse( socket, SMGR_LOAD ) ;
		}
		catch ( MethodNotFoundException methodEx )
		{
			tracer.out( Tracer.DEBUG1, "Exception when trying to read the list services response from client", methodEx ) ;
		}
	}

    public void startService( String serviceName ) throws NoSuchClassException, MethodNotFoundException, ServiceManagerException
	{
		// The only operation that lets both NoSuchClassException and MethodNotFoundException reach
		// the caller.
		Socket socket = sendPacket( SMGR_START, serviceName ) ;
        processResponse( socket, SMGR_START ) ;
	}

	public void stopService( String serviceName ) throws ServiceManagerException
	{
		Socket socket = sendPacket( SMGR_STOP, serviceName ) ;
		try
		{
			// For the ALL_SERVICES name, matched case-insensitively, no reply is read: the socket
			// is closed straight after the request is sent, so the engine's outcome is not
			// reported back. Any other name gets the usual reply check.
			if ( !ServiceManagerConstants.ALL_SERVICES.equalsIgnoreCase( serviceName ) )
	            processResponse( socket, SMGR_STOP ) ;
	        else
	        {
	        	try
	        	{
	        		socket.close() ;
	        	}
	        	catch ( IOException ioe )
	        	{
	        		tracer.out( Tracer.DEBUG1, "Could not close the client socket." ) ;
	        	}
	        	
	        }	
		}
		catch ( NoSuchClassException noSuchClassEx )
		{
			tracer.out( Tracer.DEBUG1, "Exception when trying to read the list services response from client", noSuchClassEx ) ;
		}
		catch ( MethodNotFoundException methodEx )
		{
			tracer.out( Tracer.DEBUG1, "Exception when trying to read the list services response from client", methodEx ) ;
		}
	}

	public void pauseService( String serviceName ) throws ServiceManagerException
	{
		Socket socket = sendPacket( SMGR_PAUSE, serviceName ) ;
		try
		{
            processResponse( socket, SMGR_PAUSE ) ;
		}
		catch ( NoSuchClassException noSuchClassEx )
		{
			tracer.out( Tracer.DEBUG1, "Exception when trying to read the list services response from client", noSuchClassEx ) ;
		}
		catch ( MethodNotFoundException methodEx )
		{
			tracer.out( Tracer.DEBUG1, "Exception when trying to read the list services response from client", methodEx ) ;
		}
	}

	public void resumeService( String serviceName ) throws ServiceManagerException
	{
		Socket socket = sendPacket( SMGR_RESUME, serviceName ) ;
		try
		{
            processResponse( socket, SMGR_RESUME ) ;
		}
		catch ( NoSuchClassException noSuchClassEx )
		{
			tracer.out( Tracer.DEBUG1, "Exception when trying to read the list services response from client", noSuchClassEx ) ;
		}
		catch ( MethodNotFoundException methodEx )
		{
			tracer.out( Tracer.DEBUG1, "Exception when trying to read the list services response from client", methodEx ) ;
		}
	}

	public void unloadService( String serviceName ) throws ServiceManagerException
	{
		Socket socket = sendPacket( SMGR_UNLOAD, serviceName ) ;
		try
		{
            processResponse( socket, SMGR_UNLOAD ) ;
		}
		catch ( NoSuchClassException noSuchClassEx )
		{
			tracer.out( Tracer.DEBUG1, "Exception when trying to read the list services response from client", noSuchClassEx ) ;
		}
		catch ( MethodNotFoundException methodEx )
		{
			tracer.out( Tracer.DEBUG1, "Exception when trying to read the list services response from client", methodEx ) ;
		}
	}

	public ServiceData[] getServiceList() throws ServiceManagerException
	{
		// The service name is null here, and PrintWriter.println writes a null String as the text
		// "null", so the second request line is still present.
		Socket socket = sendPacket( SMGR_LIST, null ) ;
        return processListResponse( socket, SMGR_LIST ) ;
	}
	
	/**
	 * Opens the connection, writes one request and returns the socket still open; the caller owns
	 * it and must pass it to processResponse or processListResponse, which close it. Example:
	 * stopping "Foo" with debug off sends the lines "2", "Foo" and "0". Connection or write
	 * failures become a ServiceManagerException naming the request id and service.
	 */
	protected Socket sendPacket( int req_id, String serviceName ) throws ServiceManagerException
	{
		Socket socket = null ;
		try
		{
			socket = new Socket( serverInfo.getAddress(), serverInfo.getPort() ) ;
			PrintWriter ps = new PrintWriter( socket.getOutputStream() ) ;

			ps.println( String.valueOf( req_id ) ) ;
			ps.println( serviceName ) ;
			ps.println( String.valueOf( isDebug ? 1 : 0 ) ) ;
			// Without the flush the buffered lines might not leave the client before the caller
			// blocks waiting for the reply.
			ps.flush() ;
			tracer.out( Tracer.DEBUG10, "ServiceManagerClient has sent packet for: " + req_id + " " + serviceName ) ;
		}
		catch ( IOException ioe )
		{
			tracer.out( Tracer.DEBUG1, "Exception in sending the request packet for req_id: " + req_id + " on Service: " + serviceName, ioe ) ;
			throw new ServiceManagerException( "IOException in sending the request packet for req_id: " + req_id + " on Service: " + serviceName ) ;
		}
		return socket ;
	}
	
	/**
	 * Reads a plain acknowledgement: the echoed request id, then the status line, then one message
	 * line on a non-OK status. It returns normally only for a matching id and STATUS_OK. A null
	 * socket, an id mismatch and read failures all become ServiceManagerException, and the finally
	 * block closes the socket on every path, including exceptions raised from the status.
	 */
	protected void processResponse( Socket socket, int req_id ) throws NoSuchClassException, MethodNotFoundException, ServiceManagerException
	{
		if ( socket == null )
		{
            tracer.out( Tracer.DEBUG1, "Got a null socket while trying to process response." ) ;
            throw new ServiceManagerException( "Got a null socket while trying to process response. " ) ;
	    }

		try
		{
            BufferedReader br = new BufferedReader( new InputStreamReader( socket.getInputStream() ) ) ;
			
			// isMatchedRequestId also returns false when the id line cannot be read or parsed, so
			// those failures surface here as the same mismatch exception.
			if ( !isMatchedRequestId( br, req_id ) )
				throw new ServiceManagerException( "Request ID in the response does not match that of this request." ) ;

            // Returns normally only when the status is OK.
            handleResponseStatus( br ) ;

            tracer.out( Tracer.DEBUG10, "Status OK got from server for request (" + req_id + ")" ) ;
		}
		catch ( IOException e )
		{
            tracer.out( Tracer.DEBUG1, "Exception when trying to read the standard acknowledgement response from client", e ) ;
            throw new ServiceManagerException( "Exception when trying to read the standard acknowledgement response from client" ) ;
		}
		finally
		{
			if ( socket != null )
			{
				try
				{
					socket.close() ;
				}
				catch ( IOException ioe )
				{
        			tracer.out( Tracer.DEBUG1, "Exception when closing the client socket", ioe ) ;
				}
			}
		}
	}	
	
	/**
	 * Handles the reply like processResponse, but after STATUS_OK the rest of the stream is read
	 * as the service list. A NoSuchClassException or MethodNotFoundException status yields an
	 * empty array instead of an exception, which callers see the same way as an engine with no
	 * services.
	 */
	protected ServiceData[] processListResponse( Socket socket, int req_id ) throws ServiceManagerException
	{
        BufferedReader br ;
		if ( socket == null )
		{
            tracer.out( Tracer.DEBUG1, "Got a null socket while trying to process response. Returning..." ) ;
            throw new ServiceManagerException( "Got a null socket while trying to process response. " ) ;
	    }

	    try
		{
            br = new BufferedReader( new InputStreamReader( socket.getInputStream() ) ) ;
			
			if ( !isMatchedRequestId( br, req_id ) )
				throw new ServiceManagerException( "Request ID in the response does not match that of this request." ) ;
				
            handleResponseStatus( br ) ;

            tracer.out( Tracer.DEBUG10, "Status OK got from server for request (" + req_id + ")" ) ;

			// The reader arrives with the id and status lines already consumed, so
			// ListServicesResponse starts at the list data; the finally block still closes the
			// socket after readData returns.
			return ( new ListServicesResponse( br ).readData() ) ;
		}
		catch ( IOException e )
		{
            tracer.out( Tracer.DEBUG1, "Exception when trying to read the list services response from client", e ) ;
            throw new ServiceManagerException( "Exception when trying to read the list services response from client" ) ;
		}
		catch ( NoSuchClassException noSuchClassEx )
		{
			tracer.out( Tracer.DEBUG1, "Exception when trying to read the list services response from client", noSuchClassEx ) ;
			return new ServiceData[0] ;
		}
		catch ( MethodNotFoundException methodEx )
		{
			tracer.out( Tracer.DEBUG1, "Exception when trying to read the list services response from client", methodEx ) ;
			return new ServiceData[0] ;
		}
		finally
		{
			if ( socket != null )
			{
				try
				{
					socket.close() ;
				}
				catch ( IOException ioe )
				{
        			tracer.out( Tracer.DEBUG1, "Exception when closing the client socket", ioe ) ;
				}
			}
		}
	}
	
	/**
	 * Consumes exactly one line and returns true only when it parses as an int equal to req_id. An
	 * unreadable line, end of stream (readLine gives null and parseInt throws
	 * NumberFormatException) or a non-numeric line is traced and reported as false, not thrown.
	 * Example: sending 6 and reading "6" gives true; reading "2" gives false.
	 */
	private boolean isMatchedRequestId( BufferedReader br, int req_id )
	{
		try
		{
			int reqIdInResponse = Integer.parseInt( br.readLine() ) ;
			if ( reqIdInResponse != req_id )
			{
				tracer.out( Tracer.DEBUG1, "Got a response (" + reqIdInResponse + ") not meant for the sent request (" + req_id + ")" ) ;
            	tracer.out( Tracer.DEBUG1, "Returning without processing request..." ) ;
            	return false ;
			}
			return true ;
		}
		catch ( IOException e )
		{
			tracer.out( Tracer.DEBUG1, "Could not read request id due to exception.", e ) ;
		}
		catch ( NumberFormatException nfe )
		{
			tracer.out( Tracer.DEBUG1, "Could not parse the request id from the server.", nfe ) ;
		}
        return false ;
	}
	
	/**
	 * Read and parse failures are traced and reported as ServiceManagerException.
	 */
	private void handleResponseStatus( BufferedReader br ) throws NoSuchClassException, MethodNotFoundException, ServiceManagerException
	{
		try
		{
			int respStatus = Integer.parseInt( br.readLine() ) ;
			
			// throwException throws for every code, so a non-OK status never falls through to the
			// normal return. Example: a status line "2" becomes a NoSuchClassException carrying
			// the following line as its message.
			if ( respStatus != STATUS_OK )
            {
                tracer.out( Tracer.DEBUG1, "Got a NOT OK response from server" ) ;
				throwException( respStatus, br ) ;
            }
        }
        catch ( IOException e )
		{
			tracer.out( Tracer.DEBUG1, "Could not response code due to exception.", e ) ;
			throw new ServiceManagerException( "Could not read the response status from the server." ) ;
		}
		catch ( NumberFormatException nfe )
		{
			tracer.out( Tracer.DEBUG1, "Could not parse the respomse status from the server.", nfe ) ;
			throw new ServiceManagerException( "Could not parse the response status from the server." ) ;
		}
	}

    /**
     * Consumes the message line, then throws the exception matching the status code.
     * IOEXCEPTION_CODE and unknown codes throw ServiceManagerException.
     */
    private void throwException( int respStatus, BufferedReader br ) throws NoSuchClassException, MethodNotFoundException, ServiceManagerException
    {
		try
		{
			// The message line is read before the switch, so each error code consumes exactly one
			// extra line. If that read fails, the status code is still kept in the exception text.
			// Example: code 1 with message "disk" gives "Exception code (1) from server: disk".
			String exceMsg = br.readLine() ;
        	switch ( respStatus )
        	{
				case NO_SUCH_CLASS_EXCEPTION_CODE:
	            	throw new NoSuchClassException( exceMsg ) ;
	        	case METHOD_NOT_FOUND_EXCEPTION_CODE:
	            	throw new MethodNotFoundException( exceMsg ) ;
	        	case SERVICE_MANAGER_EXCEPTION_CODE:
	            	throw new ServiceManagerException( exceMsg ) ;
	        	default:	// IOEXCEPTION_CODE included
	        	{
	            	tracer.out( Tracer.DEBUG1, "Unknown exception code (" + respStatus + ")" ) ;
	            	throw new ServiceManagerException( "Exception code (" + respStatus + ") from server: " + exceMsg ) ;
	        	}
			}
		}
		catch ( IOException e )
		{
			tracer.out( Tracer.DEBUG1, "Could not get exception response code due to exception.", e ) ;
			throw new ServiceManagerException( "Exception code (" + respStatus + ") from server." ) ;
		}
	}
}
