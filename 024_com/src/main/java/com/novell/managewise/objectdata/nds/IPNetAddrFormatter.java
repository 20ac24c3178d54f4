package com.novell.managewise.objectdata.nds;

class IPNetAddrFormatter implements NetAddrFormatter
{
    public IPNetAddrFormatter( )
    {
    }

    /**
     * Convert the binary network address to a string.  The
     * address is expressed in dotted decimal format (ie.
     * 1.2.3.4).
     *
     * @param ndsAddr a byte array containing the network address.
     *
     * @return a string representation of the network address.
     */
    public String formatNetAddr( byte ndsAddr[] )
    {
        StringBuffer temp;
        int i;
        boolean firstTime;

        firstTime = true;
        temp = new StringBuffer(15);
        for (i = 2; i < ndsAddr.length; i++) {
            if (!firstTime) {
                temp.append('.');
            } else {
                firstTime = false;
            }

            // The mask reads the signed byte as unsigned, so (byte)0xC0 prints 192, not -64.
            temp.append(Integer.toString(ndsAddr[i] & 0xff));
        }

        return temp.toString();
    }
}
