package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

/**
 * Processor listing, chosen by index PROCESSORLIST in the shared arrays and the parameter panel.
 */
public class ProcessorListing extends AbstractSoftwareReport {
    
    private ParameterInput pi;
    /**
     * Index 3. The variant report name uses an offset of 31.
     */
    private final int PROCESSORLIST = 3;
    
    /**
		 * Get the name of the Report Snapin
		 * @return name of the Report Snapin
		 */
    public String getDisplayName() {
        return constResBundle.getStringArray("Key_String_DisplayNames")[PROCESSORLIST]; 
    }
    
    /**
		 * Get the description of the Report
		 * @return description of the Report Snapin
		 */
    public String getDescription() {
        return constResBundle.getStringArray("Key_String_Description")[PROCESSORLIST]; 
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
        
        return pi.getParameterPanel(PROCESSORLIST);
    }
    
    /**
		 * Get the Crystal Report file
		 * @return Crystal Report file name
		 */
    public String getReportName() {
        if (MODIFY_REPORT) {
            MODIFY_REPORT = false;
            // Below the maximum, the name comes from 3 + 31 = 34. At the maximum the standard name
            // is used.
            if (!pi.isParamMaximum())
                return pi.getReportName(PROCESSORLIST + 31);
        }
        return ReportingConstants.ReportNames[PROCESSORLIST];
    }
    
    /**
		 * To validate the user selection
		 * @return true if validation is done successfully, false otherwise
		 */
    public boolean validateSelection() {
        boolean bValidated = true;
        
        pi.setDatabaseInfo(m_databaseURL, m_databaseUser, m_databasePassword, m_databaseDriver, m_databaseType);
        // pi is checked first, with true where the other listings pass false. The base check runs
        // only when pi passes, because && short-circuits.
        bValidated = pi.validateSelection(true);
        
        if ((bValidated) && (!super.validateSelection()))
            bValidated = false;
        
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
