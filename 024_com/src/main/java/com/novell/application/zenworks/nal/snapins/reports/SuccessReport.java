/*
 * Describes the basic success report: a localized name and description from application.getString,
 * a fixed internal name, and the nalrptsr help topic. It has no selection panel and always-passing
 * validation.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import com.novell.application.zenworks.nal.snapins.application.application;

import javax.swing.JPanel;

public class SuccessReport extends NALReport
{
    public String getDisplayName()
    {
        return application.getString("SUCCESS_REPORT");
    }

    /**
     * m_shell is set only by NALReport.setReportInfo, which must run before this.
     */
    public void showHelp()
    {
        m_shell.launchHelp("novellzfdappman","nalrptsr");
    }

    public String getDescription()
    {
        return application.getString("SUCCESS_REPORT_DESCRIPTION");
    }

    /**
     * Returns null instead of a panel. validateSelection below returns true, so nothing is
     * checked.
     */
    public JPanel layoutSelectionPanel()
    {
        return null;
    }

    /**
     * Fixed identifier, independent of getDisplayName.
     */
    public String getReportName()
    {
        return "SuccessReport";
    }

    public boolean validateSelection()
    {
        return true;
    }
}
