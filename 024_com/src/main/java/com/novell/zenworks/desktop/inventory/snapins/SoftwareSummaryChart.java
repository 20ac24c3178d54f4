/*
 * Chart report that drives a ParameterInput panel for index 29 of the localized name and
 * description arrays and returns the fixed name ChartSoftwareSummary. layoutSelectionPanel creates
 * the ParameterInput that validateSelection and getCrystalReportParameters later use.
 * isReportValid decides validity from the database version recorded in the shared versions map for
 * the current URL.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

public class SoftwareSummaryChart extends AbstractSoftwareReport
{
  private ParameterInput pi;
  private final int DEVICELIST = 29;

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
    return "ChartSoftwareSummary";
  }

  public boolean validateSelection()
  {
    // The base class check runs first. Only if it passes are the database settings handed to
    // ParameterInput and its own validation run.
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
    return this.constResBundle.getString("softwareReport");
  }

  public boolean isReportValid()
  {
    int version = 1003;

    Object ob = versions.get(this.m_databaseURL);
    if (ob != null) version = ((Integer)ob).intValue();
    // A missing entry counts as 1003, so only a recorded 1001 returns true.
    if (version == 1001) this.validReport = true; else
      this.validReport = false;
    return this.validReport;
  }
}
