package com.novell.zenworks.datamodel.services.administrators;

import com.novell.zenworks.datamodel.Constants;

/**
 * This interface defines rights and names for the administrator service.
 */
public interface AdministratorConstants extends Constants 
{	
	/**
	 * DATAMODEL_COMPONENT_NAME, SERVICE_NAME and RIGHTS_COMPONENT all hold "Administrators". They
	 * cannot be told apart by value, yet changing one does not change the others.
	 */
	String DATAMODEL_COMPONENT_NAME = "Administrators";
	
	/* Administrators */
    String VIEW = "VIEW";
    String MODIFY = "MODIFY";
    String CREATE_DELETE = "CREATE_DELETE";
    
    /* Groups */
    String VIEW_GROUPS = "VIEW_GROUPS";
    String MODIFY_GROUPS = "MODIFY_GROUPS";
    String CREATE_DELETE_GROUPS = "CREATE_DELETE_GROUPS";
    /**
     * The stored string is "MODIFY_GROUPS_MEMBERSHIP", which differs from the constant's name.
     * Anything matching stored rights must use the value.
     */
    String MODIFY_GROUP_MEMBERSHIP = "MODIFY_GROUPS_MEMBERSHIP";
        
    /* Settings */
    String VIEW_SETTINGS = "VIEW_SETTINGS";
    String MODIFY_SETTINGS = "MODIFY_SETTINGS";
    
    /* Administration */
    String GRANT_RIGHTS = "GRANT_RIGHTS";
    
    /* Policy and Bundle Rights */
    String ASSIGN_POLICIES = "ASSIGN_POLICIES";
    String ASSIGN_BUNDLES = "ASSIGN_BUNDLES";

    /* Rights Category Rights */    
    String RC_FULL = "RC_FULL";
    String RC_VIEW = "RC_VIEW ";
    String RC_FILE_TRANSFER ="RC_FILE_TRANSFER";
    String RC_EXECUTE = "RC_EXECUTE";
    String RC_DIAGNOSTICS = "RC_DIAGNOSTICS";
    String RC_UNBLOCK_REMOTEMANAGEMENT_SERVICE = "RC_UNBLOCK_REMOTEMANAGEMENT_SERVICE";
    String IMAGE = "IMAGE";
    
    // Reporting
    String EXECUTE_REPORTS = "EXECUTE_REPORTS";
    String VIEW_HISTORICAL_REPORTS = "VIEW_HISTORICAL_REPORTS";      
    String EXPORT_DATA = "EXPORT_DATA";  
    
    //Admin
    String PROMOTE_DEMOTE = "PROMOTE_DEMOTE";
    
    //Software Management
    String VIEW_UPDATES = "VIEW_UPDATES";    
    String APPROVE_UPDATES = "APPROVE_UPDATES";    
    String APPLY_UPDATES = "APPLY_UPDATES";
    
    //Bundles
    String LAUNCH_BUNDLE = "LAUNCH_BUNDLE";
    
    //Imaging
    String SHUTDOWN = "SHUTDOWN";
    String TAKE_AN_IMAGE = "TAKE_AN_IMAGE";
    
    // built-in administrator's name
    String ADMIN_RIGHTS = "admin";

	// service name
	String SERVICE_NAME = "Administrators";
	
	// rights component name
	String RIGHTS_COMPONENT = "Administrators";
	
	//rights component name for the rights on roles
	String ROLE_RIGHTS_COMPONENT = "Roles";
	
	// name of the categories used for these rights
	String RIGHTS_CATEGORY = "category.administrators";
	String ROLE_RIGHTS_CATEGORY = "category.roles";
	String RIGHTS_CATEGORY_SHORT = "category.administrators.short";
	String ROLE_RIGHTS_CATEGORY_SHORT = "category.roles.short";
	
	/* resource keys for the grant rights strings */
	String KEY_GRANT_RIGHTS = "rights.grant.rights";
	String KEY_GRANT_RIGHTS_SHORT = "rights.grant.rights.short";
	
	//object type names
	String TYPE_ADMINISTRATOR = "Administrator";
	/**
	 * These type names contain spaces and must match the stored object types exactly.
	 * AdministratorEventListener listens for the first three but not for TYPE_ROLE.
	 */
	String TYPE_ADMINISTRATOR_GROUP = "Administrator Group";
	String TYPE_ADMINISTRATOR_USER_GROUP = "Administrator User Group";
	String TYPE_ROLE = "Role";
}
