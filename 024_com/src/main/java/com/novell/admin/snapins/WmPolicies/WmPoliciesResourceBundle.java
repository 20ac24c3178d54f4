/*
 * Supplies the English text, plus two integer sizes, for screens that import, edit and configure
 * group and extensible policies. It does this as a Java list resource bundle. The platform's
 * ResourceBundle lookup calls getContents, which returns one static table of key and value pairs.
 * The base class turns that table into a map the first time any key is requested, and every later
 * getString or getObject call reads from that map. No other state is kept, and no call order is
 * required beyond the platform's own lookup.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, the only thing it has to provide is the table; key
 * lookup, caching and fallback all come from the base class. A key found neither here nor in any
 * parent bundle makes getObject or getString throw MissingResourceException rather than return
 * null. Keys are matched exactly and case-sensitively, so a caller must use each key as spelled
 * below, including the keys that contain spaces.
 */
public class WmPoliciesResourceBundle extends ListResourceBundle
{
	public void vcInit()
	{
	}

	/**
	 * Returns the same static array on every call, not a copy. The base class reads it once, when
	 * it builds its lookup map on first use. After that, lookups use the map, so changes made to
	 * the array would not be seen. If a key were listed twice, the later pair would replace the
	 * earlier one in that map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each inner array must hold exactly two elements: a String key first and its value second. A
	 * null key or value makes the base class throw when it builds the lookup map. The table is
	 * built once, when the class is initialised. Long messages written as several quoted pieces
	 * joined with + are folded by the compiler into one constant string. The escape sequences are
	 * stored as characters: "\n" is a real line break, and "\\" is one backslash, so
	 * AD_BROWSE_TITLE holds a single backslash between File and Folder. Ampersands stay in the
	 * stored text as written; whatever displays a label decides what they mean.
	 */
	static private final Object[][] contents =
	{
		{"zenwmGroupPolicy", "Windows Group Policy"},
		{"User Extensible Policies", "User Extensible Policies"},
		{"Computer Extensible Policies", "Computer Extensible Policies"},
		{"Extensible Policies", "Extensible Policies"},
		
		{"ERROR", "Error"}, 
		
		{"WM_POLICIES_PAGE", "Workstation Manager Policies"},
		{"WM_POLICIES_PAGE_DESCRIPTION", "Policies for Desktop Management"},
		{"WM_POLICIES_MENU", "Policies"},
		{"WM_GROUP_POLICIES_MENU", "Windows Group Policies"},
		{"WM_USER_EXT_POLICIES_MENU", "User Extensible Policies"},
		{"WM_WKSTN_EXT_POLICIES_MENU", "Computer Extensible Policies"},
		{"WM_EXTENSIBLE_POLICIES_MENU", "Extensible Policies"},
		
		{"IMPORT_FILES_BUTTON", "&Import Policies"},
		{"IMPORT_CAPTION", "Import Policy"},
		{"IMPORT_FOLDER", "&Import"},
		{"IMPORT_FULL_AD_FOLDER", "Import &Active Directory Group Policy"},
	    {"IMPORT_AD_SECURITY", "Import Security Settings &File"},		
		
		{"BAD_PATH_MSG", "Error: Please specify an Active Directory Path and an eDirectory Policy Path" },
		{"SUCCESSFUL_IMPORT_MSG", "The policy files were successfully copied." },
		{"UNSUCCESSFUL_IMPORT_MSG", "Error copying the policy files.  Please check the source and destination directories." },
		{"LAUNCH_EDIT_BUTTON", "&Edit Policies" },
		{"FILE_COPY_MSG", "Any existing policies in the specified folder will be overwritten.  Do you wish to continue?" },
	 	{"ZENSEC_COPY_MSG", "Any existing security settings in the specified folder will be overridden or replaced.  Do you wish to continue?" },		
		{"POLICY_PATH_LABEL", "&Network location of existing/new Group Policies" },
		{"POLICY_PATH_AD", "Destination location of migrated Group Policies:" },
		{"GROUP_POLICIES", "Manage Group Policies" },
		
		{"POLICY_ADIMPORT_LABEL", "To Migrate Active Directory Group Policies or Security Settings" },
		{"POLICY_ADPATH_LABEL", "&Source location:" },
		{"POLICY_ADPATH_DESTINATION", "Please specify a network location for your policy" },
		{"WRONG_OS_TITLE", "Invalid Operating System" },
		{"WRONG_OS_ERROR", "You must launch the Group Policy Editor from a computer that supports Group Policies (i.e 2000, XP.)" },
		{"COPY_WARNING_MESSAGE1", "The current directory you have specified:" },
		{"COPY_WARNING_MESSAGE2", "will have all files removed from it for storage of the current Group Policy.  Do you wish to continue?" },
		{"COPY_WARNING_TITLE", "Policy Copy Warning" },
		{"BROWSE_BUTTON", "&Browse..." },
		{"AD_BROWSE_TITLE", "Select File\\Folder to Import" },
	    {"NDS_BROWSE_TITLE", "Select Policy Destination Folder" },
		{"LEAVE_POLICIES", "&Group Policies remain in effect on user logout" },
		{"APPLY_SECURITY_POLICIES", "&Security Settings" },
		{"ALWAYS_UPDATE_EXTENSIBLE_POLICIES", "Always &update extensible policies on eDirectory authentication" },
		{"APPLY_WKSTN_SETTINGS", "Co&mputer Configuration" },
		{"APPLY_USER_POLICIES", "&User Configuration" },
		{"CACHE_USER_SETTINGS", "Cache Use&r Configuration" },
		{"PERSIST_WKS_SETTINGS", "Persist &Workstation Settings" },
		{"GP_LOOPBACK_SUPPORT", "Group Policy &loopback support" },
		{"GP_DONT_APPLY_USER_SETTINGS", "Don't apply user's policy settings (&Replace mode)" },
		{"GP_APPLY_WKSTN_LAST", "Apply workstation's policy settings last (Mer&ge mode)" },
		{"POLICY_SETTING_TYPES_LABEL", "Applied Settings Types" },
		{"POLICY_LOOPBACK_LABEL", "Group policy loopback support" },
		{"GP_ERROR", "Group policy error" },
		{"GP_ERROR_SETTING_REQUIRED", "At least one setting type is required." },
		{"CANNOT_EDIT_POLICIES", "Incorrect Operating System to Edit Group Policies" },
		{"XP_PLATFORM_REQUIRED", "XP Group Policies must be edited on an XP Workstation. Policy will be Read-Only." },
		{"WIN2K_PLATFORM_REQUIRED", "Windows 2000 Group Policies must be edited on Windows 2000 Workstation. Policy will be Read-Only." },
		{"WIN2KXP_PLATFORM_REQUIRED", "Cannot edit group policies on this workstation.  Edit Windows XP or Windows 2000 Group policies from the correlating operating system.  Policy will be Read-Only." },
		{"WINXP_EXTPOL_NOT_SUPPORTED", "Extensible Policies are not supported on Windows XP.  You should use Windows Group Policies to configure policies for Windows XP systems." },
		{"POLICY_LOCATION_NOT_FOUND", "The group policy location you have specified does not exist.\nA new group policy will be created in this location.\n\nDo you want to continue?" },
		{"ATTENTION", "Attention" },
	    {"EDITOR_IN_USE", "The Group Policy that you are attempting to edit is currently \nbeing edited by another user.\n\nPlease try again later." },
		{"GP_PATH_UNREACHABLE", "Cannot access the Group Policy path specified.\nPlease check the path and try again.\nPath: " },
		{"GP_PATH_EXPANDED", "WARNING: The specified Group Policy path appears to contain an environment variable.\n  Attempts will be made to expand it, but it will not be restored after browsing." },		
		{"FILTER_TEXT", "Inf files (*.inf)" },
		{"INVALID_SELECTION", "Invalid Selection" },
		{"NEED_FILE_MSG", "The selected source is not a file.\nPlease choose a security settings file to import." },
		{"NEED_DIRECTORY_MSG", "The selected source is not a directory.\nPlease choose a Group Policy directory to import." },
		{"COPY_ANYWAY_MSG", "The selected source doesn't appear to be a Group Policy.\nClick 'Yes' to copy anyway or 'No' to abort." },
		{"IMPORTED_SECURITY_SETTINGS_TITLE", "Imported Security Settings Exist" },
		{"IMPORTED_SECURITY_SETTINGS_EXIST", "This policy contains imported security settings.  The security settings displayed in the Group Policy editor are not valid and any changes will be ignored.  To edit the imported security settings, use the Security Templates snapin in the Microsoft Management Console (MMC).  See online help for details.\n\nWould you like to view the imported settings file?" },
		{"BAD_SETTINGS_TITLE", "Restrictive GroupPolicy Settings Exist" },
		{"BAD_SETTINGS_EXITS", "Detected policies that affect the editing of Group Policies.  "
                                   + "These settings have been removed to allow proper editing." 
                                   + "  Do you want the settings displayed?" },
		{"ADMIN_MACHINE_NEWER_OS", "This administrative workstation is running a later version of Windows than was originally used to create the Group Policy you are about to edit. If you edit this policy, it will be stamped with the newer Windows version. Are you sure you want to edit this Group Policy?" },
		{"ZEN_GP_NEWER_OS", "This ZENworks Group Policy was last edited on a machine with a newer OS version.  Editing is prohibited." },
		{"ADMIN_MACHINE_OS", "Administrative machine OS: " },
		{"ZEN_GP_OS", "ZENworks Group Policy OS: " },
		{"GP_COMBO_TAB_OBSOLETE_NOTE", "You cannot edit this Windows group policy because "
                                              + "this platform page does not match the operating system "
                                              + "of the workstation you are using.  You must use the "
                                              + "appropriate platform page to edit this policy.\n\n"
		                              + "Due to Microsoft's changes to Windows Group Policies, "
		                              + "creating a new Windows Group Policy is not supported "
		                              + "on the Windows NT-2000-XP and Windows 2000-2003 Terminal Server "
		                              + "platform pages. If you are using a Windows Group Policy previously "
		                              + "configured on the NT-2000-XP or 2000-2003 Terminal Server page, "
		                              + "it will continue to be enforced in its present configuration.\n\n"
		                              + "- If you want to migrate an existing Windows Group Policy "
		                              + "to a specific Windows platform, select the platform page "
		                              + "you want to migrate to, choose the settings you want to keep, " 
		                              + "then click Apply or OK to save the settings.\n\n"
		                              + "- If you want to create a new Windows Group Policy, click the "
		                              + "down-arrow on the Policies tab, select the specific platform page you "
		                              + "want, then select the check box under the Enabled column for the "
		                              + "Windows Group policy. Click \"Properties\" on the platform page to "
		                              + "view the configuration options and then choose those you want. "
		                              + "Click Apply or OK to save the settings." },
		{"TEXT_WIDTH" , new Integer(350)},
		{"TEXT_HEIGHT" , new Integer(20)},
		{"ADD", "A&dd..."},
		{"ADM_LABEL", "ADM Files:"},
		{"POLICY_LABEL", "Policies:"},
		{"REMOVE", "&Remove"},
		{"OK", "&OK"},
		{"CANCEL", "&Cancel"},
		{"HELP", "&Help"},
		{"SHOW", "&Show"},
		{"SHOW_CONTENTS", "Show Contents"},
		{"TYPE_ADD_ITEM", "Type the item to be added:"},
		{"ADD_ITEM", "Add Item"},
		{"NAME_TO_BE_ADDED", "Type the name of the item to"},
		{"VALUE_TO_BE_ADDED", "Type the value of the item to"},
		{"TO_BE_ADDED2", "be added:"},
		{"VALUE_NAME", "Value Name"},
		{"VALUE_DATA", "Value Data"},
		{"NO_ADM_SELECTED", "No ADM File selected..."},
		{"INVALID_FILE", "Invalid File"},
		{"INVALID_ADM_FILE", "The selected ADM file cannot be found or is invalid.\nDo you wish to remove this file from the list?"},
		{"REMOVE_ITEMS", "Remove Items"},
		{"CONFIRM_DELETE", "Do you want to remove all the items from this list?"},
		{"Snapin-Collection-Name", "Example Software Extensible\\Group Policies Snapin" },
			{"Snapin-Collection-Description","Snapins for managing Extensible Policies and Windows 2000 Group Policies"},
		{"Snapin-Collection-Copyright", "Copyright (c) 1997-2004 Example Software, Inc.  All Rights Reserved."},
		{"Snapin-Collection-Vendor-Name", "Example Software, Inc."},
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown, EX  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
	};
	
};
