/*
 * Defines the SW_MSI report with two filters, DisplayName and Vendor, by filling the base class's
 * index-aligned parameter arrays in the constructor. The remaining methods return resource-bundle
 * text and the report name.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class SW_MSIReport extends AbstractSoftwareReportWithFilters
{
  public SW_MSIReport()
  {
    this.Report_Parameter_Labels = new String[] { 
      this.constResBundle.getString("SW_NAME_STRING"), 
      this.constResBundle.getString("VENDOR_NAME_STRING") };
    // Index 0 filters on DisplayName and index 1 on Vendor, matching the label order above, so
    // every array here must keep two entries in that order.
    this.Report_Parameter_Names = new String[] { "DisplayName", "Vendor" };
    this.Report_Parameter_Types = new int[] { 0, 0 };
    this.Report_Parameter_Values = new String[][] { { "*" }, { "*" } };
    this.Report_Parameter_Def_Values = new String[] { "*", "*" };
  }

  public String getDisplayName() {
    return this.constResBundle.getString("SW_MSI_REPORT");
  }

  public String getDescription() {
    return this.constResBundle.getString("SW_MSI_REPORT_DESCRIPTION");
  }

  public String getReportName()
  {
    return "SW_MSI";
  }

  public String getCatalogDisplayName() {
    return this.constResBundle.getString("softwareReport");
  }
}
