package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

public class StorageDevicesListing extends AbstractSoftwareReport
{
    private ParameterInput pi = new ParameterInput();
    /**
     * Index into the Key_String_DisplayNames and Key_String_Description arrays, and the base code
     * passed to ParameterInput for the panel and report name.
     */
    private final int STORAGELIST=16;


    /**
     * This method is called by the Shell to determine the display name for this snapin.
     */
    public String getDisplayName()
    {
        return constResBundle.getStringArray("Key_String_DisplayNames")[STORAGELIST];
    }

    /**
     * This method is called by the shell to determine the description of this report.
     */
    public String getDescription()
    {
	return constResBundle.getStringArray("Key_String_Description")[STORAGELIST];
    }

    /**
     * This method is called by the shell to determine the category to which the report belongs to.
     * This method is different from getDisplayName() in that this method determines the category in which a report
     * is displayed.
     */
    public String getCatalogDisplayName()
    {
        return constResBundle.getString("hardwareReport");
    }

    
    public String getReportName()
    {
    	// MODIFY_REPORT is read once and cleared, so only the first call after it is set gets a
    	// modified name. Later calls get the base name for 16.
    	if(MODIFY_REPORT)
    	{
    		MODIFY_REPORT = false;
	    	int storage = pi.getSelectedItemForStorageDevices();
			// With selection 0, the code is 16+0+28+8 = 52 when the parameter is not at maximum,
			// and 16+0+8 = 24 when it is.
			if(!pi.isParamMaximum())
				return pi.getReportName(STORAGELIST+storage+28+8);
			else
				return pi.getReportName(STORAGELIST+storage+8);
    	}
    	else
    		return pi.getReportName(STORAGELIST);
    }

    /**
     * This method is called by the Shell when the user first selects a Report and before the context is displayed
     * to the user. The Shell expects the implementor to build the dialog panel displayed to the user.
     */
    public JPanel layoutSelectionPanel()
    {
        return pi.getParameterPanel(STORAGELIST);
    }

    /**
     * This method is called by the Shell to validate the user input from the Report panel.
     * This method should return true if everything is OK, or false if not.
     */
    public boolean validateSelection()
    {
		// The superclass check must pass before pi is given database settings or asked to
		// validate.
		if (!super.validateSelection())
			return false;
			
		pi.setDatabaseInfo(m_databaseURL,m_databaseUser,m_databasePassword, m_databaseDriver,m_databaseType);
		boolean localParam = false;
		// Local parameters are used only when the first storage device item (index 0) is selected.
		if(pi.getSelectedItemForStorageDevices()==0)
			localParam = true;
			
        return pi.validateSelection(localParam);
    }
    
    public ReportParameters[] getCrystalReportParameters()
    {        
		return pi.getParameters();
    }    
}
