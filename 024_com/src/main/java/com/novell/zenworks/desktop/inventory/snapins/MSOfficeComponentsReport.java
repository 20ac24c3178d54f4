/*
 * Sets up a filtered software report named MSOfficeComponents with two parameters, version and
 * service pack level. Both are of type 0 and start with the wildcard "*".
 */
package com.novell.zenworks.desktop.inventory.snapins;

public class MSOfficeComponentsReport extends AbstractSoftwareReportWithFilters
{
  public MSOfficeComponentsReport()
  {
    // The five arrays are parallel: index 0 is OfficeVersion and index 1 is SPLevel. They must
    // keep the same length and order.
    this.Report_Parameter_Labels = new String[] { this.constResBundle.getString("MS_OFFICE_VERSION_STRING"), this.constResBundle.getString("SERVICE_PACK_STRING") };

    this.Report_Parameter_Names = new String[] { "OfficeVersion", "SPLevel" };

    this.Report_Parameter_Types = new int[] { 0, 0 };

    this.Report_Parameter_Values = new String[][] { { "*" }, { "*" } };

    this.Report_Parameter_Def_Values = new String[] { "*", "*" };
  }

  public String getDisplayName()
  {
    return this.constResBundle.getString("MSOFFICECOMPONENTS_REPORT");
  }

  public String getDescription() {
    return this.constResBundle.getString("MSOFFICECOMPONENTS_REPORT_DESCRIPTION");
  }

  public String getReportName() {
    return "MSOfficeComponents";
  }

  public String getCatalogDisplayName() {
    return this.constResBundle.getString("softwareReport");
  }
}
