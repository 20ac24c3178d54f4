/*
 * Describes a modem listing in the hardware catalog, keyed by index 21 for name, description,
 * panel and fixed report name. The ParameterInput made by layoutSelectionPanel is what the naming,
 * validation and parameter methods read.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

public class ModemListing extends AbstractSoftwareReport
{
  private ParameterInput pi;
  private final int DEVICELIST = 21;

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
   * Only the first call after MODIFY_REPORT is set gives a modified name, since the flag is
   * cleared. Below the parameter maximum the name comes from slot 51, otherwise from slot 21.
   */
  public String getReportName()
  {
    String toReturn = null;
    if (MODIFY_REPORT) {
      MODIFY_REPORT = false;

      if (!this.pi.isParamMaximum()) {
        toReturn = this.pi.getReportName(51);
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
   * The base check runs first; the database details are passed on and the input validated with
   * false only if it passes.
   */
  public boolean validateSelection()
  {
    if (!super.validateSelection()) {
      return false;
    }
    this.pi.setDatabaseInfo(this.m_databaseURL, this.m_databaseUser, this.m_databasePassword, this.m_databaseDriver, this.m_databaseType);

    return this.pi.validateSelection(false);
  }

  public ReportParameters[] getCrystalReportParameters()
  {
    return this.pi.getParameters();
  }

  public String getCatalogDisplayName() {
    return this.constResBundle.getString("hardwareReport");
  }
}
