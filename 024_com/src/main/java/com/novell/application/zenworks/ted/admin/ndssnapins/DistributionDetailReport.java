/*
 * Report definition for distribution details. Its selection panel either keeps the default
 * latest-version filter or, with the box unticked, lets the user pick a date range. That choice
 * becomes a query condition and a readable parameter summary for the reporting framework.
 * layoutSelectionPanel has to run before getReportQuery or getReportParamValues, because both read
 * the check box and date controls that it creates. The check box enables or disables the date
 * controls, while the date listener only resets their modified flags.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.application.zenworks.common.snapins.reporting.Report;
import com.novell.utility.localization.Loc;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DistributionDetailReport extends Report implements ActionListener, TimeControlListener
{
    /**
     * Loaded once for the class; if the bundle is missing, getBundle throws
     * MissingResourceException during class initialization.
     */
    static ResourceBundle g_res = ResourceBundle.getBundle("com.novell.application.zenworks.ted.admin.ndssnapins.TEDSnapinsResourceBundle");

    private JCheckBox m_latestVersionCheckBox;
    private NDateTimeControl m_startDateControl;
    private NDateTimeControl m_endDateControl;

    public DistributionDetailReport()
    {
    }

    public String getDisplayName()
    {
        return (g_res.getString("STR_REPORT_DISTRIBUTION_DETAIL_NAME"));
    }

    public String getDescription()
    {
        return (g_res.getString("STR_REPORT_DISTRIBUTION_DETAIL_DESC"));
    }

    public JPanel layoutSelectionPanel()
    {
        JPanel selPanel = new JPanel(new NVerticalFlowLayout(true, 5));

        // Force an empty space to the top of the panel
        JLabel label = new JLabel(" ");
        selPanel.add(label, "Left");

        m_latestVersionCheckBox = new JCheckBox();
        Loc.setText(m_latestVersionCheckBox,
                    g_res.getString("STR_LATEST_VERSION_CHECK_BOX"));
        selPanel.add(m_latestVersionCheckBox, "Left");

        // Add "Select date range:" text label
        JPanel tempPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        label = new JLabel(g_res.getString("STR_SELECT_DATE_RANGE"));
        tempPanel.add(label);
        selPanel.add(tempPanel, "Left");

        // By default the range covers the current day, from 00:00:01 to 23:59:59 in the default
        // time zone.
        Calendar fromCal = Calendar.getInstance();
        fromCal.set(Calendar.HOUR_OF_DAY, 00);
        fromCal.set(Calendar.MINUTE, 00);
        fromCal.set(Calendar.SECOND, 01);

        Calendar toCal = Calendar.getInstance();
        toCal.set(Calendar.HOUR_OF_DAY, 23);
        toCal.set(Calendar.MINUTE, 59);
        toCal.set(Calendar.SECOND, 59);

        // Both date controls are created with m_parentComponent as their parent.
        m_startDateControl = new NDateTimeControl(fromCal, m_parentComponent);
        m_endDateControl = new NDateTimeControl(toCal, m_parentComponent);

        // Panel for "From" date controls
        JPanel fromPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        JLabel fromLabel = new JLabel();
        Loc.setText(fromLabel,
                    m_startDateControl,
                    g_res.getString("STR_DATE_RANGE_FROM"));
        fromPanel.add(fromLabel);
        fromPanel.add(m_startDateControl);
        selPanel.add(fromPanel, "Left");

        // Panel for "To" date controls
        JPanel toPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 0));
        JLabel toLabel = new JLabel();
        Loc.setText(toLabel,
                    m_endDateControl,
                    g_res.getString("STR_DATE_RANGE_TO"));
        toPanel.add(toLabel);
        toPanel.add(m_endDateControl);
        selPanel.add(toPanel, "Left");

        // Add Action Listener after all components have been added
        m_latestVersionCheckBox.addActionListener(this);
        m_startDateControl.addTimeControlListener(this);
        m_endDateControl.addTimeControlListener(this);

        // The latest version check box is selected by default
        m_latestVersionCheckBox.setSelected(true);
        // setSelected does not fire an ActionEvent, so the date controls are disabled here
        // directly to match the checked box.
        m_startDateControl.setEnabled(false);
        m_endDateControl.setEnabled(false);

        return (selPanel);
    }

    public String getReportName()
    {
        // A fixed internal name, unlike the localized display name.
        return ("Distribution Detail");
    }

    public boolean validateSelection()
    {
        // No checks are made, so any check box state and any pair of dates is accepted.
        return (true);
    }

    public String getReportQuery()
    {
        String queryStr = "";
        String queryCond = "";
        String tempStr = "";
        Date fromDate = null;
        Date toDate = null;

        fromDate = m_startDateControl.getDate();
        toDate = m_endDateControl.getDate();
        // hh is the 12-hour clock and aa the AM/PM marker, so the default start time formats as
        // 12:00:01 AM and the end time as 11:59:59 PM.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss aa");

        // When checked, only latest-version rows are selected and the dates are ignored. When
        // unchecked, the condition bounds TAB_DIST_ACTION.TIMESTAMP inclusively on both ends and
        // joins the two tests with AND.
        if (m_latestVersionCheckBox.isSelected())
        {
            queryCond = "(TAB_DIST_VERSION.LATEST_VERSION = 1)";
        }
        else
        {
            tempStr = "(TAB_DIST_ACTION.TIMESTAMP >= '" +
                      sdf.format(fromDate) + "')";
            queryCond = tempStr;
            tempStr = " AND (TAB_DIST_ACTION.TIMESTAMP <= '" +
                      sdf.format(toDate) + "')";
            queryCond = queryCond + tempStr;
        }
        queryStr = queryCond;

        return (queryStr);
    }

    public String getReportParamValues()
    {
        String pVal = "";
        Date fromDate = null;
        Date toDate = null;

        fromDate = m_startDateControl.getDate();
        toDate = m_endDateControl.getDate();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss aa");

        if (m_latestVersionCheckBox.isSelected())
        {
            // Pairs are comma-separated name=value text; with the box checked, the date range
            // shows the localized "none" string instead of dates.
            pVal = pVal + "Latest Version=" + g_res.getString("STR_YES");
            pVal = pVal + "," + "Date Range=" + g_res.getString("STR_NONE");
        }
        else
        {
            pVal = pVal + "Latest Version=" + g_res.getString("STR_NO");
            // The dates use the same format as the query, so the summary matches the bounds
            // actually applied.
            pVal = pVal + "," + "Date Range=" + sdf.format(fromDate) + " to " +
                   sdf.format(toDate);
        }

        return (pVal);
    }

    /**
     * Name of the catalog this report is grouped under.
     */
    public String getCatalogName()
    {
        return ("TED Reports");
    }

    /**
     * Name of this report's catalog as displayed in the report tree.
     */
    public String getCatalogDisplayName()
    {
        return (g_res.getString("STR_CATALOG_NAME"));
    }

    /**
     * Only clears the modified flag of whichever date control fired; the dates themselves are read
     * later by getReportQuery and getReportParamValues.
     */
    public void timeControlChanged(TimeControlEvent ev)
    {
        if (ev.getSource() == m_startDateControl)
        {
            if (m_startDateControl.isModified())
            {
                m_startDateControl.setModified(false);
            }
        }
        else
        {
            if (ev.getSource() == m_endDateControl)
            {
                if (m_endDateControl.isModified())
                {
                    m_endDateControl.setModified(false);
                }
            }
        }
    }

    public void actionPerformed(ActionEvent ev)
    {
        if (ev.getSource() == m_latestVersionCheckBox)
        {
            // The date controls can be edited only while the latest-version filter is off.
            if (m_latestVersionCheckBox.isSelected())
            {
                m_startDateControl.setEnabled(false);
                m_endDateControl.setEnabled(false);
            }
            else
            {
                m_startDateControl.setEnabled(true);
                m_endDateControl.setEnabled(true);
            }
        }
    }

    public String getDatabaseServiceName()
    {
        // Returned unchanged to the reporting framework.
        return ("?SERVICENAME=ZFSLOG&JCONNECT_VERSION=4");
    }

	public void showHelp()
	{
	    Frame helpFrame = null;
	    
		try 
		{
			// If the parent component is not a Frame, the cast throws ClassCastException and the
			// stored parent frame is used instead.
			helpFrame = (Frame)m_parentComponent;
		}
		catch( Exception e )
	    {
	        helpFrame = m_parentFrame;
	    }

        m_shell.launchHelp("novellzfsted",
                           "ted.reports.distribution.dist.detail", helpFrame );
	}
}
