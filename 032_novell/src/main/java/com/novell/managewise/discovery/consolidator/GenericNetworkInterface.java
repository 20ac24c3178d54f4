/*
 * Holds one network interface's index, type, MTU, speed, MAC, status and description. It is built
 * either from a raw byte buffer or from a Hashtable of strings, and can be serialized. The raw
 * layout is 50 bytes: four 4-byte ints, 6 bytes of MAC, a 4-byte status and a 24-byte description.
 * The type name comes from CIMClass.getCIMClass applied to the raw type code. Serialization uses
 * its own order: index, MTU, speed, status, description, type name, raw type code, MAC string. All
 * ints are four bytes, lowest first.
 */
package com.novell.managewise.discovery.consolidator;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

public class GenericNetworkInterface implements Externalizable{
	int interfaceIndex;
	int rawInterfaceType;
	int interfaceMTU;
	int interfaceSpeed;
	byte[] rawMacAddress;
	int interfaceOperationalStatus;
	String interfaceDescription;
	String interfaceType;
	String macAddress;
	byte[] version;
	
	/**
	 * With offset 0, the fields sit at these positions: index at 0, type code at 4, MTU at 8,
	 * speed at 12, MAC at 16–21, status at 22 and description at 26–49.
	 */
	GenericNetworkInterface(byte[] buf, int offset) {
		
		this();
    	interfaceIndex = ReadIntel.readInteger32(buf, offset);
    	offset += 4;
    	rawInterfaceType = ReadIntel.readInteger32(buf, offset);
    	offset += 4;
    	interfaceMTU = ReadIntel.readInteger32(buf, offset);
    	offset += 4;
    	interfaceSpeed = ReadIntel.readInteger32(buf, offset);
    	offset += 4;
    	rawMacAddress = ReadIntel.readBytes(buf, offset, 6);
    	offset += 6;
    	interfaceOperationalStatus = ReadIntel.readInteger32(buf, offset);
    	offset += 4;
    	interfaceDescription = ReadIntel.readString(buf, offset, 24);
    	offset += 24;
    	// The type name is derived only from the raw numeric code read above.
    	interfaceType = CIMClass.getCIMClass(rawInterfaceType);
    	macAddress = Misc.byteArrayToHexString(rawMacAddress);
    	
	}

	/**
	 * Does not call this(), so version stays null. rawInterfaceType stays 0, so toString shows 0
	 * after the type name.
	 */
	GenericNetworkInterface(Hashtable info) {
		
		String interfaceIndexStr = (String) info.get("interfaceIndex");
		// There is no fallback here: a missing or non-numeric index throws NumberFormatException.
		interfaceIndex = Integer.parseInt(interfaceIndexStr);
		interfaceType = (String) info.get("interfaceType");
		macAddress = (String) info.get("macAddress");
		String interfaceMTUStr = (String) info.get("interfaceMTU");
		// Any parse failure gives 0, including a missing key, since parseInt(null) throws
		// NumberFormatException.
		try {
			interfaceMTU = Integer.parseInt(interfaceMTUStr);
		} catch (Exception e) {
			interfaceMTU = 0;
		}
		String interfaceSpeedStr = (String) info.get("interfaceSpeed");
		try {
			interfaceSpeed = Integer.parseInt(interfaceSpeedStr);
		} catch (Exception e) {
			interfaceSpeed = 0;
		}
		
		String interfaceOperationalStatusStr = (String) info.get("interfaceOperationalStatus");
		// Unlike MTU and speed, the status has no default and throws on bad input.
		interfaceOperationalStatus = Integer.parseInt(interfaceOperationalStatusStr);
		interfaceDescription = (String) info.get("interfaceDescription");
		
	}
	
	public String toString() {
		
		StringBuffer sb = new StringBuffer();
		sb.append("interfaceIndex=").append(interfaceIndex);
		// Prints the type name followed by the raw type code.
		sb.append(" interfaceType=").append(interfaceType).append(" "); 
		sb.append(rawInterfaceType);
		sb.append(" interfaceMTU=").append(interfaceMTU);
		sb.append(" interfaceSpeed=").append(interfaceSpeed);
		sb.append(" macAddress=").append(macAddress);
		sb.append(" operationalStatus=").append(interfaceOperationalStatus);
		sb.append(" interfaceDesc=").append(interfaceDescription);
		
		return sb.toString();
	}

	public GenericNetworkInterface() {
		version = new byte[2];
		version[0] = 1;
		version[1] = 0;
	}
	
	/**
	 * The read order must match writeExternal exactly, including the raw type code that follows
	 * the two strings.
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException{
		version = (byte[]) in.readObject();
		interfaceIndex = in.read() & 0xFF;
		interfaceIndex = interfaceIndex + (( in.read() << 8 ) & 0xFF00);
		interfaceIndex = interfaceIndex + (( in.read() << 16 ) & 0xFF0000);
		interfaceIndex = interfaceIndex + (( in.read() << 24 ) & 0xFF000000);
		interfaceMTU = in.read() & 0xFF;
		interfaceMTU = interfaceMTU + (( in.read() << 8 ) & 0xFF00);
		interfaceMTU = interfaceMTU + (( in.read() << 16 ) & 0xFF0000);
		interfaceMTU = interfaceMTU + (( in.read() << 24 ) & 0xFF000000);
		interfaceSpeed = in.read() & 0xFF;
		interfaceSpeed = interfaceSpeed + (( in.read() << 8 ) & 0xFF00);
		interfaceSpeed = interfaceSpeed + (( in.read() << 16 ) & 0xFF0000);
		interfaceSpeed = interfaceSpeed + (( in.read() << 24 ) & 0xFF000000);
		interfaceOperationalStatus = in.read() & 0xFF;
		interfaceOperationalStatus = interfaceOperationalStatus + (( in.read() << 8 ) 
								   	   & 0xFF00);
		interfaceOperationalStatus = interfaceOperationalStatus + (( in.read() << 16 ) 
                                   	   & 0xFF0000);
		interfaceOperationalStatus = interfaceOperationalStatus + (( in.read() << 24) 
                                	   & 0xFF000000);
		interfaceDescription = (String) in.readObject();
		interfaceType = (String) in.readObject();
		rawInterfaceType = in.read() & 0xFF;
		rawInterfaceType = rawInterfaceType + (( in.read() << 8 ) & 0xFF00);
		rawInterfaceType = rawInterfaceType + (( in.read() << 16 ) & 0xFF0000);
		rawInterfaceType = rawInterfaceType + (( in.read() << 24 ) & 0xFF000000);
		macAddress = (String) in.readObject();
	}
	
	public void writeExternal(ObjectOutput out) throws IOException{
		out.writeObject(version);
		// Each write keeps only the low 8 bits. An MTU of 1500 (0x05DC), for example, goes out as
		// 0xDC, 0x05, 0x00, 0x00.
		out.write(interfaceIndex);
    	out.write(interfaceIndex >>> 8);
    	out.write(interfaceIndex >>> 16);
    	out.write(interfaceIndex >>> 24);
    	out.write(interfaceMTU);
    	out.write(interfaceMTU >>> 8);
    	out.write(interfaceMTU >>> 16);
    	out.write(interfaceMTU >>> 24);
    	out.write(interfaceSpeed);
    	out.write(interfaceSpeed >>> 8);
    	out.write(interfaceSpeed >>> 16);
    	out.write(interfaceSpeed >>> 24);
    	out.write(interfaceOperationalStatus);
    	out.write(interfaceOperationalStatus >>> 8);
    	out.write(interfaceOperationalStatus >>> 16);
    	out.write(interfaceOperationalStatus >>> 24);
    	out.writeObject(interfaceDescription);
    	out.writeObject(interfaceType);
    	// The raw type code goes after the description and type name, so readExternal reads it at
    	// the same point.
    	out.write(rawInterfaceType);
    	out.write(rawInterfaceType >>> 8);
    	out.write(rawInterfaceType >>> 16);
    	out.write(rawInterfaceType >>> 24);
    	out.writeObject(macAddress);
    	
	}
}
