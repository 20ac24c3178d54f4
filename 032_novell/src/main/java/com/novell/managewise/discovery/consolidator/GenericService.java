/*
 * Holds one service offered by a discovered system. It is built either from a raw record (a
 * one-character type code, a one-byte length, then that many value bytes) or from a Hashtable that
 * already names the service. getName turns the raw form into a readable name, and the dboe flag
 * makes it return the supplied name instead. Externalization stores only the version, the type and
 * the raw value.
 */
package com.novell.managewise.discovery.consolidator;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * Represents a Generic Service.
 *
 */
public class GenericService implements Externalizable {
    // Attributes
    String serviceType;
    int serviceLength;
    byte[] serviceValue;
	String serviceVal;
    /**
     * Set only by the Hashtable constructor; readExternal leaves it false, so a deserialized
     * object names itself from serviceValue.
     */
    boolean dboe = false;
    byte[] version;

    /**
     * create GenericService object
     * @param data raw record data.
     * @param offset offset in the data.
     */
    GenericService(byte[] data, int offset) {
		this();
		// Example: at offset 10 the type is byte 10, the length is byte 11, and the value bytes
		// start at 12.
		serviceType = ReadIntel.readString(data, offset,1);
	    offset = offset + 1;
	    serviceLength = ReadIntel.readInteger8(data,offset);
	    offset = offset + 1;
	    serviceValue = ReadIntel.readBytes(data, offset, serviceLength);
    }


	GenericService (Hashtable ht) {
		dboe = true;
		serviceType = (String)ht.get("serviceType");
		serviceVal = (String)ht.get("serviceValue");
	}

    /**
     * display the object details.
     */
    public String toString() {
		return ( "serviceType=" + serviceType +
			" servicePort=" + Misc.byteArrayToHexString(serviceValue) );
    }

	String getName() {
		if (dboe) {
			return serviceVal;
		}
		// port is stored little-endian
		int servicePort = 0;
		// Reads the bytes from last to first, so {0x50, 0x00} gives 0 and then (0<<8)+0x50 = 80,
		// which the switch maps to http.
		for (int p=serviceValue.length-1; p>=0; --p) {
    		servicePort = (servicePort << 8) + (serviceValue[p] & 0xff);
		}
		// Used as the name for type codes other than T or U: the type code followed by the value
		// in hex.
		String name = serviceType + Misc.byteArrayToHexString(serviceValue);
		if (serviceType.equalsIgnoreCase("T")) {
			// For a port the switch does not list, the name stays as "tcp:" followed by the
			// decimal port.
			name = "tcp" + ":" + servicePort;
			switch (servicePort) {
				case 53:
					name = "dns";
					break;
				case 80:
					name = "http";
					break;
				case 21:
					name = "ftp";
					break;
				case 23:
					name = "telnet";
					break;
				case 25:
					name = "smtp";
					break;
				case 300:
					name = "ntma";
					break;
				case 200:
					name = "nla";
					break;
				case 100:
					name = "nma";
					break;
				case 301:
					name = "mwdisc";
					break;
				case 302:
					name = "netxplor";
					break;
				case 304:
					name = "prn";
					break;
				case 524:
					name = "ncp";
					break;
			} // switch
		} // T
		else if (serviceType.equalsIgnoreCase("U")) { // U
			name = "udp" + ":" + servicePort;
			switch (servicePort) {
				case 524:
					name = "ncp";
					break;
				case 67:
					name = "dhcp";
					break;
			} // switch
		}

		return(new String(name));
	}

	public GenericService() {
		// Version 1.0 is what writeExternal puts first; readExternal replaces it with whatever the
		// stream holds.
		version = new byte[2];
		version[0] = 1;
		version[1] = 0;
   	}

	public void readExternal(ObjectInput in) throws IOException,
													ClassNotFoundException {
		version = (byte[])in.readObject();
		serviceType = (String)in.readObject();
    	serviceValue = (byte[])in.readObject();
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeObject(version);
		out.writeObject(serviceType);
		out.writeObject(serviceValue);
	}

}
