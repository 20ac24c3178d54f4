/*
 * Supplies the battery-listing report by reading the strings at index 22 and handing panel
 * building, naming, validation and parameters to a ParameterInput. layoutSelectionPanel must run
 * before the methods that use pi.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

public class BatteryListing extends AbstractSoftwareReport{
	private ParameterInput pi;
	private final int DEVICELIST=22;
  /**
   * getDisplayName method returns the report's display name for the console.
   * 
   * @return string containing display name
   */
	public String
	getDisplayName()
	{
		String displayName =
            constResBundle.getStringArray("Key_String_DisplayNames")[DEVICELIST];

		return displayName;
	}

	public String
	getDescription()
	{
		String[] description = constResBundle.getStringArray("Key_String_Description");
        return  (description[DEVICELIST]);
	}

	/**
	 * from Report
	 */
	public JPanel
	layoutSelectionPanel()
	{
		pi = new ParameterInput(licensedProduct);
        pi.setParentFrame(m_parentComponent);
		return (pi.getParameterPanel(DEVICELIST));
	}

	/**
	 * from Report.
	 */
	public String
	getReportName()
	{
        // While the flag is set, the one call that clears it always gets its name from pi: code 52
        // below the maximum, otherwise code 22. Later calls return ReportNames[22].
        if(MODIFY_REPORT)
          {
              MODIFY_REPORT=false;	
              if(!pi.isParamMaximum())
				  return pi.getReportName(52);
              else
                  return pi.getReportName(DEVICELIST);
   
		  }
		return ReportingConstants.ReportNames[DEVICELIST];
	}
    
	public boolean
	validateSelection()
	{
		// The superclass check runs first, so pi gets database details only after that check
		// passes.
		if(!super.validateSelection())
		  return false;
		pi.setDatabaseInfo(m_databaseURL, m_databaseUser, m_databasePassword,
        m_databaseDriver, m_databaseType);
		return pi.validateSelection(false); 
	}

	public ReportParameters[] getCrystalReportParameters()
	{
		return pi.getParameters();
	}
 
	public String
	getCatalogDisplayName()
	{
		String catString =
            constResBundle.getString("hardwareReport");

		return catString;
	}
}
