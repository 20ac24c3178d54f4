/*
 * Shows and edits the remote-view part of a RemoteControlPolicySettings object: a master checkbox,
 * a prompt checkbox, and audible and visible signal checkboxes, each signal box followed by a
 * seconds spinner. The constructor builds the controls, loads the settings into them, then lays
 * them out and attaches listeners, in that order. A change to any checkbox or spinner re-runs
 * updateButtonStates, which greys out controls that sit under an unchecked box, and then calls
 * dispatch() to report the edit. saveData writes the controls back into the same settings object
 * the panel was given.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class RCSettingViewPanel extends EventPanel implements ActionListener, IntegerSpinnerListener
{
   private JCheckBox enableRVCB;
   private JCheckBox promptPermissionCB;
   private JCheckBox giveAudibleSignalCB;
   /**
    * Holds the audible signal interval in seconds, loaded from getRVAudibleSeconds and saved
    * through setRVAudibleSeconds; visibleSignalMinutes does the same for the visible signal.
    */
   private IntegerSpinner audibleSignalMinutes;
   private JCheckBox giveVisibleSignalCB;
   private IntegerSpinner visibleSignalMinutes;
   /**
    * These four labels are created in layoutControls, not initControls, so they stay null until
    * layout has run.
    */
   private JLabel everyLabel;
   private JLabel secondsLabel1;
   private JLabel displayNameLabel;
   private JLabel secondsLabel2;

   /**
    * The tab pane hands this same instance to its other tabs, and saveData changes it in place
    * instead of building a new one.
    */
   private RemoteControlPolicySettings rcSettings = null;

   public RCSettingViewPanel(RemoteControlPolicySettings rcSettings)
   {
      this.rcSettings = rcSettings;

      // Order matters: setRCSettings runs before layoutControls, so it must skip
      // updateButtonStates, which touches labels that do not exist yet; layoutControls calls
      // updateButtonStates itself once they do.
      initControls();
      setRCSettings(this.rcSettings, true);
      layoutControls();
   }

   private void initControls()
   {
      enableRVCB = new JCheckBox();
      
      promptPermissionCB = new JCheckBox();
      
      giveAudibleSignalCB = new JCheckBox();
	  // setRCSettings replaces this spinner's starting value right after construction.
	  audibleSignalMinutes = new IntegerSpinner(30, 6, 1, 3600, 30);
	  // accessibility for the audible signal spinner
	  try {
        (((JComponent)audibleSignalMinutes.getTextComponent()).getAccessibleContext()).setAccessibleName(remotemanagementpolicy.getString("AUDIBLE_SIGNAL_NAME"));
        (((JComponent)audibleSignalMinutes.getTextComponent()).getAccessibleContext()).setAccessibleDescription(remotemanagementpolicy.getString("AUDIBLE_SIGNAL_DESCRIPTION"));
      }
      catch (NoSuchMethodError noSuchException) {
        // Reached when the spinner class has no getTextComponent at runtime; the panel still
        // works, but the spinner has no accessible name or description.
        System.out.println("Method getTextComponent() failed! Accessibilty context will not be available for audibleSignalMinutes.");
      }
      catch (ClassCastException castException) {
        // The text component is not a JComponent, so it has no accessible context to label; the
        // failure is only logged and construction continues.
        System.out.println("JComponent Cast for audibleSignalMinutes failed! Accessibilty context will not be available for audibleSignalMinutes.");
      }
      
      giveVisibleSignalCB = new JCheckBox();      
      // Same setup as the audible spinner, with its own accessibility strings; a failure here is
      // also only logged.
      visibleSignalMinutes = new IntegerSpinner(60, 6, 1, 3600, 60);
	  // accessibility for the visible signal spinner
	  try {
        (((JComponent)visibleSignalMinutes.getTextComponent()).getAccessibleContext()).setAccessibleName(remotemanagementpolicy.getString("VISIBLE_SIGNAL_NAME"));
        (((JComponent)visibleSignalMinutes.getTextComponent()).getAccessibleContext()).setAccessibleDescription(remotemanagementpolicy.getString("VISIBLE_SIGNAL_DESCRIPTION"));
      }
      catch (NoSuchMethodError noSuchException) {
        System.out.println("Method getTextComponent() failed! Accessibilty context will not be available for visibleSignalMinutes.");
      }
      catch (ClassCastException castException) {
        System.out.println("JComponent Cast for visibleSignalMinutes failed! Accessibilty context will not be available for visibleSignalMinutes.");
      }
   }
    
   /**
    * Copies each of the six settings into its control; on the first call no listeners are attached
    * yet, so loading fires no change report.
    */
   private void setRCSettings(RemoteControlPolicySettings rcSettings,
      boolean initializing)
   {
      enableRVCB.setSelected(rcSettings.getRVEnabled());
      
      promptPermissionCB.setSelected(rcSettings.getRVPrompt());
      
      giveAudibleSignalCB.setSelected(rcSettings.getRVAudibleSignal());
      audibleSignalMinutes.setIntValue(rcSettings.getRVAudibleSeconds());
      
      giveVisibleSignalCB.setSelected(rcSettings.getRVVisibleSignal());
      visibleSignalMinutes.setIntValue(rcSettings.getRVVisibleSeconds());
      
      // Skipped while initializing because the labels do not exist yet; on later calls it brings
      // the enabled states in line with the loaded values.
      if (!initializing)
         updateButtonStates();
   }

   private void layoutControls()
   {
      setLayout(new BorderLayout(5, 5));
      // create horizontal strut for all indentation in this panel
      Component horizontalStrut = Box.createHorizontalStrut(20);

      // Outer stack: the enable checkbox on top and, in the centre, everything that depends on it.
      Container rcPanel = new JPanel(new BorderLayout(0, 10));
      Loc.setText(enableRVCB, ( remotemanagementpolicy.getString("ENABLE_REMOTE_VIEW")));      
      rcPanel.add(enableRVCB, "North");
      
      Container panel = new JPanel(new BorderLayout(5, 5));
      // GridLayout with 0 rows and 1 column stacks the prompt and audible checkboxes in one column
      // of any length.
      Container checkBoxPanel = new JPanel(new GridLayout(0, 1, 5, 5));

      Loc.setText(promptPermissionCB, ( remotemanagementpolicy.getString("PROMPT_USER_FOR_RV_PERMISSION")));      
      Loc.setText(giveAudibleSignalCB, ( remotemanagementpolicy.getString("GIVE_USER_AUDIBLE_SIGNAL_RV")));      
      checkBoxPanel.add(promptPermissionCB);
      checkBoxPanel.add(giveAudibleSignalCB);
      
      panel.add(checkBoxPanel, "North");
      panel.add(horizontalStrut, BorderLayout.WEST);

      Container container = new JPanel(new BorderLayout(5, 5));
      // Audible row: spacer, "every" label, spinner and seconds label, left-aligned with no
      // vertical gap.
      Container audibleRowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
      everyLabel = new JLabel();
      Loc.setText(everyLabel, audibleSignalMinutes, remotemanagementpolicy.getString("EVERY_STRING"));
      // Just a little extra space
      audibleRowPanel.add(new JLabel()
         {
            // Fixed 20x5 label used as a spacer, so the spinner row sits further right than its
            // checkbox.
            public Dimension getPreferredSize()
            {
               return new Dimension(20, 5);
            }

            public Dimension getMaximumSize()
            {
               return new Dimension(20, 5);
            }
         });
      audibleRowPanel.add(everyLabel);
      audibleRowPanel.add(audibleSignalMinutes);
      secondsLabel1 = new JLabel(( remotemanagementpolicy.getString("SECONDS_STRING")));
      audibleRowPanel.add(secondsLabel1);

      Loc.setText(giveVisibleSignalCB, ( remotemanagementpolicy.getString("GIVE_USER_VISIBLE_SIGNAL_RV")));

      Container visibleRowPanel = new JPanel(new FlowLayout(
            FlowLayout.LEFT, 5, 0));
      displayNameLabel = new JLabel();
      Loc.setText(displayNameLabel, visibleSignalMinutes, remotemanagementpolicy.getString("DISPLAY_NAME_OF_INITIATOR"));
      
      // Just a little extra space
      visibleRowPanel.add(new JLabel()
         {
            public Dimension getPreferredSize()
            {
               return new Dimension(20, 5);
            }

            public Dimension getMaximumSize()
            {
               return new Dimension(20, 5);
            }
         });
      visibleRowPanel.add(displayNameLabel);
      visibleRowPanel.add(visibleSignalMinutes);
      secondsLabel2 = new JLabel(( remotemanagementpolicy.getString("SECONDS_STRING")));
      visibleRowPanel.add(secondsLabel2);
      // Top to bottom, this container gives the audible row, the visible checkbox and the visible
      // row, all placed below the prompt and audible checkboxes.
      container.add(audibleRowPanel, "North");
      container.add(giveVisibleSignalCB, "Center");
      container.add(visibleRowPanel, "South");

      Container panel2 = new JPanel(new BorderLayout(5, 0));
      panel2.add(panel, "North");
      panel2.add(container, "Center");

      Container panel3 = new JPanel(new BorderLayout(5, 5));
      // The 20-pixel strut on the west side indents every control that depends on the enable
      // checkbox.
      panel3.add(horizontalStrut, BorderLayout.WEST);
      panel3.add(panel2, "Center");
      rcPanel.add(panel3, "Center");
      add(rcPanel, "North");

      // register the listeners
      enableRVCB.addActionListener(this);
      // Listeners, including the one just added to enableRVCB, are attached only after the
      // controls hold their loaded values, so loading never reaches actionPerformed or
      // integerSpinnerChanged.
      promptPermissionCB.addActionListener(this);
      giveAudibleSignalCB.addActionListener(this);
      audibleSignalMinutes.addIntegerSpinnerListener(this);
      giveVisibleSignalCB.addActionListener(this);
      visibleSignalMinutes.addIntegerSpinnerListener(this);

      // Every label now exists, so the initial enabled states can be set; with the enable box
      // cleared, for example, every other control starts greyed out.
      updateButtonStates();
   }
    
   /**
    * Reacts only to the four checkboxes: enabled states are refreshed first, then dispatch()
    * reports the edit.
    */
   public void actionPerformed(ActionEvent evt)
   {
      Object src = evt.getSource();
      if ( (src instanceof JCheckBox) && ((src == enableRVCB) || (src == promptPermissionCB) || (src == giveAudibleSignalCB) || (src == giveVisibleSignalCB) ) )
      {
         updateButtonStates();
         
         dispatch();
      }
   }

   /**
    * Spinner counterpart of actionPerformed: a change from either interval spinner refreshes the
    * enabled states and reports the edit through dispatch().
    */
   public void integerSpinnerChanged(IntegerSpinnerEvent evt)
   {
      Object src = ((EventObject) evt).getSource();
      if ( (src instanceof IntegerSpinner) && ((src == audibleSignalMinutes) || (src == visibleSignalMinutes)) )
      {
         updateButtonStates();
         
         dispatch();
      }
   }
    
   /**
    * Enabling follows the checkbox tree. With the master box cleared, all nine dependent controls
    * are disabled; otherwise the three checkboxes are enabled and each signal row follows its own
    * box. Example: master on, audible off and visible on leave the audible label, spinner and
    * seconds label disabled and the visible row enabled.
    */
   private void updateButtonStates()
   {
      if (!enableRVCB.isSelected())
      {
         promptPermissionCB.setEnabled(false);
         giveAudibleSignalCB.setEnabled(false);
         everyLabel.setEnabled(false);
         audibleSignalMinutes.setEnabled(false);
         secondsLabel1.setEnabled(false);
         giveVisibleSignalCB.setEnabled(false);
         displayNameLabel.setEnabled(false);
         visibleSignalMinutes.setEnabled(false);
         secondsLabel2.setEnabled(false);
      } // end of if
      else 
      {
         promptPermissionCB.setEnabled(true);
         giveAudibleSignalCB.setEnabled(true);		
         giveVisibleSignalCB.setEnabled(true);

         if (!giveAudibleSignalCB.isSelected())
         {	            	
            everyLabel.setEnabled(false);
            audibleSignalMinutes.setEnabled(false);
            secondsLabel1.setEnabled(false);
         } // end of if
         else 
         {
            everyLabel.setEnabled(true);
            audibleSignalMinutes.setEnabled(true);
            secondsLabel1.setEnabled(true);
         } // end of else					

         if (!giveVisibleSignalCB.isSelected())
         {
            displayNameLabel.setEnabled(false);
            visibleSignalMinutes.setEnabled(false);
            secondsLabel2.setEnabled(false);
         } // end of if
         else
         {
            displayNameLabel.setEnabled(true);
            visibleSignalMinutes.setEnabled(true);
            secondsLabel2.setEnabled(true);
         } // end of else					            	
      } // end of else
   }

   /**
    * Writes all six control values into rcSettings whether or not the controls are enabled, so
    * values under an unchecked box are still stored.
    */
   public void saveData() 
   {
      rcSettings.setRVEnabled(enableRVCB.isSelected());

      rcSettings.setRVPrompt(promptPermissionCB.isSelected());

      rcSettings.setRVVisibleSignal(giveVisibleSignalCB.isSelected());

      rcSettings.setRVAudibleSignal(giveAudibleSignalCB.isSelected());

      rcSettings.setRVAudibleSeconds(audibleSignalMinutes.getIntValue());

      rcSettings.setRVVisibleSeconds(visibleSignalMinutes.getIntValue());
   }

   /**
    * Cascades only along checked boxes: the master box always follows state, and a child control
    * is changed only when every box above it is checked. Example: setEnabled(false) with master on
    * and visible off disables the master, prompt and both signal boxes, disables the audible row
    * if its box is checked, and leaves the visible row as it was.
    */
   public void setEnabled(boolean state)
   {
      enableRVCB.setEnabled(state);

      // Only enable the controls if the enableRVCB checkbox is checked.
      if (enableRVCB.isSelected())
      {
         promptPermissionCB.setEnabled(state);
         giveAudibleSignalCB.setEnabled(state);		
         if (giveAudibleSignalCB.isSelected())
         {
            audibleSignalMinutes.setEnabled(state);
            everyLabel.setEnabled(state);
            secondsLabel1.setEnabled(state);
         } // end of if
         giveVisibleSignalCB.setEnabled(state);
         if (giveVisibleSignalCB.isSelected())
         {
            visibleSignalMinutes.setEnabled(state);
            displayNameLabel.setEnabled(state);
            secondsLabel2.setEnabled(state);
         } // end of if
      }
      // end of if
   }

}
