package com.novell.zenworks.desktop.zfd4.zencomm;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * Invokes the actual transport layer. Specifies all the protocols for communication
 *
 */
public interface ZENComm
{
	/**
	 * Returns an int status. Host, socket and stream failures arrive as the declared exceptions.
	 */
	public int initClient( String adminDomain, int port, short operationCode,
											ZENSecurity zs )
						throws UnknownHostException, SocketException, IOException;

	// Functions to get the local IP address and port
	public String getLocalAddress();
	/**
	 * Together with getLocalAddress(), this goes into the attribute the DS handshake writes. Both
	 * must describe the socket the Agent sees.
	 */
	public int getLocalPort();

	// Functions for communication
	/**
	 * Reads input into the given array
	 * @param b array to hold the read bytes
	 * @exception IOException in case of an I/O error
	 */
	public int read( byte[] b ) throws IOException;
	/**
	 * Every read here blocks. The handshakes depend on readShort waiting for the Agent's status.
	 */
	public byte readByte() throws IOException;
	/**
	 * Reads a 16-bit character
	 * @return the 16-bit character read
	 */
	public char readChar() throws IOException;
	/**
	 * Reads a 16-bit signed int
	 * @return the 16-bit int read
	 * @exception IOException in case of an I/O error
	 */
	public short readShort() throws IOException;
	/**
	 * Reads a 32-bit int
	 * @return the 32-bit int read
	 * @exception IOException in case of an I/O error
	 */
	public int readInt() throws IOException;
	/**
	 * Reads UTF-encoded characters
	 * @return the resulting String
	 * @exception IOException in case of an I/O error
	 */
	public String readUTF() throws IOException;
	/**
	 * Reads bytes from a stream and stores them in an array
	 * @param b array to hold the read bytes
	 * @exception IOException in case of an I/O error
	 */
	public void readFully( byte[] b ) throws IOException;
	/**
	 * Reads bytes from a stream, stores them in an array
	 * starting from an offset, and reads a specified
	 * number of bytes
	 * @param b array to hold the read bytes
	 * @param off start offset
	 * @param len number of bytes to read
	 * @exception IOException in case of an I/O error
	 */
	public void readFully( byte[] b, int off, int len ) throws IOException;
	/**
	 * Writes one byte
	 * @param v byte to be written
	 * @exception IOException in case of an I/O error
	 */
	public void writeByte( int v ) throws IOException;
	/**
	 * Writes one 16-bit int
	 * @param v the 16-bit int to be written
	 * @exception IOException in case of an I/O error
	 */
	public void writeShort( short v ) throws IOException;
	/**
	 * Writes one 32-bit int
	 * @param v the 32-bit int to be written
	 * @exception IOException in case of an I/O error
	 */
	public void writeInt( int v ) throws IOException;
	/**
	 * Writes a string one character at a time
	 * @param s String to be written
	 * @exception IOException in case of an I/O error
	 */
	public void writeChars( String s ) throws IOException;
	/**
	 * Writes a <b>byte</b> array
	 * @param b a byte array
	 * @param off offset from which to start writing bytes
	 * @param len number of bytes to write
	 * @exception IOException in case of an I/O error
	 */
	public void write( byte[] b, int off, int len ) throws IOException;
	/**
	 * Writes a <b>String</b>
	 * @param b a String
	 * @exception IOException in case of an I/O error
	 */
	public void write( String b ) throws IOException;
	/**
	 * Writes UTF-encoded characters
	 * @param s the String to be written
	 * @exception IOException in case of an I/O error
	 */
	public void writeUTF( String s ) throws IOException;
	/**
	 * Flushes the stream
	 * @exception IOException in case of an I/O error
	 */
	public void flush() throws IOException;

	/**
	 * The BR and PW methods add character and line access next to the binary methods above.
	 */
	public int BRRead( char cbuf[], int off, int len ) throws IOException;
	public String BRreadLine() throws IOException;
	public void PWprintln( String dirString ) throws IOException;

	public Socket getConnection();
	/**
	 * Ends the connection. Further reads or writes are expected to fail with IOException.
	 */
	public void closeConnection() throws IOException;
}
