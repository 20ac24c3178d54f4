/*
 * Describes one software report: it takes its display name, description and catalog name from the
 * inherited constResBundle and returns the fixed name "ZENworksSuite". Its empty constructor sets
 * no workstation-only or server-only restriction.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class ZENworksSuiteReport extends AbstractSoftwareReportWithFilters
{
	
    public ZENworksSuiteReport()
    {
    }
    
    public String getDisplayName()
    {
    		return constResBundle.getString("ZENWORKSSUITE_REPORT");
		
    }
    
    public String getDescription()
    {
    		return constResBundle.getString("ZENWORKSSUITE_REPORT_DESCRIPTION");
    }
    
    public String getReportName()
    {
    		return "ZENworksSuite";
    }
    
    public String getCatalogDisplayName()
    {
    		return constResBundle.getString("softwareReport");
    }
}
