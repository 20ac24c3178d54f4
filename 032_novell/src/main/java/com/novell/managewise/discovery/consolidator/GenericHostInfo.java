/*
 * Holds one host's address data and whether it is instrumented and forwarding. The data is decoded
 * either from a raw byte buffer or from a Hashtable of strings, and can be serialized. The raw
 * layout is 22 bytes: 6 of MAC, three 4-byte IP values, two flag bytes and a 16-bit interface
 * count. Both constructors derive the same string fields, but serialization keeps only the flags,
 * the count and four strings. The raw byte arrays and interfaceType are not written.
 */
package com.novell.managewise.discovery.consolidator;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

public class GenericHostInfo implements Externalizable{
	byte[] rawMacAddress;  /* mac address byte array*/
	byte[] rawNetworkAddress;  /* network address byte array */
	byte[] rawNetworkNumber;  /* network number byte array */
	byte[] rawSubnetMask;  /* subnet mask byte array */
	public boolean isInstrumented; /* flag if the host instrumented or not */
	boolean isForwardingSet;  /* is ip forwarding set on the host*/
	int numberOfInterfaces; /* number of interfaces on the host */
	public String macAddress; /* string formatted mac address*/
	public String networkAddress; /* string formatted network address */
	public String networkNumber;  /* string formatted network number */
	String subnetMask; /* string formatted subnet mask*/
	String interfaceType;
	byte[] version;
	
	/**
	 * With offset 0, the fields sit at these positions: MAC at 0–5, address at 6, network number
	 * at 10, mask at 14, the instrumented flag at 18, the forwarding flag at 19 and the count at
	 * 20–21.
	 */
	GenericHostInfo(byte[] buf, int offset) {
		
		this();
    	rawMacAddress = ReadIntel.readBytes(buf, offset, 6);
    	offset += 6;
    	rawNetworkAddress = ReadIntel.readIPAddress(buf, offset);
    	offset += 4;
    	rawNetworkNumber = ReadIntel.readIPAddress(buf, offset);
    	offset += 4;
    	rawSubnetMask = ReadIntel.readIPAddress(buf, offset);
    	offset += 4;
    	// Only a byte equal to exactly 1 counts as true; any other value is false.
    	isInstrumented = (buf[offset] == 1) ? true : false;
    	// The pre-increments move offset to the next byte before each read.
    	isForwardingSet = (buf[++offset] == 1) ? true : false;
    	numberOfInterfaces = ReadIntel.readInteger16(buf, ++offset);
    	
		networkAddress = Misc.ipAddressToString(rawNetworkAddress);
		macAddress = Misc.byteArrayToHexString(rawMacAddress);
		networkNumber = Misc.ipAddressToString(rawNetworkNumber);
		subnetMask = Misc.ipAddressToString(rawSubnetMask);
		// Buffer-decoded hosts always get the type "Unknown".
		interfaceType = "Unknown";
	}
	
	/**
	 * Does not call this(), so version stays null and writeExternal writes a null there. A missing
	 * flag key causes NullPointerException at equals. A missing or non-numeric count causes
	 * NumberFormatException.
	 */
	public GenericHostInfo(Hashtable info) {
		networkAddress   = (String) info.get(DBOEUtility.NETWORK_ADDRESS);
		macAddress       = (String) info.get(DBOEUtility.MAC_ADDRESS);
		networkNumber    = (String) info.get(DBOEUtility.NETWORK_NUMBER);
		subnetMask       = (String) info.get(DBOEUtility.SUBNET_MASK);
		interfaceType    = (String) info.get(DBOEUtility.IF_TYPE);
		String isInstrumentedStr = (String) info.get("isInstrumented");
		// Only the exact string "1" is true.
		if (isInstrumentedStr.equals("1")) {
			isInstrumented = true;
		} else {
			isInstrumented = false;
		}
		
		String isForwardingSetStr = (String) info.get("isForwardingSet");
		if (isForwardingSetStr.equals("1")) {
			isForwardingSet = true;
		} else {
			isForwardingSet = false;
		}
		
		String numberOfInterfacesStr = (String) info.get("numberOfInterfaces");
		numberOfInterfaces = Integer.parseInt(numberOfInterfacesStr);
		
	}
	
	public String toString() {
		
		StringBuffer sb = new StringBuffer();
		sb.append("macAddress=").append(macAddress);
		sb.append(" networkAddress=").append(networkAddress);
		sb.append(" networkNumber=").append(networkNumber);
		sb.append(" subnetMask=").append(subnetMask);
		sb.append(" isInstrumented=").append(isInstrumented);
		sb.append(" isForwardingSet=").append(isForwardingSet);
		sb.append(" numberOfInterfaces=").append(numberOfInterfaces);
		
		return sb.toString();
	}

	public GenericHostInfo() {
		version = new byte[2];
		version[0] = 1;
		version[1] = 0;
	}
	
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException{
		version = (byte[]) in.readObject();
		// Must mirror writeExternal: the version, two flag bytes, a 4-byte little-endian count,
		// then four strings.
		isInstrumented = (in.read() == 1) ? true : false;
		isForwardingSet = (in.read() == 1) ? true : false;
		numberOfInterfaces = in.read() & 0xFF;
		numberOfInterfaces = numberOfInterfaces + (( in.read() << 8 ) & 0xFF00);
		numberOfInterfaces = numberOfInterfaces + (( in.read() << 16 ) & 0xFF0000);
		numberOfInterfaces = numberOfInterfaces + (( in.read() << 24 ) & 0xFF000000);
		macAddress = (String) in.readObject();
		networkAddress = (String) in.readObject();
		networkNumber = (String) in.readObject();
		subnetMask = (String) in.readObject();
	}
	
	public void writeExternal(ObjectOutput out) throws IOException{
		
		out.writeObject(version);
		// Each boolean is stored as a single byte, 1 or 0.
		out.write(isInstrumented ? 0x01 : 0x00);
		out.write(isForwardingSet ? 0x01 : 0x00);
		// The count is written as four bytes, lowest first, although the raw format holds only
		// two.
		out.write(numberOfInterfaces);
		out.write(numberOfInterfaces >>> 8);
		out.write(numberOfInterfaces >>> 16);
		out.write(numberOfInterfaces >>> 24);
		out.writeObject(macAddress);
		out.writeObject(networkAddress);
		out.writeObject(networkNumber);
		out.writeObject(subnetMask);
	}
}
