/*
 * Describes one network interface of a discovered device. It is built from a fixed-layout raw
 * discovery record, from ready-made strings, or from raw address bytes tagged by a numeric network
 * type. Each constructor reduces the data to strings, which are what equals compares. Those
 * strings, together with the index, raw type and status, are what externalization carries. The
 * read and write methods encode the three int fields as four little-endian bytes each and must
 * keep the same field order.
 */
package com.novell.managewise.discovery.consolidator;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Objects;

public class InterfaceInfo
	extends DiscoveryRecord
	implements java.io.Externalizable
{

    int interfaceIndex;
    String interfaceName;
    int rawInterfaceType;
    byte[] rawMacAddress;
    byte[] rawSubnetMask;
    byte[] rawNetworkAddress;
    byte[] nextNetwork;
    int operationalStatus;
	public String interfaceType;
	String networkType;
	public String networkNumber;
	public String networkAddress;
	public String macAddress;
	String subnetMask;
	String nextHop;
    /**
     * Constructs an interface record from a discovery record.
     */
    InterfaceInfo(
        DiscoveryRecord discoveryRecord)
    {
        super(discoveryRecord);
        // Raw layout: int index at 0, 128-byte name at 4, int type at 132, 6-byte MAC at 136, then
        // 4-byte mask, address and next hop at 142, 146 and 150, and int status at 154.
        interfaceIndex = ReadIntel.readInteger32(discoveryRecord.rawData, 0);
        interfaceName = ReadIntel.readString(discoveryRecord.rawData, 4, 128);
        rawInterfaceType = ReadIntel.readInteger32(discoveryRecord.rawData, 132);
        rawMacAddress = ReadIntel.readBytes(discoveryRecord.rawData, 136, 6);
        rawSubnetMask = ReadIntel.readIPAddress(discoveryRecord.rawData, 142);
        rawNetworkAddress = ReadIntel.readIPAddress(discoveryRecord.rawData, 146);
        nextNetwork = ReadIntel.readIPAddress(discoveryRecord.rawData, 150);
        operationalStatus = ReadIntel.readInteger32(discoveryRecord.rawData, 154);
        interfaceType = CIMClass.getCIMClass( rawInterfaceType );
        networkAddress = Misc.ipAddressToString(rawNetworkAddress);
        subnetMask = Misc.ipAddressToString(rawSubnetMask);
        macAddress = Misc.byteArrayToHexString(rawMacAddress);
        nextHop =
            Misc.ipAddressToString(nextNetwork);
        byte[] baTemp = new byte[4];
        for (int i = 0; i < 4; i++)
        {
            baTemp[i] = (byte)(rawNetworkAddress[i] & rawSubnetMask[i]);
        }
        networkNumber =  Misc.ipAddressToString(baTemp);
	    // Records from this constructor are always tagged "IP".
	    networkType = new String("IP");
    }

    /**
     * Stores the given strings as they are, with no parsing or derivation; the raw byte fields and
     * rawInterfaceType stay unset.
     */
    public InterfaceInfo(int interfaceIndex, String interfaceName, String interfaceType,
	String networkAddress, String subnetMask, String macAddress, String nextHop,
	    String networkNumber, String networkType, int operationalStatus )
	{
	    this.interfaceIndex = interfaceIndex;
	    this.interfaceName = interfaceName;
	    this.interfaceType = interfaceType;
	    this.networkAddress = networkAddress;
	    this.subnetMask = subnetMask;
	    this.macAddress = macAddress;
	    this.nextHop = nextHop;
	    this.networkNumber = networkNumber;
	    this.networkType = networkType;
	    this.operationalStatus = operationalStatus;

    }
    /**
     * Generates a string representation of the record.
     */
    public String toString()
    {
        return new StringBuffer().append(super.toString()).append(Misc.NEWLINE)
	    .append("interfaceIndex=")
            .append(interfaceIndex)
            .append(" interfaceName=")
            .append(interfaceName)
            .append(" interfaceType=")
	    .append(interfaceType)
            .append(" ")
	    .append(rawInterfaceType)
	    .append(" networkNumber*=")
	    .append(networkNumber)
            .append(" subnetMask=")
            .append(subnetMask)
            .append(" networkAddress=")
            .append(networkAddress)
            .append(" macAddress=")
            .append(macAddress)
            .append(" nextNetwork=")
            .append(nextHop)
            .append(" operationalStatus=")
            .append(operationalStatus)
            .toString();
    }
    /**
     * Constructor for Externalization.
     */
    public InterfaceInfo()
    {
    }
    /**
     * @see java.io.Externalizable#readExternal
     */
    public void readExternal(
        ObjectInput objectInput)
        throws IOException,
	ClassNotFoundException
    {
        super.readExternal(objectInput);
        // Rebuilds the int from four single bytes, lowest first, e.g. bytes 0x2C, 0x01, 0x00, 0x00
        // give 300; this mirrors writeExternal.
        interfaceIndex = objectInput.read() & 0xff;
        interfaceIndex += (objectInput.read() & 0xff) << 8;
        interfaceIndex += (objectInput.read() & 0xff) << 16;
        interfaceIndex += (objectInput.read() & 0xff) << 24;
        interfaceName = (String)objectInput.readObject();
	interfaceType = (String)objectInput.readObject();
        rawInterfaceType = objectInput.read() & 0xff;
        rawInterfaceType += (objectInput.read() & 0xff) << 8;
        rawInterfaceType += (objectInput.read() & 0xff) << 16;
        rawInterfaceType += (objectInput.read() & 0xff) << 24;

	networkType = (String)objectInput.readObject();
	networkNumber = (String)objectInput.readObject();
	networkAddress = (String)objectInput.readObject();
	subnetMask = (String)objectInput.readObject();
	macAddress = (String)objectInput.readObject();
	nextHop = (String)objectInput.readObject();

        operationalStatus = objectInput.read() & 0xff;
        operationalStatus += (objectInput.read() & 0xff) << 8;
        operationalStatus += (objectInput.read() & 0xff) << 16;
        operationalStatus += (objectInput.read() & 0xff) << 24;
    }
    /**
     * @see java.io.Externalizable#writeExternal
     */
    public void writeExternal(
        ObjectOutput objectOutput)
        throws IOException
    {
        super.writeExternal(objectOutput);
        // write(int) keeps only the low eight bits, so shifting by 8, 16 and 24 emits the int
        // lowest byte first, e.g. 300 is written as 0x2C, 0x01, 0x00, 0x00.
        objectOutput.write(interfaceIndex);
        objectOutput.write(interfaceIndex >>> 8);
        objectOutput.write(interfaceIndex >>> 16);
        objectOutput.write(interfaceIndex >>> 24);

        objectOutput.writeObject(interfaceName);
	objectOutput.writeObject(interfaceType);
        objectOutput.write(rawInterfaceType);
        objectOutput.write(rawInterfaceType >>> 8);
        objectOutput.write(rawInterfaceType >>> 16);
        objectOutput.write(rawInterfaceType >>> 24);

	// The string fields follow in a fixed order that readExternal must read back identically.
	objectOutput.writeObject(networkType);
	objectOutput.writeObject(networkNumber);
	objectOutput.writeObject(networkAddress);
	objectOutput.writeObject(subnetMask);
	objectOutput.writeObject(macAddress);
	objectOutput.writeObject(nextHop);

        objectOutput.write(operationalStatus);
        objectOutput.write(operationalStatus >>> 8);
        objectOutput.write(operationalStatus >>> 16);
        objectOutput.write(operationalStatus >>> 24);
    }

	InterfaceInfo(
				int networkType,
				byte[] networkNumber,
				byte[] networkAddress,
				byte[] subnetMask,
				int rawInterfaceType,
				byte[] macAddress)
	{
		// Code 1 formats the bytes as dotted IP addresses, 2 as hexadecimal IPX values, and any
		// other code as plain hex under the type "Unknown".
		if (networkType == 1)
		{
			this.networkType = new String("IP");
			this.networkNumber = Misc.ipAddressToString(networkNumber);
			this.networkAddress = Misc.ipAddressToString(networkAddress);
			this.subnetMask = Misc.ipAddressToString(subnetMask);
		}
		else if (networkType == 2)
		{
			this.networkType = new String("IPX");
			this.networkNumber = Misc.byteArrayToHexString(networkNumber);
			// The IPX address hex is split after its first eight characters, e.g.
			// "0000ABCD00A0C9112233" becomes "0000ABCD:00A0C9112233"; substring throws if the hex
			// string is shorter than eight characters.
			String address = Misc.byteArrayToHexString(networkAddress);
			this.networkAddress =
				new StringBuffer(address.substring(0, 8))
					.append(":")
					.append(address.substring(8))
					.toString();
			this.subnetMask = Misc.byteArrayToHexString(subnetMask);
		}
		else
		{
			this.networkType = new String("Unknown");
			this.networkNumber = Misc.byteArrayToHexString(networkNumber);
			this.networkAddress = Misc.byteArrayToHexString(networkAddress);
			this.subnetMask = Misc.byteArrayToHexString(subnetMask);
		}
		// interfaceType is derived from the raw code in every branch; interfaceIndex,
		// interfaceName, nextHop and operationalStatus stay at their defaults.
		interfaceType = CIMClass.getCIMClass(rawInterfaceType);
		this.macAddress = Misc.byteArrayToHexString(macAddress);
	}

	/**
	 * interfaceType is compared by value; two nulls match. A null in any compared field on either
	 * side makes the result false. Index, name, next hop and status are not compared.
	 */
	public boolean equals(Object obj)
	{
		if (
			obj instanceof InterfaceInfo
				&& Objects.equals(this.interfaceType, ((InterfaceInfo)obj).interfaceType)
				&& ((InterfaceInfo)obj).networkType != null
				&& this.networkType != null
				&& ((InterfaceInfo)obj).networkType.equals(this.networkType)
				&& ((InterfaceInfo)obj).networkNumber != null
				&& this.networkNumber != null
				&& ((InterfaceInfo)obj).networkNumber.equals(this.networkNumber)
				&& ((InterfaceInfo)obj).networkAddress != null
				&& this.networkAddress != null
				&& ((InterfaceInfo)obj).networkAddress.equals(this.networkAddress)
				&& ((InterfaceInfo)obj).macAddress != null
				&& this.macAddress != null
				&& ((InterfaceInfo)obj).macAddress.equals(this.macAddress)
				&& ((InterfaceInfo)obj).subnetMask != null
				&& this.subnetMask != null
				&& ((InterfaceInfo)obj).subnetMask.equals(this.subnetMask))
			return true;
		else
			return false;
	}

}
