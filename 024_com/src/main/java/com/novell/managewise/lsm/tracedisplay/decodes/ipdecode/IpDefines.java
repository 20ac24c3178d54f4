package com.novell.managewise.lsm.tracedisplay.decodes.ipdecode;

/**
 * Constants shared by the IP decode classes.
 */
public interface IpDefines {
    //This length is the length of an IP Header with
    // no options
    public static final int IP_HLEN_MIN = 20;           // Min len (bytes)

    //This is the size of that data structure for the IP options
    public static final int IPOPT_TABLE_SIZE = 4;

    //Indexes in the IP option service routine table
    public static final int IPOPT_ROUTE_INDEX = 0;              // Route options
    /**
     * Indexes into the option service table, which has IPOPT_TABLE_SIZE entries, so each must stay
     * below 4.
     */
    public static final int IPOPT_SID_INDEX = 1;              // Stream identifier option
    public static final int IPOPT_SEC_INDEX = 2;              // Security option
    public static final int IPOPT_TSTAMP_INDEX = 3;              // Time stamp option

    /**
     * Option type values taken from the first byte of each option. EOL and NOP are single-byte
     * options with no length byte.
     */
    public static final int IPOPT_EOL = 0;    // End of option list
    public static final int IPOPT_NOP = 1;    // No operation
    public static final int IPOPT_SECURITY = 2;    // Security & compartment
    public static final int IPOPT_LSRR = 3;    // Loose source routing
    public static final int IPOPT_RR = 7;    // Record packet route
    public static final int IPOPT_SATID = 8;    // SATNET stream identifier
    public static final int IPOPT_SSRR = 9;    // Strict source routing
    public static final int IPOPT_TS = 68;   // Time stamp

    /**
     * Values of the header's protocol field.
     */
    public static final int IPPROTO_ICMP = 1;       // Internet Control Msg Proto
    public static final int IPPROTO_IGMP = 2;       // Internet Group Mgmt Proto
    public static final int IPPROTO_GGP = 3;        // Gateway/Gateway Protol
    public static final int IPPROTO_TCP = 6;        // Transmission Control Proto
    public static final int IPPROTO_EGP = 8;        // Exterior Gateway Proto
    public static final int IPPROTO_PUP = 12;       // PUP Protocol
    public static final int IPPROTO_UDP = 17;       // User Datagram Protocol
    public static final int IPPROTO_VINES = 83;     // Banyan VINES
    public static final int IPPROTO_OSPFIGP = 89;   // OSPFIGP

    //Values of the time stamp option flag
    public static final int IPOPT_TS_TSONLY = 0;        // Timestamps only
    /**
     * Flag value 2 has no constant here.
     */
    public static final int IPOPT_TS_TSANDADDR = 1;        // Timestamps+IP addr
    public static final int IPOPT_TS_PRESPEC = 3;        // Specified module
}
