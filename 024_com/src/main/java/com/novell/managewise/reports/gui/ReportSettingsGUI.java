/*
 * Builds and runs a modal dialog that edits one report-settings object across four tabs: a name
 * plus text summary, ten field-selection check boxes, nine sort-level combos and ten filter rows.
 * The constructor builds every tab from the values in current_settings, centres the dialog on the
 * parent frame and shows it, and that call blocks because the dialog is modal. OK copies every
 * control back into that same settings object, checks the name (only for action type 0) and the
 * severity filter, then disposes the dialog and hands the object to the parent panel. Cancel
 * disposes without copying anything. The summary is rebuilt from the live controls whenever the
 * first tab is selected, and a nested item listener keeps the sort combos chained so that no sort
 * level follows a "none" level.
 */
package com.novell.managewise.reports.gui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.managewise.reports.ReportingCommon;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Report settings editor GUI to get GUI setting values
 */

public class ReportSettingsGUI implements ActionListener, ReportSettingConstant, ChangeListener {

   /**
    * Owner panel. It supplies the frame the dialog belongs to and the list of existing settings
    * for the name check, and it receives the edited settings when OK succeeds.
    */
   SelectionPanel parentSelectionPanel;
   /**
    * The settings object being edited. The controls are seeded from it when the tabs are built,
    * and getGUISettings writes back into it in place, so the caller's own object is the one that
    * changes.
    */
   ReportSettings current_settings;
   /**
    * Supplies the operator and value lists for the filter combos and validates the severity filter
    * on OK. It is created in the constructor before any panel needs it.
    */
   AlarmDetailReportSettings alrm_rpt_setting;
   /**
    * Only the value 0 triggers the duplicate-name check on OK; any other value skips it.
    */
   int requested_action_type;
   private JDialog settings_dialog;
   private JPanel basePanel;
   private JTabbedPane settings_tab;
   private JButton ok_Button;
   private JButton cancel_Button;
   private JButton help_Button;
   private JPanel summary_tab_panel;
   private JTextField setting_name_field;
   private JPanel select_field_panel;
   /**
    * Ten check boxes. Position i matches field index i in the settings, in the sort entry list and
    * in the summary.
    */
   private JCheckBox selection_field[];
   private JPanel sort_field_panel;
   /**
    * Nine sort-level combos, each listing the same eleven entries, where index 10 means no sort at
    * this level.
    */
   private JComboBox sorting_field[];
   private JPanel filter_field_panel;
   private JPanel filter_tab_label_panel;
   private JPanel filter_tab_operator_panel;
   private JPanel filter_tab_value_panel;
   private JComboBox filter_severity_operator;
   /**
    * Value combo for each filter row. Slot 3 stays null because that row uses timeSpinner instead.
    */
   private JComboBox filter_value[];
   /**
    * Holds the value of filter row 3. It is read back as an int and stored as its decimal string.
    */
   private IntegerSpinner timeSpinner;
   /**
    * Operator combo for each filter row. Slot 3 is never filled because row 3 shows its operator
    * as fixed label text.
    */
   private JComboBox filterOperator[];
   private JTextArea summaryText;
   ConfigureSettings config_setting;
   /**
    * Row labels of the filter tab, kept so getSummaryReport can print each row's name.
    */
   JLabel[] filter_label;
   /**
    * Used here only to open the help topic for the current tab.
    */
   private Shell shell;

   /**
    * Scroll pane around summaryText. Its vertical bar is reset to the top after each summary
    * refresh.
    */
   private javax.swing.JScrollPane textScroll;

   //===============================
   class SortItemListener implements ItemListener{
   
      
      /**
       * Finds which of the nine combos raised the event, then applies the chaining rule to the
       * combos after it. Choosing index 10 (the none entry) forces every later combo to none and
       * disables it. Choosing any field enables only the next combo; the last combo, index 8, has
       * no successor. Example: if combo 2 picks none, combos 3 to 8 become none and disabled. If
       * combo 2 then picks a field, only combo 3 is re-enabled, and since it still shows none,
       * combos 4 to 8 stay disabled until combo 3 gets a field.
       */
      public void itemStateChanged(ItemEvent e)
      {
         // The bound of 9 matches the nine combos created in createSortingPanel.
         for(int i=0; i <9; i++)
         {
            if(e.getSource() == sorting_field[i])
            {
               // 10 is the position of the none entry in the array built by getSortingFields.
               if(sorting_field[i].getSelectedIndex() == 10)
               {
        	   // Disable all the ones suceeding this one...
                 for(int j = i+1 ; j < 9 ; j++)
                 {
                   // This same listener is attached to every combo, so changing a later combo to
                   // none can raise its own event and repeat the cascade from there. The end state
                   // is the same either way.
                   sorting_field[j].setSelectedIndex(10);
                   sorting_field[j].setEnabled(false);
                 }
               }
               else
               {
                  // Enable the next one...
                  if(i != 8)
                    sorting_field[i+1].setEnabled(true);
               }
            }
         }
      }
   } 

   
   //===============================

   ReportSettingsGUI(SelectionPanel parentSelectionPanel, 
      ReportSettings current_settings, Shell shell, int requested_action_type) {
      // The inputs are stored first, and the helper object is built before createSettingBasePane
      // runs, because the filter tab reads its operator and value lists from alrm_rpt_setting
      // while it is being built.
      this.shell = shell;
      this.parentSelectionPanel = parentSelectionPanel;
      this.current_settings = current_settings;
      this.requested_action_type = requested_action_type;
      alrm_rpt_setting = new AlarmDetailReportSettings();
      // This call shows the modal dialog, so the constructor does not return until OK or Cancel
      // has disposed it.
      createSettingBasePane();
   }

   /**
    * Lays out the dialog as a two-row grid: the tabbed pane across the top, and below it a row
    * holding the OK, Cancel and Help buttons. Each button sends its own action command to
    * actionPerformed on this object. The dialog is given the parent frame and true, which makes it
    * modal, so the final setVisible call blocks until actionPerformed disposes it.
    */
   public void createSettingBasePane() {
      JPanel zenparametersPanel = null;

      // The frame comes from the parent panel. It owns the dialog and is also the component the
      // dialog is centred over.
      Frame frame = parentSelectionPanel.getFrame();
      settings_dialog = new JDialog(frame, ReportingCommon.resources.getString( "Settings panel title"), true);

      settings_dialog.setResizable(false);
      // The fixed size must be set before placeComponentAtCenter runs, because that method centres
      // using the dialog's current size. setResizable(false) keeps the size fixed afterwards.
      settings_dialog.setSize(new Dimension(450, 375));

      GridBagLayout gridBag = new GridBagLayout();
      settings_dialog.getContentPane().setLayout(gridBag);

      GridBagConstraints gbc = new GridBagConstraints();

      // add the tab pane
      createTabbedPane();
      // createTabbedPane has to run before these constraints are applied, since it is the method
      // that assigns settings_tab.
      gbc.gridx = 0;
      gbc.gridy = 0;
      // REMAINDER lets the tabs span the whole row, and weightx 1.0 gives them any extra width.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weighty = 0.0;
      gbc.weightx = 1.0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(10, 14, 7, 14);
      gridBag.setConstraints(settings_tab, gbc);
      settings_tab.setMinimumSize(new Dimension(450, 300));
      settings_dialog.getContentPane().add(settings_tab);

      // add the 3 buttons at the bottom, OK, CANCEL, HELP
      // start with an empty panel with GridBag layout
      GridBagLayout gbl_OptionButton = new GridBagLayout();
      // A nested panel with its own grid, so the three buttons sit side by side inside row 1 of
      // the dialog's grid.
      Container buttonPane = new JPanel(gbl_OptionButton);

      gbc.gridx = 0;
      gbc.gridy = 1;
      gbc.gridwidth = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(3, 14, 14, 14);
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.gridheight = 1;

      gridBag.setConstraints(buttonPane, gbc);
      settings_dialog.getContentPane().add(buttonPane);

      // The button label comes from the resource bundle. The same text, with its hot-key marker
      // removed by Loc.removeHotChar, is passed as the second factory argument.
      ok_Button = NConeFactory.novellJButton(new ReportButton(ReportingCommon.resources.getString( "Settings base panel OK button" )),
      Loc.removeHotChar(ReportingCommon.resources.getString( "Settings base panel OK button" )), "");
      ok_Button.addActionListener(this);
      // actionPerformed dispatches on this command string, so it must match the literal tested
      // there.
      ok_Button.setActionCommand("ok_Button");

      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.CENTER;
      gbc.fill = GridBagConstraints.NONE;
      // The left inset of 150 pushes OK, and the two buttons after it, toward the right of the
      // button row.
      gbc.insets = new Insets(1, 150, 1, 3);

      gbl_OptionButton.setConstraints(ok_Button, gbc);
      buttonPane.add(ok_Button);
      
      cancel_Button = NConeFactory.novellJButton(new ReportButton(ReportingCommon.resources.getString( "Settings base panel CANCEL button" )),
      Loc.removeHotChar(ReportingCommon.resources.getString( "Settings base panel CANCEL button" )), "");
      cancel_Button.addActionListener(this);
      
      cancel_Button.setActionCommand("cancel_Button");
      gbc.gridx = 1;
      gbc.gridy = 0;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.CENTER;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(1, 3, 1, 3);

      gbl_OptionButton.setConstraints(cancel_Button, gbc);
      buttonPane.add(cancel_Button);

      help_Button = NConeFactory.novellJButton(new ReportButton(ReportingCommon.resources.getString( "Settings base panel HELP button" )),
      Loc.removeHotChar(ReportingCommon.resources.getString( "Settings base panel HELP button" )), "");
      help_Button.addActionListener(this);
      help_Button.setActionCommand("help_Button");
      gbc.gridx = 2;
      gbc.gridy = 0;
      // REMAINDER makes Help the last cell of the button row.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.CENTER;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(1, 3, 1, 0);

      gbl_OptionButton.setConstraints(help_Button, gbc);
      buttonPane.add(help_Button);

      // position the dialog at the center of the frame
      placeComponentAtCenter(settings_dialog, frame);
      // Placement happens before this call because setVisible blocks for a modal dialog. By the
      // time it returns, OK or Cancel has already disposed the dialog.
      settings_dialog.setVisible(true);
      settings_dialog.toFront();

   }

   /**
    * Tabs are added in the order summary, field selection, sorting, filtering, giving indexes 0 to
    * 3. actionPerformed maps those indexes to help topics, and stateChanged tests index 0 for the
    * summary. The change listener is registered before any tab exists, so adding the first tab can
    * already call stateChanged. The null checks in getSummaryReport let that early call run while
    * the arrays of the later tabs are still null. The last three tabs are wrapped in scroll panes;
    * the summary tab carries its own scrolled text area.
    */
   private void createTabbedPane() {
      JScrollPane scroll = null;

      // Kept in a field: stateChanged compares event sources against it, and actionPerformed reads
      // its selected index.
      settings_tab = new JTabbedPane();
      // add the change listener
      settings_tab.addChangeListener(this);

      // createSummaryTabPanel is evaluated before addTab runs, so summaryText and textScroll
      // already exist if adding this tab calls stateChanged.
      settings_tab.addTab(ReportingCommon.resources.getString( "Setting summary tab name" 
	  ), createSummaryTabPanel());
      scroll =
         new JScrollPane(createSelectionPanel());
      settings_tab.addTab(ReportingCommon.resources.getString( "Select field pane tab name"), scroll);

      scroll =
         new JScrollPane(createSortingPanel());
      settings_tab.addTab(ReportingCommon.resources.getString( "Sorting field pane tab name"), scroll);

      scroll =
         new JScrollPane(createFilteringPanel());
      settings_tab.addTab(ReportingCommon.resources.getString( "Filter field pane tab name"), scroll);

      // fill the summary and scroll it to the top....
      summaryText.setText(getSummaryReport());
      // With every control now built, the summary has just been filled from their initial values.
      // Here the text is scrolled back to its first line.
      JScrollBar jscrollbar = textScroll.getVerticalScrollBar();
      if (jscrollbar != null)
         jscrollbar.setValue(0);

   }

   /**
    * Process the form's actions
    */

   public void actionPerformed(ActionEvent ae) {
      /*
       * Get the source of this action event
       */
      String command = ae.getActionCommand();

      // OK path: the controls are copied into current_settings before any check runs. A rejected
      // OK therefore still leaves the edited values in that object while the dialog stays open for
      // correction. Only after both checks pass is the dialog disposed and the object passed to
      // the parent.
      if (command.equals("ok_Button")) {
         getGUISettings(); // retrieve data from GUI components
         // Action type 0 requires a name not already used by an existing setting. Other types skip
         // this check.
         if (requested_action_type == 0) {
            if (!checkReportSettingName()) {
	       //Error message already written with Tracer, now get out of here...
               return;
            }
         }
         // check user data
         // Only one severity allowed at a time
         if (!alrm_rpt_setting.checkSeverityValue((String) filterOperator[0].getSelectedItem(),
            (String) filter_value[0].getSelectedItem())) {
            // Returning here keeps the modal dialog open, so the severity row can be changed and
            // OK pressed again.
            return;
         }

         // Disposing ends the blocking setVisible call in createSettingBasePane. The parent is
         // then given the same object that was edited.
         settings_dialog.dispose();
         // pass the settings back to the selection panel
         parentSelectionPanel.updateReportSettings(current_settings);
      } else if (command.equals("cancel_Button")) {
         // Cancel never calls getGUISettings, so current_settings keeps the values it had when the
         // dialog opened.
         settings_dialog.dispose();
      } else if (command.equals("help_Button")) {

         // The help topic follows the selected tab index, which matches the order tabs were added
         // in createTabbedPane. An index outside 0 to 3 opens nothing.
         switch (settings_tab.getSelectedIndex()) {
            case 0: // Summary Tab
               shell.launchHelp("novellalarms.hs","summary",settings_dialog); 
               break ;
            case 1: // "Select field pane tab name"
               shell.launchHelp("novellalarms.hs","selectfields",settings_dialog); 
               break ;
            case 2: // "Sorting and field pane tab name"
               shell.launchHelp("novellalarms.hs","sortfields",settings_dialog); 
               break ;
            case 3: // "Filter field pane tab name"
               shell.launchHelp("novellalarms.hs","filterfields",settings_dialog); 
               break ;
         }
      }

      return;
   }

   /**
    * get gui component values
    */
   private void getGUISettings() {

      // Copies every control into current_settings in place: the name, ten selection flags, nine
      // sort indexes, and an operator and value for each filter row. Sort levels are stored as
      // combo positions, so a none level is saved as 10.
      current_settings.setName(setting_name_field.getText());
      // Ten flags, matched by index to the check boxes built in createSelectionPanel.
      for (int i = 0; i < 10; i++) {
         current_settings.setFieldSelection(i, selection_field[i].isSelected());
      }

      // The combo position is stored as the sort code: 0 to 9 pick an entry from getSortingFields,
      // and 10 means none.
      for (int i = 0; i < 9; i++) {
         current_settings.setSortField(i, sorting_field[i].getSelectedIndex());
      }

      // Filter rows 0 to 2 and 4 to 9 take the selected item of their value combo and their
      // operator combo, cast to String.
      current_settings.getFilterField(0).setValue(
         (String) filter_value[0].getSelectedItem());
      current_settings.getFilterField(0).setOperator(
         (String) filterOperator[0].getSelectedItem());

      current_settings.getFilterField(1).setValue(
         (String) filter_value[1].getSelectedItem());
      current_settings.getFilterField(1).setOperator(
         (String) filterOperator[1].getSelectedItem());

      current_settings.getFilterField(2).setValue(
         (String) filter_value[2].getSelectedItem());
      current_settings.getFilterField(2).setOperator(
         (String) filterOperator[2].getSelectedItem());

	// Setting value from Time Spinner
      current_settings.getFilterField(3).setValue(
         new String(String.valueOf(timeSpinner.getIntValue())));

      // Row 3 was written just above from the spinner and gets no operator write, because
      // filterOperator[3] is null. Rows 4 to 9 return to the combo pattern.
      current_settings.getFilterField(4).setValue(
         (String) filter_value[4].getSelectedItem());
      current_settings.getFilterField(4).setOperator(
         (String) filterOperator[4].getSelectedItem());

      current_settings.getFilterField(5).setValue(
         (String) filter_value[5].getSelectedItem());
      current_settings.getFilterField(5).setOperator(
         (String) filterOperator[5].getSelectedItem());

      current_settings.getFilterField(6).setValue(
         (String) filter_value[6].getSelectedItem());
      current_settings.getFilterField(6).setOperator(
         (String) filterOperator[6].getSelectedItem());

      current_settings.getFilterField(7).setValue(
         (String) filter_value[7].getSelectedItem());
      current_settings.getFilterField(7).setOperator(
         (String) filterOperator[7].getSelectedItem());

      current_settings.getFilterField(8).setValue(
         (String) filter_value[8].getSelectedItem());
      current_settings.getFilterField(8).setOperator(
         (String) filterOperator[8].getSelectedItem());

      current_settings.getFilterField(9).setValue(
         (String) filter_value[9].getSelectedItem());
      current_settings.getFilterField(9).setOperator(
         (String) filterOperator[9].getSelectedItem());

   }

   /**
    * Builds tab 0: a name field seeded from current_settings and, below it, a titled panel holding
    * the read-only summary text area. The text starts empty; createTabbedPane and stateChanged
    * fill it later through getSummaryReport. summaryText and textScroll are kept in fields because
    * those two methods reach them.
    */
   public JPanel createSummaryTabPanel() {
      GridBagLayout gridBag = new GridBagLayout();
      summary_tab_panel = new JPanel(gridBag);

      GridBagConstraints gbc = new GridBagConstraints();

      JLabel label = new JLabel(ReportingCommon.resources.getString( "Setting summary tab report setting name label" ));
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(10, 8, 5, 5);
      gridBag.setConstraints(label, gbc);
      summary_tab_panel.add(label);

      // Twenty columns sets the field's preferred width. The text typed here becomes the settings
      // name on OK, and it is the value checkReportSettingName compares against existing names.
      setting_name_field = new JTextField(current_settings.getName(), 20);
      gbc.gridx = 1;
      gbc.gridy = 0;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(10, 5, 5, 5);
      gridBag.setConstraints(setting_name_field, gbc);
      summary_tab_panel.add(setting_name_field);

      // create a new panel for the summary
      GridBagLayout summaryGridBag = new GridBagLayout();
      JPanel summaryPanel = new JPanel(summaryGridBag);

      // add the title of the panel - "Summary Report"
      summaryPanel.setBorder(new TitledBorder(ReportingCommon.resources.getString(
         "Setting summary tab report setting summary border title")));
      // create a scroll window on the field

      // save this reference...
      summaryText = new JTextArea();

      // The preferred size gives the scroll pane a 350 by 150 area inside the summary panel, so a
      // long summary scrolls rather than growing the tab.
      textScroll = new JScrollPane(summaryText, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      textScroll.getVisibleRect();
      textScroll.setPreferredSize(new Dimension(350 ,150));

      // Read-only, because the summary is regenerated from the controls and any edits here would
      // be overwritten.
      summaryText.setEditable(false);

      String summary_report = "";
      summaryText.setText(summary_report);

      // These constraints place textScroll inside summaryPanel's own grid, filling all the space
      // in both directions.
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = GridBagConstraints.REMAINDER;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(5, 5, 5, 5);
      summaryGridBag.setConstraints(textScroll, gbc);
      summaryPanel.add(textScroll);

      // Row 1 of the tab's grid, under the name label and field.
      gbc.gridx = 0;
      gbc.gridy = 1;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5, 5, 5, 5);
      gridBag.setConstraints(summaryPanel, gbc);
      summary_tab_panel.add(summaryPanel);

      return summary_tab_panel;
   }

   /**
    * Builds three sections: selected fields, sort order and filter criteria. Each section is a
    * localised heading followed by "::" and one line per entry, or a localised none message when
    * the section is empty, with a blank line between sections. It reads the live controls rather
    * than current_settings, so it reflects edits not yet saved by OK. Every control array is
    * null-checked, which lets it run while the tabs are still being built.
    */
   public String getSummaryReport() {
      StringBuffer ret = new StringBuffer();

      ret.append(ReportingCommon.resources.getString("Summary tab settings summary selected fields")).append("::\n");
      boolean gotAtleastOne = false;

      // Lists the text of each ticked check box on its own line, indented by a tab.
      if(selection_field != null)
      {
         for (int i = 0; i < 10; i++) {
            if (selection_field[i] != null)
            {
               if (selection_field[i].isSelected()) {
                  gotAtleastOne = true;
                  ret.append("\t").append(selection_field[i].getText()).append("\n");
               }
            }
         }
      }
      // Shown when no box is ticked or the check boxes do not exist yet.
      if(!gotAtleastOne)
      {
         ret.append(ReportingCommon.resources.getString("Summary tab settings summary no selected fields"));
         ret.append("\n");
      }

      ret.append("\n");

      gotAtleastOne = false;

      ret.append(ReportingCommon.resources.getString("Summary tab settings summary sorting order")).append("::\n");
      // Each sort combo not at index 10 adds the text of its chosen entry, in level order. Levels
      // set to none are skipped.
      if(sorting_field != null)
      {
         for (int i = 0; i < 9; i++) {
            if (sorting_field[i] != null)
              if (sorting_field[i].getSelectedIndex() != 10) 
              {
                gotAtleastOne = true;
                ret.append("\t").append((String)sorting_field[i].getSelectedItem()).append("\n");
              }
         }
      }
      if(!gotAtleastOne)
      {
         ret.append(ReportingCommon.resources.getString("Summary tab settings summary no sorting order"));
         ret.append("\n");
      }


      ret.append("\n");


      gotAtleastOne = false;
      ret.append(ReportingCommon.resources.getString("Summary tab settings summary filtering criteria")).append("::\n");

      // Walks all ten filter rows and lists only those that differ from the default, where the
      // default is operator "=" with the default filter text as the value. Row 3 has no combos, so
      // its operator is taken as "=" and its value is the spinner's integer as a string; it is
      // listed whenever that number's text differs from the default filter text. Example: a row
      // with "=" and the default value is skipped. The same row with another operator prints as
      // two spaces, label, two spaces, operator, two spaces, value.
      for (int i = 0; i < 10; i++) {
         // Each row starts from empty strings, so a control that does not exist yet contributes
         // blank text instead of failing.
         String curLabel = new String("");
         String curOp = new String("");
         String curValue = new String("");
         // Labels exist only after createFilteringPanel has run; until then curLabel stays empty.
         if(filter_label != null && filter_label[i] != null)
            curLabel = filter_label[i].getText();

        // index 3 is the alarm time, taken from the time spinner
        if(i == 3)
         curOp = new String("=");
        else
         if(filterOperator != null && filterOperator[i] != null)
            curOp = (String) filterOperator[i].getSelectedItem();

        if(i == 3) {
         if(timeSpinner != null)
            curValue = new String(String.valueOf(timeSpinner.getIntValue()));
        }
      else
         if(filter_value != null &&filter_value[i] != null)
            curValue = (String) (filter_value[i]).getSelectedItem();


         // if it's not a default setting, let's note it
         if (!(curOp.equals("=") && 
              curValue.equals(ReportingCommon.resources.getString( "Default report filter field value" )))) {
            gotAtleastOne = true;
           ret.append("  ").append(curLabel).append("  ")
		.append(curOp).append("  ")
		.append(curValue).append("\n");

         }
      }
      if(!gotAtleastOne)
      {
         ret.append(ReportingCommon.resources.getString("Summary tab settings summary no filtering criteria"));
         ret.append("\n");
      }
      return ret.toString() ;
   }

   /**
    * Builds tab 1 as a two-column grid of ten check boxes in five rows. Each box is ticked
    * according to current_settings.getFieldSelection with the same index. Even indexes start a row
    * at column 0, and odd indexes use RELATIVE to follow on the same row. Array position is what
    * ties a box to its field, because getGUISettings and getSummaryReport read the boxes back by
    * position.
    */
   public JPanel createSelectionPanel() {
      GridBagLayout gridBag = new GridBagLayout();
      select_field_panel = new JPanel(gridBag);

      GridBagConstraints gbc = new GridBagConstraints();

      selection_field = new JCheckBox[10];

      // The resource string is used both as the box text and as the second factory argument. The
      // initial tick comes from the saved settings.
      selection_field[0] =
         NConeFactory.novellJCheckBox(new JCheckBox(
         ReportingCommon.resources.getString( "Field selection panel alarm severity label" ),
         current_settings.getFieldSelection(0)), ReportingCommon.resources.getString( "Field selection panel alarm severity label" ) , "" ); 
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 10, 2, 2);

      gridBag.setConstraints(selection_field[0], gbc);
      select_field_panel.add(selection_field[0]);

      selection_field[1] =
         NConeFactory.novellJCheckBox(new JCheckBox(
         ReportingCommon.resources.getString( "Field selection panel alarm source address label" ),
         current_settings.getFieldSelection(1)), ReportingCommon.resources.getString( "Field selection panel alarm source address label" ) , "" );
      gbc.gridx = GridBagConstraints.RELATIVE;
      gbc.gridy = 0;
      // REMAINDER closes row 0, so the next box starts a new row.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 10, 2, 2);

      gridBag.setConstraints(selection_field[1], gbc);
      select_field_panel.add(selection_field[1]);

      selection_field[2] =
         NConeFactory.novellJCheckBox(new JCheckBox(
         ReportingCommon.resources.getString( "Field selection panel alarm owner label" ),
         current_settings.getFieldSelection(2)), ReportingCommon.resources.getString( "Field selection panel alarm owner label" ) , "" );
      gbc.gridx = 0;
      gbc.gridy = 1;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 10, 2, 2);

      gridBag.setConstraints(selection_field[2], gbc);
      select_field_panel.add(selection_field[2]);

      selection_field[3] =
         NConeFactory.novellJCheckBox(new JCheckBox(
         ReportingCommon.resources.getString( "Field selection panel alarm time label" ),
         current_settings.getFieldSelection(3)), ReportingCommon.resources.getString( "Field selection panel alarm time label" ) , ""  );
      gbc.gridx = GridBagConstraints.RELATIVE;
      gbc.gridy = 1;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 10, 2, 2);

      gridBag.setConstraints(selection_field[3], gbc);
      select_field_panel.add(selection_field[3]);

      selection_field[4] =
         NConeFactory.novellJCheckBox(new JCheckBox(
         ReportingCommon.resources.getString( "Field selection panel alarm type label" ),
         current_settings.getFieldSelection(4)), ReportingCommon.resources.getString( "Field selection panel alarm type label" ), "" );
      gbc.gridx = 0;
      gbc.gridy = 2;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 10, 2, 2);

      gridBag.setConstraints(selection_field[4], gbc);
      select_field_panel.add(selection_field[4]);

      selection_field[5] =
         NConeFactory.novellJCheckBox(new JCheckBox(
         ReportingCommon.resources.getString( "Field selection panel alarm category label" ),
         current_settings.getFieldSelection(5)), ReportingCommon.resources.getString( "Field selection panel alarm category label"), "" );
      gbc.gridx = GridBagConstraints.RELATIVE;
      gbc.gridy = 2;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 10, 2, 2);

      gridBag.setConstraints(selection_field[5], gbc);
      select_field_panel.add(selection_field[5]);

      selection_field[6] =
         NConeFactory.novellJCheckBox(new JCheckBox(
         ReportingCommon.resources.getString( "Field selection panel alarm generator label" ),
         current_settings.getFieldSelection(6)), ReportingCommon.resources.getString( "Field selection panel alarm generator label" ), "" );
      gbc.gridx = 0;
      gbc.gridy = 3;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 10, 2, 2);

      gridBag.setConstraints(selection_field[6], gbc);
      select_field_panel.add(selection_field[6]);

      selection_field[7] =
         NConeFactory.novellJCheckBox(new JCheckBox(
         ReportingCommon.resources.getString( "Field selection panel alarm state label" ),
         current_settings.getFieldSelection(7)), ReportingCommon.resources.getString( "Field selection panel alarm state label" ), "" );
      gbc.gridx = GridBagConstraints.RELATIVE;
      gbc.gridy = 3;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 10, 2, 2);

      gridBag.setConstraints(selection_field[7], gbc);
      select_field_panel.add(selection_field[7]);

      selection_field[8] =
         NConeFactory.novellJCheckBox(new JCheckBox(
         ReportingCommon.resources.getString( "Field selection panel alarm affected object name label" ),
         current_settings.getFieldSelection(8)), ReportingCommon.resources.getString( "Field selection panel alarm affected object name label" ) , "");
      gbc.gridx = 0;
      gbc.gridy = 4;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 10, 2, 2);

      gridBag.setConstraints(selection_field[8], gbc);
      select_field_panel.add(selection_field[8]);

      selection_field[9] =
         NConeFactory.novellJCheckBox(new JCheckBox(
         ReportingCommon.resources.getString( "Field selection panel alarm affected object state label"
            ), current_settings.getFieldSelection(9)), ReportingCommon.resources.getString( "Field selection panel alarm affected object state label" ), "" );
      gbc.gridx = GridBagConstraints.RELATIVE;
      gbc.gridy = 4;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      // This marks the last row of the panel.
      gbc.gridheight = GridBagConstraints.REMAINDER;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 10, 2, 2);

      gridBag.setConstraints(selection_field[9], gbc);
      select_field_panel.add(selection_field[9]);

      return select_field_panel;
   }

   /**
    * Builds tab 2 as nine rows, each a label and a combo listing the eleven entries from
    * getSortingFields, preselected with the saved index for that level. While building, the first
    * level whose saved index is 10 (none) causes every later combo to be disabled, matching the
    * rule SortItemListener enforces afterwards. Example: saved levels 3, 0, 10, 5 and onward leave
    * combos 0 to 2 enabled and disable combos 3 to 8, even though combo 3 shows entry 5.
    */
   public JPanel createSortingPanel() {
      GridBagLayout gridBag = new GridBagLayout();
      sort_field_panel = new JPanel(gridBag);
      // This eleven-slot array is replaced immediately by the one getSortingFields returns.
      String value[] = new String[11];

      value = getSortingFields();

      GridBagConstraints gbc = new GridBagConstraints();

      JLabel label_field[] = new JLabel[9];
      sorting_field = new JComboBox[9];

      label_field[0] = new JLabel(ReportingCommon.resources.getString(
         "Sorting panel 1st sort and order by label"));
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(10, 10, 10, 1);
      gridBag.setConstraints(label_field[0], gbc);
      sort_field_panel.add(label_field[0]);

      // The saved index must lie in 0 to 10, or be -1, which clears the selection.
      // JComboBox.setSelectedIndex throws IllegalArgumentException for any index outside that
      // range.
      sorting_field[0] = NConeFactory.novellJComboBox(new JComboBox(value), "", "");
      sorting_field[0].setSelectedIndex(current_settings.getSortField(0));
      // index 10 is the "none" entry; every following sort field is disabled
      boolean lastDisabled = false ;
      // Only a none at level 0 starts the disabling chain here. Each later level tests the flag
      // first and may then start the chain itself.
      if(current_settings.getSortField(0) == 10)
         lastDisabled = true ;

      gbc.gridx = GridBagConstraints.RELATIVE;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(10, 1, 10, 10);
      gridBag.setConstraints(sorting_field[0], gbc);
      sort_field_panel.add(sorting_field[0]);

      label_field[1] = new JLabel(ReportingCommon.resources.getString(
         "Sorting panel then sort and order by label"));
      gbc.gridx = 0;
      gbc.gridy = GridBagConstraints.RELATIVE;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 10, 10, 1);
      gridBag.setConstraints(label_field[1], gbc);
      sort_field_panel.add(label_field[1]);

      sorting_field[1] = NConeFactory.novellJComboBox(new JComboBox(value), "", "");
      sorting_field[1].setSelectedIndex(current_settings.getSortField(1));
      // A level after the first none is disabled. Otherwise this level may itself start the chain
      // for the levels below it.
      if(lastDisabled)
        sorting_field[1].setEnabled(false);
      else if(current_settings.getSortField(1) == 10)
          lastDisabled = true ;

      gbc.gridx = GridBagConstraints.RELATIVE;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 1, 10, 10);
      gridBag.setConstraints(sorting_field[1], gbc);
      sort_field_panel.add(sorting_field[1]);

      label_field[2] = new JLabel(ReportingCommon.resources.getString(
         "Sorting panel then sort and order by label"));
      gbc.gridx = 0;
      gbc.gridy = GridBagConstraints.RELATIVE;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 10, 10, 1);
      gridBag.setConstraints(label_field[2], gbc);
      sort_field_panel.add(label_field[2]);

      sorting_field[2] = NConeFactory.novellJComboBox(new JComboBox(value), "", "");
      sorting_field[2].setSelectedIndex(current_settings.getSortField(2));
      if(lastDisabled)
        sorting_field[2].setEnabled(false);
      else if(current_settings.getSortField(2) == 10)
          lastDisabled = true ;

      gbc.gridx = GridBagConstraints.RELATIVE;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 1, 10, 10);
      gridBag.setConstraints(sorting_field[2], gbc);
      sort_field_panel.add(sorting_field[2]);

      label_field[3] = new JLabel(ReportingCommon.resources.getString(
         "Sorting panel then sort and order by label"));
      gbc.gridx = 0;
      gbc.gridy = GridBagConstraints.RELATIVE;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 10, 10, 1);
      gridBag.setConstraints(label_field[3], gbc);
      sort_field_panel.add(label_field[3]);

      sorting_field[3] = NConeFactory.novellJComboBox(new JComboBox(value), "", "");
      sorting_field[3].setSelectedIndex(current_settings.getSortField(3));
      if(lastDisabled)
        sorting_field[3].setEnabled(false);
      else if(current_settings.getSortField(3) == 10)
          lastDisabled = true ;

      gbc.gridx = GridBagConstraints.RELATIVE;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 1, 10, 10);
      gridBag.setConstraints(sorting_field[3], gbc);
      sort_field_panel.add(sorting_field[3]);

      label_field[4] = new JLabel(ReportingCommon.resources.getString(
         "Sorting panel then sort and order by label"));
      gbc.gridx = 0;
      gbc.gridy = GridBagConstraints.RELATIVE;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 10, 10, 1);
      gridBag.setConstraints(label_field[4], gbc);
      sort_field_panel.add(label_field[4]);

      sorting_field[4] = NConeFactory.novellJComboBox(new JComboBox(value), "", "");
      sorting_field[4].setSelectedIndex(current_settings.getSortField(4));
      if(lastDisabled)
        sorting_field[4].setEnabled(false);
      else if(current_settings.getSortField(4) == 10)
          lastDisabled = true ;

      gbc.gridx = GridBagConstraints.RELATIVE;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 1, 10, 10);
      gridBag.setConstraints(sorting_field[4], gbc);
      sort_field_panel.add(sorting_field[4]);

      label_field[5] = new JLabel(ReportingCommon.resources.getString(
         "Sorting panel then sort and order by label"));
      gbc.gridx = 0;
      gbc.gridy = GridBagConstraints.RELATIVE;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 10, 10, 1);
      gridBag.setConstraints(label_field[5], gbc);
      sort_field_panel.add(label_field[5]);

      sorting_field[5] = NConeFactory.novellJComboBox(new JComboBox(value), "", "");
      sorting_field[5].setSelectedIndex(current_settings.getSortField(5));
      if(lastDisabled)
        sorting_field[5].setEnabled(false);
      else if(current_settings.getSortField(5) == 10)
          lastDisabled = true ;

      gbc.gridx = GridBagConstraints.RELATIVE;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 1, 10, 10);
      gridBag.setConstraints(sorting_field[5], gbc);
      sort_field_panel.add(sorting_field[5]);

      label_field[6] = new JLabel(ReportingCommon.resources.getString(
         "Sorting panel then sort and order by label"));
      gbc.gridx = 0;
      gbc.gridy = GridBagConstraints.RELATIVE;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 10, 10, 1);
      gridBag.setConstraints(label_field[6], gbc);
      sort_field_panel.add(label_field[6]);

      sorting_field[6] = NConeFactory.novellJComboBox(new JComboBox(value), "", "");
      sorting_field[6].setSelectedIndex(current_settings.getSortField(6));
      if(lastDisabled)
        sorting_field[6].setEnabled(false);
      else if(current_settings.getSortField(6) == 10)
          lastDisabled = true ;

      gbc.gridx = GridBagConstraints.RELATIVE;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 1, 10, 10);
      gridBag.setConstraints(sorting_field[6], gbc);
      sort_field_panel.add(sorting_field[6]);

      label_field[7] = new JLabel(ReportingCommon.resources.getString(
         "Sorting panel then sort and order by label"));
      gbc.gridx = 0;
      gbc.gridy = GridBagConstraints.RELATIVE;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 10, 10, 1);
      gridBag.setConstraints(label_field[7], gbc);
      sort_field_panel.add(label_field[7]);

      sorting_field[7] = NConeFactory.novellJComboBox(new JComboBox(value), "", "");
      sorting_field[7].setSelectedIndex(current_settings.getSortField(7));
      if(lastDisabled)
        sorting_field[7].setEnabled(false);
      else if(current_settings.getSortField(7) == 10)
          lastDisabled = true ;

      gbc.gridx = GridBagConstraints.RELATIVE;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 1, 10, 10);
      gridBag.setConstraints(sorting_field[7], gbc);
      sort_field_panel.add(sorting_field[7]);

      label_field[8] = new JLabel(ReportingCommon.resources.getString(
         "Sorting panel then sort and order by label"));
      gbc.gridx = 0;
      gbc.gridy = GridBagConstraints.RELATIVE;
      gbc.gridwidth = 1;
      // This last row ends the column.
      gbc.gridheight = GridBagConstraints.REMAINDER;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 10, 10, 1);
      gridBag.setConstraints(label_field[8], gbc);
      sort_field_panel.add(label_field[8]);

      sorting_field[8] = NConeFactory.novellJComboBox(new JComboBox(value), "", "");
      sorting_field[8].setSelectedIndex(current_settings.getSortField(8));
      if(lastDisabled)
        sorting_field[8].setEnabled(false);
      else if(current_settings.getSortField(8) == 10)
          lastDisabled = true ;

      gbc.gridx = GridBagConstraints.RELATIVE;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = GridBagConstraints.REMAINDER;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(2, 1, 10, 10);
      gridBag.setConstraints(sorting_field[8], gbc);
      sort_field_panel.add(sorting_field[8]);

      // Add item listener for all the combo boxes 
      SortItemListener itemListener = new SortItemListener();
      // Listeners are attached only after every initial selection is set, so building the tab does
      // not run the cascade. The one shared listener finds its source by comparing the event
      // source against the array.
      for(int i=0; i < 9; i++)
         sorting_field[i].addItemListener(itemListener);

      return sort_field_panel;
   }

   /**
    * Returns the eleven combo entries by index. The assignments are out of sequence, but each slot
    * is fixed, and those slot numbers are the sort codes saved in the settings. Slots 0 to 9
    * follow the same field order as the selection check boxes, and slot 10 is the none entry that
    * the sort logic tests for.
    */
   private String[] getSortingFields() {
      String value[] = new String[11];

      value[10] =
         ReportingCommon.resources.getString( "Sorting panel none entry" );
      value[6] =
         ReportingCommon.resources.getString( "Sorting panel alarm generator entry" );
      value[2] =
         ReportingCommon.resources.getString( "Sorting panel alarm owner entry" );
      value[7] =
         ReportingCommon.resources.getString( "Sorting panel alarm state entry" );
      value[1] =
         ReportingCommon.resources.getString( "Sorting panel alarm source address entry" );
      value[0] =
         ReportingCommon.resources.getString( "Sorting panel alarm severity entry" );
      value[5] =
         ReportingCommon.resources.getString( "Sorting panel alarm category entry" );
      value[4] =
         ReportingCommon.resources.getString( "Sorting panel alarm type entry" );
      value[8] =
         ReportingCommon.resources.getString( "Sorting panel alarm affected object name entry" );
      value[3] =
         ReportingCommon.resources.getString( "Sorting panel alarm time entry" );
      value[9] =
         ReportingCommon.resources.getString( "Sorting panel alarm affected object state entry" );

      return value;
   }

   /**
    * Builds tab 3 as a three-column grid with one row per filter field: a label, an operator and a
    * value control, all seeded from current_settings.getFilterField with the row's index. Rows 0,
    * 7 and 9 use non-editable value lists from alrm_rpt_setting. Rows 1, 2, 4, 5, 6 and 8 use
    * editable combos. Row 3 shows a fixed operator label and an integer spinner. Labels, operator
    * combos and value combos are stored in fields that getGUISettings and getSummaryReport read by
    * row index.
    */
   private JPanel createFilteringPanel() {
      GridBagLayout gridBag = new GridBagLayout();
      filter_field_panel = new JPanel(gridBag);

      GridBagConstraints gbc = new GridBagConstraints();

      Insets insets = new Insets(5, 5, 5, 5);

      JLabel label[] = new JLabel[10];

      filter_label = new JLabel[10];

      filterOperator = new JComboBox[10];
      filter_value = new JComboBox[10];

      label[0] = new JLabel(ReportingCommon.resources.getString(
         "Filter tab alarm severity label"));
      // Kept so the summary can print this row's label.
      filter_label[0] = label[0];
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(label[0], gbc);
      filter_field_panel.add(label[0]);

      filterOperator[0] = NConeFactory.novellJComboBox(new JComboBox(alrm_rpt_setting.getSeverityOperator()), "", "");
      // setSelectedItem on a non-editable combo leaves the current selection unchanged when the
      // saved operator is not in the list, so an unknown saved operator shows as the first entry.
      filterOperator[0].setSelectedItem(current_settings.getFilterField(0).getOperator());
      gbc.gridx = 1;
      gbc.gridy = 0;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = insets;
      gridBag.setConstraints(filterOperator[0], gbc);
      filter_field_panel.add(filterOperator[0]);

      filter_value[0] = NConeFactory.novellJComboBox(new JComboBox(alrm_rpt_setting.getSeverityDisplayValue()),
         "", ""); 
      // Non-editable, so only severities from the list can be chosen. A saved value that is not in
      // the list leaves the first entry selected.
      filter_value[0].setEditable(false);
      filter_value[0].setSelectedItem(current_settings.getFilterField(0).getValue());
      gbc.gridx = 2;
      gbc.gridy = 0;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(filter_value[0], gbc);
      filter_field_panel.add(filter_value[0]);

      label[1] = new JLabel(ReportingCommon.resources.getString(
         "Filter tab alarm source address label"));
      filter_label[1] = label[1];
      gbc.gridx = 0;
      gbc.gridy = 1;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(label[1], gbc);
      filter_field_panel.add(label[1]);

      filterOperator[1] = NConeFactory.novellJComboBox(new JComboBox(alrm_rpt_setting.getStringOperator()),
         "", "");
      filterOperator[1].setSelectedItem(current_settings.getFilterField(1).getOperator());
      gbc.gridx = 1;
      gbc.gridy = 1;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = insets;
      gridBag.setConstraints(filterOperator[1], gbc);
      filter_field_panel.add(filterOperator[1]);
      
      // Starts with a single entry, the default filter text from getFilterFieldContents, and
      // accepts typed values.
      filter_value[1] = NConeFactory.novellJComboBox(new JComboBox(getFilterFieldContents()),"" ,"");
      filter_value[1].setEditable(true);
      // add the saved value to the list if it is not there yet
      boolean found = false ;
      // Searches the items for the saved value, ignoring case, and appends it if it is absent so
      // it appears in the drop-down. Example: with items [default] and saved value "abc", the list
      // becomes [default, abc] and "abc" is selected. If the saved value matches the default text
      // in any case, nothing is added.
      for(int i = 0, count = filter_value[1].getItemCount() ; i < count ; i++)
          if(((String)filter_value[1].getItemAt(i)).equalsIgnoreCase(
		         current_settings.getFilterField(1).getValue()))
	  {
             found = true ;
             break ;
	  }
      // Appending before setSelectedItem makes the saved value a real list entry rather than only
      // editor text.
      if(!found)
        filter_value[1].addItem(current_settings.getFilterField(1).getValue());
      filter_value[1].setSelectedItem(current_settings.getFilterField(1).getValue());

      gbc.gridx = 2;
      gbc.gridy = 1;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH; 
      gbc.insets = insets;
      gridBag.setConstraints(filter_value[1], gbc);
      filter_field_panel.add(filter_value[1]);

      label[2] = new JLabel(ReportingCommon.resources.getString(
         "Filter tab alarm owner label"));
      filter_label[2] = label[2];
      gbc.gridx = 0;
      gbc.gridy = 2;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(label[2], gbc);
      filter_field_panel.add(label[2]);

      filterOperator[2] = NConeFactory.novellJComboBox(new JComboBox(alrm_rpt_setting.getStringOperator()),
         "", "");
      filterOperator[2].setSelectedItem(current_settings.getFilterField(2).getOperator());
      gbc.gridx = 1;
      gbc.gridy = 2;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = insets;
      gridBag.setConstraints(filterOperator[2], gbc);
      filter_field_panel.add(filterOperator[2]);

      // Owner suggestions come from alrm_rpt_setting. The add-if-missing step below keeps a saved
      // owner visible even when it is not among them.
      filter_value[2] = NConeFactory.novellJComboBox(new JComboBox(alrm_rpt_setting.getOwnerDisplayValue()),
         "", "");
      filter_value[2].setEditable(true);
      found = false ;
      for(int i = 0, count = filter_value[2].getItemCount() ; i < count ; i++)
          if(((String)filter_value[2].getItemAt(i)).equalsIgnoreCase(
		         current_settings.getFilterField(2).getValue()))
	  {
             found = true ;
             break ;
	  }
      if(!found)
        filter_value[2].addItem(current_settings.getFilterField(2).getValue());
      filter_value[2].setSelectedItem(current_settings.getFilterField(2).getValue());

      gbc.gridx = 2;
      gbc.gridy = 2;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(filter_value[2], gbc);
      filter_field_panel.add(filter_value[2]);

      label[3] = new JLabel(ReportingCommon.resources.getString(
         "Filter tab alarm time label"));
      filter_label[3] = label[3];
      gbc.gridx = 0;
      gbc.gridy = 3;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(label[3], gbc);
      filter_field_panel.add(label[3]);

      // Row 3 offers no operator choice. The operator is fixed text from getTimeOperator, which is
      // why filterOperator[3] stays null.
      JLabel timeOpLabel = new JLabel(alrm_rpt_setting.getTimeOperator());
      gbc.gridx = 1;
      gbc.gridy = 3;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = insets;
      gridBag.setConstraints(timeOpLabel, gbc);
      filter_field_panel.add(timeOpLabel);

      // we need to take care of the time.
      // first convert the time value to integer

      int timeVal = Integer.valueOf(current_settings.getFilterField(3).getValue()).intValue();
      // The saved row 3 value must parse as an int. Otherwise Integer.valueOf throws
      // NumberFormatException and the filter tab is never built. The spinner starts at that
      // number.
      timeSpinner = (IntegerSpinner) NConeFactory.novellJComponent(new IntegerSpinner(timeVal,7, 1L, 999L), "Time Spinner", "");

      // Row 3 keeps no value combo; getGUISettings and getSummaryReport read timeSpinner for this
      // row instead.
      filter_value[3] = null;
      gbc.gridx = 2;
      gbc.gridy = 3;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(timeSpinner, gbc);
      filter_field_panel.add(timeSpinner);

      label[4] = new JLabel(ReportingCommon.resources.getString(
         "Filter tab alarm type label"));
      filter_label[4] = label[4];
      gbc.gridx = 0;
      gbc.gridy = 4;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(label[4], gbc);
      filter_field_panel.add(label[4]);

      filterOperator[4] = NConeFactory.novellJComboBox(new JComboBox(alrm_rpt_setting.getStringOperator()),
         "", "");
      filterOperator[4].setSelectedItem(current_settings.getFilterField(4).getOperator());
      gbc.gridx = 1;
      gbc.gridy = 4;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = insets;
      gridBag.setConstraints(filterOperator[4], gbc);
      filter_field_panel.add(filterOperator[4]);

      // Same editable pattern as row 1: the default entry, plus the saved value if it is missing.
      filter_value[4] = NConeFactory.novellJComboBox(new JComboBox(getFilterFieldContents()), "", "");

      filter_value[4].setEditable(true);
      found = false ;
      for(int i = 0, count = filter_value[4].getItemCount() ; i < count ; i++)
          if(((String)filter_value[4].getItemAt(i)).equalsIgnoreCase(
		         current_settings.getFilterField(4).getValue()))
	  {
             found = true ;
             break ;
	  }
      if(!found)
        filter_value[4].addItem(current_settings.getFilterField(4).getValue());
      filter_value[4].setSelectedItem(current_settings.getFilterField(4).getValue());

      gbc.gridx = 2;
      gbc.gridy = 4;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(filter_value[4], gbc);
      filter_field_panel.add(filter_value[4]);

      label[5] = new JLabel(ReportingCommon.resources.getString(
         "Filter tab alarm category label"));
      filter_label[5] = label[5];
      gbc.gridx = 0;
      gbc.gridy = 5;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(label[5], gbc);
      filter_field_panel.add(label[5]);

      filterOperator[5] = NConeFactory.novellJComboBox(new JComboBox(alrm_rpt_setting.getStringOperator()),
         "", "");
      filterOperator[5].setSelectedItem(current_settings.getFilterField(5).getOperator());
      gbc.gridx = 1;
      gbc.gridy = 5;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = insets;
      gridBag.setConstraints(filterOperator[5], gbc);
      filter_field_panel.add(filterOperator[5]);

      filter_value[5] = NConeFactory.novellJComboBox(new JComboBox(getFilterFieldContents()), "", "");
      filter_value[5].setEditable(true);
      found = false ;
      for(int i = 0, count = filter_value[5].getItemCount() ; i < count ; i++)
          if(((String)filter_value[5].getItemAt(i)).equalsIgnoreCase(
		         current_settings.getFilterField(5).getValue()))
	  {
             found = true ;
             break ;
	  }
      if(!found)
        filter_value[5].addItem(current_settings.getFilterField(5).getValue());
      filter_value[5].setSelectedItem(current_settings.getFilterField(5).getValue());

      gbc.gridx = 2;
      gbc.gridy = 5;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(filter_value[5], gbc);
      filter_field_panel.add(filter_value[5]);

      label[6] = new JLabel(ReportingCommon.resources.getString(
         "Filter tab alarm generator label"));
      filter_label[6] = label[6];
      gbc.gridx = 0;
      gbc.gridy = 6;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(label[6], gbc);
      filter_field_panel.add(label[6]);

      filterOperator[6] = NConeFactory.novellJComboBox(new JComboBox(alrm_rpt_setting.getStringOperator()),
         "", "");
      filterOperator[6].setSelectedItem(current_settings.getFilterField(6).getOperator());
      gbc.gridx = 1;
      gbc.gridy = 6;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = insets;
      gridBag.setConstraints(filterOperator[6], gbc);
      filter_field_panel.add(filterOperator[6]);

      // Generator suggestions come from alrm_rpt_setting, and the saved value is appended below if
      // it is not among them.
      filter_value[6] = NConeFactory.novellJComboBox(new JComboBox(alrm_rpt_setting.getGeneratorDisplayValue()),
         "", "");
      filter_value[6].setEditable(true);
      found = false ;
      for(int i = 0, count = filter_value[6].getItemCount() ; i < count ; i++)
          if(((String)filter_value[6].getItemAt(i)).equalsIgnoreCase(
		         current_settings.getFilterField(6).getValue()))
	  {
             found = true ;
             break ;
	  }
      if(!found)
        filter_value[6].addItem(current_settings.getFilterField(6).getValue());
      filter_value[6].setSelectedItem(current_settings.getFilterField(6).getValue());

      gbc.gridx = 2;
      gbc.gridy = 6;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(filter_value[6], gbc);
      filter_field_panel.add(filter_value[6]);

      label[7] = new JLabel(ReportingCommon.resources.getString(
         "Filter tab alarm state label"));
      filter_label[7] = label[7];
      gbc.gridx = 0;
      gbc.gridy = 7;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(label[7], gbc);
      filter_field_panel.add(label[7]);

      filterOperator[7] = NConeFactory.novellJComboBox(new JComboBox(alrm_rpt_setting.getStringOperator()),
         "", "");
      filterOperator[7].setSelectedItem(current_settings.getFilterField(7).getOperator());
      gbc.gridx = 1;
      gbc.gridy = 7;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = insets;
      gridBag.setConstraints(filterOperator[7], gbc);
      filter_field_panel.add(filterOperator[7]);

      filter_value[7] = NConeFactory.novellJComboBox(new JComboBox(alrm_rpt_setting.getAlarmStateDisplayValue()),
         "", "");
      // Non-editable state list. A saved value that is not among its items leaves the first item
      // selected.
      filter_value[7].setEditable(false);
      filter_value[7].setSelectedItem(current_settings.getFilterField(7).getValue());
      gbc.gridx = 2;
      gbc.gridy = 7;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(filter_value[7], gbc);
      filter_field_panel.add(filter_value[7]);

      label[8] = new JLabel(ReportingCommon.resources.getString(
         "Filter tab alarm affected object name label"));
      filter_label[8] = label[8];
      gbc.gridx = 0;
      gbc.gridy = 8;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(label[8], gbc);
      filter_field_panel.add(label[8]);

      filterOperator[8] = NConeFactory.novellJComboBox(new JComboBox(alrm_rpt_setting.getStringOperator()),
         "", "");
      filterOperator[8].setSelectedItem(current_settings.getFilterField(8).getOperator());
      gbc.gridx = 1;
      gbc.gridy = 8;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = insets;
      gridBag.setConstraints(filterOperator[8], gbc);
      filter_field_panel.add(filterOperator[8]);

      filter_value[8] = NConeFactory.novellJComboBox(new JComboBox(getFilterFieldContents()), "", "");
      filter_value[8].setEditable(true);
      found = false ;
      for(int i = 0, count = filter_value[8].getItemCount() ; i < count ; i++)
          if(((String)filter_value[8].getItemAt(i)).equalsIgnoreCase(
		         current_settings.getFilterField(8).getValue()))
	  {
             found = true ;
             break ;
	  }
      if(!found)
        filter_value[8].addItem(current_settings.getFilterField(8).getValue());
      filter_value[8].setSelectedItem(current_settings.getFilterField(8).getValue());

      gbc.gridx = 2;
      gbc.gridy = 8;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = 1;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(filter_value[8], gbc);
      filter_field_panel.add(filter_value[8]);

      label[9] = new JLabel(ReportingCommon.resources.getString(
         "Filter tab alarm affected object state label"));
      filter_label[9] = label[9];
      gbc.gridx = 0;
      gbc.gridy = 9;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      // This marks the panel's last row.
      gbc.gridheight = GridBagConstraints.REMAINDER;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(label[9], gbc);
      filter_field_panel.add(label[9]);

      filterOperator[9] = NConeFactory.novellJComboBox(new JComboBox(alrm_rpt_setting.getStringOperator()),
         "", "");
      filterOperator[9].setSelectedItem(current_settings.getFilterField(9).getOperator());
      gbc.gridx = 1;
      gbc.gridy = 9;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = GridBagConstraints.REMAINDER;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = insets;
      gridBag.setConstraints(filterOperator[9], gbc);
      filter_field_panel.add(filterOperator[9]);

      filter_value[9] = NConeFactory.novellJComboBox(new JComboBox(alrm_rpt_setting.getAffectedObjectStateDisplayValue()),
         "", "");
      filter_value[9].setEditable(false);
      // Same rule as row 7: the combo is non-editable, so only a saved value present in the list
      // is selected.
      filter_value[9].setSelectedItem(current_settings.getFilterField(9).getValue());
      gbc.gridx = 2;
      gbc.gridy = 9;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = GridBagConstraints.REMAINDER;
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = insets;
      gridBag.setConstraints(filter_value[9], gbc);
      filter_field_panel.add(filter_value[9]);

      return filter_field_panel;
   }

   /**
    * Returns six strings: the default filter text first, then five localised severity names.
    */
   private String[] getSeverityValue() {
      String sev[] = new String[6];
      sev[0] = new String(ReportingCommon.resources.getString( "Default report filter field value" ));
      sev[1] = new String(ReportingCommon.resources.getString( "Filter tab unknown alarm severity" ));
      sev[2] = new String(ReportingCommon.resources.getString( "Filter tab informational alarm severity" ));
      sev[3] = new String(ReportingCommon.resources.getString( "Filter tab minor alarm severity" ));
      sev[4] = new String(ReportingCommon.resources.getString( "Filter tab major alarm severity" ));
      sev[5] = new String(ReportingCommon.resources.getString( "Filter tab severe alarm severity" ));

      return (sev);
   }

   /**
    * Returns a one-entry list holding the default filter text, which seeds the editable value
    * combos. Paired with "=", getSummaryReport treats that text as no filter.
    */
   private String[] getFilterFieldContents() {
      String value[] = new String[1];
      value[0] = new String(ReportingCommon.resources.getString( 
	  "Default report filter field value" ));
      return (value);
   }

   // check if the report setting name to be added is unique, otherwise,
   // give an error message and return false.
   private boolean checkReportSettingName() {
      // Compares the name field against every existing setting's name, ignoring case. At the first
      // match it logs the localised duplicate-name message at ERROR level through the shared
      // tracer and returns false. An empty list returns true. Example: with existing names "Daily"
      // and "Weekly", typing "daily" gives false.
      boolean state = true;

      Vector currentFileList = parentSelectionPanel.getReportSettings();
      int total = currentFileList.size();
      int i;
      for (i = 0; i < total; i++) {
         // Each element of the parent's vector must be a ReportSettings with a non-null name, or
         // this cast or comparison throws.
         if (((ReportSettings) currentFileList.elementAt(i)).getName().equalsIgnoreCase(setting_name_field.getText())) {
          // found the report setting, give an error
          state = false;
          String errMsg = new String(ReportingCommon.resources.getString(
             "Report settings duplicate setting name"));
          // The message is only logged. The OK handler then returns, leaving the dialog open.
          ReportingCommon.tracer_.reportSync( Tracer.ERROR, errMsg );
          break;
         }
      }
      return state;
   }

   /**
    * place the c component at the center of c2 component
    */
   private void placeComponentAtCenter(Component c, Component c2) {
      // Centres c over c2 on screen. It uses the whole screen from its origin when c2 is null,
      // hidden, zero-sized, or positioned beyond the screen's width or height. The result is then
      // clamped: never left of or above the origin, and pulled back so the right and bottom edges
      // stay on screen. Example: a 450 by 375 dialog over an 800 by 600 frame at (100, 50) gets x
      // = 100 + 175 = 275 and y = 50 + 112 = 162, with integer division dropping the half pixel.
      int center_x = 0,
         center_y = 0,
         c2_width = 0,
         c2_height = 0;

      int x_pos, y_pos, dialog_width, dialog_height;
      // c must already have its size. With a zero size, its top-left corner would be centred
      // instead of the whole component.
      dialog_width = c.getSize().width;
      dialog_height = c.getSize().height;

      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

      // get parent frame information
      // if no parentframe, then use the screen size as the frame size
      if ((c2 == null) || (!c2.isVisible())) {
         // There is no usable parent, so the dialog is centred across the whole screen from (0,
         // 0).
         c2_width = screenSize.width;
         c2_height = screenSize.height;
      } else {
         center_x = c2.getLocationOnScreen().x;
         center_y = c2.getLocationOnScreen().y;
         c2_width = c2.getSize().width;
         c2_height = c2.getSize().height;
         // Fallback for a parent with no size yet, or one whose top-left lies beyond the screen's
         // width or height: centre on the screen instead.
         if (c2_width == 0 || c2_height == 0 || center_x > screenSize.width || center_y > screenSize.height) {
            center_x = center_y = 0;
            c2_width = screenSize.width;
            c2_height = screenSize.height;
         }
      }
      // Math.max keeps the left and top edges at zero or beyond, even when c is larger than c2.
      x_pos = Math.max(0, center_x + (c2_width - dialog_width) / 2);
      y_pos = Math.max(0, center_y + (c2_height - dialog_height) / 2);
      // Math.min pulls the dialog back so its far edge stays on screen. For a dialog wider or
      // taller than the screen, this gives a negative coordinate that overrides the earlier max.
      c.setLocation(Math.min(x_pos, screenSize.width - dialog_width),
         Math.min(y_pos, screenSize.height - dialog_height));
   }

   /**
    *  The change method for the tabbed pane. It gets called when we click 
    *  on different tabs.
    */
   public void stateChanged(ChangeEvent e) {
      // Only tab changes on settings_tab are handled. The summary is rebuilt from the live
      // controls only when tab 0 becomes selected, so it shows edits made on the other tabs
      // without saving them first.
      if (e.getSource() == settings_tab) {
         // check which tab is selected now
         if (settings_tab.getSelectedIndex() == 0) // summary tab
            {
            String theString = getSummaryReport() ;
            summaryText.setText(theString);
         }
         // First scroll to the top...
         JScrollBar jscrollbar = textScroll.getVerticalScrollBar();
         // Runs on every tab switch, not just a switch to tab 0, so the summary always reopens at
         // its first line.
         if (jscrollbar != null)
            jscrollbar.setValue(0);
      }
   }
}
