/*
 * Gathers constants shared across the package: one resource bundle loaded once, six string labels,
 * the operation codes 0 to 3, and numeric status codes. Every member is static, so callers read
 * them through the class name without making an instance.
 */
package com.novell.zenworks.desktop.inventory.strconverter;

import java.util.ResourceBundle;

public class STRConverterConstants {
    /**
     * Loaded for the default locale when the class is first initialized. If no bundle with this
     * base name is found, getBundle throws MissingResourceException and initialization of the
     * class fails.
     */
    public static ResourceBundle resource = ResourceBundle
            .getBundle("com.novell.zenworks.desktop.inventory.strconverter.STRConverterResourceBundle");
    public static final String VERSION_ERROR = "Error in version";
    public static final String DN = "DN";
    public static final String TREE = "Tree";
    public static final String COPYRIGHT = "Copyright";
    public static final String RIGHTS = "Rights";
    public static final String MAPFILE = "Map_File";
    public static final String ASSOFILE = "Associtaion_File";
    public static final int NO_OP = 0;
    public static final int ADD = 1;
    public static final int DELETE = 2;
    public static final int DELETED = 3;
    public static final int CORRUPT_STR_STORE_FAILED = 107;
    public static final int DBDIR_READ_FAILED = 122;
    public static final int CONV_MAP_FILE_READ_FAILED = 2602;
    public static final int CONV_ASS_FILE_READ_FAILED = 2603;
    public static final int CONV_DIR_NOT_FOUND = 2600;
    public static final int CONV_TMP_DIR_NOT_FOUND = 2601;
    public static final int START = 2604;
    public static final int STOP = 2605;
    public static final int FULL_SCAN_INITIATED = 2606;
    public static final int FILE_CORRUPTED = 152;
    public static final int IGNORED = 153;
    public static final int SUCCESS = 200;
}
