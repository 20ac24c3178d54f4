/*
 * Resource keys that SNMPDecode looks up in its bundle to name PDU types and generic traps in
 * summary lines.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.snmpdecode;

/**
 * PDU keys and resource keys for PDU types and generic traps
 *
 *
 */
public class SNMPKeyInfo implements SNMPDefines
{
	public long  pduKey[] = { GET_REQ, GET_NEXT_REQ, GET_RESP, SET_REQ,
							 TRAP,GET_BULK_REQ_VER2, INFORM_REQ_VER2, TRAP_VER2 };

	/**
	 * Indexed through getTagValIndex: tags 0 to 7 map in order, and any tag above 7 maps to
	 * UNKNOWN at index 8.
	 */
	public String   pduStr[] = { "GET_REQ", "GET_NEXT_REQ", "GET_RESP", "SET_REQ",
							   "TRAP","GET_BULK_REQ_VER2", "INFORM_REQ_VER2", "TRAP_VER2",
							   "UNKNOWN"};


    /**
     * Indexed by the generic trap value; SNMPDecode checks the bounds first and prints the raw
     * number for values outside them.
     */
    public String genericTrapStr[]={"SNMP_COLD_START","SNMP_WARM_START","LINK_DOWN","LINK_UP","AUTHENTICATION_FAILURE",
                                   "EGP_NEIGHBOR_LOSS", "ENTERPRISE_SPECIFIC"
                                 };

 };
