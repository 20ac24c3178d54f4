/*
 * Defines the SW_SWDict_Files report, whose three filters are Vendor, Name and Version in that
 * order. The constructor populates the base class's index-aligned parameter arrays with "*"
 * values, and the getters return bundle strings and the report name.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class SW_SWDict_FilesReport extends AbstractSoftwareReportWithFilters
{
  public SW_SWDict_FilesReport()
  {
    this.Report_Parameter_Labels = new String[] { 
      this.constResBundle.getString("VENDOR_NAME_STRING"), 
      this.constResBundle.getString("SW_NAME_STRING"), 
      this.constResBundle.getString("SW_VERSION_STRING") };
    // Here Vendor comes first, whereas in SW_SWDictReport Name leads. The labels above follow the
    // same order, so reordering one array means reordering all five.
    this.Report_Parameter_Names = new String[] { "Vendor", "Name", 
      "Version" };
    this.Report_Parameter_Types = new int[] { 0, 0, 0 };
    this.Report_Parameter_Values = new String[][] { { "*" }, { "*" }, 
      { "*" } };
    this.Report_Parameter_Def_Values = new String[] { "*", "*", "*" };
  }

  public String getDisplayName() {
    return this.constResBundle.getString("SW_SWDICT_FILES_REPORT");
  }

  public String getDescription() {
    return this.constResBundle.getString("SW_SWDICT_FILES_REPORT_DESCRIPTION");
  }

  public String getReportName() {
    return "SW_SWDict_Files";
  }

  public String getCatalogDisplayName() {
    return this.constResBundle.getString("softwareReport");
  }

}
