/*
 * Declares the report named SW, which filters on Vendor, Name and Version with "*" as each
 * starting value, and supplies its localized display, description and catalog strings.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class SWReport extends AbstractSoftwareReportWithFilters {

    /**
     * Sets the same three aligned filters as SWInstallationReport, at indexes 0 to 2 of each
     * inherited array, plus the same source-id requirement. The two reports differ only in the
     * strings and report name they return.
     */
    public SWReport() {
        Report_Parameter_Labels =
            new String[] {
                constResBundle.getString("VENDOR_NAME_STRING"),
                constResBundle.getString("SW_NAME_STRING"),
                constResBundle.getString("SW_VERSION_STRING")
            };

        Report_Parameter_Names =
            new String[] { 
            	"Vendor", "Name", "Version"
                 };

        Report_Parameter_Types = 
            new int[] { 0, 0, 0 };

        Report_Parameter_Values = 
            new String[][] {{ ReportingConstants.DEFAULT_STRING_VALUE }, { ReportingConstants.DEFAULT_STRING_VALUE }, { ReportingConstants.DEFAULT_STRING_VALUE }};

        Report_Parameter_Def_Values =
            new String[] { ReportingConstants.DEFAULT_STRING_VALUE ,ReportingConstants.DEFAULT_STRING_VALUE, ReportingConstants.DEFAULT_STRING_VALUE};
        
        setIsInfSourceIdsRequired(true);
        
    }
    
    public String getDisplayName() {
        return constResBundle.getString("SW_REPORT");
    }

    public String getDescription() {
        return constResBundle.getString("SW_REPORT_DESCRIPTION");
    }

    public String getReportName() {
    	 return "SW";
    }
    
    public String getCatalogDisplayName() {
    	return constResBundle.getString("softwareReport");
    }

    
}
