/*
 * Holds a 10-byte IPX address: a 4-byte network part followed by a 6-byte node part. It converts
 * the address to and from text in the form NNNNNNNN:HHHHHHHHHHHH, and it asks the native ipxcomm
 * library for the address family and the local host name. Two addresses are equal and hash alike
 * when their 10 bytes match; the host name and family are not compared. IpxDatagramSocket creates
 * instances with the package-private no-argument constructor and lets native code fill them.
 */
package com.novell.zenworks.desktop.communication;

import java.net.UnknownHostException;
import java.util.Arrays;

	public final class IpxAddress {

	    String hostName;
	    /**
	     * Always exactly IPX_ADDR_LEN bytes; the constructors and getByName write into this array
	     * in place.
	     */
	    byte address[] = new byte[IPX_ADDR_LEN];
	    int family;

	    /**
	     * These sizes must stay declared above the static block, because static initializers run
	     * in text order and the block uses IPX_ADDR_LEN.
	     */
	    private static int IPX_ADDR_LEN = 10;
	    private static int IPX_ADDR_NET_LEN = 4;
	    private static int IPX_ADDR_NODE_LEN = 6;

	    static IpxAddress localHost;

	    static {
		// Must run before any native method is called; the constructors call getIpxFamily, so no
		// IpxAddress can be built until this library loads.
		System.loadLibrary("ipxcomm");
		byte localHostAddr[] = new byte[IPX_ADDR_LEN];
		localHostAddr[0] = (byte) 0x00;
		localHostAddr[1] = (byte) 0x00;
		localHostAddr[2] = (byte) 0x00;
		localHostAddr[3] = (byte) 0x01;
		try {
		    localHost = new IpxAddress();
		    // If the native host-name lookup throws, the catch block replaces localHost with an
		    // all-zero address whose hostName is null.
		    localHost.hostName = IpxAddress.getLocalHostName();
		} catch(Exception e) {
		    localHost = new IpxAddress();
		}
	    }

	    /**
	     * Don't allow anyone else to create an Ipx address.
	     */
	    IpxAddress() {
		family = getIpxFamily();
		for (int i = 0; i < IPX_ADDR_LEN; i++) {
		    address[i] = 0;
		}
	    }

	    /**
	     * Copies the first 10 bytes of address, so a shorter array throws
	     * ArrayIndexOutOfBoundsException; a null hostName throws NullPointerException through new
	     * String.
	     */
	    IpxAddress(String hostName, byte address[]) {
		this.hostName = new String(hostName);
		family = getIpxFamily();
		for (int i = 0; i < IPX_ADDR_LEN; i++) {
		    this.address[i] = address[i];
		}
	    }

	    private boolean equalIpxAddresses(byte one[], byte two[]) {
		int i = 0;
		if (one.length != IPX_ADDR_LEN || two.length != IPX_ADDR_LEN) {
		    return false;	    // non-ipx address
		}
		for(i = 0; i < IPX_ADDR_LEN; i++) {
		    if (one[i] != two[i]) {
			return false;
		    }
		}
		return true;
	    }

	    /**
	     * Looks only at the address bytes, which keeps it consistent with hashCode; two objects
	     * with different host names but the same bytes are equal.
	     */
	    public boolean equals(Object obj) {
		return ((obj != null)
			&& (obj instanceof IpxAddress)
			&& equalIpxAddresses(address, ((IpxAddress) obj).address));
	    }

	    public int hashCode() {
		return Arrays.hashCode(address);
	    }

	    /**
	     * Returns a fresh copy, so callers can't change this object's bytes through the result.
	     */
	    public byte[] getAddress() {
		int i = 0;
		byte[] anIpxAddress = new byte[IPX_ADDR_LEN];
		for(i = 0; i < IPX_ADDR_LEN; i++) {
		    anIpxAddress[i] = address[i];
		}
		return anIpxAddress;
	    }

	    /**
	     * Expects at least 21 bytes: 8 hex digits, one separator character of any kind, then 12
	     * hex digits; characters after the 21st are ignored. For example, "0000000A:00001B2C3D4E"
	     * gives the bytes 00 00 00 0A 00 00 1B 2C 3D 4E. Each byte is built as high nibble << 4 |
	     * low nibble, and any non-hex digit raises UnknownHostException.
	     */
	    public static IpxAddress getByName(String host) throws UnknownHostException {
		byte[] ipxAddress = host.getBytes();
		// The check counts bytes from host.getBytes(), which uses the platform default charset, so
		// a multi-byte character counts more than once.
		if (ipxAddress.length < IPX_ADDR_LEN * 2 + 1)
		    throw new UnknownHostException(host);
		IpxAddress addr = new IpxAddress();
		int i=0,j=0;

		// each address byte is two hex digits
		for(i=0,j=0;i<IPX_ADDR_NET_LEN; j+=2,i++) {
		    if(ipxAddress[j] >= '0' && ipxAddress[j] <= '9')
			addr.address[i] = (byte) ((ipxAddress[j] - '0'));
		    else if (ipxAddress[j] >= 'A' && ipxAddress[j] <= 'F')
			addr.address[i] = (byte) (ipxAddress[j] - 'A' + 10);
		    else if (ipxAddress[j] >= 'a' && ipxAddress[j] <= 'f')
			addr.address[i] = (byte) (ipxAddress[j] - 'a' + 10);
		    else
			throw new UnknownHostException(host);

		    if(ipxAddress[j+1] >= '0' && ipxAddress[j+1] <= '9')
			addr.address[i] = (byte)((addr.address[i] << 4) | (ipxAddress[j+1] - '0'));
		    else if (ipxAddress[j+1] >= 'A' && ipxAddress[j+1] <= 'F')
			addr.address[i] = (byte)((addr.address[i] << 4) | (ipxAddress[j+1] - 'A' + 10));
		    else if (ipxAddress[j+1] >= 'a' && ipxAddress[j+1] <= 'f')
			addr.address[i] = (byte)((addr.address[i] << 4) | (ipxAddress[j+1] - 'a' + 10));
		    else
			throw new UnknownHostException(host);
		}
		// skip the separator between network and node parts
		j++;
		// Continues writing at index 4 while j keeps advancing, so the node digits come from
		// positions 9 through 20.
		for(i=IPX_ADDR_NET_LEN;i<IPX_ADDR_LEN; j+=2,i++) {
		    if(ipxAddress[j] >= '0' && ipxAddress[j] <= '9')
			addr.address[i] = (byte) ((ipxAddress[j] - '0'));
		    else if (ipxAddress[j] >= 'A' && ipxAddress[j] <= 'F')
			addr.address[i] = (byte) (ipxAddress[j] - 'A' + 10);
		    else if (ipxAddress[j] >= 'a' && ipxAddress[j] <= 'f')
			addr.address[i] = (byte) (ipxAddress[j] - 'a' + 10);
		    else
			throw new UnknownHostException(host);

		    if(ipxAddress[j+1] >= '0' && ipxAddress[j+1] <= '9')
			addr.address[i] = (byte)((addr.address[i] << 4) | (ipxAddress[j+1] - '0'));
		    else if (ipxAddress[j+1] >= 'A' && ipxAddress[j+1] <= 'F')
			addr.address[i] = (byte)((addr.address[i] << 4) | (ipxAddress[j+1] - 'A' + 10));
		    else if (ipxAddress[j+1] >= 'a' && ipxAddress[j+1] <= 'f')
			addr.address[i] = (byte)((addr.address[i] << 4) | (ipxAddress[j+1] - 'a' + 10));
		    else
			throw new UnknownHostException(host);
		}

		return addr;
	    }

	    /**
	     * Inverse of getByName: each byte is masked to 0 to 255 and printed as two upper-case hex
	     * digits, with a leading '0' added below 16, so 0x0A gives "0A" and 0xFF gives "FF".
	     */
	    public String getHostAddress() {
		StringBuffer buf = new StringBuffer( IPX_ADDR_LEN * 2 + 2 );
		char ch;
		int i = 0;
		for (i = 0; i < IPX_ADDR_NET_LEN ; i++) {
		    ch = (char) (address[i] & 0xFF);
		    if (ch < 16) {
			buf.append('0');
		    }
		    buf.append(Integer.toHexString(ch).toUpperCase());
		}
		// Separates the 8 network digits from the 12 node digits, for a result that is always 21
		// characters long.
		buf.append(':');
		for (i = 0; i < IPX_ADDR_NODE_LEN ; i++) {
		    ch = (char) (address[i + IPX_ADDR_NET_LEN] & 0xFF);
		    if (ch < 16) {
			buf.append('0');
		    }
		    buf.append(Integer.toHexString(ch).toUpperCase());

		}
    	return buf.toString();
	    }

	    private static native int getIpxFamily();

	    public static IpxAddress getLocalHost() throws UnknownHostException {
		return localHost;
	    }

	    private static native String getLocalHostName() throws UnknownHostException;

	    private static void makeAnyLocalAddress(IpxAddress addr) {
		addr.family = getIpxFamily();
	    }

	    public String toString() {
		return this.getHostAddress();
	    }
	}
