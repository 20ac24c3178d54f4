package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

/**
 * This class contains all the constants used by the wsimportpolicy snapin
 */
class wsimportpolicyConst {

     /**
     * Path for the workstation import help file
     */
    public static final String HELP_PATH = "Novell_ZENworks";

    
    /**
     * Attribute names of the workstation import attributes/classes.
     */
    public static final String ATT_WM_DISABLE_CREATE = "WM:Disable Create";
    public static final String ATT_WM_RELATIVE_TO = "WM:Relative To";
    public static final String ATT_WM_ABSOLUTE_PATH = "WM:Absolute Path";
    public static final String ATT_WM_RELATIVE_PATH = "WM:Relative Path";

    public static final String ATT_DM_ASSOCIATION = "DM:Association";
    
    /**
     * Constants for the "Relative To" attribute.
     */
    public static final int WM_RELATIVE_TO_USER = 0;
    /**
     * The values 0 to 3 must stay distinct, and DEFAULT_RELATIVE_TO (0) equals
     * WM_RELATIVE_TO_USER.
     */
    public static final int WM_RELATIVE_TO_ASSOCIATION = 1;
    public static final int WM_RELATIVE_TO_DN = 2;
    public static final int WM_RELATIVE_TO_SERVER = 3;
    
    /**
     * Constants for the "Disable Create" attribute.
     */
    public static final boolean DEFAULT_DISABLE_CREATE = false;

    /**
     * Constants for the "Relative To" attribute.
     */
    public static final int DEFAULT_RELATIVE_TO = 0;
            
    /**
     * Defaults for the absolute and relative path attributes
     */
    public static final String DEFAULT_ABSOLUTE_PATH = "";
    public static final String DEFAULT_RELATIVE_PATH = "";

    /**
     * Import policy Strings
     */
    public static final String ZENWM_TRUE                = "true";
    public static final String ZENWM_FALSE               = "false";
    /**
     * Written in the lowercase form that Boolean.toString gives for DEFAULT_DISABLE_CREATE.
     */
    public static final String DEFAULT_DISABLE_CREATE_STRING = "false";
    public static final String DEFAULT_ENABLE_PLATFORM_STRING = "false";
    /**
     * The text "3" equals WM_RELATIVE_TO_SERVER, not DEFAULT_RELATIVE_TO, which is 0.
     */
    public static final String ZENWM_DEFAULT_RELATIVE_TO_STRING = "3";

    /**
     * Workstation name attribute names of the workstation import policy classes.
     */
    public static final String ATT_WM_PREFERRED_NETWORK_ADDRESS   = "WM:Preferred Network Address";
    public static final String ATT_WM_WORKSTATION_NAME_STRING  = "WM:Workstation Name String";
    public static final String ATT_WM_USER_DEFINED_STRING  = "WM:User Defined String";

    /**
     * Constants for the workstation name.
     */
    public static final String WM_DEFAULT_NAME = "02";
    public static final String WM_DEFAULT_NAME_WIN32 = "32";
    /**
     * 'a' lies outside '0' to '9', so it never equals a name field code.
     */
    public static final char WM_NAME_INVALID = 'a';
    /**
     * A value of 0 equals WM_ADDRESS_IPX.
     */
    public static final int  WM_DEFAULT_NETWORK_ADDRESS = 0;
    public static final String WM_DEFAULT_USER_DEFINE = "";

    public static final char WM_NAME_USER           = '0';
    public static final char WM_NAME_USER_CONTAINER = '1';
    public static final char WM_NAME_NETWORK_ADDRESS= '2';
    public static final char WM_NAME_COMPUTER       = '3';
    public static final char WM_NAME_DNS            = '4';
    public static final char WM_NAME_SERVER         = '5';
    public static final char WM_NAME_OS             = '6';
    public static final char WM_NAME_CPU            = '7';
    public static final char WM_NAME_USER_DEFINED   = '8';

    /**
     * The MAC address code shares '2' with the network address code, so the two cannot be told
     * apart.
     */
    public static final char WM_NAME_MAC_ADDRESS    = WM_NAME_NETWORK_ADDRESS; 
    public static final char WM_NAME_IP_ADDRESS     = '9';
    /**
     * Nine matches the distinct codes '0' through '8'.
     */
    public static final int  WM_TOTAL_NAME_FIELD_COUNTS = 9;
    public static final int  WM_ADDRESS_IPX = 0;
    public static final int  WM_ADDRESS_IP  = 1;

    /**
     * Constants for subclass of c_workstation_policy
     */
    public static final String SUBCLASS_OF_C_WIN95_POLICY = "WIN95 Policy";
    public static final String SUBCLASS_OF_C_WINNT_POLICY = "WINNT Policy";


    /**
     * Attribute names of the workstation time period import policy classes.
     */

    public static final String ATT_WM_GROUP  = "WM:Workstation Group";
    public static final String ATT_WM_REGISTRATION_INTERVAL = "WM:Registration Interval";
    
    /**
     * Defaults and limits for the login times and the registration interval
     */
    public static final int DEFAULT_LOGIN_TIMES     = 1;
    /**
     * The allowed range is 1 to 10, and the default of 1 sits at the minimum.
     */
    public static final int MIN_LOGIN_TIMES         = 1;
    public static final int MAX_LOGIN_TIMES         = 10;

    public static final int DEFAULT_INTERVAL_MINUTES = 60;
    public static final int MIN_INTERVAL_MINUTES   = 1; //1 minute = 60 Seconds
    /**
     * 24 * 60 = 1440 minutes, so the interval runs from 1 to 1440 and the default of 60 falls
     * inside it.
     */
    public static final int MAX_INTERVAL_MINUTES   = 24 * 60; //24 Hours


}
