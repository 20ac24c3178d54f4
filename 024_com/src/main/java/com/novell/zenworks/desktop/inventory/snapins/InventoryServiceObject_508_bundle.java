package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class InventoryServiceObject_508_bundle extends ListResourceBundle
{
	/**
	 * Kept protected, as ListResourceBundle declares it. The base class calls this method to build
	 * its key lookup, and each returned row pairs a String key with its text.
	 */
	protected Object[][] getContents()
	{
		// The static array is returned directly, so every instance of the bundle shares one table.
		// Nothing in this class changes the table after it is initialized.
		return m_contents;
	}
	//Localizable Strings
	
	//Strings for Inventory Service Role Configuration
	
	private static final Object[][] m_contents = 
	{
		{"INV_ACC_ROLE_PANEL_NAME", "Inventory Role Panel."},
		{"INV_ACC_ROLE_PANEL_DESCRIPTION", "Configure the role of the Inventory Server in this Panel."},
		{"INV_ACC_ROLE_PANEL_ROLE_LABEL_NAME", "Inventory Server Role."},
		{"INV_ACC_ROLE_PANEL_ROLE_LABEL_DESCRIPTION", "Choose the appropriate role."},
		{"INV_ACC_ROLE_PANEL_ROLE_CB_NAME", "Inventory Role Selection."},
		{"INV_ACC_ROLE_PANEL_ROLE_CB_DESCRIPTION", "Select the role of the server as: Root, Intermediate, or Standalone."},
		
		{"INV_ACC_ROLE_PANEL_TIME_LABEL_NAME", "Discard Scan Data Time Label."},
		{"INV_ACC_ROLE_PANEL_TIME_LABEL_DESCRIPTION", "Enter the Discard Scan Time."},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_ICON_DESCRIPTION", "Browse Icon."},
		{"INV_ACC_ROLE_PANEL_BROWSE_BUTTON_NAME", "Browse Scan Directory Button."},
		{"INV_ACC_ROLE_PANEL_BROWSE_BUTTON_DESCRIPTION", "Select the Scan directory."},
		{"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_NAME", "Discard Scan Data Time Text Field."},
		{"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_DESCRIPTION", "Select the Discard Scan Data Time."},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_NAME", "Discard Scan Data time Browse Button."},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_DESCRIPTION", "Browse to enter the Discard Scan Data time."},

		{"INV_ACC_ROLE_PANEL_DB_LABEL_NAME", "Connected to Database Label."},
		{"INV_ACC_ROLE_PANEL_DB_LABEL_DESCRIPTION", "Check to select the database."},

		{"INV_ACC_ROLE_PANEL_WKS_LABEL_NAME", "Workstations attached label."},
		{"INV_ACC_ROLE_PANEL_WKS_LABEL_DESCRIPTION", "Check to select the workstations."},

		{"INV_ACC_SCANDIR_PANEL_NAME", "Scan Directory Path Panel."},
		{"INV_ACC_SCANDIR_PANEL_DESCRIPTION", "Configure the Scan directory path in this Panel."},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_LABEL", "Scan Directory path Label."},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_DESCRIPTION", "Select the Scan directory."},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_TF_NAME", "Scan Directory Path Text Field."},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_TF_DESCRIPTION", "Browse to select the Scan directory."},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_BROWSE_NAME", "Scan Directory Browse Button."},
		{"INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_BROWSE_DESCRIPTION", "Select the Scan directory path."},

		{"INV_ACC_DISABLE_PANEL_NAME", "Full Scan Configuration Panel."},
		{"INV_ACC_DISABLE_PANEL_DESCRIPTION", "Disable the scan or force Full Scan for all workstations attached to this Inventory Service Object."},
		{"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_NAME", "Enable Scan of Workstation Check Box."},
		{"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_DESCRIPTION", "Check this option to enable scanning of workstations."},
		{"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_NAME", "Start full Scan Check box."},
		{"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_DESCRIPTION", "Check this option to enable Full Scan at the workstations."},

		{"INV_ACC_MAIN_PANEL", "Main Panel."},
		{"INV_ACC_MAIN_PANEL", "Inventory Service Object Configuration."},
		{"INV_BROWSE_TOOL_TIP", "Browse."},
		{"POLICY_MAIN_PANEL_NAME", "Main Panel"},
		{"POLICY_MAIN_PANEL_DESCRIPTION", "Inventory Service Policy Link Deletion."},
		{"POLICY_MAIN_LABEL_NAME", "Change the Back Links to Roll Up Policy"},
		{"POLICY_MAIN_LABEL_DESCRIPTION", "Delete the Back Links to Roll Up Policy"},
		{"POLICY_LINK_DEL_BUTTON_NAME", "Delete Button"},
		{"POLICY_LINK_DEL_BUTTON_DESCRIPTION", "Delete the Policy Links"},
		{"INV_NOTE_FOR_LINUX_ISO","Note: In\u00a0the\u00a0Scan\u00a0Directory\u00a0path,\u00a0you\u00a0can\u00a0change\u00a0only\u00a0the\u00a0server\u00a0name. To\u00a0change\u00a0the\u00a0scan\u00a0directory\u00a0location,\u00a0see\u00a0Help."}
	};
}
