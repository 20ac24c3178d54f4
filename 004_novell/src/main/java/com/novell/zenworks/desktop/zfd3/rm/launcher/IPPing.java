package com.novell.zenworks.desktop.zfd3.rm.launcher;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

/*
* <h1>IPPing</h1>
* This class checks whether the agent port is alive or not
*/
class IPPing
{
	Socket theSocket;
	boolean serverStatus;
	/**
	 * Connects inside the constructor. Any failure, including an unknown host, leaves serverStatus
	 * false and theSocket null. A successful socket stays open until closeConnection is called.
	 */
	public IPPing(String ipAddress,int Port)
	{		
		try
		{
			theSocket=new Socket( ipAddress, Port);
			serverStatus=true;
		}
		catch(UnknownHostException e)
		{
			serverStatus=false;
		}
		catch(IOException ie)
		{
			serverStatus=false;
		}
	}
	/** This methods finds whether the agent is alive or not */
	public boolean isServerAlive()
	{
		if(serverStatus)
		{
			System.out.println("Server is running on  :: "+theSocket.getInetAddress()+" Port ->"+theSocket.getPort() );;
		}
		else
		{
			System.out.println("Server is not running ");
		}
		return serverStatus;
	}
	/** Closes the connection to the agent, ignoring any error */
	public void closeConnection()
	{
		// When the connect failed, theSocket is null. The resulting exception is swallowed along
		// with any close error.
		try
		{		
			theSocket.close();
		}
		catch(Exception e){}
	}
	public static void main(String args[])
	{
		if(args.length==2)
		{
			// A port argument that is not a number throws NumberFormatException.
			IPPing ipp =new IPPing(args[0],new Integer(args[1]).intValue());
			ipp.isServerAlive();
		}	
		else
		{
			System.out.println("Enter the command as follows :: <IPAddress > <port>");
		}
	}
}
