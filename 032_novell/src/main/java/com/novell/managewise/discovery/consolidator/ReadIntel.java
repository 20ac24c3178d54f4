package com.novell.managewise.discovery.consolidator;

/**
 * Reads the fields of the raw discovery records. The records come from
 * Intel hosts, so multi-byte integers are stored low byte first. Strings
 * are fixed-size fields that end at the first zero byte; addresses are
 * kept as the raw bytes.
 */
final class ReadIntel {

    private ReadIntel() {
    }

    /**
     * Read one unsigned byte.
     */
    static int readInteger8(byte[] data, int offset) {
	return data[offset] & 0xff;
    }

    /**
     * Read an unsigned 16 bit integer, low byte first.
     */
    static int readInteger16(byte[] data, int offset) {
	return (data[offset] & 0xff) | ((data[offset + 1] & 0xff) << 8);
    }

    /**
     * Read a 32 bit integer, low byte first.
     */
    static int readInteger32(byte[] data, int offset) {
	return (data[offset] & 0xff) | ((data[offset + 1] & 0xff) << 8)
	    | ((data[offset + 2] & 0xff) << 16) | ((data[offset + 3] & 0xff) << 24);
    }

    /**
     * Copy length bytes starting at offset.
     */
    static byte[] readBytes(byte[] data, int offset, int length) {
	byte[] bytes = new byte[length];
	System.arraycopy(data, offset, bytes, 0, length);
	return bytes;
    }

    /**
     * Copy the four bytes of an IP address, in network order as stored.
     */
    static byte[] readIPAddress(byte[] data, int offset) {
	return readBytes(data, offset, 4);
    }

    /**
     * Read a string field of the given size; the string ends at the first
     * zero byte or at the end of the field.
     */
    static String readString(byte[] data, int offset, int length) {
	int end = offset;
	while (end < offset + length && data[end] != 0) {
	    end++;
	}
	return new String(data, offset, end - offset);
    }
}
