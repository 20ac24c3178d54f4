/*
 * Constants shared by PapDecode. They include the sizes of its per-function decode tables, the
 * two-byte header size, the function codes 1 to 9 and the header size of each function. Each
 * *_TABLE_SIZE must equal the number of entries PapDecode's constructor adds to that table.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.papdecode;

public interface PapDecodeDefines {
    public final static int OPEN_CONN_TABLE_SIZE = 4;
    public final static int OPEN_CONN_REPLY_TABLE_SIZE = 8;
    public final static int SEND_DATA_TABLE_SIZE = 1;
    public final static int DATA_TABLE_SIZE = 2;
    public final static int SEND_STATUS_REPLY_TABLE_SIZE = 5;
    public final static int OTHERS_TABLE_SIZE = 1;

    /**
     * The connection id byte plus the function byte that start every PAP packet.
     */
    public final static int PAP_HDR_SIZE = 2;

    // Packet types
    public final static int OPEN_CONN = 1;
    /**
     * Function codes are compared with the second header byte. Their values, in order, are also
     * the keys of functionTypes__ in PapDecode.
     */
    public final static int OPEN_CONN_REPLY = 2;
    public final static int SEND_DATA = 3;
    public final static int DATA = 4;
    public final static int TICKLE = 5;
    public final static int CLOSE_CONN = 6;
    public final static int CLOSE_CONN_REPLY = 7;
    public final static int STATUS = 8;
    public final static int SEND_STATUS_REPLY = 9;

    // open connection header size
    public final static int OPEN_CONN_HDR_SIZE = 6;

    // open connection reply header size
    public final static int OPEN_CONN_REPLY_HDR_SIZE = 6;
    // send data header size
    public final static int SEND_DATA_HDR_SIZE = 2;
    // Data header size
    public final static int DATA_HDR_SIZE = 2;
    // send status reply header size
    public final static int SEND_STATUS_REPLY_HDR_SIZE = 6;

    /**
     * Header size used for functions that have no table of their own.
     */
    public final static int OTHERS_HDR_SIZE = 2;
}
