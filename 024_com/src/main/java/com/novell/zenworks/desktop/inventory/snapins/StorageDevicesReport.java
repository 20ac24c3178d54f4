/*
 * Report for index 8 (REPORT) of the localized name and description arrays, listed under the
 * hardwareReport catalog, using a ParameterInput panel created by layoutSelectionPanel. Later
 * calls to getReportName, validateSelection and getCrystalReportParameters use that instance.
 * Validation first asks the base class, then hands the database settings to ParameterInput and
 * returns its result.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

public class StorageDevicesReport extends AbstractSoftwareReport
{
  private ParameterInput pi;
  private final int REPORT = 8;

  public String getDisplayName()
  {
    return this.constResBundle.getStringArray("Key_String_DisplayNames")[REPORT];
  }

  public String getDescription()
  {
    return this.constResBundle.getStringArray("Key_String_Description")[REPORT];
  }

  public JPanel layoutSelectionPanel() {
    this.pi = new ParameterInput(AbstractInventoryReportSnapin.licensedProduct);
    this.pi.setParentFrame(this.m_parentComponent);
    return this.pi.getParameterPanel(REPORT);
  }

  public String getReportName()
  {
    if (this.MODIFY_REPORT) {
      this.MODIFY_REPORT = false;
      // Code 38 is used only when a modification was requested and the parameters are below
      // maximum. At maximum, or without the flag, the standard name at index 8 is returned, and
      // once set the flag is cleared either way.
      if (!this.pi.isParamMaximum()) return this.pi.getReportName(38);
    }
    return ReportingConstants.ReportNames[REPORT];
  }

  public boolean validateSelection() {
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
