package com.novell.application.zenworks.admin.ndssnapins.classes.user;

/**
 * Class containing static values used for the user class.
 *
 */

class userConst {
	/**
	 * Attribute names as written; reads and writes must use these exact strings.
	 */
	public static final String ATT_ASSOCIATED_WORKSTATIONS = "WM:Workstation";
	public static final String ATT_LOGGED_IN_WORKSTATIONS = "zenwmLoggedInWorkstation";
	public static final String ATT_WS_OPERATOR = "Operator";
}
