/*
 * Checks whether a TCP server accepts connections at an address and port by opening a socket in
 * the constructor. isServerAlive reports that result, and closeConnection releases the socket.
 */
package com.novell.zenworks.desktop.launcher;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

/* 
  Based on the port & IP address this class finds out whether the server is running
  or not
 */

class IPPing
{
	Socket theSocket ; 
	boolean serverStatus;

	public  IPPing(String IPAddress, int port) 
	{
		try
		{
			theSocket = new Socket(IPAddress , port);
			serverStatus=true;
		}
		catch (UnknownHostException e )
		{
			serverStatus = false;
		}
		catch (IOException e )
		{
			serverStatus = false;
		}
	}
	public void closeConnection()
	{
		try
		{
			// If the connect failed, theSocket is null and the resulting NullPointerException is
			// swallowed by the catch.
			theSocket.close();
		}catch(Exception e)
		{
		}
	}
	public boolean  isServerAlive( )
	{
		if (serverStatus)
			System.out.println("Server is running on  :: "+theSocket.getInetAddress()+" Port ->"+theSocket.getPort());
		else
			System.out.println("Server is not running ");
	
		return serverStatus;
	}	
	
	public static void main(String args[])
	{
		if (args.length == 2) 	
		{
			// A port argument that is not a number throws NumberFormatException here.
			IPPing ping =new IPPing(args[0],(new Integer(args[1])).intValue());
			ping.isServerAlive();
		}
		else
			System.out.println("Enter the command as follows :: <IPAddress > <port>");
	
	}

}
