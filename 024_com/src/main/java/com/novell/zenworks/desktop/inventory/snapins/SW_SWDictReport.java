/*
 * Builds a three-filter software report on Name, Vendor and Category by filling the base class's
 * index-aligned parameter arrays in the constructor. Each filter has type 0 and "*" as both its
 * starting and default value. The getters return resource-bundle strings and the report name
 * SW_SWDict.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class SW_SWDictReport extends AbstractSoftwareReportWithFilters
{
  public SW_SWDictReport()
  {
    this.Report_Parameter_Labels = new String[] { 
      this.constResBundle.getString("SW_NAME_STRING"), 
      this.constResBundle.getString("VENDOR_NAME_STRING"), 
      this.constResBundle.getString("SW_CATEGORY_STRING") };
    // The order must track the labels above (name, vendor, category), since index i in every array
    // describes the same filter.
    this.Report_Parameter_Names = new String[] { "Name", "Vendor", "Category" };
    this.Report_Parameter_Types = new int[] { 0, 0, 0 };
    this.Report_Parameter_Values = new String[][] { { "*" }, { "*" }, 
      { "*" } };
    this.Report_Parameter_Def_Values = new String[] { "*", "*", "*" };
  }

  public String getDisplayName() {
    return this.constResBundle.getString("SW_SWDICT_REPORT");
  }

  public String getDescription() {
    return this.constResBundle.getString("SW_SWDICT_REPORT_DESCRIPTION");
  }

  public String getReportName() {
    return "SW_SWDict";
  }

  public String getCatalogDisplayName() {
    return this.constResBundle.getString("softwareReport");
  }

}
