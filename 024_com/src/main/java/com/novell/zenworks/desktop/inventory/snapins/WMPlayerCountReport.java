package com.novell.zenworks.desktop.inventory.snapins;

/**
 * Inventory Reporting Snapin Plug in for the Windows Media Player Count Report.
 */

public class WMPlayerCountReport extends AbstractSoftwareReportWithFilters
{       
    /**
     * Default constructor for the class.  Initialize the first set of 
     * filters.  Define the properties for the filter as a label,
     * name, value (default) and range of values.
     */
    public WMPlayerCountReport()
    {
        // Parallel arrays: the same index in labels, names, types, values and defaults describes
        // one filter. All five must keep the same length; this report has one filter.
        Report_Parameter_Labels = new String[] 
                                         {
                                              constResBundle.getString("WMP_VERSION_STRING")
                                         };
        Report_Parameter_Names = new String[]
                                         {
                                              "WMPlayerVersion"
                                         };
        Report_Parameter_Types = new int[]
                                          {
                                              0
                                          };
        // One value list per filter; here the list holds only "*".
        Report_Parameter_Values = new String[][]
                                        {
                                            {"*"}
                                        };
        // Default per filter, by the same index; it equals the single listed value.
        Report_Parameter_Def_Values = new String[]
                                               {
                                                   "*"
                                               };
    }
    
    /**
     * @return Returns the name of this report snapin.
     */
    public String getDisplayName()
    {
        return constResBundle.getString("WMPLAYERCOUNT_REPORT");
    }
    
    /**
     * @return Returns a description for this report snapin.
     */
    public String getDescription()
    {
        return constResBundle.getString("WMPLAYERCOUNT_REPORT_DESCRIPTION");
    }
    
    /**
     * @return Returns the name of this report snapins main.rpt file.
     */
    public String getReportName()
    {
        // Fixed report name; no alternate name is chosen here.
        return "WMPlayerCount";
    }
    
    
    /**
     * @return Returns catalog display name of the report snapin
     */
    public String getCatalogDisplayName()
    {
        // Grouped under the shared software catalog entry.
        return constResBundle.getString("softwareReport");
    }

}
