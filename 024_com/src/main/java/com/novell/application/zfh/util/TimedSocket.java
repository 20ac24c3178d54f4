package com.novell.application.zfh.util;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Opens a socket that gives up connecting after a time, so an unreachable handheld server does
 * not hold the console.
 */
public class TimedSocket
{
	/**
	 * @param timeout the connection time limit in milliseconds
	 */
	public static Socket getSocket( String host, int port, int timeout ) throws IOException, UnknownHostException
	{
		InetSocketAddress address = new InetSocketAddress( host, port );
		if ( address.isUnresolved() )
			throw new UnknownHostException( host );
		Socket socket = new Socket();
		socket.connect( address, timeout );
		return socket;
	}
}
