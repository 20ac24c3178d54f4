package com.novell.zenworks.desktop.communication;

	/**
	 * A Datagram Packet is the data-container for datagram-based transfers
	 * using the ipx protocol
	 *
	 */
	public final class IpxDatagramPacket {

	    byte[] buf;
	    int length;
	    IpxAddress address;
	    int port;

	    /**
	     * Create an ipx-datagram packet with the following params:
	     * <OL>
	     * <LI> databuffer <LI>  length of data to be used from the data-buffer
	     * </OL>
	     * <p>
	     * This packet is used to <i>receive</i> datagrams. It does not contain
	     * the destination Ipx address or port.
	     *
	     *
	     */
	    public IpxDatagramPacket(byte buf[], int length) {
		// Only a length larger than the buffer is rejected here.
		if (length > buf.length) {
		    throw new IllegalArgumentException(Bundle.getStrValue("Key_String_IllegalLength"));
		}
		this.buf = buf;
		this.length = length;
		this.address = null;
		// A receive packet starts with no address and port -1.
		this.port = -1;
	    }

	    /**
	     * Create an ipx-datagram packet with the following params:
	     * <OL>
	     * <LI> databuffer <LI>  length of data to be used from the data-buffer
	     * <LI> ipx address of remote-host<LI>  port no of remote-host
	     * </OL>
	     * <p>
	     * This packet is used to <i>send</i> datagrams.
	     *
	     *
	     */
	    public IpxDatagramPacket(byte buf[], int length, IpxAddress address, int port) {
		if (length > buf.length) {
		    throw new IllegalArgumentException(Bundle.getStrValue("Key_String_IllegalLength"));
		}
		// Ports must fit in 16 bits, 0 to 65535.
		if ((port < 0) || (port > 0xFFFF)) {
		    throw new IllegalArgumentException(Bundle.getStrValue("Key_String_PortOutOfRange") + port);
		}
		this.buf = buf;
		this.length = length;
		this.address = address;
		this.port = port;
	    }

	    /**
	     * Accessors are synchronized so that a send or receive on another thread sees consistent
	     * values.
	     */
	    public synchronized IpxAddress getAddress() {
		return address;
	    }

	    public synchronized byte[] getData() {
		return buf;
	    }

	    public synchronized int getLength() {
		return length;
	    }

	    public synchronized int getPort() {
		return port;
	    }

	    public synchronized void setAddress(IpxAddress iaddr) {
		address = iaddr;
	    }

	    public synchronized void setData(byte[] buf) {
		this.buf = buf;
	    }

	    public synchronized void setLength(int length) {
		if (length > buf.length) {
		    throw new IllegalArgumentException(Bundle.getStrValue("Key_String_IllegalLength"));
		}
		this.length = length;
	    }

	    public synchronized void setPort(int iport) {
		if ((iport < 0) || (iport > 0xFFFF)) {
		    throw new IllegalArgumentException(Bundle.getStrValue("Key_String_PortOutOfRange") + iport);
		}
		port = iport;
	    }

	    public String toString() {
		StringBuffer buf = new StringBuffer(256);
		buf.append(Bundle.getStrValue("Key_String_Length")).append(length).append(Bundle.getStrValue("Key_String_Port")).append(port);
		buf.append(Bundle.getStrValue("Key_String_FirstByte")).append(this.buf[0]);
		return buf.toString();
	    }

	}
