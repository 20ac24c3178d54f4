package com.novell.zenworks.desktop.inventory.snapins;

/**
 * Inventory Reporting Snapin Plug in for the Windows Version Report.
 */

public class WinOSReport extends AbstractSoftwareReportWithFilters
{   
    /**
     * Default constructor for the class.  Initialize the first set of 
     * filters.  Define the properties for both the filters as a label,
     * name, value (default) and range of values.
     */
    public WinOSReport()
    {
        // Parallel arrays: index 0 is the Windows version filter and index 1 the service pack
        // filter, in labels, names, types, values and defaults alike. Reordering one array means
        // reordering all five.
        Report_Parameter_Labels = new String[] 
                                         {
                                              constResBundle.getString("WINDOWS_VERSION_STRING"),
                                              constResBundle.getString("SERVICE_PACK_STRING")
                                         };
        Report_Parameter_Names = new String[]
                                         {
                                              "WinVersion",
                                              "SPLevel"
                                         };
        Report_Parameter_Types = new int[]
                                          {
                                              0,
                                              0
                                          };
        // One value list per filter, each holding only "*".
        Report_Parameter_Values = new String[][]
                                        {
                                            {"*"},
                                            {"*"}
                                        };
        // Defaults by the same index, each equal to that filter's single value.
        Report_Parameter_Def_Values = new String[]
                                               {
                                                   "*",
                                                   "*"
                                               };
    }
    
    /**
     * @return Returns the name of this report snapin.
     */
    public String getDisplayName()
    {
        return constResBundle.getString("WINOS_REPORT");
    }
    
    /**
     * @return Returns a description for this report snapin.
     */
    public String getDescription()
    {
        return constResBundle.getString("WINOS_REPORT_DESCRIPTION");
    }
    
    /**
     * @return Returns the name of this report snapins main.rpt file.
     */
    public String getReportName()
    {
        // Fixed report name; no alternate name is chosen here.
        return "WinOS";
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
