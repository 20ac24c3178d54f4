/*
 * Supplies the English text for the Inventory Service Object property pages as a
 * ListResourceBundle: each row of m_contents pairs a String key with its text, and the base class
 * reads the rows through getContents the first time any key is looked up. Labels, titles and the
 * plain error strings are literals. The role-change messages under the two-digit keys ERROR00 to
 * ERROR88 are built by joining the phrase constants declared at the top with NEW_LINE, so editing
 * one phrase changes every message that uses it. Callers fetch text by exact key, for example
 * through getString.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * A lookup for a key with no row here falls back to a parent bundle if one is set; otherwise
 * ResourceBundle throws MissingResourceException, so every key the pages ask for must appear in
 * m_contents exactly as spelled.
 */
public class INV_SRV_OBJ_PolicyResources extends ListResourceBundle
{
	// Informational messages
	private static final String ROLL_CHANGE_NOT_ALLOWED = "This change of role is not allowed. See the online documentation for the allowed roles.";
	/**
	 * Every phrase here is a compile-time constant, so each joined value in m_contents is folded
	 * into a single literal at compile time. For the same reason, it does not matter that
	 * m_contents is declared below these fields.
	 */
	private static final String CONFIGURE_INVENTORY_POLICY = "Configure the Inventory policy so that the machines attached will be scanned for.";
	/**
	 * Only ERROR43 and ERROR52 use this wording instead of CONFIGURE_INVENTORY_POLICY, so changing
	 * it affects just those two messages.
	 */
	private static final String RECONFIGURE_INVENTORY_POLICY = "Reconfigure the Inventory policy so that the machines attached will be scanned for.";
	/**
	 * This is the most reused phrase. Some messages use it alone, as in ERROR03, and others put it
	 * before REMOVE_DB_POLICY, as in ERROR02.
	 */
	private static final String CONFIGURE_ROOL_UP_POLICY = "Specify the next destination server in the Roll-Up policy for this server.";
	private static final String CONFIGURE_DB_POLICY = "Configure the Database Location policy for the server.";
	/**
	 * This is the whole message for ERROR65, ERROR68, ERROR73, ERROR74, ERROR80 and ERROR81, and
	 * no other phrase is joined to it.
	 */
	private static final String ALLOWED = "This role change does not require any policy modifications.";
	/**
	 * The three full-scan phrases differ only in which machines they name. DIRECT names machines
	 * of this server, INDIRECT names machines of the lower level server, and DIRECT_INDIRECT names
	 * both. Each message uses at most one of them, and it comes last.
	 */
	private static final String FORCE_FULL_SCANS_DIRECT = "Enable full scan for all the machines associated with this server.";
	private static final String FORCE_FULL_SCANS_INDIRECT = "Enable full scan for all the machines associated with the lower level server.";
	/**
	 * Only ERROR24, ERROR63 and ERROR64 use this combined phrase, and in each it follows
	 * CONFIGURE_DB_POLICY.
	 */
	private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT = "Enable full scan for all the machines directly associated with this server or machines associated with lower level  server which are rolled-up to this server.";
	/**
	 * The REMOVE phrases are joined after the matching CONFIGURE phrase when a role change swaps
	 * one policy for another. For example, ERROR02 asks to configure the Roll-Up policy and then
	 * to remove the Database Location policy.
	 */
	private static final String REMOVE_DB_POLICY = "Remove the Database Location policy  associated with this server.";
	private static final String REMOVE_INVENTORY_POLICY = "Remove the Inventory policy  associated with this server.";
	private static final String REMOVE_ROLL_UP_POLICY = "Remove the Roll-up policy associated with this server.";

	/**
	 * This separator puts each phrase of a role-change message on its own line. For example,
	 * ERROR01 becomes the CONFIGURE_INVENTORY_POLICY sentence, then a line break, then the
	 * FORCE_FULL_SCANS_DIRECT sentence.
	 */
	private static final String NEW_LINE = "\n";

	/**
	 * ListResourceBundle calls this when it builds its key lookup. It returns the shared static
	 * array itself rather than a new one, so all instances of the bundle hand out the same rows.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}

	/**
	 * Each inner array must hold exactly a String key followed by its value. A null key or null
	 * value makes the lookup fail when it is first built, and a key repeated in two rows leaves
	 * only one of its values reachable. ERROR1 and ERROR01 are separate keys, and the plain errors
	 * use one-digit or longer keys such as ERROR101 and ERROR1111. In the two-digit role-change
	 * keys, each digit runs from 0 to 8, giving 81 rows. A key such as ERROR09 or ERROR19 has no
	 * row, so looking it up fails unless a parent bundle supplies it.
	 */
	static final private Object[][] m_contents = {
		{ "Key_Str_HelpSet", "novellzeninven" }, 
		{ "Key_Str_HelpFile", "invserverobject_property"},
		{ "INV_SRV_ROLE_TITLE", "Inventory Server Role" },
		{ "INV_SRV_ROLE_LBL", "Inventory &Server Role" },
		{ "TIME_LBL", "Discard Scan Data &Time" },
		{ "SCAN_DIR_TITLE", "Scan Directory Path" },
		{ "SCAN_DIR_LBL", "Sca&n Directory Path" },
		{ "FULL_SCAN_TITLE", "Full Scan Configuration" },
		{ "FULL_SCAN_CHK1", "&Enable scan of Machines" },
		{ "FULL_SCAN_CHK2", "Start &full scan" },
		{ "INV_SRV_OBJ_MSG_TITLE", "Inventory Service Object" },
		{ "POLICY_LINK_DELETE", "&Delete" },
		{ "POLICY_MAIN_LBL", "Change the Back Links to Roll Up Policy" },
		{ "POLICY_MAIN_TITLE", "Policy Link Configuration" },
		{ "DELETION_MESSAGE", "ALL the SELECTED Links would be DELETED\nAre you Sure ????" },
		{ "DELETION_TITLE", "Confirm Deletion" },
		{ "INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME", "Ti&me" },
		{ "INV_ACC_ROLE_PANEL_BROWSE_BUTTON_LABEL", "&Browse" },
		{ "ERROR1", "Unable to update the rights for the SCANDIR directory." },
		{ "ERROR2", "Unable to change the server name for the Scan Directory path.The Scan directory path will not be modified." },
		{ "ERROR4", "Unable to update the NDS attributes for the Inventory Service Object." },
		{ "ERROR5", "Specified directory path does not exists. Change the path or create the specified directory." },
		{ "ERROR6", "Specified change of role is not allowed. Choose a valid role." },
		{ "ERROR7", "Inventory policies are associated to this Inventory Service object. Associate the Inventory policies to a different Inventory Service object." },
		{ "ERROR8", "Unable to remove the existing shared directory. Log in as an administrator." },
		{ "ERROR9", "The specified Scan Directory path does not exist.Change the path or create the specified directory." },
		{ "ERROR101", "Insufficient rights. The Scan Directory path is not modified." },
		{ "ERROR111", "Unable to read the existing shared directory. The Scan Directory path is not modified. Log in as administrator." },
		{ "ERROR1111", "Unable to change the Scan Directory path. Please select the Cluster Volume name" },
		{ "WARNING4", "Unable to change the Scan Directory path on Windows 95/Windows 98 workstations. Change the location from a Windows NT/2000 console." },
		{ "POLICY_MENU_NAME", "Inventory service object properties" },
		{ "POLICY_SNAPIN_NAME", "Inventory Service Object policy snapin" },
		{ "POLICY_SNAPIN_DESCR", "Inventory Service Object policy snapin description" },		
		{ "POLICY_TAB_NAME", "Inventory Service Object" },
		{ "POLICY_LINK_TAB_NAME", "Policy Links" },
		{ "POLICY_LINK_MENU_NAME", "Policy Link Deletion" },
		{ "POLICY_LINK_SNAPIN_NAME", "Inventory Service Object Policy Link Snapin" },
		{ "POLICY_LINK_SNAPIN_DESCR", "Inventory Service Object Policy Link Snapin Description" },
		{ "SCH_MENU_NAME", "Inventory Service Sync Schedule" },
		{ "SCH_SNAPIN_NAME", "Inventory Service Sync Schedule snapin" },
		{ "SCH_SNAPIN_DESCR", "Inventory Service Sync Schedule snapin description" },
		{ "DATABASE_CHK_STRING", "Connected to &Database" },
		{ "WORKSTATION_CHK_STRING", "M&achines Attached" },
		// Messages for each server role change
		{ "ERROR00", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR01", CONFIGURE_INVENTORY_POLICY + NEW_LINE + FORCE_FULL_SCANS_DIRECT },
		{ "ERROR02", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY  },
		{ "ERROR03", CONFIGURE_ROOL_UP_POLICY },
		{ "ERROR04", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + NEW_LINE +  FORCE_FULL_SCANS_DIRECT },
		{ "ERROR05", CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY + NEW_LINE +  REMOVE_DB_POLICY + NEW_LINE +  FORCE_FULL_SCANS_DIRECT },
		{ "ERROR06", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR07", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR08", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR10", FORCE_FULL_SCANS_DIRECT },
		{ "ERROR11", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR12", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE +  REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT  },
		{ "ERROR13", CONFIGURE_ROOL_UP_POLICY },
		{ "ERROR14", CONFIGURE_ROOL_UP_POLICY },
		{ "ERROR15", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + NEW_LINE +  REMOVE_DB_POLICY + NEW_LINE + FORCE_FULL_SCANS_INDIRECT },
		{ "ERROR16", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR17", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR18", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR20", REMOVE_ROLL_UP_POLICY + NEW_LINE +  CONFIGURE_DB_POLICY },
		{ "ERROR21", CONFIGURE_INVENTORY_POLICY + NEW_LINE +  CONFIGURE_DB_POLICY + NEW_LINE +  REMOVE_ROLL_UP_POLICY + NEW_LINE +  FORCE_FULL_SCANS_INDIRECT },
		{ "ERROR22", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR23", CONFIGURE_DB_POLICY + NEW_LINE +  FORCE_FULL_SCANS_INDIRECT },
		{ "ERROR24", CONFIGURE_DB_POLICY + NEW_LINE +  CONFIGURE_INVENTORY_POLICY + NEW_LINE +  FORCE_FULL_SCANS_DIRECT_INDIRECT },
		{ "ERROR25", CONFIGURE_INVENTORY_POLICY },
		{ "ERROR26", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR27", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR28", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR30", REMOVE_ROLL_UP_POLICY },
		{ "ERROR31", CONFIGURE_INVENTORY_POLICY + NEW_LINE +  REMOVE_ROLL_UP_POLICY + NEW_LINE +  FORCE_FULL_SCANS_DIRECT },
		{ "ERROR32", REMOVE_DB_POLICY },
		{ "ERROR33", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR34", CONFIGURE_INVENTORY_POLICY },
		{ "ERROR35", CONFIGURE_INVENTORY_POLICY + NEW_LINE +  REMOVE_DB_POLICY + NEW_LINE +  FORCE_FULL_SCANS_DIRECT },
		{ "ERROR36", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR37", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR38", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR40", REMOVE_ROLL_UP_POLICY },
		{ "ERROR41", REMOVE_ROLL_UP_POLICY },
		{ "ERROR42", REMOVE_DB_POLICY + NEW_LINE +  FORCE_FULL_SCANS_INDIRECT },
		{ "ERROR43", RECONFIGURE_INVENTORY_POLICY + NEW_LINE +  FORCE_FULL_SCANS_INDIRECT },
		{ "ERROR44", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR45", REMOVE_DB_POLICY },
		{ "ERROR46", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR47", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR48", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR50", CONFIGURE_DB_POLICY + NEW_LINE +  REMOVE_ROLL_UP_POLICY + NEW_LINE +  FORCE_FULL_SCANS_INDIRECT },
		{ "ERROR51", CONFIGURE_DB_POLICY + NEW_LINE +  REMOVE_ROLL_UP_POLICY + NEW_LINE +  FORCE_FULL_SCANS_INDIRECT },
		{ "ERROR52", RECONFIGURE_INVENTORY_POLICY },
		{ "ERROR53", CONFIGURE_DB_POLICY + NEW_LINE +  FORCE_FULL_SCANS_INDIRECT },
		{ "ERROR54", CONFIGURE_DB_POLICY + NEW_LINE +  FORCE_FULL_SCANS_INDIRECT },
		{ "ERROR55", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR56", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR57", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR58", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR60", CONFIGURE_DB_POLICY + NEW_LINE +  REMOVE_ROLL_UP_POLICY + NEW_LINE +  FORCE_FULL_SCANS_INDIRECT },
		{ "ERROR61", CONFIGURE_DB_POLICY + NEW_LINE +  FORCE_FULL_SCANS_INDIRECT },
		{ "ERROR62", FORCE_FULL_SCANS_INDIRECT },
		{ "ERROR63", CONFIGURE_DB_POLICY + NEW_LINE +  FORCE_FULL_SCANS_DIRECT_INDIRECT },
		{ "ERROR64", CONFIGURE_DB_POLICY + NEW_LINE +  FORCE_FULL_SCANS_DIRECT_INDIRECT },
		{ "ERROR65", ALLOWED },
		{ "ERROR66", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR67", CONFIGURE_DB_POLICY },
		{ "ERROR68", ALLOWED },
		{ "ERROR70", REMOVE_ROLL_UP_POLICY },
		{ "ERROR71", REMOVE_ROLL_UP_POLICY },
		{ "ERROR72", REMOVE_DB_POLICY },
		{ "ERROR73", ALLOWED },
		{ "ERROR74", ALLOWED },
		{ "ERROR75", REMOVE_DB_POLICY },
		{ "ERROR76", REMOVE_DB_POLICY },
		{ "ERROR77", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR78", REMOVE_ROLL_UP_POLICY },
		{ "ERROR80", ALLOWED },
		{ "ERROR81", ALLOWED },
		{ "ERROR82", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY },
		{ "ERROR83", CONFIGURE_ROOL_UP_POLICY + NEW_LINE  },
		{ "ERROR84", CONFIGURE_ROOL_UP_POLICY  },
		{ "ERROR85", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY   },
		{ "ERROR86", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY  },
		{ "ERROR87", CONFIGURE_ROOL_UP_POLICY },
		{ "ERROR88", ROLL_CHANGE_NOT_ALLOWED }

	};
}
