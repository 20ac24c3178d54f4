package com.novell.managewise.lsm.tracedisplay.decodes.etherdecode;

/**
 * This class holds the constants used by the Ethernet decode.
 */
public class EtherDefine
{
	/**
	 * EtherDecode reads none of these constants; names come from EtherKeyInfo. That table lists
	 * 0xBAD but not 0xBAF, 0x80c4 or 0x80c5, so those decode as hex only.
	 */
	public static final long ETHERPUP_BBN = 0x5208;     // BBN Simnet
	public static final long ETHERPUP_NBS = 0x802;
	public static final long ETHERPUP_XNS = 0x807;
	public static final long ETHERPUP_ECMA = 0x803;
	public static final long ETHERPUP_X_25 = 0x805;
	public static final long ETHERPUP_X_75 = 0x801;
	public static final long ETHERPUP_TRFS = 0x80de;
	public static final long ETHERPUP_CHAOS = 0x804;
	public static final long ETHERPUP_VALID = 0x1600;
	public static final long ETHERPUP_TRAIL = 0x1000;   // Trailer packet
	public static final long ETHERPUP_TRAIL1 = 0x1001;  // Ethernet packet TRAIL1
	public static final long ETHERPUP_TRAIL2 = 0x1002;  // Ethernet packet TRAIL2
	public static final long ETHERPUP_TRAIL3 = 0x1003;  // Ethernet packet TRAIL3
	public static final long ETHERPUP_DNALAT = 0x6004;  // DECnet local area transport
	public static final long ETHERPUP_DNALVC = 0x6007;  // DECnet local area VAX Cluster
	public static final long ETHERPUP_NESTAR = 0x8006;  // Nestar
	public static final long ETHERPUP_SYMBOL = 0x81c;
	public static final long ETHERPUP_IPTYPE = 0x0800;
	public static final long ETHERPUP_NWTYPE = 0x8137;
	public static final long ETHERPUP_XYPLEX = 0x0888;
	public static final long ETHERPUP_ARPTYPE = 0x806;
	public static final long ETHERPUP_PUPTYPE = 0x0200;
	public static final long ETHERPUP_XNSTYPE = 0x0600;
	public static final long ETHERPUP_DNAMOPDL = 0x6001;  // Download system message
	public static final long ETHERPUP_DNAMOPRC = 0x6002;  // Remote system console
	public static final long ETHERPUP_NTRAILER = 0x0010;
	public static final long ETHERPUP_DNAROUTE = 0x6003;  // DEC 1000-XX Routing
	public static final long ETHERPUP_RARPTYPE = 0x8035;  // Reverse ARP
	public static final long ETHERPUP_EXOSTYPE = 0x8010;
	public static final long ETHERPUP_PUPADRTYPE = 0x0201;
	// Vines Type
	public static final long ETHERPUP_VINESIPTYPE = 0xBAD;
	public static final long ETHERPUP_APPLEARPTYPE = 0x80f3;
	public static final long ETHERPUP_APPLETALKTYPE = 0x809b;
	public static final long ETHERPUP_VINESECHOTYPE = 0xBAF;
	public static final long ETHERPUP_VINESSNAPIPTYPE = 0x80c4;
	public static final long ETHERPUP_VINESSNAPECHOTYPE = 0x80c5;
	/**
	 * These sizes are not final. EtherDecode compares lengths against them but also writes 6, 12
	 * and 14 as literals, so changing one here would split the two.
	 */
	public static int ETHER_HEADER_SIZE = 14; // Ethernet Header is 12 bytes + 2 bytes (type field).
	public static int ETHER_MAC_ADDRESS_SIZE = 6;
	public static int ETHER_TYPE_FIELD_SIZE = 2;
} // End of the class
