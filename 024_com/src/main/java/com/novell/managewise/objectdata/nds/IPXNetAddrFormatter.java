package com.novell.managewise.objectdata.nds;

class IPXNetAddrFormatter implements NetAddrFormatter
{
    public IPXNetAddrFormatter( )
    {
    }

    /**
     * Convert the binary network address to a string.  The
     * address is expressed in the commonly accepted IPX format
     * form (eg. 00000000:000000000000).
     *
     * @param addr a byte array containing the network address.
     *
     * @return a string representation of the network address.
     */
    public String formatNetAddr( byte addr[] )
    {
        StringBuffer temp;
        int i;

        // Only 12-byte addresses are formatted and any other length gives "". Bytes 10 and 11 are
        // never printed.
        if (addr.length != 12) {
            return "";
        }

        temp = new StringBuffer(21);
        //
        // Add the 32 bit network and the node part of the address
        // to the string.  The first 32 bits are the network number and
        // the next 48 bits are the node part of the address (4 + 6 = 10).
        //
        for (i = 0; i < 4; i++) {
            appendByteAsHex(temp, addr[i]);
        }

        // There are 8 hex digits, then ':', then 12 hex digits, which is 21 characters and matches
        // the buffer capacity.
        temp.append(':');

        for (i = 4; i < 10; i++) {
            appendByteAsHex(temp, addr[i]);
        }

        return temp.toString();
    }

    private static char hexDigitForNibble( final int nibble )
    {
        final int nibbleValue = (nibble & 0xf);
        // Character.forDigit gives lowercase letters, so the digit is uppercased to print "AB"
        // rather than "ab".
        return Character.toUpperCase(Character.forDigit(nibbleValue, HEX_RADIX)); 
    }

    private static void appendByteAsHex( StringBuffer temp, final byte value )
    {
        // The shift sign-extends negative bytes, but hexDigitForNibble keeps only the low four
        // bits, e.g. (byte)0xAB >> 4 is 0xFFFFFFFA, which prints as 'A'.
        temp.append(hexDigitForNibble(value  >> 4));
        temp.append(hexDigitForNibble(value));
        return;
    }

    private static final int HEX_RADIX = 16;
}
