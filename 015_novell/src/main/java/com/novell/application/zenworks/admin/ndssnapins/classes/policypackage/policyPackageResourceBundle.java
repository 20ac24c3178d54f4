/*
 * Supplies the default display text, plus one dialog font, for the policy package snap-ins. Each
 * entry sits under a fixed string key: command labels, page tab and menu names, dialog titles,
 * message box texts, column headings and error messages. The class hands its key/value table to
 * the ListResourceBundle machinery, which turns it into a lookup map the first time a key is
 * requested. Callers then read entries through getString or getObject on the loaded bundle.
 * Because ResourceBundle.getBundle searches by base name plus locale suffix, this class is the
 * fallback parent for any localized variant whose name adds a suffix such as _de.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor (here the implicit one), since
 * ResourceBundle.getBundle creates the bundle reflectively. Its lowercase name, qualified by the
 * package, is the base name callers pass to getBundle, so renaming the class or moving the package
 * breaks every lookup that uses the old name. Localized variants only fall back to these texts if
 * they keep this exact base name.
 */
public class policyPackageResourceBundle extends ListResourceBundle 
{
	/**
	 * ListResourceBundle calls this when it builds its lookup table; callers fetching single keys
	 * go through getString or getObject instead. Every row must hold a non-null String key and a
	 * non-null value, because the base class throws a NullPointerException on a null while
	 * loading. Rows are put into a map in array order, so if a key appeared twice the later row
	 * would silently replace the earlier one.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so every call and every bundle
		// instance sees the same rows. Writing into the returned rows would change what later
		// loads of the bundle see, but a map that is already built is left unaffected.
		return contents;
	} 
   
	/**
	 * Each inner array is one {key, value} pair. The block comments group rows for reading only,
	 * and the order has no meaning to lookups. Most values are Strings, but DIALOG_FONT holds a
	 * java.awt.Font created once when the class initializes. It must therefore be read with
	 * getObject and a cast; getString on that key fails with a ClassCastException. Loading this
	 * class also loads java.awt.Font, so AWT classes must be available. PACKAGE_CREATE_TEXT uses
	 * MessageFormat placeholders: formatting it with Workstation Package, WS1 and Sales gives
	 * "Create a Workstation Package called WS1 in Sales." Some texts embed \n for line breaks, and
	 * any & stays in the stored text for callers to handle.
	 */
	private final static Object[][] contents =
	{
		/*   Commands   */
		{ "ADD", "&Add..." },
		{ "REMOVE", "Re&move..." },
		{ "RESET", "&Reset..." },
		{ "DELETE", "Delete" },
		{ "DETAILS", "&Properties..." },
		{ "PACKAGE_DETAILS", "&Package Properties..." },
		{ "EFFECTIVE_BUTTON", "&Effective Policies" },
		{ "ERROR", "Error" },
		{ "WARNING", "Warning" },
		{ "INFORMATION", "Information"},
		{ "CANCEL", "Cancel" },
		{ "CLOSE", "Close"},
		{ "CREATE", "Create" },
		{ "DEFINE_ADDITIONAL_P", "Define Additional Properties" },
		{ "HELP", "Help"},
		{ "OK", "OK" },

		/* Snapin */
		{ "CRT_SNAPIN_LABEL", "&Policy Package" },
		{ "CRT_SNAPIN_TOOLTIP", "Create Policy Package" },
		{ "CRT_SNAPIN_NAME", "Create Policy Package" },
		{ "CRT_SNAPIN_DESC", "Creates the policy package" },
		{ "CRT_SNAPIN_RIGHTS", "Unable to create the object. You must have add rights to create the object." },
		{ "SNAPIN_POPUP_NAME", "Policy Package Popup Menu" },
		{ "SNAPIN_POPUP_DESCRIPTION", "Create Policy Package" },

		{ "POPUP_NAME", "&Policy Package" },
		
		/* Dialog Labels */
		{ "CREATE_PACKAGE_MAIN_TITLE", "Choose a policy package to create or modify.  The policies contained in the selected policy package are displayed in the policy list." },
		{ "CREATE_TITLE", "New Policy Package" },
		{ "NAME_TEXT", "Policy Package Name:" },
		{ "CONTAINER_TEXT", "Container:" },
		{ "PACKAGE_TEXT", "&Policy Packages:" },
		{ "POLICY_TEXT", "Policies:" },
		{ "DESCRIPTION_TEXT", "Description" },
		{ "SUMMARY_TEXT", "Summary:" },
		{ "CREATE_ANOTHER", "Create Another Policy Package" },

		/* MessageBox labels */
		{ "INVALID_CON", "Unable to create object. A policy package can only be created in an Organization or Organizational Unit container." },
		{ "CRT_FAIL", "The policy package creation failed." },
		{ "CRT_DLG_FAIL", "The application cannot launch the New Policy Package dialog." },
		{ "OBJ_ALREADY_EXISTS", "An object with that name already exists. Please try a different name." },
		
		/* Wizard labels */
		{ "PACKAGE_WIZARD_TITLE", "Policy Package Wizard" },
		{ "PACKAGE_CREATE_TEXT", "Create a {0} called {1} in {2}." },
		
		/* package descriptions */
		{ "CONTAINER_PACKAGE_DESCRIPTION", " - is an NDS object that contains a collection of policies relating to containers.  This policy package can be associated only with container objects." },
		{ "SERVER_PACKAGE_DESCRIPTION", " - is an NDS object that contains a collection of policies relating to servers.  This policy package can be associated only with servers, server groups, and container objects." },
		{ "SERVICE_LOCATION_PACKAGE_DESCRIPTION", " - is an NDS object that contains a collection of policies relating to services.  This policy package can be associated only with container objects." },
		{ "USER_PACKAGE_DESCRIPTION", " - is an NDS object that contains a collection of policies relating to users.  This policy package can be associated only with users, user groups, and container objects." },
		{ "WORKSTATION_PACKAGE_DESCRIPTION", " - is an NDS object that contains a collection of policies relating to workstations.  This policy package can be associated only with workstations, workstation groups, and container objects." },
		{ "EMPTY_PACKAGE_DESCRIPTION", " - is an NDS object that contains a collection of policies." },

		/* Association Page*/
		{ "ASSOCIATION_PAGE_TAB", "Associations" },
		{ "ASSOCIATION_PAGE_MENU", "Associations" },
		{ "ASSOCIATION_PAGE_NAME", "Associations Page" },
		{ "ASSOCIATION_PAGE_DESCRIPTION", "Shows the associations of a policy pacakge." },
        { "ASSOCIATIONS", "Associations:" },

		/* Associated Packages Page */
		{ "ZENWORKS_PAGE_TAB", "ZENworks"},
		{ "ASSOCIATED_PACKAGES_PAGE_TAB", "Associations"},
		{ "ASSOCIATED_PACKAGES_PAGE_MENU", "Associated Policy Packages"},
		{ "ASSOCIATED_PACKAGES_PAGE_NAME", "Associated Policy Packages Page"},
		{ "ASSOCIATED_PACKAGES_PAGE_DESCRIPTION", "Shows the policy packages associated to this object."},
		{ "ASSOCIATED_PACKAGES", "Associated Policy Packages:"},
		{ "REPLACE_PACKAGE_PROMPT", "You already have an associated policy package of this type.  Do you want to replace the current policy package?"},
		{ "NO_ASSOCIATION_RIGHTS", "You don't have enough rights to add an entry to the list.  You need write rights to the object."},

		/* Policies Page */
		{ "POLICY_PAGE_TAB", "Policies"},
		{ "POLICY_PAGE_MENU", "Policies"},
		{ "POLICY_PAGE_NAME", "Policies Page"},
		{ "POLICY_PAGE_DESCRIPTION", "Shows the policies of a policy package."},
		{ "POLICIES", "Policies:" },

		/* Tree Hierachy Menu */
		{ "GENERAL_PAGE_MENU", "General"},
		
		/* Container Policies Page */
		{ "CONTAINER_POLICY_PAGE_TAB", "Container Policies" },
		{ "CONTAINER_POLICY_PAGE_MENU", "Container" },
		{ "CONTAINER_POLICY_PAGE_NAME", "Container Policies Page" },
		{ "CONTAINER_POLICY_PAGE_DESCRIPTION", "Shows the Container policies of a policy package." },
		{ "CONTAINER_POLICIES", "Container Policies:" },

		/* Server Policies Page */
		{ "SERVER_POLICY_PAGE_TAB", "Server Policies" },
		{ "SERVER_POLICY_PAGE_MENU", "Server" },
		{ "SERVER_POLICY_PAGE_NAME", "Server Policies Page" },
		{ "SERVER_POLICY_PAGE_DESCRIPTION", "Shows the Server policies of a policy package." },
		{ "SERVER_POLICIES", "Server Policies:" },

		/* NetWare Server Policies Page */
		{ "NETWARE_SERVER_POLICY_PAGE_TAB", "NetWare Server Policies" },
		{ "NETWARE_SERVER_POLICY_PAGE_MENU", "NetWare" },
		{ "NETWARE_SERVER_POLICY_PAGE_NAME", "NetWare Server Policies Page" },
		{ "NETWARE_SERVER_POLICY_PAGE_DESCRIPTION", "Shows the NetWare Server policies of a policy package." },
		{ "NETWARE_SERVER_POLICIES", "NetWare Server Policies:" },

		/* Service Locations Policies Page */
		{ "SERVICE_LOCATION_POLICY_PAGE_TAB", "Service Location Policies" },
		{ "SERVICE_LOCATION_POLICY_PAGE_MENU", "Service Location" },
		{ "SERVICE_LOCATION_POLICY_PAGE_NAME", "Service Location Policies Page" },
		{ "SERVICE_LOCATION_POLICY_PAGE_DESCRIPTION", "Shows the Service Location policies of a policy package." },
		{ "SERVICE_LOCATION_POLICIES", "Service Location Policies:" },

		/* User Policies Page */
		{ "USER_POLICY_PAGE_TAB", "User Policies" },
		{ "USER_POLICY_PAGE_MENU", "User" },
		{ "USER_POLICY_PAGE_NAME", "User Policies Page" },
		{ "USER_POLICY_PAGE_DESCRIPTION", "Shows the User policies of a policy package." },
		{ "USER_POLICIES", "User Policies:" },

		/* WinNT Policies Page */
		{ "WINNT_USER_POLICY_PAGE_TAB", "WinNT-2000 User Policies" },
		{ "WINNT_USER_POLICY_PAGE_MENU", "WinNT-2000" },
		{ "WINNT_USER_POLICY_PAGE_NAME", "WinNT-2000 User Policies Page" },
		{ "WINNT_USER_POLICY_PAGE_DESCRIPTION", "Shows the WinNT-2000 User policies of a policy package." },
		{ "WINNT_USER_POLICIES", "WinNT-2000 User Policies:" },

		/* Win95-98 Policies Page */
		{ "WIN95_USER_POLICY_PAGE_TAB", "Win95-98 User Policies" },
		{ "WIN95_USER_POLICY_PAGE_MENU", "Win95-98" },
		{ "WIN95_USER_POLICY_PAGE_NAME", "Win95-98 User Policies Page" },
		{ "WIN95_USER_POLICY_PAGE_DESCRIPTION", "Shows the Win95-98 User policies of a policy package." },
		{ "WIN95_USER_POLICIES", "Win95-98 User Policies:" },

		/* Win31 Policies Page */
		{ "WIN31_USER_POLICY_PAGE_TAB", "Win3x User Policies" },
		{ "WIN31_USER_POLICY_PAGE_MENU", "Win3x" },
		{ "WIN31_USER_POLICY_PAGE_NAME", "Win3x Policies Page" },
		{ "WIN31_USER_POLICY_PAGE_DESCRIPTION", "Shows the Win3x User policies of a policy package." },
		{ "WIN31_USER_POLICIES", "Win3x User Policies:" },

		/* Workstation Policies Page */
		{ "WORKSTATION_POLICY_PAGE_TAB", "Workstation Policies" },
		{ "WORKSTATION_POLICY_PAGE_MENU", "Workstation" },
		{ "WORKSTATION_POLICY_PAGE_NAME", "Workstation Policies Page" },
		{ "WORKSTATION_POLICY_PAGE_DESCRIPTION", "Shows the Workstation policies of a policy package." },
		{ "WORKSTATION_POLICIES", "Workstation Policies:" },
		
		/* WinNT Workstation Policies Page */
		{ "WINNT_WORKSTATION_POLICY_PAGE_TAB", "WinNT-2000 Workstation Policies" },
		{ "WINNT_WORKSTATION_POLICY_PAGE_MENU", "WinNT-2000" },
		{ "WINNT_WORKSTATION_POLICY_PAGE_NAME", "WinNT-2000 Workstation Policies Page" },
		{ "WINNT_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Shows the WinNT-2000 Workstation policies of a policy package." },
		{ "WINNT_WORKSTATION_POLICIES", "WinNT-2000 Workstation Policies:" },

		/* Win95-98 Workstation Policies Page */
		{ "WIN95_WORKSTATION_POLICY_PAGE_TAB", "Win95-98 Workstation Policies" },
		{ "WIN95_WORKSTATION_POLICY_PAGE_MENU", "Win95-98" },
		{ "WIN95_WORKSTATION_POLICY_PAGE_NAME", "Win95-98 Workstation Policies Page" },
		{ "WIN95_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Shows the Win95-98 Workstation policies of a policy package." },
		{ "WIN95_WORKSTATION_POLICIES", "Win95-98 Workstation Policies:" },

		/* Win31 Workstation Policies Page */
		{ "WIN31_WORKSTATION_POLICY_PAGE_TAB", "Win3x Workstation Policies" },
		{ "WIN31_WORKSTATION_POLICY_PAGE_MENU", "Win3x" },
		{ "WIN31_WORKSTATION_POLICY_PAGE_NAME", "Win3x Workstation Policies Page" },
		{ "WIN31_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Shows the Win3x Workstation policies of a policy package." },
		{ "WIN31_WORKSTATION_POLICIES", "Win3x Workstation Policies:" },

		/* WinNT Server Policies Page */
		{ "WINNT_SERVER_POLICY_PAGE_TAB", "WinNT-2000 Server Policies" },
		{ "WINNT_SERVER_POLICY_PAGE_MENU", "WinNT-2000" },
		{ "WINNT_SERVER_POLICY_PAGE_NAME", "WinNT-2000 Server Policies Page" },
		{ "WINNT_SERVER_POLICY_PAGE_DESCRIPTION", "Shows the WinNT-2000 Server policies of a policy package." },
		{ "WINNT_SERVER_POLICIES", "WinNT-2000 Server Policies:" },

      	/* Column headings */
		{ "ENABLED_TITLE", "Enabled" },
		{ "IMAGE_TITLE", "" }, //Image column has no label
		{ "POLICY_TITLE", "Policy" },
		{ "SCHEDULE_TITLE", "Schedule" },

		/* Add Dialog */
		{ "ADD_POLICY_TITLE", "Add Policy" },
		{ "ADD_POLICY_LABEL", "Policy Type:" },
		{ "ADD_POLICY_NAME", "Policy Name:" },

		/* Messages */
		{ "RESET_POLICY", "Are you sure you want to reset the selected policy to default values?" },
		{ "REMOVE_POLICY", "Are you sure you want to remove the selected policy?" },

		/* Schedules */
		{ "SCHED_NOT_APPLICABLE", "N/A" },
		{ "SCHED_NOT_ENABLED", "Policy not enabled" },
		{ "SCHED_DEFAULT_SCHEDULE", "Default Schedule" },
		{ "SCHED_POLICY_SCHEDULE", "Policy Schedule" },

		/* Misc */
		{ "ADD_ASSOCIATION", "This policy package is not associated to any objects in the tree.  Do you want to associate the policy package now?" },

		/* Popup Menus */
		{ "POPUP_ENABLE", "&Enable" },
		{ "POPUP_DISABLE", "&Disable" },
		{ "POPUP_USE_POLICY_SCHEDULE", "&Use Policy Schedule" },
		{ "POPUP_USE_PACKAGE_SCHEDULE", "&Use Default Schedule" },
		{ "POPUP_EDIT_SCHEDULE", "&Edit Schedule" },

		/* Package Schedule */
		{ "PACKAGE_SCHEDULE_TITLE", "Default Package Schedule" },
		{ "PACKAGE_EDIT_SCHEDULE", "&Edit..." },

		/* Edit Schedule */
		{ "EDIT_PACKAGE_SCHEDULE_DIALOG", "Edit Policy Package Schedule" },
		{ "EDIT_POLICY_SCHEDULE_DIALOG", "Edit Policy Schedule" },

		/* Effective Policies Menu */
		{ "EFFECTIVE_POLICY_PAGE_MENU", "Effective Policies" },
		{ "EFFECTIVE_POLICY_PAGE_NAME", "Effective Policies Page" },
		{ "EFFECTIVE_POLICY_PAGE_DESCRIPTION", "Shows the effective policies for this object." },
		{ "EFFECTIVE_POLICY", "Effective Policies:" },

		/* Effective Policy Columns */
		{ "POLICY_PACKAGE_TITLE", "Policy Package" },
		{ "ASSOCIATION_TITLE", "Association" },
		{ "PLATFORM_TITLE", "Platform" },
		
		/* Platform Dialog */
		{ "PLATFORM_TEXT", "Platforms:" },
		

		/* Delete Package & Policies snapin */
		{ "DELETE_PACKAGE_SNAPIN_DESCRIPTION", "Delete Policy Package Snapin" },
		{ "DELETE_PACKAGE_SNAPIN_NAME", "Delete Policy Package & Inside Policies" },

		/* Errors */
		{ "DELETE_FAILED", "An unexpected error has occured.\nSome items may not have been deleted successfully." },
		{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Some data on the page may not be valid." },
		{ "INVALID_ENTRY_ERROR", "An invalid entry has been encountered.  The data displayed may be incomplete." },
		{ "CAN_ONLY_ADD_SELF", "You only have rights to add your own user object.  Would you like to add your user object to the list?" },
		{ "SELF_EXISTS", "You only have rights to add your own user object.  Your user object already exists in the list." },
		{ "ADD_FAILED", "An unexpected error has occured.\nSome items may not have been added successfully." },
		{ "SOME_NOT_ADDED", "Some items may not have been added to the list." },
		{ "DATA_NOT_SAVED", "Some data may not have been saved correctly." },
		{ "CAN_ONLY_DELETE_SELF", "You only have rights to delete your own user object." },
		{ "PROFILE_NOT_ADDED", "The profile was not added." },
		{ "INVALID_PROFILE", "The Profile object entered is not valid.\nPlease enter in a valid Profile object." },
		{ "INVALID_DATE_OR_TIME", "The time or date entered is not valid." },

		
		/* Relationship failure messages */
    
		{ "OPERATION_VETOED", "Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly." },
		{ "RELATIONS_NOT_CORRECT", "Some relationships between the added or deleted objects and this object\nmay not have been set up correctly and will have to be done manually." },
				
		/* Font for dialogs */
		{ "DIALOG_FONT", new Font("Dialog", Font.BOLD, 12) },
		
		/* Policy Package Utilities */
		{ "ZENUTILS_SNAPIN_LABEL", "&ZENworks Utilities" },
		{ "ZENUTILS_SNAPIN_NAME", "ZENworks Utilities" },
		{ "ZENUTILS_SNAPIN_DESCRIPTION", "ZENworks Utilities" },
		
		/* Migrate Policy Packages */
		{ "MIGRATION_SNAPIN_LABEL", "Migrate Legacy &Policy Packages" },
		{ "MIGRATION_SNAPIN_NAME", "Migrate Policy Packages" },
		{ "MIGRATION_SNAPIN_DESCRIPTION", "Migrate Policy Packages" },
		{ "MIGRATION_DLG_TITLE", "Migrate Policy Packages" },
		{ "MIGRATION_CONTAINER_TEXT", "Migrate from:" },
		{ "MIGRATION_SUBCONTAINER_LABEL", "Include subcontainers" },
		{ "MIGRATION_PREVIEW_LABEL", "Preview Only" },
		
		/* Report Policy Packages & Policies */		
		{ "REPORTPOL_SNAPIN_LABEL", "&Report Policies and Packages" },
		{ "REPORTPOL_SNAPIN_NAME", "Report Policies and Packages" },
		{ "REPORTPOL_SNAPIN_DESCRIPTION", "Report Policies and Packages" },
		{ "REPORTPOL_DLG_TITLE", "Report Policies and Packages" },
		{ "REPORTPOL_CONTAINER_TEXT", "Report from:" },
		{ "REPORTPOL_SUBCONTAINER_LABEL", "Include subcontainers" },
		{ "REPORTPOL_EFFECTIVE_POLICIES", "Effective Policies Report" },
		{ "REPORTPOL_PACKAGE_ASSOCIATION", "Package Association Report" },
		
	};
}
