/*
 * Software summary listing for index 5 (SWLIST) of the localized arrays, with a ParameterInput
 * that layoutSelectionPanel builds from the current database connection settings. getReportName
 * always returns the standard name at that index. validateSelection and getCrystalReportParameters
 * both delegate to the ParameterInput, so layoutSelectionPanel must have run before either is
 * called.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

public class SoftwareSummaryListing extends AbstractSoftwareReport
{
  private ParameterInput pi;
  private final int SWLIST = 5;

  public String getDisplayName()
  {
    return this.constResBundle.getStringArray("Key_String_DisplayNames")[SWLIST];
  }

  public String getDescription()
  {
    return this.constResBundle.getStringArray("Key_String_Description")[SWLIST];
  }

  public JPanel layoutSelectionPanel() {
    this.pi = new ParameterInput(false, this.m_databaseURL, this.m_databaseUser, this.m_databasePassword, this.m_databaseDriver, this.m_databaseType, AbstractInventoryReportSnapin.licensedProduct);

    this.pi.setParentFrame(this.m_parentComponent);
    return this.pi.getParameterPanel(SWLIST);
  }

  public String getReportName()
  {
    return ReportingConstants.ReportNames[SWLIST];
  }

  public boolean validateSelection() {
    // The connection settings are passed again here, so ParameterInput validates against the
    // values current at validation time rather than those given when the panel was built.
    this.pi.setDatabaseInfo(this.m_databaseURL, this.m_databaseUser, this.m_databasePassword, this.m_databaseDriver, this.m_databaseType);
    return this.pi.validateSelection(false);
  }

  public ReportParameters[] getCrystalReportParameters() {
    return this.pi.getParameters();
  }

  public String getCatalogDisplayName() {
    return this.constResBundle.getString("softwareReport");
  }

  public boolean isReportValid() {
    int version = 1003;

    Object ob = versions.get(this.m_databaseURL);
    if (ob != null) version = ((Integer)ob).intValue();
    // The report is valid only when the versions map holds 1001 for this URL; with no entry the
    // default 1003 gives false.
    if (version == 1001) this.validReport = true; else
      this.validReport = false;
    return this.validReport;
  }
}
