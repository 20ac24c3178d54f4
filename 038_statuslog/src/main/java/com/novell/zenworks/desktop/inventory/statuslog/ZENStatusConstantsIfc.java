package com.novell.zenworks.desktop.inventory.statuslog;

/**
 * Interface which defines all the constants used for scan status logging
 * and access.
 * 
 * @exclude
 */
public interface ZENStatusConstantsIfc
{
	/**
	 * Maximum number of entries for each object's scan log history.
	 */
	public static final int MAX_SCAN_LOG_HISTORY = 10;

	/**
	 * Maximum number of entries for each object's rollup log history.
	 */
	public static final int MAX_ROLLUP_LOG_HISTORY = 10;

	/**
	 * Maximum number of entries for each object's server log history.
	 */
	public static final int MAX_SERVER_STATUS_LOG_HISTORY = 10;

	/*
	 * Constants for various status attributes of NDS objects.
	 * These attributes are used for updating the status of
	 * scans, roll ups, etc.
	 */

	/**
	 * Name of the attribute of NDS object that holds the scan log history.
	 */
	public static final String ATTRIB_SCAN_LOG = "zeninvScanLog";

	/**
	 * Name of the attribute of NDS object that holds the roll up log history.
	 */
	public static final String ATTRIB_ROLLUP_LOG = "zeninvRollUpLog";

	/**
	 * Name of the attribute of NDS object that holds the server log history.
	 */
	public static final String ATTRIB_SERVER_STATUS_LOG = "zeninvServerLog";

	/** 
	 * These are the list of modules used for reporting various status reports
	 * as well as scan status messages for user viewing.
	 */
	public static final int MODULE_SCANNER = 0;
	/**
	 * The module ids are contiguous from 0 to 14.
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
	public static final int MODULE_DICT_PROVIDER = 13;
	public static final int MODULE_DICT_CONSUMER = 14;

	/**
	 * These are the severities allowed for Status Log and Status Record.
	 */
	public static final int MSG_INFORMATION = 0;
	/**
	 * The severity values are 0, 7 and 15, not consecutive numbers.
	 */
	public static final int MSG_WARNING = 7;
	public static final int MSG_ERROR = 15;
}
