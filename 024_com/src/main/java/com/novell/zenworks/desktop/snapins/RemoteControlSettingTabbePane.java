/*
 * Hosts the remote control policy editors as tabs, and every tab receives one shared
 * RemoteControlPolicySettings object. The file transfer tab is created and added only when the
 * settings are not a Win31 policy, so fileTransferPanel may stay null. Change reports from any tab
 * are passed up through dispatch(). saveData has each tab write into the shared object and returns
 * it, and setEnabled forwards to each tab that exists.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zenworks.common.ui.EventPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.EventObject;

import javax.swing.JTabbedPane;

public class RemoteControlSettingTabbePane extends EventPanel implements PanelModifyListener
{
   /**
    * Handed to every tab; all of them read from this one instance and save into it.
    */
   private RemoteControlPolicySettings rcSettings = null;

   private RCSettingGeneralPanel generalPanel;
   private RCSettingControlPanel controlPanel;
   private RCSettingViewPanel viewPanel;
   private RCSettingFileTransferPanel fileTransferPanel;
   private RCSettingExecutePanel executePanel;

   private JTabbedPane mainPane;

   public RemoteControlSettingTabbePane() 
   {
      // The no-argument form starts from a freshly constructed settings object.
      this.rcSettings = new RemoteControlPolicySettings();
      layoutControls();
   }
	
   public RemoteControlSettingTabbePane(RemoteControlPolicySettings rcSettings) 
   {
      this.rcSettings = rcSettings;
      layoutControls();
   }

   /**
    * Each existing tab writes its controls into the shared rcSettings; the null check covers the
    * file transfer tab, which Win31 policies never create.
    */
   public RemoteControlPolicySettings saveData() 
   {
      if (generalPanel != null) 
         generalPanel.saveData();

      if (controlPanel != null) 
         controlPanel.saveData();

      if (viewPanel != null) 
         viewPanel.saveData();

      if (fileTransferPanel != null) 
         fileTransferPanel.saveData();

      if (executePanel != null) 
         executePanel.saveData();

      return rcSettings;
   }

   private void layoutControls()
   {
      // Tabs are built before any listener is attached and before the tabbed pane is assembled.
      generalPanel = new RCSettingGeneralPanel(rcSettings);
      controlPanel = new RCSettingControlPanel(rcSettings);
      viewPanel = new RCSettingViewPanel(rcSettings);
      if (!rcSettings.isWin31Policy())
         fileTransferPanel = new RCSettingFileTransferPanel(rcSettings);   
      executePanel = new RCSettingExecutePanel(rcSettings);

      ((EventPanel) generalPanel).addPanelModifyListener(this);
      ((EventPanel) controlPanel).addPanelModifyListener(this);
      viewPanel.addPanelModifyListener(this);
      // Uses the same Win31 test as the creation step above, so a listener is added only to a file
      // transfer panel that was actually built.
      if (rcSettings == null || !rcSettings.isWin31Policy()) 
         ((EventPanel) fileTransferPanel).addPanelModifyListener(this);
      ((EventPanel) executePanel).addPanelModifyListener(this);

      setLayout(new BorderLayout(0, 0));

      mainPane = new JTabbedPane();
      mainPane.addTab(remotemanagementpolicy.getString("RC_SETTING_GENERAL_TAB_TITLE"), generalPanel);
      mainPane.addTab(remotemanagementpolicy.getString("RC_SETTING_CONTROL_TAB_TITLE"), controlPanel);
      mainPane.addTab(remotemanagementpolicy.getString("RC_SETTING_VIEW_TAB_TITLE"), viewPanel);
      if (!rcSettings.isWin31Policy())
         mainPane.addTab(remotemanagementpolicy.getString("RC_SETTING_FILE_TRANSFER_TAB_TITLE"), fileTransferPanel);

      // The execute tab always comes last, after the optional file transfer tab.
      mainPane.addTab(remotemanagementpolicy.getString("RC_SETTING_REMOTE_EXECUTE_TAB_TITLE"), executePanel);
      ((Container) this).add(mainPane, BorderLayout.CENTER);
   }

   /**
    * Ignores events whose source is not one of this pane's own tabs, then reports the change again
    * through dispatch(); RemoteManagementPanel listens for it and marks its property book
    * modified.
    */
   public void panelModified(PanelModifyEvent evt) 
   {
      Object src = ((EventObject) evt).getSource();
      if ( !(src instanceof EventPanel) || ((src != generalPanel) && (src != controlPanel) && (src != viewPanel) && (src != fileTransferPanel) && (src != executePanel)) ) return;

      dispatch();
   }

   public void setEnabled(boolean state)
   {
      if (generalPanel != null) 
         generalPanel.setEnabled(state);

      if (controlPanel != null) 
         controlPanel.setEnabled(state);

      if (viewPanel != null) 
         viewPanel.setEnabled(state);

      if (fileTransferPanel != null) 
         fileTransferPanel.setEnabled(state);

      if (executePanel != null) 
         executePanel.setEnabled(state);
   }

   public boolean isShowingGeneralPanel()
   {
      return ((Component) generalPanel).isShowing();
   }

   public boolean isShowingControlPanel()
   {
      return ((Component) controlPanel).isShowing();
   }

   public boolean isShowingViewPanel()
   {
      return viewPanel.isShowing();
   }

   public boolean isShowingFileTransferPanel()
   {
      // Returns false, not an exception, when the file transfer tab was never created.
      return fileTransferPanel != null && ((Component) fileTransferPanel).isShowing();
   }

   public boolean isShowingExecutePanel()
   {
      return ((Component) executePanel).isShowing();
   }

   public boolean isShowingUserPanel()
   {
      // Answers from the settings object, not from the visibility of any component.
      return rcSettings.isUserPolicy();
   }
}
