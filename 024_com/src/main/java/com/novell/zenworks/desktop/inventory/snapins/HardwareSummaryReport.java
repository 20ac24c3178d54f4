package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

/**
 * Sets parameters for the Hardware Summary report
 *
 */
public class HardwareSummaryReport extends AbstractSoftwareReport
{
	/**
	 * This constructor currently does nothing.
	 */
	public HardwareSummaryReport()
	{
	}

	/**
	 * Gets the name of the report to be displayed on the report catalog view and the report wizard
	 *
	 * @return The report display name.
	 **/
	public String getDisplayName()
	{
		// REPORT indexes the bundle's display-name and description arrays and
		// ReportingConstants.ReportNames, so this report must stay at index 12 in all of them.
		return constResBundle.getStringArray("Key_String_DisplayNames")[REPORT];
	}

	/**
	 * Gets the Description for the report object to be used in the the report list view
	 *
	 * @return The report description.
	 **/
	public String getDescription()
	{
		return constResBundle.getStringArray("Key_String_Description")[REPORT];
	}

	/**
	 * Constructs a panel that will be used as the Parameters_Page in the report wizard
	 *
	 * @return JPanel - the panel
	 **/
	public JPanel layoutSelectionPanel()
	{
		pi = new ParameterInput(AbstractInventoryReportSnapin.licensedProduct);
		pi.setParentFrame(m_parentComponent);
		// Database details are given to pi when the panel is built, so validateSelection does not
		// pass them again.
		pi.setDatabaseInfo(m_databaseURL, m_databaseUser, 
   					m_databasePassword, m_databaseDriver, m_databaseType);
		return pi.getParameterPanel(REPORT);
	}
	
	/**
	 * Gets the Report object name to be used as the ID for a deployed report.
	 *
	 * @return The report name.
 	 **/
	public String getReportName()
	{
		// The report name can only change if modifyReportName() has been called
		if (MODIFY_REPORT)
		{
			MODIFY_REPORT = false;

			// When the parameters are at their maximum, this falls through to the fixed name,
			// while MODIFY_REPORT is still cleared. Otherwise the name for index 42 is returned.
			if(pi.isParamMaximum() == false)
				return pi.getReportName(42);
		}
		
		return ReportingConstants.ReportNames[REPORT];		
	}
	
	/**
	 * Tests all of the validates in the wizard
	 * 
	 * @return true for valid, and false for not valid
	 */
	public boolean validateSelection()
	{
		boolean didValidate = true;
		
		// pi only exists after layoutSelectionPanel has run. The base class check runs only if
		// pi's check passes.
		didValidate = pi.validateSelection(true);
		if (didValidate)
			if (!super.validateSelection())
				didValidate = false;
		return didValidate;
	}
	
	/**
	 * Gets the parameters of the report set in the wizard
	 * 
	 * @return the array of parameters for this report
	 */	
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
	private final int REPORT = 12;

	/** Stores an instance of the parameter input class **/
	private ParameterInput pi;
}
