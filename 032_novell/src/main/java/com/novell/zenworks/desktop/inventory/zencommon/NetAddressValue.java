package com.novell.zenworks.desktop.inventory.zencommon;

import javax.naming.NamingException;
import javax.naming.directory.InvalidAttributeValueException;

/**
 * <code>NetAddressValue</code> wraps a network address value, either a TCP
 * address with port or a URL host with port.
 */
public class NetAddressValue {

    // Address types
    /** Type: IP tcp address */
    public static final int TYPE_TCP = 9;
    /** Type: url */
    public static final int TYPE_URL = 13;

    /** Protocol delimiter in a URL */
    protected static final String PROTOCOL_DELIM = "://";
    /** URL delimiter for url path */
    protected static final char URL_DELIM = '/';
    /** URL delimiter for port */
    protected static final char PORT_DELIM = ':';

    /** Address type */
    private int type;
    /** tcp address */
    private byte[] address;
    /** url host */
    private String host;
    /** tcp address or url port */
    private int port;

    /**
     * Constructor for tcp address and url.
     * 
     * @param type
     *            recognized: TYPE_TCP, TYPE_URL
     * @param value
     *            format:tcp : byte value for 2 byte port, followed by 4 byte
     *            host_address; url: string url (protocol://host:port/path).
     */
    public NetAddressValue(int type, byte[] value) throws NamingException {
        this.type = type;
        // The type is set before parsing. An unknown type leaves address and host null and port 0.
        parseAddressValue(type, value);
    }

    /**
     * Constructor for url on separate host and port. Initializes
     * {@link #type}to {@link #TYPE_URL}.
     * 
     * @param host
     *            url host
     * @param port
     *            url port
     */
    public NetAddressValue(String host, int port) throws NamingException {
        this.type = TYPE_URL;
        // The host is stored as given, without parsing.
        this.host = host;
        this.port = port;
    }

    /**
     * Constructor for TCP address on given port. Initializes {@link
     * #type}to {@link #TYPE_TCP}.
     * 
     * @param address
     *            4 bytes for ip address
     * @param port
     *            short port value
     */
    public NetAddressValue(byte[] address, int port) throws NamingException {
        this.type = TYPE_TCP;
        // The caller's array is kept, not copied, so later changes to it show through.
        this.address = address;
        this.port = port;
    }

    /**
     * checks if type, string form and port are equal
     *  
     */
    public boolean equals(Object value) {
        if (!(value instanceof NetAddressValue)) {
            return false;
        }
        NetAddressValue val = (NetAddressValue) value;
        // Compares the text form, so TCP values with the same bytes are equal, and URL hosts are
        // compared by exact text.
        String valString = this.toString();
        String thisValString = val.toString();
        return ( type == val.getType() && 
                 valString.equals(thisValString) && 
                 port == val.getPort() );
    }

    /**
     * 
     * @return the address bytes for tcp address, or host name for
     *         url per address type
     */
    public Object getAddress() {
        Object rc = null;
        switch (type) {
        // tcp
        case TYPE_TCP:
            rc = address;
            break;

        // url
        case TYPE_URL:
            rc = host;
            break;
        }
        return rc;
    }

    /**
     * @return the <code>port</code> value
     */
    public int getPort() {
        return port;
    }

    /**
     * @return the <code>type</code> value
     */
    public int getType() {
        return type;
    }

    public int hashCode() {
        String value = this.toString();
        // Built from the same three fields as equals, so equal values give equal hashes. OR-ing
        // loses bits, so unrelated values often collide.
        return type | value.hashCode() | port;
    }

    /**
     * Parse NetAddress values depending on type.
     * 
     * @param type
     *            address type
     * @param value
     *            Byte array representing an address in some format
     *            determined by type
     * @throws NamingException
     */
    protected void parseAddressValue(int type, byte[] value)
            throws NamingException {
        switch (type) {
        // tcp
        case TYPE_TCP:
            parseTCPAddress(value);
            break;

        // url
        case TYPE_URL:
            parseURL(value);
            break;
        }
    }

    /**
     * Parse TCP format network address bytes into port and address.
     * 
     * @param value
     * @throws NamingException
     */
    protected void parseTCPAddress(byte[] value) throws NamingException {
        // Needs 2 port bytes, big-endian, then 4 address bytes; extra bytes are ignored. E.g.
        // {0x01, 0xBB, 10, 0, 0, 1} gives port 443 and address 10.0.0.1.
        if (value.length < 6) {
            throw new InvalidAttributeValueException();
        }

        port = ((value[0] & 0xff) << 8 | (value[1] & 0xff));
        this.address = new byte[4];
        System.arraycopy(value, 2, this.address, 0, address.length);
    }

    /**
     * Parse URL format network address bytes into host and port.
     * 
     * @param value
     * @throws NamingException
     */
    protected void parseURL(byte[] value) throws NamingException {
        Object ret = null;
        // Uses the platform default charset.
        String url = new String(value);

        int protocolDelim = url.indexOf(PROTOCOL_DELIM);
        if (protocolDelim == -1) {
            throw new InvalidAttributeValueException(
                    "MalformedURLException:" + url);
        }

        // Compensate for multiple forward slash
        char[] chs = url.toCharArray();
        int hostIdx = protocolDelim + PROTOCOL_DELIM.length();
        while (hostIdx < chs.length && chs[hostIdx] == URL_DELIM) {
            hostIdx++;
        }
        if (hostIdx >= chs.length) {
            throw new InvalidAttributeValueException(
                    "MalformedURLException:" + url);
        }

        // index of the first char of the host
        int hostStart = hostIdx;

        // url contains port
        int portIdx = url.indexOf((int) PORT_DELIM, hostIdx);
        host = null;
        // A missing or unparsable port leaves -1. Without a colon the host is the whole remainder,
        // path included.
        port = -1;
        if (portIdx==-1 ) {
            // host = url string only 
            host =  url.substring(hostStart);
        } else {
            host = url.substring(hostStart, portIdx);
            
            // find the end of the port if any, starting at the byte after portIdx
            int pathIdx =  url.indexOf(URL_DELIM, portIdx+1);
            String portStr = null;
            if (pathIdx!=-1) {
                portStr = url.substring(portIdx+1, pathIdx);        
            } else {
                portStr = url.substring(portIdx+1);
            }
            
            // valid port value?
            try {
                port = Integer.parseInt(portStr);
            } catch (NumberFormatException nfe) {
            }
        }
    }

    /**
     * toInt returns the int value for a byte.
     * 
     * @param value
     *            byte
     * @return integer
     */
    private int toInt(byte value) {
        if (value < 0) {
            // Reads the byte as unsigned, e.g. -56 gives 200.
            return (value + 256);
        }
        return (int) value;
    }

    /**
     * Return String representation depending on type.
     */
    public String toString() {
        String rc = null;
        switch (type) {
        // url
        case TYPE_URL:
            rc = host;
            break;

        // tcp
        case TYPE_TCP:
            StringBuffer buf = new StringBuffer();
            buf.append(String.valueOf(toInt(address[0])));
            for (int i = 1; i < address.length; i++) {
                buf
                        .append(".")
                        .append(String.valueOf(toInt(address[i])));
            }
            rc = buf.toString();
            break;

        default:
            rc = String.valueOf((Object) null);
            break;
        }
        return rc;
    }
}
