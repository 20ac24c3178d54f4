package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

/**
 * Represents the classes behavior when a Floppy Drive report is ran.
 *
 * This report is used to get the floppy drive listing for a selected Workstation.
 *
 */
public class FloppyListing extends AbstractSoftwareReport
{
	/**
	 * Default Constructor
	 * Currently does nothing
	 */
	public FloppyListing()
	{
	}

	/**
	 * Gets the name of the report to be displayed on the report catalog view and the report wizard
	 *
	 * @return The report display name.
	 **/
	public String getDisplayName()
	{
		// FLOPPYLIST indexes the bundle's display-name and description arrays and
		// ReportingConstants.ReportNames, so this report must stay at index 25 in all of them.
		return constResBundle.getStringArray("Key_String_DisplayNames")[FLOPPYLIST];
	}
	
	/**
	 * Gets the Description for the report object to be used in the the report list view
	 *
	 * @return The report description.
 	 **/
	public String getDescription()
	{
		return constResBundle.getStringArray("Key_String_Description")[FLOPPYLIST];
	}

	/**
	 * Gets the Parameters Panel
	 *
	 * @return JPanel containing the parameter
	 **/
	public JPanel layoutSelectionPanel()
	{
		// pi is created only here, and getReportName, validateSelection and
		// getCrystalReportParameters depend on it, so the panel must be laid out first.
		pi = new ParameterInput(AbstractInventoryReportSnapin.licensedProduct);
		pi.setParentFrame(m_parentComponent);
		return pi.getParameterPanel(FLOPPYLIST);
	}
	
	/**
	 * Gets the name of the report as it will be known in the Catalog view
	 *
	 * @return The report name.
	 **/
	public String getReportName()
	{
		// The report name can only change if modifyReportName() has been called
		if (MODIFY_REPORT)
		{
			MODIFY_REPORT = false;

			// When the parameters are not at their maximum, the name for index 55 is used instead
			// of this report's own index.
			if(pi.isParamMaximum() == false)
				return pi.getReportName(55);

			return pi.getReportName(FLOPPYLIST);
		}
		else
			return ReportingConstants.ReportNames[FLOPPYLIST];
	}
					
	/**
	 * Validates the input from the parameters panel
	 *
	 * @return true if valid, false otherwise
	 **/
	public boolean validateSelection()
	{
		// Here the base check runs first and pi is checked only if it passes, with false rather
		// than the true used by the other hardware listings.
		if (!super.validateSelection())
		{
			return false;
		}
		pi.setDatabaseInfo(m_databaseURL, m_databaseUser, 
   					m_databasePassword, m_databaseDriver, m_databaseType);
		return pi.validateSelection(false);
	}
	
	/**
	 * Gets the Report Parameters
	 *
	 * @return the report parameters
	 **/
	public ReportParameters[] getCrystalReportParameters()
	{
		return pi.getParameters();
	}
		
	/**
	 * This method returns the name that needs to be displayed on the report catalog view and the report wizard.
	 *
	 * @return String -- The display name of the report. 
 	 **/
	public String getCatalogDisplayName()
	{
		return constResBundle.getString("hardwareReport");
	}
	
	
	/**** Private Data *********************/
	
	/** Index of this report in the report name and resource tables **/
	private final int FLOPPYLIST = 25;
	
	/** Instance of a ParameterInput class **/
	private ParameterInput pi; // Gets the parameter input panels
}
