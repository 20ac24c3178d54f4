/*
 * Constants for the SAP decoder, which implements this interface: packet type codes matched
 * against the first 16-bit word, and field and record sizes that drive its length checks and
 * per-server loop.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.sapdecode;

/**
 * This class hold variable definations to be used in Sap decoding
 *
 */

public interface SapDefines
{
    /**
     * Layers shorter than this after padding is removed are reported as sliced, and decoding
     * returns 0.
     */
    public static final int SAP_MIN_SIZE = 4;
    
    // request packet types
    public static final int SAP_GENERAL_SERVICE_QUERY = 1;
    public static final int SAP_NEAREST_SERVICE_QUERY=3;
    // response packet types
    public static final int SAP_GENERAL_SERVICE_RESPONSE = 2;
    public static final int SAP_NEAREST_SERVICE_RESPONSE =4;
    
    /**
     * Each name field is shown up to its first zero byte, with non-printable bytes shown as dots.
     */
    public static final int SAP_SERVER_NAME_SIZE = 48;

    public static final int FILE_SERVER = 4;
    /**
     * One response record: 2-byte type, 48-byte name, then 4+6+2+2 bytes decoded by the response
     * table.
     */
    public static final int PACKET_SIZE = 64;
    
    public static final int JOB_SERVER = 5;
    public static final int PRINT_SERVER=7;
    public static final int ARC_SERVER = 9;
    public static final int JOB_QUEUE = 10;
    
    
    public static final int SNA_GATEWAY = 33;
    public static final int DYN_SAP = 46;
    public static final int ADV_PRINT_SERVER = 71;
    public static final int BTRIEVE_VAP = 75;
    public static final int SQL_VAP = 76;
    public static final int NW_VMS = 122;
    public static final int NW_ACCESS_SERVER = 152;
    public static final int NAMED_PIPE_SERVER = 154;
    public static final int NW_UNIX = 158;
    public static final int NW386 = 263;
    public static final int TEST_SERVER = 273;
    public static final int NW_MGT1 = 358;
    public static final int NW_MGT2 = 618;
    public static final int TIME_SYNC = 619;
    public static final int NW_DIR_SERVER = 632;
    
    /**** socket values *****/
    
    public static final int NCP = 1105;
    public static final int SAP = 1106;
    public static final int RIP = 1107;
    public static final int NETBIOS = 1109;
    public static final int CONFIGURE = 1110;
    public static final int SERIALIZE = 1111;
}
