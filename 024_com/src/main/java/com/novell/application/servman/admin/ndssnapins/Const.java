/*
 * Holds the directory schema names used by the policy snap-ins: object class names with the OBJ_
 * prefix and attribute names with the ATT_ prefix. PolicyInitialization passes OBJ_ values to the
 * console shell to choose which object classes a page exclusion applies to.
 * PolicyNamesResourceBundle keys its display names by the same class strings, written out there as
 * literals, so a value changed here must be changed there too.
 */
package com.novell.application.servman.admin.ndssnapins;

/**
 * Has only static final constants and no behaviour, so nothing here depends on the order in which
 * classes load.
 */
public class Const{
    /**
     * Object class names; the zenzfs and zenloc prefixes are kept exactly as the schema spells
     * them, since the shell matches them as plain strings.
     */
    public static final String					OBJ_SCHEDULE_DOWN_POLICY = "zenzfsScheduledDownPolicy";
    public static final String					OBJ_SERVER_DOWNING_POLICY = "zenzfsServerDowningPolicy";
    public static final String					OBJ_COMMUNITY_POLICY = "zenzfsNwSNMPCommunityStrings";
    public static final String					OBJ_SNMP_TRAP_SCHEDULE = "zenzfsNwSNMPTrapTargetSchedule";
    public static final String					OBJ_ZFS_POLICY = "zenzfsZFSPolicy";
    public static final String					OBJ_SCHEDULED_RUN_POLICY = "zenzfsScheduledRunPolicy";
    public static final String					OBJ_TEXT_FILE_POLICY = "zenzfsTextFilePolicy";
    public static final String					OBJ_SERVER_SCRIPT_POLICY = "zenzfsServerScriptPolicy";
    public static final String					OBJ_SET_PARAM_POLICY = "zenzfsSetServerParamPolicy";
    public static final String					OBJ_DATABASE_POLICY = "zenlocDatabaseLocationPolicy";
    public static final String					OBJ_SMTP_HOST_POLICY = "zenlocSMTPHostPolicy";
    public static final String					OBJ_ZEN_SNMP_TRAP_POLICY = "zenlocSNMPTrapPolicy";
    public static final String					OBJ_ZEN_SNMP_TRAP_TARGET_POLICY = "zenlocSNMPTrapTargetPolicy";
    public static final String					OBJ_ZEN_DATABASE = "zendbDatabase";
    /**
     * Unlike the other class names this value has no zen prefix and contains a colon and a space,
     * so it must not be trimmed or split when used as a key.
     */
    public static final String					OBJ_ZFS_LICENSE_REF = "NLS:Product Container";
    public static final String					OBJ_ZENLOC_ZFS_LICENSE_POLICY = "zenzfsZFSLicenseLocationPolicy";
    public static final String					OBJ_COPY_POLICY = "zenzfsCopyPolicy";
    public static final String					OBJ_PROHIBITED_FILE_POLICY = "zenzfsProhibitedFilePolicy";

	/**
	 * Attribute names read and written on the policy objects; each value is the exact schema
	 * attribute name.
	 */
	public static final String					ATT_ZFS_POLICY_ATTRIBUTE= "zenzfsPolicyAttribute";
	public static final String					ATT_ZFS_SERVER_LIST_FOR_PARAM= "zenzfsServerListForParams";
	public static final String					ATT_ZFS_PROCEDURE= "zenzfsProcedure";
	public static final String					ATT_ZFS_CONDITIONS= "zenzfsConditions";
	public static final String					ATT_ZFS_ALERT_LIST= "zenzfsAlertList";
	public static final String					ATT_ZFS_TARGETED_MESSAGE= "zenzfsTargetedMessage";
	public static final String					ATT_ZFS_LOGGING= "zenzfsLogging";
	public static final String					ATT_ZFS_ALERT_INFORMATION= "zenzfsAlertInformation";
	public static final String					ATT_ZFS_PROCESSES= "zenzfsProcesses";
	public static final String					ATT_ZFS_CONDITIONAL_CONN_LIST= "zenzfsConditionalConnectionList";
	public static final String					ATT_ZFS_BROADCAST_MESSAGE= "zenzfsBroadcastMessage";
	public static final String					ATT_ZFS_MONITOR_COMMUNITY= "zenzfsMonitorCommunity";
	public static final String					ATT_ZFS_CONTROL_COMMUNITY= "zenzfsControlCommunity";
	public static final String					ATT_ZFS_TRAP_COMMUNITY= "zenzfsTrapCommunity";
	/**
	 * This value and the two e-mail attributes below use the zencon prefix rather than zenzfs,
	 * even though their constant names start with ATT_ZFS.
	 */
	public static final String					ATT_ZEN_CONSOLE_PROMPT = "zenconConsolePrompt";
	public static final String					ATT_ZFS_WORKING_DIRECTORY = "zenzfsWorkingDirectory";
	public static final String					ATT_ZFS_MAX_DATABASE_DAYS = "zenzfsMaxDatabaseDays";
	public static final String					ATT_ZFS_ZWS_PORT = "zenzfsZWSPortNumber";
    public static final String					ATT_ZFS_POLICY_FLAGS = "zenzfsPolicyFlags";
    public static final String					ATT_ZFS_EMAIL_TARGET = "zenconEMailTarget";
    public static final String					ATT_ZFS_EMAIL_ADDRESS = "zenconEMailAddress";
    public static final String					ATT_ZFS_ZFS_LICENSE = "zenzfsZFSLicense";
    
	/**
	 * These two values are plain directory attribute names with no zen prefix, and
	 * ATT_ZFS_SMTP_HOST below holds the same "Network Address" string, so both constants refer to
	 * one attribute.
	 */
	public static final String					ATT_ZFS_DATABASE_URL = "Network Address";
	public static final String					ATT_ZFS_DATABASE_DN	= "Host Server";
	/**
	 * These attributes share the zendb prefix of OBJ_ZEN_DATABASE.
	 */
	public static final String					ATT_ZFS_DATABASE_USER= "zendbUser";
	public static final String					ATT_ZFS_DATABASE_PASSWORD= "zendbPassword";
	public static final String					ATT_ZFS_DATABASE_DRIVER= "zendbJDBCDriver";
	public static final String					ATT_ZFS_DATABASE_PROTOCOL= "zendbJDBCProtocol";
	public static final String					ATT_ZFS_DATABASE_SUBPROTOCOL= "zendbJDBCSubProtocol";
	public static final String					ATT_ZFS_DATABASE_SUBNAME= "zendbJDBCSubName";
	public static final String					ATT_ZFS_DATABASE_PORT= "zendbJDBCPort";
    public static final String					ATT_ZFS_DATABASE_FLAGS = "zendbJDBCFlags";
    
	public static final String					ATT_ZFS_SMTP_HOST = "Network Address";
	public static final String					ATT_ZEN_SNMP_TARGETS = "zenlocSNMPTargets";
	public static final String					ATT_ZEN_ZFS_POLICY = "zenzfsGenericPolicy";
	/**
	 * Holds the same value as ATT_ZFS_ZWS_PORT, so either constant names the same attribute.
	 */
	public static final String					ATT_ZFS_ZWSPORT = "zenzfsZWSPortNumber";
}
