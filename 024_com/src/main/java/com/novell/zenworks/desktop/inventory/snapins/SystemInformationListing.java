package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

/**
 * Inventory Reporting Snapin Plug in for the System Information Listing 
 * Report.
 */
public class SystemInformationListing extends AbstractSoftwareReport
{
	/**
	 * Created by layoutSelectionPanel; getReportName, validateSelection and
	 * getCrystalReportParameters all use it, so the panel must be laid out first.
	 */
	private ParameterInput pi;
    private final int SYSINFOLIST = 14;
    /**
     * Starts at 1003, the only value getVersion refreshes from; 1001 switches to the older
     * description texts.
     */
    private int dbversion = 1003; 
    
    /**
     * @return Returns the name of this report snapin.
     */
    public String getDisplayName()
    {
        return constResBundle.getStringArray(
            "Key_String_DisplayNames")[SYSINFOLIST];
    }
    
    /**
     * @return Returns a description for this report snapin.
     */
    public String getDescription()
    {
        String displayName[] = null;
        displayName = constResBundle.getStringArray(
            "Key_String_Description");      
        
        // Looked up only while still 1003, so a different stored version is kept for later calls.
        if(dbversion == 1003) {
            getVersion();
        }
        
        // older databases use the old description texts
        if(dbversion == 1001)
        {
            displayName = constResBundle.getStringArray(
                "Key_String_OldDescription");
        }
        return displayName[SYSINFOLIST];
    }
    
    /**
     * This method is used to layout the select report parameters
     * panel.
     */	
    public JPanel layoutSelectionPanel()
    {
    	pi = new ParameterInput(false, m_databaseURL, m_databaseUser, m_databasePassword,
    	        m_databaseDriver, m_databaseType, licensedProduct);
    	pi.setParentFrame(this.m_parentComponent);
        if(dbversion == 1003) {
            getVersion();
        }
    	// The version is resolved before the panel is built so the panel matches it.
    	pi.setProductVersion(dbversion);
        return pi.getParameterPanel(SYSINFOLIST);        
    }
    
    /**
     * @return Returns the name of this report snapins main.rpt file.
     */
    public String getReportName()
    {
    	if(this.MODIFY_REPORT == true)
    	{
    		// Cleared on first read, so a modified name is returned once per setting; at maximum
    		// parameters the standard name is used.
    		this.MODIFY_REPORT = false;
    		if(pi.isParamMaximum() == false)
    		{
    			return pi.getReportName(44);
    		}
    	}
        return ReportingConstants.ReportNames[SYSINFOLIST];
    }
	
    /**
     * @return Returns true if things check out.  Note that this method is 
     * the one which must make the users list and other ReportParameters.
     */
	public boolean validateSelection()
	{
		pi.setDatabaseInfo(m_databaseURL, m_databaseUser, m_databasePassword,
		        m_databaseDriver, m_databaseType);
		return pi.validateSelection(false);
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
        return constResBundle.getString("sysConfigReport");
    }
    
    public void getVersion(){
        // No entry for this URL leaves dbversion unchanged; any failure, such as a non-Integer
        // value, resets it to 1003.
        try{
            Object version = AbstractInventoryReportSnapin.versions.get(m_databaseURL);
            if(version != null)
                dbversion = ((Integer)version).intValue();
        } catch(Exception e){
            dbversion = 1003;
        }
    }

}
