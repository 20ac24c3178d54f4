/*
 * Holds the constants shared by inventory status logging: how many entries each log history keeps,
 * the directory attribute names for the scan, roll-up and server logs, numeric codes for the
 * inventory modules, and message severity codes.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

public interface ZENStatusConstantsIfc
{
	/* Status Log History */

	public static final int MAX_SCAN_LOG_HISTORY = 10;

	public static final int MAX_ROLLUP_LOG_HISTORY = 10;

	public static final int MAX_SERVER_STATUS_LOG_HISTORY = 10;

	/**
	 * These attribute names have the form ZENStatusHistory expects as its attribute name.
	 */
	public static final String ATTRIB_SCAN_LOG = "zeninvScanLog";

	public static final String ATTRIB_ROLLUP_LOG = "zeninvRollUpLog";

	public static final String ATTRIB_SERVER_STATUS_LOG = "zeninvServerLog";

	/* Status module types */

	public static final int MODULE_SCANNER = 0;

	/**
	 * Module codes run consecutively from 0 to 12.
	 */
	public static final int MODULE_STORER = 1;

	public static final int MODULE_PUBLISHER = 2;

	public static final int MODULE_SUBSCRIBER = 3;

	public static final int MODULE_SELECTOR = 4;

	public static final int MODULE_ROLL_UP_SCHEDULER = 5;

	public static final int MODULE_SERVICE_LOADER = 6;

	public static final int MODULE_SCAN_COLLECTOR = 7;

	public static final int MODULE_INV_SYNC_SCHEDULER = 8;

	public static final int MODULE_TCP_RECEIVER = 9;

	public static final int MODULE_UPGRADE_SERVICE = 10;

	public static final int MODULE_INV_REMOVAL_SERVICE = 11;

	public static final int MODULE_INV_SYNC_SERVICE = 12;

	/* Status message types */

	public static final int MSG_INFORMATION = 0x0000;

	/**
	 * The warning bits are a subset of the error bits, since 0x0007 & 0x000F equals 0x0007.
	 */
	public static final int MSG_WARNING = 0x0007;

	public static final int MSG_ERROR = 0x000F;
}
