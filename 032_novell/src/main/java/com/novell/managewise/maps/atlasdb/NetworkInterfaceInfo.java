package com.novell.managewise.maps.atlasdb;

import java.io.Serializable;

/** This class holds one network interface of a computer: the segment it is bound to and its IP,
 *  IPX, internal IPX and MAC addresses. ComputerAttributes keeps one per segment.
 */
public class NetworkInterfaceInfo
					implements Serializable
{
	public long segmentId;
	public String[] ipAddress;
	public String[] ipxAddress;
	public String[] intipxAddress;
	public String[] macAddress;
}
