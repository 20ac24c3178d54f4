/*
 * Collects the constants used across diagnostics. These cover column counts for each result table,
 * buffer sizes and the timeout for agent traffic, command bytes for session control and data kind,
 * request codes that select which data to fetch, OS-type bit flags describing the remote agent,
 * and protocol selectors. The table counts, command bytes and request codes are plain numbers that
 * must match what their users expect.
 */
package com.novell.zenworks.desktop.zfd3.diagnostics;

/**
  * This class serves as a single point source for all the constants used by Diagnostics
  */
public interface DiagnosticsConstants
{
	/**
	 * Each count gives the number of columns in one result table; the counts range from 2 for
	 * environment, drivers and services up to 9 for network drives.
	 */
	public static final int NO_COLUMNS_IN_WINDOWS_MEMORY_TABLE = 7;
	public static final int NO_COLUMNS_IN_ENVIRONMENT_TABLE = 2;
	public static final int NO_COLUMNS_IN_WINDOW_PROCESSES_TABLE = 6;
	public static final int NO_COLUMNS_IN_WINDOW_MODULES_TABLE = 6;
	public static final int NO_COLUMNS_IN_DEVICE_DRIVERS_TABLE = 2;
	public static final int NO_COLUMNS_IN_NT_SERVICES_TABLE = 2;
	public static final int NO_COLUMNS_IN_NDS_NETWARE_TABLE = 8;
	public static final int NO_COLUMNS_IN_NETWORK_DRIVES_TABLE = 9;
	public static final int NO_COLUMNS_IN_NETWORK_OPEN_FILES_TABLE = 5;
	public static final int NO_COLUMNS_IN_PRINTERS_TABLE = 3;
	public static final int NO_COLUMNS_IN_PROTOCOLS_TABLE = 6;
	public static final int NO_COLUMNS_IN_NETWORK_SERVICES_TABLE = 4;



	/**
	 * Event log tables have 7 columns, and NetWare client info tables have 5.
	 */
	public static final int NO_COLUMNS_IN_EVENT_LOG_INFO_TABLE = 7;
	public static final int NO_COLUMNS_IN_NETWARE_CLIENT_INFO_TABLE = 5;

    //Size of buffer for request packet
    public static final short MAX_REQUEST_LEN = 512;
    //Size of buffer for reply packet
    public static final short MAX_REPLY_LEN = 2000;
    //Timeout for communicating to agent
    public static final int TIME_OUT = 10000;
	//Command types for initializing and terminating session and distinguishing the data
	public static final byte INITIALIZE_SESSION				  = 1;
	/**
	 * Session commands are byte codes from 1 to 5: start and end a session, mark DOS or Windows
	 * data, and cancel.
	 */
	public static final byte TERMINATE_SESSION				  = 2;
	public static final byte DOS_DIAGNOSTICS				  = 3;
	public static final byte WINDOWS_DIAGNOSTICS			  = 4;
	//Command to cancel
	public static final byte CANCEL_COMMAND					  = 5;
    //values used in building request packet
    public static final short GET_IVECT_TABLE            = 1;
    /**
     * The first DOS-side request codes are 1 to 5; codes 6 through 10 are not assigned here.
     */
    public static final short GET_MEMORY_MAP_INFO        = 2;
    public static final short GET_16BIT_MODULES          = 3;
    public static final short GET_16BIT_TASKS            = 4;
    public static final short GET_DOS_DEVICE_DRIVERS     = 5;
    /**
     * The Windows request codes continue from 11 to 16, then resume at 18 after a gap at 17.
     */
    public static final short GET_WINDOWS_9X_MEMORY_INFO = 11;
    public static final short GET_WINDOWS_DEVICE_DRIVERS = 12;
    public static final short GET_ENV_STRINGS            = 13;
    public static final short GET_NT_SERVICE_INFO        = 14;
    public static final short GET_32BIT_PROCESSES        = 15;
    public static final short GET_32BIT_MODULES          = 16;

    public static final short GET_NETWARE_CONN_NDS_INFO  = 18;
    public static final short GET_NWCLIENT_INFO          = 19;
    public static final short GET_PROTOCOL_INFO          = 20;
    public static final short GET_NETWORK_SERVICES       = 21;
    public static final short GET_NETWORK_DRIVE_INFO     = 22;
    public static final short GET_NETWORK_OPEN_FILES     = 23;
    public static final short GET_PRINT_CAPTURE_INFO     = 24;
    /**
     * Each event log source, application, security and system, has its own request code from 25 to
     * 27.
     */
    public static final short GET_APPLICATION_EVENT_LOG_INFO      = 25;
    public static final short GET_SECURITY_EVENT_LOG_INFO         = 26;
    public static final short GET_SYSTEM_EVENT_LOG_INFO           = 27;

	//OS Type indicating the kind of DiagAgent Running at REMOTE CLIENT (CALLER)
	public static final short OSTYPE_DOS					  = 0x0001;
	/**
	 * OS types are single bits from 0x1 to 0x400, so one short can hold several; for example,
	 * WIN95 plus WINNT gives 0x000C.
	 */
	public static final short OSTYPE_WIN3x					  = 0x0002;
	public static final short OSTYPE_WIN95					  = 0x0004;
	public static final short OSTYPE_WINNT					  = 0x0008;
	public static final short OSTYPE_NETWARE				  = 0x0010;
	public static final short OSTYPE_OS2					  = 0x0020;
	public static final short OSTYPE_UNIX					  = 0x0040;
	public static final short OSTYPE_MAC				      = 0x0080;
	public static final short OSTYPE_WIN98					  = 0x0100;
	public static final short OSTYPE_WINNT5					  = 0x0200;
	public static final short OSTYPE_NETWARE5				  = 0x0400;


	/**
	 * Protocol selectors are 0 for IP and 1 for IPX.
	 */
	public static final int PROTOCOL_TYPE_IP				  = 0;
	public static final int PROTOCOL_TYPE_IPX				  = 1;
};
