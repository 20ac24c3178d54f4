/*
 * Collects shared constants as fields of an interface, which makes each one implicitly public,
 * static and final: string keys naming configuration and directory settings, one space-separated
 * list of LDAP attribute names, display names of two platforms, and small integer codes for the
 * server platform and the database type. A class can implement the interface to use the names
 * without qualifying them.
 */
package com.novell.zenworks.desktop.inventory.common;

public interface ZENWorksInventoryConstants
{
	public static final String SINGLE_INST_PORT     = "SingletonPort";
	public static final String DIRECTORY_PROTOCOL   = "DirectoryProtocol";
	public static final String ADMIN_LOGIN          = "AdminLogin";
	public static final String LDAP_TRACE           = "LDAPTrace";
	/**
	 * USE_SSL and USE_SSL_KEY are two different keys, "ssl" and "useSSL", so swapping one for the
	 * other looks up a different setting.
	 */
	public static final String USE_SSL              = "ssl";
	public static final String CLUSTER              = "Cluster";
	public static final String USE_SSL_KEY          = "useSSL";
	public static final String NDS_TREE             = "NDSTree";
	public static final String INVENTORY_SERVER_DN  = "InventoryServerDN";
	public static final String INVENTORY_SERVER_NAME= "InventoryServerName";
	public static final String INVENTORY_SERVICE_DN = "InventoryServiceDN";
	public static final String SERVER_TYPE          = "ServerType";
	public static final String LDAP_SERVER          = "LDAPServer";
	public static final String LDAP_PORT            = "LDAPPort";
	public static final String INVENTORY_NDS_TREE   = "InvNdsTree";
	public static final String ROLL_UP_POLICY_DN    = "RollUpPolicyDN";
	public static final String DATABASE_LOCATION_POLICY_DN
	                                                = "DatabaseLocationPolicyDN";
	public static final String INV_SERVICE_OBJECT   = "InvServiceObj";
    public static final String DB_OBJECT			= "DbObj";
    public static final String CASCADE_INIT_TIME    = "CascadeInitTime";
    public static final String SUBSCRIBER_NET_ADDR_OBJECT
                                        			= "SubscriberNetAddrObj";
    public static final String STORE_ROLLEDUP_AUDIT_DATA
													= "StoreRolledupAuditData";
	/**
	 * Built only from concatenated literals, so the value is a compile-time constant. It holds 17
	 * attribute names separated by single spaces; a name added to the list needs its own " " or it
	 * runs into its neighbour.
	 */
	public static final String LDAP_BINARY_ATTRIBUTE_TYPES
	                                        		= "zeninvSchedule"+" "+"zendbJDBCPort"+" "+"zeninvComponentStatus"+" "+
	"networkAddress"+" "+"zendbJDBCSubName"+" "+"zendbJDBCSubProtocol"+" "+
	"zendbJDBCProtocol"+" "+"zendbJDBCDriver"+" "+"zeninvServerLog"+" "+
	"zeninvRollUpLog"+" "+"zeninvScanLog"+" "+"zendbUser"+" "+"zendbPassword"+" "+
	"zendbJDBCSIDService"+" "+"zeninvInventoryServerIPAddress"+" "+"zeninvProxyServerIPAddress"+" "+
	"zeninvSyncRepeatInterval";

	public static final String SCAN_DIR             = "ScanDir";
	public static final String DB_DIR               = "DbDir";
	public static final String ENT_MERGE_DIR        = "EntMergeDir";
	public static final String ENT_PUSH_DIR         = "EntPushDir";

	public static final String NETWARE_STRING       = "NetWare";
	public static final String WINDOWS_STRING       = "Windows";

	/**
	 * Platform codes run from 1 to 3, while the database codes below start at 0. A value such as 1
	 * therefore means NETWARE or ORACLE depending only on which field it was read for.
	 */
	public static final int    NETWARE              = 1;
	public static final int    NT                   = 2;
	public static final int    LINUX                = 3;

	public static final int    SYBASE               = 0;
	public static final int    ORACLE               = 1;
	public static final int    MSSQL                = 2;

	public static final String NEXT_LEVEL_SERVERIPADDRESS
													= "NextLevelServerIPAddress";
	public static final String NEXT_LEVEL_SERVERDN	= "NextLevelServerDN";
	public static final String NEXT_LEVEL_SERVER_NAME
													= "NextLevelServerName";
	public static final String PORT_NUMBER_FOR_XMLRPC
													= "PortNumberForXMLRPC";
	public static final String FIREWALL_PROXY_ADDRESS
	= "FirewallProxyAddress";
	public static final String DICTIONARY_PATH
	= "DictionaryPath";
}
