/*
 * Sets up a filtered software report named MSOffice with a version filter and a service pack
 * filter. Both are of type 0 and default to the wildcard.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class MSOfficeReport extends AbstractSoftwareReportWithFilters
{
  public MSOfficeReport()
  {
    // Position 0 of each array describes OfficeVersion and position 1 describes SPLevel; all five
    // arrays stay the same length.
    this.Report_Parameter_Labels = new String[] { this.constResBundle.getString("MS_OFFICE_VERSION_STRING"), this.constResBundle.getString("SERVICE_PACK_STRING") };

    this.Report_Parameter_Names = new String[] { "OfficeVersion", "SPLevel" };

    this.Report_Parameter_Types = new int[] { 0, 0 };

    this.Report_Parameter_Values = new String[][] { { "*" }, { "*" } };

    this.Report_Parameter_Def_Values = new String[] { "*", "*" };
  }

  public String getDisplayName()
  {
    return this.constResBundle.getString("MSOFFICE_REPORT");
  }

  public String getDescription() {
    return this.constResBundle.getString("MSOFFICE_REPORT_DESCRIPTION");
  }

  public String getReportName() {
    return "MSOffice";
  }

  public String getCatalogDisplayName() {
    return this.constResBundle.getString("softwareReport");
  }
}
