/*
 * Declares the SWDictVersionCount software report: two text filters, GDictVersion and
 * PDictVersion, each starting at "*", plus display, description and catalog strings looked up in
 * constResBundle.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class SWDictVersionCountReport extends AbstractSoftwareReportWithFilters {

    /**
     * Fills the inherited parallel arrays so that index 0 describes GDictVersion and index 1
     * describes PDictVersion. Each value list starts as a one-element array holding the same "*"
     * as the matching default. No time-offset or source-id flag is set here.
     */
    public SWDictVersionCountReport() {
        Report_Parameter_Labels =
            new String[] {
                constResBundle.getString("GENDICT_VERSION_STRING"),
                constResBundle.getString("PRIVDICT_VERSION_STRING")
            };

        Report_Parameter_Names =
            new String[] { 
            	"GDictVersion", "PDictVersion"
                 };

        Report_Parameter_Types = 
            new int[] { 0, 0 };

        Report_Parameter_Values = 
            new String[][] {{ ReportingConstants.DEFAULT_STRING_VALUE }, { ReportingConstants.DEFAULT_STRING_VALUE }};

        Report_Parameter_Def_Values =
            new String[] { ReportingConstants.DEFAULT_STRING_VALUE ,ReportingConstants.DEFAULT_STRING_VALUE};
    }
       
    public String getDisplayName() {
        return constResBundle.getString("SWDICTVERSIONCOUNT_REPORT");
    }

    public String getDescription() {
        return constResBundle.getString("SWDICTVERSIONCOUNT_REPORT_DESCRIPTION");
    }
    
    public String getReportName() {
    	 return "SWDictVersionCount";
    }
   
    public String getCatalogDisplayName() {
    	return constResBundle.getString("softwareReport");
    }
   
    
}
