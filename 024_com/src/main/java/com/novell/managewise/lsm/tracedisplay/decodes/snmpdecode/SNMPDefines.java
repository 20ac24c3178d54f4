/*
 * Constants that SNMPDecode and SNMPKeyInfo pick up by implementing this interface.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.snmpdecode;

/**
 * Contains constant definitions for
 * SNMP data decoding.
 * @see SNMPDecode
 *
 */
public interface SNMPDefines
 {
    public static final int SNMP_SIZE_ONE = 1; 
    public static final int SNMP_MINLEN = 6;
    /**
     * PDU type values 160 to 167 are 0xA0 to 0xA7: context-class constructed tags numbered 0 to 7.
     */
    public static final long GET_REQ = 160L;
    public static final long GET_NEXT_REQ = 161L;
    public static final long GET_RESP = 162L;
    public static final long SET_REQ = 163L;
    public static final long TRAP = 164L;
    public static final long GET_BULK_REQ_VER2 = 165L;
    public static final long INFORM_REQ_VER2 = 166L;
    public static final long TRAP_VER2 = 167L;
    /**
     * When the generic trap field equals this value, SNMPDecode reads a further integer and shows
     * the specific trap instead of a generic trap name.
     */
    public static final int SNMP_ENTERPRISE_SPECIFIC_TRAP = 6;
}
