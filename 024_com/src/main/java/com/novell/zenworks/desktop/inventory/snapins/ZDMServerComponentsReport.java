/*
 * Describes one software report: it takes its display name, description and catalog name from the
 * inherited constResBundle and returns the fixed report name "ZDMServerComponents". The
 * constructor calls the inherited setServerOnlyReport.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class ZDMServerComponentsReport extends AbstractSoftwareReportWithFilters
{
	
    public ZDMServerComponentsReport()
    {
    		setServerOnlyReport();
    }
    
    public String getDisplayName()
    {
    		return constResBundle.getString("ZDMSERVERCOMPONENTS_REPORT");
		
    }
    
    public String getDescription()
    {
    		return constResBundle.getString("ZDMSERVERCOMPONENTS_REPORT_DESCRIPTION");
    }
    
    public String getReportName()
    {
    		return "ZDMServerComponents";
    }
    
    public String getCatalogDisplayName()
    {
    		return constResBundle.getString("softwareReport");
    }
}
