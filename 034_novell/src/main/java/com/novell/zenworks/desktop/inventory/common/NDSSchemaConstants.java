/*
 * Collects the directory attribute names and object class names that inventory code reads from and
 * writes to policy and service objects. They are grouped by inventory server, inventory scanner,
 * database policy, JDBC settings, ZFS policy and object classes. As interface fields they are
 * implicitly public, static and final, so any class can name them or implement the interface to
 * use them unqualified. Only the string values reach the directory; the constant names are Java
 * handles, and several of them differ from their values.
 */
package com.novell.zenworks.desktop.inventory.common;

// all the attributes which are part of the policies
public interface NDSSchemaConstants
{
	
	// Inventory server
	static final String ATTR_ZEN_INV_SCAN_FILE_NAME = "zeninvScanFileName"; 
	static final String ATTR_ZEN_INV_INVENTORY_SCAN_LOG = "zeninvScanLog";
	static final String ATTR_ZEN_INV_SCAN_NUMBER = "zeninvScanNumber";
	static final String ATTR_ZEN_INV_HOST_SERVER = "zeninvHostServer";
	static final String ATTR_ZEN_INV_ROLE = "zeninvRole";
	static final String ATTR_ZEN_INV_SCAN_FILE_PATH = "zeninvScanFilePath";
	static final String ATTR_ZEN_INV_DISABLE_SCANS = "zeninvDisableScans";
	static final String ATTR_ZEN_INV_FULL_SCAN = "zeninvFullScan";
	/**
	 * CASCADE in the constant name matches RollUp in the value, as with the last-successful time
	 * attribute below.
	 */
	static final String ATTR_ZEN_INV_CASCADE_INIT_TIME = "zeninvRollUpInitTime";
	/**
	 * The constant names a subscriber port, but its value names a receiver port attribute; code
	 * passes the value, so its spelling must stay as written.
	 */
	static final String ATTR_ZEN_INV_SUBSCRIBER_PORT_NUM = "zeninvRecieverPortNum";
	static final String ATTR_ZEN_INV_COMPONENTSTATUS = "zeninvComponentStatus";
	static final String ATTR_ZEN_INV_SERVER_LOG = "zeninvServerLog";
	static final String ATTR_ZEN_INV_ROLL_UP_LOG = "zeninvRollUpLog";
	static final String ATTR_ZEN_INV_LAST_SUCC_CASCADING_TIME = "zeninvLastSuccRollUpTime";
	static final String ATTR_ZEN_INV_INV_POLICY_BACKLINKS = "zeninvPolicyBacklinks";
	static final String ATTR_ZEN_INV_CUSTOM_SW_LIST = "zeninvCustomSWList";
	// Inventory scanner
	static final String ATTR_ZEN_INV_SCAN_FILE_PATH_COPY = "zeninvScanFilePathCopy";
	static final String ATTR_ZEN_INV_DISABLE_SCANS_COPY = "zeninvDisableScansCopy";
	static final String ATTR_ZEN_INV_FULL_SCAN_COPY = "zeninvFullScanCopy";
	static final String ATTR_ZEN_INV_SERVICE_DN = "zeninvServiceDN";
	static final String ATTR_ZEN_INV_SCHEDULE = "zeninvSchedule";
	static final String ATTR_ZEN_INV_SCAN_NUM_MODIFY_TIME = "zeninvScanNumModifyTime";
	/**
	 * Unlike the other values, this one has no zen prefix and contains a space.
	 */
	static final String ATTR_NETWORK_ADDRESS = "Network Address";

	
	// Database Policy
	static final String ATTR_ZEN_DB_USER = "zendbUser";
	static final String ATTR_ZEN_DB_PASSWORD = "zendbPassword";
	// JDBC
	static final String ATTR_JDBC_SID_SERVICE = "zendbJDBCSIDService";
	static final String ATTR_DATABASE_TYPE = "zendbDatabaseType";
	static final String ATTR_DATABASE_URL = "zendbURL";
	
	// ZFS Policy 
	static final String ATTR_NEXTLEVEL_IPADDRESS = "zeninvInventoryServerIPAddress";
	static final String ATTR_NEXTLEVEL_INVDN = "zeninvInventoryServer";	
	static final String ATTR_PORT_NUMBER = "zenzfsZWSPortNumber";
	static final String ATTR_FIREWALL_PROXY_ADDRESS = "zeninvProxyServerIPAddress";
	static final String ATTR_ZEN_INV_SYNC_SCHEDULE = "zeninvSyncRepeatInterval";
	
	
	// object classes
	static final String CLASS_ZENWORKS_INVENTORY_SERVICE = "zeninvService";
	static final String CLASS_ZENWORKS_ROLL_UP_POLICY = "zeninvRollUpPolicy";
	// database location policy
	static final String CLASS_DATABASE_LOCATION_POLICY = "zenlocDatabaseLocationPolicy";
	// ZFS policy
	static final String CLASS_ZFS_POLICY = "zenzfsZFSPolicy";
	
}
