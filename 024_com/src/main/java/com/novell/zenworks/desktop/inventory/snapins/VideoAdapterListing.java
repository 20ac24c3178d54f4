package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

/**
 * Inventory Reporting Snapin Plug in for the Video Adapter Listing Report.
 */

public class VideoAdapterListing extends AbstractSoftwareReport
{
    /**
     * Set by layoutSelectionPanel; the report-name, validation and parameter methods use it, so
     * the panel must be laid out first.
     */
    private ParameterInput pi;
    /**
     * Index 18 selects this report's display name, description and standard report name, and picks
     * its parameter panel.
     */
    private final int DEVICELIST = 18;
    
    /**
     * @return Returns the name of this report snapin.
     */
    public String getDisplayName()
    {
        return constResBundle.getStringArray(
            "Key_String_DisplayNames")[DEVICELIST];
    }
    
    /**
     * @return Returns a description for this report snapin.
     */
    public String getDescription()
    {
        return constResBundle.getStringArray(
            "Key_String_Description")[DEVICELIST];
    }
    
    /**
     * This method is used to layout the select report parameters
     * panel.
     */	
    public JPanel layoutSelectionPanel()
    {
    	pi = new ParameterInput(licensedProduct);
    	pi.setParentFrame(this.m_parentComponent);
        return pi.getParameterPanel(DEVICELIST);        
    }
    
    /**
     * @return Returns the name of this report snapins main.rpt file.
     */
    public String getReportName()
    {
    	if(this.MODIFY_REPORT == true)
    	{
    		// Cleared on first read; unlike the other listings, both branches ask the parameter
    		// input for the name.
    		this.MODIFY_REPORT = false;
    		if(pi.isParamMaximum() == false)
    		{
    			return pi.getReportName(48);
    		}
    		else
    		{
    			return pi.getReportName(DEVICELIST);
    		}
    	}
        return ReportingConstants.ReportNames[DEVICELIST];
    }
	
    /**
     * @return Returns true if things check out.  Note that this method is 
     * the one which must make the users list and other ReportParameters.
     */
	public boolean validateSelection()
	{
        // Connection settings go to the parameter input and it is checked only after base
        // validation succeeds.
        boolean success = super.validateSelection();
        if (success)
        {
    		pi.setDatabaseInfo(m_databaseURL, m_databaseUser, m_databasePassword,
    		        m_databaseDriver, m_databaseType);
    		success = pi.validateSelection(false);
        }
		return success;
	}
	
	/**
	 * Get the list of report parameters
	 */
    public ReportParameters[] getCrystalReportParameters()
    {
        return  pi.getParameters();        
    }

    /**
     * @return Returns catalog display name of the report snapin
     */
    public String getCatalogDisplayName()
    {
        return constResBundle.getString("hardwareReport");
    }

}
