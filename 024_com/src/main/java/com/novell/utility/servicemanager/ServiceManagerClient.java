/*
 * Implements ServiceManager by sending each call to the manager's TCP server, opening a fresh
 * connection for every request. sendPacket opens the socket and writes a three-line request: the
 * request code, the service name and a debug flag. The response's first line must echo that code
 * and its second line is a status. processResponse handles plain acknowledgements, while
 * processListResponse also reads a ListServicesResponse; both close the socket. The request codes
 * are load 0, start 1, stop 2, pause 3, resume 4, unload 5 and list 6, and they must match what
 * the server expects.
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

public class ServiceManagerClient implements ServiceManager, 
				ServiceManagerConstants {
	private ServiceManagerServerInfo serverInfo;
	/**
	 * Sent as 1 or 0 on the third request line; the one-argument constructor always sends 0.
	 */
	private boolean isDebug = false;
	  
	private static final Tracer tracer 
		= Tracer.getTracer ( "ServiceManagerTCP", 
                        "Service Manager (TCP)",
                        Tracer.BACKGROUND );
	
  /**
   * Initializes the server information to be used for the communication.
   */
	public ServiceManagerClient ( ServiceManagerServerInfo serverInfo ) {
		this ( serverInfo, false );
	}

	public ServiceManagerClient ( ServiceManagerServerInfo serverInfo, 
						boolean isDebug ) {		
		this.serverInfo = serverInfo;
		this.isDebug = isDebug;
	}

  /**
   * Get the list of services as an Array of ServiceData.
   */
	public ServiceData [] getServiceList () throws 
			ServiceManagerException {
		// A list request carries a null service name, which println writes as the text null.
		return processListResponse ( sendPacket ( 6, null ), 
						6 );
	}	
	  

	/**
	 * A status line of 0 means OK. Any other value is followed by a message line and mapped by
	 * throwException. Read or parse failures here are logged and reported as a
	 * ServiceManagerException.
	 */
	private void handleResponseStatus ( BufferedReader dis ) 
							throws NoSuchClassException, MethodNotFoundException, 
								ServiceManagerException {
		// A missing status line gives parseInt a null, which surfaces as NumberFormatException and
		// is reported as the parse failure.
		try {
			int status = Integer.parseInt ( dis.readLine () );
			if ( status != 0 ) {
				tracer.out ( Tracer.DEBUG1, "Got a NOT OK response from server" );
				throwException ( status, dis );
			}
		} catch ( IOException ioe ) {
			tracer.out ( Tracer.DEBUG1, "Could not response code due to exception.", ioe );
			throw new ServiceManagerException ( "Could not read the response status " +
				"from the server." );
		} catch ( NumberFormatException nfe ) {
			tracer.out ( Tracer.DEBUG1, "Could not parse the respomse status from " +
				"the server.", nfe );
			throw new ServiceManagerException ( "Could not parse the response status " +
				"from the server." );
		}
	}
	
	/**
	 * Reads the first response line and compares it with the request code that was sent; for
	 * example, a start request (1) answered with 1 matches. A different value, a read failure, or
	 * a missing or unparsable line all return false, and the callers turn false into
	 * ServiceManagerException.
	 */
	private boolean isMatchedRequestId ( BufferedReader dis, int expectedRequestId ) {
		try {
			int actualRequestId = Integer.parseInt ( dis.readLine () );
			if ( actualRequestId != expectedRequestId ) {
				tracer.out ( Tracer.DEBUG1, new StringBuffer ( "Got a response (" )
					.append ( actualRequestId ).append ( ") not meant for " +
						"the sent request (" ).append ( expectedRequestId )
						.append ( ")" ).toString () );
				tracer.out ( Tracer.DEBUG1, "Returning without processing " +
					"request..." );
				return false;
			}
			return true;
		} catch ( IOException ioe ) {
			tracer.out ( Tracer.DEBUG1, "Could not read request id due to " +
				"exception.", ioe );
		} catch ( NumberFormatException nfe ) {
			tracer.out ( Tracer.DEBUG1, "Could not parse the request id from " +
				"the server.", nfe );
		}
		return false;
	}

  /**
   * Load the service
   */	
	public void loadService ( String serviceToLoad ) throws
					NoSuchClassException,
					ServiceManagerException {
		// The declared NoSuchClassException propagates to the caller, but a
		// MethodNotFoundException reported by the server is only traced and the call returns
		// normally.
		Socket sock = sendPacket ( 0, serviceToLoad );
		try {
			processResponse ( sock, 0 );
		} catch ( MethodNotFoundException ioe ) {
			tracer.out ( Tracer.DEBUG1, "Exception when trying to read " +
				"the list services response from client", ioe );			
		}
	}

  /**
   * Pause the service
   */	
	public void pauseService ( String serviceToPause ) throws ServiceManagerException {
		// A NoSuchClassException or MethodNotFoundException reported by the server is traced and
		// dropped here; only ServiceManagerException reaches the caller.
		Socket sock = sendPacket ( 3, serviceToPause );
		try {
			processResponse ( sock, 3 );
		} catch ( NoSuchClassException nsce ) {
			tracer.out ( Tracer.DEBUG1, "Exception when trying to read " +
				"the list services response from client", nsce );			
		} catch ( MethodNotFoundException mfe ) {
			tracer.out ( Tracer.DEBUG1, "Exception when trying to read " +
				"the list services response from client", mfe );			
		}		
	}

  /**
   * Process a response from the server after request to list services.
   *
   * @param s Connection socket
   */
	protected ServiceData [] processListResponse ( Socket s, int requestId ) 
											throws ServiceManagerException {
		ServiceData [] toReturn = null;
	
		if ( s != null ) {		
			try {
				BufferedReader br = new BufferedReader ( 
					new InputStreamReader ( s.getInputStream () ) );
				// The request id is read before the status, because that is the order in which the
				// response lines arrive.
				if ( !isMatchedRequestId ( br, requestId ) ) {
					throw new ServiceManagerException ( "Request ID in the " +
						"response does not match that of this request." );
				}
				handleResponseStatus ( br );
				tracer.out ( Tracer.DEBUG10, new StringBuffer ( 
					"Status OK got from server for request (" )
					.append ( requestId ).append ( ")" ).toString () );
							
				// The list payload follows the status line on the same reader, so it is read only
				// after an OK status.
				ListServicesResponse lsr = new ListServicesResponse ( br );			
				toReturn = lsr.readData ();
			} catch ( IOException ioe ) {
				tracer.out ( Tracer.DEBUG1, "Exception when trying to read " +
					"the list services response from client", ioe );			
				throw new ServiceManagerException ( "Exception when trying to read " +
					"the list services response from client" );
			} catch ( NoSuchClassException nsce ) {
				tracer.out ( Tracer.DEBUG1, "Exception when trying to read " +
					"the list services response from client", nsce );			
				// A NoSuchClassException or MethodNotFoundException status yields an empty list
				// instead of an exception.
				toReturn = new ServiceData [0];
			} catch ( MethodNotFoundException mfe ) {
				tracer.out ( Tracer.DEBUG1, "Exception when trying to read " +
					"the list services response from client", mfe );			
				toReturn = new ServiceData [0];
			} finally {
				// The socket is closed whether or not reading succeeded, and a failure to close is
				// only traced.
				if ( s != null ) {
					try {
						s.close ();
					} catch ( IOException ioe1 ) {
						tracer.out ( Tracer.DEBUG1, "Exception when closing the " +
							"client socket", ioe1 );
					}
				}
			} 
		} else {
			tracer.out ( Tracer.DEBUG1, "Got a null socket while trying to " +
				"process response. Returning..." );
			throw new ServiceManagerException ( "Got a null socket while trying " +
				"to process response. " );
		}
		return toReturn;
	}
	
  /**
   * Process a response from the server to requests other than listing services.
   *
   * @param s Connection socket
   */
	protected void processResponse ( Socket s, int requestId ) 
						throws NoSuchClassException, MethodNotFoundException, 
							ServiceManagerException {
		// Consumes only the request id and status lines; anything else the server sends is left
		// unread when the socket closes.
		if ( s != null ) {
			try {
				BufferedReader br = new BufferedReader ( 
					new InputStreamReader ( s.getInputStream () ) );
				if ( !isMatchedRequestId ( br, requestId ) ) {
					throw new ServiceManagerException ( "Request ID in the " +
						"response does not match that of this request." );
				}
				handleResponseStatus ( br );
				tracer.out ( Tracer.DEBUG10, new StringBuffer ( 
					"Status OK got from server for request (" )
					.append ( requestId ).append ( ")" ).toString () );
				
			} catch ( IOException ioe ) {
				tracer.out ( Tracer.DEBUG1, "Exception when trying to read " +
					"the standard acknowledgement response from client", ioe );			
				throw new ServiceManagerException ( "Exception when trying " +
					"to read the standard acknowledgement response from client" );
			} finally {
				if ( s != null ) {
					try { 
						s.close ();
					} catch ( IOException ioe1 ) {
						tracer.out ( Tracer.DEBUG1, "Exception when closing the " +
							"client socket", ioe1 );
					}			
				}
			}
		} else {
			tracer.out ( Tracer.DEBUG1, "Got a null socket while trying " +
				"to process response." );			
			throw new ServiceManagerException ( "Got a null socket while trying " +
				"to process response. " );
		}
	}
	
  /**
   * Resume the service
   */
	public void resumeService ( String serviceToResume ) 
								throws ServiceManagerException {		
		// Request code 4, handled like pause: server-reported class and method errors are traced
		// rather than rethrown.
		Socket sock = sendPacket ( 4, serviceToResume );
		try {
			processResponse ( sock, 4 );
		} catch ( NoSuchClassException nsce ) {
			tracer.out ( Tracer.DEBUG1, "Exception when trying to read " +
				"the list services response from client", nsce );			
		} catch ( MethodNotFoundException mfe ) {
			tracer.out ( Tracer.DEBUG1, "Exception when trying to read " +
				"the list services response from client", mfe );			
		}		
	}

	/**
	 * Opens a new connection for each request and returns it still open, with the request already
	 * flushed. The caller owns the socket and must close it, as processResponse and
	 * processListResponse do in their finally blocks. A failure to connect or to open the output
	 * stream becomes a ServiceManagerException naming the request code and the service.
	 */
	protected Socket sendPacket ( int requestCode, String serviceName ) 
				throws ServiceManagerException {
		Socket socket = null;

		try {
			socket = new Socket ( serverInfo.getAddress (), serverInfo.getPort () );

			PrintWriter outgoingPw = new PrintWriter ( socket.getOutputStream () );
			outgoingPw.println ( String.valueOf ( requestCode ) );
			outgoingPw.println ( serviceName );
			outgoingPw.println ( String.valueOf ( ( isDebug ) ? 1 : 0 ) );
			// The flush is required because this PrintWriter buffers its output, so without it the
			// server might receive nothing while the caller waits for a reply.
			outgoingPw.flush ();	  
			tracer.out ( Tracer.DEBUG10, new StringBuffer ( 
				"ServiceManagerClient has sent " +
				"packet for: " ).append ( requestCode ).append ( " " )
					.append ( serviceName ).toString () );
		
			return socket;
		} catch ( IOException ioe ) {
			tracer.out ( Tracer.DEBUG1, new StringBuffer ( "Exception in sending the request packet for req_id: " )
				.append ( requestCode ).append ( " on Service: " )
				.append ( serviceName ).toString (), ioe );
			throw new ServiceManagerException ( new StringBuffer ( "IOException in sending " + 
				"the request packet for req_id: " )
				.append ( requestCode ).append ( " on Service: " )
				.append ( serviceName ).toString () );
		}		
	}
  
  /**
   * Start the service
   */
	public void startService ( String serviceToStart ) throws NoSuchClassException, 
				MethodNotFoundException, ServiceManagerException {	
		// Unlike the other operations, all three exception types reported by the server propagate
		// to the caller.
		Socket sock = sendPacket ( 1, serviceToStart );		
		processResponse ( sock, 1 );
	}

  /**
   * Stop the service
   */
	public void stopService ( String serviceToStop ) 
									throws ServiceManagerException {
		Socket sock = sendPacket ( 2, serviceToStop );
		try {
			// Any name other than "*" is handled like pause or unload: the reply is read, and
			// server-reported NoSuchClassException and MethodNotFoundException are traced and
			// dropped.
			if ( !"*".equalsIgnoreCase ( serviceToStop ) ) {
				processResponse ( sock, 2 );
			} else {
				// For "*" the socket is closed without reading a response
				try { 
					sock.close ();
				} catch ( IOException ioe1 ) {
					tracer.out ( Tracer.DEBUG1, "Could not close the client socket." );
				}
			}
		} catch ( NoSuchClassException nsce ) {
			tracer.out ( Tracer.DEBUG1, "Exception when trying to read " +
				"the list services response from client", nsce );			
		} catch ( MethodNotFoundException mfe ) {
			tracer.out ( Tracer.DEBUG1, "Exception when trying to read " +
				"the list services response from client", mfe );
		}
	}
	
	/**
	 * Reads the message line and maps the status code: 2 to NoSuchClassException, 3 to
	 * MethodNotFoundException and 4 to ServiceManagerException, each carrying the message. Any
	 * other non-zero code is traced and the method returns normally, so the caller continues as if
	 * the status were OK. If the message cannot be read, a ServiceManagerException carries the
	 * code instead, for example "Server returned error status (4)".
	 */
	private void throwException ( int exceptionCode, BufferedReader dis ) 
								throws NoSuchClassException, 
											MethodNotFoundException,
											ServiceManagerException {
		try {
			String exString = dis.readLine ();
			switch ( exceptionCode ) {
				case 2:
					throw new NoSuchClassException ( exString );
	
				case 3:
					throw new MethodNotFoundException ( exString );
		
				case 4:
					throw new ServiceManagerException ( exString );
					
				default:
					tracer.out ( Tracer.DEBUG1, new StringBuffer ( "Unknown exception code (" )
						.append ( exceptionCode ).append ( ")" ).toString () );			
			}
		} catch ( IOException ioe ) {
			tracer.out ( Tracer.DEBUG1, "Could not get exception response " +
				"code due to exception.", ioe );
			throw new ServiceManagerException ( new StringBuffer ( "Server returned " +
				"error status (" ).append ( exceptionCode ).append ( ")" ).toString () );
		}
	}

  /**
   * Unload the service
   */	
	public void unloadService ( String serviceToUnload ) throws
				ServiceManagerException {
		// Request code 5, handled like pause: server-reported class and method errors are traced
		// rather than rethrown.
		Socket sock = sendPacket ( 5, serviceToUnload );
		try {
			processResponse ( sock, 5 );
		} catch ( NoSuchClassException nsce ) {
			tracer.out ( Tracer.DEBUG1, "Exception when trying to read " +
				"the list services response from client", nsce );			
		} catch ( MethodNotFoundException mfe ) {
			tracer.out ( Tracer.DEBUG1, "Exception when trying to read " +
				"the list services response from client", mfe );			
		}		
	}
}
