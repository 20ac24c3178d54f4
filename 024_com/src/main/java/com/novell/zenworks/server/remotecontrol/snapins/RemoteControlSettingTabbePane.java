/*
 * Shows one RemoteControlPolicySettings in three tabs, general, control and view, each a panel
 * constructed on the same settings object. Edits reported by any of the three panels are passed on
 * through this panel's own dispatch, so a listener on the tab pane hears about changes in any tab.
 * saveData asks each panel to save in turn and returns the shared settings object.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zenworks.common.ui.EventPanel;

import java.awt.BorderLayout;

import javax.swing.JTabbedPane;

public class RemoteControlSettingTabbePane extends EventPanel
    implements PanelModifyListener 
{
  private RemoteControlPolicySettings rcSettings;
  private RCSettingGeneralPanel generalPanel;
  private RCSettingControlPanel controlPanel;
  private RCSettingViewPanel viewPanel;
  private JTabbedPane mainPane;
  
  public RemoteControlSettingTabbePane(RemoteControlPolicySettings rcSettings)
  {
    this.rcSettings = rcSettings;
	  
    // layoutControls creates mainPane, so it has to run before the add below.
    layoutControls();
      
    this.setLayout(new BorderLayout());
    this.add(mainPane, BorderLayout.CENTER );
  }
  
  public RemoteControlSettingTabbePane() {
	// Starts from a fresh object that holds the init(0) defaults.
	rcSettings = new RemoteControlPolicySettings();
    layoutControls();
    this.setLayout(new BorderLayout());
    this.add(mainPane, BorderLayout.CENTER );
  }

/**
 * The panels save in the order general, control, view. The object returned is the same instance
 * handed to every panel, not a copy.
 */
public RemoteControlPolicySettings saveData()
  {
    if( generalPanel != null )
      generalPanel.saveData();
    if( controlPanel != null )
      controlPanel.saveData();
    if( viewPanel != null )
      viewPanel.saveData();

    return rcSettings;
  }

  private void layoutControls()
  {
	System.out.println("in layout controls of tabbe pane");
	generalPanel = new RCSettingGeneralPanel(rcSettings);
    controlPanel = new RCSettingControlPanel(rcSettings);
    viewPanel = new RCSettingViewPanel(rcSettings);
    generalPanel.addPanelModifyListener( this );
    controlPanel.addPanelModifyListener( this );
    viewPanel.addPanelModifyListener( this );

    mainPane = new JTabbedPane();
    mainPane.addTab(
      remotemanagementpolicy.getString("RC_SETTING_GENERAL_TAB_TITLE"),generalPanel);
    mainPane.addTab(
      remotemanagementpolicy.getString("RC_SETTING_CONTROL_TAB_TITLE"), controlPanel );
    mainPane.addTab(
      remotemanagementpolicy.getString("RC_SETTING_VIEW_TAB_TITLE"),viewPanel);
  }

  
  public void panelModified( PanelModifyEvent e )
  {
    Object src = e.getSource();

    if (src instanceof EventPanel)
    {
      // Only events from this pane's own three panels are forwarded; other EventPanel sources are
      // ignored.
      if( src == generalPanel || src == controlPanel ||
        src == viewPanel )
         dispatch();
    }
  }
  
  /**
   * The flag goes to the three panels only, and the tab pane's own enabled state is left as it
   * was.
   */
  public void setEnabled( boolean enabled )
  {
    if( generalPanel != null )
      generalPanel.setEnabled( enabled );
    if( controlPanel != null )
      controlPanel.setEnabled( enabled );
    if( viewPanel != null )
      viewPanel.setEnabled( enabled );
  }
  
  public boolean isShowingGeneralPanel()
  {
    // No null check is made, because both constructors create the panels before any call can reach
    // this.
    return generalPanel.isShowing();
  }

  public boolean isShowingControlPanel()
  {
    return controlPanel.isShowing();
  }

  public boolean isShowingViewPanel()
  {
    return viewPanel.isShowing();
  }
  
}
