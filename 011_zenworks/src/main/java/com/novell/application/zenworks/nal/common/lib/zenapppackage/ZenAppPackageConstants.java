package com.novell.application.zenworks.nal.common.lib.zenapppackage;

/**
 *  Class ZenAppPackageConstants
 *  Class containing Attribute Constants
 */
public class ZenAppPackageConstants {
    // Object attr names
    // Attributes for AppPackage
    public static final String ATTR_SOFTWARE_PACKAGE_TYPE = "zensoftwarepackageType";
    /**
     * Each name is "zensoftwarepackage" followed by the package attribute it labels.
     */
    public static final String ATTR_SOFTWARE_PACKAGE_PATHS = "zensoftwarepackagePaths";
    public static final String ATTR_SOFTWARE_PACKAGE_NAME = "zensoftwarepackageName";
    public static final String ATTR_SOFTWARE_PACKAGE_DESC = "zensoftwarepackageDescription";
    public static final String ATTR_SOFTWARE_PACKAGE_IDENTIFIER = "zensoftwarepackageIdentifier";
    public static final String ATTR_SOFTWARE_PACKAGE_VENDOR = "zensoftwarepackageVendor";
    public static final String ATTR_SOFTWARE_PACKAGE_VERSION = "zensoftwarepackageVersion";
    public static final String ATTR_SOFTWARE_PACKAGE_SIZE = "zensoftwarepackageSize";
    /**
     * This attribute is named Locale; the package class stores the matching value as language.
     */
    public static final String ATTR_SOFTWARE_PACKAGE_LOCALE = "zensoftwarepackageLocale";
    /**
     * The Properties and Install names cover the two Vector-valued attributes.
     */
    public static final String ATTR_SOFTWARE_PACKAGE_PROPERTIES = "zensoftwarepackageProperties";
    public static final String ATTR_SOFTWARE_PACKAGE_INSTALL = "zensoftwarepackageInstall";
    
    // Attributes for Test Object
    public static final String CLASS_SOFTWARE_PACKAGE_TEST1 = "ZEN:Software Package Test1";
}
