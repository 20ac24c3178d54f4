/*
 * Software listing report built on a ParameterInput panel for index 4 (SWLIST), whose description
 * and panel depend on the inventory database version. The version comes from the shared versions
 * map keyed by database URL. dbversion starts at 1003, and getVersion replaces it once an entry
 * exists. layoutSelectionPanel must run before getReportName, validateSelection or
 * getCrystalReportParameters, because those read the pi it creates.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

public class SoftwareListing extends AbstractSoftwareReport
{
  private ParameterInput pi;
  private final int SWLIST = 4;

  /**
   * 1003 doubles as the not-yet-looked-up value: getDescription and layoutSelectionPanel query the
   * map only while dbversion still holds 1003.
   */
  private int dbversion = 1003;

  public String getDisplayName() {
    return this.constResBundle.getStringArray("Key_String_DisplayNames")[SWLIST];
  }

  public String getDescription() {
    String[] globString = this.constResBundle.getStringArray("Key_String_Description");
    if (this.dbversion == 1003) getVersion(); 
    // A 1001 database gets the older description array, read at the same index 4.
    if (this.dbversion == 1001) globString = this.constResBundle.getStringArray("Key_String_OldDescription");

    return globString[SWLIST];
  }

  public JPanel layoutSelectionPanel() {
    this.pi = new ParameterInput(false, this.m_databaseURL, this.m_databaseUser, this.m_databasePassword, this.m_databaseDriver, this.m_databaseType, AbstractInventoryReportSnapin.licensedProduct);
    this.pi.setDatabaseInfo(this.m_databaseURL, this.m_databaseUser, this.m_databasePassword, this.m_databaseDriver, this.m_databaseType);
    this.pi.setParentFrame(this.m_parentComponent);
    if (this.dbversion == 1003) getVersion();
    this.pi.setProductVersion(this.dbversion);
    return this.pi.getParameterPanel(SWLIST);
  }

  public String getReportName()
  {
    if (this.MODIFY_REPORT) {
      this.MODIFY_REPORT = false;
      // With MODIFY_REPORT set, the name depends on two answers from ParameterInput. Product
      // location selected and below maximum gives code 35, and selected at maximum keeps the
      // standard name. Not selected gives code 59 below maximum or code 29 at maximum.
      if (this.pi.isProdLocationSelected()) {
        if (!this.pi.isParamMaximum()) return this.pi.getReportName(35);
        return ReportingConstants.ReportNames[SWLIST];
      }

      if (!this.pi.isParamMaximum()) return this.pi.getReportName(59);
      return this.pi.getReportName(29);
    }
    return ReportingConstants.ReportNames[SWLIST];
  }

  public boolean validateSelection() {
    return this.pi.validateSelection(false);
  }

  public ReportParameters[] getCrystalReportParameters() {
    return this.pi.getParameters();
  }

  public String getCatalogDisplayName() {
    return this.constResBundle.getString("softwareReport");
  }

  public void getVersion() {
    try {
      Object ob = versions.get(this.m_databaseURL);
      if (ob != null)
        this.dbversion = ((Integer)ob).intValue();
    }
    catch (Exception e)
    {
      // If the map value is not an Integer, the cast throws and the version falls back to 1003.
      this.dbversion = 1003;
    }
  }

  public boolean isReportValid() {
    int version = 1003;

    Object ob = versions.get(this.m_databaseURL);
    if (ob != null) version = ((Integer)ob).intValue();
    // Only a stored version of 1001 marks the report valid; no entry (treated as 1003) or any
    // other number leaves it invalid.
    if (version == 1001) this.validReport = true; else
      this.validReport = false;
    return this.validReport;
  }
}
