/*
 * Holds a router's default IP, system description, system name and interface count. The values are
 * either parsed from raw bytes or passed in directly. They are serialized behind a two-byte
 * version tag, which the parsing constructor sets to {1, 0} by running the no-argument constructor
 * first.
 */
package com.novell.managewise.discovery.consolidator;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

//
// raw layout of the router info:
// +0   default IP address (4 bytes)
// +4   system description (128 chars)
// +132 system name (128 chars)
// +260 interface count (4 bytes)
//
public class RouterInfo implements Externalizable
{
    byte[] rawDefaultIp;

    String systemDescription;
    String systemName;
    
    public int interfaceCount;
    
    String defaultIP;

    String sysContact; //contact description
    String sysOwner;
    String operatingSystem;
    
    byte[] version;
    
    RouterInfo(byte[] rawData)
    {
    	this();
        rawDefaultIp = ReadIntel.readIPAddress(rawData, 0);
        // The offsets follow from the fixed 128-byte strings: 4 + 128 = 132, and 132 + 128 = 260.
        systemDescription = ReadIntel.readString(rawData, 4, 128);
        systemName = ReadIntel.readString(rawData, 132, 128);
		interfaceCount = ReadIntel.readInteger32(rawData, 260);
        defaultIP = Misc.ipAddressToString(rawDefaultIp );
    }

    public String toString()
    {
        return new StringBuffer()
        .append("networkAddress=").append(defaultIP)
        .append(" sysDesc=").append(systemDescription)
        .append(" sysName=").append(systemName)
        .append(" interfaceCount=").append(interfaceCount)
        .toString();
    }

    //for Externalizable
    public RouterInfo() 
    {
    	version = new byte[2];
    	version[0] = (byte)1;
		version[1] = (byte)0;
    }

	RouterInfo(String systemDescription, String systemName, int interfaceCount, String defaultIP,
			String sysContact, String sysOwner, String operatingSystem) 
	{
		this.systemDescription = systemDescription;	
		this.systemName = systemName;
		this.interfaceCount = interfaceCount;
		this.defaultIP = defaultIP;
		
		this.sysContact = sysContact;
		this.sysOwner = sysOwner;
		this.operatingSystem = operatingSystem;
	}	

    public void readExternal(ObjectInput in)
        throws IOException, ClassNotFoundException
    {
        version = (byte[])in.readObject();
        
        // The count is rebuilt little-endian from four unsigned bytes, so bytes 2, 1, 0, 0 give 2
        // + (1 << 8) = 258.
        interfaceCount = (in.read() & 0xff);
        interfaceCount += ((in.read() & 0xff) << 8);
        interfaceCount += ((in.read() & 0xff) << 16);
        interfaceCount += ((in.read() & 0xff) << 24);

        defaultIP = (String)in.readObject();
    	systemDescription = (String)in.readObject();
    	systemName = (String)in.readObject();
    }

    public void writeExternal(ObjectOutput out)
        throws IOException
    {
        out.writeObject(version);
        // write() keeps only the low eight bits of its argument, so shifting by 0, 8, 16 and 24
        // emits the four bytes low first, matching readExternal.
        out.write(interfaceCount); out.write(interfaceCount >>> 8);
        out.write(interfaceCount >>> 16); out.write(interfaceCount >>> 24);
        out.writeObject(defaultIP);
        out.writeObject(systemDescription);
        out.writeObject(systemName);
    }
}
