/*
 * Declares the SW_ARP software report, with a single text filter, DisplayName, that defaults to
 * "*" and is shown with the SW_NAME_STRING label.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class SW_ARPReport extends AbstractSoftwareReportWithFilters {

    public SW_ARPReport() {
        Report_Parameter_Labels =
            new String[] {
                constResBundle.getString("SW_NAME_STRING")
            };

        Report_Parameter_Names =
            new String[] { "DisplayName"};

        Report_Parameter_Types = 
            new int[] { 0 };

        Report_Parameter_Values = 
            new String[][] {{ ReportingConstants.DEFAULT_STRING_VALUE }
            									        };

        Report_Parameter_Def_Values =
            new String[] { ReportingConstants.DEFAULT_STRING_VALUE };        
        // Sets the time-offset requirement, as SWDictVersionReport does. Each of the five
        // inherited arrays here holds exactly one entry, at index 0, for DisplayName, so any added
        // filter must extend all five together.
        setIsTimeOffsetRequired(true);
    }
       
    public String getDisplayName() {
        return constResBundle.getString("SW_ARP_REPORT");
    }

    public String getDescription() {
        return constResBundle.getString("SW_ARP_REPORT_DESCRIPTION");
    }
    
    public String getReportName() {
    	 return "SW_ARP";
    }
   
    public String getCatalogDisplayName() {
    	return constResBundle.getString("softwareReport");
    }
    
}
