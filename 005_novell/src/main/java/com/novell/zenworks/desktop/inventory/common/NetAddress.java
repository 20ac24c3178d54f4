/*
 * Holds a service address as a type code, a port and either raw bytes, rendered as dotted decimal,
 * or a string taken as given.
 */
package com.novell.zenworks.desktop.inventory.common;

/**
 * NetAddress defines the network address of the Zen Inventory java
 * services.
 */

public class NetAddress
{
	public static int TCP_IP = 0;
	public static int IPX = 1;
	public static int HOST = 2;
	private int type;
	private int port;
	private byte[] address;
	private String str_address;

	/**
	 * Maps a signed byte to the range 0 to 255, e.g. -64 becomes 192.
	 */
	private int toInt(byte x)
	{
		if (x < 0)
			return(256 + (int)x);
		else
			return((int)x);			
	}
	
	public NetAddress(int type, int port,
					  byte[] address)
	{
		this.type = type;
		this.port = port;
		this.address = address;
		
		StringBuffer sb = new StringBuffer(String.valueOf(toInt(address[0])));
		for(int i=1; i<address.length; i++)
		{
			sb.append("." + String.valueOf(toInt(address[i])));
		}

		str_address = sb.toString();		
	}

	public NetAddress(int type, int port,
					  String address)
	{
		this.type = type;
		this.port = port;
		// This constructor leaves the byte array null, so getNetAddress returns null.
		str_address = address;
	}
					  
	public int getPortNum()
	{
		return port;
	}
	
	public byte[] getNetAddress()
	{
		return address;
	}
	
	public int getAddressType()
	{
		return type;
	}
	
	public String getAddressAsString()
	{
		return str_address;
	}
	
	public String toString()
	{
		return str_address;
	}
}
