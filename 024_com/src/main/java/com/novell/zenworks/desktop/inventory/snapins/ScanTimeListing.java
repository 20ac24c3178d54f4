/*
 * Adapts a ParameterInput panel to the report framework for entry 0 of the localized display-name
 * and description arrays, listed under the sysConfigReport catalog. layoutSelectionPanel creates
 * the ParameterInput, and getReportName, validateSelection and getCrystalReportParameters all read
 * that instance, so the panel must be laid out first. validateSelection hands the current database
 * settings to it before checking the selection.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

public class ScanTimeListing extends AbstractSoftwareReport
{
  private ParameterInput pi;
  private final int SCANTIMELIST = 0;

  public String getDisplayName()
  {
    return this.constResBundle.getStringArray("Key_String_DisplayNames")[0];
  }

  public String getDescription()
  {
    return this.constResBundle.getStringArray("Key_String_Description")[0];
  }

  public JPanel layoutSelectionPanel() {
    this.pi = new ParameterInput(AbstractInventoryReportSnapin.licensedProduct);
    this.pi.setParentFrame(this.m_parentComponent);
    return this.pi.getParameterPanel(0);
  }

  public String getReportName()
  {
    if (this.MODIFY_REPORT) {
      this.MODIFY_REPORT = false;
      // When MODIFY_REPORT is set and isParamMaximum is false, ParameterInput builds the name from
      // code 31. The flag is cleared first, so the next call returns the standard name at index 0.
      if (!this.pi.isParamMaximum()) return this.pi.getReportName(31);
    }
    return ReportingConstants.ReportNames[0];
  }

  public boolean validateSelection()
  {
    this.pi.setDatabaseInfo(this.m_databaseURL, this.m_databaseUser, this.m_databasePassword, this.m_databaseDriver, this.m_databaseType);
    return this.pi.validateSelection(false);
  }

  public ReportParameters[] getCrystalReportParameters() {
    return this.pi.getParameters();
  }

  public String getCatalogDisplayName() {
    return this.constResBundle.getString("sysConfigReport");
  }
}
