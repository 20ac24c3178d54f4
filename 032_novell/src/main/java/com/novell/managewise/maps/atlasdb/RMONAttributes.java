package com.novell.managewise.maps.atlasdb;

import java.io.Serializable;

/** This class holds an RMON probe of a segment: its object id and name, its IP, IPX, internal IPX
 *  and MAC addresses and the RMON type (the fields of RMONAttributesHelper's type, in that order),
 *  and, as the SNMP settings of the probe, what SNMPAttributes holds.
 */
public class RMONAttributes
					extends SNMPAttributes
					implements Serializable
{
	private long ObjectId;
	private String ObjectName;
	private String[] sIPAddress;
	private String[] sIPXAddress;
	private String[] sInternalIPXAddress;
	private String[] sMACAddress;
	private int rmonType;

	public RMONAttributes(long objectId, String objectName, String[] ipAddress, String[] ipxAddress,
						  String[] internalIPXAddress, String[] macAddress, int rmonType)
	{
		this.ObjectId = objectId;
		this.ObjectName = objectName;
		this.sIPAddress = ipAddress;
		this.sIPXAddress = ipxAddress;
		this.sInternalIPXAddress = internalIPXAddress;
		this.sMACAddress = macAddress;
		this.rmonType = rmonType;
	}

	public long getObjectId()
	{
		return ObjectId;
	}

	public String getObjectName()
	{
		return ObjectName;
	}

	public String[] getIPAddress()
	{
		return sIPAddress;
	}

	public String[] getIPXAddress()
	{
		return sIPXAddress;
	}

	public String[] getInternalIPXAddress()
	{
		return sInternalIPXAddress;
	}
}
