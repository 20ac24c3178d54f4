/*
 * Holds shared constants for desktop launcher operations: operation flags, rights attribute names,
 * server executable names and numeric opcodes. It also looks up localized strings from the
 * DTServerInfoBundle resource bundle.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ResourceBundle;

/**
 * Constants used by the desktop launcher operations.
 */

public class DTOperationConstants {

    /**
     * Loaded once when the class initializes; if the bundle cannot be found, getBundle throws and
     * the class fails to initialize.
     */
    private static ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.launcher.DTServerInfoBundle");

    // Operation flags.
    static final int ZEN_REMOTE_CONTROL_FLAG = 0x01;
    /**
     * The flags from 0x01 to 0x20 are distinct bits, so several can be ORed into one mask, e.g.
     * remote view plus chat is 0x02 | 0x10 = 0x12.
     */
    static final int ZEN_REMOTE_VIEW_FLAG = 0x02;
    static final int ZEN_FILE_TRANSFER_FLAG = 0x04;
    static final int ZEN_REMOTE_EXECUTE_FLAG = 0x08;
    static final int ZEN_CHAT_FLAG = 0x10;
    static final int ZEN_DIAGNOSTICS_FLAG = 0x20;

    /**
     * These values are not distinct single bits like the flags above; 0x55 shares bits with 0x50,
     * so ORing them into one mask would not keep them apart.
     */
    static final int ZEN_REMOTE_REBOOT_FLAG = 1;
    static final int ZEN_QUERY_FLAG         = 0x50;
    static final int ZEN_INVENTORY_FLAG     = 0x55;
    static final int ZEN_PING_FLAG          = 0x60;
    static final int ZEN_REMOTE_WAKEUP_FLAG = 0x65;

    /**
     * Not final, so it can be changed at run time; 21 is the standard FTP control port.
     */
    static int FTPSERVER_PORT = 21;

    // Constants related to rights and server executables.

    static final String A_DM_FILE_TRANSFER_SECURITY            = "DM:ZEN File Transfer";
    static final String A_DM_REMOTE_VIEW_SECURITY              = "DM:ZEN Remote View";
    static final String A_DM_TASK_MANAGER_SECURITY             = "DM:ZEN Remote Task Manager";
    static final String A_DM_SERVICE_MANAGER_SECURITY          = "DM:ZEN Remote Service Manager";
    static final String A_DM_REMOTE_EXECUTE_SECURITY           = "DM:ZEN Remote Execute";
    static final String A_DM_REMOTE_REBOOT_SECURITY            = "DM:Remote Control";
    static final String SERVER_NAME_FOR_FILE_TRANSFER          = "SRVFTP32.EXE";
    static final String SERVER_NAME_FOR_CHAT                   = "WTALK32.EXE";
    static final String A_DM_REMOTE_WAKEUP_SECURITY            = "zendmWakeOnLAN";
    static final String A_DM_REMOTE_STARTUP_TIMEOUT            = "zendmStartupTimeout";

    // Constants related to opcodes.

    public static final int ZEN_FILE_TRANSFER_OPCODE    = 1;
    /**
     * Opcodes run consecutively from 1 to 14, one per operation.
     */
    public static final int ZEN_DIAGNOSTICS_OPCODE      = 2;
    public static final int ZEN_INVENTORY_OPCODE        = 3;
    public static final int ZEN_QUERY_OPCODE            = 4;
    public static final int ZEN_CHAT_OPCODE             = 5;
    public static final int ZEN_REMOTE_EXECUTE_OPCODE   = 6;
    public static final int ZEN_PING_OPCODE             = 7;
    public static final int ZEN_SW_SCAN_POLICY_OPCODE   = 8;
    public static final int ZEN_SW_LIST_OPCODE          = 9;
    public static final int ZEN_REMOTE_CONTROL_OPCODE   = 10;
    public static final int ZEN_REMOTE_VIEW_OPCODE      = 11;
    public static final int ZEN_DELETE_OPCODE           = 12;
    public static final int ZEN_REMOTE_REBOOT_OPCODE    = 13;
    public static final int ZEN_REMOTE_WAKEUP_OPCODE    = 14;

    /**
     * ResourceBundle.getString throws MissingResourceException for an absent key, so callers never
     * get null back.
     */
    public static String getString(String key) {
        return resource.getString(key);
    }

}
