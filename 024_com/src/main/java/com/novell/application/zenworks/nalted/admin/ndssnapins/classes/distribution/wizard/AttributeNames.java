/*
 * Constants shared by the distribution wizard: directory attribute and class names, single-bit
 * application location flags, and object class names that ApplicationPage's isContainer compares
 * against.
 */
package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard;

public class AttributeNames{
	
	/**
	 * Directory attribute and class names, passed as plain strings, so a spelling change breaks
	 * every lookup that uses them.
	 */
	public final static String	ATTR_SITE_DISTRIBUTION_LIST = "zenapptedSiteDistributionList";
	public final static String 	CLASS_SITE_DISTRIBUTION = "zenapptedSiteDistribution";
	public final static String	CN = "CN";
	
	public final static String ZEN_APP_TED_ASSOCIATIONS = "zenapptedAssociations";
	public final static String ZEN_APP_TED_DEFAULT_ASSOCIATIONS_FLAGS = "zenapptedDefaultAssociationFlags";
	public final static String ZEN_APP_TED_TARGET_VOLUME_LIST = "zenapptedTargetVolumeList";
	public final static String ZEN_APP_TED_DEFAULT_TARGET = "zenapptedDefaultTargetDirPath";
	public final static String ZEN_APP_TED_TARGET_DIRECTORY_PATH = "zenapptedTargetDirectoryPath";
	public final static String ZEN_APP_TED_LOCATION = "zenapptedLocation";
	
   	/**
   	 * Location values are single-bit masks combined with bitwise OR and tested with AND;
   	 * APP_LOC_DEFAULT equals APP_LOC_STANDARD.
   	 */
   	public static final int APP_LOC_STANDARD         = 0x00000001;
    public static final int APP_LOC_FORCE_RUN        = 0x00000002;
    public static final int APP_LOC_AUTO_START		 = 0x00000002;
    public static final int APP_LOC_START_MENU       = 0x00000004;
    public static final int APP_LOC_DESKTOP          = 0x00000008;
    public static final int APP_LOC_ACTION           = 0x00000010;
    public static final int APP_LOC_SYSTEM_TRAY      = 0x00000020;
    public static final int APP_LOC_WORKSTATION      = 0x00000040;
    public static final int APP_LOC_START_BAR        = 0x00000080;
    public static final int APP_LOC_DEFAULT		     = APP_LOC_STANDARD;
    public static final int APP_LOC_FORCE_CACHE	     = 0x00000100;

	/**
	 * Object class names compared with String.equals, so case and spacing must match the directory
	 * exactly.
	 */
	public static final String ORGANIZATION= "Organization";
	public static final String ORGANIZATIONAL_UNIT = "Organizational Unit";
	public static final String USER= "User";
	public static final String GROUP="Group";
	public static final String WORKSTATION="Workstation";
	public static final String COUNTRY= "Country";
}
