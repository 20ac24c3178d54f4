/*
 * Shows two check boxes: one to enable file transfer and one to prompt the user first, with the
 * prompt box indented beneath it and usable only while file transfer is checked. The settings
 * object is read at construction and by the public setRCSetting, and written back by saveData,
 * which skips Win31 policies. A click on either box refreshes the enabled state and calls the
 * inherited dispatch().
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class RCSettingFileTransferPanel extends EventPanel implements ActionListener
{
   private JCheckBox enableFileTransferCB;
   private JCheckBox promptUserCB;
   private RemoteControlPolicySettings rcSettings;
   
   public RCSettingFileTransferPanel(RemoteControlPolicySettings settings)
   {
      rcSettings = settings;
      initControls();
      // true defers updateButtonStates until layoutControls has added the listeners, where it is
      // called at the end.
      setRCSetting(rcSettings, true);
      layoutControls();
   }
   
   private void initControls()
   {
      enableFileTransferCB = new JCheckBox();
      promptUserCB = new JCheckBox();
   }
   
   /**
    * Swaps in a new settings object and reloads both boxes, also updating the enabled state
    * because the controls now exist.
    */
   public void setRCSetting(RemoteControlPolicySettings settings)
   {
      rcSettings = settings;
      setRCSetting(rcSettings, false);
   }
   
   private void setRCSetting(RemoteControlPolicySettings settings, boolean initial)
   {
      enableFileTransferCB.setSelected(settings.getFTEnabled());
      promptUserCB.setSelected(settings.getFTPrompt());
      if (!initial)
         updateButtonStates();
   }
   
   private void layoutControls()
   {
      setLayout(new BorderLayout(5,5));
      Container ControlledContainer1 = new JPanel(new BorderLayout(0,5));

      Loc.setText(enableFileTransferCB, remotemanagementpolicy.getString("ENABLE_FILE_TRANSFER"));
      
      ControlledContainer1.add(enableFileTransferCB, BorderLayout.NORTH);

      Component indentComponent = Box.createHorizontalStrut(20);
      Container ControlledContainer2 = new JPanel(new BorderLayout(0,0));
      ControlledContainer2.add(indentComponent, BorderLayout.WEST);      
      
      Loc.setText(promptUserCB, remotemanagementpolicy.getString("PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION"));
      
      ControlledContainer2.add(promptUserCB, BorderLayout.CENTER);
      ControlledContainer1.add(ControlledContainer2, BorderLayout.SOUTH);
      add(ControlledContainer1, BorderLayout.NORTH);
      enableFileTransferCB.addActionListener(this);
      promptUserCB.addActionListener(this);

      updateButtonStates();
   }
   
    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();
        if (source instanceof JCheckBox)
        {
            // Only this panel's two check boxes lead to an update and a dispatch; any other source
            // is ignored.
            if (source == enableFileTransferCB || source == promptUserCB)
            {
                updateButtonStates();
                dispatch();
            }
        }
    }
    
    /**
     * The prompt box follows the enable box's enabled flag, so a panel disabled through
     * setEnabled(false) keeps it disabled after a reload.
     */
    public void updateButtonStates()
    {
        if (!enableFileTransferCB.isSelected())
        {
            promptUserCB.setEnabled(false);
        }
        else 
        {
            promptUserCB.setEnabled(enableFileTransferCB.isEnabled());
        }
    }
     
    public void saveData()
    {
       // A Win31 policy gets no file transfer values written, so its stored values are left
       // unchanged.
       if (!rcSettings.isWin31Policy())
       {
          rcSettings.setFTEnabled(enableFileTransferCB.isSelected());
          rcSettings.setFTPrompt(promptUserCB.isSelected());
       }
    }
    
    /**
     * The prompt box is touched only while file transfer is checked; otherwise it stays disabled,
     * as updateButtonStates left it.
     */
    public void setEnabled(boolean enabled)
    {
       enableFileTransferCB.setEnabled(enabled);
       
       if (enableFileTransferCB.isSelected())
       {
          promptUserCB.setEnabled(enabled);
       }
    }
}
