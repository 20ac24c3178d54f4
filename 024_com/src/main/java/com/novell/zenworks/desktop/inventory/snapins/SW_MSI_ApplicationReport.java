/*
 * Sets up the SW_MSI_BY_APP report with two type-0 filters, DisplayName and Vendor, each starting
 * at "*". It uses its own resource keys for the title and description, and the catalog name comes
 * from the shared softwareReport key.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class SW_MSI_ApplicationReport extends AbstractSoftwareReportWithFilters
{
  public SW_MSI_ApplicationReport()
  {
    this.Report_Parameter_Labels = new String[] { 
      this.constResBundle.getString("SW_NAME_STRING"), 
      this.constResBundle.getString("VENDOR_NAME_STRING") };
    this.Report_Parameter_Names = new String[] { "DisplayName", "Vendor" };
    this.Report_Parameter_Types = new int[] { 0, 0 };
    // Each filter's current value list starts as the same "*" that the default-values array holds,
    // so current and default agree for both filters.
    this.Report_Parameter_Values = new String[][] { { "*" }, { "*" } };
    this.Report_Parameter_Def_Values = new String[] { "*", "*" };
  }

  public String getDisplayName() {
    return this.constResBundle.getString("SW_MSI_APPLICATION_REPORT");
  }

  public String getDescription() {
    return this.constResBundle.getString("SW_MSI_APPLICATION_REPORT_DESCRIPTION");
  }

  public String getReportName() {
    return "SW_MSI_BY_APP";
  }

  public String getCatalogDisplayName() {
    return this.constResBundle.getString("softwareReport");
  }
}
