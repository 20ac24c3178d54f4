/*
 * Holds one subscriber's address type, port and address, always as a string and, when built from
 * bytes, also as the raw byte array.
 */
package com.novell.zenworks.desktop.inventory.common;

/**
 * NetAddress represents net addresses of Inventory subscribers
 */

public class NetAddress 
{
	public static int TCP_IP = 0x00;
	public static int IPX = 0x01;
	public static int HOST = 0x02;


	private int type;
	private int port;
	private byte address[];
	private String str_address;

	/**
	 * With this constructor the byte array stays null, so getNetAddress returns null.
	 */
	public NetAddress(int type,int port, String str_address) 
	{
		this.type = type;
		this.port = port;
		this.str_address = str_address;
	}

	public NetAddress(int type,int port, byte address[]) 
	{
		this.type = type;
		this.port = port;
		this.address = address;
		StringBuffer tempStr = new StringBuffer();
		tempStr.append(toInt(address[0]));
		for (int i=1; i<address.length; i++)
		{
			tempStr.append(".");
			tempStr.append(toInt(address[i]));
		}
		this.str_address=tempStr.toString();
	}

	
	public String getAddressAsString()		
	{
		return str_address;
	}

	
	public int getAddressType()		
	{
		return type;
	}

	
	public byte[] getNetAddress()		
	{
		return address;
	}

	
	public int getPortNum()		
	{
		return port;
	}


	// unsigned value of a byte
	private int toInt(byte i)
	{
		// Adds 256 to negative bytes, so -1 becomes 255 and -128 becomes 128.
		if (i<0)
			return (i+256);
		return i;
	}

	
	public String toString()
	{
		return str_address;
	}
}
