/*
 * Describes one filterable software report to its base class. The constructor fills the
 * index-aligned parameter arrays with a single DisplayName filter whose starting and default value
 * are both "*". The getters return bundle text and the fixed report name SW_ARP_BY_APP.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class SW_ARP_ApplicationReport extends AbstractSoftwareReportWithFilters
{
  public SW_ARP_ApplicationReport()
  {
    this.Report_Parameter_Labels = new String[] { 
      this.constResBundle.getString("SW_NAME_STRING") };
    this.Report_Parameter_Names = new String[] { "DisplayName" };
    this.Report_Parameter_Types = new int[] { 0 };
    this.Report_Parameter_Values = new String[][] { { "*" } };
    this.Report_Parameter_Def_Values = new String[] { "*" };
    // Among the reports shown, only this one calls setIsTimeOffsetRequired, which turns on the
    // base class's time-offset setting for it.
    setIsTimeOffsetRequired(true);
  }

  public String getDisplayName() {
    return this.constResBundle.getString("SW_ARP_APPLICATION_REPORT");
  }

  public String getDescription() {
    return this.constResBundle.getString("SW_ARP_APPLCIATION_REPORT_DESCRIPTION");
  }

  public String getReportName() {
    return "SW_ARP_BY_APP";
  }

  public String getCatalogDisplayName() { return this.constResBundle.getString("softwareReport"); }

}
