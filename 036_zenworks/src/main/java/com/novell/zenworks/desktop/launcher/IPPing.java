/*
 * Tests whether a host accepts TCP connections on a port: the constructor tries to open a Socket
 * and records success in serverStatus, isServerAlive prints and returns that flag, and
 * closeConnection closes the socket.
 */
package com.novell.zenworks.desktop.launcher;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

class IPPing
{
	Socket theSocket ;
	boolean serverStatus;

	public IPPing( String IPAddressOfTargetMachine, int port )
	{
		// Attempting to open a connection.
		try
		{
			// The Socket constructor blocks until the connection succeeds or fails, with no
			// timeout set here.
			theSocket = new Socket( IPAddressOfTargetMachine, port ) ;
			serverStatus = true;
		}
		catch( UnknownHostException e )
		{
			serverStatus = false;
		}
		catch( IOException e )
		{
			serverStatus = false;
		}
	}
	
	public boolean isServerAlive()
	{
		if( serverStatus )
			System.out.println( "Server is running on  :: " + theSocket.getInetAddress() + " Port ->" + theSocket.getPort() );
		else
			System.out.println( "Server is not running ");
			
		return serverStatus;
	}

	public void closeConnection()
	{
		try
		{
	        // theSocket is null when the connection failed, and the empty catch absorbs the
	        // resulting exception as well as any close failure.
	        theSocket.close() ;
		}
		catch( Exception ex )
		{}
	}

	public static void main( String mm[] )
	{
		if( mm.length == 2 )
		{
			IPPing pp = new IPPing(  mm[ 0 ] , new Integer( mm[ 1 ] ).intValue() );
			pp.isServerAlive();
		}
		else
		{
			System.out.println( "Enter the command as follows :: <IPAddress > <port>" );
		}
	}
}
