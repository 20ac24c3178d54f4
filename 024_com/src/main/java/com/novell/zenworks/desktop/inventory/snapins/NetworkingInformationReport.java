package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

/**
 * Report snapin whose name, description, report file and parameter panel are all chosen by the
 * index REPORT.
 */
public class NetworkingInformationReport extends AbstractSoftwareReport {
    
    private ParameterInput pi;
    /**
     * Index 9 into Key_String_DisplayNames, Key_String_Description and
     * ReportingConstants.ReportNames. The same index also selects the parameter panel.
     */
    private final int REPORT = 9;
    
    /**
        * Get the name of the Report Snapin
        * @return name of the Report Snapin
        */
    public String getDisplayName() {
        return constResBundle.getStringArray("Key_String_DisplayNames")[REPORT]; 
    }
    
    /**
        * Get the description of the Report
        * @return description of the Report Snapin
        */
    public String getDescription() {
        return constResBundle.getStringArray("Key_String_Description")[REPORT]; 
    }
    
    /**
        * Get the Java Swing Panel with the report parameters
        * @return Java Swing Panel
        */
    public JPanel layoutSelectionPanel() {
        // A new ParameterInput is built on each call. The other methods use pi, so this must run
        // before them.
        pi = new ParameterInput(licensedProduct);
        pi.setParentFrame(m_parentComponent);
        return pi.getParameterPanel(REPORT);
    }
    
    /**
        * Get the Crystal Report file
        * @return Crystal Report file name
        */
    public String getReportName() {
        if (MODIFY_REPORT) {
            // The flag is cleared on the first call, so only that call can return a different
            // name.
            MODIFY_REPORT = false;            
            // Below the parameter maximum, the name comes from index 9 + 30 = 39. Otherwise the
            // standard name is used.
            if (!pi.isParamMaximum())
                return pi.getReportName(REPORT + 30);
            else
                return ReportingConstants.ReportNames[REPORT];
        }
        return ReportingConstants.ReportNames[REPORT];
    }
    
    /**
        * To validate the user selection
        * @return true if validation is done successfully, false otherwise
        */
    public boolean validateSelection() {
        boolean bValidated = true;
        
        // The base class check runs first. The database info and parameter check run only if it
        // passes.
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
        return constResBundle.getString("sysConfigReport");
    }
    
}
