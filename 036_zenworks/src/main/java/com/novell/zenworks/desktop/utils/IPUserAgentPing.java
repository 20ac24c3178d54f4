/*
 * Checks whether a UDP agent answers on a given host and port. ping sends a two-byte datagram from
 * a fresh socket and waits up to the timeout for a reply, and main repeats this forever at the
 * same interval. Each call opens and closes its own socket, so an instance holds no network state
 * between calls.
 */
package com.novell.zenworks.desktop.utils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class IPUserAgentPing {

	/* IP address of the machine to be tested  */
	private String machineName;

	/* UDP port number of the user agent listens to */
	private int servicePort;

	/* How many second to wait, aka timeout value  */
	private int timeout;

	public IPUserAgentPing(String machineName,int servicePort,int timeout)	{
		this.machineName = machineName;
		this.servicePort = servicePort;
		this.timeout = timeout;
	}

	/**
	 * Returns true only when a reply arrives from the target address; the reply's port is not
	 * compared. A silent agent surfaces as SocketTimeoutException and an unknown host as
	 * UnknownHostException, both thrown to the caller.
	 */
	public boolean ping() throws Exception 
    {
		InetAddress inetAddr = null;
		DatagramPacket packet = null ;
	    DatagramPacket recvPacket = null;
        DatagramSocket socket = null;
		byte[] Sendbuffer = null;
		byte[] ReceiveBuffer = null;
		final int BYTES_FOR_BUFFER = 1024;
		final int MILLISECONDS_PER_SECONDS = 1000;
		Sendbuffer = new byte[2];
        Sendbuffer[0] = (byte) 0;
        Sendbuffer[1] = (byte) 1;
        
		try {
			inetAddr = InetAddress.getByName(machineName);
			System.out.println(inetAddr);
		} catch (UnknownHostException e) {
			throw e;
		}
		if(inetAddr != null)
			packet = new DatagramPacket(Sendbuffer,Sendbuffer.length,inetAddr,servicePort);
		try {
             socket = new DatagramSocket();
             ReceiveBuffer = new byte[BYTES_FOR_BUFFER];
             recvPacket = new DatagramPacket(ReceiveBuffer,ReceiveBuffer.length);
		} catch (SocketException e) {
			throw e;
		}
		try {
		try {
             socket.send(packet);
             System.out.println("Packet was sent");
		} catch (IOException e) {
			throw e;
		}
		try {
	     // The timeout is in seconds, so a value of 5 becomes 5000 ms; a value of 0 makes receive
	     // wait with no limit.
	     socket.setSoTimeout(timeout * MILLISECONDS_PER_SECONDS);
		 socket.receive(recvPacket);	
		 System.out.println("Packet was received "+recvPacket.getAddress()+ "  "+
		 		recvPacket.getPort()+ "   "+inetAddr);
		} catch (IOException e) {
			throw e;
		}	
		if(recvPacket.getAddress().equals(inetAddr))
		    return true;
	    else return false;
		} finally {
			// Runs on every exit once the socket exists, including timeouts.
			socket.close();
		}
    }

	/**
	 * Arguments are host, port and timeout in seconds. Non-numeric values throw out of main. An
	 * exception is reported and the inner loop restarts after the sleep.
	 */
	public static void main(String[] args) 
    {
		IPUserAgentPing ipAddr = null;
		if (args.length != 3) {
			System.out.println("Please enter the command line args as follows <IPAddress > " +
					"< portnumber of user agent > < time interval in secs >");
			return;
		}
		ipAddr = new IPUserAgentPing(args[0],
				new Integer(args[1]).intValue(),
				new Integer(args[2]).intValue());
		// The outer loop restarts pinging after any exception, which is printed and followed by
		// the same sleep. A false result prints nothing.
		while(true)
		{
			try {
				while(true)
				{
				    if(ipAddr.ping())
				    	System.out.println("Agent is running");
					Thread.sleep(ipAddr.timeout * 1000);
				}
			} catch (Exception e) {
				System.out.println(e);
				try {
					Thread.sleep(ipAddr.timeout * 1000);
				} catch (InterruptedException ie) {
				}
				
			}
		}
    }
}
