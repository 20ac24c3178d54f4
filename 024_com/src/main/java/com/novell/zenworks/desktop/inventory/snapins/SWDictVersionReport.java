/*
 * Declares the SWDictVersion software report, with the same GDictVersion and PDictVersion filters
 * as SWDictVersionCountReport, each defaulting to "*", and its own localized names.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class SWDictVersionReport extends AbstractSoftwareReportWithFilters {

    /**
     * Builds the five inherited parallel arrays, with two entries each, matched by index.
     */
    public SWDictVersionReport() {
        Report_Parameter_Labels =
            new String[] {
                constResBundle.getString("GENDICT_VERSION_STRING"),
                constResBundle.getString("PRIVDICT_VERSION_STRING")
            };

        Report_Parameter_Names =
            new String[] { "GDictVersion", "PDictVersion" };

        Report_Parameter_Types = 
            new int[] { 0, 0 };

        Report_Parameter_Values = 
            new String[][] {{ ReportingConstants.DEFAULT_STRING_VALUE }, 
            		{ ReportingConstants.DEFAULT_STRING_VALUE }};

        Report_Parameter_Def_Values =
            new String[] { ReportingConstants.DEFAULT_STRING_VALUE,
            	ReportingConstants.DEFAULT_STRING_VALUE };
            
        // This flag is what sets the report apart from SWDictVersionCountReport, which has
        // identical filters but leaves the time-offset requirement unset.
        setIsTimeOffsetRequired(true);
        
    }
       
    public String getDisplayName() {
        return constResBundle.getString("SWDICTVERSION_REPORT");
    }

    public String getDescription() {
        return constResBundle.getString("SWDICTVERSION_REPORT_DESCRIPTION");
    }

    public String getReportName() {
    	 return "SWDictVersion";
    }
   
    public String getCatalogDisplayName() {
    	return constResBundle.getString("softwareReport");
    }
    
}
