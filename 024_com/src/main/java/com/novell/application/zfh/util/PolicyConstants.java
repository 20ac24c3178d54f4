/*
 * Holds the string, number and version constants that name the elements and attributes of the
 * policy XML document, and the fixed values those attributes take, so that code writing and code
 * reading the zfhPolicyData attribute agree on spelling. The class has no state and no methods,
 * and every member is a public static final. PolicyData uses POLICY_DOCUMENT as the root of a new
 * document. It uses the DATAVERSION element and its VER attribute for the version check that can
 * block a save. It uses the deletion and uninstall section names to decide where a missing section
 * is placed.
 */
package com.novell.application.zfh.util;

/**
 * Constant values used to communicate configuration information
 * between the PolicyManager and the policy plugin libraries.
 */
public class PolicyConstants
{
    /* Use these with policy data attributes expecting a 0/1 (true/false) value. */
    public static final String ATTR_VALUE_TRUE = "1";
    /**
     * These are the text forms of the flags as stored in attribute values. Compare them with
     * equals, because "1" and "0" are strings and will not match the int ATTR_TRUE and ATTR_FALSE
     * below.
     */
    public static final String ATTR_VALUE_FALSE = "0";

    /* Boolean attribute values are used with objects that can only be
     * applied or left unchanged.
     * The other attr values are used with power, general, palm button, etc. data
     * to specify ATTR_DONT_CHANGE if data should be left alone.
     */
    public static final int ATTR_TRUE = 1;
    public static final int ATTR_FALSE = 0;
    /**
     * -1 lies outside the 0/1 range, so a reader can tell "leave this setting alone" apart from an
     * explicit false.
     */
    public static final int ATTR_DONT_CHANGE = -1;

    /* Attribute added to elements that have no data. */
    public static final String ELEM_NODATA = "POLICY_DATA";
    /**
     * ELEM_NODATA is "POLICY_DATA", which differs from POLICY_DOCUMENT ("POLICYDATA") by the
     * underscore, so the two names cannot stand in for each other.
     */
    public static final String ATTR_CONTENT = "Exists";

    /* Version numbers recognized by the Policy Snapin */
    public static final float ATTR_SW_VERSION_5_0 = 5.0f;
    public static final float ATTR_SW_VERSION_5_1 = 5.1f;
    public static final float ATTR_SW_VERSION_6_5 = 6.5f;
    /**
     * PolicyData.saveData throws SnapinException when the stored data version is greater than this
     * value. For example, a document carrying VER "7.5" reads as 7.5f > 7.0f and cannot be saved,
     * while "6.5" passes. On every save VER is rewritten as Float.toString(7.0f), that is "7.0".
     */
    public static final float ATTR_SW_VERSION_CURRENT = 7.0f;

    /* Main document element name, and common constants used by all platforms */
    public static final String POLICY_DOCUMENT = "POLICYDATA";
    /**
     * PolicyData looks up each SECTION_ name as a direct child of the root element. When that
     * child is absent, it creates the section there on the first save.
     */
    public static final String SECTION_BUTTONS = "BUTTONDATA";
    public static final String SECTION_SECURITY = "SECURITY";
    public static final String SECTION_LOCKDOWN = "LOCKDOWN";
    public static final String SECTION_PROGRAMS = "PROGRAMS";
    public static final String SECTION_RETRIEVALDATA = "RETRIEVALDATA";
    public static final String SECTION_GENERALDATA = "GENERALDATA";
    public static final String SECTION_POWERDATA = "POWERDATA";
    public static final String SECTION_OWNER = "OWNER";
    public static final String SECTION_INVENTORY = "INVENTORY";
    public static final String SECTION_USERMGMTDATA = "USERMGMTDATA";
    public static final String SECTION_FAILOVERDATA = "FAILOVERDATA";
    /**
     * PolicyData.saveData appends a missing DELETIONDATA or UNINSTALLDATA section at the end of
     * the root and inserts any other missing section at index 0. The test compares references, so
     * the section name handed to PolicyData must be this constant itself, or an interned equal
     * string, to be placed last.
     */
    public static final String SECTION_DELETIONDATA = "DELETIONDATA";
    public static final String SECTION_UNINSTALLDATA = "UNINSTALLDATA";

    public static final String SECTION_RMDATA = "RMTMGMT";

    public static final String ELEM_REMOTE_MANAGEMENT = "REMOTECONTROL";
    public static final String ATTR_RM_ALLOW = "ALLOW";
    public static final String ATTR_RM_USERPROMPT = "USERPROMPT";
    public static final String ATTR_RM_VIEW = "REMOTEVIEW";
    public static final String ATTR_RM_PASSWORD_TYPE = "PWD";
    public static final String ATTR_RM_NO_PWD_VALUE = "NONE";
    public static final String ATTR_RM_PERSISTENT_PWD_VALUE = "PERSISTENT";

    /* DATAVERSION - Version characteristics of entire policy document */
    public static final String ELEM_POLICY_DATA_VERSION = "DATAVERSION";
    /**
     * On save, savePolicyDataVersion removes any DATAVERSION child of the root and appends a fresh
     * one whose VER holds the running software version, so only one remains after the save. On
     * read, a missing DATAVERSION element counts as version 5.0. An absent or unparsable VER makes
     * readData fail with a runtime exception from Float.valueOf.
     */
    public static final String ATTR_POLICY_DATA_VERSION = "VER";

    /* BUTTON - ID & action of assignable buttons */
    public static final String ELEM_BUTTON = "BUTTON";
    public static final String ATTR_BUTTON_ID = "ID";
    public static final String ATTR_BUTTON_APP = "App";
    public static final String ATTR_BUTTON_CODE = "Code";
    public static final String ATTR_BUTTON_CREATOR = "Creator";
    public static final String ATTR_BUTTON_ICON = "Icon";
    public static final String ATTR_BUTTON_FLAGS = "Flags";

    public static final String BUTTON_DEFAULT_APP = "<Default>";

    /* Palm button and softkey IDs for setting Button attribute ID.
       Also a string array of all Palm ZfH defined buttons. */
    public static final String PALM_BUTTON_ID_HARD1 = "Button1";
    public static final String PALM_BUTTON_ID_HARD2 = "Button2";
    public static final String PALM_BUTTON_ID_HARD3 = "Button3";
    public static final String PALM_BUTTON_ID_HARD4 = "Button4";
    public static final String PALM_BUTTON_ID_SILKCALC = "SilkCalc";
    public static final String PALM_BUTTON_ID_SILKAPP = "SilkApp";
    public static final String PALM_BUTTON_ID_HOTSYNC = "Cradle";
    public static final String PALM_BUTTON_ID_HOTSYNC_MODEM = "Cradle2";
    public static final String PALM_BUTTON_ID_RONAMATIC = "Pen";
    /**
     * Each entry is one of the PALM_BUTTON_ID_ constants above, in the order listed, so code
     * iterating this array sees eight IDs in that order.
     */
    public static final String[] PALM_BUTTONS = new String[]
    {
        PALM_BUTTON_ID_HARD1,
        PALM_BUTTON_ID_HARD2,
        PALM_BUTTON_ID_HARD3,
        PALM_BUTTON_ID_HARD4,
        PALM_BUTTON_ID_SILKCALC,
        PALM_BUTTON_ID_HOTSYNC,
        PALM_BUTTON_ID_HOTSYNC_MODEM,
        PALM_BUTTON_ID_RONAMATIC,
    };

    /* Constants needed for Retrieval Data section. */
    public static final String ELEM_RETRIEVAL_SOURCE = "SOURCE";
    public static final String ELEM_RETRIEVAL_DEST = "DEST";
    public static final String ATTR_RETRIEVAL_FILES = "Files";
    public static final String ATTR_RETRIEVAL_PATH = "Path";
    public static final String ATTR_RETRIEVAL_REQUIRED = "Required";
    public static final String ATTR_RETRIEVAL_DELETE = "Delete";
    public static final String ATTR_RETRIEVAL_OVERWRITE = "Overwrite";
    /**
     * "A" and "O" are one-character strings, so they must be compared as String values and not as
     * chars.
     */
    public static final String OVERWRITE_ALWAYS_STRING = "A";
    public static final String OVERWRITE_OLDER_STRING = "O";

    /* Constants needed for Security Data section. */
    public static final String ELEM_PASSWORD = "PASSWORD";
    public static final String ATTR_PASSWORD_REQ = "REQ";
    public static final String ATTR_PASSWORD_UNUSED = "UNUSED";
    public static final String ATTR_PASSWORD_ENH = "ENH";
    public static final String ATTR_PASSWORD_EXP = "EXP";
    public static final String ATTR_PASSWORD_GRACE = "GRACE";
    public static final String ATTR_PASSWORD_UNIQUE = "UNIQUE";
    public static final String ATTR_PASSWORD_LEN = "LEN";
    public static final String ATTR_PASSWORD_ALPHA = "ALPHA";
    public static final String ATTR_PASSWORD_EDIRSYNC = "SYNC";
    public static final String ATTR_PASSWORD_TIMEOUT = "TIMEOUT";

    public static final String ELEM_AUTOLOCK = "AUTOLOCK";
    public static final String ATTR_AUTOLOCK_TYPE = "TYPE";
    public static final String ATTR_AUTOLOCK_PERIOD = "PERIOD";
    public static final String ATTR_AUTOLOCK_TIME = "TIME";
    public static final String AUTOLOCK_TIME_SEPARATOR = ":";
    public static final char TIMEOUT_HOURS_SUFFIX = 'h';
    /**
     * Hours and minutes are told apart by the suffix char alone. Minutes use the char with code 0
     * rather than a letter, so any code building or parsing a timeout must handle that char
     * explicitly.
     */
    public static final char TIMEOUT_MINUTES_SUFFIX = '\0';

    public static final String ELEM_SELF_DESTRUCT = "KILL";
    public static final String ATTR_BADPASSWORD_LIMIT = "BADPWD";
    /**
     * ATTR_TIMEOUT_LIMIT shares the text "TIME" with ATTR_AUTOLOCK_TIME. In XML an attribute name
     * only has to be unique within its own element, here KILL and AUTOLOCK.
     */
    public static final String ATTR_TIMEOUT_LIMIT = "TIME";

    public static final String ELEM_OWNER_INFO = "OWNER-INFO";
    public static final String ATTR_OWNER_INFO_NAME = "NAME";
    public static final String ATTR_OWNER_INFO_INFO = "INFO";

    /* Constants needed for the Programs, General, and Power data sections.*/
    public static final String ELEM_APPRULE = "APPRULE";
    public static final String ATTR_APPRULE_NAME = "App";
    public static final String ATTR_APPRULE_CREATOR = "Creator";
    public static final String ATTR_APPRULE_ICON = "Icon";
    public static final String ATTR_APPRULE_REMOVE = "Remove";
    public static final String ATTR_APPRULE_REMOVEALL = "RemoveAll";
    public static final String ATTR_APPRULE_USECARDS = "UseCards";

    public static final String ELEM_MENUITEM = "MENUITEM";
    public static final String ATTR_MENUITEM_NAME = "Name";
    public static final String ATTR_MENUITEM_PATH = "Path";
    public static final String ATTR_MENUITEM_REMOVEALL = "RemoveAll";
    public static final String ATTR_MENUITEM_HIDEPROGRAMS = "HidePrograms";
    public static final String ATTR_MENUITEM_ARGUMENT = "Argument";

    public static final String ELEM_APPLICATION = "APPLICATION";
    public static final String ATTR_APPLICATION_APP = "App";

    /**
     * ELEM_CLICFG_GENERAL further down has the same text "GENERAL", so a GENERAL tag alone cannot
     * tell the two apart. Only the enclosing element distinguishes them.
     */
    public static final String ELEM_GENERAL = "GENERAL";
    public static final String ATTR_GENERAL_OFF = "AutoOff";
    public static final String ATTR_GENERAL_CRADLE = "Cradle";
    public static final String ATTR_GENERAL_SYSSND = "SysSnd";
    public static final String ATTR_GENERAL_ALRMSND = "AlrmSnd";
    public static final String ATTR_GENERAL_GAMESND = "GameSnd";
    public static final String ATTR_GENERAL_ALRMVIB = "AlrmVib";
    public static final String ATTR_GENERAL_ALRMLED = "AlrmLED";
    public static final String ATTR_GENERAL_BEAMRCV = "BeamRcv";

    public static final String ELEM_ACCESSPOINTLIST = "ACCESSPOINTLIST";
    public static final String ACCESSPOINTLIST_ENABLE = "Enable";

    public static final String ELEM_ACCESSPOINT = "ACCESSPOINT";
    public static final String ATTR_ADDRESS = "Address";

    public static final String ELEM_POWER = "POWER";
    public static final String ATTR_POWER_BATTTIMEOUT = "BattTimeout";
    public static final String ATTR_POWER_EXTTIMEOUT = "ExtTimeout";

    public static final String ELEM_INVSECTION = "INVSECTION";
    public static final String ATTR_INVSECTION_NAME = "Name";

    public static final String ELEM_INVOBJECT = "INVOBJECT";

    public static final String ELEM_INVFIELD = "INVFIELD";
    public static final String ATTR_INVFIELD_NAME = "Name";
    public static final String ATTR_INVFIELD_VALUE = "Value";
    public static final String ATTR_INVFIELD_TYPE = "Type";

    public static final String INVSECTION_NETWORK = "Network";

    public static final String ELEM_COLLECT_INVENTORY = "COLLECT-INVENTORY";
    public static final String ATTR_HARDWARE = "HW";
    public static final String ATTR_SOFTWARE = "SW";

    /* Constants needed for Maintenance: Inventory client configuration data section. */
    public static final String ELEM_CLICFG_GENERAL = "GENERAL";
    public static final String ATTR_GENERAL_ENABLE = "Enable";
    public static final String ATTR_GENERAL_OVERRIDE = "Override";
    public static final String ELEM_MISCINFO = "MISCINFO";
    public static final String ELEM_APPSCAN = "APPSCAN";
    public static final String ELEM_POLICYSCAN = "POLICYSCAN";
    public static final String ELEM_MAINTSCAN = "MAINTSCAN";
    public static final String ELEM_GROUPUPDATE = "GROUPUPDATE";
    public static final String ATTR_SCHEDULE_PERIOD = "Period";

    /* Constants needed for Maintenance: Event client configuration data section. */
    public static final String ELEM_EVENTPURGE = "EVENTPURGE";
    public static final String ATTR_EVENTPURGE_DAYS = "Days";

    /* Constants needed for the Deletion section data */
    public static final String ELEM_DELETION_FILES = "FILES";
    public static final String ATTR_FILES_NAME = "Name";
    public static final String ATTR_FILES_PATH = "Path";
    public static final String ELEM_DELETION_MISC = "MISC";
    public static final String ATTR_MISC_REQUIRED = "Required";
    public static final String ATTR_MISC_STORAGE_CARD = "StorageCard";
}
