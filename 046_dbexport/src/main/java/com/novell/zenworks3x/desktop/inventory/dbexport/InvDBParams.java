package com.novell.zenworks3x.desktop.inventory.dbexport;

/**
 * Contains the database parameters. These parameters are provided by the user
 * or by higher level API calls.
 * 
 */
class InvDBParams {
    
    /**
     * Static and shared by every caller. The value -1 holds until makeDBConnection sets 0 or 1.
     */
    static int dbType = -1;
    static String dbUser = "";
    static String dbPasswd = "";
    static String dbDriver = "";
    static String dbURL = "";
}
