/*
 * Holds literal strings for directory container class names, ZENworks package class names, a help
 * path and the display name of the tree root; the empty package-private constructor leaves the
 * class as a holder of static values.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.copypolicypackage;

class copypolicypackageConst
{

	copypolicypackageConst()
	{
	}

	public static final String HELP_PATH = "Novell_ZENworks";
	/**
	 * These class names contain spaces and must match the directory schema exactly.
	 */
	public static final String C_ORGANIZATION = "Organization";
	public static final String C_ORGANIZATIONAL_UNIT = "Organizational Unit";
	public static final String C_ZEN_PACKAGE = "zenPackage";
	public static final String C_ZEN_POLICY_PACKAGE = "zenPolicyPackage";
	public static final String C_ZEN_CONTAINER_PACKAGE = "zenContainerPackage";
	public static final String C_ZEN_SERVER_PACKAGE = "zenServerPackage";
	public static final String C_ZEN_SERVICE_LOCATION_PACKAGE = "zenServiceLocationPackage";
	public static final String C_ZEN_USER_PACKAGE = "zenUserPackage";
	public static final String C_ZEN_WORKSTATION_PACKAGE = "zenWorkstationPackage";
	public static final String DS_ROOT_NAME = "[Root]";
}
