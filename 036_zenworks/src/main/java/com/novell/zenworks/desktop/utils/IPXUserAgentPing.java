package com.novell.zenworks.desktop.utils;

public class IPXUserAgentPing
{	
	/**
	 * Loading the native library when the class loads means a missing library fails on first use
	 * of this class.
	 */
	static
	{	
		/* This is required to load the library */
		System.loadLibrary("IPXUserAgentPing");
	}	

	/* Native method to wrap the C based IPX pinging functionality */
	public native int initialize(String machineName);
	public native void prepReqPacket();
	public native int sendPacket();
	public native void closeResources();
	public native int recvPacket(int time);
	
	/**
	 * Arguments are the target and the receive time. Calls must go in this order: initialize,
	 * prepReqPacket, then send and receive. 3 means success.
	 */
	public static void main( String []args )
	{
		IPXUserAgentPing ipxp = new IPXUserAgentPing();
		ipxp.initialize(args[0]);
		ipxp.prepReqPacket();
		ipxp.sendPacket();
		if( ipxp.recvPacket(new Integer(args[1]).intValue()) == 3 )
			System.out.println("Success");
		else
			System.out.println("Failure");		
	}
}
