/*
 * Builds a Swing panel for the remote control options of a RemoteControlPolicySettings, using
 * check boxes and two integer spinners. The constructor loads the stored values into the controls,
 * and while the user edits, the dependent controls are enabled or disabled. The values are written
 * back only when saveData is called. Every check box or spinner change runs updateButtonStates and
 * then the inherited dispatch(). The constructor must run initControls, setRCSettings and
 * layoutControls in that order, because the four labels are only created during layout.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.widgets.NVerticalFlowLayout;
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

public class RCSettingControlPanel extends EventPanel implements ActionListener, IntegerSpinnerListener
{
   private JCheckBox enableRCCB;
   private JCheckBox promptPermissionCB;
   private JCheckBox giveAudibleSignalCB;
   private JCheckBox hostblankCB;
   private JCheckBox lockKBMouseCB;
   private IntegerSpinner audibleSignalMinutes;
   private JCheckBox giveVisibleSignalCB;
   private IntegerSpinner visibleSignalMinutes;
   /**
    * everyLabel, secondsLabel1, displayNameLabel and secondsLabel2 are created in layoutControls,
    * not initControls, so they are null until layout has run.
    */
   private JLabel everyLabel;
   private JLabel secondsLabel1;
   private JLabel displayNameLabel;
   private JLabel secondsLabel2;
   /**
    * This is the same object passed to the constructor, so saveData changes the caller's settings
    * directly; layoutControls also reads it to decide on the Win31 layout.
    */
   private RemoteControlPolicySettings rcSettings;
   
   public RCSettingControlPanel(RemoteControlPolicySettings settings)
   {
      rcSettings = settings;
      initControls();
      // Passing true skips updateButtonStates here, which would otherwise touch the labels that do
      // not exist yet; layoutControls makes that call itself once they are built.
      setRCSettings(rcSettings, true);
      layoutControls();
   }
   
   private void initControls()
   {
      enableRCCB = new JCheckBox();
      promptPermissionCB = new JCheckBox();
      giveAudibleSignalCB = new JCheckBox();
      // These starting values are overwritten straight away by setRCSettings with the stored
      // intervals.
      audibleSignalMinutes = new IntegerSpinner(30, 6, 1, 3600, 30);
      // The accessible name and description go on the spinner's text component; if that method is
      // missing or the component is not a JComponent, the error is caught and printed, and the
      // panel is still built without them.
      try
      {
         ((JComponent)audibleSignalMinutes.getTextComponent()).getAccessibleContext().setAccessibleName(remotemanagementpolicy.getString("AUDIBLE_SIGNAL_NAME"));
         ((JComponent)audibleSignalMinutes.getTextComponent()).getAccessibleContext().setAccessibleDescription(remotemanagementpolicy.getString("AUDIBLE_SIGNAL_DESCRIPTION"));
      }
      catch (NoSuchMethodError e)
      {
         System.out.println("Method getTextComponent() failed! Accessibilty context will not be available for audibleSignalMinutes.");
      }
      catch (ClassCastException e)      
      {
         System.out.println("JComponent Cast for audibleSignalMinutes failed! Accessibilty context will not be available for audibleSignalMinutes.");
      }
      giveVisibleSignalCB = new JCheckBox();
      visibleSignalMinutes = new IntegerSpinner(60, 6, 1, 3600, 60);
      try
      {
         ((JComponent)visibleSignalMinutes.getTextComponent()).getAccessibleContext().setAccessibleName(remotemanagementpolicy.getString("VISIBLE_SIGNAL_NAME"));
         ((JComponent)visibleSignalMinutes.getTextComponent()).getAccessibleContext().setAccessibleDescription(remotemanagementpolicy.getString("VISIBLE_SIGNAL_DESCRIPTION"));
      }
      catch (NoSuchMethodError e)
      {
         // Ignores as it is possible that this method is not available on the platform we are running
         System.out.println("Method getTextComponent() failed! Accessibilty context will not be available for visibleSignalMinutes.");
      }
      catch (ClassCastException e)
      {
         System.out.println("JComponent Cast for visibleSignalMinutes failed! Accessibilty context will not be available for visibleSignalMinutes.");
      }
      hostblankCB = new JCheckBox();
      Loc.setText(hostblankCB, remotemanagementpolicy.getString("HOST_BLANK"));
      // The literal text given here is replaced at once by the localized text set on the next
      // line.
      lockKBMouseCB = new JCheckBox("Lock keyboard and mouse while remote control");
      Loc.setText(lockKBMouseCB, remotemanagementpolicy.getString("LOCK_KB_MOUSE"));
   }
   
   /**
    * Copies each stored option into its matching control; each getter pairs with the setter that
    * saveData uses for the same control.
    */
   private void setRCSettings(RemoteControlPolicySettings settings, boolean initializing)
   {
      enableRCCB.setSelected(settings.getRCEnabled());
      promptPermissionCB.setSelected(settings.getRCPrompt());
      giveAudibleSignalCB.setSelected(settings.getRCAudibleSignal());
      audibleSignalMinutes.setIntValue(settings.getRCAudibleSeconds());
      giveVisibleSignalCB.setSelected(settings.getRCVisibleSignal());
      visibleSignalMinutes.setIntValue(settings.getRCVisibleSeconds());
      hostblankCB.setSelected(settings.getRCAllowUserToWatch());
      lockKBMouseCB.setSelected(settings.getRCLockKBAndMouse());
      if (!initializing)
         updateButtonStates();
   }
   
   private void layoutControls()
   {
      // Nesting: the enable check box sits at the top of ControlContainer1, with the indented
      // prompt and signal options below it, and the host-blank and lock options at the bottom.
      setLayout(new BorderLayout(5,5));
      
      Component indentComponent = Box.createHorizontalStrut(20);      
      Container ControlContainer1 = new JPanel(new BorderLayout(0,0));
      
      Loc.setText(enableRCCB, remotemanagementpolicy.getString("ENABLE_REMOTE_CONTROL"));
      
      ControlContainer1.add(enableRCCB, BorderLayout.NORTH);
      
      Container ControlContainer2 = new JPanel(new BorderLayout(5,5));
      // A one-column grid stacks the prompt and audible check boxes at equal height with a 5-pixel
      // gap.
      Container ControlContainer3 = new JPanel(new GridLayout(0,1,5,5));
      Loc.setText(promptPermissionCB, remotemanagementpolicy.getString("PROMPT_USER_FOR_RC_PERMISSION"));
      Loc.setText(giveAudibleSignalCB, remotemanagementpolicy.getString("GIVE_USER_AUDIBLE_SIGNAL"));
      ControlContainer3.add(promptPermissionCB);
      ControlContainer3.add(giveAudibleSignalCB);
      ControlContainer2.add(ControlContainer3, BorderLayout.NORTH);
      
      ControlContainer2.add(indentComponent, BorderLayout.WEST);

      Container ControlContainer4 = new JPanel(new BorderLayout(5,5));
      Container ControlContainer5 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
      everyLabel = new JLabel();
      Loc.setText(everyLabel, audibleSignalMinutes, remotemanagementpolicy.getString("EVERY_STRING"));
      
      // fixed-size spacer that indents the row
      ControlContainer5.add(new JLabel()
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
     
      // The audible row reads: spacer, everyLabel, spinner, seconds label; the visible row below
      // follows the same pattern.
      ControlContainer5.add(everyLabel);
      ControlContainer5.add(audibleSignalMinutes);
      secondsLabel1 = new JLabel(remotemanagementpolicy.getString("SECONDS_STRING"));
      ControlContainer5.add(secondsLabel1);
      
      Loc.setText(giveVisibleSignalCB, remotemanagementpolicy.getString("GIVE_USER_VISIBLE_SIGNAL")); 
      Container ControlContainer6 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
      displayNameLabel = new JLabel();
      Loc.setText(displayNameLabel, visibleSignalMinutes, remotemanagementpolicy.getString("DISPLAY_NAME_OF_INITIATOR"));
      
      ControlContainer6.add(new JLabel()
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

      ControlContainer6.add(displayNameLabel);
      ControlContainer6.add(visibleSignalMinutes);
      secondsLabel2 = new JLabel(remotemanagementpolicy.getString("SECONDS_STRING"));
      ControlContainer6.add(secondsLabel2);
      
      // The audible interval row sits above the visible check box and the visible interval row
      // sits below it, so each interval row appears next to the check box it depends on.
      ControlContainer4.add(ControlContainer5, BorderLayout.NORTH);
      ControlContainer4.add(giveVisibleSignalCB, BorderLayout.CENTER);
      ControlContainer4.add(ControlContainer6, BorderLayout.SOUTH);
      
      Container ControlContainer7 = new JPanel(new BorderLayout(5,0));
      ControlContainer7.add(ControlContainer2, BorderLayout.NORTH);
      ControlContainer7.add(ControlContainer4, BorderLayout.CENTER);      
      
      Container ControlContainer8 = new JPanel(new BorderLayout(5,5));
      ControlContainer8.add(indentComponent, BorderLayout.WEST);
      ControlContainer8.add(ControlContainer7, BorderLayout.CENTER);
      
      Container ControlContainer9 = new JPanel(new BorderLayout(0,1));
      Container ControlContainer10 = new JPanel(new NVerticalFlowLayout());
      ControlContainer10.add(hostblankCB);
      ControlContainer10.add(lockKBMouseCB);
      ControlContainer9.add(ControlContainer10, BorderLayout.CENTER);
      ControlContainer9.add(Box.createHorizontalStrut(20), BorderLayout.WEST);
      ControlContainer1.add(ControlContainer8, BorderLayout.CENTER);
      // For a Win31 policy the host-blank and lock options are not added to the panel, although
      // saveData still writes their check box states.
      if (!rcSettings.isWin31Policy())
      {
         ControlContainer1.add(ControlContainer9, BorderLayout.SOUTH);
      }
      add(ControlContainer1, BorderLayout.NORTH);
      
      ((NVerticalFlowLayout)ControlContainer10.getLayout()).setExternalPadTop(0);
      ((NVerticalFlowLayout)ControlContainer10.getLayout()).setExternalPadBottom(0);
      ((NVerticalFlowLayout)ControlContainer10.getLayout()).setVerticalGap(0);

      // Every control reports to one of this panel's two listener methods, and both of them end in
      // updateButtonStates and dispatch().
      enableRCCB.addActionListener(this);
      promptPermissionCB.addActionListener(this);
      giveAudibleSignalCB.addActionListener(this);
      audibleSignalMinutes.addIntegerSpinnerListener(this);
      giveVisibleSignalCB.addActionListener(this);
      visibleSignalMinutes.addIntegerSpinnerListener(this);
      hostblankCB.addActionListener(this);
      lockKBMouseCB.addActionListener(this);
      
      // Sets the first enabled states now that all labels exist, using the values loaded by
      // setRCSettings.
      updateButtonStates();
   }
   
   /**
    * Acts only on the six check boxes of this panel; an ActionEvent from any other source is
    * ignored and causes no dispatch.
    */
   public void actionPerformed(ActionEvent event)
   {
      System.out.println("contolpanel action performed");
      Object source = event.getSource();
      if (source instanceof JCheckBox)
      {
         if (source == enableRCCB || source == promptPermissionCB || source == giveAudibleSignalCB
            || source == giveVisibleSignalCB || source == hostblankCB || source == lockKBMouseCB)
         {
            updateButtonStates();
            System.out.println("contolpanel action performed inside if");
            dispatch();
         }
      }
   }
   
   /**
    * The spinner counterpart of actionPerformed: changes to either interval refresh the states and
    * dispatch, and other sources are ignored.
    */
   public void integerSpinnerChanged(IntegerSpinnerEvent evt)
   {
      Object source = evt.getSource();
      if (source instanceof IntegerSpinner)
      {
         if (source == audibleSignalMinutes || source == visibleSignalMinutes)
         {
            updateButtonStates();
            dispatch();
         }
      }
   }
   
   /**
    * Derives each control's enabled state from the current selections. Clearing enableRCCB
    * disables everything below it. Otherwise each interval row follows its signal check box, and
    * the lock option follows hostblankCB. For example, with enable on, audible off, visible on and
    * host-blank on: the audible row is greyed, the visible row is active, and the lock box is
    * checked and greyed.
    */
   private void updateButtonStates()
   {
      if (!enableRCCB.isSelected())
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
         hostblankCB.setEnabled(false);
         lockKBMouseCB.setEnabled(false);
      }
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
         }
         else
         {
            everyLabel.setEnabled(true);
            audibleSignalMinutes.setEnabled(true);
            secondsLabel1.setEnabled(true);             
         }
         if (!giveVisibleSignalCB.isSelected())
         {
            displayNameLabel.setEnabled(false);
            visibleSignalMinutes.setEnabled(false);
            secondsLabel2.setEnabled(false);
         }
         else
         {
            displayNameLabel.setEnabled(true);
            visibleSignalMinutes.setEnabled(true);
            secondsLabel2.setEnabled(true);
         }
         hostblankCB.setEnabled(true);
         lockKBMouseCB.setEnabled(true);
         // Host blanking forces the lock check box on and locks it; clearing hostblankCB later
         // enables it again but leaves it checked.
         if (hostblankCB.isSelected())
         {
            lockKBMouseCB.setSelected(true);
            lockKBMouseCB.setEnabled(false);
         }
      }
   }
   
   /**
    * Writes every control back into rcSettings in one pass; the spinner values are stored as the
    * seconds settings without change.
    */
   public void saveData()
   {
      rcSettings.setRCEnabled(enableRCCB.isSelected());
      rcSettings.setRCPrompt(promptPermissionCB.isSelected());
      rcSettings.setRCVisibleSignal(giveVisibleSignalCB.isSelected());
      rcSettings.setRCAudibleSignal(giveAudibleSignalCB.isSelected());
      rcSettings.setRCAudibleSeconds(audibleSignalMinutes.getIntValue());
      rcSettings.setRCVisibleSeconds(visibleSignalMinutes.getIntValue());
      rcSettings.setRCAllowUserToWatch(hostblankCB.isSelected());
      rcSettings.setRCLockKBAndMouse(lockKBMouseCB.isSelected());
   }
   
   /**
    * Applies the flag only to controls that updateButtonStates would allow. With enableRCCB
    * cleared, the other controls keep their disabled state. With enabled true, an unchecked signal
    * box leaves its interval row as it was. No super call is made, so the panel's own enabled flag
    * is not changed.
    */
   public void setEnabled(boolean enabled)
   {
      enableRCCB.setEnabled(enabled);
      
      if (enableRCCB.isSelected())
      {
         promptPermissionCB.setEnabled(enabled);
         giveAudibleSignalCB.setEnabled(enabled);
         
         if (giveAudibleSignalCB.isSelected())
         {
            audibleSignalMinutes.setEnabled(enabled);
            secondsLabel1.setEnabled(enabled);
            everyLabel.setEnabled(enabled);
         }
         
         giveVisibleSignalCB.setEnabled(enabled);
         
         if (giveVisibleSignalCB.isSelected())
         {
            visibleSignalMinutes.setEnabled(enabled);
            displayNameLabel.setEnabled(enabled);
            secondsLabel2.setEnabled(enabled);
         }
         hostblankCB.setEnabled(enabled);
         lockKBMouseCB.setEnabled(enabled);
         // Keeps the host-blank rule in force here too, so lockKBMouseCB stays checked and greyed
         // even when enabling.
         if (hostblankCB.isSelected())
         {
            lockKBMouseCB.setSelected(true);
            lockKBMouseCB.setEnabled(false);
         }
      }
   }
}
