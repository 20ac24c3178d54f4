package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

/**
 * Hardware listing, chosen by index DEVICELIST in the shared arrays and the parameter panel.
 */
public class PointingDeviceListing extends AbstractSoftwareReport {
    
    private ParameterInput pi;
    /**
     * Index 15 into the display name, description and report name arrays.
     */
    private final int DEVICELIST = 15;
    
    /**
        * Get the name of the Report Snapin
        * @return name of the Report Snapin
        */
    public String getDisplayName() {
        return constResBundle.getStringArray("Key_String_DisplayNames")[DEVICELIST]; 
    }
    
    /**
        * Get the description of the Report
        * @return description of the Report Snapin
        */
    public String getDescription() {
        return constResBundle.getStringArray("Key_String_Description")[DEVICELIST]; 
    }
    
    /**
        * Get the Java Swing Panel with the report parameters
        * @return Java Swing Panel
        */
    public JPanel layoutSelectionPanel() {
        pi = new ParameterInput(licensedProduct);
        pi.setParentFrame(m_parentComponent);
        return pi.getParameterPanel(DEVICELIST);
    }
    
    /**
        * Get the Crystal Report file
        * @return Crystal Report file name
        */
    public String getReportName() {
        if (MODIFY_REPORT) {
            // The flag is cleared so only the first call after it is set can change the name.
            MODIFY_REPORT = false;            
            // Below the maximum, pi gives the name for 15 + 30 = 45. At the maximum pi is asked
            // with the plain index 15.
            if (!pi.isParamMaximum())
                return pi.getReportName(DEVICELIST + 30);
            else
                return pi.getReportName(DEVICELIST);
        }
        return ReportingConstants.ReportNames[DEVICELIST];
    }
    
    /**
        * To validate the user selection
        * @return true if validation is done successfully, false otherwise
        */
    public boolean validateSelection() {
        boolean bValidated = true;
        
        // The base check runs first. pi is given database info and checked only if it passes, and
        // pi must exist from layoutSelectionPanel.
        bValidated = super.validateSelection();
        
        if (bValidated) {
            pi.setDatabaseInfo(m_databaseURL, m_databaseUser, m_databasePassword, m_databaseDriver, m_databaseType);
            bValidated = pi.validateSelection(false);
        } 
        
        return bValidated;
    }
    
    /**
        * To get the user selected parameters from the parameter tab
        * @return CrystalReportParameters which contains the user selected parameters
        */
    public ReportParameters[] getCrystalReportParameters() {
        return pi.getParameters();
    }    
    
    public String getCatalogDisplayName()
    {
        return constResBundle.getString("hardwareReport");
    }
}
