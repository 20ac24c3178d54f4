/*
 * Panel with three checkboxes for session encryption, AIC and display of the agent icon, backed by
 * a RemoteControlPolicySettings object. The constructor creates the boxes, loads their state from
 * the settings and lays them out. A click on any box calls dispatch(), and saveData() copies the
 * three states back into the same settings object.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class RCSettingGeneralPanel extends EventPanel implements ActionListener{

	private JCheckBox enableSessionEncryptionCB, enableAICCB, displayAgentIconCB;
	private RemoteControlPolicySettings rcSettings;

	/**
	 * @param aRCSettings
	 */
	public RCSettingGeneralPanel(RemoteControlPolicySettings aRCSettings) {
		super();
		rcSettings = aRCSettings;
		
		initControls();
		// setRCSetting is public, so callers can reload the boxes later from the same settings
		// object.
		setRCSetting();
		layoutControls();
	}


	
	private void initControls() {
		enableSessionEncryptionCB = new JCheckBox();
		enableAICCB = new JCheckBox();
		displayAgentIconCB = new JCheckBox();	       
		
	}
	
	public void setRCSetting() {
		
		enableSessionEncryptionCB.setSelected(rcSettings.getSessionEncryptionEnabled());
		
		enableAICCB.setSelected(rcSettings.getAICEnabled());
		
		displayAgentIconCB.setSelected(rcSettings.getDisplayAgent());
	}	
	
	private void layoutControls() {
		setLayout(new BorderLayout(5,10));

		JPanel nPanel = new JPanel(new BorderLayout(0,10));
		JPanel cbPanel = new JPanel(new GridLayout(0,1,5,5));
		
		Loc.setText(enableSessionEncryptionCB, remotemanagementpolicy.getString("ENABLE_SESSION_ENCRYPTION"));
		Loc.setText(enableAICCB, remotemanagementpolicy.getString("ENABLE_AIC"));
		Loc.setText(displayAgentIconCB, remotemanagementpolicy.getString("ENABLE_DISPLAY_RC_ICON"));

		cbPanel.add(enableSessionEncryptionCB);
		cbPanel.add(enableAICCB);
		cbPanel.add(displayAgentIconCB);
		
		nPanel.add(cbPanel, BorderLayout.CENTER);
		// Listeners are attached after setRCSetting has loaded the values.
		enableSessionEncryptionCB.addActionListener(this);
		enableAICCB.addActionListener(this);
		displayAgentIconCB.addActionListener(this);
		add(nPanel,BorderLayout.NORTH) ;		
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent ev) { 
		// Only this panel's own three checkboxes lead to dispatch().
		Object source = ev.getSource();
        if ((source instanceof JCheckBox) && 
        		(source == displayAgentIconCB ||
                 source == enableSessionEncryptionCB ||
                 source == enableAICCB)
            ) {
        	dispatch();
        } 
	}
	
	/**
	 * The settings object changes only here, not on each click.
	 */
	public void saveData() {
		rcSettings.setSessionEncryptionEnabled(enableSessionEncryptionCB.isSelected());
		
		rcSettings.setAICEnabled(enableAICCB.isSelected());

		rcSettings.setDisplayAgent(displayAgentIconCB.isSelected());
		
	}

	
	
	/**
	 * @param enabled
	 */
	public void setEnabled(boolean enabled){
		// The null checks let this run safely before initControls has created the checkboxes.
		if (enableSessionEncryptionCB != null)
			enableSessionEncryptionCB.setEnabled(enabled);

		if (enableAICCB != null)
			enableAICCB.setEnabled(enabled);
		
		if (displayAgentIconCB != null)
			displayAgentIconCB.setEnabled(enabled);
		
	}

}
