/*
 * Checks whether a user agent answers on a UDP port. ping resolves the host, sends a two-byte
 * datagram, waits up to intervalTime seconds for one reply and returns true only when that reply
 * comes from the resolved address. Resolution, socket, send and receive failures, including a
 * timeout, propagate as exceptions instead of a false result. main repeats ping forever, sleeping
 * one interval after each attempt.
 */
package com.novell.zenworks.desktop.launcher;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class IPUserAgentPing
{

	private String machineName;
	private int theServicePort;
	private int intervalTime;

	public IPUserAgentPing(String machineName, int theServicePort, int intervalTime)
	{
		this.machineName = machineName;
		this.theServicePort = theServicePort;
		this.intervalTime = intervalTime;
	}

	//Method to ping
	public boolean ping() throws Exception
	{
		byte[] senddata = new byte[2];
		byte[] rcvdata = null;

		DatagramSocket ds = null;
		DatagramPacket dp = null;
		DatagramPacket rdp = null;

		int packetSize = 1024;
		int milliSec = 1000;
		InetAddress ia = null;
		boolean UAReachable = false;

		senddata[0] = 0;
		senddata[1] = 1;
		//Obtain the internet address of the host specified by the ip address or hostname
		try
		{
		ia = InetAddress.getByName(this.machineName);
		System.out.println("IPUAP: "+ia);
		}catch(UnknownHostException ex)
		{
		//Error Handling
			throw(ex);
		}

		//Creating a datagram packet
		if(ia != null)
		{
			dp = new DatagramPacket(senddata,senddata.length,ia,this.theServicePort);
		}

		try
		{
			ds = new DatagramSocket();
		
			// A reply longer than 1024 bytes is truncated to fit this buffer; only its sender is
			// examined.
			rcvdata = new byte[packetSize];
			rdp = new DatagramPacket(rcvdata, rcvdata.length);
		}
		catch(SocketException ex)
		{
		//--------------Error Handling----------------------------------------------------
		throw(ex);
		}

		try
		{
		try
		{
			ds.send(dp);
			System.out.println("IPUAP: Packet sent...");
		}
		catch(IOException ex)
		{
		//--------------Error Handling----------------------------------------------------
			throw(ex);
		}

		try
		{
			// The interval is in seconds: intervalTime 5 gives a 5000 ms wait, after which receive
			// throws a SocketTimeoutException; intervalTime 0 means waiting without limit.
			ds.setSoTimeout(this.intervalTime*milliSec);
			ds.receive(rdp);
			System.out.println("IPUAP: Packet received... " + rdp.getAddress() + " " + rdp.getPort() + " " + ia);
		}
		catch(IOException ex)
		{
		//--------------Error Handling-------------------------------------------------------
			throw(ex);
		}


		// Only the sender address is compared, not the port, so a reply from any port on the
		// target host counts.
		if(rdp.getAddress().equals(ia)) {
			UAReachable = true;	
		}
		else {
			UAReachable = false;
		}
		return UAReachable;
		}
		finally
		{
			// Runs on both the return and exception paths, so the socket is released before ping
			// exits.
			ds.close();
		}
	}
	
	
	public static void main(String args[])
	{
	IPUserAgentPing RUPING = null;
	
	if(args.length == 3)
		{
			// args[1] is the port and args[2] the interval in seconds; non-numeric text throws a
			// NumberFormatException.
			RUPING = new IPUserAgentPing(args[0],new Integer(args[1]).intValue(),new Integer(args[2]).intValue());
		}
		else
		{
			System.out.println("Please enter the command line args as follows <IPAddress > < portnumber of user agent > < time interval in secs >");
			return;
		}
	
	while(true)
	{
		try
		{
			if(RUPING.ping())
			{
				System.out.println("Agent is running");
			}
			Thread.sleep(RUPING.intervalTime*1000);
		}
		catch(Exception ex)
		{
			// failures are reported; the next ping is tried after one interval
			System.out.println("IPUAP: Ping failed: " + ex);
			try
			{
				Thread.sleep(RUPING.intervalTime*1000);
			}
			catch(InterruptedException ie)
			{
			}
		}
	}

	}

}
