/*
 * Describes a memory listing in the system configuration catalog; its name, description, panel and
 * fixed report name all come from index 13. layoutSelectionPanel creates the ParameterInput that
 * the later methods use, so it must run first.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

public class MemoryListing extends AbstractSoftwareReport
{
  private ParameterInput pi;
  private final int MEMORYLIST = 13;

  public String getDisplayName()
  {
    return this.constResBundle.getStringArray("Key_String_DisplayNames")[MEMORYLIST];
  }

  public String getDescription() {
    return this.constResBundle.getStringArray("Key_String_Description")[MEMORYLIST];
  }

  public JPanel layoutSelectionPanel()
  {
    this.pi = new ParameterInput(AbstractInventoryReportSnapin.licensedProduct);
    this.pi.setParentFrame(this.m_parentComponent);
    return this.pi.getParameterPanel(MEMORYLIST);
  }

  /**
   * The flag is cleared on first read. A modified name comes from slot 43 only below the parameter
   * maximum. At the maximum, this report returns the fixed name at index 13 without asking
   * ParameterInput.
   */
  public String getReportName()
  {
    String toReturn = null;
    if (MODIFY_REPORT)
    {
      MODIFY_REPORT = false;
      if (!this.pi.isParamMaximum()) {
        toReturn = this.pi.getReportName(43);
      }
      else {
        toReturn = ReportingConstants.ReportNames[MEMORYLIST];
      }

    }
    else
    {
      toReturn = ReportingConstants.ReportNames[MEMORYLIST];
    }

    return toReturn;
  }

  /**
   * The input gets the connection details and validates with true first. The base validation runs
   * only when that succeeds.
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
    return this.constResBundle.getString("sysConfigReport");
  }
}
