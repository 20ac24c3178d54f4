/*
 * Report for index 20 (DEVICELIST) of the localized name and description arrays, listed under the
 * hardwareReport catalog and built on a ParameterInput panel. layoutSelectionPanel creates that
 * ParameterInput, and getReportName, validateSelection and getCrystalReportParameters then read
 * it, so the panel must be laid out first. Validation must pass the base class check before the
 * ParameterInput's own check runs.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

public class SoundAdapterListing extends AbstractSoftwareReport
{
  private ParameterInput pi;
  private final int DEVICELIST = 20;

  public String getDisplayName()
  {
    return this.constResBundle.getStringArray("Key_String_DisplayNames")[DEVICELIST];
  }

  public String getDescription()
  {
    return this.constResBundle.getStringArray("Key_String_Description")[DEVICELIST];
  }

  public JPanel layoutSelectionPanel() {
    this.pi = new ParameterInput(AbstractInventoryReportSnapin.licensedProduct);
    this.pi.setParentFrame(this.m_parentComponent);
    return this.pi.getParameterPanel(DEVICELIST);
  }

  public String getReportName()
  {
    if (this.MODIFY_REPORT) {
      this.MODIFY_REPORT = false;
      // After a modification request the flag is reset and ParameterInput picks the name: code 50
      // below the parameter maximum, otherwise code 20. Without the flag, the standard name at
      // index 20 is used.
      if (!this.pi.isParamMaximum()) return this.pi.getReportName(50);
      return this.pi.getReportName(DEVICELIST);
    }
    return ReportingConstants.ReportNames[DEVICELIST];
  }

  public boolean validateSelection()
  {
    if (!super.validateSelection()) {
      return false;
    }
    this.pi.setDatabaseInfo(this.m_databaseURL, this.m_databaseUser, this.m_databasePassword, this.m_databaseDriver, this.m_databaseType);
    return this.pi.validateSelection(false);
  }

  public ReportParameters[] getCrystalReportParameters() {
    return this.pi.getParameters();
  }

  public String getCatalogDisplayName() {
    return this.constResBundle.getString("hardwareReport");
  }
}
