/*
 * Describes the advanced success report for the report list. It has a localized name and
 * description from application.getString, a fixed internal name, and the nalrptsar help topic. It
 * offers no selection panel, and its validation always passes.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import com.novell.application.zenworks.nal.snapins.application.application;

import javax.swing.JPanel;

public class SuccessAdvancedReport extends NALReport
{
    private final int MENU_ITEM_NUM    = 0 ;

    public String getDisplayName()
    {
        return application.getString("SUCCESS_ADVANCED_REPORT");
    }

    /**
     * Relies on m_shell, which NALReport assigns only in setReportInfo, so that call must come
     * first.
     */
    public void showHelp()
    {
        m_shell.launchHelp("novellzfdappman","nalrptsar");
    }

    public String getDescription()
    {
        return application.getString("SUCCESS_ADVANCED_REPORT_DESCRIPTION");
    }

    /**
     * Returns null instead of a panel. validateSelection below returns true, so this report has no
     * input of its own to check.
     */
    public JPanel layoutSelectionPanel()
    {
        return null;
    }

    /**
     * Fixed identifier, separate from the localized display name.
     */
    public String getReportName()
    {
        return "SuccessAdvancedReport";
    }

    public boolean validateSelection()
    {
        return true;
    }
}
