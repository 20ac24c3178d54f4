/*
 * Describes one software report: it takes its display name, description and catalog name from the
 * inherited constResBundle and returns the fixed name "ZHMServerComponents". Its empty constructor
 * calls neither setWorkstationOnlyReport nor setServerOnlyReport.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class ZHMServerComponentsReport extends AbstractSoftwareReportWithFilters
{
	
    public ZHMServerComponentsReport()
    {
    }
    
    public String getDisplayName()
    {
    		return constResBundle.getString("ZHMCOMPONENTS_REPORT");
		
    }
    
    public String getDescription()
    {
    		return constResBundle.getString("ZHMCOMPONENTS_REPORT_DESCRIPTION");
    }
    
    public String getReportName()
    {
    		return "ZHMServerComponents";
    }
    
    public String getCatalogDisplayName()
    {
    		return constResBundle.getString("softwareReport");
    }
}
