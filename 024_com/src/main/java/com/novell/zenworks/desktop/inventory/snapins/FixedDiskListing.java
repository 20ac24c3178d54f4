package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

/**
 * The FixedDiskListing is the ConsoleOne Hardware class used to display the Fixed Disk Report and to obtain the needed report parameters.
 *
 */
public class FixedDiskListing extends AbstractSoftwareReport
{
	/**
	 * This constructor currently does nothing
	 **/
	public FixedDiskListing()
	{
	}
	
	/**
	 * This method returns the name that needs to be displayed on the report catalog view and the report wizard.
	 *
	 * @return String -- The display name of the report. 
 	 **/
	public String getDisplayName()
	{
		// DEVICELIST indexes the bundle's display-name and description arrays as well as
		// ReportingConstants.ReportNames, so this report must stay at index 24 in all of them.
		return constResBundle.getStringArray("Key_String_DisplayNames")[DEVICELIST];
	}

	/**
	 * This method returns the description for report catalog view and report wizard.
	 *
	 * @return String -- The description of the report. 
	 **/
	public String getDescription()
	{
		return constResBundle.getStringArray("Key_String_Description")[DEVICELIST];
	}

	/**
	 * Gets the user interface from the parameter input class and returns a panel.
	 * <P>
	 * The panel that is returned from this method is the panel that will appear in the report wizard.  The panel is created from the parameter input class based upon the integer value that is passed to this method.
	 *
	 * @return JPanel -- The panel to display in the wizard page 
	 **/
	public JPanel layoutSelectionPanel()
	{
		// pi is created only here. getReportName after modifyReportName, validateSelection and
		// getCrystalReportParameters all use it, so the panel must be laid out first.
		pi = new ParameterInput(AbstractInventoryReportSnapin.licensedProduct);
		pi.setParentFrame(m_parentComponent);
		return pi.getParameterPanel(DEVICELIST);
	}
	
	/**
	 * Gets the name of the report as it will be known in the Catalog view.
	 *
	 * @return The report name.
	 **/
	public String getReportName()
	{
		// The report name can only change if modifyReportName() has been called
		if (MODIFY_REPORT)
		{
			MODIFY_REPORT = false;

			// When the parameters are not at their maximum, the name for index 54 is used instead
			// of this report's own index.
			if(pi.isParamMaximum() == false)
				return pi.getReportName(54);

			return pi.getReportName(DEVICELIST);
		}
		else
			return ReportingConstants.ReportNames[DEVICELIST];
	}
	
	/**
	 * Validates the inputs from the panel
	 *
	 * @return The boolean, as to whether or not the input is valid
	 **/
	public boolean validateSelection()
	{
		boolean didValidate = true;
		// Database details are passed to pi before its check runs. The base class check runs only
		// if pi's check passes.
		pi.setDatabaseInfo(m_databaseURL, m_databaseUser, 
   					m_databasePassword, m_databaseDriver, m_databaseType);
		didValidate = pi.validateSelection(true);
		if (didValidate)
			if (!super.validateSelection())
				didValidate = false;
		return didValidate;
	}
	
	/**
	 * Returns an array of parameters used in the ReportFilter
	 *
	 * @return The array of parameters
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
	
	/**** Constants ****/

	/** Index of this report in the report name and resource tables **/
	private final int DEVICELIST = 24;

	/** Stores an instance of the parameter input **/
	private ParameterInput pi;
}
