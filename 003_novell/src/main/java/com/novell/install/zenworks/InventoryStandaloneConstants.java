/*
 * Shared constants for the standalone inventory configuration code: platform codes, length limits,
 * directory schema class and attribute names, retry settings, error codes, and the resource bundle
 * name. InventoryStandaloneResourceWorker implements this interface and subtracts 2604 from an
 * error code to get a message key in InventoryStandaloneResourceBundle. So every code in the 2704
 * to 2712 range maps to a key from 100 to 108.
 */
package com.novell.install.zenworks;

interface InventoryStandaloneConstants
{
	// NUMERIC VALUES

	public static final int NETWARE = 0;
	public static final int WINDOWS = 1;
	public static final int LINUX = 2;
	public static final int SOLARIS = 3;

	/**
	 * Length limits for the server package and database location policy values.
	 */
	public static final int SERVERPACKAGE_MAX_LENGTH = 50;
	public static final int DBLOCATIONPOLICY_MAX_LENGTH = 60;

	// STRING VALUES

	public static final String ACL = "ACL";
	public static final String OBJECT_CLASS = "Object Class";
	public static final String ZENPOLPOLICY = "zenpolPolicy";
	public static final String ZENPOLASSOCIATION = "zenpolAssociation";
	public static final String ZENLOCDATABASEOBJECT = "zenlocDatabaseObject";
	public static final String ZENSERVERPACKAGE = "zenServerPackage";
	public static final String ZENLOCDATABASELOCATIONPOLICY = "zenlocDatabaseLocationPolicy";

	public static final String NCPSERVER = "NCP Server";
	public static final String ENTRY_RIGHTS = "[Entry Rights]";
	public static final String ALL_ATTRIBUTE_RIGHTS = "[All Attributes Rights]";

	/**
	 * The unit is not stated here; the value is used as given.
	 */
	public static final int SLEEP_DURATION = 6000;
	public static final int RETRY_NUMBER = -1;

	// ERROR CONSTANTS

	public static final int UNABLE_TO_CREATE_EDIR_CONTEXT = 2704;
	public static final int UNABLE_TO_CREATE_OR_LOOKUP_EDIR_OBJECT = 2705;
	public static final int UNABLE_TO_CREATE_OR_MODIFY_ZENPOLPOLICY = 2706;
	public static final int UNABLE_TO_READ_EDIR_ATTRIBUTES = 2707;
	public static final int UNABLE_TO_LOOKUP_EDIR_OBJECT = 2708;
	public static final int UNABLE_TO_CREATE_OR_MODIFY_ACL = 2709;
	public static final int UNABLE_TO_SET_PASSWORD = 2710;
	public static final int INCORRECT_SERVER_TYPE = 2711;
	public static final int UNABLE_TO_CREATE_OR_MODIFY_ZENLOCDATABASEOBJECT = 2712;

	// MISC CONSTANTS

	public static final String MODULE = "InventoryStandaloneConfiguration";
	/**
	 * Fully qualified class name that InventoryStandaloneResourceWorker passes to
	 * ResourceBundle.getBundle. It must keep matching the bundle class's package and name, or the
	 * lookup throws MissingResourceException.
	 */
	public static final String BUNDLE = "com.novell.install.zenworks.InventoryStandaloneResourceBundle";
	public static final char DOT = '.';
}
