/*
 * Carries the SNMP system group of a discovered device, filled either from a raw record or from a
 * Hashtable of named values. The raw record holds length-prefixed strings: the name, the community
 * string and, only when Option.sysoid is set, the description. On that path contact, location and
 * OID stay null. Externalization writes a version and six strings in a fixed order, and
 * readExternal reads them back in the same order.
 */
package com.novell.managewise.discovery.consolidator;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * Represents a Generic SystemGroup.
 */
public class GenericSystemGroup implements Externalizable {
    // Attributes
    int sysContactLength;
    String sysContact;
    int sysNameLength;
    String sysName;
    int sysLocationLength;
    String sysLocation;
    int communityStringLength;

    public String communityString;

    int sysDescLength;
    String sysDesc;
    int sysOIDLength;
    String sysOID;

	String sysOwner;

	// DBOE CONSOLIDATOR
	String model;
    byte[] version;

    /**
     * create GenericSystemGroup object
     * @param data raw record data.
     * @param offset offset in the data.
     */

    GenericSystemGroup(byte[] data, int offset) {
    	this();
		// Each length is one byte read before its string, so the offset moves by 1 plus that
		// length; for the name "r1" at offset 0, the community length byte sits at offset 3.
		sysNameLength = ReadIntel.readInteger8(data,offset);
		offset = offset + 1;
		sysName = ReadIntel.readString(data, offset, sysNameLength);
		offset = offset + sysNameLength;
		communityStringLength = ReadIntel.readInteger8(data,offset);
		offset = offset + 1;
		communityString = ReadIntel.readString(data, offset, communityStringLength);
		offset = offset + communityStringLength;
		// Without the sysoid option the description is not read, and sysDesc stays null.
		if (Option.sysoid) {
			sysDescLength = ReadIntel.readInteger8(data,offset);
			offset = offset + 1;
			sysDesc = ReadIntel.readString(data, offset, sysDescLength);
		}
	}

	// DBOE CONSOLIDATOR
	public GenericSystemGroup(Hashtable ht) {
		// This constructor does not call this(), so version stays null; a key missing from the
		// table leaves its field null.
		sysName = (String) ht.get(DBOEUtility.SYS_NAME);
		communityString = (String) ht.get(DBOEUtility.COMM_STRING);
		sysContact = (String) ht.get(DBOEUtility.SYS_CONTACT);
		sysLocation = (String) ht.get(DBOEUtility.SYS_LOCATION);
		sysOwner = (String) ht.get(DBOEUtility.SYS_OWNER);
		model = (String) ht.get(DBOEUtility.MODEL);
		sysDesc = (String) ht.get(DBOEUtility.SYS_DESCR);
	}

    /**
     * display the object details.
     */
    public String toString() {
		return ( "sysContact=" + sysContact +
			" sysName=" + sysName +
			" sysLocation=" + sysLocation +
			" communityString=" + communityString +
			" sysDesc=" + sysDesc +
			" sysOID=" + sysOID );
    }

	public GenericSystemGroup() {
		version = new byte[2];
		version[0] = 1;
		version[1] = 0;
   	}

	public void readExternal(ObjectInput in) throws IOException,
													ClassNotFoundException	{
		// Must read in the order that writeExternal writes; the length fields, sysOwner and model
		// are not stored and come back at their defaults.
		version = (byte[])in.readObject();
		sysContact = (String)in.readObject();
    	sysName = (String)in.readObject();
	    sysLocation = (String)in.readObject();
	    communityString = (String)in.readObject();
		sysDesc = (String)in.readObject();
		sysOID = (String)in.readObject();
	}

	public void writeExternal(ObjectOutput out) throws IOException	{
		out.writeObject(version);
		out.writeObject(sysContact);
		out.writeObject(sysName);
		out.writeObject(sysLocation);
		out.writeObject(communityString);
		out.writeObject(sysDesc);
		out.writeObject(sysOID);
	}

}
