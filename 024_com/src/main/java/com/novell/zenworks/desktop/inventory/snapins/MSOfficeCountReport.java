/*
 * Sets up a filtered software report named MSOfficeCount over version and service pack level. Both
 * parameters are of type 0 and default to "*".
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class MSOfficeCountReport extends AbstractSoftwareReportWithFilters
{
  public MSOfficeCountReport()
  {
    // The labels, names, types, values and defaults arrays are matched by position, so an added
    // parameter needs an entry in all five.
    this.Report_Parameter_Labels = new String[] { this.constResBundle.getString("MS_OFFICE_VERSION_STRING"), this.constResBundle.getString("SERVICE_PACK_STRING") };

    this.Report_Parameter_Names = new String[] { "OfficeVersion", "SPLevel" };

    this.Report_Parameter_Types = new int[] { 0, 0 };

    this.Report_Parameter_Values = new String[][] { { "*" }, { "*" } };

    this.Report_Parameter_Def_Values = new String[] { "*", "*" };
  }

  public String getDisplayName()
  {
    return this.constResBundle.getString("MSOFFICECOUNT_REPORT");
  }

  public String getDescription() {
    return this.constResBundle.getString("MSOFFICECOUNT_REPORT_DESCRIPTION");
  }

  public String getReportName() {
    return "MSOfficeCount";
  }

  public String getCatalogDisplayName() {
    return this.constResBundle.getString("softwareReport");
  }
}
