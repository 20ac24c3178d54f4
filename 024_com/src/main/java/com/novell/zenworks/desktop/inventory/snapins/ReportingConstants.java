/*
 * Collects the shared constants of the inventory reporting snap-ins. These cover report parameter
 * names, the ReportNames and SWReportNames tables, chart names, default filter values, a
 * delimiter, classpath paths of per-database table scripts, and small int codes for database
 * kinds, status results, machine roles and installation types. Every interface field is implicitly
 * public, static and final, whatever modifiers it spells out. ReportNames holds 31 base names
 * followed by a Less variant of each, in the same order, except ListSoftwareSummary, 61 names in
 * all.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public interface ReportingConstants
{
	
	/**
	 * Though declared without final, this flag is final as an interface field. As a compile-time
	 * constant, its value is copied into the classes that read it, so changing it means
	 * recompiling them too.
	 */
	public static boolean DEBUG_ON = false;
    	
	/**
	 * Fields declared with only static, like this one, are still public and final, so any package
	 * can read them and none can reassign them.
	 */
	static String PARAM_ROLE = "Role";
		
	static String PARAM_IP_ADDRESS = "IPAddress";
	static String PARAM_DN_NAME = "DNName";
	static String PARAM_DN_TREE = "DNTree";
	static String PARAM_DNS_NAME = "DNSName";
	static String PARAM_SCAN_DATE = "LastScanDate";
	
    static String PARAM_TIME_OFFSET = "TimeOffset";	
    
    static String PARAM_INFSOURCEIDS = "InfSourceIds";

	//All the important report parameter names
	static String PARAM_OS_TYPE = "OSType";
	static String PARAM_OS_VERSION = "OSVersion";
	static String PARAM_BIOS_INSTALL_DATE = "BIOSInstallDate";

	static String PARAM_PROCESSOR_FAMILY = "ProcessorFamily";

	/**
	 * Lower and Upper names come in pairs that bound one range, as do the memory, disk size and
	 * monitor size names below.
	 */
	static String PARAM_PROC_MAX_SPEED_LOWER = "ProcMaxSpeedLower";
	static String PARAM_PROC_MAX_SPEED_UPPER = "ProcMaxSpeedUpper";
	static String PARAM_PROC_CURR_SPEED_LOWER = "ProcCurrSpeedLower";
	static String PARAM_PROC_CURR_SPEED_UPPER = "ProcCurrSpeedUpper";

	static String PARAM_VIDEO_ADAPTER = "VideoAdapter";
	static String PARAM_NETWORK_ADAPTER = "NetworkAdapter";

	static String PARAM_SOFTWARE_NAME = "SoftwareName";
	static String PARAM_SOFTWARE_VERSION = "SoftwareVersion";

	static String PARAM_MEMORY_LOWER_BOUND = "MemoryLowerLimit";
	static String PARAM_MEMORY_UPPER_BOUND = "MemoryUpperLimit";

	static String PARAM_POINTING_TYPE = "PointingType";
	static String PARAM_POINTING_NAME = "PointingName";

	static String PARAM_KB_DESC = "KBDDescription";
	static String PARAM_KB_LAYOUT = "KBDLayout";
	static String PARAM_BUS_TYPE = "BusType";

	static String PARAM_VIDEO_DESC = "VideoDescription";
	static String PARAM_SOUND_ADAPTER = "SoundAdapterName";
	static String PARAM_MODEM = "ModemName";
	static String PARAM_BATTERY = "BatteryName";
	static String PARAM_PS_DESC = "PSDescription";
	static String PARAM_DESC = "Description";

	// For storage devices
	static String PARAM_MANUFACTURER = "Manufacturer";
	static String PARAM_REMOVABLE = "Removable";
	/**
	 * Same strings as PARAM_HARD_DISK_LOWER and PARAM_HARD_DISK_UPPER, so either constant of a
	 * pair names the same report parameter.
	 */
	static String PARAM_SIZE_LOWER = "HDSizeLower";
	static String PARAM_SIZE_UPPER = "HDSizeUpper";
	static String PARAM_CAPTION = "Caption";
    	
	public final static String PARAM_CHART = "ShowChart";
	public final static String PARAM_BIOS_MANUFACTURER = "BIOSManufacturer";
	public final static String PARAM_SERVER_NAME = "ServerName";
	public final static String PARAM_RECENT_INFO = "RecentInformation";
	public final static String PARAM_SOFTWARE_VENDOR = "SoftwareVendor";
	public final static String PARAM_SUPPRESS = "Suppress";

    static String PARAM_HARD_DISK_LOWER = "HDSizeLower";
    static String PARAM_HARD_DISK_UPPER = "HDSizeUpper";
    static String PARAM_CHASSIS_TYPE = "ChassisType";
	static String PARAM_MANUFACTURE_DATE = "ManufactureDate";
	static String PARAM_MONITOR_MINSIZE = "MinNominalSize";
	static String PARAM_MONITOR_MAXSIZE = "MaxNominalSize";
    static String PARAM_COMPUTER_MANUFACTURER = "ComputerManufacturer";
    static String PARAM_COMPUTER_INSTALLSOURCE = "ScannedFrom";
    static String PARAM_COMPUTER_INSTALLSOURCEDISPLAYSTRING = "EnumText";

	public static String PARAM_YES = "KeyYes";
	public static String PARAM_NO = "KeyNo";
	public static String PARAM_ENABLEGROUPTREE = "EnableGroupTree";
	
   // Names of reports
	public static String ReportNames[] =
	{		
		"ListInventoryScan",		
		"ListOS",		
		"ListBIOS",		
		"ListProcessor",		
		"ListSoftware",		
		"ListSoftwareSummary",		
		"AssetManagement",		
		"SystemInternalHardware",		
		"StorageDevices",		
		"NetworkingInformation",
		"ApplicationSoftware",
		"SystemSoftware",		
		"HardwareSummary",		
		"ListMemory",		
		"ListSystemInformation",		
		"ListPointingDevice",		
		"ListKeyboard",		
		"ListBus",		
		"ListVideoAdapter",		
		"ListNetworkAdapter",		
		"ListSoundAdapter",		
		"ListModem",		
		"ListBattery",		
		"ListPowerSupply",		
		"ListFixedDisk",		
		"ListFloppy",		
		"ListCDROM",		
		"ListMonitor",		
		"ListChassis",		
		"ListSoftwareNoLoc",		
		"ApplicationSoftwareNoLoc",		
		"ListInventoryScanLess",		
		"ListOSLess",		
		"ListBIOSLess",		
		"ListProcessorLess",		
		"ListSoftwareLess",		
		"AssetManagementLess",
		"SystemInternalHardwareLess",
		"StorageDevicesLess",
		"NetworkingInformationLess",
		"ApplicationSoftwareLess",
		"SystemSoftwareLess",
		"HardwareSummaryLess",
		"ListMemoryLess",
		"ListSystemInformationLess",
		"ListPointingDeviceLess",
		"ListKeyboardLess",
		"ListBusLess",
		"ListVideoAdapterLess",
		"ListNetworkAdapterLess",
		"ListSoundAdapterLess",
		"ListModemLess",
		"ListBatteryLess",
		"ListPowerSupplyLess",
		"ListFixedDiskLess",
		"ListFloppyLess",
		"ListCDROMLess",
		"ListMonitorLess",
		"ListChassisLess",
		"ListSoftwareNoLocLess",
		"ApplicationSoftwareNoLocLess",
	};


		
	/**
	 * Holds 30 software report names; final fixes only the array reference, and its elements can
	 * still be assigned.
	 */
	public final static String SWReportNames[] = 
	{
	    "AntiVirus",
	    "AntiVirusCount",	
	    "AntiVirusMc",
	    "ARP", 
	    "ExclFile",
	    "FileList",
	    "IE",
	    "IECount",
	    "IEPatch",
	    "MSI",
	    "NovellCl",
	    "NovellClCount",
	    "NovellClComponents",
	    "Office",	
		"OfficeCount",
		"Outlook",	
		"OutlookCount",
		"OutlookPatch",
		"ProductComp",
		"ProductCount",
		"Products",
		"Suites",	
	    "SWDict",
	    "WinComponents",
	    "WinOS",
	    "WinOSCount",
	    "WinPatch",
	    "WMPlayer",
	    "WMPlayerCount",
		"WMPlayerPatch",
	};
	

	public final static String SOFTWARE_CHART_NAME = "ChartSoftwareSummary";
	public final static String PRODUCT_CHART_NAME = "ChartSoftwareProductSummary";
	

	/**
	 * SWReport, SW_ARPReport and the other software reports here use this as both the starting
	 * value and the default of every filter they declare.
	 */
	public final static String DEFAULT_STRING_VALUE = "*";
	/**
	 * If passed to String.split this must be quoted, for example with Pattern.quote, because a
	 * bare | is regex alternation and splits between every character.
	 */
	public final static String DELIMITER = "|";
	/**
	 * Range bounds are strings like every other parameter value, so the default numeric ranges run
	 * from "0" to "4000", or to "100" for the monitor upper bound.
	 */
	public final static String DEFAULT_LOWER_BOUND_VALUE = "0";
	public final static String DEFAULT_UPPER_BOUND_VALUE = "4000";
	public final static String DEFAULT_MONITOR_UPPER_BOUND_VALUE  = "100";

	/**
	 * Each path starts with a slash, so Class.getResource resolves it from the classpath root
	 * rather than from the caller's package.
	 */
	public final static String SYBASE_SCRIPT = "/com/novell/zenworks/desktop/inventory/snapins/CreateSybaseTables.properties";
	public final static String ORACLE_SCRIPT = "/com/novell/zenworks/desktop/inventory/snapins/CreateOracleTables.properties";
	public final static String MSSQL_SCRIPT = "/com/novell/zenworks/desktop/inventory/snapins/CreateMSSQLTables.properties";	


	public final static int MINIMUM_FILTERS = 3;
	public final static String USER_REPORT_NAME = "ZENUserReport";
	
	public final static int CRYSTAL = 1;
	
	// Database kinds
	public final static int MIDAS_DB = 1000;
	public final static int PROM_DB = 1001;  
	public final static int ZFD3X_DB = 1002;
    public final static int NON_ZFD = 1003;

	// Error Codes
	public final static int DBNOTREADY = -3;
	/**
	 * Every error code is negative, from -3 down to -9, and SUCCESS is 0, so a sign test tells
	 * SUCCESS apart from any of them.
	 */
	public final static int DBNOTUP = -4;
	public final static int CONFIGDB = -5;
	public final static int EMPTYDB = -6;
	public final static int OLDDB = -7;
	public final static int OLDDATABASE = -8;
	public final static int NEWDATABASE = -9;
	public final static int SUCCESS  = 0;
		
	/**
	 * BOTH is 0 rather than SERVER | WORKSTATION, which would be 3, so these are plain choices
	 * compared with == and not bit flags to combine.
	 */
	public final static int BOTH = 0;
	public final static int SERVER = 2;
	public final static int WORKSTATION = 1;
	
	// Software installation types
	public final static int MSIINSTALL = 1;
	/**
	 * Installation types reuse 0, 1 and 2, the same values as BOTH, WORKSTATION and SERVER, so the
	 * compiler cannot catch one group passed for the other.
	 */
	public final static int ADDREMOVEINSTALL = 2;
	public final static int ALLINSTALL = 0;

	}
