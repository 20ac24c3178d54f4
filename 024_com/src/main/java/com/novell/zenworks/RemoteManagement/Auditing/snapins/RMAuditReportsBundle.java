/*
 * Supplies the English strings for the audit report screens as a list resource bundle, keyed by
 * the names that the panel looks up with getString.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import java.util.ListResourceBundle;

public class RMAuditReportsBundle extends ListResourceBundle 
{

	/**
	 * ListResourceBundle calls this to build its key-to-value table.
	 */
	public Object[][] getContents()
	{
		return contents;
	}


	/**
	 * The SUCCESSFUL, UNSUCCESSFUL, FTP, REMOTE_CONTROL, REMOTE_EXECUTE, DIAGNOSTICS and
	 * REMOTE_VIEW values must equal the combo items shown, since getParamValues compares the
	 * selection against these strings to pick a numeric code. The {0} in INVALID_INPUT_TEMPLATE is
	 * a MessageFormat placeholder.
	 */
	public Object[][]   contents =
	{
	{"INVALID_INPUT_TEMPLATE", "Invalid input specified for {0}" },
{ "REPORTS_MODULE_NAME", "RM Audit Reports" }, 
{ "REPORTS_MENU_NAME", "ZENworks &Audit Reporting..." },
{ "REPORTS_SNAPIN_NAME","RMAuditReports"}, 
{ "REPORTS_SNAPIN_DESCRIPTION","RMAuditReports"},
{ "CON_USER","Console &User DN:"},
{"OPERATION","&Operation:"},
{"STARTING_TIME","&Date of Operation (On or after)"},
{ "STATUS","O&peration Status"},
{ "WS_NAME", "Managed &Workstation DN:"},
{ "CON_NAME","Console D&N:"},
{ "RM_AUDIT_REPORT_CATALOG_NAME","RM Audit Reports"},
{"WILDCARD_NOTE","Note: Wildcards are allowed" },
{ "ERROR_IN_DATE_FORMAT","Error 1711: Please specify correct date format as MM/DD/YYYY"} ,
{"RM_AUDIT_REPORT","Remote Management Report"},
{"RM_AUDIT_REPORT_DESCRIPTION","Generates a report providing information about Remote Management operations.\n\nStart Time, Duration, Console DN, Console User DN, Managed Workstation DN, Operation Type, Operation Status are the sections in the report."},
{"SUCCESSFUL","SUCCESSFUL"},
{ "UNSUCCESSFUL","UNSUCCESSFUL"},
{"FTP","FTP"},
{"REMOTE_CONTROL","REMOTE_CONTROL"},
{"REMOTE_EXECUTE","REMOTE_EXECUTE"},
{"DIAGNOSTICS","DIAGNOSTICS"},
{"REMOTE_VIEW","REMOTE_VIEW"},
{"DEFAULT_DATE_VALUE","Jan 1, 1900"}
};

}
