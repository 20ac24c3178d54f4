package com.novell.zenworks.desktop.inventory.common;

/**
 * Common Constants to be used between the LDAPUtility and Inventory Common lib
 */

public interface ZENWorksInventoryConstants
{
	final static String SINGLE_INST_PORT = "SingletonPort";

	// Database location Policy attributes
	final static String DATABASE_LOCATION_POLICY_DN = "DatabaseLocationPolicyDN";
	// Roll-Up policy attributes
	final static String ROLL_UP_POLICY_DN = "RollUpPolicyDN";
	// Inventory service related stuff
	final static String INV_SERVICE_OBJECT = "InvServiceObj";
	// Database policy related stuff
	final static String DB_OBJECT = "DbObj";
	// Cascade Init Time
	final static String CASCADE_INIT_TIME = "CascadeInitTime";
	// Subscriber NetAdd list
	final static String SUBSCRIBER_NET_ADDR_OBJECT = "SubscriberNetAddrObj";
	
	//INV SERVICE CONSTANTS NEEDED BY SERVICE UTILITY
	// PLS DO NOT CHANGE THIS CONSTANT AND THEIR USAGE.
	final static String STORE_ROLLEDUP_AUDIT_DATA="StoreRolledupAuditData";

	// NDS schema binary attribute types.  Some of the
	// constants may not be used.  These attributes need to be dealt with differently.
	static final String LDAP_BINARY_ATTRIBUTE_TYPES = "zeninvSchedule zendbJDBCPort zeninvComponentStatus networkAddress zendbJDBCSubName zendbJDBCSubProtocol zendbJDBCProtocol zendbJDBCDriver zeninvServerLog zeninvRollUpLog zeninvScanLog zendbUser zendbPassword zendbJDBCSIDService zeninvInventoryServerIPAddress zeninvProxyServerIPAddress zeninvSyncRepeatInterval";
	
	/**
	 * The binary attribute list above is one space-separated string, so a name containing a space
	 * cannot be listed in it.
	 */
	final static String SCAN_DIR="ScanDir";
	final static String DB_DIR="DbDir";
	final static String ENT_MERGE_DIR="EntMergeDir";
	final static String ENT_PUSH_DIR="EntPushDir";
	static final String SERVER_TYPE = "ServerType";
	static final String LDAP_SERVER = "LDAPServer";
	static final String LDAP_PORT = "LDAPPort";

	/**
	 * Server type codes. A value of 0 matches neither.
	 */
	static final int NETWARE=1;
	static final int NT=2;
    /**
     * Text form of the server type, separate from the int code NETWARE.
     */
    final static String NETWARE_STRING = "NetWare";
    
    // Do not change these values
    static final int SYBASE =0;
    /**
     * Database type codes run 0 to 2. Any other number matches none of them.
     */
    static final int ORACLE =1;
    static final int MSSQL=2;
    // these constants are for XMLRPC , Next Level 
    static final String NEXT_LEVEL_SERVERIPADDRESS="NextLevelServerIPAddress";
    static final String NEXT_LEVEL_SERVERDN="NextLevelServerDN";
    static final String NEXT_LEVEL_SERVER_NAME="NextLevelServerName";
    
    static final String PORT_NUMBER_FOR_XMLRPC="PortNumberForXMLRPC";
    static final String FIREWALL_PROXY_ADDRESS="FirewallProxyAddress"; 
    static final String NDS_TREE="NDSTree";
    static final String INVENTORY_NDS_TREE="InvNdsTree"; 
    static final String INVENTORY_SERVER_DN="InventoryServerDN"; 
    static final String INVENTORY_SERVER_NAME="InventoryServerName"; 
    static final String INVENTORY_SERVICE_DN="InventoryServiceDN";
    static final String DIRECTORY_PROTOCOL="DirectoryProtocol";
    static final String ADMIN_LOGIN="AdminLogin";
 	static final String LDAP_TRACE="LDAPTrace";
   	/**
   	 * "ssl" and "useSSL" are two distinct keys, and neither stands in for the other.
   	 */
   	static final String USE_SSL="ssl";
   	static final String USE_SSL_KEY="useSSL";
   	static final String CLUSTER="Cluster";
}
