/*
 * Declares the SWInstallationCount software report, with three text filters, Vendor, Name and
 * Version, each starting at "*", and supplies its localized display, description and catalog
 * strings.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class SWInstallationCountReport extends AbstractSoftwareReportWithFilters {

    /**
     * Indexes 0, 1 and 2 of every inherited array describe Vendor, Name and Version in that order,
     * so a new filter must go at the same position in all five arrays. Unlike
     * SWInstallationReport, this report sets no source-id requirement.
     */
    public SWInstallationCountReport() {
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
    }
       
    public String getDisplayName() {
        return constResBundle.getString("SWINSTALLATIONCOUNT_REPORT");
    }

    public String getDescription() {
        return constResBundle.getString("SWINSTALLATIONCOUNT_REPORT_DESCRIPTION");
    }

    public String getReportName() {
    	 return "SWInstallationCount";
    }
    
    public String getCatalogDisplayName() {
    	return constResBundle.getString("softwareReport");
    }
    
}
