/*
 * Parallel tables: each code shares its index with its resource key in the matching string array,
 * so each pair must keep equal length and order.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.diagdecode;

public class DiagKeyInfo
{

    public static long[] compid = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    public static String[] compidstr = {"NW_IPX_SPX" , "NW_ROUTER_DRIVER" , "NW_LAN_DRIVER" , "NW_SHELL" ,
			"NW_VAP_SHELL", "NW_ROUTER" , "NW_FILE_SERVER_ROUTER" , "NW_NON_DEDICATED_IPX_SPX" ,
			"NW_IPX_ONLY_68000_STAR" , "NW_DOS_APPLICATION" , "NW_OS2_APPLICATION" };

    public static long[] nwtype = {0, 1, 2};
    public static String[] nwtypestr = {"DIAG_LAN_BOARD" , "DIAG_NONDED_SRVR","DIAG_REDIR_REM_LINE" };

}
