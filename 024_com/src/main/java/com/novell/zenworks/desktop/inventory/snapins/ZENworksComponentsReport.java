/*
 * Describes one software report: it takes its display name, description and catalog name from the
 * inherited constResBundle and returns the fixed name "ZENworksComponents". Its empty constructor
 * calls neither setWorkstationOnlyReport nor setServerOnlyReport.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class ZENworksComponentsReport extends AbstractSoftwareReportWithFilters
{
	
    public ZENworksComponentsReport()
    {
    }
    
    public String getDisplayName()
    {
    		return constResBundle.getString("ZENWORKSCOMPONENTS_REPORT");
		
    }
    
    public String getDescription()
    {
    		return constResBundle.getString("ZENWORKSCOMPONENTS_REPORT_DESCRIPTION");
    }
    
    public String getReportName()
    {
    		return "ZENworksComponents";
    }
    
    public String getCatalogDisplayName()
    {
    		return constResBundle.getString("softwareReport");
    }
}
