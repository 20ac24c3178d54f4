/*
 * Defines a software report whose display, description and catalog names come from the inherited
 * constResBundle; the constructor marks it server-only.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class ZSMServerComponentsReport extends AbstractSoftwareReportWithFilters
{


	public ZSMServerComponentsReport()
	{
		this.setServerOnlyReport();
	}


	public String getDisplayName()
	{
		return constResBundle.getString("ZSMSERVERCOMPONENTS_REPORT"); // $NON-NLS-1$
	}

	public String getDescription()
	{
		return constResBundle.getString("ZSMSERVERCOMPONENTS_REPORT_DESCRIPTION"); // $NON-NLS-1$
	}

	public String getReportName()
	{
		// The only name not read from the bundle, so it stays the same in every locale.
		return "ZSMServerComponents"; // $NON-NLS-1$
	}

	
	public String getCatalogDisplayName()
	{
		return constResBundle.getString("softwareReport"); // $NON-NLS-1$
	}

}
