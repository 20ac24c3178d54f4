package com.novell.admin.bm.snapins.dialaccesssystem.util;

//definitions of constants used to read the
//radius.atr file.
public class AttrConst
{
    //radius data types.
    static final int RADIUS_TYPE_STRING = 1;
    static final int RADIUS_TYPE_INTEGER = 2;
    static final int RADIUS_TYPE_ENUMERATION = 3;
    static final int RADIUS_TYPE_TIME = 4;
    static final int RADIUS_TYPE_ADDRESS = 5;
    static final int RADIUS_TYPE_HEX = 6;
    static final int RADIUS_TYPE_BINARY = 7;

    //different types of radius encodings.
    static final int RADIUS_ENCODING_GENERIC = 1;
    static final int RADIUS_ENCODING_VS_MULTI = 2;
    static final int RADIUS_ENCODING_VS_SINGLE = 3;
    static final int RADIUS_ENCODING_USR = 4;

    //record types in the attribute file.
    static final int RADIUS_FILE_HEADER = 1;
    static final int RADIUS_FILE_ATTRIBUTE = 2;
    static final int RADIUS_FILE_ENUM = 3;
    static final int RADIUS_FILE_STRING = 4;

    //various file attributes values.
    static final String RADIUS_FILE_SIGNATURE = "RADIUS Attribute File";
    /**
     * The signature text is 21 characters and its header field takes 22 bytes. run() skips exactly
     * this many.
     */
    static final int RADIUS_FILE_SIGNATURE_SZ = 22;

    /**
     * Bytes per value read with readInt(), used to turn the reserved count into bytes.
     */
    static final int JAVA_INT_SIZE = 4;
    /**
     * Reserved ints after the vendor list offset: 9 × 4 = 36 bytes, which run() reads and
     * discards.
     */
    static final int RESERVED_SIZE = 9;
}
