/*
 * A report snapin that gets its display name, description and parameter panel by looking up index
 * 28 in shared resource arrays and in a ParameterInput helper. layoutSelectionPanel creates that
 * helper, so it must run before getReportName, validateSelection or getCrystalReportParameters use
 * it. Validation defers to the superclass first, then passes the database connection settings to
 * the helper.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

public class ChassisListing extends AbstractSoftwareReport
{
	private ParameterInput pi;
	/**
	 * The same index selects this report's entry in the resource arrays, in the helper, and in
	 * ReportingConstants.ReportNames.
	 */
	private final int DEVICELIST = 28;

	public String getDisplayName()
    {
		return constResBundle.getStringArray( "Key_String_DisplayNames" )[DEVICELIST];
    }


    public String getDescription()
    {
    	return constResBundle.getStringArray( "Key_String_Description" )[DEVICELIST];
    }

	public JPanel layoutSelectionPanel()
	{
		pi = new ParameterInput( licensedProduct);
		pi.setParentFrame(m_parentComponent);

		return pi.getParameterPanel(DEVICELIST);

	}

	public String getReportName()
	{
		// MODIFY_REPORT works once: it is cleared here, so only the next call gets the name from
		// the helper, and later calls return the fixed name.
		if(MODIFY_REPORT)
		{
			MODIFY_REPORT = false;
			String temp;
			if(!pi.isParamMaximum())
			{
				// When parameters are not at their maximum, the index is offset by 30, so 28 + 30
				// = 58 picks a different name from the helper.
				temp = pi.getReportName(DEVICELIST+30);
			}
			else
			{
				temp = pi.getReportName(DEVICELIST);
			}
			return temp;
		}
		return ReportingConstants.ReportNames[DEVICELIST];
	}

	public boolean validateSelection()
	{
		if (!super.validateSelection())
			return false;

		pi.setDatabaseInfo(m_databaseURL, m_databaseUser, m_databasePassword,
				   m_databaseDriver, m_databaseType );

		boolean showError = false;
		return pi.validateSelection( showError );

	}

	public ReportParameters[] getCrystalReportParameters()
	{
		return pi.getParameters();
	}


	public String getCatalogDisplayName()
    {
        return constResBundle.getString("hardwareReport");
    }

    public boolean isReportValid()
    {
		Object version = versions.get( m_databaseURL );
		int vno = 1003;
		// With no version stored for this URL, vno stays 1003 and the check fails; only a stored
		// value of 1000 makes the report valid.
		if ( version != null )
			vno = ( ( Integer )version ).intValue();
		if(vno == 1000)
			validReport = true;

		else
			validReport = false;

		return validReport;
	}

}
