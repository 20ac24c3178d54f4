package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

/**
 * Provides a UI for generic Software Report Selection
 *
 */
public class AbstractGenericSoftwareReport extends AbstractSoftwareReport
{
	/**
	 * Mechanism to show input prompts for getting
	 * report parameter values
	 */
	protected ParameterInput pi;

	/**
	 * Report Selection Panel is RD
	 */
	protected final int REPORT = 0x6;

	/**
	 * Default Selection Panel (RD,RT)
	 */
	protected final int DEFAULT_SEL_PANEL = 0x26;

	/**
	 * 1003 is also what getVersion falls back to when the cached entry cannot be read.
	 */
	protected int dbversion = 1003;

	//-------------------------------------------------------------------

	/**
	 * Constructs the segment for Report/ Device Selection by composing a new panel
	 * using ParameterInput.
	 *
	 * @return selection panel
	 */
	public JPanel layoutSelectionPanel()
	{
		// pi is assigned only here. getCrystalReportParameters and validateSelection need this
		// method to have run first.
		pi = new ParameterInput(false, m_databaseURL,m_databaseUser,m_databasePassword,
				m_databaseDriver,m_databaseType, licensedProduct);
		pi.setDatabaseInfo(m_databaseURL,m_databaseUser,m_databasePassword,
				m_databaseDriver,m_databaseType);
		pi.setParentFrame(m_parentComponent);
		return pi.getParameterPanel(DEFAULT_SEL_PANEL);
	}


	/**
	 * Obtain the currently selected report parameters for this particular report
	 *
	 * @return the parameter object which was collected from the GUI
	 */
	public ReportParameters[] getCrystalReportParameters()
	{
			return pi.getDefaultParameters();
	}

	//-------------------------------------------------------------------

	/**
	 * Gets the fully qualified name for fetching class from Catalog.
	 */
	public String getCatalogDisplayName()
	{
		return constResBundle.getString("softwareReport");
	}


	//-------------------------------------------------------------------

	/**
	 * Checks for any report errors.  Must be done after a OK or Finish button is pressed.
	 * @return true if the selection is valid, false otherwise
	 */
	public boolean validateSelection()
	{
		if(!super.validateSelection())
			return false;

		// Database settings are pushed to pi again because they may have changed since the panel
		// was laid out.
		pi.setDatabaseInfo(m_databaseURL,m_databaseUser,m_databasePassword,
				m_databaseDriver,m_databaseType);
		return pi.validateSelection(false);
	}

	/**
	 * Checks whether the stored database version is valid for this report
	 *
	 * @return true if the report is valid, false otherwise
	 */
	public boolean isReportValid()
	{
		// Reads only the cached version and never queries the database. A URL with no cache entry
		// counts as 1003 and is rejected. This report accepts only version 1000, while the base
		// class also accepts 1001.
		int tempVersion = 1003;
		Object ver = versions.get(m_databaseURL);
		if (ver != null)
		{
			//found dbversion in hash table
			int iVer = ((Integer)ver).intValue();
			tempVersion = iVer;
		}
		if(tempVersion == 1000)
			validReport = true;
		else
			validReport = false;
		return validReport;
	}

	/**
	 * get the version of the database
	 *
	 */
	public void getVersion()
	{
		try{
			Object ver = versions.get(m_databaseURL);
			if (ver != null)
			{
				//found dbversion in hash table
				int iVer = ((Integer)ver).intValue();
				dbversion = iVer;
			}
		}
		catch(Exception e)
		{
			dbversion = 1003;
		}
	}

	public String getDisplayName()
	{
		return new String();
	}

	public String getDescription()
	{
		return new String();
	}

	public String getReportName()
	{
		return new String();
	}

}

//end AbstractGenericSoftwareReport
