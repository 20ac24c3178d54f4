/*
 * Declares the accessors a reporting page exposes: shell, object entry, report home, catalog path,
 * form path and form name.
 */
package com.novell.reporting.catalog;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

public interface ReportingPage
{
	public Shell getShell();
	public ObjectEntry getObjectEntry();	
	public String getReportHome();	
	public String getCatalogPath();
	public String getFormPath();		
	public String getFormName();
}
