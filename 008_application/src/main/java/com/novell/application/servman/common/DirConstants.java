package com.novell.application.servman.common;

/**
 * Directory attribute and class name constants
 */
public class DirConstants
{
	/**
	 * <p>Defines the left-most token in base product NDS 
	 * attribute names. For example, "zentedActive"</p> 
	 */
	public static final String PRODUCT_PREFIX = "zented";
	
	/* Attributes common to Wizard and Wheat*/
	/**
	 * <p>Attribute - Description</p> 
	 */
	public static final String ATTR_DESCRIPTION = "Description";
	/**
	 * <p>Attribute - Network Address</p> 
	 */
	public static final String ATTR_NETWORK_ADDRESS = "Network Address";

	/* Attributes common to Wheat */
	/**
	 * <p>Attribute - log file name</p> 
	 */
	public static final String ATTR_LOG_FILE = "zenconLogFile";
	/**
	 * <p>Attribute - maximum days to maintain log</p> 
	 */
	public static final String ATTR_LOG_MAX_DAYS = "zenconLogMaxDays";
	/**
	 * <p>Attribute - log console prompt</p> 
	 */
	public static final String ATTR_CONSOLE_PROMPT = "zenconConsolePrompt";
	/**
	 * <p>Attribute - log file message level</p> 
	 */
	public static final String ATTR_LOG_FILE_LEVEL = 
		"zenconLogFileLevel";
	/**
	 * <p>Attribute - log console message level</p> 
	 */
	public static final String ATTR_CONSOLE_LEVEL = 
		"zenconConsoleLevel";
	/**
	 * <p>Attribute - log SNMP target message level</p> 
	 */
	public static final String ATTR_SNMP_LEVEL = 
		"zenconSNMPLevel";
	/**
	 * <p>Attribute - log remote console message level</p> 
	 */
	public static final String ATTR_REMOTE_CONSOLE_LEVEL = 
		"zenconRemoteConsoleLevel";
	// Attributes common to Wheat and Locator
	/**
	 * <p>Attribute - MHS message level</p> 
	 */
	public static final String ATTR_EMAIL_LEVEL = 
		"zenconEMailLevel";
	/**
	 * <p>Attribute - MHS target list</p> 
	 */
	public static final String ATTR_EMAIL_TARGET = 
		"zenconEMailTarget";
	/**
	 * <p>Attribute - e-mail address list</p> 
	 */
	public static final String ATTR_EMAIL_ADDRESS = 
		"zenconEMailAddress";

	/*=========================================================================
	  |  zented Attributes  
	  =========================================================================*/
	/**
	 * <p>Attribute - activity level</p> 
	 */
	public static final String 	ATTR_ACTIVE_FLAG = 
		"zentedActive";
	/**
	 * <p>Attribute - scheduled activation settings </p> 
	 */
	public static final String ATTR_ACTIVE_SCHEDULE = 
		"zentedActiveSchedule";
	/**
	 * <p>Attribute - enable/disable archiving flag</p> 
	 */
	public static final String ATTR_ARCHIVE_FLAG = 
		"zentedArchive";
	/**
	 * <p>Attribute - linking distribution to a channel</p> 
	 */
	public static final String ATTR_CHANNEL = 
		"zentedChannel";
	/**
	 * <p>Attribute - list of channels that a broker serves</p> 
	 */
	public static final String ATTR_CHANNEL_LIST = 
		"zentedChannelList";
	/**
	 * <p>Attribute - closest proxy for distribution</p> 
	 */
	public static final String 	ATTR_CLOSEST_PROXY = 
		"zentedClosestProxy";
	/**
	 * <p>Attribute - enable/disable compression flag</p> 
	 */
	public static final String ATTR_COMPRESSION_FLAG = 
		"zentedCompression";
	/**
	 * <p>Attribute - length of connection timeout</p> 
	 */
	public static final String ATTR_CONNECTION_TIMEOUT = 
		"zentedConnectionTimeout";
	/**
	 * <p>Attribute - OU container for channels</p> 
	 */
	public static final String ATTR_CONTENTS = 
		"zentedContents";
   	/**
   	 * <p>Attribute - broker's volume for distribution</p> 
   	 */
	public static final String ATTR_DESTINATION_VOLUME = 
		"zentedDestinationVolume";
	/**
	 * <p>Attribute - enable/disable differencing flag</p> 
	 */
	public static final String ATTR_DIFFERENCING_FLAG = 
		"zentedDifferencing";
	/**
	 * <p>Attribute - amount of disk space required by the distribution</p> 
	 */
	public static final String ATTR_DISK_SPACE_REQUIRED = 
		"zentedDiskSpaceRequired";
	/**
	 * <p>Attribute - distribution list</p> 
	 */
	public static final String ATTR_DISTRIBUTION_LIST = 
		"zentedDistributionList";
	/**
	 * <p>Attribute - list of distributors that receive distribution</p> 
	 */
	public static final String ATTR_DISTRIBUTOR_LIST = 
		"zentedDistributorList";
	/**
	 * <p>Attribute - distribution flags</p> 
	 */
	public static final String ATTR_FLAGS = 
		"zentedFlags";
	/**
	 * <p>Attribute - automatic file locking flag</p> 
	 */
	public static final String ATTR_LOCK_FILES_FLAG = 
		"zentedLockFiles";
	/**
	 * <p>Attribute - number of active distributions allowed per subscriber </p> 
	 */
	public static final String ATTR_MAX_DISTRIBUTIONS = 
		"zentedMaxDistributions";
	/**
	 * <p>Attribute - maximum number of active patches above archive version </p> 
	 */
	public static final String ATTR_MAX_PATCHES = 
		"zentedMaxPatches";
	/**
	 * <p>Attribute - enable/disable patching </p> 
	 */
	public static final String ATTR_PATCHING_FLAG = 
		"zentedPatching";
	/**
	 * <p>Attribute - platform restrictions </p> 
	 */
	public static final String ATTR_PLATFORM_RESTRICTIONS = 
		"zentedPlatformRestriction";
	/**
	 * <p>Attribute - subscriber polling schedule</p> 
	 */
	public static final String ATTR_POLLING_SCHEDULE = 
		"zentedPollingSchedule";
	/**
	 * <p>Attribute - list of supplying proxy/broker</p> 
	 */
	public static final String ATTR_PROXY_LIST = 
		"zentedProxyList";
	/**
	 * <p>Attribute - supplying proxy/broker update version</p> 
	 */
	public static final String ATTR_PROXY_LIST_REVISION = 
		"zentedProxyListRevision";
	/**
	 * <p>Attribute - pull consumer flag</p> 
	 */
	public static final String ATTR_PULL_CONSUMER_FLAG = 
		"zentedPullConsumer";
	/**
	 * <p>Attribute - maximum number of receipts cached to database</p> 
	 */
	public static final String 	ATTR_RECEIPT_LIMIT = 
		"zentedReceiptLimit";
	/**
	 * <p>Attribute - run application scheduled settings</p> 
	 */
	public static final String ATTR_RUN_SCHEDULE = 
		"zentedRunSchedule";
	/**
	 * <p>Attribute - server</p> 
	 */
	public static final String ATTR_SERVER = 
		"zentedServer";
	/**
	 * <p>Attribute - subscription list</p> 
	 */
	public static final String ATTR_SUBSCRIPTION_LIST = 
		"zentedSubscriptionList";
	/**
	 * <p>Attribute - file timestamp checking flag</p> 
	 */
	public static final String ATTR_SYNC_DIRS_FLAG = 
		"zentedSyncDirs";
	/**
	 * <p>Attribute - unique stamp</p> 
	 */
	public static final String ATTR_UNIQUE_STAMP = 
		"zentedUniqueStamp";
	/**
	 * <p>Attribute - subscriber engine scheduled update settings</p> 
	 */
	public static final String ATTR_UPDATE_SCHEDULE = 
		"zentedUpdateSchedule";
	/**
	 * <p>Attribute - distribution-specific variables</p> 
	 */
	public static final String ATTR_VARIABLES = 
		"zentedVariables";
	/**
	 * <p>NDS attribute ATTR_WORKING_DIRECTORY. </p>
	 */
	public static final String ATTR_WORKING_DIRECTORY = 
		"zentedWorkingDirectory";

	/* zenapp Attributes */
	/**
	 * <p>NDS attribute ATTR_SOURCE_APPLICATION. </p>
	 * <p>A multi-valued pointer to the source of application distributions 
	 * that comprise the agent's distribution list.</p> 
	 */
	public static final String ATTR_SOURCE_APPLICATION = 
		"zenappSourceApplication";
	// Attribute - distribution relationships  
	/**
	 * <p>NDS attribute ATTR_SITE_DISTRIBUTION_LIST. </p>
	 */
	public static final String ATTR_SITE_DISTRIBUTION_LIST = 
		"zenappSiteDistributionList";
	/**
	 * <p>NDS attribute ATTR_ASSOCIATIONS. </p>
	 * <p>A multi-valued pointer to the source of NT application distribution 
	 * that comprise the agent's distribution list.</p> 
	 */
	public static final String ATTR_ASSOCIATIONS = 
		"zenappAssociations";
	/**
	 * <p>NDS attribute ATTR_LOCATION.</p>
	 */
	public static final String ATTR_LOCATION = 
		"zenappLocation";
	/**
	 *<p>NDS attribute ATTR_TARGET_VOLUME_LIST.</p>
	 */
	public static final String ATTR_TARGET_VOLUME_LIST = 
		"zenappTargetVolumeList";
	/**
	 * <p>NDS attribute ATTR_TARGET_DIRECTORY_PATH. </p>
	 */
	public static final String ATTR_TARGET_DIRECTORY_PATH = 
		"zenappTargetDirectoryPath";

	/* Property Sheet Stuff*/
	// Object class names
	/**
	 * <p>NDS class CLASS_NODE. </p>
	 */
	public static final String CLASS_NODE = "zentedNode";
	
	/**
	 * <p>NDS class CLASS_HOST_NODE. </p>
	 */
	public static final String CLASS_HOST_NODE = "zentedHostNode";
	
	/**
	 * <p>NDS class CLASS_DATABASE. </p>
	 */
	public static final String CLASS_DATABASE = "zendbDatabase";
	
	/**
	 * <p>NDS class CLASS_DISTRIBUTOR. </p>
	 */
	public static final String CLASS_DISTRIBUTOR = "zentedDistributor";
	
	/**
	 * <p>NDS class CLASS_PROXY. </p>
	 */
	public static final String CLASS_PROXY = "zentedProxy";
	
	/**
	 * <p>NDS class CLASS_CHANNEL. </p>
	 */
	public static final String CLASS_CHANNEL = "zentedChannel";
	
	/**
	 * <p>NDS class CLASS_DISTRIBUTION. </p>
	 */
	public static final String CLASS_DISTRIBUTION = "zentedDistribution";
	
	/**
	 * <p>NDS class CLASS_SUBSCRIBER. </p>
	 */
	public static final String CLASS_SUBSCRIBER = "zentedSubscriber";
	
	/**
	 * <p>NDS class CLASS_SUBSCRIPTION. </p>
	 */
	public static final String CLASS_SUBSCRIPTION = "zentedSubscription";
	
	/**
	 * <p>NDS class CLASS_SITE_DISTRIBUTION. </p>
	 */
	public static final String CLASS_SITE_DISTRIBUTION = "zenappSiteDistribution";
	
	/**
	 * <p>NetWare operating system name. </p>
	 */
	public static final String NETWARE_OS = "netware";
}
