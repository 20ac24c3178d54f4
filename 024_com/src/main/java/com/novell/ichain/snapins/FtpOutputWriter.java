package com.novell.ichain.snapins;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * An output writer class that always flushes after each println.
 */
class FtpOutputWriter
extends PrintWriter
{
	
	/**
	 * Writes the string to the output, followed by a line separator.
	 *
	 * @param line The line to write.
	 */
	public void println (String line)
	{
		super.print(line + "\r\n");
		// Flushes so each command reaches the server before the caller waits for the reply.
		flush();
	}
	
	/**
	 * Constructs an instance.
	 *
	 * @param socket The socket to write to.
	 */
	public FtpOutputWriter (Socket socket) throws IOException
	{
		// Autoflush is off, so only println(String) flushes. Other print calls stay buffered.
		super(socket.getOutputStream());
	}
	
}
