/*
 * Builds a small Swing panel that asks how many days of alarms a summary report should cover, and
 * later reads back the chosen number. A static initializer loads the shared report resource bundle
 * into ReportingCommon.resources, and getPanel uses it for both label texts. Each getPanel call
 * creates a fresh panel and spinner and keeps only the newest spinner, so getSpinnerValue reports
 * the spinner of the last panel built and needs getPanel to have run first.
 */
package com.novell.managewise.reports.gui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.managewise.reports.ReportingCommon;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class AlarmSummarySelectionPanel
{
    /**
     * Runs once, when the class is first loaded and before any getPanel call, and overwrites the
     * shared ReportingCommon.resources. If the bundle is missing, only a message is printed and
     * resources keeps whatever it already held.
     */
    static
    {
        try
        {
            //to get the resource bundle
            ReportingCommon.resources = 
                ResourceBundle.getBundle("com.novell.managewise.reports.resource.ReportGUIResource");
        }    
        catch (MissingResourceException mre)
        {
            System.out.println (" Resource" + 
                                " file is missing ");
        }    
    }

    public JPanel getPanel ()
    {
        GridBagLayout layout = new GridBagLayout();
        JPanel alarmSumPanel = new JPanel();
        alarmSumPanel.setLayout (layout);
        GridBagConstraints layoutConstraints = new GridBagConstraints();

        // Row 0: the heading spans the whole row (REMAINDER), keeps its natural size and has 10
        // pixels of padding on every side.
        String panelHeading = ReportingCommon.resources.getString ("Alarm Summary Report for the last few days");
        JLabel label = new JLabel (panelHeading);
        layoutConstraints.gridx = 0;
        layoutConstraints.gridy = 0;
        layoutConstraints.gridwidth = GridBagConstraints.REMAINDER;
        layoutConstraints.gridheight = 1;
        layoutConstraints.weightx = 0.0;
        layoutConstraints.weighty = 0.0;
        layoutConstraints.anchor = GridBagConstraints.CENTER;
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.insets = new Insets (10, 10, 10, 10);
        layout.setConstraints (label, layoutConstraints);
        alarmSumPanel.add (label);
        
        // Row 1 puts this label in column 0 and the spinner in column 1. The label has no right
        // inset and the spinner has no left inset, so the two sit side by side with no gap.
        String spinnerHeading = ReportingCommon.resources.getString ("Alarm summary Number of Days");
        JLabel spinnerLabel = new JLabel (spinnerHeading);
        layoutConstraints.gridx = 0;
        layoutConstraints.gridy = 1;
        layoutConstraints.gridwidth = 1;
        layoutConstraints.gridheight = 1;
        layoutConstraints.weightx = 0.0;
        layoutConstraints.weighty = 0.0;
        layoutConstraints.anchor = GridBagConstraints.CENTER;
        layoutConstraints.fill = GridBagConstraints.BOTH;
        layoutConstraints.insets = new Insets (10, 10, 10, 0);
        layout.setConstraints (spinnerLabel, layoutConstraints);
        alarmSumPanel.add (spinnerLabel);
        
        // A new spinner replaces any earlier one in timeSpinner. The factory result is cast back,
        // so the factory has to return the IntegerSpinner it was given.
        timeSpinner = (IntegerSpinner) NConeFactory.novellJComponent (
                        new IntegerSpinner (7L, 7, 1L, 999L), "Time Spinner", "");
        layoutConstraints.gridx = 1;
        layoutConstraints.gridy = 1;
        layoutConstraints.gridwidth = 1;
        layoutConstraints.gridheight = 1;
        layoutConstraints.weightx = 0.0;
        layoutConstraints.weighty = 0.0;
        layoutConstraints.anchor = GridBagConstraints.CENTER;
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.insets = new Insets (10, 0, 10, 5);
        layout.setConstraints (timeSpinner, layoutConstraints);
        alarmSumPanel.add (timeSpinner);
        return alarmSumPanel;
    }
    
    /**
     * Throws NullPointerException if getPanel has not been called yet, because timeSpinner is only
     * assigned there.
     */
    public int getSpinnerValue ()
    {
        return timeSpinner.getIntValue();
    }
    
    private IntegerSpinner timeSpinner;
}
