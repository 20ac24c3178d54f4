/*
 * Plain holder for a database's primary address, alternate addresses and port, filled through
 * setters with no checks on the values.
 */
package com.novell.zenworks.datamodel.objects;

public class DatabaseAddressInformation
{

	private String   primaryAddress;
	private String[] alternateAddresses;
	private int      port;

	/**
	 * Always returns null, and setAny0 discards its argument, so no value is kept.
	 */
	public Object getAny0()
	{
		return null;
	}

	public void setAny0( Object any )
	{
	}

	public String[] getAlternateAddresses()
	{
		return alternateAddresses;
	}

	public void setAlternateAddresses( String[] alternateAddresses )
	{
		this.alternateAddresses = alternateAddresses;
	}

	public int getPort()
	{
		return port;
	}

	public void setPort( int port )
	{
		this.port = port;
	}

	public String getPrimaryAddress()
	{
		return primaryAddress;
	}

	public void setPrimaryAddress( String primaryAddress )
	{
		this.primaryAddress = primaryAddress;
	}
}
