/*
 * Checks whether an SMTP server is answering at a host and port. It opens a socket, reads the
 * first reply line and looks for the 220 ready code. isSMTPServiceRunning runs connect,
 * readFromStream and close in that order, and the socket and its two streams are kept in fields so
 * these private steps can share them. A timeout, if given, is in seconds and becomes the socket
 * read timeout.
 */
package com.novell.managewise.am.ui.disp;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

class SMTPService {
	private String smtpHost;
	private int smtpPort;
	private Socket sock;
	private DataInputStream inStream;
	private DataOutputStream outStream;
	private String response = "";
	/**
	 * Read timeout in milliseconds. It stays 0 for the constructors without a timeout, and connect
	 * then leaves the socket's default blocking reads in place.
	 */
	private long timeout;

	public static final int DEFAULT_PORT = 25;
	public static final int SMTP_SERVER_READY = 220;
	public static final int COMMAND_NOT_IMPLEMENTED = 502;

	public SMTPService(String host) {
		this.smtpHost = host;
		this.smtpPort = DEFAULT_PORT;
	}

	public SMTPService(String host, long tout) {
		this.smtpHost = host;
		this.smtpPort = DEFAULT_PORT;
		// Seconds become milliseconds here, so 30 becomes 30000. connect later casts this value to
		// int for setSoTimeout.
		this.timeout = tout * 1000;
	}

	public SMTPService(String host, int port) {
		this.smtpHost = host;
		this.smtpPort = port;
	}

	public SMTPService(String host, int port, long tout) {
		this.smtpHost = host;
		this.smtpPort = port;
		this.timeout = tout * 1000;
	}

	private void close()
	{
		try {
			if ( inStream != null ) {
				inStream.close();
			}
			if ( outStream != null ) {
				outStream.close();
			}
			if ( sock == null ) {
				return;
			}
			sock.close();
		}
		catch ( IOException e )	{
			System.out.println("IOException While Closing - "+e.getMessage());
		}
	}

	/**
	 * Returns 1 once the socket and both streams are open. It returns -1, -3 or -4 when opening
	 * the socket, the input stream or the output stream fails, and whatever was opened before the
	 * failure stays in the fields for close to release.
	 */
	private int connect(){
		try	{
			sock = new Socket(smtpHost,smtpPort);
			if (timeout > 0) {
				sock.setSoTimeout((int) timeout);
			}
		}
		catch (IOException e) {
			System.out.println("IOException Opening Socket - "+e.getMessage());
			return -1;
		}

		try	{
			inStream = new DataInputStream (sock.getInputStream());
		}
		catch (IOException e) {
			System.out.println("IOException Getting Input Stream - "+e.getMessage());
			return -3;
		}

		try	{
			outStream = new DataOutputStream (sock.getOutputStream());
			return  1;
		}
		catch ( IOException e ) {
			System.out.println("IOException Gettig Output Stream - "+e.getMessage());
			return -4;
		}
	}

	/**
	 * Returns 220 only when the greeting code is 220. It returns -5 if connecting failed, -6 if no
	 * reply code could be read, and -1 for any other code, such as 502. The connection is closed
	 * on every path before returning.
	 */
	public int isSMTPServiceRunning(){
		int res = 0;
		int outbytes = 0;

		res = connect();

		if (res < 0) {
			close();
			return -5;
		}

		res = readFromStream();
		close();
		if ( res < 0 ) {
			return -6;
		}

		if ( res == SMTP_SERVER_READY) {
			return  SMTP_SERVER_READY;
		}

		return -1;
	}

	private int readFromStream(){
		int ret = 0;

		try	{
			ret = inStream.available();
			if (ret < 0 ) {
				return  -1;
			}
		}
		catch ( IOException e ) {
			System.out.println("IOException Reading Input Stream - "+e.getMessage());
			return  -1;
		}

		// If more bytes are already buffered after the first line, a second line is read and
		// replaces it, so the reply code then comes from that second line.
		response = "";
		try	{
			response =  inStream.readLine();
			// readLine() returns null when the server closed the connection
			if (response == null || response.compareTo("") == 0)
			{
				System.out.println("IOException Reading Input Stream ... ");
				return  -1;
			}
			if (inStream.available()>0) {
				System.out.println("&");
				response =  inStream.readLine();
				System.out.println(response);
			}
		}
		catch ( IOException e ) {
			System.out.println("IOException Reading Input Stream - "+e.getMessage());
			return  -1;
		}
		try {
			// The reply code is the first three characters, so "220 ready" gives 220. A shorter
			// line, or one whose first three characters do not parse as an integer, gives -1.
			return Integer.valueOf(response.substring(0,3)).intValue();
		}
		catch ( IndexOutOfBoundsException | NumberFormatException e ) {
			System.out.println("Invalid Reply - "+response);
			return  -1;
		}
	}

	private int writeToStream(String str){
		try	{
			outStream.writeBytes(str);
			outStream.writeBytes("\r\n");
			System.out.println("Wrote String -"+str);
			return  str.length() + 2;
		}
		catch (IOException e) {
			System.out.println("IOException Gettig Output Stream - "+e.getMessage());
			return -1;
		}
	}
}
