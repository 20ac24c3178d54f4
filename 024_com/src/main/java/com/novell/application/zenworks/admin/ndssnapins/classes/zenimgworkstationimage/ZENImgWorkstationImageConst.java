/*
 * Holds only static string constants, with no methods or state: help folder name, directory
 * attribute names, object class names and separator strings for the imaging snap-ins. Each value
 * is the exact text other code passes on, so spelling, case and spaces in a value matter more than
 * the field name. ImagingRegistrator writes several of the same class names as literals instead of
 * using these fields, so changing a class value here does not change what gets registered.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

public class ZENImgWorkstationImageConst {
   /**
    * Unlike every other constant here, this names a help folder rather than anything in the
    * directory.
    */
   public static final String HELP_DIR = "Novell_Zenworks";
	//Name Attribute Value
	public static final String ATT_NETWORK_ADDRESS = "WM:Network Address";
	/**
	 * Like the network address above, these attribute names start with "WM:" and contain spaces;
	 * the colon and spaces are part of each name.
	 */
	public static final String ATT_USER_HISTORY = "WM:User History";
   public static final String ATT_LAST_USER = "WM:NAME User";
   public static final String ATT_LAST_SERVER = "WM:NAME Server";
   public static final String ATT_LAST_REGISTERED_TIME = "WM:Last Registered Time";
	public static final String ATT_WM_WORKSTATION_PATH = "WM:Workstation Path";
	/**
	 * Held as the string "1" rather than a number, so a caller that needs an int must parse it.
	 */
	public static final String WM_NAME_VERSION = "1";
	/**
	 * Passing this to String.split or any other regex method unquoted throws
	 * PatternSyntaxException, because "+" is a regex operator; use Pattern.quote or indexOf.
	 */
	public static final String DM_DELIMITER = "++";
	/**
	 * As a regex, "." matches any character, so String.split(DN_SEPARATOR) returns an empty array;
	 * quote it or search with indexOf.
	 */
	public static final String DN_SEPARATOR = ".";
	public static final String DM_COLON = ":";
	//Classes
	public static final String C_WORKSTATION_IMAGE 		  	 		= "zenimgWorkstationImage";
	/**
	 * These are directory object class names; the zenimg ones reappear as literal object types in
	 * ImagingRegistrator.
	 */
	public static final String C_WORKSTATION_IMAGING_POLICY 		 	= "zenimgWorkstationPolicy";
	public static final String C_SERVER_IMAGING_POLICY					= "zenimgServerPolicy";
	/**
	 * Two container classes; the unit name contains a space, unlike the zenimg-prefixed classes.
	 */
	public static final String C_ORGANIZATION								= "Organization";
	public static final String C_ORGANIZATIONAL_UNIT					= "Organizational Unit";
	public static final String C_MULTICAST_SESSION						= "zenimgMulticastSession";
	// Attributes
	public static final String A_ZEN_IMAGE 		  	 			= "zenimgImage";
	/**
	 * For attribute constants, the field name and the stored value do not always match, so trace
	 * attributes by the value.
	 */
	public static final String A_ZEN_IMAGE_FLAGS					= "zenimgImageFlags";
	public static final String A_ZEN_IMAGE_SELECTION				= "zenimgImageSelection";
	public static final String A_ZEN_IMAGE_BASE 					= "zenimgBase";		
	public static final String A_ZEN_IMAGE_DELTA 					= "zenimgDelta";
	public static final String A_ZEN_IMAGE_ADD_ONS 					= "zenimgAddons";
	public static final String A_ZEN_IMAGE_UPLOAD_LOCATION	= "zenimgUploadLocation";
	public static final String A_ZEN_IMAGE_IP_DHCP				= "zenimgIPDHCP";
	public static final String A_ZEN_IMAGE_IP_SUBNET			= "zenimgIPSubnet";
	public static final String A_ZEN_IMAGE_IP_GATEWAY			= "zenimgIPGateway";
	public static final String A_ZEN_IMAGE_IP_DNS				= "zenimgIPDNS";
	public static final String A_ZEN_IMAGE_IP_ADDRESSES		= "zenimgIPAddresses";
	public static final String A_ZEN_IMAGE_IP_ASSIGNED			= "zenimgIPAddressesAssigned";
	public static final String A_ZEN_IMAGE_DOMAIN				= "zenimgDomain";
	public static final String A_ZEN_IMAGE_USE_DOMAIN			= "zenimgUseDomain";
	public static final String A_ZEN_IMAGE_NETBIOS				= "zenimgNetbios";
	public static final String A_ZEN_IMAGE_HISTORY        	= "zenimgHistory";
	public static final String A_ZEN_IMAGE_HISTORY_BASE		= "zenimgHistoryBase";
	public static final String A_ZEN_IMAGE_HISTORY_DELTA		= "zenimgHistoryDelta";
	/**
	 * The value ends in "2", which the field name does not show.
	 */
	public static final String A_ZEN_IMAGE_HISTORY_ADD_ONS	= "zenimgHistoryAddOns2";
	public static final String A_ZEN_IMAGE_FILESET				= "zenimgFileSet";
	public static final String A_ZEN_IMAGE_UPLOAD_PATHS		= "zenimgUploadPaths";
	public static final String A_ZEN_IMAGE_ALLOW_OVERWRITING	= "zenimgAllowOverwriting";
	public static final String A_ZEN_IMAGE_FORCE_BASE_IMAGE = "zenimgForceBaseImageOnMatch";	
	/**
	 * The field says restrict uploads, but the attribute read and written is
	 * zenimgValidateUploadPath.
	 */
	public static final String A_ZEN_IMAGE_RESTRICT_UPLOADS	= "zenimgValidateUploadPath";
	public static final String A_ZEN_IMAGE_MCAST_POLICY_FIRST= "zenimgCheckPolicyFirst";
	// Multicast-specific attributes:
	public static final String A_ZEN_MCAST_SESSIONS				= "zenimgMcastSessions";
	public static final String A_ZEN_MCAST_SERVER				= "zenimgMcastServer";
	public static final String A_ZEN_MCAST_MASTER				= "zenimgMcastMaster";
	public static final String A_ZEN_MCAST_DELETE_SESSION		= "zenimgMcastDeleteSession";
	public static final String A_ZEN_MCAST_CLIENT_COUNT		= "zenimgMcastClientCount";
	public static final String A_ZEN_MCAST_MINUTES				= "zenimgMcastMinutes";
	public static final String A_ZEN_MCAST_WS_RULES				= "zenimgMcastWSRules";
	public static final String A_ZEN_MCAST_WS_LIST				= "zenimgMcastWSList";
	public static final String A_ZEN_MCAST_WS_SESSION			= "zenimgMcastWSSession";
	/**
	 * From here on, the values no longer contain "Mcast": compression, script, PXE, creation flag,
	 * partition work and DNS settings.
	 */
	public static final String A_ZEN_COMPRESSION_LEVEL			= "zenimgCompression";
	public static final String A_ZEN_ADVANCED_SCRIPT			= "zenimgAdvancedScript";
	public static final String A_ZEN_PXE_FLAGS					= "zenimgPXEFlags";
	public static final String A_ZEN_PXE_MENU_FILE			= "zenimgPXEMenuFilename";
	public static final String A_ZEN_PXE_IMAGE_FILE			= "zenimgPXEImageFilename";
	public static final String A_ZEN_WS_CREATION_FLAG 		= "zenimgWSCreationFlag";
	public static final String A_ZEN_PARTITION_WORK			= "zenimgZENPartitionWork";
	public static final String A_ZEN_DNS_SUFFIX				= "zenimgDNSSuffix";
	/**
	 * With no constructor declared, Java supplies a public no-argument one, though the class has
	 * only static fields.
	 */
	public static final String A_ZEN_DNS_NAME_SERVERS		= "zenimgDNSNameServers";
}
