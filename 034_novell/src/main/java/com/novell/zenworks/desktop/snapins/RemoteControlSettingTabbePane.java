/*
 * Groups the remote control policy editors into one tabbed panel. Every tab panel is built from
 * the same RemoteControlPolicySettings instance. The file transfer tab is created and shown only
 * when the policy is not a Win31 policy. Each tab reports edits through panelModified, which
 * passes them on with dispatch(). saveData() asks each existing tab to write into the shared
 * settings and returns that object.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zenworks.common.ui.EventPanel;

import java.awt.BorderLayout;

import javax.swing.JTabbedPane;

public class RemoteControlSettingTabbePane extends EventPanel implements PanelModifyListener
{
	private RCSettingGeneralPanel generalPanel;
	private RCSettingControlPanel controlPanel;
	private RCSettingViewPanel viewPanel;
	private RCSettingFileTransferPanel fileTransferPanel;
	private RCSettingExecutePanel executePanel;
	private RemoteControlPolicySettings rcSettings;
	private JTabbedPane mainPane;

	/**
	 * With no settings given, a new RemoteControlPolicySettings is created, so the tabs start from
	 * its values.
	 */
	public RemoteControlSettingTabbePane()
	{
		super();
		this.rcSettings = new RemoteControlPolicySettings();
		layoutControls();
	}

	public RemoteControlSettingTabbePane(RemoteControlPolicySettings rcSettings)
	{
		super();
		this.rcSettings = rcSettings;
		layoutControls();
	}

	public boolean isShowingControlPanel()
	{
		return this.controlPanel.isShowing();
	}

	public boolean isShowingExecutePanel()
	{
		return this.executePanel.isShowing();
	}

	/**
	 * The null check is needed because this panel is created only for non-Win31 policies.
	 */
	public boolean isShowingFileTransferPanel()
	{
		return this.fileTransferPanel != null && this.fileTransferPanel.isShowing();
	}

	public boolean isShowingGeneralPanel()
	{
		return this.generalPanel.isShowing();
	}

	/**
	 * Reports the policy's user-policy flag; it does not check whether any panel is visible.
	 */
	public boolean isShowingUserPanel()
	{
		return this.rcSettings.isUserPolicy();
	}

	public boolean isShowingViewPanel()
	{
		return this.viewPanel.isShowing();
	}

	/**
	 * All tabs receive the same settings object, so each tab's saveData() writes into one shared
	 * instance.
	 */
	private void layoutControls()
	{
		generalPanel = new RCSettingGeneralPanel(rcSettings);
		controlPanel = new RCSettingControlPanel(rcSettings);
		viewPanel = new RCSettingViewPanel(rcSettings);

		if (rcSettings.isWin31Policy() != true)
			fileTransferPanel = new RCSettingFileTransferPanel(rcSettings);

		executePanel = new RCSettingExecutePanel(rcSettings);
		generalPanel.addPanelModifyListener(this);
		controlPanel.addPanelModifyListener(this);
		viewPanel.addPanelModifyListener(this);
		if (rcSettings == null || rcSettings.isWin31Policy() == false)
			fileTransferPanel.addPanelModifyListener(this);
		executePanel.addPanelModifyListener(this);
		this.setLayout(new BorderLayout(0, 0));

		mainPane = new JTabbedPane();
		mainPane.addTab(remotemanagementpolicy.getString("RC_SETTING_GENERAL_TAB_TITLE"), generalPanel);
		mainPane.addTab(remotemanagementpolicy.getString("RC_SETTING_CONTROL_TAB_TITLE"), controlPanel);
		mainPane.addTab(remotemanagementpolicy.getString("RC_SETTING_VIEW_TAB_TITLE"), viewPanel);
		// Tab order is general, control, view, optional file transfer, then remote execute.
		if (rcSettings.isWin31Policy() != true)
			mainPane.addTab(remotemanagementpolicy.getString("RC_SETTING_FILE_TRANSFER_TAB_TITLE"),
					fileTransferPanel);
		mainPane.addTab(remotemanagementpolicy.getString("RC_SETTING_REMOTE_EXECUTE_TAB_TITLE"), executePanel);
		this.add(mainPane, BorderLayout.CENTER);
	}

	/**
	 * Any edit in a known child panel is passed up as this panel's own modification event.
	 */
	public void panelModified(PanelModifyEvent evt)
	{
		Object sources = evt.getSource();
		if (sources instanceof EventPanel)
		{
			if (sources == generalPanel || sources == controlPanel || sources == viewPanel
					|| sources == fileTransferPanel || sources == executePanel)
			{
				dispatch();
			}
		}
	}

	/**
	 * Each existing tab copies its widget state into the shared rcSettings, which is then returned
	 * to the caller to be stored.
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

	public void setEnabled(boolean value)
	{
		if (generalPanel != null)
			generalPanel.setEnabled(value);
		if (controlPanel != null)
			controlPanel.setEnabled(value);
		if (viewPanel != null)
			viewPanel.setEnabled(value);
		if (fileTransferPanel != null)
			fileTransferPanel.setEnabled(value);
		if (executePanel != null)
			executePanel.setEnabled(value);
	}

}
