package com.novell.zenworks.desktop.zfd3.rm.launcher;

import java.util.ResourceBundle;

/**
 * Flags 1 to 32 are distinct single bits. REMOTE_REBOOT reuses 1, so reboot and remote control
 * cannot be told apart by flag value. The opcodes below are a separate sequence from 1 to 14.
 */
public class DTOperationConstants
{
	/**
	 * The bundle is loaded once, when the class is initialized. If it is missing, the first use of
	 * this class fails.
	 */
	private static ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.zfd3.rm.launcher.DTServerInfoBundle");

	/** Remote control flag. */
	static final int ZEN_REMOTE_CONTROL_FLAG = 1;
	/** Remote view flag. */
	static final int ZEN_REMOTE_VIEW_FLAG = 2;
	/** File transfer flag. */
	static final int ZEN_FILE_TRANSFER_FLAG = 4;
	/** Remote execute flag. */
	static final int ZEN_REMOTE_EXECUTE_FLAG = 8;
	/** Chat flag. */
	static final int ZEN_CHAT_FLAG = 16;
	/** Diagnostics flag. */
	static final int ZEN_DIAGNOSTICS_FLAG = 32;
	/** Remote reboot flag. */
	static final int ZEN_REMOTE_REBOOT_FLAG = ZEN_REMOTE_CONTROL_FLAG;

	/**
	 * These values are not powers of two. 80 = 64+16 shares a bit with ZEN_CHAT_FLAG, and 85 =
	 * 64+16+4+1 shares bits with the chat, file transfer and remote control flags.
	 */
	static final int ZEN_QUERY_FLAG = 80;      // 0x50
	static final int ZEN_INVENTORY_FLAG = 85;   // 0x55

	/** Ping flag. */
	static final int ZEN_PING_FLAG = 96;

	/** Remote Wakeup flag. */
	static final int ZEN_REMOTE_WAKEUP_FLAG = 101;

	/**
	 * This is the standard FTP control port, probed by IPPing before a file transfer. It is not
	 * final, so it can be changed at run time.
	 */
	static int FTPSERVER_PORT = 21;

	/** Security string for file transfer. */
	static final String A_DM_FILE_TRANSFER_SECURITY = "DM:ZEN File Transfer";
	/** Security string for remote view. */
	static final String A_DM_REMOTE_VIEW_SECURITY = "DM:ZEN Remote View";
	/** Security string for task manager. */
	static final String A_DM_TASK_MANAGER_SECURITY = "DM:ZEN Remote Task Manager";
	/** Security string for service manager. */
	static final String A_DM_SERVICE_MANAGER_SECURITY = "DM:ZEN Remote Service Manager";
	/** Security string for remote execute. */
	static final String A_DM_REMOTE_EXECUTE_SECURITY = "DM:ZEN Remote Execute";
	/** Security string for remote reboot. */
	static final String A_DM_REMOTE_REBOOT_SECURITY = "DM:Remote Control";

	/** Name of the executable for file transfer. */
	static final String SERVER_NAME_FOR_FILE_TRANSFER = "SRVFTP32.EXE";
	/** Name of the executable for chat. */
	static final String SERVER_NAME_FOR_CHAT = "WTALK32.EXE";

	/** Security attribute for wake on lan. */
	static final String A_DM_REMOTE_WAKEUP_SECURITY = "zendmWakeOnLAN";
	/** Attribute for remote agent startup timeout. */
	static final String A_DM_REMOTE_STARTUP_TIMEOUT = "zendmStartupTimeout";

	/** opcode for File Transfer. */
	public static final int ZEN_FILE_TRANSFER_OPCODE = 1;
	/** opcode for Diagnostics. */
	public static final int ZEN_DIAGNOSTICS_OPCODE = 2;
	/** opcode for Inventory. */
	public static final int ZEN_INVENTORY_OPCODE = 3; 
	/** opcode for Query. */
	public static final int ZEN_QUERY_OPCODE = 4;
	/** opcode for Chat. */
	public static final int ZEN_CHAT_OPCODE = 5;
	/** opcode for Remote Execute. */
	public static final int ZEN_REMOTE_EXECUTE_OPCODE = 6;
	/** opcode for Ping. */
	public static final int ZEN_PING_OPCODE = 7;
	/** opcode for Software Scan Policy. */
	public static final int ZEN_SW_SCAN_POLICY_OPCODE = 8;
	/** opcode for Software List Editor. */
	public static final int ZEN_SW_LIST_OPCODE = 9;
	/** opcode for Remote Control. */
	public static final int ZEN_REMOTE_CONTROL_OPCODE = 10;
	/** opcode for Remote View. */
	public static final int ZEN_REMOTE_VIEW_OPCODE = 11;
	/** opcode for Delete. */
	public static final int ZEN_DELETE_OPCODE = 12;
	/** opcode for Remote Reboot. */
	public static final int ZEN_REMOTE_REBOOT_OPCODE = 13;
	/** opcode for Remote Wakeup. */
	public static final int ZEN_REMOTE_WAKEUP_OPCODE = 14;

	/**
	 * Looks up a key in the resource bundle.
	 *
	 * @param key The key to look up in the resource bundle.
	 * @return The locale specific value associated with the key.
	 */

	public static String getString(String key)
	{
		// An unknown key throws MissingResourceException. A value that is not a String throws
		// ClassCastException.
		return resource.getString(key);
	}

}
