/*
 * Holds shared string constants for the preboot snap-ins: a help directory name plus names
 * prefixed C_ and A_, compared as exact strings wherever used.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenpxeShared;

/**
 * Constants
 */
public class ZPConst
{
	/**
	 * Help directory.
	 */
	public static final String HELP_DIR                     = "Novell_Zenworks";
	
	public static final String C_PREBOOT_POLICY             = "zenpxePrebootPolicy";
    public static final String C_PREBOOT_WORK               = "zenpxePrebootWork";
    public static final String C_ORGANIZATION               = "Organization";
    public static final String C_ORGANIZATIONAL_UNIT        = "Organizational Unit";

    /**
     * The constant's name and its value differ, so code using A_ZENPXE_RULES works with the name
     * held in the value.
     */
    public static final String A_ZENPXE_RULES               = "zenimgImageSelection";
    public static final String A_ZENPXE_PREBOOT_TASKS       = "zenpxePrebootTasks";
    
    
}
