package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

/**
 * Directory attribute names and separators shared by the workstation snap-ins. The attribute names
 * must match the schema text exactly, including case and spaces.
 */
class workstationConst
{

    public static final String HELP_DIR                      = "Novell_Zenworks";

    /**
     *	This is the name of the network address attribute.
     */
    public static final String ATT_NETWORK_ADDRESS             = "WM:Network Address";

    /**
     * Stores the name of attribute WM:User History
     */
    public static final String ATT_USER_HISTORY             = "WM:User History";
    
    /**
     * Stores the name of attribute WM:NAME User
     */
    public static final String ATT_LAST_USER     = "WM:NAME User";

    /**
     * Stores the name of attribute WM:NAME Server
     */
    public static final String ATT_LAST_SERVER   = "WM:NAME Server";

    /**
     * Stores the name of attribute WM:Last Registered Time
     */
    public static final String ATT_LAST_REGISTERED_TIME             = "WM:Last Registered Time";
    
    /**
     * Stores the name of attribute WM:Workstation Path
     */
    public static final String ATT_WM_WORKSTATION_PATH = "WM:Workstation Path";

    /**
     * Stores the value of the WM:NAME version field.
     */
    public static final String WM_NAME_VERSION = "1";

    /**
     * Two characters long, so anything that splits or measures on it must use the whole string,
     * not a single '+'.
     */
    public static final String DM_DELIMITER  = "++";

    public static final String DN_SEPARATOR = ".";

    public static final String DM_COLON = ":";

    public static final String WORKSTATION_CLASS_NAME = "Workstation";

}
