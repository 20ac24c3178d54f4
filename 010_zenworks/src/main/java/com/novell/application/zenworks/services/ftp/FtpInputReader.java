package com.novell.application.zenworks.services.ftp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;

/**
 * A wrapper class around BufferedReader that basically provides a streaming interface
 * to a socket. This allows us to do line-by-line reading.
 */
class FtpInputReader
extends BufferedReader
{
	
	/**
	 * Constructs an instance.
	 *
	 * @param socket The socket to read from.
	 */
	public FtpInputReader (Socket socket) throws IOException
	{
		// Decodes with the platform default charset. readLine() ends a line at \n, \r or \r\n.
		super(new InputStreamReader(socket.getInputStream()));
	}
	
}
