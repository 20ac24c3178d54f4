package com.novell.application.servman.admin.ndssnapins;

/**
 * Description: class Const
 */
public class Const
 {
	/* zenlocZENworksProvider policies */
	/**
	 *  <p>Object type - Server Down schedule policy </p>
	 */
	public static final String OBJ_SCHEDULE_DOWN_POLICY 	= "zenzfsScheduledDownPolicy";
	/**
	 *  <p>Object type - Server Downing policy </p>
	 */
	public static final String OBJ_SERVER_DOWNING_POLICY 	= "zenzfsServerDowningPolicy";
	/**
	 *  <p>Object type - SNMP community policy </p>
	 */
	public static final String OBJ_COMMUNITY_POLICY 		= "zenzfsNwSNMPCommunityStrings";
	/**
	 *  <p>Object type - SNMP Trap Schedule </p>
	 */
	public static final String OBJ_SNMP_TRAP_SCHEDULE		= "zenzfsNwSNMPTrapTargetSchedule";

	/* zenlocZenPolicy policies */
	/**
	 *  <p>Object type - ZFS policy </p>
	 */
	public static final String OBJ_ZFS_POLICY 				= "zenzfsZFSPolicy";
	/**
	 *  <p>Object type - Scheduled Run Policy </p>
	 */
	public static final String OBJ_SCHEDULED_RUN_POLICY 	= "zenzfsScheduledRunPolicy";
	/**
	 *  <p>Object type - Text file policy </p>
	 */
	public static final String OBJ_TEXT_FILE_POLICY 		= "zenzfsTextFilePolicy";
	/**
	 *  <p>Object type - Server Script policy </p>
	 */
	public static final String OBJ_SERVER_SCRIPT_POLICY 	= "zenzfsServerScriptPolicy";
	/**
	 *  <p>Object type - Set Parameter policy </p>
	 */
	public static final String OBJ_SET_PARAM_POLICY 		= "zenzfsSetServerParamPolicy";
	/**
	 *  <p>Object type - Copy policy </p>
	 */
	public static final String OBJ_COPY_POLICY 				= "zenzfsCopyPolicy";
	/**
	 *  <p>Object type - Prohibited File policy </p>
	 */
	public static final String OBJ_PROHIBITED_FILE_POLICY 	= "zenzfsProhibitedFilePolicy";

	/* zenlocZenLocator policies */
	/**
	 *  <p>Object type - Database Location policy </p>
	 */
	public static final String OBJ_DATABASE_POLICY 			= 
		"zenlocDatabaseLocationPolicy";
	/**
	 *  <p>Object type - SMTP Host policy </p>
	 */
	public static final String OBJ_SMTP_HOST_POLICY 		= 
		"zenlocSMTPHostPolicy";
	/**
	 *  <p>Object type - SNMP Trap policy </p>
	 */
	public static final String OBJ_ZEN_SNMP_TRAP_POLICY 	= 
		"zenlocSNMPTrapPolicy";

	/* Policy Object Class */
	/**
	 *  <p>Object type - SNMP Trap target policy </p>
	 */
	public static final String OBJ_ZEN_SNMP_TRAP_TARGET_POLICY =
		"zenlocSNMPTrapTargetPolicy";
	/**
	 *  <p>Object type - Zen database </p>
	 */
	public static final String OBJ_ZEN_DATABASE 			= 
		"zendbDatabase";
	/**
	 *  <p>Object type - ZFS License object</p>
	 */
	public static final String OBJ_ZFS_LICENSE_REF			= 
		"NLS:Product Container";
	/**
	 *  <p>Object type - ZFS License location policy</p>
	 */
	public static final String OBJ_ZENLOC_ZFS_LICENSE_POLICY= 
		"zenzfsZFSLicenseLocationPolicy";

	/* Attributes */
	/**
	 *  <p>Attribute - ZFS policy attributes</p>
	 */
	public static final String ATT_ZFS_POLICY_ATTRIBUTE 		= 
		"zenzfsPolicyAttribute";
	/**
	 *  <p>Attribute - ZFS target servers list</p>
	 */
	public static final String ATT_ZFS_SERVER_LIST_FOR_PARAM 	= 
		"zenzfsServerListForParams";
	/**
	 *  <p>Attribute - ZFS server down procedure</p>
	 */
	public static final String ATT_ZFS_PROCEDURE 				= 
		"zenzfsProcedure";
	/**
	 *  <p>Attribute - ZFS server down condition</p>
	 */
	public static final String ATT_ZFS_CONDITIONS 				= 
		"zenzfsConditions";
	/**
	 *  <p>Attribute - ZFS server down alerts</p>
	 */
	public static final String ATT_ZFS_ALERT_LIST 				= 
		"zenzfsAlertList";
	/**
	 *  <p>Attribute - ZFS server down user message</p>
	 */
	public static final String ATT_ZFS_TARGETED_MESSAGE 		= 
		"zenzfsTargetedMessage";
	/**
	 *  <p>Attribute - ZFS server downing logging</p>
	 */
	public static final String ATT_ZFS_LOGGING 					= 
		"zenzfsLogging";
	/**
	 *  <p>Attribute - ZFS server down alert information</p>
	 */
	public static final String ATT_ZFS_ALERT_INFORMATION 		= 
		"zenzfsAlertInformation";
	/**
	 *  <p>Attribute - ZFS server down procedure to end processes</p>
	 */
	public static final String ATT_ZFS_PROCESSES 				= 
		"zenzfsProcesses";
	/**
	 *  <p>Attribute - ZFS server down active connections</p>
	 */
	public static final String ATT_ZFS_CONDITIONAL_CONN_LIST 	= 
		"zenzfsConditionalConnectionList";
	/**
	 *  <p>Attribute - ZFS server down broadcast message</p>
	 */
	public static final String ATT_ZFS_BROADCAST_MESSAGE 		= 
		"zenzfsBroadcastMessage";
	/**
	 *  <p>Attribute - SNMP monitor community</p>
	 */
	public static final String ATT_ZFS_MONITOR_COMMUNITY 		= 
		"zenzfsMonitorCommunity";
	/**
	 *  <p>Attribute - SNMP community control community</p>
	 */
	public static final String ATT_ZFS_CONTROL_COMMUNITY 		= 
		"zenzfsControlCommunity";
	/**
	 *  <p>Attribute - SNMP trap community</p>
	 */
	public static final String ATT_ZFS_TRAP_COMMUNITY 			= 
		"zenzfsTrapCommunity";
	/**
	 *  <p>Attribute - console prompt</p>
	 */
	public static final String ATT_ZEN_CONSOLE_PROMPT 			= 
		"zenconConsolePrompt";
	/**
	 *  <p>Attribute - ZFS working directory</p>
	 */
	public static final String ATT_ZFS_WORKING_DIRECTORY 		= 
		"zenzfsWorkingDirectory";
	/**
	 *  <p>Attribute - ZFS broker agent database number of days</p>
	 */
	public static final String ATT_ZFS_MAX_DATABASE_DAYS 		= 
		"zenzfsMaxDatabaseDays";
	/**
	 * Attribute - ZFS policy network port addresses
	 */
	public static final String ATT_ZFS_ZWS_PORT 				= 
		"zenzfsZWSPortNumber";
	/**
	 * Attribute - ZFS policy flags 
	 */
	public static final String ATT_ZFS_POLICY_FLAGS 			= 
		"zenzfsPolicyFlags";
	/**
	 * Attribute - ZFS email targets
	 */
	public static final String ATT_ZFS_EMAIL_TARGET 			= 
		"zenconEMailTarget";
	/**
	 * Attribute - ZFS policy email addresses
	 */
	public static final String ATT_ZFS_EMAIL_ADDRESS 			= 
		"zenconEMailAddress";
	/**
	 * Attribute - ZFS policy license certificate
	 */
	public static final String ATT_ZFS_ZFS_LICENSE 				= 
		"zenzfsZFSLicense";
	/**
	 * Attribute - ZenDatabase policy location of DB
	 */
	public static final String ATT_ZFS_DATABASE_URL 			= 
		"Network Address";      
	/**
	 * Attribute - ZenDatabase policy location of DB server
	 */
	public static final String ATT_ZFS_DATABASE_DN 				= 
		"Host Server";
	/**
	 * Attribute - Zen database policy user name
	 */
	public static final String ATT_ZFS_DATABASE_USER 			= 
		"zendbUser";
	/**
	 * Attribute - Zen database policy password
	 */
	public static final String ATT_ZFS_DATABASE_PASSWORD 		= 
		"zendbPassword";
	/**
	 * Attribute - Zen database policy JDBC driver
	 */
	public static final String ATT_ZFS_DATABASE_DRIVER 			= 
		"zendbJDBCDriver";
	/**
	 * Attribute - Zen database policy JDBC protocol
	 */
	public static final String ATT_ZFS_DATABASE_PROTOCOL 		= 
		"zendbJDBCProtocol";
	/**
	 * Attribute - Zen database policy JDBC sub-protocol
	 */
	public static final String ATT_ZFS_DATABASE_SUBPROTOCOL 	= 
		"zendbJDBCSubProtocol";
	/**
	 * Attribute - Zen database policy JDBC sub-name
	 */
	public static final String ATT_ZFS_DATABASE_SUBNAME 		= 
		"zendbJDBCSubName";
	/**
	 * Attribute - Zen database policy JDBC port
	 */
	public static final String ATT_ZFS_DATABASE_PORT 			= 
		"zendbJDBCPort";
	/**
	 * Attribute - Zen database policy JDBC flags
	 */
	public static final String ATT_ZFS_DATABASE_FLAGS 			= 
		"zendbJDBCFlags";
	/**
	 * Attribute - SMTP host policy location
	 */
	public static final String ATT_ZFS_SMTP_HOST 				= 
		"Network Address";
	/**
	 * Attribute - SNMP trap targets
	 */
	public static final String ATT_ZEN_SNMP_TARGETS 			= 
		"zenlocSNMPTargets";
	/**
	 * Attribute - Generic ZFS policy
	 */
	public static final String ATT_ZEN_ZFS_POLICY 				= 
		"zenzfsGenericPolicy";
	/**
	 * Attribute - ZFS ZWS port number (same attribute as ATT_ZFS_ZWS_PORT)
	 */
	public static final String ATT_ZFS_ZWSPORT 					= 
		"zenzfsZWSPortNumber";
 }
