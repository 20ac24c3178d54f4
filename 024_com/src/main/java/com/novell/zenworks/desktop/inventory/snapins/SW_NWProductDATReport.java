/*
 * Configures a software report filtered on a single Name parameter with a "*" default and marks it
 * through the base class's server-only setting. It also supplies a localized title and description
 * plus the report name SW_NWProductDAT.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class SW_NWProductDATReport extends AbstractSoftwareReportWithFilters
{
  public SW_NWProductDATReport()
  {
    this.Report_Parameter_Labels = new String[] { 
      this.constResBundle.getString("SW_NAME_STRING") };
    this.Report_Parameter_Names = new String[] { "Name" };
    this.Report_Parameter_Types = new int[] { 0 };
    this.Report_Parameter_Values = new String[][] { { "*" } };
    this.Report_Parameter_Def_Values = new String[] { "*" };

    // Among the reports shown, only this one calls setServerOnlyReport, and it does so after the
    // parameter arrays are set.
    setServerOnlyReport();
  }

  public String getDisplayName() {
    return this.constResBundle.getString("SW_NWPRODUCTDAT_REPORT");
  }

  public String getDescription() {
    return this.constResBundle.getString("SW_NWPRODUCTDAT_REPORT_DESCRIPTION");
  }

  public String getReportName() {
    return "SW_NWProductDAT";
  }

  public String getCatalogDisplayName() {
    return this.constResBundle.getString("softwareReport");
  }

}
