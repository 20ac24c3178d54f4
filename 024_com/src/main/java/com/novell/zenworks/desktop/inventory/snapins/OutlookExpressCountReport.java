/*
 * Sets up a filtered software count report with a single version parameter. The constructor fills
 * the superclass's parameter arrays, and the getters return localized text and a fixed report
 * name.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class OutlookExpressCountReport extends AbstractSoftwareReportWithFilters{
    
    public OutlookExpressCountReport() {
        // Each of the five parallel arrays has exactly one element, for the one version parameter.
        // That parameter's offered value and default are both "*".
        super.Report_Parameter_Labels = new String[]{constResBundle.getString("OE_VERSION_STRING")};
        super.Report_Parameter_Names = new String[]{"OutlookExpressVersion"};
        super.Report_Parameter_Types = new int[]{0};
        super.Report_Parameter_Values = new String[][]{new String[]{"*"}};
        super.Report_Parameter_Def_Values = new String[]{"*"};          
    }
    
    public String getDisplayName() {
        return constResBundle.getString("OUTLOOKEXPRESSCOUNT_REPORT");
    }
    
    public String getDescription(){
        return constResBundle.getString("OUTLOOKEXPRESSCOUNT_REPORT_DESCRIPTION");
    }
    
    public String getReportName()
    {
        // Returns the same constant on every call, whatever filter value was chosen.
        return "OutlookExpressCount";
    }
    
    public String getCatalogDisplayName()
    {
        return constResBundle.getString("softwareReport");
    }
    
}
