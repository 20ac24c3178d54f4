/*
 * Describes a network adapter listing in the hardware catalog, keyed by index 19 for name,
 * description, panel and fixed report name. The ParameterInput from layoutSelectionPanel is shared
 * with the later methods, so that call comes first.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

public class NetworkAdapterListing extends AbstractSoftwareReport
{
  private ParameterInput pi;
  private final int DEVICELIST = 19;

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
   * Because MODIFY_REPORT is reset here, only one call gets the modified name. That name comes
   * from slot 49 below the parameter maximum, otherwise from slot 19.
   */
  public String getReportName()
  {
    String toReturn = null;
    if (MODIFY_REPORT) {
      MODIFY_REPORT = false;

      if (!this.pi.isParamMaximum()) {
        toReturn = this.pi.getReportName(49);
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
   * Base validation goes first. The database details reach the input, which validates with false,
   * only when the base validation passes.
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
