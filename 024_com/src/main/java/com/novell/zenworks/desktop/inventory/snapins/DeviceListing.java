package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

/**
 * Report object for the standard "Devices" report
 * 
 * 
 */
public class DeviceListing extends AbstractSoftwareReport
{
    private ParameterInput pi = new ParameterInput();

    /**
     * This is the index into the description and display-name string arrays, and the base number
     * passed to getReportName.
     */
    private final int DEVICELIST = 15;

    /**
     * return what should be displayed in the catalog of reports views.
     * 
     * @return String
     */
    public String getCatalogDisplayName()
    {
        return constResBundle.getString("hardwareReport");
    }

    /**
     * This displays the parameters and their values for a report.
     * 
     * @return ReportParameters[]
     */
    public ReportParameters[] getCrystalReportParameters()
    {
        return pi.getParameters();
    }

    /**
     * return the description for the report. This description is being shown on
     * the top right hand side frame when the report is getting created.
     * 
     * @return String
     */
    public String getDescription()
    {
        return constResBundle.getStringArray("Key_String_Description")[DEVICELIST];
    }

    /**
     * return what the name of the report is shown. This name is being shown on
     * the top right hand side frame when the report is getting created.
     * 
     * @return String
     */
    public String getDisplayName()
    {
        return constResBundle.getStringArray("Key_String_DisplayNames")[DEVICELIST];
    }

    /**
     * return the name of the actual crystal report file that is going to be
     * used.
     * 
     * @return String
     */
    public String getReportName()
    {
        // The flag is cleared on first use, so only the first call after it is set returns a
        // parameter-dependent name. Later calls return the default name.
        if (MODIFY_REPORT)
        {
            MODIFY_REPORT = false;
            int i = pi.getSelectedItemForDevices();
            // Without the maximum parameter the name is offset by 28. For example, selected item 2
            // gives 17 with it and 45 without it.
            if (!pi.isParamMaximum())
                return pi.getReportName(DEVICELIST + i + 28);
            else
                return pi.getReportName(DEVICELIST + i);
        }
        return pi.getReportName(DEVICELIST);
    }

    /**
     * Returns the panel having the ui components where the user selects the
     * report parameters
     * 
     * @return JPanel
     */
    public JPanel layoutSelectionPanel()
    {
        return pi.getParameterPanel(DEVICELIST);
    }

    /**
     * Validates the user selections. This should return true if the parameter
     * input has been given by the user correctly; false otherwise.
     * 
     * @return boolean
     */
    public boolean validateSelection()
    {
        // Database details reach pi only after the base validation passes, and pi's own check runs
        // after them.
        if (!super.validateSelection())
            return false;

        pi.setDatabaseInfo(m_databaseURL, m_databaseUser, m_databasePassword, m_databaseDriver,
                m_databaseType);
        return pi.validateSelection(false);
    }
}
