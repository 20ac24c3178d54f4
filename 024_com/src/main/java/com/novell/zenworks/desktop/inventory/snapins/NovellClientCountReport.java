/*
 * Sets up a filtered software count report with two parameters, client version and service pack
 * level. The constructor fills the superclass's parameter arrays, and the getters return localized
 * text and a fixed report name.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class NovellClientCountReport extends AbstractSoftwareReportWithFilters{
    
    public NovellClientCountReport() {
        // The five arrays are parallel, one entry per parameter. The version parameter is passed
        // as "NovellClientVersion", unlike the "ClientVersion" name used by
        // NovellClientComponentsReport.
        super.Report_Parameter_Labels = new String[]{constResBundle.getString("NOVELL_CLIENT_VERSION_STRING"),constResBundle.getString("SERVICE_PACK_STRING")};
        super.Report_Parameter_Names = new String[]{"NovellClientVersion","SPLevel"};
        super.Report_Parameter_Types = new int[]{0,0};
        super.Report_Parameter_Values = new String[][]{new String[]{"*"},
        new String[]{"*"}};
        super.Report_Parameter_Def_Values = new String[]{"*","*"};          
    }
    
    public String getDisplayName() {
        return constResBundle.getString("NOVELLCLIENTCOUNT_REPORT");
    }
    
    public String getDescription(){
        return constResBundle.getString("NOVELLCLIENTCOUNT_REPORT_DESCRIPTION");
    }
    
    public String getReportName()
    {
        // The constant is returned on every call, independent of the chosen filters.
        return "NovellClientCount";
    }
    
    public String getCatalogDisplayName()
    {
        return constResBundle.getString("softwareReport");
    }
    
}
