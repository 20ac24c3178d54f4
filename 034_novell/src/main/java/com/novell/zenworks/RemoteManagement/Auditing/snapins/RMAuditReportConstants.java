/*
 * Shared constants for the audit report parameter panels: the field type codes that decide which
 * input component is built, the report parameter names, and the wildcard and date defaults.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

public interface RMAuditReportConstants {
   
  public static final boolean 
         DEBUG_ON  = false;

  public static final String 
          CATALOG_NAME = "RMAudit" ;
  /* the report type */
  public static final int   
          CRYSTAL_REPORT = 1  ;

  /* the field type */
  public static final int
          TEXT_FIELD      = 1,
          INTEGER_FIELD   = 2,
          ENUM_FIELD      = 3 ;

  public static final String
          DEFAULT_STRING_VALUE = "*",
          DEFAULT_DATE_VALUE = "1/1/1900";

  public static final String
          PARAM_USER_NAME         =  "consoleUserDn",
          PARAM_OPERATION         =  "operationCode",
          PARAM_STARTING_TIME     =  "startTime",
          PARAM_OPERATION_STATUS  =  "operationStatus",
          PARAM_WS_NAME           =  "workstationDn",
          PARAM_CON_NAME          =  "consoleDn"    ;
  
  /**
   * Both choice lists start with the "*" wildcard, and getParamValues in the panel turns these
   * texts into numeric codes, so an entry added here also needs a mapping there.
   */
  public static final String[]
          DEFAULT_OPERATION_TYPE  =
                  {"*", "FTP", "REMOTE_CONTROL", "REMOTE_EXECUTE", "DIAGNOSTICS", "REMOTE_VIEW"},
          DEFAULT_STATUS_TYPE     = {"*", "SUCCESSFUL", "UNSUCCESSFUL"};
}
