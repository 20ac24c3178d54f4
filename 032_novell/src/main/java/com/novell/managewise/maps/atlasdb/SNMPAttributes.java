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
}
