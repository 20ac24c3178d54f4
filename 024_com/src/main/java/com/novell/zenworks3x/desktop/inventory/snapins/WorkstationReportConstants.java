/*
 * Holds the shared constants of the workstation reports: report parameter names, field type codes,
 * default input values and database status codes, which the parameters panel and utility class
 * read by implementing this interface.
 */
package com.novell.zenworks3x.desktop.inventory.snapins;

public interface WorkstationReportConstants { 

	/** report and script version. */ 
	double JREPORT_VERSION = 1.5;

	/**
	 * While false, printMessage and printException in WorkstationReportingUtils return at once;
	 * the parameters panel declares its own DEBUG_ON, which hides this one.
	 */
	boolean DEBUG_ON = false;
		
	//Inventory service name
	String INVENTORY_SERVICE = "Inventory";
	
	String CATALOG_NAME = "ZenInventory3x";

	String REPORTS_MENU_LOCATION = "Tools";
		
	//parameter names for Inventory reports
	
	String PARAM_WORKSTATION_NAME = "WorkStation";
	/**
	 * These strings must match the PARAM_NAMES entries the report classes set, such as
	 * "DBSiteName".
	 */
	String PARAM_DB_SITE_NAME = "DBSiteName";
	String PARAM_OS_TYPE = "OS_Type";
	String PARAM_OS_VERSION = "OSVersion";
	String PARAM_BIOS_INSTALL_DATE = "BIOS_Install_Date";
	String PARAM_PROCESSOR_FAMILY = "Processor_family";
	String PARAM_PROCESSOR_SPEED_LOWER_BOUND = "Processor_Speed_Lower";
	String PARAM_PROCESSOR_SPEED_UPPER_BOUND = "Processor_Speed_Upper";
	String PARAM_MEMORY_LOWER_BOUND = "Memory_Lower";
	String PARAM_MEMORY_UPPER_BOUND = "Memory_Upper";
	String PARAM_VIDEO_ADAPTOR = "Video_Adapter";
	String PARAM_NETWORK_ADAPTOR = "Network_Adapter";
	String PARAM_SOFTWARE_NAME = "Software_Name";
	String PARAM_SOFTWARE_VERSION = "Software_Version"; 
	String PARAM_TIME_OFFSET = "Time_Offset";

	String LEFT_BRACE =  "[";
	String RIGHT_BRACE = "]";	
	
	String HELP_SET_FILE = "novellzeninven";
	String HELP_TOPIC = "Reporting";

	//constants for field types
	int TEXT_FIELD = 1;
	/**
	 * The parameters panel turns TEXT_FIELD into a JTextField, INTEGER_FIELD into a
	 * NumberTextField and ENUM_FIELD into an editable JComboBox.
	 */
	int INTEGER_FIELD = 2;
	int ENUM_FIELD = 3;
	
	//default values for input fields
	String DEFAULT_STRING_VALUE = "*";
	String DEFAULT_PROCESSOR_SPEED_LOWER_BOUND_VALUE = "0";
	String DEFAULT_PROCESSOR_SPEED_UPPER_BOUND_VALUE = "1000";
	String DEFAULT_MEMORY_LOWER_BOUND_VALUE = "0";
	String DEFAULT_MEMORY_UPPER_BOUND_VALUE = "128";
	
	//report types
	int CRYSTAL = 1;
	
	int NON_ZFD_DB = 0;
	int DB_ERROR = -2147483648;
	int VALID_DB_VERSIONS = 7;
	String SYBASE_SCRIPT = "/CreateSybaseTables.properties";
	String ORACLE_SCRIPT = "/CreateOracleTables.properties";

	//	Error constants
	int DB_CONNECT_FAILED = -4;	
}
