package com.novell.managewise.lsm.tracedisplay.decodes.etherdecode;

/**
 * This class stores key & key strings used by Ethernet Decode.
 */
public class EtherKeyInfo
{
	/**
	 * Entry i here pairs with entry i of key_string__, so both arrays must keep the same length
	 * and order. The values are kept in ascending order.
	 */
	public static final long value__[] =
	{
		0x200, 		  // Type = PUP
		0x201, 		  // Type = PUPADR
		0x600, 		  // Type = XNS
		0x800, 		  // Type = IP
		0x801, 		  // Type = X75TYPE
		0x802,     // Type = NBSTYPE
		0x803, 	   // Type = ECMATYPE
		0x804,     // Type = CHAOSTYPE
		0x805,     // Type = X25TYPE
		0x806,     // Type = ARPTYPE
		0x807, 	   // Type = XNS
		0x81C,     // Type = SYMBOLTYPE
		0x888,     // Type = XYPLEX
		0xBAD,     // Type = VIP
		0x1000,    // Type = TRAILTYPE
		0x1001,    // Type = TRAILTYPE
		0x1002,    // Type = TRAILTYPE
		0x1003,    // Type = TRAILTYPE
		0x1600,    // Type = VALIDTYPE
		0x5208,    // Type = BBNTYPE
		0x6001,    // Type = DNAMOPDL
		0x6002,    // Type = DNAMOPRC
		0x6003,    // Type = DNAROUTE
		0x6004,    // Type = DNALATTYPE
		0x6007,    // Type = DNALVCTYPE
		0x8006,    // Type = NESTARTYPE
		0x8010,    // Type = EXOSTYPE
		0x8035,    // Type = RARPTYPE
		0x809b,    // Type = APPLET
		0x80de,    // Type = TRFS
		0x80f3,    // Type = APPLEARPTYPE
		0x8137     // Type = NETWARE
	};

	/**
	 * Each string is a key in the etherRFile bundle. getString throws MissingResourceException if
	 * a key is absent.
	 */
	public static final String key_string__[] =
	{
		"ETYPE_PUP_STRING",
		"ETYPE_PUPADR_STRING",
		"ETYPE_XNS_STRING",
		"ETYPE_IP_STRING",
		"ETYPE_X_75_STRING",
		"ETYPE_NBS_STRING",
		"ETYPE_ECMA_STRING",
		"ETYPE_CHAOS_STRING",
		"ETYPE_X_25_STRING",
		"ETYPE_ARP_STRING",
		"ETYPE_XNS2_STRING",
		"ETYPE_SYMBOL_STRING",
		"ETYPE_XYPLEX_STRING",
		"ETYPE_VIP_STRING",
		"ETYPE_TRAIL_STRING",
		"ETYPE_TRAIL1_STRING",
		"ETYPE_TRAIL2_STRING",
		"ETYPE_TRAIL3_STRING",
		"ETYPE_VALID_STRING",
		"ETYPE_BBN_STRING",
		"ETYPE_DNAMOPDL_STRING",
		"ETYPE_DNAMOPRC_STRING",
		"ETYPE_DNAROUTE_STRING",
		"ETYPE_DNALAT_STRING",
		"ETYPE_DNALVC_STRING",
		"ETYPE_NESTAR_STRING",
		"ETYPE_XLN_STRING",
		"ETYPE_RARP_STRING",
		"ETYPE_APPLETALK_STRING",
		"ETYPE_TRFS_STRING",
		"ETYPE_APPLEARP_STRING",
		"ETYPE_NETWARE_STRING"
	};
}
