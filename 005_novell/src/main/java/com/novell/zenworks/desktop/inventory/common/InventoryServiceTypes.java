/*
 * Bit-flag constants for inventory service types, server roles built by OR-ing those flags, and a
 * display name for each role. For example, ROOT_DB 0x14 is ENTERPRISE_SERVICE 0x04 | DB_PRESENT
 * 0x10, and STANDALONE 0x19 is 0x10 | 0x08 | 0x01.
 */
package com.novell.zenworks.desktop.inventory.common;

/** Server types and Server Roles
 */

public interface InventoryServiceTypes 
{
    // ZenInv Service Types
    public static final int INVENTORY_SERVICE =	0x00000001;
    public static final int STAGING_SERVICE =	0x00000002;
    public static final int ENTERPRISE_SERVICE =0x00000004;
    public static final int IS_STAND_ALONE =	0x00000008; 
    public static final int DB_PRESENT = 0x00000010;

    // Service Types; Combination of ZenInv Service Types and Roles
    public static final int ROOT_DB	= 0x00000014;
    /**
     * 0x1D sets DB_PRESENT, IS_STAND_ALONE, ENTERPRISE_SERVICE and INVENTORY_SERVICE.
     */
    public static final int ROOT_DB_WKS	= 0x0000001D;
    /**
     * Equals STAGING_SERVICE (0x02), and LEAF_WKS equals INVENTORY_SERVICE (0x01), so these roles
     * compare equal to the bare flags.
     */
    public static final int INTERMEDIATE = 0x00000002;
    public static final int INTERMEDIATE_DB = 0x00000012;
    public static final int INTERMEDIATE_DB_WKS = 0x00000013;
    public static final int INTERMEDIATE_WKS = 0x00000003;
    public static final int LEAF_WKS = 0x00000001;
    public static final int LEAF_DB_WKS = 0x00000011;
    public static final int STANDALONE = 0x00000019;

    // Service Type strings
    public static final String ROOT_DB_STRING = "Root Server";
    /**
     * Each *_STRING is the display name for the role constant with the same prefix.
     */
    public static final String ROOT_DB_WKS_STRING = "Root Server with Workstations";
    public static final String INTERMEDIATE_STRING = "Intermediate Server";
    public static final String INTERMEDIATE_DB_STRING = "Intermediate Server with Database";
    public static final String INTERMEDIATE_DB_WKS_STRING = "Intermediate Server with Database & Workstations";
    public static final String INTERMEDIATE_WKS_STRING = "Intermediate Server with Workstations";
    public static final String LEAF_WKS_STRING = "Leaf Server";
    public static final String LEAF_DB_WKS_STRING = "Leaf Server with Database";
    public static final String STANDALONE_STRING = "Standalone Server";

} // InventoryServiceTypes
