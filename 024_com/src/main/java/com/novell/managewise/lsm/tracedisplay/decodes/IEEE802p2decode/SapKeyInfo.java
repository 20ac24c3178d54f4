/*
 * Holds SAP keys and their name strings as parallel arrays: the key at value__[i] goes with
 * key_string__[i], so both 13-entry arrays must keep the same order and length.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.IEEE802p2decode;

public class SapKeyInfo
{
	//////////////////////////////////////////////////////////////////////////////
	//	SAP Decode Keys and Sub Key Strings are stored as parallel arrays
	//////////////////////////////////////////////////////////////////////////////
	
	public
	static	final	long	value__[] =	{		6,
												-64,
												2,
												14,
												-114,
												78,
												-2,
												126,
												-32,
												-86,
												4,
												-68,
												-16
										};
	
	/**
	 * Both 6 and -64 map to SAP_DODIP_STRING, so a search of this array by name stops at index 0;
	 * each key value lies within -128..127.
	 */
	public
	static	final	String	key_string__[] =
										{		"SAP_DODIP_STRING",
												"SAP_DODIP_STRING",
												"SAP_LLC_MGMT_STRING",
												"SAP_PROWAY1_STRING",
												"SAP_PROWAY2_STRING",
												"SAP_EIA_STRING",
												"SAP_ISO8473_STRING",
												"SAP_ISO8208_STRING",
												"SAP_NETWARE_STRING",
												"SAP_SNAP_STRING",
												"SAP_SNAPATH_STRING",
												"SAP_VINES_STRING",
												"SAP_NETBEUI_STRING"
										};
}
