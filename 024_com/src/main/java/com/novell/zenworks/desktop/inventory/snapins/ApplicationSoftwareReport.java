/*
 * Describes the application software report, entry 10 in the report-name and description arrays,
 * and passes parameter handling to a ParameterInput panel. The database schema version, read from
 * the versions map by database URL, decides which description is shown and when the report is
 * valid. layoutSelectionPanel must run before getReportName, validateSelection and
 * getCrystalReportParameters, because it creates the panel they use.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.Report;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

public class ApplicationSoftwareReport extends AbstractSoftwareReport 
{
	private ParameterInput pi;
	/**
	 * Index into the display-name, description and report-name arrays.
	 */
	private final int REPORT = 10;
	/**
	 * A value of 1003 means no version has been read yet; getDescription and layoutSelectionPanel
	 * look it up only while it holds this value.
	 */
	private int dbversion = 1003;
	
    public String getDisplayName() 
    {
        return constResBundle.getStringArray("Key_String_DisplayNames")[REPORT];
    }
    
    public String getDescription() 
    {
    	String[] descriptions = constResBundle.getStringArray("Key_String_Description");
    	if (dbversion == 1003)
    	{
    		getVersion();
    	}    
    	
		// Schema 1001 uses the older description text.
		if (dbversion == 1001)
    		descriptions = constResBundle.getStringArray("Key_String_OldDescription");
    		
    	return descriptions[REPORT];
    }
    
    public JPanel layoutSelectionPanel()
    {
    	pi = new ParameterInput(licensedProduct);
		pi.setParentFrame(m_parentComponent);
		pi.setDatabaseInfo(m_databaseURL, m_databaseUser, m_databasePassword, 
			m_databaseDriver, m_databaseType);

		if (dbversion == 1003)
			getVersion();
			
		pi.setProductVersion(dbversion);
    	
    	return pi.getParameterPanel(REPORT);
    }
    
    public String getReportName() 
    {
    	// The flag is cleared on first use, so only one call picks a variant name. Without a
    	// product location, the code is 60, or 30 once the parameter maximum is reached; with a
    	// location and no maximum, it is 40. Every other case falls through to the standard name.
    	if (MODIFY_REPORT)
		{
			MODIFY_REPORT = false;
			if (!pi.isProdLocationSelected())
			{
				if (!pi.isParamMaximum())
				{
					return pi.getReportName(60);
				}
				else
				{
					return pi.getReportName(30);
				}
			}
			else
			{
				if (!pi.isParamMaximum())
				{
					return pi.getReportName(40);
				}
			}
		}
        return ReportingConstants.ReportNames[REPORT];
    }
    
    public boolean validateSelection()
    {
    	return pi.validateSelection(false);
    }
    
    /**
     * Returns the parameters collected by the parameter input panel.
     */
    public ReportParameters[] getCrystalReportParameters()
    {
		return pi.getParameters();        
    }
    
    public String getCatalogDisplayName() 
    {
        return constResBundle.getString("softwareReport");        
    }
    
    public void getVersion()
    {
		try
		{
			// A missing entry leaves dbversion unchanged; a non-Integer value throws here and
			// resets it to 1003.
			Object dV = versions.get(m_databaseURL);
			if (dV != null)
			{
				int iV = ((Integer)dV).intValue();
				dbversion = iV;				
			}
		}	
		catch(Exception ex)
		{
			//ok here in case of any exception assing the version_int so that
			//we wont create trouble
			dbversion = 1003;
		}

    }
    
    public boolean isReportValid()
    {
    	int dV = 1003;
		Object tempV = versions.get(m_databaseURL);
		if (tempV != null)
			dV = ((Integer)tempV).intValue();

		// The report counts as valid only for schema 1001; a URL with no entry counts as 1003,
		// which makes the report invalid.
		if (dV == 1001)
		{
			validReport = true;
		}
		else
		{
			validReport = false;			
		}
		
		return validReport;        
    }
}
