/*
 * Builds the panel that lists saved alarm report settings by name, with add, edit and delete
 * buttons, and keeps that list, the in-memory settings Vector and the persistent store in step.
 * createSelectionPanel loads the settings through ConfigureSettings, shows their names in vector
 * order and registers this object as the listener for all three buttons. actionPerformed records
 * the requested action in requested_action_type, then either opens a ReportSettingsGUI for add and
 * edit or deletes at once. updateReportSettings applies the change to report_settings according to
 * that recorded action, refreshes the list and saves the whole Vector on a new background thread.
 * List position i names element i of report_settings, and the edit and delete paths rely on this.
 */
package com.novell.managewise.reports.gui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.reports.ReportingCommon;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class SelectionPanel implements ActionListener
{
    /**
     * Constructor.
     */
    public SelectionPanel()
    {
    }
    
    /**
     * Loads the same bundle as AlarmSummarySelectionPanel into the shared
     * ReportingCommon.resources when the class is first loaded. On failure the exception is traced
     * rather than printed.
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
            ReportingCommon.tracer_.out(Tracer.BRIEF,"Reporting: " +
                                        "properties file not found",mre);            
        }
    }

    public JPanel createSelectionPanel (Frame parent, Shell view)
    {
        // fillReportSettings must run before getSettingName, which reads report_settings and would
        // fail while it is still null.
        shell = view;
        fillReportSettings();
        // Names of the saved report settings
        String [] settingName = getSettingName();

        // Replaces the placeholder Frame the field starts with; getFrame returns this value.
        parentFrame = parent; 

        // Use a gridBag layout for positioning the list box and buttons 
        GridBagLayout layout = new GridBagLayout();
        // Use a JPanel as the panel
        selectionPanel = new JPanel (layout);
        GridBagConstraints layoutConstraints = new GridBagConstraints();
        // Heading label.
        selectionPanelLabel = new JLabel (
                ReportingCommon.resources.getString 
                    ("Selection panel report settings heading"));
        layoutConstraints.gridx = 0;
        layoutConstraints.gridy = 0;
        layoutConstraints.gridwidth = GridBagConstraints.REMAINDER;
        layoutConstraints.gridheight = 1;
        layoutConstraints.weighty = 1.0;
        layoutConstraints.anchor = GridBagConstraints.WEST;
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.insets = new Insets (5, 10, 5, 0);
        layout.setConstraints (selectionPanelLabel, layoutConstraints);
        selectionPanel.add (selectionPanelLabel);
        // List box of saved report setting
        selectionList = new JList();
        // Add the list box to the scroller
        selectionListScrollPane = new JScrollPane (selectionList);
        selectionListScrollPane.setPreferredSize (new Dimension(250, 125));
        // The list starts on the row below the heading, covers a block 8 cells wide and 5 high,
        // and stretches horizontally with the panel.
        layoutConstraints.gridy  = GridBagConstraints.RELATIVE;  
        layoutConstraints.gridx = 0;
        layoutConstraints.gridwidth = 8;
        layoutConstraints.gridheight = 5;
        layoutConstraints.weightx = 1.0;
        layoutConstraints.weighty  = 1.0;
        layoutConstraints.anchor = GridBagConstraints.CENTER;
        layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
        layoutConstraints.insets = new Insets (0, 10, 10, 10);
        layout.setConstraints (selectionListScrollPane, layoutConstraints);
        selectionList.setListData (settingName);
        // The first entry starts out selected, so edit can be used without clicking a row first.
        selectionList.setSelectedIndex (0);
        selectionList.setBackground (Color.white);
        selectionList.setVisibleRowCount (5);
        selectionList.setSelectionMode 
            (ListSelectionModel.SINGLE_SELECTION);
        // Add scrollPane
        selectionPanel.add (selectionListScrollPane);
        // Add, edit and delete buttons
        selectionButton = new JButton[3];
        // Each button shows its localized label through ReportButton, which turns the & marker
        // into a mnemonic. The factory also receives that label passed through Loc.removeHotChar.
        // The action command is set to the resource key, and actionPerformed compares against that
        // key.
        selectionButton[ADD_BUTTON] = 
            NConeFactory.novellJButton 
                (new ReportButton (ReportingCommon.resources.getString 
                                   ("Selection panel add button")), 
                                   Loc.removeHotChar (ReportingCommon.resources.getString 
                                   ("Selection panel add button")),"");
        selectionButton[ADD_BUTTON].addActionListener (this);
        selectionButton [ADD_BUTTON].setActionCommand 
            ("Selection panel add button");
        // The three buttons share these width and fill rules and differ only in their insets: 14
        // above the first, 7 between neighbours and 14 below the last.
        layoutConstraints.gridx = GridBagConstraints.RELATIVE;
        layoutConstraints.gridwidth = GridBagConstraints.REMAINDER;
        layoutConstraints.gridheight = 1;
        layoutConstraints.weightx = 0.0;
        layoutConstraints.weighty = 0.0;
        layoutConstraints.anchor = GridBagConstraints.CENTER;
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.insets = new Insets (14, 10, 7, 10);
        layout.setConstraints (selectionButton[ADD_BUTTON], 
                               layoutConstraints);
        selectionPanel.add (selectionButton [ADD_BUTTON]);
        selectionButton [EDIT_BUTTON] = 
            NConeFactory.novellJButton 
                (new ReportButton 
                    (ReportingCommon.resources.getString 
                     ("Selection panel edit button")), 
                     Loc.removeHotChar 
                         (ReportingCommon.resources.getString 
                          ("Selection panel edit button")),"");
        selectionButton[EDIT_BUTTON].addActionListener (this);
        selectionButton[EDIT_BUTTON].setActionCommand 
            ("Selection panel edit button");
        layoutConstraints.gridy = GridBagConstraints.RELATIVE;
        layoutConstraints.gridwidth = GridBagConstraints.REMAINDER;
        layoutConstraints.gridheight = 1;
        layoutConstraints.weightx = 0.0;
        layoutConstraints.weighty = 0.0;
        layoutConstraints.anchor = GridBagConstraints.CENTER;
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.insets = new Insets (7, 10, 7, 10);
        layout.setConstraints (selectionButton [EDIT_BUTTON], 
                               layoutConstraints);
        selectionPanel.add (selectionButton [EDIT_BUTTON]);
        selectionButton [DELETE_BUTTON] = 
            NConeFactory.novellJButton 
                (new ReportButton 
                    (ReportingCommon.resources.getString 
                     ("Selection panel delete button")), 
                     Loc.removeHotChar 
                         (ReportingCommon.resources.getString 
                          ("Selection panel delete button")),"");
        selectionButton[DELETE_BUTTON].addActionListener (this);
        selectionButton[DELETE_BUTTON].setActionCommand 
            ("Selection panel delete button");
        layoutConstraints.gridy = GridBagConstraints.RELATIVE;
        layoutConstraints.gridwidth = GridBagConstraints.REMAINDER;
        layoutConstraints.gridheight = 1;
        layoutConstraints.weightx = 0.0;
        layoutConstraints.weighty = 0.0;
        layoutConstraints.anchor = GridBagConstraints.CENTER;
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.insets = new Insets (7, 10, 14, 10);
        layout.setConstraints (selectionButton [DELETE_BUTTON], 
                               layoutConstraints);
        selectionPanel.add (selectionButton [DELETE_BUTTON]);
        return selectionPanel;
    }
        
    public void actionPerformed (ActionEvent e)
    {
        // Commands are the resource keys set as action commands in createSelectionPanel, so
        // renaming one means changing both places.
        String command = e.getActionCommand();
        // Branch according to which button is pushed.
        if (command.equals ("Selection panel add button"))
        {
            // updateReportSettings reads requested_action_type later, so it must be set before
            // that call happens.
            requested_action_type = ADD_BUTTON;
            ReportSettings newReportSetting = new ReportSettings();
            newReportSetting.setDefaultValues();
            //to bring up a blank report settings dialog
            settingsGUI = new ReportSettingsGUI(this, newReportSetting,
                                                shell, requested_action_type);
        }
        if (command.equals ("Selection panel edit button"))
        {
            requested_action_type = EDIT_BUTTON;
            // edit_index is kept so that updateReportSettings writes the edited result back into
            // this same slot. A value of -1 means nothing is selected, and no dialog opens.
            edit_index = selectionList.getSelectedIndex();
            if (edit_index >= 0)
            {
                // Edit  selected report setting.
                // The dialog receives the stored object itself, not a copy.
                ReportSettings reportSetting = getSelectedReportSettings();
                settingsGUI = new ReportSettingsGUI(this, reportSetting, 
                                                    shell, requested_action_type);
            }
        }
        else if (command.equals ("Selection panel delete button")
                 && selectionList.getSelectedIndex() > 0)
        {
            // Deletion needs a selected index above 0, so the first entry can never be deleted
            // here, and nothing happens when nothing is selected.
            requested_action_type = DELETE_BUTTON;
            // updateReportSettings also handles the deletion.
            updateReportSettings (null);
        }
    }

    /**
     * Copies the loaded settings into a new Vector sized for them that grows in steps of five. A
     * null result leaves an empty list.
     */
    public void fillReportSettings()
    {
        ReportingCommon.tracer_.out(Tracer.DEBUG10, 
                                            "Selection panel: Calling to get report settings");
        ConfigureSettings  configSetting = new ConfigureSettings();
        Vector tempSettings = configSetting.getReportSettings();
        int totalSettings = 0;
        if (tempSettings != null)
            totalSettings = tempSettings.size();
        report_settings = new Vector (totalSettings, 5);
        if (tempSettings != null)
        {    
            for (int i = 0; i < totalSettings; ++i)
                report_settings.addElement (tempSettings.elementAt (i));
        }    
        
        ReportingCommon.tracer_.out(Tracer.DEBUG10, 
                                    "Selection panel: Got report settings");
    }

    private String [] getSettingName ()
    {
        // Every element must be a ReportSettings. Names keep vector order, so list positions match
        // report_settings indexes.
        int arraySize =  report_settings.size();
        String [] settingName = new String [arraySize];
        for (int index = 0; index < arraySize; ++index)
            settingName [index]  = ((ReportSettings)report_settings.elementAt (index)).getName();
        return settingName;
    }

    public ReportSettings getSelectedReportSettings()
    {
        // Returns the stored object itself. With no selection the index is -1, and elementAt
        // throws ArrayIndexOutOfBoundsException.
        int index = selectionList.getSelectedIndex();
        return (ReportSettings)report_settings.elementAt (index);
    }

    public void updateReportSettings (ReportSettings newSetting)
    {
        // Stays 0 if requested_action_type matches none of the three actions; the call then only
        // refreshes the list and saves.
        int select_index = 0;
        if (requested_action_type == ADD_BUTTON)
        {
            report_settings.addElement (newSetting);
            // Example: with three entries, the new one goes to index 3 and becomes the selection.
            select_index = report_settings.size() - 1;
        }
        else if (requested_action_type == EDIT_BUTTON)
        {
            // Overwrites the slot chosen when the edit started, so this relies on edit_index still
            // pointing at the edited entry.
            report_settings.setElementAt (newSetting, edit_index);
            select_index = edit_index;
        }
        else if (requested_action_type == DELETE_BUTTON)
        {
            // Example: deleting index 3 of five entries leaves four and selects index 2. When
            // reached from actionPerformed the index is above 0, so the new selection never drops
            // below 0.
            select_index = selectionList.getSelectedIndex();
            report_settings.removeElementAt (select_index);
            //select the item before the deleted one
            select_index--;
        }
        String [] settingName = getSettingName();
        selectionList.setListData (settingName);
        selectionList.setSelectedIndex (select_index);
        selectionList.repaint();
        // A Thread can be started only once, so each change creates a new SaveReportSettings. It
        // receives report_settings itself, not a copy, and writes it away from the calling thread.
        saveSetting  = new SaveReportSettings (this);
        saveSetting.startSaving (report_settings);
    }

    public Vector getReportSettings()
    {
        return report_settings;
    }
    
    public Frame getFrame()
    {
        return parentFrame;
    }    

    private Shell shell;
    private ReportSettingsGUI settingsGUI;
    //Thread to save report settings to file.
    public static class SaveReportSettings extends  Thread
    {
        /**
         * Names the thread "SaveReportSettings". startSaving replaces the empty Vector set here
         * before run executes.
         */
        SaveReportSettings (SelectionPanel owner)
        {
            super ("SaveReportSettings");
            this.owner = owner;
            this.owner = owner;
            setting = new Vector();
        }    
        
        /**
         * Call this at most once per instance, because Thread.start throws
         * IllegalThreadStateException on a second call.
         */
        public void startSaving (Vector vector)
        {
            setting = vector;
            start();
        }    
        
        /**
         * Runs on the new thread. The boolean from saveSettings is discarded, so a refused or
         * failed save is never reported back to the panel.
         */
        public void run()
        {
            System.out.println ("Going to save report settings.");
            ConfigureSettings save_setting = new ConfigureSettings();
            save_setting.saveSettings (setting);
        }    
        private SelectionPanel owner;
        private Vector setting; 
    }    
    
    private SaveReportSettings saveSetting;
    /**
     * Placeholder until createSelectionPanel stores the real parent frame.
     */
    private Frame parentFrame = new Frame();
    private JPanel selectionPanel;
    private JLabel selectionPanelLabel;
    private JScrollPane selectionListScrollPane;
    private JList selectionList;;
    public static final int ADD_BUTTON = 0;
    public static final int EDIT_BUTTON = 1;
    public static final int DELETE_BUTTON = 2;
    private JButton [] selectionButton;
    /**
     * Package-private state shared by actionPerformed and updateReportSettings: the last requested
     * action and, for edits, the list slot being edited.
     */
    int requested_action_type;
    int edit_index;
    private Vector report_settings;    
}
