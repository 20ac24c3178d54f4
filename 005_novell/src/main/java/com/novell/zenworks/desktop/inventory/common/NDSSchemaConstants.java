/*
 * Schema attribute and class names, as string constants, for reading and writing inventory,
 * database and roll-up settings on directory objects. The values are passed verbatim as schema
 * names, so they must match the directory schema exactly. Several values differ from their
 * constant names.
 */
package com.novell.zenworks.desktop.inventory.common;

/** 
* Interface contains constants of NDS attributes/classes
*/

public interface NDSSchemaConstants
{

	final public static String ATTR_ZEN_INV_SCAN_FILE_NAME = "zeninvScanFileName";
	final public static String ATTR_ZEN_INV_INVENTORY_SCAN_LOG = "zeninvScanLog";
	final public static String ATTR_ZEN_INV_SCAN_NUMBER = "zeninvScanNumber";
	final public static String ATTR_ZEN_INV_HOST_SERVER = "zeninvHostServer";
	final public static String ATTR_ZEN_INV_ROLE = "zeninvRole";
	final public static String ATTR_ZEN_INV_SCAN_FILE_PATH = "zeninvScanFilePath";
	final public static String ATTR_ZEN_INV_DISABLE_SCANS = "zeninvDisableScans";
	final public static String ATTR_ZEN_INV_FULL_SCAN = "zeninvFullScan";
	/**
	 * The constant says CASCADE but the value is the roll-up init time attribute.
	 */
	final public static String ATTR_ZEN_INV_CASCADE_INIT_TIME = "zeninvRollUpInitTime";
	/**
	 * The value is used exactly as spelled, and it names a receiver port although the constant
	 * says subscriber.
	 */
	final public static String ATTR_ZEN_INV_SUBSCRIBER_PORT_NUM ="zeninvRecieverPortNum";
	final public static String ATTR_ZEN_INV_COMPONENTSTATUS ="zeninvComponentStatus";
	final public static String ATTR_ZEN_INV_SERVER_LOG ="zeninvServerLog";
	final public static String ATTR_ZEN_INV_ROLL_UP_LOG ="zeninvRollUpLog";
	/**
	 * As with the init time above, the cascading constant maps to a roll-up attribute name.
	 */
	final public static String ATTR_ZEN_INV_LAST_SUCC_CASCADING_TIME = "zeninvLastSuccRollUpTime";
	final public static String ATTR_ZEN_INV_INV_POLICY_BACKLINKS = "zeninvPolicyBacklinks";
	final public static String ATTR_ZEN_INV_CUSTOM_SW_LIST = "zeninvCustomSWList";	
	/**
	 * Each *_COPY value is an attribute separate from the one without the suffix.
	 */
	final public static String ATTR_ZEN_INV_SCAN_FILE_PATH_COPY = "zeninvScanFilePathCopy";
	final public static String ATTR_ZEN_INV_DISABLE_SCANS_COPY = "zeninvDisableScansCopy";
	final public static String ATTR_ZEN_INV_FULL_SCAN_COPY = "zeninvFullScanCopy";
	final public static String ATTR_ZEN_INV_SERVICE_DN = "zeninvServiceDN";
	final public static String ATTR_ZEN_INV_SCHEDULE = "zeninvSchedule";
	final public static String ATTR_ZEN_INV_SCAN_NUM_MODIFY_TIME = "zeninvScanNumModifyTime";

	/**
	 * This value has a space and no prefix, unlike the other attribute names here.
	 */
	final public static String ATTR_NETWORK_ADDRESS = "Network Address";
	final public static String ATTR_ZEN_DB_USER = "zendbUser";
	final public static String ATTR_ZEN_DB_PASSWORD = "zendbPassword";
	final public static String ATTR_JDBC_SID_SERVICE = "zendbJDBCSIDService";
	final public static String ATTR_DATABASE_TYPE = "zendbDatabaseType";

	final public static String ATTR_DATABASE_URL = "zendbURL";
	/**
	 * NEXTLEVEL constants map to the inventory server IP address attribute and, on the next line,
	 * the inventory server attribute.
	 */
	final public static String ATTR_NEXTLEVEL_IPADDRESS = "zeninvInventoryServerIPAddress";
	final public static String ATTR_NEXTLEVEL_INVDN = "zeninvInventoryServer";
	/**
	 * Carries the zenzfs prefix rather than zeninv.
	 */
	final public static String ATTR_PORT_NUMBER = "zenzfsZWSPortNumber";
	final public static String ATTR_FIREWALL_PROXY_ADDRESS = "zeninvProxyServerIPAddress";
	/**
	 * The value names a repeat interval rather than a schedule.
	 */
	final public static String ATTR_ZEN_INV_SYNC_SCHEDULE = "zeninvSyncRepeatInterval";
	final public static String ATTR_ZEN_INV_DICT_FILE_PATH= "zeninvDictionaryPath";
	final public static String ATTR_ZEN_INV_USE_ROLLUP_CONFIG = "zeninvUseRollupConfiguration";
	
	// Class Names
	final public static String CLASS_ZENWORKS_INVENTORY_SERVICE = "zeninvService";
	/**
	 * Object class names, as opposed to the attribute names above.
	 */
	final public static String CLASS_ZENWORKS_ROLL_UP_POLICY = "zeninvRollUpPolicy";
	final public static String CLASS_DATABASE_LOCATION_POLICY = "zenlocDatabaseLocationPolicy";		
	final public static String CLASS_ZFS_POLICY = "zenzfsZFSPolicy";
	
	
} // NDSSchemaConstants
