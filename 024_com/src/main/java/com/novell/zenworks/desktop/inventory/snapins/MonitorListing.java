/*
 * Describes a monitor listing in the hardware catalog, keyed by index 27. layoutSelectionPanel
 * must build the ParameterInput before the other methods read it. isReportValid enables the report
 * only for one database version.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

public class MonitorListing extends AbstractSoftwareReport
{
  private ParameterInput pi;
  private final int DEVICELIST = 27;

  public String getDisplayName()
  {
    return this.constResBundle.getStringArray("Key_String_DisplayNames")[DEVICELIST];
  }

  public String getDescription()
  {
    return this.constResBundle.getStringArray("Key_String_Description")[DEVICELIST];
  }

  public JPanel layoutSelectionPanel()
  {
    this.pi = new ParameterInput(AbstractInventoryReportSnapin.licensedProduct);
    this.pi.setParentFrame(this.m_parentComponent);
    return this.pi.getParameterPanel(DEVICELIST);
  }

  /**
   * The flag is cleared on first read. Below the parameter maximum, the modified name comes from
   * slot 57; otherwise it comes from slot 27.
   */
  public String getReportName()
  {
    String toReturn = null;
    if (MODIFY_REPORT) {
      MODIFY_REPORT = false;

      if (!this.pi.isParamMaximum()) {
        toReturn = this.pi.getReportName(57);
      }
      else {
        toReturn = this.pi.getReportName(DEVICELIST);
      }
    }
    else {
      toReturn = ReportingConstants.ReportNames[DEVICELIST];
    }

    return toReturn;
  }

  /**
   * The input validates with true before the base check runs, and the base check is skipped if the
   * input fails.
   */
  public boolean validateSelection()
  {
    this.pi.setDatabaseInfo(this.m_databaseURL, this.m_databaseUser, this.m_databasePassword, this.m_databaseDriver, this.m_databaseType);

    boolean toReturn = this.pi.validateSelection(true);
    if (toReturn == true) {
      toReturn = super.validateSelection();
    }
    return toReturn;
  }

  public ReportParameters[] getCrystalReportParameters()
  {
    return this.pi.getParameters();
  }

  public String getCatalogDisplayName() {
    return this.constResBundle.getString("hardwareReport");
  }

  /**
   * The version is looked up by database URL, and a missing entry counts as 1003. Only a version
   * equal to 1000 makes the report valid, so 1003 or no entry give false. The result is also
   * stored in validReport.
   */
  public boolean isReportValid()
  {
    Object val = AbstractInventoryReportSnapin.versions.get(this.m_databaseURL);
    int ver = 1003;
    if (val != null) {
      ver = ((Integer)val).intValue();
    }
    if (ver == 1000)
      this.validReport = true;
    else {
      this.validReport = false;
    }
    return this.validReport;
  }
}
