package com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode;

/**implements constants required for reducing the use of magic numbers.
 * Also contains all the defines required by the decoding functinality
 */
public interface  NtpDefinesIfc {
    /**
     * Base name of the resource bundle that holds the variable strings used by the decoders.
     */
    public static final String NTP_VARIABLES_FILE = "NtpVariables";
    public static final int NTP_HDR_LEN_MIN = 1;
    public static final int NTP_INVALID_VER = 1;
    public static final int NTP_INVALID_MODE = 2;
    public static final int NTP_PRIVATE_MODE = 7;
    public static final int NTP_CONTROL_MSG_MODE = 6;
    public static final int NO_OF_CONT_MSG_FIELDS_SUMM = 7;


    //for authentication summary
    public static final int NO_OF_ENTRIES_AUTH_TABLE_SUMM = 1;
    public static final int NO_OF_ENTRIES_AUTH_TABLE_FULL = 2;

    public static final int CURRENT_NTP_VERSION = 3;
    /**
     * Starting size of the work buffers in NtpIdValueDecoder. Those buffers grow through
     * ensureCapacity, so longer fields are still accepted.
     */
    public static final int NTP_MAX_PAYLOAD = 468;

    /**
     * NTP_OP_3 is the operation code the body decoders pass to the decode engine.
     */
    public static final int NTP_OP_1 = 1;
    public static final int NTP_OP_2 = 2;
    public static final int NTP_OP_3 = 3;
    public static final int NTP_OP_4 = 4;
    public static final int NTP_OP_5 = 5;
    public static final int NTP_OP_6 = 6;
    public static final int NTP_OP_7 = 7;



}
