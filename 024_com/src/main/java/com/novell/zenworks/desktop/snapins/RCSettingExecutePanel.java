/*
 * Shows two check boxes: one to enable remote execute and one to prompt the user, with the prompt
 * box indented and usable only while the enable box is checked. Values are loaded from a
 * RemoteControlPolicySettings at construction or through the public setRCSetting. saveData writes
 * them back unless the policy is a Win31 one. Each click updates the enabled state and then calls
 * the inherited dispatch().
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

public class RCSettingExecutePanel extends EventPanel implements ActionListener
{
   private JCheckBox enableExecuteCB;
   private JCheckBox promptUserCB;
   private RemoteControlPolicySettings rcSettings;
   
   public RCSettingExecutePanel(RemoteControlPolicySettings settings)
   {
      rcSettings = settings;
      initControls();
      // Passes true so the enabled state is not set yet; layoutControls does that after adding the
      // listeners.
      setRCSetting(rcSettings, true);
      layoutControls();
   }
   
   private void initControls()
   {
      enableExecuteCB = new JCheckBox();
      promptUserCB = new JCheckBox();

   }
   
   /**
    * Replaces the held settings object and reloads both check boxes, and this time refreshes the
    * enabled state, since the controls already exist.
    */
   public void setRCSetting(RemoteControlPolicySettings settings)
   {
      rcSettings = settings;
      setRCSetting(rcSettings, false);
   }
   
   private void setRCSetting(RemoteControlPolicySettings settings, boolean initial)
   {
      enableExecuteCB.setSelected(settings.getREEnabled());
      promptUserCB.setSelected(settings.getREPrompt());
      if (!initial)
         updateButtonStates();
   }
   
   private void layoutControls()
   {
      setLayout(new BorderLayout(5,5));
      Container ControlledContainer1 = new JPanel(new BorderLayout(0,5));
       
      Loc.setText(enableExecuteCB, remotemanagementpolicy.getString("ENABLE_REMOTE_EXECUTE"));
      
      ControlledContainer1.add(enableExecuteCB, BorderLayout.NORTH);

      Component indentComponent = Box.createHorizontalStrut(20);
      
      Container ControlledContainer2 = new JPanel(new BorderLayout(0,0));
            
      ControlledContainer2.add(indentComponent, BorderLayout.WEST);      

      Loc.setText(promptUserCB, remotemanagementpolicy.getString("PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION"));
      
      ControlledContainer2.add(promptUserCB, BorderLayout.CENTER);
      
      ControlledContainer1.add(ControlledContainer2, BorderLayout.SOUTH);
      add(ControlledContainer1, BorderLayout.NORTH);
      enableExecuteCB.addActionListener(this);
      promptUserCB.addActionListener(this);

      updateButtonStates();
   }
   
    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();
        if (source instanceof JCheckBox)
        {
            if (source == enableExecuteCB || source == promptUserCB)
            {
                updateButtonStates();
                dispatch();
            }
        }
    }
    
    /**
     * The prompt box copies the enable box's enabled flag rather than plain true, so after
     * setEnabled(false) a reload through setRCSetting does not enable it again.
     */
    public void updateButtonStates()
    {
        if (!enableExecuteCB.isSelected())
        {
            promptUserCB.setEnabled(false);
        }
        else 
        {
            promptUserCB.setEnabled(enableExecuteCB.isEnabled());
        }
    }
     
    public void saveData()
    {
       // For a Win31 policy nothing is written back, so the stored execute values stay as they
       // were.
       if (!rcSettings.isWin31Policy())
       {
          rcSettings.setREEnabled(enableExecuteCB.isSelected());
          rcSettings.setREPrompt(promptUserCB.isSelected());
       }
    }
   
    /**
     * With the enable box cleared, the prompt box is left disabled, as updateButtonStates set it,
     * whatever the flag is.
     */
    public void setEnabled(boolean enabled)
    {
       enableExecuteCB.setEnabled(enabled);
       
       if (enableExecuteCB.isSelected())
       {
          promptUserCB.setEnabled(enabled);
       }
    }

}
