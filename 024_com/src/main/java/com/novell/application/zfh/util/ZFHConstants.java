/*
 * Holds shared constant values for modelling handheld management objects: boolean strings, time
 * unit codes, defaults for property pages, and numeric codes for server, device, object, policy
 * and application states. It also holds sets of characters to reject when checking file names,
 * paths and command line arguments. The class is final and has only static final fields, so
 * callers read these values directly and share no state. Several defaults are written in terms of
 * the codes defined here, so a code and its default must change together.
 */
package com.novell.application.zfh.util;

/**
 * This class represents a set of constants that are used when modelling
 * a ZENworks Handheld Management specific object.
 *
 */
public final class ZFHConstants
{
	/**
	 * Literal text for boolean settings kept as strings; it matches what Boolean.toString gives.
	 */
	public static final String TRUE_STRING = "true";
	public static final String FALSE_STRING = "false";

	/**
	 * The unit codes do not run in order of length (hours is 0, minutes is 1), so compare them
	 * only for equality, never by size.
	 */
	public static final int UNITS_HOURS  = 0;
	public static final int UNITS_MINUTES = 1;
	public static final int UNITS_DAYS = 2;
	public static final int UNITS_WEEKS = 3;

	// Device management property page settings
	public static final boolean     DEFAULT_DISABLE_CREATE = false;
	/**
	 * The string form must stay equal to String.valueOf(DEFAULT_DISABLE_CREATE) so the boolean and
	 * text defaults agree.
	 */
	public static final String      DEFAULT_DISABLE_CREATE_STRING = "false";
	public static final boolean     DEFAULT_ENABLE_PLATFORM = false;
	public static final String      DEFAULT_ENABLE_PLATFORM_STRING = "false";
	public static final String      DEFAULT_ABSOLUTE_PATH = "";
	public static final String      DEFAULT_RELATIVE_PATH = "";
	/**
	 * Written as text, but its value "2" is the same as RELATIVE_TO_SERVER below, so the default
	 * picks that choice.
	 */
	public static final String      DEFAULT_RELATIVE_TO_STRING = "2";
	public static final int         RELATIVE_TO_ASSOCIATION = 0;
	public static final int         RELATIVE_TO_DN = 1;
	public static final int         RELATIVE_TO_SERVER = 2;
	/**
	 * The value "0" is the same character as HH_NAME_DEVICE below, so the default name format
	 * picks that choice.
	 */
	public static final String  	DEFAULT_HANDHELD_NAME = "0";
	public static final String	    DEFAULT_USER_DEFINED_STRING = "";

	//Defines for auto name formatting
	public static final char    HH_NAME_DEVICE='0';
	public static final char    HH_NAME_USER='1';
	public static final char    HH_NAME_COMPUTER='2';
	public static final char    HH_NAME_USER_DEFINED='3';
	/**
	 * The backslash escape char is also the first char of HH_USERDEF_ESCAPED_CHARS, so it appears
	 * in both.
	 */
	public static final char    HH_USERDEF_ESCAPE_CHAR='\\';
	/**
	 * Holds two chars, a backslash and a comma.
	 */
	public static final String	HH_USERDEF_ESCAPED_CHARS = "\\,";

	//server types
	public static final int  SERVER_TYPE_UNKNOWN = 0;
	public static final int  SERVER_TYPE_HOTSYNC = 1;
	public static final int  SERVER_TYPE_PALMSERVER = 2;
	public static final int  SERVER_TYPE_XTNDCONNECT = 3;
	public static final int  SERVER_TYPE_ACTIVESYNC = 4;
	public static final int  SERVER_TYPE_IPSERVER = 5;

	// Search types.
	public static final int    SEARCH_TYPE_ROOT                 = 0;
	public static final int    SEARCH_TYPE_OBJECT_CONTAINER     = 1;
	public static final int    SEARCH_TYPE_PARTITION            = 2;
	public static final int    SEARCH_TYPE_SELECTED_CONTAINER   = 3;

	// Defines for Application Options App Search Order.
	public static final char    APP_SEARCH_OBJECT='0';
	public static final char    APP_SEARCH_GROUP='1';
	public static final char    APP_SEARCH_CONTAINER='2';

	public static final String  DEFAULT_APP_SEARCH_DN = "[Root]";
	public static final int     DEFAULT_APP_SEARCH_LEVELS = 0;
	public static final int     DEFAULT_APP_SEARCH_TYPE = 0;
	/**
	 * One char per search step, built from APP_SEARCH_OBJECT, APP_SEARCH_GROUP and
	 * APP_SEARCH_CONTAINER; "012" puts object first, then group, then container.
	 */
	public static final String  DEFAULT_APP_SEARCH_ORDER = "012";

	//Palm auto lock selections
	public static final int     PALM_AUTO_LOCK_NEVER=0;
	public static final int     PALM_AUTO_LOCK_POWER_OFF=1;
	public static final int     PALM_AUTO_LOCK_PRESET_TIME=2;
	public static final int     PALM_AUTO_LOCK_PRESET_DELAY=3;
	/**
	 * These two share the values 0 and 1 with the lock choices above, so they are a separate set
	 * of codes for the delay units.
	 */
	public static final int     PALM_AUTO_LOCK_DELAY_HOURS=0;
	public static final int     PALM_AUTO_LOCK_DELAY_MINUTES=1;

	//Win CE button settings
	public static final int     CE_BUTTON_FUNCTION_START_MENU    = 1;
	public static final int     CE_BUTTON_FUNCTION_INPUT_PANEL   = 2;
	public static final int     CE_BUTTON_FUNCTION_TODAY         = 4;
	public static final int     CE_BUTTON_FUNCTION_SCROLL_UP     = 5;
	public static final int     CE_BUTTON_FUNCTION_SCROLL_DOWN   = 6;
	public static final int     CE_BUTTON_FUNCTION_SCROLL_LEFT   = 7;
	public static final int     CE_BUTTON_FUNCTION_SCROLL_RIGHT  = 8;
	public static final int     CE_BUTTON_FUNCTION_NONE	         = 9;

	//Palm button settings
	public static final int     PALM_RONAMATIC_FUNCTION_BACKLIGHT = 0x0113;
	public static final int     PALM_RONAMATIC_FUNCTION_KEYBOARD = 0x0109;
	public static final int     PALM_RONAMATIC_FUNCTION_GRAFFITI = 0x010f;
	public static final int     PALM_RONAMATIC_FUNCTION_LOCK = 0x0112;
	public static final int     PALM_RONAMATIC_FUNCTION_BEAM = 0x0116;

	// Policy state values on the server.
	public static final byte POLICY_STATE_UNKNOWN     = 0;
	/**
	 * Stored as byte, so any new state code must fit in -128 to 127.
	 */
	public static final byte POLICY_STATE_PENDING     = 1;
	public static final byte POLICY_STATE_ENFORCED    = 2;
	public static final byte POLICY_STATE_ENFORCE_ERR = 3;
	public static final byte POLICY_STATE_DISABLED    = 4;

	// Application status values on the server.
	public static final byte APP_STATUS_DELETED       = 0;
	public static final byte APP_STATUS_INSTALLED     = 1;
	public static final byte APP_STATUS_PENDING       = 2;
	public static final byte APP_STATUS_FAILED        = 3;
	public static final byte APP_STATUS_NEW           = 4;
	public static final byte APP_STATUS_REQUESTED     = 5;
	public static final byte APP_STATUS_SUSPENDED     = 6;
	public static final byte APP_STATUS_POSTPONED     = 7;
	public static final byte APP_STATUS_CANCELLED     = 8;
	/**
	 * 127 is Byte.MAX_VALUE, the largest value a byte field can hold.
	 */
	public static final byte APP_STATUS_UNKNOWN       = 127;

	// Object type values on the server.
	public static final int OBJECT_TYPE_UNKNOWN         = 0;
	public static final int OBJECT_TYPE_POLICY          = 1;
	public static final int OBJECT_TYPE_POLICY_PACKAGE  = 2;
	public static final int OBJECT_TYPE_APPLICATION     = 3;
	public static final int OBJECT_TYPE_HANDHELD        = 4;
	public static final int OBJECT_TYPE_GROUP           = 5;
	public static final int OBJECT_TYPE_PROXY           = 6;
	public static final int OBJECT_TYPE_TASK            = 7;
	public static final int OBJECT_TYPE_USER            = 8;

	// Machine Type Values on the server.
	public static final int MACHINE_TYPE_SERVER         = 1;
	public static final int MACHINE_TYPE_PROXY          = 2;
	public static final int MACHINE_TYPE_RIM            = 3;
	public static final int MACHINE_TYPE_DESKTOP_SYNC   = 4;
	public static final int MACHINE_TYPE_ACCESS_POINT   = 5;

	// Device type values on the server.
	public static final int DEVICE_TYPE_UNKNOWN    = 0;
	public static final int DEVICE_TYPE_PALM       = 1;
	public static final int DEVICE_TYPE_POCKET_PC  = 2;
	/**
	 * The values jump from 2 to 7; codes 3 to 6 are not defined here.
	 */
	public static final int DEVICE_TYPE_RIM        = 7;

	public static final int PALM_APP_NAME_LEN       = 31;
	public static final int WINCE_APP_NAME_LEN      = 50;

	// Used for validation of data in fields
	public static final String INVALID_WINDOWS_FILENAME_CHARS =
		"\\/:*?\"<>|";

	/**
	 * The same as INVALID_WINDOWS_FILENAME_CHARS with the two wildcards '*' and '?' taken out.
	 */
	public static final String INVALID_WINDOWS_FILENAME_CHARS_NO_WILDCARD =
		"\\/:\"<>|";

	/**
	 * Also drops the double quote, so it differs from the full set by '*', '?' and '"'.
	 */
	public static final String INVALID_WINDOWS_FILENAME_CHARS_NO_WILDQUOTE =
		"\\/:<>|";

	/**
	 * Unlike the file name set it leaves out backslash and colon, so a drive letter and folder
	 * separators pass the check.
	 */
	public static final String INVALID_WINDOWS_PATH_CHARS =
		"/*?\"<>|";

	// This is specific for Win CE.
	public static final String INVALID_WINCE_PATH_CHARS =
		":/*?\"<>|";

	// used for validation of command line arguments
	public static final char
	WILDCARD_QUESTIONMARK_CHAR         = '?';
	/**
	 * Both wildcards also appear in INVALID_ARGUMENT_CHARS: '*' is listed there and '?' is not.
	 */
	public static final char
	WILDCARD_ASTERISK_CHAR             = '*';

	// Invalid characters for command line arguments.
	public static final String
	INVALID_ARGUMENT_CHARS = "*\"<>|";

	// Indicates the sound options.
	public static final int PALM_SOUND_OFF = 0;
	/**
	 * The levels rise from off at 0 to high at 3, one step each.
	 */
	public static final int PALM_SOUND_LOW = 1;
	public static final int PALM_SOUND_MEDIUM = 2;
	public static final int PALM_SOUND_HIGH = 3;


	// For default values in UI controls
	public static final int     DEF_SCAN_PERIOD_NUM = 1;
	/**
	 * With DEF_SCAN_PERIOD_NUM of 1 this gives a default scan period of one hour.
	 */
	public static final int     DEF_SCAN_PERIOD_UNITS = UNITS_HOURS;
	public static final int     DEF_GROUP_UPDATE_NUM = 1;
	public static final int     DEF_GROUP_UPDATE_UNITS = UNITS_HOURS;
	/**
	 * A count of days, not a UNITS code.
	 */
	public static final int     DEF_PURGE_DAYS = 30;


	//Application Destination Types
	public static final int APP_DEST_WINCE = 0;
	/**
	 * Numbered from 0 in steps of one, so the four destinations use 0 to 3.
	 */
	public static final int APP_DEST_PALM = 1;
	public static final int APP_DEST_BLACKBERRY = 2;
	public static final int APP_DEST_TEMPORARY = 3;
}
