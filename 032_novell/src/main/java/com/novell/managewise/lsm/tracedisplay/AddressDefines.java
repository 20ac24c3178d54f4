/*
 * Byte offsets and lengths for reading source and destination addresses out of IP and IPX headers,
 * plus the decoder class names that identify each protocol to the driver.
 */
package com.novell.managewise.lsm.tracedisplay;

public interface AddressDefines {
       
        static final int IP_SRC_ADDR_OFFSET = 12;
        static final int IP_DEST_ADDR_OFFSET = 16;
        static final int IP_ADDR_LEN = 4; 
        static final String IP_CLASS_NAME = "com.novell.managewise.lsm.tracedisplay.decodes.ipdecode.IpDecode";


        static final int IPX_SRC_ADDR_OFFSET = 18;
        /**
         * In the IPX header the destination network number and node start at byte 6 and the source
         * pair at byte 18, each 4 + 6 = 10 bytes long.
         */
        static final int IPX_DEST_ADDR_OFFSET = 6;
        // network address length plus node address length
        static final int  IPX_ADDR_LEN = 10;
        static final int IPX_NW_ADDR_LEN = 4;
        static final int IPX_NODE_ADDR_LEN = 6;
        static final String IPX_CLASS_NAME = "com.novell.managewise.lsm.tracedisplay.decodes.ipxDecode.IpxDecode";



}//End of AddressDefines.java
