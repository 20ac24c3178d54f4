/*
 * Gathers shared string keys and integer codes in one interface, so any class can use them by name
 * or by implementing it. It holds no methods or state, and the values are compile-time constants.
 */
package com.novell.zenworks.desktop.inventory.common;

/**
 * This interface is for getting all the constants from eDir.
 */
public interface ZENWorksInventoryConstants {

	/**
	 * USE_SSL ("ssl") and USE_SSL_KEY ("useSSL") are distinct strings, so swapping one for the
	 * other changes which key is used.
	 */
	public static final String SINGLE_INST_PORT = "SingletonPort", DIRECTORY_PROTOCOL = "DirectoryProtocol",
			ADMIN_LOGIN = "AdminLogin", LDAP_TRACE = "LDAPTrace", USE_SSL = "ssl", CLUSTER = "Cluster", USE_SSL_KEY = "useSSL";

	/**
	 * NDS_TREE ("NDSTree") differs from INVENTORY_NDS_TREE ("InvNdsTree") declared below; each is
	 * its own key.
	 */
	public static final String NDS_TREE = "NDSTree";

	/**
	 * Each name in this declaration maps to its own string value, and no two are equal.
	 */
	public static final String INVENTORY_SERVER_DN = "InventoryServerDN", INVENTORY_SERVER_NAME = "InventoryServerName", INVENTORY_SERVICE_DN = "InventoryServiceDN",
			SERVER_TYPE = "ServerType", LDAP_SERVER = "LDAPServer", LDAP_PORT = "LDAPPort", INVENTORY_NDS_TREE = "InvNdsTree", ROLL_UP_POLICY_DN = "RollUpPolicyDN",
			DATABASE_LOCATION_POLICY_DN = "DatabaseLocationPolicyDN";

	// Parameters
	public static final String INV_SERVICE_OBJECT = "InvServiceObj", DB_OBJECT = "DbObj", CASCADE_INIT_TIME = "CascadeInitTime",
			SUBSCRIBER_NET_ADDR_OBJECT = "SubscriberNetAddrObj", STORE_ROLLEDUP_AUDIT_DATA = "StoreRolledupAuditData";

	// Space separated list of LDAP attributes with binary values
	public static final String LDAP_BINARY_ATTRIBUTE_TYPES = "zeninvSchedule zendbJDBCPort zeninvComponentStatus networkAddress zendbJDBCSubName zendbJDBCSubProtocol zendbJDBCProtocol zendbJDBCDriver zeninvServerLog zeninvRollUpLog zeninvScanLog zendbUser zendbPassword zendbJDBCSIDService zeninvInventoryServerIPAddress zeninvProxyServerIPAddress zeninvSyncRepeatInterval";

	// LOCATION ATTRIBUTES
	public static final String SCAN_DIR = "ScanDir", DB_DIR = "DbDir", ENT_MERGE_DIR = "EntMergeDir", ENT_PUSH_DIR = "EntPushDir";

	/**
	 * These strings are not linked in code to the integer platform codes below: there is no Linux
	 * string, and the Windows string pairs with no code named Windows.
	 */
	public static final String NETWARE_STRING = "NetWare", WINDOWS_STRING = "Windows";

	// Server platform types
	public static final int NETWARE = 1, NT = 2, LINUX = 3;

	// Database types
	public static final int SYBASE = 0, ORACLE = 1, MSSQL = 2;

	// ROLL UP SERVER ATTRIBUTES CONSTANTS
	public static final String NEXT_LEVEL_SERVERIPADDRESS = "NextLevelServerIPAddress", NEXT_LEVEL_SERVERDN = "NextLevelServerDN",
			NEXT_LEVEL_SERVER_NAME = "NextLevelServerName", PORT_NUMBER_FOR_XMLRPC = "PortNumberForXMLRPC",
			FIREWALL_PROXY_ADDRESS = "FirewallProxyAddress", DICTIONARY_PATH = "DictionaryPath";
}
