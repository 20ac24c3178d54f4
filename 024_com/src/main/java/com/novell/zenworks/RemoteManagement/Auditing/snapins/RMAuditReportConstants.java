package com.novell.zenworks.RemoteManagement.Auditing.snapins;

public interface RMAuditReportConstants
{

// Used to toggle debug messages
public static final boolean DEBUG_ON = false;

// constants related to Reporting registration
public static final String CATALOG_NAME = "RMAudit";

// Reporting type
public static final int CRYSTAL_REPORT	= 1;

// Parameter field types
public static final int TEXT_FIELD		= 1;
/**
 * These codes select the widget built by getDisplayComponent: TEXT_FIELD gives a JTextField,
 * INTEGER_FIELD a NumberTextField, and ENUM_FIELD a JComboBox.
 */
public static final int INTEGER_FIELD	= 2;
public static final int ENUM_FIELD		= 3;

// Used in Reporting dialog
// Default String Value is "*"
public static final String DEFAULT_STRING_VALUE = "*";

/**
 * Report parameter names. Only the operation and status values are turned into numeric codes by
 * the panel, including the "*" wildcard.
 */
public static final String PARAM_USER_NAME        = "consoleUserDn";
public static final String PARAM_OPERATION        = "operationCode";
public static final String PARAM_STARTING_TIME		= "startTime"; 

public static final String PARAM_OPERATION_STATUS = "operationStatus";
public static final String PARAM_WS_NAME		  = "workstationDn";
public static final String PARAM_CON_NAME		  = "consoleDn";

} // END RMAUDITREPORTCONSTANTS CLASS
