/*
 * Keeps the address layout for IP and IPX and the protocol currently chosen for address filtering.
 * Each info array holds {protocol ID, address length, source offset, destination offset}. The
 * constructor fills slot 0 by asking the Driver for the ID of each decoder class. The filter_on_*
 * calls set filter_protocol_id, which get_filter_prot reports, with -1 standing for MAC-level
 * filtering.
 */
package com.novell.managewise.lsm.tracedisplay;

import com.novell.managewise.lsm.tracedisplay.driver.Driver;

public class AddressProtocolInfo implements AddressDefines {

        private int [] IP_info = {0, IP_ADDR_LEN, IP_SRC_ADDR_OFFSET, IP_DEST_ADDR_OFFSET};
        private int [] IPX_info = {0, IPX_ADDR_LEN, IPX_SRC_ADDR_OFFSET, IPX_DEST_ADDR_OFFSET};
        private int filter_protocol_id = -1;
        private TDisplayMain tdmain_;

        public AddressProtocolInfo(TDisplayMain main)
        {
                tdmain_ = main;
                Driver driver = tdmain_.getDriver();
                IP_info[0] = driver.getProtocol_ID(AddressDefines.IP_CLASS_NAME);
                IPX_info[0] = driver.getProtocol_ID(AddressDefines.IPX_CLASS_NAME);
        }

        /**
         * Returns the array itself, so every caller sees the same four values and any change made
         * through it.
         */
        public int[]  getIPinfo()
        {
                return IP_info;
        }

        public int[] getIPXinfo()
        {
                return IPX_info;
        }

        public void filter_on_IP()
        {
                filter_protocol_id = IP_info[0];
        }

        public void filter_on_IPX()
        {
                filter_protocol_id = IPX_info[0];
        }

        public void filter_on_Mac()
        {
                filter_protocol_id = -1;
        }
        public int get_filter_prot()
        {
                return filter_protocol_id;
        }

}//End of AddressProtocolInfo.java
