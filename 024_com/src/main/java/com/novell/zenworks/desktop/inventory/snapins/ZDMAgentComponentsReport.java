/*
 * Describes one software report: it takes its display name, description and catalog name from the
 * inherited constResBundle and returns the fixed report name "ZDMAgentComponents". The constructor
 * calls the inherited setWorkstationOnlyReport.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class ZDMAgentComponentsReport extends AbstractSoftwareReportWithFilters
{
	
    public ZDMAgentComponentsReport()
    {
    		setWorkstationOnlyReport();
    }
    
    public String getDisplayName()
    {
    		return constResBundle.getString("ZDMAGENTCOMPONENTS_REPORT");
		
    }
    
    public String getDescription()
    {
    		return constResBundle.getString("ZDMAGENTCOMPONENTS_REPORT_DESCRIPTION");
    }
    
    public String getReportName()
    {
    		return "ZDMAgentComponents";
    }
    
    public String getCatalogDisplayName()
    {
    		return constResBundle.getString("softwareReport");
    }
}
