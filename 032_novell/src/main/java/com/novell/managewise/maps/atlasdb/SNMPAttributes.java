package com.novell.managewise.maps.atlasdb;

import java.io.Serializable;

/** This class holds the SNMP settings of a managed object (or the global ones of a map): the MIBs
 *  it implements, the community strings and authentication of reads and writes, retries, time-out,
 *  the IPX and IP ports and whether the communication and authentication data are its own (the
 *  fields of SNMPAttributesHelper's type, in that order).
 */
public class SNMPAttributes
					implements Serializable
{
	private String[] mibVector;
	private String readCommunityString;
	private String writeCommunityString;
	private int readAuthentication;
	private int writeAuthentication;
	private int numberOfRetries;
	private int timeOut;
	private int ipxPort;
	private int ipPort;
	private boolean customCommData;
	private boolean customAuthData;

	public SNMPAttributes(String[] mibVector, String readCommunityString, String writeCommunityString,
						  int readAuthentication, int writeAuthentication, int numberOfRetries,
						  int timeOut, int ipxPort, int ipPort, boolean customCommData,
						  boolean customAuthData)
	{
		this.mibVector = mibVector;
		this.readCommunityString = readCommunityString;
		this.writeCommunityString = writeCommunityString;
		this.readAuthentication = readAuthentication;
		this.writeAuthentication = writeAuthentication;
		this.numberOfRetries = numberOfRetries;
		this.timeOut = timeOut;
		this.ipxPort = ipxPort;
		this.ipPort = ipPort;
		this.customCommData = customCommData;
		this.customAuthData = customAuthData;
	}

	/** Settings to be filled in (a subclass's own constructor). */
	protected SNMPAttributes()
	{
	}

	public String[] getMIBs()
	{
		return mibVector;
	}

	public void setMIBs(String[] value)
	{
		mibVector = value;
	}

	public String getReadCommunityString()
	{
		return readCommunityString;
	}

	public void setReadCommunityString(String value)
	{
		readCommunityString = value;
	}

	public String getWriteCommunityString()
	{
		return writeCommunityString;
	}

	public void setWriteCommunityString(String value)
	{
		writeCommunityString = value;
	}

	public int getReadAuthentication()
	{
		return readAuthentication;
	}

	public void setReadAuthentication(int value)
	{
		readAuthentication = value;
	}

	public int getWriteAuthentication()
	{
		return writeAuthentication;
	}

	public void setWriteAuthentication(int value)
	{
		writeAuthentication = value;
	}

	public int getNumberOfRetries()
	{
		return numberOfRetries;
	}

	public void setNumberOfRetries(int value)
	{
		numberOfRetries = value;
	}

	public int getTimeout()
	{
		return timeOut;
	}

	public void setTimeout(int value)
	{
		timeOut = value;
	}

	public int getIPXPort()
	{
		return ipxPort;
	}

	public void setIPXPort(int value)
	{
		ipxPort = value;
	}

	public int getIPPort()
	{
		return ipPort;
	}

	public void setIPPort(int value)
	{
		ipPort = value;
	}

	public boolean useCustomCommData()
	{
		return customCommData;
	}

	public void setCustomCommData(boolean value)
	{
		customCommData = value;
	}

	public boolean useCustomAuthData()
	{
		return customAuthData;
	}

	public void setCustomAuthData(boolean value)
	{
		customAuthData = value;
	}
}
