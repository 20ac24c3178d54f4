/*
 * Supplies a fixed table of display strings, keyed by name, through the standard resource bundle
 * mechanism. The table mixes field labels, dialog titles, help identifiers and error texts. The
 * role messages ERROR00 to ERROR88 are built from a small set of shared sentences, so one wording
 * change in a constant updates every message that uses it. The table is static and is handed back
 * by getContents whenever the bundle asks for it.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Only the content table is supplied here; lookups by key, such as getString and getObject, and
 * key enumeration are inherited from ListResourceBundle.
 */
public class INV_SRV_OBJ_PolicyResources_Indy extends ListResourceBundle
{
	//Instructions to Deployer for Server Role Management
	private static final String ROLL_CHANGE_NOT_ALLOWED = 
		"This change of role is not allowed. See the online documentation for the allowed roles.";   
	/**
	 * Differs from RECONFIGURE_INVENTORY_POLICY only in its first word, so messages can tell
	 * first-time setup apart from changing an existing policy.
	 */
	private static final String CONFIGURE_INVENTORY_POLICY = 
		"Configure the Inventory policy so that the machines attached will be scanned for.";
	/**
	 * Used only by ERROR43 and ERROR52.
	 */
	private static final String RECONFIGURE_INVENTORY_POLICY = 
		"Reconfigure the Inventory policy so that the machines attached will be scanned for.";
	/**
	 * The most reused sentence in the table; it appears alone (e.g. ERROR03) or first in
	 * multi-line messages such as ERROR02 and ERROR85.
	 */
	private static final String CONFIGURE_ROOL_UP_POLICY = 
		"Specify the next destination server in the Roll-Up policy for this server.";
   /**
    * Combined either before a removal (ERROR50: configure database, then remove roll-up) or after
    * one (ERROR20), so the order of lines differs between messages.
    */
   private static final String CONFIGURE_DB_POLICY = 
		"Configure the Database Location policy for the server.";
	/**
	 * Mapped to ERROR10, ERROR62, ERROR65, ERROR68, ERROR73, ERROR74, ERROR80 and ERROR81, so
	 * those keys return text even though no policy step is needed.
	 */
	private static final String ALLOWED = 
		"This role change does not require any policy modifications.";
   /**
    * Appears as the second line of several messages, e.g. ERROR02 and ERROR35, and alone in
    * ERROR32, ERROR42, ERROR45, ERROR72, ERROR75 and ERROR76.
    */
   private static final String REMOVE_DB_POLICY =
		"Remove the Database Location policy  associated with this server.";
	private static final String REMOVE_INVENTORY_POLICY =
		"Remove the Inventory policy  associated with this server.";
	/**
	 * Used alone for ERROR30, ERROR40, ERROR41, ERROR70, ERROR71 and ERROR78, and as the last line
	 * of ERROR21 and ERROR31.
	 */
	private static final String REMOVE_ROLL_UP_POLICY =
		"Remove the Roll-up policy associated with this server.";
	/**
	 * Separates sentences so each instruction is shown on its own line; for example ERROR05 joins
	 * three sentences with two of these and displays as three lines.
	 */
	private static final String NEW_LINE =
		"\n";
	/**
	 * Each row is a two-element pair of a String key and its value; ListResourceBundle rejects a
	 * null key or value with a NullPointerException when it builds its lookup. Keys such as
	 * "ERROR1" and "ERROR01" are distinct entries with unrelated texts, so the zero padding
	 * matters. The ERROR00 to ERROR88 keys use a second digit of 0 to 8 only, giving 81 entries.
	 * Because the values are compile-time concatenations of the constants above, each message is a
	 * fixed String.
	 */
	private static final Object[][] m_contents = {

		{"Key_Str_HelpSet","novellzeninven"},    
		{"Key_Str_HelpFile","invserverobject_property"},   
		
		{"INV_SRV_ROLE_TITLE","Inventory Server Role"},
		{"INV_SRV_ROLE_LBL","Inventory &Server Role"},
		{"TIME_LBL","Discard Scan Data &Time"},
		{"SCAN_DIR_TITLE","Scan Directory Path"},
		{"SCAN_DIR_LBL","Sca&n Directory Path"},
		{"FULL_SCAN_TITLE","Full Scan Configuration"},
		{"FULL_SCAN_CHK1","&Enable scan of Machines"},
		{"FULL_SCAN_CHK2","Start &full scan"},
		{"INV_SRV_OBJ_MSG_TITLE","Inventory Service Object"},
		{"POLICY_LINK_DELETE","&Delete"},
		{"POLICY_MAIN_LBL","Change the Back Links to Roll Up Policy"},
		{"POLICY_MAIN_TITLE", "Policy Link Configuration"},
		{"DELETION_MESSAGE","ALL the SELECTED Links would be DELETED\nAre you Sure ????"},
		{"DELETION_TITLE","Confirm Deletion"},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME","Ti&me"},
		{"INV_ACC_ROLE_PANEL_BROWSE_BUTTON_LABEL","&Browse"},
		{"ERROR1","Unable to update the rights for the SCANDIR directory."},
		{"ERROR2","Unable to change the server name for the Scan Directory path."+		
				  "The Scan directory path will not be modified."},
		{"ERROR4", "Unable to update the NDS attributes for the Inventory Service Object."},
		{"ERROR5", "Specified directory path does not exists. Change the path or create the specified directory."},
		{"ERROR6", "Specified change of role is not allowed. Choose a valid role."},
		{"ERROR7", "Inventory policies are associated to this Inventory Service object. Associate the Inventory policies to a different Inventory Service object."},
		{"ERROR8", "Unable to remove the existing shared directory. Log in as an administrator."},
		{"ERROR9", "The specified Scan Directory path does not exist.Change the path or create the specified directory."},
			{"ERROR101", "Insufficient rights. The Scan Directory path is not modified."},
			{"ERROR111", "Unable to read the existing shared directory. The Scan Directory path is not modified. Log in as administrator."},
			{"ERROR1111", "Unable to change the Scan Directory path. Please select the Cluster Volume name"},

			
			
		{"WARNING4", "Unable to change the Scan Directory path on Windows 95/Windows 98 workstations."+
						 " Change the location from a Windows NT/2000 console."},

		{"POLICY_MENU_NAME", "Inventory service object properties"},
		{"POLICY_SNAPIN_NAME", "Inventory Service Object policy snapin"},
		{"POLICY_SNAPIN_DESCR", "Inventory Service Object policy snapin description"},
		{"POLICY_TAB_NAME", "Inventory Service Object"},
		{"POLICY_LINK_TAB_NAME", "Policy Links"},
		{"POLICY_LINK_MENU_NAME", "Policy Link Deletion"},
		{"POLICY_LINK_SNAPIN_NAME", "Inventory Service Object Policy Link Snapin"},
		{"POLICY_LINK_SNAPIN_DESCR", "Inventory Service Object Policy Link Snapin Description"},

		{"SCH_MENU_NAME", "Inventory Service Sync Schedule"},
		{"SCH_SNAPIN_NAME", "Inventory Service Sync Schedule snapin"},
		{"SCH_SNAPIN_DESCR", "Inventory Service Sync Schedule snapin description"},

		{"DATABASE_CHK_STRING", "Connected to &Database"},
		{"WORKSTATION_CHK_STRING", "M&achines Attached"},
	
		
		{"ERROR00", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR01", CONFIGURE_INVENTORY_POLICY},
		{"ERROR02", CONFIGURE_ROOL_UP_POLICY+NEW_LINE+REMOVE_DB_POLICY},
		{"ERROR03", CONFIGURE_ROOL_UP_POLICY},
		{"ERROR04", CONFIGURE_INVENTORY_POLICY+NEW_LINE+CONFIGURE_ROOL_UP_POLICY},
		{"ERROR05", CONFIGURE_INVENTORY_POLICY+NEW_LINE+CONFIGURE_ROOL_UP_POLICY+NEW_LINE+
					REMOVE_DB_POLICY},
		{"ERROR06", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR07", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR08", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR10", ALLOWED},
		{"ERROR11", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR12", CONFIGURE_ROOL_UP_POLICY+NEW_LINE+REMOVE_DB_POLICY},
		{"ERROR13", CONFIGURE_ROOL_UP_POLICY},
		{"ERROR14", CONFIGURE_ROOL_UP_POLICY},
		{"ERROR15", CONFIGURE_ROOL_UP_POLICY+NEW_LINE+
					REMOVE_DB_POLICY},
		{"ERROR16", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR17", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR18", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR20", REMOVE_ROLL_UP_POLICY+NEW_LINE+CONFIGURE_DB_POLICY},
		{"ERROR21", CONFIGURE_INVENTORY_POLICY+NEW_LINE+CONFIGURE_DB_POLICY+NEW_LINE+
					REMOVE_ROLL_UP_POLICY},
		{"ERROR22", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR23", CONFIGURE_DB_POLICY},
		{"ERROR24", CONFIGURE_DB_POLICY+NEW_LINE+CONFIGURE_INVENTORY_POLICY},
		{"ERROR25", CONFIGURE_INVENTORY_POLICY},
		{"ERROR26", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR27", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR28", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR30", REMOVE_ROLL_UP_POLICY},
		{"ERROR31", CONFIGURE_INVENTORY_POLICY+NEW_LINE+REMOVE_ROLL_UP_POLICY},
		{"ERROR32", REMOVE_DB_POLICY},
		{"ERROR33", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR34", CONFIGURE_INVENTORY_POLICY},
		{"ERROR35", CONFIGURE_INVENTORY_POLICY+NEW_LINE+REMOVE_DB_POLICY},
		{"ERROR36", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR37", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR38", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR40", REMOVE_ROLL_UP_POLICY},
		{"ERROR41", REMOVE_ROLL_UP_POLICY},
		{"ERROR42", REMOVE_DB_POLICY},
		{"ERROR43", RECONFIGURE_INVENTORY_POLICY},
		{"ERROR44", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR45", REMOVE_DB_POLICY},
		{"ERROR46", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR47", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR48", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR50", CONFIGURE_DB_POLICY+NEW_LINE+REMOVE_ROLL_UP_POLICY},
		{"ERROR51", CONFIGURE_DB_POLICY+NEW_LINE+REMOVE_ROLL_UP_POLICY},
		{"ERROR52", RECONFIGURE_INVENTORY_POLICY},
		{"ERROR53", CONFIGURE_DB_POLICY},
		{"ERROR54", CONFIGURE_DB_POLICY},
		{"ERROR55", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR56", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR57", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR58", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR60", CONFIGURE_DB_POLICY+NEW_LINE+REMOVE_ROLL_UP_POLICY},
		{"ERROR61", CONFIGURE_DB_POLICY},
		{"ERROR62", ALLOWED},
		{"ERROR63", CONFIGURE_DB_POLICY},
		{"ERROR64", CONFIGURE_DB_POLICY},
		{"ERROR65", ALLOWED},
		{"ERROR66", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR67", CONFIGURE_DB_POLICY},
		{"ERROR68", ALLOWED},
		{"ERROR70", REMOVE_ROLL_UP_POLICY},
		{"ERROR71", REMOVE_ROLL_UP_POLICY},
		{"ERROR72", REMOVE_DB_POLICY},
		{"ERROR73", ALLOWED},
		{"ERROR74", ALLOWED},
		{"ERROR75", REMOVE_DB_POLICY},
		{"ERROR76", REMOVE_DB_POLICY},
		{"ERROR77", ROLL_CHANGE_NOT_ALLOWED},
		{"ERROR78", REMOVE_ROLL_UP_POLICY},
		{"ERROR80", ALLOWED},
		{"ERROR81", ALLOWED},
		{"ERROR82", CONFIGURE_ROOL_UP_POLICY+NEW_LINE+REMOVE_DB_POLICY},
		{"ERROR83", CONFIGURE_ROOL_UP_POLICY+NEW_LINE},
		{"ERROR84", CONFIGURE_ROOL_UP_POLICY},
		{"ERROR85", CONFIGURE_ROOL_UP_POLICY+NEW_LINE+
					REMOVE_DB_POLICY},
		{"ERROR86", CONFIGURE_ROOL_UP_POLICY+NEW_LINE+
					REMOVE_DB_POLICY},
		{"ERROR87", CONFIGURE_ROOL_UP_POLICY},
		{"ERROR88", ROLL_CHANGE_NOT_ALLOWED}


	} ;   
	/**
	 * The bundle calls this to fill its internal lookup; the shared static array itself is
	 * returned rather than a copy, so every instance of this bundle sees the same rows.
	 */
	protected Object[][] getContents()
	{
		return m_contents;

	}
}
