/*
 * Supplies the BIOS-listing report to the console by reading the strings at index BIOSLIST and
 * handing panel building, naming, validation and parameters to a ParameterInput.
 * layoutSelectionPanel must run before the methods that use pi.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

public class BIOSListing extends AbstractSoftwareReport{
	private ParameterInput pi;
	/**
	 * Index 2 into the display-name, description and ReportNames arrays.
	 */
	private final int BIOSLIST=2;

  /**
   * getDisplayName method returns the report's display name for the console.
   * 
   * @return string containing display name
   */
	public String
	getDisplayName()
	{
		String displayName =
            constResBundle.getStringArray("Key_String_DisplayNames")[BIOSLIST];

		return displayName;
	}

	public String
	getDescription()
	{
		String[] description = constResBundle.getStringArray("Key_String_Description");
        return  (description[BIOSLIST]);
	}

	/**
	 * from Report
	 */
	public JPanel
	layoutSelectionPanel()
	{
		pi = new ParameterInput(licensedProduct);
        pi.setParentFrame(m_parentComponent);
		return (pi.getParameterPanel(BIOSLIST));
	}

	/**
	 * from Report.
	 */
	public String
	getReportName()
	{
        // The flag is reset on first use, so only one call returns pi.getReportName(33), and only
        // when the parameters are below the maximum.
        if(MODIFY_REPORT)
          {
              MODIFY_REPORT=false;	
		      if(!pi.isParamMaximum())
				  return pi.getReportName(33);
		  }
		return ReportingConstants.ReportNames[BIOSLIST];
	}
    
	public boolean
	validateSelection()
	{
		// No superclass check runs here, so pi's result alone decides validity.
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
