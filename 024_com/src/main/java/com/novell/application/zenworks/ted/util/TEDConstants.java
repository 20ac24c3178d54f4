/*
 * Holds the shared constants for the ted package: directory attribute and class names passed to
 * namespace calls, exception codes, platform bit flags, port and rights labels, working-file
 * names, version strings, priority levels and element names for script and distribution settings.
 * Every field is static, so callers read them through the class without an instance.
 * TEDDistributionGroup, for one, passes MEMBER with GROUP_MEMBERSHIP, and CHANNEL_LIST with
 * DISTRIBUTION_LIST, as the attribute pairs of its directory relations.
 */
package com.novell.application.zenworks.ted.util;

/**
 * Final, so it cannot be subclassed. Every field except CHANGE_FILE_NAME is a compile-time
 * constant, which the Java compiler copies into each class that reads it, so changing a value
 * means recompiling those classes as well.
 */
public final class TEDConstants 
{
	// NDS attributes ----------------------------------------------------------

	public static final String	ACTIVE					= "zentedActive";

	public static final String	AGENT_DATA				= "zentedAgentData";

	public static final String	AGENT_NAME				= "zentedAgentName";

	public static final String	CERTIFICATE				= "zentedCertificate";

	/**
	 * Read as typed names by TEDDistributionGroup.getChannels, and paired with DISTRIBUTION_LIST
	 * whenever a channel link is written or removed.
	 */
	public static final String	CHANNEL_LIST			= "zentedChannelList"; // Typed name

	public static final String  CONNECTION_TIMEOUT		= "zentedConnectionTimeout"; 

	public static final String	CRYPTO_DATA				= "zentedCrypto";

	public static final String	DELETE_BEFORE_RECEIVE	= "zentedDeleteBeforeReceive";

	public static final String	DISK_SPACE_TO_LEAVE	= "zentedDiskSpaceToLeave";

	/**
	 * The second attribute of the channel link: TEDDistributionGroup passes it right after
	 * CHANNEL_LIST in every add and remove of a channel.
	 */
	public static final String	DISTRIBUTION_LIST		= "zentedDistributionList"; // Typed name

	public static final String	DISTRIBUTOR_LIST		= "zentedDistributorList";

	public static final String	DISTRIBUTOR_REFRESH_SCHEDULE	= "zentedDistributorRefreshSchedule";

	public static final String EXTRACT_IMMEDIATE 	= "zentedExtractImmediate";

	/**
	 * Unlike its neighbours, this value has no zented prefix.
	 */
	public static final String REVISION				= "Revision";

	public static final String IO_RATE				= "zentedIORate";

	public static final String MAX_DISTRIBUTIONS	= "zentedMaxDistributions";

	public static final String MAX_REVISIONS		= "zentedMaxRevisions";

	public static final String	PARENT_DISTRIBUTOR		= "zentedParentDistributor";
	public static final String	PARENT_SUBSCRIBER		= "zentedParentSubscriber";

	public static final String	PATCHING				= "zentedPatching";

	public static final String	PLATFORM_RESTRICTIONS	= "zentedPlatformRestriction";

	public static final String	PRIORITY				= "zentedPriority";

	public static final String	SCHEDULE				= "zentedSchedule";

	public static final String	SEND_IMMEDIATE			= "zentedSendImmediate";

	public static final String	SERVER					= "zentedServer";

	public static final String	SUBSCRIBER_LIST			= "zentedSubscriberList";

	public static final String	TED_PUBLIC_KEY			= "zentedPublicKey";

	public static final String	THROTTLE_RATES			= "zentedThrottleRates";

	public static final String	USE_DIGEST				= "zentedUseDigest";

	public static final String	USE_POLICY_MESSAGING	= "zentedUsePolicyMessaging";

	public static final String	USE_POLICY_SCHEDULE		= "zentedUsePolicySchedule";

	public static final String USE_POLICY_DISTRIBUTOR_SCHEDULE	= "zentedUsePolicyDistSchedule";

	public static final String	USE_POLICY_SETTINGS		= "zentedUsePolicySettings";

	public static final String	USE_POLICY_VARIABLES	= "zentedUsePolicyVariables";

	public static final String  WORKING_CONTEXT			= "zentedWorkingContext";

	public static final String	VARIABLES				= "zentedVariables";

	public static final String  XML_AGENT_DATA			= "zentedXMLAgentData";

	public static final String  XML_AGENT_DATA_2		= "zentedXMLAgentData2";

	public static final String	XML_INFO				= "zentedXMLInfo";

	public static final String	WORKING_DIRECTORY		= "zentedWorkingDirectory";

	/**
	 * The zencon names cover console, e-mail, log-file and SNMP settings; ZFS_DB_DN, the last of
	 * the group, uses the zenloc prefix instead.
	 */
	public static final String CONSOLE_LEVEL   = "zenconConsoleLevel";
	public static final String EMAIL_ADDRESS   = "zenconEMailAddress";
	public static final String EMAIL_LEVEL     = "zenconEMailLevel";
	public static final String EMAIL_TARGET    = "zenconEMailTarget";
	public static final String LOGFILE         = "zenconLogFile";
	public static final String LOGFILE_LEVEL   = "zenconLogFileLevel";
	public static final String LOG_MAX_DAYS    = "zenconLogMaxDays";
	public static final String SNMP_LEVEL      = "zenconSNMPLevel";
	public static final String ZFS_DB_DN   = "zenlocZFSDatabaseObject";

	// Schema definitions ------------------------------------------------------

	// Classes

	public static final String	CHANNEL				= "zentedChannel2";

	/**
	 * Holds the same string as ZENWORKS_DB further down, so either constant yields this class
	 * name.
	 */
	public static final String  DATABASE			= "zendbDatabase";

	public static final String  DISTRIBUTION		= "zentedDistribution2";

	public static final String	DISTRIBUTION_GROUP	= "zentedDistributionGroup2";

	public static final String	DISTRIBUTOR			= "zentedDistributor2";

	public static final String	EXTERNAL_SUBSCRIBER	= "zentedExternalSubscriber2";

	public static final String	NODE				= "zentedNode2";

	public static final String	POLICY				= "zentedPolicy2";

	public static final String	SUBSCRIBER			= "zentedSubscriber2";

	public static final String	SUBSCRIBER_GROUP	= "zentedSubscriberGroup2";

	public static final String	SUBSCRIBER_NODE		= "zentedSubscriberNode2";

	// Attributes

	public static final String	GUID					= "GUID";

	public static final String	ACL						= "ACL";

	public static final String	DESCRIPTION				= "Description";

	public static final String	CN						= "CN";

	/**
	 * TEDDistributionGroup pairs this with MEMBER, in the same order, both when it adds and when
	 * it removes a member link.
	 */
	public static final String	GROUP_MEMBERSHIP		= "Group Membership";

	public static final String	MEMBER					= "Member";

	public static final String	NETWORK_ADDRESS			= "Network Address";

	/**
	 * From here to DOMAIN the spaces and letter case are part of each value.
	 */
	public static final String	TOP						= "Top";

	public static final String	COUNTRY					= "Country";

	public static final String	LOCALITY				= "Locality";

	public static final String	NCP_SERVER				= "NCP Server";

	public static final String	ORGANIZATION			= "Organization";

	public static final String	OU						= "Organizational Unit";

	public static final String	TREE_ROOT				= "Tree Root";

	public static final String	DOMAIN					= "domain";

	public static final String	ZENWORKS_DB				= "zendbDatabase";

	// Additional NDS ZENworks objects
	public static final String	ZENWORKS_DB_LOC_POLICY	= "zenlocDatabaseLocationPolicy";

	public static final String	ZENWORKS_SNMP_TRAP_TARGET_POLICY	= "zenlocSNMPTrapTargetPolicy";

	public static final String	ZENWORKS_SMTP_HOST_POLICY	= "zenlocSMTPHostPolicy";

	// PolicyPackage Property
	public static final  String ZENTEDPOLICYPACKAGELIST	= "zentedPolicyPackageList";

	// Exception codes and types -----------------------------------------------

	public static final int		NAMESPACE_EXCEPTION			= 0;

	/**
	 * The six exception codes run from 0 to 5 without gaps, so each int stands for exactly one
	 * kind.
	 */
	public static final int		COMPONENT_CREATION_EXCEPTION	= 1;

	public static final int		INVALID_OBJECT_TYPE_PASSED	= 2;

	public static final int		INVALID_PARAMETERS			= 3;

	public static final int		INVALID_NDS_SETUP			= 4;

	public static final int		IO_EXCEPTION				= 5;

	// Bit values --------------------------------------------------------------

	// Platforms

	public static final int		NETWARE_ALL					= 1;

	/**
	 * Each platform value is a distinct power of two, so several fit in one int with bitwise OR
	 * and are tested with AND; for example NETWARE_50 | WINDOWS_NT gives 4 + 32 = 36, and 36 &
	 * LINUX is 0, so Linux is not in that set.
	 */
	public static final int		NETWARE_4x					= 2;

	public static final int		NETWARE_50					= 4;

	public static final int		NETWARE_51					= 8;

	public static final int		NETWARE_5x					= 16;

	public static final int		WINDOWS_NT					= 32;

	public static final int		NETWARE_6x					= 64;

	public static final int		SOLARIS = 128;

	public static final int		LINUX = 256;

	// Port numbers

	public static final String	MAIN_PORT					= "MAIN";

	public static final String	RWC_PORT					= "RWC";

	// NDS Rights

	public static final int 	RIGHTS_READ					= 2;

	/**
	 * The square brackets are part of the value.
	 */
	public static final String 	ALL_ATTR_RIGHTS				= "[All Attributes Rights]";

	// Other -------------------------------------------------------------------

	public static final String	CHANGE_FILE_NAME			= new StringBuffer().append(
																	System.getProperty("user.dir")).append("\\TEDChanges.ser").toString();

	/**
	 * CHANGE_FILE_NAME just above is the one field computed at run time: it is built once, when
	 * the class is initialized, from the user.dir system property followed by a backslash and
	 * TEDChanges.ser, and StringBuffer writes the word null if that property is unset. These file
	 * names, by contrast, are bare names with no directory.
	 */
	public static final String  DIST_FILE					= "distfile.ted";

	public static final String  PRE_CRYPTO_FILE				= "distfile.agent.ted";

	public static final String  SECRET_KEY_FILE				= "secret.ted";

	public static final String  CRYPTO_PARAM_FILE			= "cyrptoParam.ted";

	public static final String	DIGEST_FILE					= "digest.ted";

	public static final String	TED_NODE_VERSION			= "ZFSVersion";

	/**
	 * The versions are plain strings, and "3 beta 3" contains words, so they cannot all be parsed
	 * as numbers.
	 */
	public static final String 	VERSION_3_BETA_3			= "3 beta 3";
	public static final String 	VERSION_3					= "3";
	public static final String VERSION_3_SP2               = "3.0.2";
	public static final String VERSION_3_SP1                = "3.0.1";
	public static final String VERSION_6_5                  = "6.5";
	public static final String VERSION_6_5_SP1                  = "6.5.1";
	public static final String VERSION_7                         = "7";
	public static final String VERSION_7_0_SP1                     = "7.0.1";
	/**
	 * Refers to one of the version constants above rather than a literal, so pointing it at a
	 * different version means changing this reference; as a constant expression it is still
	 * inlined into callers.
	 */
	public static final String CURRENT_VERSION          = VERSION_7_0_SP1;

	/**
	 * The priorities are 1, 3 and 5, with HIGH the smallest number; the values in between have no
	 * name.
	 */
	public static final int		HIGH_PRIORITY				= 1;

	public static final int		MEDIUM_PRIORITY				= 3;

	public static final int		LOW_PRIORITY				= 5;

	/**
	 * Holds a full message sentence, not a lookup key.
	 */
	public static final String PATCH_BEING_BUILT	= "The patch file is in process of being built by another distribution thread.";


	// Script elements
	public static final String ATTRIBUTE_PROCESS = "Process";
	/**
	 * The values here differ from their constant names; for example ATTRIBUTE_NAME holds
	 * DisplayName and ELEMENT_BODY holds Script_Text.
	 */
	public static final String ATTRIBUTE_WAIT	= "Wait";
	public static final String ATTRIBUTE_PARAMETER = "Parameter";
	public static final String ATTRIBUTE_JVM_PARAMETER	= "JVMParameter";
	public static final String ATTRIBUTE_TYPE = "Type";
	public static final String ATTRIBUTE_NAME = "DisplayName";
	public static final String ELEMENT_SCRIPT = "Script_Process";
	public static final String ELEMENT_START = "Start";
	public static final String ELEMENT_STOP	= "Stop";
	public static final String ELEMENT_BODY = "Script_Text";

	/**
	 * Pre and post names come in pairs, one pair for actions and one for scripts.
	 */
	public static final String ELEMENT_PRE_ACTIONS = "PreActions";
	public static final String ELEMENT_POST_ACTIONS	= "PostActions";
	public static final String ELEMENT_PRE_SCRIPTS = "PreScripts";
	public static final String ELEMENT_POST_SCRIPTS	= "PostScripts";

	public static final String ELEMENT_TED_NAL_REGATHER = "GatherOnAppRevision";
	public static final String ELEMENT_TED_NAL_NOT_MODIFY_SP = "NotModifySourcePath";

	//max revisions email feature
	public static final String ELEMENT_DISTROBUTION_MAX_REV_EMAIL_LIST="MaxRevisionEmailList";
	/**
	 * All four max-revision values begin with MaxRev; two continue as MaxRevision and two do not.
	 */
	public static final String ELEMENT_DISTROBUTION_MAX_REV_EMAIL_TARGET="MaxRevisionEmailTarget";
	public static final String ELEMENT_DISTROBUTION_MAX_REV_COUNT = "MaxRevWhenToNotifyCount";
	public static final String ELEMENT_DISTROBUTION_MAX_REV_EMAIL_SERVER = "MaxRevEmailServer";

	/**
	 * Not the same as AGENT_DATA: that one is the zented attribute name, while this is the bare
	 * word AgentData.
	 */
	public static final String AGENT_DATA_STR                = "AgentData";

	/**
	 * The constant is named without underscores, while its value is MaxConcurrentGather.
	 */
	public static final String CONCURRENTGATHERING           = "MaxConcurrentGather";
}
