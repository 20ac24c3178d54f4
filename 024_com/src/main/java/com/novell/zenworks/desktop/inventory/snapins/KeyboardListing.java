/*
 * Describes one hardware listing report whose display name, description, selection panel and
 * default report name all come from index 16. layoutSelectionPanel creates the ParameterInput that
 * getReportName, validateSelection and getCrystalReportParameters use, so it has to run before
 * them.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

public class KeyboardListing extends AbstractSoftwareReport
{
  private ParameterInput pi;
  private final int DEVICELIST = 16;

  public String getDisplayName()
  {
    // Index 16 picks this report's entry from the shared display-name array; the description array
    // uses the same index.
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
   * MODIFY_REPORT is cleared on first read, so only the first call after it is set can return a
   * modified name; later calls get the fixed name at index 16. Below the parameter maximum, the
   * modified name comes from slot 46, otherwise from slot 16.
   */
  public String getReportName()
  {
    String toReturn = null;
    if (MODIFY_REPORT) {
      MODIFY_REPORT = false;

      if (!this.pi.isParamMaximum()) {
        toReturn = this.pi.getReportName(46);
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
   * The base check runs first, and a failure skips the database setup. The input then receives the
   * connection details before it validates with false.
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
