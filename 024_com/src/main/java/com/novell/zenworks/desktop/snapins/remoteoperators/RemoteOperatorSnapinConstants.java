/*
 * Holds the constant groups shared by the remote operator classes: access modes, directory
 * attribute and class names, right bits, operator sources, directory rights masks, assignment
 * types and icon paths. Values repeat across groups; for example, 1 is READ_ONLY, RC, FROM_NDS and
 * TRUSTEE. A number therefore has meaning only within its own group.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

/**
 * <p>A list of Constants needed for Remote Operator Snapin </p>
 * 
 */

public interface RemoteOperatorSnapinConstants
{
	/*********** access privileges available ************/
	public static final int READ_ONLY = 1;
	/**
	 * Access modes. The snapin compares the helper's getAccessMode result with NO_ACCESS to decide
	 * whether to refuse the rights view.
	 */
	public static final int READ_WRITE = 2;
	public static final int NO_ACCESS = 3;

	/* Attribute Names for the Remote Management Tab */
	public static final String A_DM_REMOTE_CONTROL = "DM:Remote Control";
	public static final String A_DM_FILE_TRANSFER_SECURITY = "DM:ZEN File Transfer";
	public static final String A_DM_REMOTE_VIEW_SECURITY = "DM:ZEN Remote View";
	public static final String A_DM_REMOTE_EXECUTE_SECURITY = "DM:ZEN Remote Execute";
	public static final String A_DM_REMOTE_WAKEUP_SECURITY = "zendmWakeOnLAN";
	public static final String A_ZEN_INV_SUBNET_ADDRESS = "ZEN:INV SubNet Address";
	public static final String A_ZEN_INV_MAC_ADRESS = "ZEN:INV MAC Address";
	public static final String A_ZEN_INV_IP_ADDRESS = "ZEN:INV IP Address";
	public static final String A_WM_NET_ADDRESS = "WM:Network Address";

	/**********************ALL PRIVILEGES*****************************/
	/**
	 *   These are the constants for rights.
	**/
	public static final int RC = 1;
	/**
	 * Right bits are distinct powers of two, so they combine with OR. RemoteOperator.setPrivileges
	 * adds with |= and removes with &= ~. For example, 5 (RC|RV) with RV removed gives 5 & ~4 = 1.
	 */
	public static final int FT = 2;
	public static final int RV = 4;
	public static final int RE = 8;
	public static final int RW = 16;
	/**
	 * Equals 1+2+4+8+16, with every right bit set; a new right bit must be added to this sum.
	 */
	public static final int ALL_ZEN_RC_OPERATIONS = 31; //( RC | FT | RV | RE | RW )

	public static final String HELP_ID = "RMOperators";
	public static final String HELP_HS_FILENAME = "novellzenrmgt";

	/**
	 * Source values that the RemoteOperator constructor stores in remoteOperatorSource.
	 */
	public static final int FROM_NDS = 1;
	public static final int FROM_USER = 2;

	/****** class names of classes used *******/
	public static final String C_USER = "User";
	public static final String C_WORKSTATION = "Workstation";
	public static final String C_GROUP = "Group";
	public static final String C_ORGANIZATIONAL_ROLE = "Organizational Role";
	public static final String C_ORGANIZATIONAL_UNIT = "Organizational Unit";
	public static final String C_ORGANIZATION = "Organization";
	public static final String C_COUNTRY = "Country";
	public static final String C_LOCALITY = "Locality";
	public static final String C_TOP = "Top";
	public static final String DS_PUBLIC_NAME = "[Public]";
	public static final String DS_ROOT_NAME = "[Root]";
	public static final String iconBasePath = "/com/novell/admin/common/ui/images/";
	/**
	 * Prefix that RemoteOperatorsImagesBundle puts before each icon file name.
	 */
	public static final String RMiconBasePath = "/com/novell/zenworks/desktop/images/";

	/************* DS SERVER RIGHTS MASKS ***********/
	public static final long DS_ATTR_SUPERVISOR = 0x00000020;
	/**
	 * Rights masks are single bits (0x02, 0x04, 0x10 and 0x20) held as long, so they can be ORed
	 * together and tested one at a time.
	 */
	public static final long DS_ATTR_WRITE = 0x00000004;
	public static final long DS_ENTRY_SUPERVISOR = 0x00000010;
	public static final long DS_ATTR_READ = 0x00000002;

	/**
	 * Assignment types 1 to 5 for RemoteOperatorEx.setRightsAssignType. onDisplay prints the
	 * stored type as a plain number.
	 */
	public static final int TRUSTEE = 1;
	public static final int GROUP = 2;
	public static final int ROLE = 3;
	public static final int INHERITED = 4;
	public static final int SECURITY_EQUIVALENT = 5;

	public static final String A_MEMBER = "Member";
	public static final String A_ROLE_OCCUPANT = "Role Occupant";
	public static final String A_EQUIVALENT_TO_ME = "Equivalent To Me";
	public static final String DS_ALL_ATTRS_NAME = "[All Attributes Rights]";
	public static final String DS_ENTRY_RIGHTS_NAME = "[Entry Rights]";



}
