/*
 * Edits a RemoteControlPolicySettings object through a panel of check boxes and two numeric
 * spinners. The constructor fills the widgets from the settings and then lays them out; saveData
 * later copies every widget value back into that same object, so the panel and its caller share
 * one settings instance. Any change to a check box or spinner refreshes which widgets are enabled
 * and then calls dispatch. updateButtonStates keeps the dependency rules: nothing below the enable
 * box is active while it is cleared, each spinner row follows its check box, and choosing host
 * blanking forces keyboard and mouse locking on.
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
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Acts as its own listener for all six check boxes and both spinners.
 */
public class RCSettingControlPanel extends EventPanel
	implements ActionListener, IntegerSpinnerListener
{
	private JCheckBox enableRCCB;
	private JCheckBox promptPermissionCB;
	private JCheckBox giveAudibleSignalCB;
	private JCheckBox hostblankCB;
	private JCheckBox lockKBMouseCB;

	private IntegerSpinner audibleSignalMinutes;
	private JCheckBox giveVisibleSignalCB;
	private IntegerSpinner visibleSignalMinutes;
	private JLabel everyLabel;
	private JLabel secondsLabel1;
	private JLabel displayNameLabel;
	private JLabel secondsLabel2;

	/**
	 * The settings being edited: read in the constructor, written by saveData, and asked during
	 * layout whether it is a Win31 policy.
	 */
	private RemoteControlPolicySettings rcSettings;

	/**
	 * The order matters: setRCSettings is passed first as true because the labels that
	 * updateButtonStates touches are only created in layoutControls, which runs next and ends with
	 * its own updateButtonStates call.
	 */
	public RCSettingControlPanel(RemoteControlPolicySettings rcSettings)
	{
		super();
		this.rcSettings = rcSettings;

		// init the widgets in the panel
		initControls();

		// populate initial values
		setRCSettings(this.rcSettings, true);

		// layout the components
		layoutControls();
	}
	

	/**
	 * Reacts only to the panel's own check boxes; enable states are recomputed before dispatch so
	 * they already match the new selection.
	 */
	public void actionPerformed(ActionEvent e)
	{
		System.out.println("contolpanel action performed");
		Object source = e.getSource();
		if(source instanceof JCheckBox &&
				(source == enableRCCB ||
					source == promptPermissionCB ||
					source == giveAudibleSignalCB ||
					source == giveVisibleSignalCB ||
					source == hostblankCB ||
					source == lockKBMouseCB)){
				updateButtonStates();
			System.out.println("contolpanel action performed inside if");
			dispatch();
		}
	}  

	private void initControls()
	{
		enableRCCB = new JCheckBox();
		promptPermissionCB = new JCheckBox();
		giveAudibleSignalCB = new JCheckBox();
		audibleSignalMinutes = new IntegerSpinner(30, 6, 1, 3600, 30);

		// If the spinner has no getTextComponent method or its text component is not a JComponent,
		// the accessible name is skipped and the panel is still built.
		try
		{
			 // set accessible name and description for the spinner's text field
			(((JComponent)audibleSignalMinutes.getTextComponent())).getAccessibleContext().setAccessibleName(remotemanagementpolicy.getString("AUDIBLE_SIGNAL_NAME"));
			(((JComponent)audibleSignalMinutes.getTextComponent())).getAccessibleContext().setAccessibleDescription(remotemanagementpolicy.getString("AUDIBLE_SIGNAL_DESCRIPTION"));
		}
		catch(java.lang.NoSuchMethodError nme)
		{
			System.out.println("Method getTextComponent() failed! Accessibilty context will not be available for audibleSignalMinutes.");
		}
		catch(java.lang.ClassCastException cce)
		{
			System.out.println("JComponent Cast for audibleSignalMinutes failed! Accessibilty context will not be available for audibleSignalMinutes.");
		}


		giveVisibleSignalCB = new JCheckBox();
		visibleSignalMinutes = new IntegerSpinner(60, 6, 1, 3600, 60);

		try
		{
			 // set accessible name and description for the spinner's text field
			(((JComponent)visibleSignalMinutes.getTextComponent())).getAccessibleContext().setAccessibleName(remotemanagementpolicy.getString("VISIBLE_SIGNAL_NAME"));
			(((JComponent)visibleSignalMinutes.getTextComponent())).getAccessibleContext().setAccessibleDescription(remotemanagementpolicy.getString("VISIBLE_SIGNAL_DESCRIPTION"));
		}
		catch(java.lang.NoSuchMethodError nme)
		{
			System.out.println("Method getTextComponent() failed! Accessibilty context will not be available for visibleSignalMinutes.");
		}
		catch(java.lang.ClassCastException cce)
		{
			System.out.println("JComponent Cast for visibleSignalMinutes failed! Accessibilty context will not be available for visibleSignalMinutes.");
		}
			

		hostblankCB = new JCheckBox();
		Loc.setText(hostblankCB, remotemanagementpolicy.getString("HOST_BLANK"));

		lockKBMouseCB = new JCheckBox("Lock keyboard and mouse while remote control");
		Loc.setText(lockKBMouseCB, remotemanagementpolicy.getString("LOCK_KB_MOUSE"));

	}

	/**
	 * Spinner changes go through the same refresh-then-dispatch sequence as check box clicks.
	 */
	public void integerSpinnerChanged(IntegerSpinnerEvent e)
	{
		Object source = e.getSource();
		if(source instanceof IntegerSpinner &&
				(source == audibleSignalMinutes ||
					source == visibleSignalMinutes))
		{
			updateButtonStates();
			dispatch();
		}
	}

	/**
	 * Nests the panels: the enable box on top, then an indented block with the prompt and audible
	 * options, the audible seconds row, the visible option and the visible seconds row, and last
	 * the blanking and locking boxes.
	 */
	private void layoutControls()
	{
		this.setLayout(new BorderLayout(5, 5));
		Component horizontalGap = Box.createHorizontalStrut(20);
		JPanel panel = new JPanel(new BorderLayout(0, 10));
		Loc.setText(enableRCCB, remotemanagementpolicy.getString("ENABLE_REMOTE_CONTROL"));
		panel.add(enableRCCB, BorderLayout.NORTH);
		JPanel panel2 = new JPanel(new BorderLayout(5, 5));
		JPanel panel3 = new JPanel(new GridLayout(0, 1, 5, 5));
		Loc.setText(promptPermissionCB, remotemanagementpolicy.getString("PROMPT_USER_FOR_RC_PERMISSION"));
		Loc.setText(giveAudibleSignalCB, remotemanagementpolicy.getString("GIVE_USER_AUDIBLE_SIGNAL"));
		panel3.add(promptPermissionCB);
		panel3.add(giveAudibleSignalCB);
		panel2.add(panel3, BorderLayout.NORTH);
		panel2.add(horizontalGap, BorderLayout.WEST);
		JPanel panel4 = new JPanel(new BorderLayout(5, 5));
		JPanel panel5 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		everyLabel = new JLabel();
		Loc.setText(everyLabel, audibleSignalMinutes, remotemanagementpolicy.getString("EVERY_STRING"));
		// A fixed 20 by 5 label placed before each seconds row to indent it under its check box.
		JLabel innerPanelLabel = new JLabel()
		{
			public Dimension getMaximumSize()
			{
				return new Dimension(20, 5);
			}
			
			public Dimension getPreferredSize()
			{
				return new Dimension(20, 5);
			}
		};
		panel5.add(innerPanelLabel);
		panel5.add(everyLabel);
		panel5.add(audibleSignalMinutes);
		secondsLabel1 = new JLabel(remotemanagementpolicy.getString("SECONDS_STRING"));
		panel5.add(secondsLabel1);
		Loc.setText(giveVisibleSignalCB, remotemanagementpolicy.getString("GIVE_USER_VISIBLE_SIGNAL"));
		JPanel panel6 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		displayNameLabel = new JLabel();
		Loc.setText(displayNameLabel, visibleSignalMinutes, remotemanagementpolicy.getString("DISPLAY_NAME_OF_INITIATOR"));
		JLabel innerPanel2Label = new JLabel()
		{
			public Dimension getMaximumSize()
			{
				return new Dimension(20, 5);
			}
			
			public Dimension getPreferredSize()
			{
				return new Dimension(20, 5);
			}
		};
		panel6.add(innerPanel2Label);
		panel6.add(displayNameLabel);
		panel6.add(visibleSignalMinutes);
		secondsLabel2 = new JLabel(remotemanagementpolicy.getString("SECONDS_STRING"));
		panel6.add(secondsLabel2);
		panel4.add(panel5, BorderLayout.NORTH);
		panel4.add(giveVisibleSignalCB, BorderLayout.CENTER);
		panel4.add(panel6, BorderLayout.SOUTH);
		JPanel panel7 = new JPanel(new BorderLayout(5, 0));
		panel7.add(panel2, BorderLayout.NORTH);
		panel7.add(panel4, BorderLayout.CENTER);
		JPanel bottompanel = new JPanel(new BorderLayout(5, 5));
		bottompanel.add(horizontalGap, BorderLayout.WEST);
		bottompanel.add(panel7, BorderLayout.CENTER);

		JPanel sub=new JPanel(new BorderLayout(0,5));
		JPanel inner=new JPanel(new NVerticalFlowLayout());
		inner.add(hostblankCB);
		inner.add(lockKBMouseCB);
		sub.add(inner,BorderLayout.CENTER);
		sub.add(Box.createHorizontalStrut(20),BorderLayout.WEST);

		panel.add(bottompanel, BorderLayout.CENTER);

		// Win31 policies leave the blanking and locking boxes out of the panel, though saveData
		// still writes their values.
		if(!(rcSettings.isWin31Policy())){
			panel.add(sub, BorderLayout.SOUTH);
		}
		
		this.add(panel, BorderLayout.NORTH);
		// Listeners are attached only here, after the constructor has loaded the initial values,
		// so loading them cannot trigger dispatch.
		enableRCCB.addActionListener(this);
		promptPermissionCB.addActionListener(this);
		giveAudibleSignalCB.addActionListener(this);
		audibleSignalMinutes.addIntegerSpinnerListener(this);
		giveVisibleSignalCB.addActionListener(this);
		visibleSignalMinutes.addIntegerSpinnerListener(this);
		hostblankCB.addActionListener(this);
		lockKBMouseCB.addActionListener(this);
		// First enable-state pass, now that every label it touches exists.
		updateButtonStates();
	}

	/**
	 * Copies every widget back into rcSettings; the spinner values are stored as the audible and
	 * visible seconds, and the blank-host box is stored through setRCAllowUserToWatch.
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
	 * Keeps the dependency rules while switching the panel on or off: the enable box always
	 * follows the argument, the other boxes only when remote control is selected, and each spinner
	 * row only when its check box is selected. When remote control is cleared, the dependent
	 * controls are left unchanged.
	 */
	public void setEnabled(boolean enabled){
		enableRCCB.setEnabled(enabled);
		if(enableRCCB.isSelected())
		{
			promptPermissionCB.setEnabled(enabled);
			giveAudibleSignalCB.setEnabled(enabled);
			if(giveAudibleSignalCB.isSelected()){
				audibleSignalMinutes.setEnabled(enabled);
				secondsLabel1.setEnabled(enabled);
				everyLabel.setEnabled(enabled);
			}
			giveVisibleSignalCB.setEnabled(enabled);
			if(giveVisibleSignalCB.isSelected()){
				visibleSignalMinutes.setEnabled(enabled);
				displayNameLabel.setEnabled(enabled);
				secondsLabel2.setEnabled(enabled);
			}
			hostblankCB.setEnabled(enabled);
			lockKBMouseCB.setEnabled(enabled);
			// Even when enabled is true, host blanking keeps locking selected and disabled.
			if(hostblankCB.isSelected())
			{
					lockKBMouseCB.setSelected(true);
					lockKBMouseCB.setEnabled(false);
			}
		}
	}


	/**
	 * Loads each widget from the given settings; first skips updateButtonStates because during
	 * construction the labels it uses do not exist yet.
	 */
	private void setRCSettings(RemoteControlPolicySettings rcSettings, boolean first)
	{
		enableRCCB.setSelected(rcSettings.getRCEnabled());
		promptPermissionCB.setSelected(rcSettings.getRCPrompt());
		giveAudibleSignalCB.setSelected(rcSettings.getRCAudibleSignal());
		audibleSignalMinutes.setIntValue(rcSettings.getRCAudibleSeconds());
		giveVisibleSignalCB.setSelected(rcSettings.getRCVisibleSignal());
		visibleSignalMinutes.setIntValue(rcSettings.getRCVisibleSeconds());
		hostblankCB.setSelected(rcSettings.getRCAllowUserToWatch());
		lockKBMouseCB.setSelected(rcSettings.getRCLockKBAndMouse());
		if (!first)
			updateButtonStates(); 
	}

	/**
	 * Applies the dependency rules from the current selections. Example: with enable and audible
	 * selected and visible cleared, the audible seconds row is active and the visible seconds row
	 * is greyed out. Clearing host blanking re-enables the lock box but leaves it selected.
	 */
	private void updateButtonStates()
	{
		if(!enableRCCB.isSelected())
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
			if(!giveAudibleSignalCB.isSelected())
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
			if(!giveVisibleSignalCB.isSelected())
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
			// Blanking the host forces locking on and stops the user from clearing it.
			if(hostblankCB.isSelected())
			{
					lockKBMouseCB.setSelected(true);
					lockKBMouseCB.setEnabled(false);
			}
		}
	}
}//end of class
