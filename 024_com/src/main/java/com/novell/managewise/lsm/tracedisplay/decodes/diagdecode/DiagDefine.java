/*
 * Constants for the diagnostic decoder: the socket that selects the layout, component type codes,
 * field sizes in bytes and network type codes.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.diagdecode;

public abstract interface DiagDefine
{

    // Novell diagnostic socket
    final static short DIAG_SOCKET = (short) 0x456;

    // Novell component type
    final static long NW_IPX_SPX = 0;
    final static long NW_ROUTER_DRIVER = 1;
    final static long NW_LAN_DRIVER = 2;
    final static long NW_SHELL = 3;
    final static long NW_VAP_SHELL = 4;
    final static long NW_ROUTER = 5;
    final static long NW_FILE_SERVER_ROUTER = 6;
    final static long NW_NON_DEDICATED_IPX_SPX = 7;
    final static long NW_IPX_ONLY_68000_STAR = 8;
    final static long NW_DOS_APPLICATION = 9;
    final static long NW_OS2_APPLICATION = 10;

    final static long DIAG_MIN_SIZE = 1;
    final static long DIAG_NODE_ADDR_SIZE = 4;
    final static long DIAG_ADDR_SIZE = 6;
    /**
     * Response header: two version bytes, a 2-byte socket and a count byte, 1+1+2+1 = 5.
     */
    final static long DIAG_RES_HDR_SIZE = 5;
    /**
     * One network entry: 1 type byte, 4 network bytes, 6 node bytes.
     */
    final static long DIAG_NW_SIZE = 11;
    final static long DIAG_SOCK_ADDR_SIZE = 2;

    final static long DIAG_LAN_BOARD = 0;
    final static long DIAG_NONDED_SRVR = 1;
    final static long DIAG_REDIR_REM_LINE = 2;

}
