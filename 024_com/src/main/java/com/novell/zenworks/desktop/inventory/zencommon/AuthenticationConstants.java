/*
 * Shared constants for authentication: source names, string and integer codes for authentication
 * outcomes, policy type codes and two directory attribute names.
 */
package com.novell.zenworks.desktop.inventory.zencommon;

public interface AuthenticationConstants
{
	public static final String LDAP = "LDAP";
	public static final String NDAP = "NDAP";
	public static final String FILESYSTEM = "Filesystem";
	public static final String TRUE = "True"; // $NON-NLS-1$
	public static final int COULD_NOT_AUTHENTICATE = 106;
	/**
	 * Zero lies below the outcome codes from 100 to 106, so it cannot be mistaken for any of them.
	 */
	public static final int INITIAL_VALUE = 0x00; 
	public static final int SUCCESSFUL = 100; 
	public static final int AUTHENTICATION_FAILURE = 101; 
	public static final int NAMING_EXCEPTION_GENERIC = 102; 
	public static final int DIFFERENT_TREE = 103; 
	public static final int EMPTY_RESPONSE = 104; 
	/**
	 * Policy codes occupy the 400 range, apart from the 100 range of outcome codes.
	 */
	public static final int DATABASE_LOCATION_POLICY = 400;
	public static final int ROLL_UP_POLICY =   401;
	public static final int ZFS_POLICY =   402;
	public static final int WORKSTATION = 999;
	public static final String WMID_ATTR_NAME = "zenwmID"; // $NON-NLS-1$
	public static final String USER_PASS_ATTR_NAME = "userPassword"; // $NON-NLS-1$
}
