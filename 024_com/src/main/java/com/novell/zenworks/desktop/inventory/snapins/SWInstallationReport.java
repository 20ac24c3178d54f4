/*
 * Declares the SWInstallation software report, whose Vendor, Name and Version filters each default
 * to "*", and supplies its localized names and catalog grouping.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class SWInstallationReport extends AbstractSoftwareReportWithFilters {

    /**
     * Keeps the five inherited arrays aligned by index: 0 for Vendor, 1 for Name and 2 for
     * Version. Each Report_Parameter_Values entry is a one-element list that starts equal to its
     * default.
     */
    public SWInstallationReport() {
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
            
        // Requests InfSourceIds, the one setting that differs from SWInstallationCountReport,
        // whose parameters are otherwise identical.
        setIsInfSourceIdsRequired(true);
          		
    }
       
    public String getDisplayName() {
        return constResBundle.getString("SWINSTALLATION_REPORT");
    }

    public String getDescription() {
        return constResBundle.getString("SWINSTALLATION_REPORT_DESCRIPTION");
    }
    
    public String getReportName() {
    	 return "SWInstallation";
    }
   
    public String getCatalogDisplayName() {
    	return constResBundle.getString("softwareReport");
    }
    
}
