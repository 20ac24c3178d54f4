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

/**
 * Panel for configuring Network Address Translation (NAT) for Remote Control.
 * It contains the 'Enable Network Address Translation(NAT)' and 'Prompt user for NAT permission'
 * check-boxes; the prompt check-box is only available while NAT is enabled.
 * 
 * @see javax.swing.JCheckBox
 *
 */
public class RCSettingNATPanel extends EventPanel
                               implements ActionListener {
	private JCheckBox enableNATCB;
	private JCheckBox promptUserCB;
	private RemoteControlPolicySettings rcSettings;

	/**
	 * Creates RCSettingNATPanel initialized with the Remote Control settings and the 
	 * option to enable or disable Network Address Translation. 
	 * 
	 * @param rcSettings Sets the values for the Remote Control Settings.
	 *  
	 */	
	public RCSettingNATPanel( RemoteControlPolicySettings rcSettings )
	{
		// Save the RemoteControlSettings object locally
		this.rcSettings = rcSettings;

		// Initialize controls
		initControls();

		// Set the values for each control
		setRCSetting( this.rcSettings, true );

		// Layout the dialog
		layoutControls();
	}

	private void initControls()
	{
		enableNATCB   = new JCheckBox();
		promptUserCB  = new JCheckBox();
	}

	/**
	 * Sets RCSettings into the RCSettingNATPanel, by reading the data directly
	 * from the remote control settings object.
	 * 
	 * @param rcSettings Sets the values for the Remote Control Settings.
	 */
	public void setRCSetting( RemoteControlPolicySettings rcSettings )
	{
		// Replaces the stored settings, so later saveData calls write into the new object.
		this.rcSettings = rcSettings;
		setRCSetting(rcSettings, false);
	}

	/**
	 * initialSetup skips updateButtonStates during construction, because layoutControls calls it
	 * once the controls are laid out. Later calls refresh the prompt's state right away.
	 */
	private void setRCSetting(RemoteControlPolicySettings rcSettings, boolean initialSetup)
	{
			enableNATCB.setSelected( rcSettings.getNATEnabled() );

			promptUserCB.setSelected( rcSettings.getNATPrompt() );

			if (initialSetup == false) updateButtonStates();
	}

	/**
	 * This method configures the layout on the panel, adds the various components to it and 
	 * register event listener.
	 */
	private void layoutControls()
	{
		Container mainPanel;
		Component strut;
		Container promptPanel;
		
		this.setLayout( new BorderLayout( 5, 5 ) );

		mainPanel = new JPanel( new BorderLayout( 0, 5 ) );

		Loc.setText( enableNATCB, remotemanagementpolicy.getString( "ENABLE_NAT" ) );
		mainPanel.add( enableNATCB, BorderLayout.NORTH );
	
		strut = Box.createHorizontalStrut(20);

		promptPanel = new JPanel( new BorderLayout( 0, 0 ) );  

		promptPanel.add( strut, BorderLayout.WEST );  

		Loc.setText( promptUserCB, remotemanagementpolicy.getString( "PROMPT_USER_FOR_NAT_PERMISSION" ) );
		promptPanel.add( promptUserCB, BorderLayout.CENTER );
		
		mainPanel.add( promptPanel, BorderLayout.SOUTH );

		this.add( mainPanel, BorderLayout.NORTH );

		// Register listeners
		enableNATCB.addActionListener( this );
		promptUserCB.addActionListener( this );
		// Completes the state update deferred by the constructor, so the prompt matches the loaded
		// NAT value.
		updateButtonStates();
	}

	/**
	 * Method to handle the action events on the check options.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		if ( (source instanceof JCheckBox) &&
				( (source == enableNATCB) || (source == promptUserCB) ) ) 
		{
			updateButtonStates();
			dispatch();
		}
	}

	/**
	 * Enables the prompt check box only while the NAT check box is selected.
	 */
	public void updateButtonStates()
	{ 
		if (!enableNATCB.isSelected() )
		{
			// Only the enabled state changes. The prompt keeps its selection, and saveData still
			// stores it.
			promptUserCB.setEnabled( false );
		}
		else
		{
			promptUserCB.setEnabled(enableNATCB.isEnabled());
		}
	}

	/**
	 * Saves the values of the controls into the settings. 
	 */
	public void saveData()
	{
		// For a Win31 policy nothing is written back to the settings.
		if ( rcSettings.isWin31Policy() == false)
		{
			rcSettings.setNATEnabled( enableNATCB.isSelected() );
			rcSettings.setNATPrompt( promptUserCB.isSelected() );
		}                      
	}

	/**
	 * Method to enable/disable the panel.
	 */
	public void setEnabled( boolean enabled )
	{
		enableNATCB.setEnabled( enabled );

		// As in updateButtonStates, the prompt follows the panel state only while NAT is selected;
		// otherwise it stays disabled.
		if ( enableNATCB.isSelected() )
			promptUserCB.setEnabled( enabled );
	}

}
