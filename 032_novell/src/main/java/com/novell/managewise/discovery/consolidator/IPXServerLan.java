/*
 * Describes one LAN interface of an IPX server, built either from a raw entry in a byte buffer or
 * from hex strings. Both ways join network number and MAC into networkAddress. Serialization
 * writes a version array first, then the string fields, then the raw interface type as four bytes.
 */
package com.novell.managewise.discovery.consolidator;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class IPXServerLan implements Externalizable{
	int rawNetworkType;
	byte[] rawNetworkNumber;
	byte[] rawNetworkAddress;
	int rawInterfaceType;
	String networkType;
	String networkAddress;//hex
	String networkNumber;//hex (rawNetworkNumber)
	String macAddress;//hex
	String interfaceType;
	byte[] version;

	// parse one LAN entry starting at offset
	IPXServerLan( byte[] buf, int offset ) {
		// Calls the no-arg constructor for the 1.0 version array; the string constructor does not,
		// so its version stays null.
		this();
		// The entry spans 15 bytes from offset: type at +0, network number at +1, address at +5
		// and interface type at +11.
		rawNetworkType = ReadIntel.readInteger8(buf,offset);
		rawNetworkNumber = ReadIntel.readBytes(buf,offset+1,4);
		rawNetworkAddress = ReadIntel.readBytes(buf,offset+5,6);
		rawInterfaceType = ReadIntel.readInteger32(buf,offset+11);

		networkType = new String("IPX");
		networkNumber = Misc.byteArrayToHexString(rawNetworkNumber);
		macAddress = Misc.byteArrayToHexString(rawNetworkAddress);
		networkAddress = networkNumber+":"+macAddress;
		// The numeric interface type is mapped to a class name, and the raw number is kept for
		// toString and serialization.
		interfaceType = CIMClass.getCIMClass(rawInterfaceType);
	}
	
	IPXServerLan(String networkNumber, String macAddress, String interfaceType) {
		this.networkType = new String("IPX");
		this.networkNumber = networkNumber;
		this.macAddress = macAddress;		
		this.networkAddress = new String(networkNumber+":"+macAddress);
		this.interfaceType = interfaceType;		
	}
	

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("networkType=").append(networkType).append(" ");
		sb.append("networkAddress=").append(networkAddress).append(" ");
		sb.append("interfaceType=").append(interfaceType).append(" ");
		sb.append(rawInterfaceType);
		return sb.toString();
	}

	public IPXServerLan() {
		/* lint -e1401 */
		version = new byte[2];
		version[0] = 1;
		version[1] = 0;
	}

	// ===============================================================
	// writeExternal and readExternal
	// ===============================================================
	/*lint -e534 */
	public void readExternal(ObjectInput in) 
	throws IOException, ClassNotFoundException{
		// Order must match writeExternal; the raw type, number and address fields other than
		// rawInterfaceType are not serialized and stay at their defaults.
		version = (byte[])in.readObject();
		networkType = (String)in.readObject();
		networkAddress = (String)in.readObject();
		networkNumber = (String)in.readObject();
		macAddress = (String)in.readObject();
		interfaceType = (String)in.readObject();
		// Reassembles the four bytes written least significant first.
		rawInterfaceType = in.read() & 0xff;
		rawInterfaceType |= (in.read() & 0xff) << 8;
		rawInterfaceType |= (in.read() & 0xff) << 16;
		rawInterfaceType |= (in.read() & 0xff) << 24;
	}
	
	/*lint -e534 */
	public void writeExternal(ObjectOutput out) 
	throws IOException{
		out.writeObject(version);
		out.writeObject(networkType);
		out.writeObject(networkAddress);
		out.writeObject(networkNumber);
		out.writeObject(macAddress);
		out.writeObject(interfaceType);
		out.write(rawInterfaceType);
		out.write(rawInterfaceType >>> 8);
		out.write(rawInterfaceType >>> 16);
		out.write(rawInterfaceType >>> 24);
	}

}
