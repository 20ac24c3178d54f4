/*
 * Holds one IPX router table entry, parsed from a raw byte record or given as strings, and
 * serialises its network number and address strings. networkAddress is always the network number
 * and MAC joined by a colon.
 */
package com.novell.managewise.discovery.consolidator;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/*
 * IPX router entry: network number, MAC address and hop count.
 */
public class IPXRouterInfo implements Externalizable {
    byte[]  rawNetworkNumber;
    byte[]  rawMacAddress;
    int     hops;
    String  networkNumber;
    String  macAddress;
    String  networkAddress;
    String  segmentClass;

    /**
     * Reads from data at offset: the network number from offset..offset+3, the MAC from
     * offset+4..offset+9, and the hop count at offset+10. For example, offset 22 reads bytes
     * 22–25, 26–31 and 32.
     */
    IPXRouterInfo (byte[] data, int  offset) {
        this();
        rawNetworkNumber = ReadIntel.readBytes(data, offset, 4);
        rawMacAddress = ReadIntel.readBytes(data, offset + 4, 6);
        hops = ReadIntel.readInteger8(data, offset + 4 + 6);

        networkNumber = Misc.byteArrayToHexString(rawNetworkNumber);
        macAddress    = Misc.byteArrayToHexString(rawMacAddress);
        networkAddress = networkNumber + ":" + macAddress;
        ifType = "Unknown";
    }

    String ifType = "Unknown";

    
    /* Returns a string representation of the Object.
     * 
     * @return    a string representation of  the Object
     */
    public String  toString (){
		return new String("networkNumber="
			+ networkNumber + " networkAddress=" + networkAddress
			+ " macAddress=" + macAddress);
    }

    byte[] version;
    public        IPXRouterInfo () {
        version = new byte[2];
        version[0] = 1;
        version[1] = 0;
    }
    
    /**
     * Does not call the no-argument constructor, so version stays null for objects built here.
     */
    public IPXRouterInfo(String networkNumber, String macAddress, String ifType) {
        this.networkNumber = networkNumber;
        this.macAddress    = macAddress;
        this.networkAddress = networkNumber + ":" + macAddress;
        this.ifType = ifType;
    }
    
    

    /**
     * Field order must match writeExternal. ifType, hops and the raw arrays are not serialised, so
     * a read object keeps ifType "Unknown" from its initializer.
     */
    public void readExternal(ObjectInput  in) throws IOException,
        ClassNotFoundException {
        version = (byte[])in.readObject();
        networkNumber = (String)in.readObject();
        networkAddress = (String)in.readObject();
        macAddress = (String)in.readObject();
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(version);
        out.writeObject(networkNumber);
        out.writeObject(networkAddress);
        out.writeObject(macAddress);
    }
}
