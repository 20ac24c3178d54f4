/*
 * Sets up a filtered software report with one version parameter, just like
 * OutlookExpressCountReport. Only its display strings and report name differ.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class OutlookExpressReport extends AbstractSoftwareReportWithFilters{
    
    public OutlookExpressReport() {
        // The arrays hold one entry each and must stay equal in length, because index 0 across all
        // of them describes the single parameter.
        super.Report_Parameter_Labels = new String[]{constResBundle.getString("OE_VERSION_STRING")};
        super.Report_Parameter_Names = new String[]{"OutlookExpressVersion"};
        super.Report_Parameter_Types = new int[]{0};
        super.Report_Parameter_Values = new String[][]{new String[]{"*"}};
        super.Report_Parameter_Def_Values = new String[]{"*"};          
    }
    
    public String getDisplayName() {
        return constResBundle.getString("OUTLOOKEXPRESS_REPORT");
    }
    
    public String getDescription(){
        return constResBundle.getString("OUTLOOKEXPRESS_REPORT_DESCRIPTION");
    }
    
    public String getReportName()
    {
        // This constant is returned whatever value the parameter holds.
        return "OutlookExpress";
    }
    
    public String getCatalogDisplayName()
    {
        return constResBundle.getString("softwareReport");
    }
    
}
