/*
 * Shared constants for directory access, inherited by implementing classes: protocol names that
 * AuthUtilities matches ignoring case, result codes from 100 upward with 0 as the unset value,
 * policy selectors from 400, and two attribute names.
 */
package com.novell.zenworks.desktop.inventory.zencommon;

public interface AuthenticationConstants
{
	static final String LDAP = "LDAP";
	static final String NDAP = "NDAP";
	static final String FILESYSTEM = "Filesystem";
	static final String TRUE = "True";

	static final int COULD_NOT_AUTHENTICATE = 106;
	static final int INITIAL_VALUE = 0;
	static final int SUCCESSFUL = 100;
	static final int AUTHENTICATION_FAILURE = 101;
	static final int NAMING_EXCEPTION_GENERIC = 102;
	static final int DIFFERENT_TREE = 103;
	static final int EMPTY_RESPONSE = 104;
	static final int NAME_NOT_FOUND = 105;
	static final int DATABASE_LOCATION_POLICY = 400;
	static final int ROLL_UP_POLICY = 401;
	static final int ZFS_POLICY = 402;
	static final int WORKSTATION = 999;

	static final String WMID_ATTR_NAME = "zenwmID";
	static final String USER_PASS_ATTR_NAME = "userPassword";

}
