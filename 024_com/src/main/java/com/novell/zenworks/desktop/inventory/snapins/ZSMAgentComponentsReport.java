/*
 * Describes one software report: it takes its display name, description and catalog name from the
 * inherited constResBundle and returns the fixed report name "ZSMAgentComponents". The constructor
 * calls the inherited setServerOnlyReport.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class ZSMAgentComponentsReport extends AbstractSoftwareReportWithFilters
{
	
    public ZSMAgentComponentsReport()
    {
    		setServerOnlyReport();
    }
    
    public String getDisplayName()
    {
    		return constResBundle.getString("ZSMAGENTCOMPONENTS_REPORT");
		
    }
    
    public String getDescription()
    {
    		return constResBundle.getString("ZSMAGENTCOMPONENTS_REPORT_DESCRIPTION");
    }
    
    public String getReportName()
    {
    		return "ZSMAgentComponents";
    }
    
    public String getCatalogDisplayName()
    {
    		return constResBundle.getString("softwareReport");
    }
}
