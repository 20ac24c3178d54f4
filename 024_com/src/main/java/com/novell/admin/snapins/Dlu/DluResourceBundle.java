/*
 * Supplies the English text and two size values for the Dlu snap-ins as a ListResourceBundle,
 * whose getContents returns one static key/value table. The entries cover dialog labels and
 * mnemonics, input-validation messages, and the group and privilege names looked up by the keys
 * DluGroupVector and DluGroupPrivilegeVector pass to Dlu.getString. They also hold the collection
 * information the console shows about the snap-in.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

/*
 *	This class defines all resources for the i18n, for instance:
 *	private static final Object[][] contents = {{ "xxx", "this is a value" }}
 */
public class DluResourceBundle extends ListResourceBundle
{
	/**
	 * The body is empty, so calling this changes nothing.
	 */
	public void vcInit()
	{
    }

	/**
	 * ListResourceBundle reads this table into its own lookup map on first use. Every key and
	 * value must be non-null, or that load throws NullPointerException.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array rather than a copy, so every caller sees the same
		// entries. ResourceBundle.getString throws MissingResourceException for any key absent
		// here.
		return contents;
	}

	/**
	 * In labels, an & comes before the letter used as the keyboard mnemonic, and the _NO_MNEMONIC
	 * keys give the same word without it. TEXT_WIDTH and TEXT_HEIGHT hold Integer objects, not
	 * strings, so they must be read with getObject and a cast. The three OVERFLOW messages end in
	 * "of ", leaving the caller to append the length limit. In INCORRECT_NAME_SYNTAX the Java
	 * escapes print as a newline, a tab and the characters " \ / [ ] : ; | = , + * ? < > @. Group
	 * and privilege keys must match the keys the vectors request exactly.
	 */
	private static final Object[][] contents =
	{
		{"ENABLE_DLU" , "&Enable Dynamic Local User"},
		{"RESTRICT_LOGIN" , "Restrict &Login..."},
		{"CONFIGURE_USER_TEXT" , "Configures user on Windows workstation after"
									+ " successfully logging into workstation"},
		{"MANAGE_EXISTING_NT_ACCOUNTS" , "&Manage existing user account"
									+ " (if any)"},
		{"USE_NW_CREDENTIALS" , "&Use eDirectory credentials"},
		{"VOLATILE_USER" , "&Volatile user (Remove user after logout)"},
		{"NT_USER_NAME" , "User &name:"},
		{"FULL_NAME" , "&Full name:"},
		{"DESCRIPTION" , "&Description:"},
		{"MEMBER_OF" , "Mem&ber of:"},
		{"ADD" , "<< &Add"},
		{"REMOVE" , "&Remove >>"},
		{"NOT_MEMBER_OF" , "N&ot member of:"},
		{"CUSTOM" , "Cu&stom..."},
		{"DLU_MENU" , "Dynamic Local User"},
		{"DLU_DESCRIPTION" , "Snapin for configuring Dynamic Local User"
									+ " settings"},
		{"DLU_RESTRICT_LOGIN_MENU" , "Login Restrictions"},
		{"DLU_RESTRICT_LOGIN_DESCRIPTION", "Snapin for configuring Dynamic Local"
									+ " User login restrictions"},
		{"DLU_PAGE" , "Dynamic Local User"},
		{"NEW" , "&New..."},
		{"PROPERTIES" , "&Properties..."},
		{"DELETE" , "&Delete"},
		{"CUSTOM_GROUPS" , "C&ustom Groups"},
		{"NAME" , "&Name:"},
		{"OK" , "&OK"},
		{"CANCEL" , "&Cancel"},
		{"HELP" , "&Help"},
		{"PRIVILEDGE_OF" , "&Privilege of:"},
		{"NOT_PRIVILEDGE_OF" , "No&t a privilege of:"},
		{"INVALID_NAME" , "Invalid Name"},
		{"INCORRECT_NAME_SYNTAX" , "The name field must not contain any of the"
									+ " following characters:" + "\n" + "\t"
									+ "\"\\/[]:;|=,+*?<>@"},
		{"LOCAL_NAME_OVERFLOW" , "The local user name has a maximum length of "},
		{"FULL_NAME_OVERFLOW" , "The full name has a maximum length length of "},
		{"DESCRIPTION_OVERFLOW" , "The description has a maximum length of "},
		{"TEXT_WIDTH" , new Integer(350)},
		{"TEXT_HEIGHT" , new Integer(20)},

		// Groups added on all platforms
		{"ADMINISTRATOR" , "Administrators"},
		{"BACKUP_OPERATORS" , "Backup Operators"},
		{"GUESTS" , "Guests"},
		{"POWER_USER" , "Power Users"},
		{"REPLICATOR" , "Replicator"},
		{"USERS" , "Users"},

		// Groups added only on XP
		{"REMOTE_DESKTOP_USERS" , "Remote Desktop Users"},
		{"NETWORK_CONFIG_OP" , "Network Configuration Operators"},

		// Privileges
		{"ACCESS_FROM_NETOWRK" , "Access this computer from network"},
		{"ACT_AS_OS" , "Act as part of the operating system"},
		{"ADD_WKSTN_TO_DOMAIN" , "Add workstations to domain"},
		{"BACKUP_FILES_DIRS" , "Back up files and directories"},
		{"BYPASS_TRAVERSE_CHECK" , "Bypass traverse checking"},
		{"CHANGE_SYSTEM_TIME" , "Change the system time"},
		{"CREATE_PAGEFILE" , "Create a pagefile"},
		{"CREATE_TOKEN_OBJECT" , "Create a token object"},
		{"CREATE_PERM_SHARED_OBJ" , "Create permanent shared objects"},
		{"DEBUG_PROGRAM" , "Debug programs"},
		{"FORCE_SHUTDOWN_REMOTE" , "Force shutdown from a remote system"},
		{"GENERATE_SECURITY_AUDIT" , "Generate security audits"},
		{"INCREASE_QUOTAS" , "Increase quotas"},
		{"INCREASE_SCHED_PRIORITY" , "Increase scheduling priority"},
		{"LOAD_UNLOAD_DEVICE_DRIVERS" , "Load and unload device drivers"},
		{"LOCK_PAGES_IN_MEM" , "Lock pages in memory"},
		{"LOG_ON_BATCH_JOB" , "Log on as a batch job"},
		{"LOG_ON_SERVICE" , "Log on as a service"},
		{"LOG_ON_LOCALLY" , "Log on locally"},
		{"MANAGE_AUDIT_SECURITY_LOG" , "Manage auditing and security log"},
		{"MODIFY_FIRMWARE" , "Modify firmware environment variables"},
		{"PROFILE_SINGLE_PROCESS" , "Profile single process"},
		{"PROFILE_SYSTEM_PERF" , "Profile system performance"},
		{"REPLACE_PROCESS_TOKEN" , "Replace a process level token"},
		{"RESTORE_FILES_DIRECTORIES" , "Restore files and directories"},
		{"SHUT_DOWN_SYSTEM" , "Shut down the system"},
		{"TAKE_OWNERSHIP_OF_OBJECTS" , "Take ownership of files or other objects"},

		// Custom groups and login restrictions
		{"CUSTOM_GROUPS_TITLE" , "Custom Groups"},
		{"CUSTOM_GROUP_PROPERTIES_TITLE" , "Custom Group Properties"},
		{"RESTRICT_LOGIN_TITLE" , "Restrict Login"},
		{"ENABLE_LOGIN_RESTRICTIONS" , "E&nable Login Restrictions"},
		{"RESTRICT_UNREGISTERED" , "Restrict &Unregistered Workstations"},
		{"EXCLUDE_LIST_TITLE" , "Excluded workstations"},
		{"INCLUDE_LIST_TITLE" , "Included workstations"},
		{"INCLUDE_ADD" , "&Add..."},
		{"INCLUDE_DELETE" , "De&lete"},
		{"EXCLUDE_ADD" , "A&dd..."},
		{"EXCLUDE_DELETE" , "D&elete"},

		// File rights snapin
		{"DLU_WIN_FILE_RIGHTS_MENU" , "File Rights"},
		{"DLU_WIN_FILE_RIGHTS_DESC" , "Change the system file rights for the"
									+ " dynamic user"},
		{"FILE_RIGHTS" , "Fi&le Rights"},
		{"FILE_RIGHTS_ADD" , "&Add"},
		{"FILE_RIGHTS_MOD" , "Edi&t"},
		{"FILE_RIGHTS_DEL" , "&Delete"},
		{"FILE_RIGHTS_FULL" , "&Full Control"},
		{"FILE_RIGHTS_EXE" , "&Execute"},
		{"FILE_RIGHTS_WRITE" , "&Write"},
		{"FILE_RIGHTS_READ" , "&Read"},
		{"FILE_RIGHTS_PER" , "Grant Per&missions"},
		{"FILE_RIGHTS_OWN" , "Take &Ownership"},
		{"ADD_NEW_FILE" , "Add"},
		{"MODIFY_FILE" , "Edit"},
		{"FILE_PATH" , "&Path:"},
		{"CONFIRM_DELETE" , "Confirm Delete"},
		{"DEL_PERMISSION_MSG" , "Are you sure you want to remove the" + "\n"
								+ "selected file right permissions?"},
		{"BROWSE_TOOL_TIP" , "Browse"},
		{"NO_PER_SET_ERROR" , "One or more paths do not have any permissions"
									+ " set." + "\n" + "\n" + "Please delete the"
									+ " path(s) or add appropriate file"
									+ " permissions."},
		// General usages
		{"ERROR" , "Error"},
		{"OK_NO_MNEMONIC" , "OK"},
		{"CANCEL_NO_MNEMONIC" , "Cancel"},

		// snapin info resources
		{"Snapin-Collection-Name" , "Example Software Dynamic Local User Policy Snapin"},
		{"Snapin-Collection-Description" , "Snapin for configuring Dynamic"
									+ " Local User settings"},
		{"Snapin-Collection-Copyright" , "Copyright (c) 1997-2004 Example Software, Inc."
									+ "  All Rights Reserved."},
		{"Snapin-Collection-Vendor-Name" , "Example Software, Inc."},
		{"Snapin-Collection-Vendor-Address" , "100 Example Street, Anytown, ST"
									+ "  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL" , "www.vendor.example/products"
									+ "/support"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
	};
}
