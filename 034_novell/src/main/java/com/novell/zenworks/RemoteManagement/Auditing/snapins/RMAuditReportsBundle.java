package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import java.util.ListResourceBundle;

/**
 * Default English texts for the audit report UI, looked up by key through
 * ResourceBundle.getString. The parameters panel takes its dialog title from REPORTS_MODULE_NAME
 * and its date error text from ERROR_IN_DATE_FORMAT.
 */
public class RMAuditReportsBundle extends ListResourceBundle {

  public Object [] [] getContents() {
    return contents;
  }

  /**
   * The value in each pair is the display text; {0} in INVALID_INPUT_TEMPLATE is a MessageFormat
   * slot for the field name.
   */
  public Object [][] contents = {
          { "INVALID_INPUT_TEMPLATE", "Invalid input specified for {0}"},
          { "REPORTS_MODULE_NAME", "RM Audit Reports"},
          { "REPORTS_MENU_NAME", "ZENworks &Audit Reporting..."},
          { "REPORTS_SNAPIN_NAME", "RMAuditReports"},
          { "REPORTS_SNAPIN_DESCRIPTION", "RMAuditReports"},
          { "CON_USER", "Console user DN:" },          
          { "OPERATION", "Operation:"},
          { "STARTING_TIME", "Date of operation (MM/DD/YYYY)"},
          { "STATUS", "Operation status"},
          { "WS_NAME", "Target Workstation DN:"},
          { "CON_NAME", "Console DN:"},
          { "RM_AUDIT_REPORT_CATALOG_NAME", "RM Audit Reports"},
          { "WILDCARD_NOTE",  "Note: Wildcards are allowed"},
          { "ERROR_IN_DATE_FORMAT", "Error 1711: Please specify correct date format as MM/DD/YYYY"},
          /********
           Report Information
           *******/
          { "RM_AUDIT_REPORT", "Remote Management Report"},
          {"RM_AUDIT_REPORT_DESCRIPTION", 
          			"Generates a report providing information about Remote Management operations." +
                    "\n\nStart time,Duration,Console DN,Console user DN,Managed workstation DN," +
                    "Operation type,Operation status are the sections in the report."},
  };

} //end class
