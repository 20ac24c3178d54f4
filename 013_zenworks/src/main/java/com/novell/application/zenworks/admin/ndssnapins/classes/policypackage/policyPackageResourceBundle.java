/*
 * Supplies the display text for the policy package administration snap-in, plus one dialog font,
 * as a fixed key/value table that callers read through Java's ResourceBundle lookup. The table is
 * a static array, built once when the class loads and shared by every instance. getContents hands
 * that array to ListResourceBundle, which turns it into its key index when a key is first looked
 * up. The public no-argument constructor lets ResourceBundle.getBundle create the class
 * reflectively. Most values are Strings; DIALOG_FONT is the one exception and holds a
 * java.awt.Font.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle for policy package snapin.
 *
 * The first element of each row is a key used to identify the
 * corresponding entry.
 */
public class policyPackageResourceBundle extends ListResourceBundle
{
	/**
	 * Each row must be exactly two elements: a String key first, then its value.
	 * ListResourceBundle rejects a null key or value when it builds its index, so every row needs
	 * both. Keys match exactly and are case-sensitive, so the mixed-case last key and the key with
	 * an embedded space must be requested exactly as written. Keep keys unique; two rows with the
	 * same key would leave only one value reachable. The DIALOG_FONT value is a Font, so read it
	 * with getObject, because getString on that key throws ClassCastException. PACKAGE_CREATE_TEXT
	 * holds {0}, {1} and {2} in MessageFormat style, which the caller fills with three arguments.
	 * Some messages embed \n line breaks, and the package descriptions start with " - " so they
	 * follow text placed before them.
	 */
	private static final Object[][] contents =
	{
		// Name tokens used by containers.
		{"ADD",                                "&Add..."},
		{"REMOVE",                             "Re&move..."},
		{"RESET",                              "&Reset..."},
		{"DELETE",							   "Delete"},
		{"DETAILS",                            "Proper&ties..."},
		{"PACKAGE_DETAILS",                    "Package Proper&ties..."},
		{"EFFECTIVE_BUTTON",				   "&Effective Policies" },
		{"ERROR",                              "Error"},
		{"WARNING",                            "Warning"},
		{"INFORMATION",                        "Information"},
		{"CANCEL",                             "Cancel"},
		{"CLOSE",                              "Close"},
		{"CREATE",							   "Create"},
		{"DEFINE_ADDITIONAL_P",                "&Define additional properties"},
		{"HELP",                               "Help"},
		{"OK",                                 "OK"},

		// Create policy package snapin tokens
		{"CRT_SNAPIN_LABEL",				"&Policy Package..."},
		{"CRT_SNAPIN_TOOLTIP",				"Create Policy Package"},
		{"CRT_SNAPIN_NAME",					"Create Policy Package"},
		{"CRT_SNAPIN_DESC",					"Creates the policy package"},
		{"CRT_SNAPIN_RIGHTS",				"Unable to create the object. You must have add rights to create the object."},

		// Create policy package popup menu tokens
		{"SNAPIN_POPUP_NAME",				"Policy Package Popup Menu"},
		{"SNAPIN_POPUP_DESCRIPTION",		"Create Policy Package"},

		{"POPUP_NAME",						"&Policy Package"},

		// Tokens used by NewPackageDialog
		{"CREATE_PACKAGE_MAIN_TITLE",       "Choose a policy package to create or modify.  The policies contained in the selected policy package are displayed in the policy list."},
		{"CREATE_TITLE",                    "New Policy Package"},
		{"NAME_TEXT",                       "&Policy package name:"},
		{"CONTAINER_TEXT",                  "&Container:"},
		{"PACKAGE_TEXT",                    "&Policy packages:"},
		{"POLICY_TEXT",                     "Policies:"},
		{"DESCRIPTION_TEXT",                "Description"},
		{"SUMMARY_TEXT",                    "Summary:"},
		{"CREATE_ANOTHER",                  "&Create another policy package"},
		{"INVALID_CON",                     "Unable to create object. A policy package can only be created in an Organization or Organizational Unit container."},
		{"CRT_FAIL",                        "The policy package creation failed."},
        {"CRT_DLG_FAIL",                    "The application cannot launch the New Policy Package dialog."},
		{"OBJ_ALREADY_EXISTS",              "An object with that name already exists. Please try a different name."},
		{"PACKAGE_WIZARD_TITLE",            "Policy Package Wizard"},
		{"PACKAGE_CREATE_TEXT",             "Create a {0} called {1} in {2}."},

		// Tokens used for package help text descriptions.
		{"CONTAINER_PACKAGE_DESCRIPTION",          " - is an eDirectory object that contains a collection of policies relating to containers.  This policy package can be associated only with container objects."},
		{"SERVER_PACKAGE_DESCRIPTION",             " - is an eDirectory object that contains a collection of policies relating to servers.  This policy package can be associated only with servers, server groups, and container objects."},
		{"DISTRIBUTED SERVER_PACKAGE_DESCRIPTION",             " - is an eDirectory object that contains a collection of server policies that can be distributed through ZEN for Servers."},
		{"SERVICE_LOCATION_PACKAGE_DESCRIPTION",   " - is an eDirectory object that contains a collection of policies relating to services.  This policy package can be associated only with container objects."},
		{"USER_PACKAGE_DESCRIPTION",               " - is an eDirectory object that contains a collection of policies relating to users.  This policy package can be associated only with users, user groups, and container objects."},
		{"WORKSTATION_PACKAGE_DESCRIPTION",        " - is an eDirectory object that contains a collection of policies relating to workstations.  This policy package can be associated only with workstations, workstation groups, and container objects."},
		{"HANDHELD_PACKAGE_DESCRIPTION",           " - is an eDirectory object that contains a collection of policies relating to handhelds.  This policy package can be associated only with handhelds, handheld groups, and container objects."},
		{"HANDHELD_SERVICE_PACKAGE_DESCRIPTION",   " - is an eDirectory object that contains a collection of policies relating to handheld services.  This policy package can be associated only with handheld services and container objects."},
		{"HANDHELD_USER_PACKAGE_DESCRIPTION",      " - is an eDirectory object that contains a collection of policies relating to users of handhelds.  This policy package can be associated only with users, user groups, and container objects."},
		{"EMPTY_PACKAGE_DESCRIPTION",              " - is an eDirectory object that contains a collection of policies."},


		// Tokens used by associations page
		{"ASSOCIATION_PAGE_TAB",                              "Associations"},
		{"ASSOCIATION_PAGE_MENU",                             "Associations"},
		{"ASSOCIATION_PAGE_NAME",                             "Associations Page"},
		{"ASSOCIATION_PAGE_DESCRIPTION",                      "Shows the associations of a policy pacakge."},
		{"ASSOCIATIONS",                                      "Asso&ciations:"},

		// Tokens used by zenworks page

		{"ZENWORKS_PAGE_TAB",                              "ZENworks"},
		{"ASSOCIATED_PACKAGES_PAGE_TAB",                              "Associations"},
		{"ASSOCIATED_PACKAGES_PAGE_MENU",                             "Associated Policy Packages"},
		{"ASSOCIATED_PACKAGES_PAGE_NAME",                             "Associated Policy Packages Page"},
		{"ASSOCIATED_PACKAGES_PAGE_DESCRIPTION",                      "Shows the policy packages associated to this object."},
		{"ASSOCIATED_PACKAGES",                                      "Asso&ciated policy packages:"},
		{"REPLACE_PACKAGE_PROMPT",                                   "You already have an associated policy package of this type.  Do you want to replace the current policy package?"},
		{"NO_ASSOCIATION_RIGHTS",                                   "You don't have enough rights to add an entry to the list.  You need write rights to the object."},

		// Tokens used by policy page
		{"POLICY_PAGE_TAB",                              "Policies"},
		{"POLICY_PAGE_MENU",                             "Policies"},
		{"POLICY_PAGE_NAME",                             "Policies Page"},
		{"POLICY_PAGE_DESCRIPTION",                      "Shows the policies of a policy package."},
		{"POLICIES",                                      "Po&licies:"},
		
		{"GENERAL_PAGE_MENU",		"General"},

		{"CONTAINER_POLICY_PAGE_TAB",                              "Container Policies"},
		{"CONTAINER_POLICY_PAGE_MENU",                             "Container"},
		{"CONTAINER_POLICY_PAGE_NAME",                             "Container Policies Page"},
		{"CONTAINER_POLICY_PAGE_DESCRIPTION",                      "Shows the Container policies of a policy package."},
		{"CONTAINER_POLICIES",                                      "Container po&licies:"},

		{"SERVER_POLICY_PAGE_TAB",                              "Server Policies"},
		{"SERVER_POLICY_PAGE_MENU",                             "Server"},
		{"SERVER_POLICY_PAGE_NAME",                             "Server Policies Page"},
		{"SERVER_POLICY_PAGE_DESCRIPTION",                      "Shows the Server policies of a policy package."},
		{"SERVER_POLICIES",                                      "Server po&licies:"},

		{"WINDOWS_SERVER_POLICY_PAGE_TAB",                              "Windows Server Policies"},
		{"WINDOWS_SERVER_POLICY_PAGE_MENU",                             "Windows"},
		{"WINDOWS_SERVER_POLICY_PAGE_NAME",                             "Windows Server Policies Page"},
		{"WINDOWS_SERVER_POLICY_PAGE_DESCRIPTION",                      "Shows the Windows Server policies of a policy package."},
		{"WINDOWS_SERVER_POLICIES",                                      "Windows server po&licies:"},

		{"NETWARE_SERVER_POLICY_PAGE_TAB",                              "NetWare Server Policies"},
		{"NETWARE_SERVER_POLICY_PAGE_MENU",                             "NetWare"},
		{"NETWARE_SERVER_POLICY_PAGE_NAME",                             "NetWare Server Policies Page"},
		{"NETWARE_SERVER_POLICY_PAGE_DESCRIPTION",                      "Shows the NetWare Server policies of a policy package."},
		{"NETWARE_SERVER_POLICIES",                                      "NetWare server po&licies:"},

		// Linux Server Policies
		{"LINUX_SERVER_POLICY_PAGE_TAB",                              "Linux Server Policies"},
		{"LINUX_SERVER_POLICY_PAGE_MENU",                             "Linux"},
		{"LINUX_SERVER_POLICY_PAGE_NAME",                             "Linux Server Policies Page"},
		{"LINUX_SERVER_POLICY_PAGE_DESCRIPTION",                      "Shows the Linux Server policies of a policy package."},
		{"LINUX_SERVER_POLICIES",                                      "Linux server po&licies:"},

		// Solaris Server Policies
		{"SOLARIS_SERVER_POLICY_PAGE_TAB",                              "Solaris Server Policies"},
		{"SOLARIS_SERVER_POLICY_PAGE_MENU",                             "Solaris"},
		{"SOLARIS_SERVER_POLICY_PAGE_NAME",                             "Solaris Server Policies Page"},
		{"SOLARIS_SERVER_POLICY_PAGE_DESCRIPTION",                      "Shows the Solaris Server policies of a policy package."},
		{"SOLARIS_SERVER_POLICIES",                                      "Solaris server po&licies:"},

		{"SERVICE_LOCATION_POLICY_PAGE_TAB",                              "Service Location Policies"},
		{"SERVICE_LOCATION_POLICY_PAGE_MENU",                             "Service Location"},
		{"SERVICE_LOCATION_POLICY_PAGE_NAME",                             "Service Location Policies Page"},
		{"SERVICE_LOCATION_POLICY_PAGE_DESCRIPTION",                      "Shows the Service Location policies of a policy package."},
		{"SERVICE_LOCATION_POLICIES",                                      "Service location po&licies:"},

		{"USER_POLICY_PAGE_TAB",                              "User Policies"},
		{"USER_POLICY_PAGE_MENU",                             "User"},
		{"USER_POLICY_PAGE_NAME",                             "User Policies Page"},
		{"USER_POLICY_PAGE_DESCRIPTION",                      "Shows the User policies of a policy package."},
		{"USER_POLICIES",                                      "User po&licies:"},

		{"WINNT_USER_POLICY_PAGE_TAB",                              "Windows NT User Policies"},
		{"WINNT_USER_POLICY_PAGE_MENU",                             "Windows NT"},
		{"WINNT_USER_POLICY_PAGE_NAME",                             "Windows NT User Policies Page"},
		{"WINNT_USER_POLICY_PAGE_DESCRIPTION",                      "Shows the Windows NT User policies of a policy package."},
		{"WINNT_USER_POLICIES",                                      "Windows NT user po&licies:"},

		{"WINNT_FAMILY_USER_POLICY_PAGE_TAB",                              "Windows NT-2000-XP User Policies"},
		{"WINNT_FAMILY_USER_POLICY_PAGE_MENU",                             "Windows NT-2000-XP"},
		{"WINNT_FAMILY_USER_POLICY_PAGE_NAME",                             "Windows NT-2000-XP User Policies Page"},
		{"WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION",                      "Shows the Windows NT-2000-XP User policies of a policy package."},
		{"WINNT_FAMILY_USER_POLICIES",                                      "Windows NT-2000-XP user po&licies:"},
		{"WINNT_FAMILY_USER_POLICY_PAGE_TAB_ZFD3",                              "Windows NT-2000-XP User Policies"},
		{"WINNT_FAMILY_USER_POLICY_PAGE_MENU_ZFD3",                             "Windows NT-2000-XP"},
		{"WINNT_FAMILY_USER_POLICY_PAGE_NAME_ZFD3",                             "Windows NT-2000-XP User Policies Page"},
		{"WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION_ZFD3",                      "Shows the Windows NT-2000-XP User policies of a policy package."},
		{"WINNT_FAMILY_USER_POLICIES_ZFD3",                                      "Windows NT-2000-XP user po&licies:"},

		{"WINNT_TS_FAMILY_USER_POLICY_PAGE_TAB",                              "Windows 2000-2003 Terminal Server User Policies"},
		{"WINNT_TS_FAMILY_USER_POLICY_PAGE_MENU",                             "Windows 2000-2003 Terminal Server"},
		{"WINNT_TS_FAMILY_USER_POLICY_PAGE_NAME",                             "Windows 2000-2003 Terminal Server User Policies Page"},
		{"WINNT_TS_FAMILY_USER_POLICY_PAGE_DESCRIPTION",                      "Shows the Windows 2000-2003 Terminal Server User policies of a policy package."},
		{"WINNT_TS_FAMILY_USER_POLICIES",                                      "Windows 2000-2003 terminal server user po&licies:"},

		{"WIN2K_USER_POLICY_PAGE_TAB",                              "Windows 2000 User Policies"},
		{"WIN2K_USER_POLICY_PAGE_MENU",                             "Windows 2000"},
		{"WIN2K_USER_POLICY_PAGE_NAME",                             "Windows 2000 User Policies Page"},
		{"WIN2K_USER_POLICY_PAGE_DESCRIPTION",                      "Shows the Windows 2000 User policies of a policy package."},
		{"WIN2K_USER_POLICIES",                                      "Windows 2000 user po&licies:"},

		{"WIN2K_TS_USER_POLICY_PAGE_TAB",                              "Windows 2000 Terminal Server User Policies"},
		{"WIN2K_TS_USER_POLICY_PAGE_MENU",                             "Windows 2000 Terminal Server"},
		{"WIN2K_TS_USER_POLICY_PAGE_NAME",                             "Windows 2000 Terminal Server User Policies Page"},
		{"WIN2K_TS_USER_POLICY_PAGE_DESCRIPTION",                      "Shows the Windows 2000 Terminal Server User policies of a policy package."},
		{"WIN2K_TS_USER_POLICIES",                                      "Windows 2000 terminal server user po&licies:"},

		{"WIN2003_TS_USER_POLICY_PAGE_TAB",                              "Windows 2003 Terminal Server User Policies"},
		{"WIN2003_TS_USER_POLICY_PAGE_MENU",                             "Windows 2003 Terminal Server"},
		{"WIN2003_TS_USER_POLICY_PAGE_NAME",                             "Windows 2003 Terminal Server User Policies Page"},
		{"WIN2003_TS_USER_POLICY_PAGE_DESCRIPTION",                      "Shows the Windows 2003 Terminal Server User policies of a policy package."},
		{"WIN2003_TS_USER_POLICIES",                                      "Windows 2003 terminal server user po&licies:"},

		{"WINXP_USER_POLICY_PAGE_TAB",                              "Windows XP User Policies"},
		{"WINXP_USER_POLICY_PAGE_MENU",                             "Windows XP"},
		{"WINXP_USER_POLICY_PAGE_NAME",                             "Windows XP User Policies Page"},
		{"WINXP_USER_POLICY_PAGE_DESCRIPTION",                      "Shows the Windows XP User policies of a policy package."},
		{"WINXP_USER_POLICIES",                                      "Windows XP user po&licies:"},

		{"WINXP_TS_USER_POLICY_PAGE_TAB",                              "Windows XP Terminal Server User Policies"},
		{"WINXP_TS_USER_POLICY_PAGE_MENU",                             "Windows XP Terminal Server"},
		{"WINXP_TS_USER_POLICY_PAGE_NAME",                             "Windows XP Terminal Server User Policies Page"},
		{"WINXP_TS_USER_POLICY_PAGE_DESCRIPTION",                      "Shows the Windows XP Terminal Server User policies of a policy package."},
		{"WINXP_TS_USER_POLICIES",                                      "Windows XP terminal server user po&licies:"},

		{"WIN95_USER_POLICY_PAGE_TAB",                              "Windows 9x User Policies"},
		{"WIN95_USER_POLICY_PAGE_MENU",                             "Windows 9x"},
		{"WIN95_USER_POLICY_PAGE_NAME",                             "Windows 9x User Policies Page"},
		{"WIN95_USER_POLICY_PAGE_DESCRIPTION",                      "Shows the Windows 9x User policies of a policy package."},
		{"WIN95_USER_POLICIES",                                      "Windows 9x user po&licies:"},

		{"WIN31_USER_POLICY_PAGE_TAB",                              "Windows 3x User Policies"},
		{"WIN31_USER_POLICY_PAGE_MENU",                             "Windows 3x"},
		{"WIN31_USER_POLICY_PAGE_NAME",                             "Windows 3x Policies Page"},
		{"WIN31_USER_POLICY_PAGE_DESCRIPTION",                      "Shows the Windows 3x User policies of a policy package."},
		{"WIN31_USER_POLICIES",                                      "Windows 3x user po&licies:"},

		{"WORKSTATION_POLICY_PAGE_TAB",                              "Workstation Policies"},
		{"WORKSTATION_POLICY_PAGE_MENU",                             "Workstation"},
		{"WORKSTATION_POLICY_PAGE_NAME",                             "Workstation Policies Page"},
		{"WORKSTATION_POLICY_PAGE_DESCRIPTION",                      "Shows the Workstation policies of a policy package."},
		{"WORKSTATION_POLICIES",                                      "Workstation po&licies:"},

		{"WINNT_WORKSTATION_POLICY_PAGE_TAB",                              "Windows NT Workstation Policies"},
		{"WINNT_WORKSTATION_POLICY_PAGE_MENU",                             "Windows NT"},
		{"WINNT_WORKSTATION_POLICY_PAGE_NAME",                             "Windows NT Workstation Policies Page"},
		{"WINNT_WORKSTATION_POLICY_PAGE_DESCRIPTION",                      "Shows the Windows NT Workstation policies of a policy package."},
		{"WINNT_WORKSTATION_POLICIES",                                      "Windows NT workstation po&licies:"},

		{"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB",                              "Windows NT-2000-XP Workstation Policies"},
		{"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU",                             "Windows NT-2000-XP"},
		{"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME",                             "Windows NT-2000-XP Workstation Policies Page"},
		{"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION",                      "Shows the Windows NT-2000-XP Workstation policies of a policy package."},
		{"WINNT_FAMILY_WORKSTATION_POLICIES",                                      "Windows NT-2000-XP workstation po&licies:"},
		{"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB_ZFD3",                              "Windows NT-2000-XP Workstation Policies"},
		{"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU_ZFD3",                             "Windows NT-2000-XP"},
		{"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME_ZFD3",                             "Windows NT-2000-XP Workstation Policies Page"},
		{"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION_ZFD3",                      "Shows the Windows NT-2000-XP Workstation policies of a policy package."},
		{"WINNT_FAMILY_WORKSTATION_POLICIES_ZFD3",                                      "Windows NT-2000-XP workstation po&licies:"},

		{"WIN2K_WORKSTATION_POLICY_PAGE_TAB",                              "Windows 2000 Workstation Policies"},
		{"WIN2K_WORKSTATION_POLICY_PAGE_MENU",                             "Windows 2000"},
		{"WIN2K_WORKSTATION_POLICY_PAGE_NAME",                             "Windows 2000 Workstation Policies Page"},
		{"WIN2K_WORKSTATION_POLICY_PAGE_DESCRIPTION",                      "Shows the Windows 2000 Workstation policies of a policy package."},
		{"WIN2K_WORKSTATION_POLICIES",                                      "Windows 2000 workstation po&licies:"},

		{"WINXP_WORKSTATION_POLICY_PAGE_TAB",                              "Windows XP Workstation Policies"},
		{"WINXP_WORKSTATION_POLICY_PAGE_MENU",                             "Windows XP"},
		{"WINXP_WORKSTATION_POLICY_PAGE_NAME",                             "Windows XP Workstation Policies Page"},
		{"WINXP_WORKSTATION_POLICY_PAGE_DESCRIPTION",                      "Shows the Windows XP Workstation policies of a policy package."},
		{"WINXP_WORKSTATION_POLICIES",                                      "Windows XP workstation po&licies:"},

		{"WIN95_WORKSTATION_POLICY_PAGE_TAB",                              "Windows 9x Workstation Policies"},
		{"WIN95_WORKSTATION_POLICY_PAGE_MENU",                             "Windows 9x"},
		{"WIN95_WORKSTATION_POLICY_PAGE_NAME",                             "Windows 9x Workstation Policies Page"},
		{"WIN95_WORKSTATION_POLICY_PAGE_DESCRIPTION",                      "Shows the Windows 9x Workstation policies of a policy package."},
		{"WIN95_WORKSTATION_POLICIES",                                      "Windows 9x workstation po&licies:"},

		{"WIN31_WORKSTATION_POLICY_PAGE_TAB",                              "Windows 3x Workstation Policies"},
		{"WIN31_WORKSTATION_POLICY_PAGE_MENU",                             "Windows 3x"},
		{"WIN31_WORKSTATION_POLICY_PAGE_NAME",                             "Windows 3x Workstation Policies Page"},
		{"WIN31_WORKSTATION_POLICY_PAGE_DESCRIPTION",                      "Shows the Windows 3x Workstation policies of a policy package."},
		{"WIN31_WORKSTATION_POLICIES",                                      "Windows 3x workstation po&licies:"},

		{"WINNT_SERVER_POLICY_PAGE_TAB",                              "Windows Server Policies"},
		{"WINNT_SERVER_POLICY_PAGE_MENU",                             "Windows Server"},
		{"WINNT_SERVER_POLICY_PAGE_NAME",                             "Windows Server Policies Page"},
		{"WINNT_SERVER_POLICY_PAGE_DESCRIPTION",                      "Shows the Windows Server policies of a workstation policy package."},
		{"WINNT_SERVER_POLICIES",                                      "Windows server po&licies:"},


		// Tokens used by PolicyPanelBase
		{"ENABLED_TITLE",                       "Enabled"},
		{"IMAGE_TITLE",                         ""},
		{"POLICY_TITLE",                        "Policy"},
		{"SCHEDULE_TITLE",                      "Schedule"},

		// Tokens used for add policy popup
		{"ADD_POLICY_TITLE",                       "Add Policy"},
		{"ADD_POLICY_LABEL",                       "Policy type:"},
		{"ADD_POLICY_NAME",                        "Policy name:"},

		// Token for reset policy prompt
		{"RESET_POLICY",                              "Are you sure that you want to reset the selected policy to its default values?\n\nWarning: If you choose to reset, then click Cancel on the policy package properties book, the selected policy will still be reset.\n\n"},

		// Token for remove policy prompt
		{"REMOVE_POLICY",                              "Are you sure you want to remove the selected policy?"},

		// Tokens for the scheduled actions
		{"SCHED_NOT_APPLICABLE", "N/A"},
		{"SCHED_NOT_ENABLED", "Policy not enabled"},
		{"SCHED_DEFAULT_SCHEDULE", "Default schedule"},
		{"SCHED_POLICY_SCHEDULE", "Policy schedule"},
		
		// Association add 
		{"ADD_ASSOCIATION", "This policy package is not associated to any objects in the tree.  Do you want to associate the policy package now?"},
		
		// ZENworks 3 Suport
		{"ZEN_3_2_POLICIES_NOTE", "Policies enabled on this page will be applied only to workstations that have been upgraded to ZENworks for Desktops 4 or greater.  To enable policies for workstations using earlier versions of ZENworks for Desktops, please use the Windows NT-2000-XP tab."},
		{"ZEN_3_2_TS_POLICIES_NOTE", "Policies enabled on this page will be applied only to workstations that have been upgraded to ZENworks for Desktops 4 or greater."},
		{"ZEN_3_2_NT4_POLICIES_NOTE", "Policies enabled on this page will be applied only to workstations that have the ZENworks for Desktops 4.x Management Agent installed.  To enable policies for workstations using earlier versions of ZENworks for Desktops, please use the Windows NT-2000-XP tab."},

		{"ZEN_NT4_POLICIES_NOTE", "Windows NT4 workstations must have the ZENworks for Desktops 3.x client or the 4.x ZENworks Desktop Management Agent installed for policies to be applied."},
		{"ZEN_NT4_EFFECTIVE_NOTE", "Windows NT4 workstations must have the ZENworks for Desktops 3.x client or the 4.x ZENworks Desktop Management Agent installed for policies to be effective."},
		
		// ZENworks 9x Support
		{"ZEN_9X_POLICIES_NOTE", "Policies enabled on this page will be applied only on Windows 98 workstations that have been upgraded to ZENworks Desktop Management 6.5 or greater."},
			
		// Tokens used for pupups
		{"POPUP_ENABLE",                        "&Enable"},
		{"POPUP_DISABLE",                       "&Disable"},
		{"POPUP_USE_POLICY_SCHEDULE",           "&Use policy schedule"},
		{"POPUP_USE_PACKAGE_SCHEDULE",          "&Use default schedule"},
		{"POPUP_EDIT_SCHEDULE",                 "&Edit schedule"},

		// Tokens used by PackageSchedulePanel
        {"PACKAGE_SCHEDULE_TITLE",               "Default Package Schedule"},
		{"PACKAGE_EDIT_SCHEDULE",               "&Edit..."},
        {"EDIT_PACKAGE_SCHEDULE_DIALOG",        "Edit Policy Package Schedule"},
        {"EDIT_POLICY_SCHEDULE_DIALOG",         "Edit Policy Schedule"},


        {"EFFECTIVE_POLICY_PAGE_MENU",               "Effective Policies"},
        {"EFFECTIVE_POLICY_PAGE_NAME",               "Effective Policies Page"},
        {"EFFECTIVE_POLICY_PAGE_DESCRIPTION",        "Shows the effective policies for this object."},
        {"EFFECTIVE_POLICY",		                 "Effective po&licies:"},

		{ "POLICY_PACKAGE_TITLE",					   "Policy Package" },
		{ "ASSOCIATION_TITLE",						   "Association" },
		{ "PLATFORM_TITLE",							   "Platform" },
		{ "PLATFORM_TEXT",							   "Platforms:" },

		// Tokens for the delete snapin
		{ "DELETE_PACKAGE_SNAPIN_DESCRIPTION",		"Delete Policy Package Snapin" },
		{ "DELETE_PACKAGE_SNAPIN_NAME",				"Delete Policy Package & Inside Policies" },
		{ "DELETE_FAILED",							"An unexpected error has occured.\nSome items may not have been deleted successfully." },
		{ "DATA_ON_PAGE_MAY_NOT_BE_VALID",			"Some data on the page may not be valid." },
		{ "INVALID_ENTRY_ERROR",					"An invalid entry has been encountered.  The data displayed may be incomplete." },
		{ "CAN_ONLY_ADD_SELF",						"You only have rights to add your own user object.  Would you like to add your user object to the list?" },
		{ "SELF_EXISTS",							"You only have rights to add your own user object.  Your user object already exists in the list." },

		// Tokens for the shared objects wizards
		{ "ADD_FAILED",								"An unexpected error has occured.\nSome items may not have been added successfully." },
		{ "SOME_NOT_ADDED",							"Some items may not have been added to the list." },
		{ "DATA_NOT_SAVED",							"Some data may not have been saved correctly." },
		{ "CAN_ONLY_DELETE_SELF",					"You only have rights to delete your own user object." },

		// Token for the associations page
		{ "PROFILE_NOT_ADDED",						"The profile was not added." },
		{ "INVALID_PROFILE", 						"The Profile object entered is not valid.\nPlease enter in a valid Profile object."},

		// Token for the scheduling page
		{ "INVALID_DATE_OR_TIME",					"The time or date entered is not valid."},
        {"OPERATION_VETOED",						"Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly."},
        {"RELATIONS_NOT_CORRECT",                  "Some relationships between the added or deleted objects and this object\nmay not have been set up correctly and will have to be done manually."},

		// Dialog font
		{"DIALOG_FONT",								new Font("Dialog", Font.BOLD, 12) },

		// Tokens for ZENworks utilities menu item
		{ "ZENUTILS_SNAPIN_LABEL",					"&ZENworks Utilities" },
		{ "ZENUTILS_SNAPIN_NAME",					"ZENworks Utilities" },
		{ "ZENUTILS_SNAPIN_DESCRIPTION",			"ZENworks Utilities" },

        // Tokens for the Migration snapin
        { "MIGRATION_SNAPIN_LABEL",					"Migrate Legacy &Policy Packages" },
        { "MIGRATION_SNAPIN_NAME",					"Migrate Policy Packages" },
        { "MIGRATION_SNAPIN_DESCRIPTION",			"Migrate Policy Packages" },
		{ "MIGRATION_DLG_TITLE",					"Migrate Policy Packages" },
        { "MIGRATION_CONTAINER_TEXT",				"&Migrate from:" },
        { "MIGRATION_SUBCONTAINER_LABEL",			"Include &subcontainers" },
        { "MIGRATION_PREVIEW_LABEL",				"&Preview only" },

        // Tokens for the Report snapin
        { "REPORTPOL_SNAPIN_LABEL",					"&Report Policies and Packages" },
        { "REPORTPOL_SNAPIN_NAME",					"Report Policies and Packages" },
        { "REPORTPOL_SNAPIN_DESCRIPTION",			"Report Policies and Packages" },
		{ "REPORTPOL_DLG_TITLE",					"Report Policies and Packages" },
        { "REPORTPOL_CONTAINER_TEXT",				"&Report from:" },
        { "REPORTPOL_SUBCONTAINER_LABEL",			"Include &subcontainers" },
        { "REPORTPOL_EFFECTIVE_POLICIES",			"&Effective policies report" },
        { "REPORTPOL_PACKAGE_ASSOCIATION",			"&Package association report" },
		{ "ServerDownPolicyIssueOnLinuxAndWin",		"The content of this policy will only be enforced during a server down via iManager or via scheduled down policy."}


  };

   /**
    * Creates new policyPackageResourceBundle
    */
    public policyPackageResourceBundle()
    {
    }

   /**
    * Retrieves the contents
    * @return The name, value pair table.
    */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so every call and every instance
        // sees the same rows. ListResourceBundle reads it to build its lookup index. Writing into
        // the returned array would change the table for all users of the class.
        return contents;
    }
}
