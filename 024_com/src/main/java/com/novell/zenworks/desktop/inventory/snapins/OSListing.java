package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

/**
 * Operating system listing, chosen by index OSLIST in the shared name and description arrays and
 * the panel.
 */
public class OSListing extends AbstractSoftwareReport {
    
    private ParameterInput pi;
    /**
     * Index 1. The variant report name uses an offset of 31, not 30.
     */
    private final int OSLIST = 1;
    
    /**
        * Get the name of the Report Snapin
        * @return name of the Report Snapin
        */
    public String getDisplayName() {
        return constResBundle.getStringArray("Key_String_DisplayNames")[OSLIST]; 
    }
    
    /**
        * Get the description of the Report
        * @return description of the Report Snapin
        */
    public String getDescription() {
        return constResBundle.getStringArray("Key_String_Description")[OSLIST]; 
    }
    
    /**
        * Get the Java Swing Panel with the report parameters
        * @return Java Swing Panel
        */
    public JPanel layoutSelectionPanel() {
        pi = new ParameterInput(licensedProduct);
        pi.setParentFrame(m_parentComponent);
        
        // Database info is given to pi before the panel is built, and again during validation.
        pi.setDatabaseInfo(m_databaseURL, m_databaseUser, m_databasePassword, m_databaseDriver, m_databaseType);
        
        return pi.getParameterPanel(OSLIST);
    }
    
    /**
        * Get the Crystal Report file
        * @return Crystal Report file name
        */
    public String getReportName() {
        if (MODIFY_REPORT) {
            MODIFY_REPORT = false;
            // Below the maximum, the name comes from 1 + 31 = 32. At the maximum it falls through
            // to the standard name.
            if (!pi.isParamMaximum())
                return pi.getReportName(OSLIST + 31);
        }
        return ReportingConstants.ReportNames[OSLIST];
    }
    
    /**
        * To validate the user selection
        * @return true if validation is done successfully, false otherwise
        */
    public boolean validateSelection() {
        // Only pi checks the selection here, and the base class check is not called. pi must
        // already exist from layoutSelectionPanel.
        pi.setDatabaseInfo(m_databaseURL, m_databaseUser, m_databasePassword, m_databaseDriver, m_databaseType);
        return pi.validateSelection(false);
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
        return constResBundle.getString("sysConfigReport");
    }
    
}
