package com.novell.zenworks.datamodel;

/**
 * Members of an interface are implicitly public static final, so implementing classes can use
 * these names unqualified. Code elsewhere compares these strings and codes exactly, so changing a
 * value changes what existing data and lookups match.
 */
public interface Constants
{

	//////////////////
	// ZENObject fields

	public static final String FIELD_NAME = "ZENObject/InternalName";

	public static final String FIELD_ERROR_WARNING_STATUS = "ZENObject/ErrorWarningStatus";

	public static final String FIELD_COMPLIANCE_STATUS = "ZENObject/ComplianceStatus";

	/**
	 * Holds the same string as FIELD_ERROR_WARNING_STATUS, so both names address one field.
	 * Changing only one of them would split them into two fields.
	 */
	public static final String FIELD_STATUS = "ZENObject/ErrorWarningStatus";

	public static final String FIELD_TYPE = "ZENObject/Type";

	public static final String FIELD_PRIMARY_TYPE = "ZENObject/PrimaryType";

	public static final String FIELD_UID = "ZENObject/UID";

	public static final String FIELD_DESCRIPTION = "ZENObject/Description";

	public static final String IP_RANGE_FIELD = "ipaddress";

	/**
	 * Status codes run from 0 to 3. Value 0 is also COMPLIANCE_STATUS_ERROR for the separate
	 * compliance field, so a raw 0 only has meaning together with the field it came from.
	 */
	public static final int STATUS_UNKNOWN = 0;

	public static final int STATUS_NORMAL = 1;

	public static final int STATUS_WARNING = 2;

	public static final int STATUS_CRITICAL = 3;

	/** Compliance status value specifying an error occurred while evaluating the statuses of the subobjects. */
	public static final int COMPLIANCE_STATUS_ERROR = 0;

	/** Compliance status value specifying the subobjects are all compliant. */
	public static final int COMPLIANCE_STATUS_NORMAL = 1;

	//////////////////
	// Service Definition Object Names

	public static final String ASSIGNMENT_SERVICE_NAME = "Assignments";

	public static final String GROUPING_SERVICE_NAME = "Groupings";

	//////////////////
	// Object Type Definitions

	public static final String TYPE_AUTHORITATIVE_SOURCE_FOLDER = "Authoritative Source Folder";

	public static final String TYPE_AUTHORITATIVE_SOURCE = "Authoritative Source";

	/**
	 * hasType and isFolder match this string exactly. isFolderType matches it as a substring, so
	 * TYPE_AUTHORITATIVE_SOURCE_FOLDER also counts as a folder there.
	 */
	public static final String TYPE_FOLDER = "Folder";

	public static final String TYPE_REFERENCE = "External Reference";

	public static final String TYPE_ZONE = "Zone";

	public static final String TYPE_IPRINT_PRINTER = "iPrint Printer";

	public static final String TYPE_NDPS_PRINTER = "NDPS Printer";
	
	/**
	 * isGroupType accepts any type containing "Group", which includes this one.
	 */
	public static final String TYPE_USER_GROUP = "User Group";

	public static final String SUBTYPE_LDAP_AUTHORITATIVE_SOURCE = "LDAP Authoritative Source";

	//////////////////
	// Field Sorting Definitions
	
	public static final int SORT_DESCENDING = 0;

	/**
	 * This family shares the value 1 for ascending with SORT_TYPE_ASCENDING, but descending is 0
	 * here and 2 in the SORT_TYPE family. Values from one family must not be passed where the
	 * other is expected.
	 */
	public static final int SORT_ASCENDING = 1;

	//////////////////
	// Object Assignment Definitions

	public static final String ASSIGNMENT_TYPE_SCHEDULE = "S";

	/**
	 * DataModelUtil.addExtraData uses "N" as the default type when none is given. isSchedule tests
	 * for "S" only.
	 */
	public static final String ASSIGNMENT_TYPE_NORMAL = "N";

	public static final String PREPARE_SCHEDULE = "prepare.schedule";

	public static final String PREPARE_SCHEDULE_CLIENT_NAME = "prepare.schedule.name";

	public static final String INSTALL_SCHEDULE = "install.schedule";

	public static final String LAUNCH_SCHEDULE = "launch.schedule";

	public static final String TYPE_PREBOOT_BUNDLE = "Preboot Bundle";
	
	public static final String ALL_RIGHT_DENIED = "ALL RIGHTS DENIED";

	//////////////////
	//Object General Type
	public static final short GENERAL_TYPE_FOLDER = 0;

	public static final short GENERAL_TYPE_GROUP = 1;

	public static final short GENERAL_TYPE_OTHER = 2;

	/**
	 * For specifying ascending sort order.
	 */
	public static final int SORT_TYPE_ASCENDING = 1;

	/**
	 * For specifying descending sort order.
	 */
	public static final int SORT_TYPE_DESCENDING = 2;

    
    //////////////////
    // Trustee Rights
	
	// Low level rights
	/** Right to view an object. */
	public static final long RIGHTS_VIEW 							= 2L;

	/** Right to modify an object. */
	public static final long RIGHTS_MODIFY 							= 4L;

	/** Right to create or delete an object. */
	public static final long RIGHTS_CREATE_DELETE 					= 8L;

    /** Right to view groups. */
	public static final long RIGHTS_VIEW_GROUPS 					= 16L;

	/** Right to modify groups. */
	public static final long RIGHTS_MODIFY_GROUPS 					= 32L;

	/** Right to create or delete groups. */
	public static final long RIGHTS_CREATE_DELETE_GROUPS 			= 64L;

	/** Right to add users to and remove users from groups. */
	public static final long RIGHTS_MODIFY_GROUP_MEMBERSHIP 		= 128L;

    /** Right to view folders. */
	public static final long RIGHTS_VIEW_FOLDERS 					= 256L;

	/** Right to modify folders. */
	public static final long RIGHTS_MODIFY_FOLDERS 					= 512L;

	/** Right to create or delete folders. */
	public static final long RIGHTS_CREATE_DELETE_FOLDERS 			= 1024L;

	/** Right to grant rights for objects you have grant rights for to other Directory objects. */
	public static final long RIGHTS_GRANT_RIGHTS 					= 2048L;

	/** Right to be able to assign policies, bundles, and imaging bundles. */
	public static final long RIGHTS_ASSIGN 							= 4096L;

	/** Right to view authoritative source objects. */
	public static final long RIGHTS_VIEW_AUTHORITATIVE_SOURCE		= 4294967296L;

	/** Right to modify authoartive source objects. */
	public static final long RIGHTS_MODIFY_AUTHORITATIVE_SOURCE		= 8589934592L;

	/** Right to create or delete authoritative source objects. */
	public static final long RIGHTS_CREATE_DELETE_AUTHORITATIVE_SOURCE = 17179869184L;

	/** Right to view the Audit tab for objects that have audit events. */
	public static final long RIGHTS_VIEW_AUDIT_TAB					= 536870912L;

	/** Right to view audit events through the ZENworks Control Center. */
	public static final long RIGHTS_VIEW_AUDIT_EVENTS				= 1073741824L;

	/** Right to configure audit policies and log files. */
	public static final long RIGHTS_CONFIG_AUDIT_SETTINGS			= 2147483648L;

	/** The Zone category name key. */
    public static final String ZONE_RIGHTS_CATEGORY 				= "category.zone";
    
    /**
     * Each category key has a companion formed by appending ".short". The rights keys below follow
     * the same pairing, so rename both members of a pair together.
     */
    public static final String ZONE_RIGHTS_CATEGORY_SHORT 			= "category.zone.short";

    
    //////////////////
    // Trustee Rights NLS category keys

	// Object view/modify/create/delete
	public static final String KEY_MODIFY					= "rights.modify";

	public static final String KEY_MODIFY_FOLDERS			= "rights.modify.folders";

	public static final String KEY_MODIFY_GROUPS			= "rights.modify.groups";

	public static final String KEY_CREATE_DELETE			= "rights.create.delete";

	public static final String KEY_CREATE_DELETE_FOLDERS	= "rights.create.delete.folders";

	public static final String KEY_CREATE_DELETE_GROUPS		= "rights.create.delete.groups";

	public static final String KEY_MODIFY_GROUP_MEMBERSHIP	= "rights.modify.group.membership";

	public static final String KEY_VIEW_OBJECTS				= "rights.view.objects";

	// Object short names
	public static final String KEY_VIEW_OBJECTS_SHORT					= "rights.view.objects.short";
	
	/**
	 * Each short key is its full key plus ".short", for example "rights.modify" and
	 * "rights.modify.short".
	 */
	public static final String KEY_MODIFY_SHORT	= "rights.modify.short";

	public static final String KEY_MODIFY_FOLDERS_SHORT	= "rights.modify.folders.short";

	public static final String KEY_MODIFY_GROUPS_SHORT = "rights.modify.groups.short";

	public static final String KEY_CREATE_DELETE_SHORT = "rights.create.delete.short";

	public static final String KEY_CREATE_DELETE_FOLDERS_SHORT	= "rights.create.delete.folders.short";

	public static final String KEY_CREATE_DELETE_GROUPS_SHORT = "rights.create.delete.groups.short";

	public static final String KEY_MODIFY_GROUP_MEMBERSHIP_SHORT = "rights.modify.group.membership.short";

	
	
	// Authoritative source view/modify/create/delete
	public static final String KEY_MODIFY_AUTHORITATIVE_SOURCE = "rights.modify.auth.source";

	public static final String KEY_CREATE_DELETE_AUTHORITATIVE_SOURCE = "rights.create.delete.auth.source";
	
	// Authoritative source short names
	public static final String KEY_MODIFY_AUTHORITATIVE_SOURCE_SHORT = "rights.modify.auth.source.short";

	public static final String KEY_CREATE_DELETE_AUTHORITATIVE_SOURCE_SHORT = "rights.create.delete.auth.source.short";

	
	
	// Auditing
	public static final String KEY_VIEW_AUDIT_TAB			= "rights.view.audit.tab";

	public static final String KEY_VIEW_AUDIT_EVENTS		= "rights.view.audit.events";

	public static final String KEY_CONFIG_AUDIT_SETTINGS	= "rights.configure.audit.settings";
	
	// Auditing short names
	public static final String KEY_VIEW_AUDIT_TAB_SHORT	= "rights.view.audit.tab.short";

	public static final String KEY_VIEW_AUDIT_EVENTS_SHORT = "rights.view.audit.events.short";

	public static final String KEY_CONFIG_AUDIT_SETTINGS_SHORT	= "rights.configure.audit.settings.short";

	

	public static final String AUTH_SOURCE_RIGHTS_COMPONENT = "AuthSources";

	/**
	 * Follows the same base and ".short" pairing as the zone category keys.
	 */
	public static final String AUTH_SOURCE_RIGHTS_CATEGORY = "category.authSource";

	public static final String AUTH_SOURCE_RIGHTS_CATEGORY_SHORT = "category.authSource.short";
    
	// User type names
	public static final String USER_TYPE = "User";

	public static final String DEVICE_TYPE = "Device";

	public static final String TYPE_FIELD = "typeField";
}
