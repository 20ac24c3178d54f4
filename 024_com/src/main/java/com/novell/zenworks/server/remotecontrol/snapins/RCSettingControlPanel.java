/*
 * Swing panel for editing the remote control policy's user-notification options: asking the user
 * for permission, audible and visible signals each with an interval in seconds, host blanking and
 * keyboard/mouse locking. The constructor creates the controls, loads their values from the shared
 * RemoteControlPolicySettings object, lays them out and registers the panel as listener on each
 * control. Any checkbox click or spinner change recomputes which controls are enabled and then
 * calls dispatch(). Values go back into the settings object only when saveData() is called. Across
 * the panel, a selected host-blank box forces the lock box to be checked and greyed out.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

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
import java.util.EventObject;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class RCSettingControlPanel extends EventPanel implements ActionListener, IntegerSpinnerListener{
	
	private JCheckBox promptPermissionCB;
	private JCheckBox giveAudibleSignalCB, hostblankCB, lockKBMouseCB;
	private IntegerSpinner audibleSignalMinutes;
	private JCheckBox giveVisibleSignalCB;
	private IntegerSpinner visibleSignalMinutes;
	private JLabel everyLabel, secondsLabel1, displayNameLabel, secondsLabel2;
	/**
	 * Settings object the caller passes in; the constructor reads from it and saveData() writes to
	 * the same instance.
	 */
	private RemoteControlPolicySettings rcSettings;

	/**
	 * @param rSettings
	 */
	public RCSettingControlPanel(RemoteControlPolicySettings rSettings){
		super();
		rcSettings = rSettings;
		
		// initControls must run first because setRCSettings and layoutControls both use the
		// controls it creates.
		initControls();
		// Passing true skips updateButtonStates here. Its labels (everyLabel, secondsLabel1 and
		// the others) are created only in layoutControls, so refreshing before layout would reach
		// null fields; layoutControls refreshes the states at its end instead.
		setRCSettings(rcSettings, true);
		layoutControls();
	}

	private void initControls() {
		promptPermissionCB = new JCheckBox();
		
		giveAudibleSignalCB = new JCheckBox();
		// The starting value is replaced by the stored seconds in setRCSettings.
		audibleSignalMinutes = new IntegerSpinner(30, 6, 1, 60*60, 30);
		/* getTextComponent may be missing from the installed library;
		   so use try-catch to avoid NoSuchMethodError exception when calling the method	*/
		try{
			((JComponent)audibleSignalMinutes.getTextComponent()).getAccessibleContext().setAccessibleName(remotemanagementpolicy.getString("AUDIBLE_SIGNAL_NAME"));
			((JComponent)audibleSignalMinutes.getTextComponent()).getAccessibleContext().setAccessibleDescription(remotemanagementpolicy.getString("AUDIBLE_SIGNAL_DESCRIPTION"));
		}catch(NoSuchMethodError nse){
			// If either call fails, the spinner still works and only its accessible name and
			// description are missing.
			System.out.println("Method getTextComponent() failed! Accessibilty context will not be available for audibleSignalMinutes.");
		}catch(ClassCastException cce) {
		    System.out.println("JComponent Cast for audibleSignalMinutes failed! Accessibilty context will not be available for audibleSignalMinutes.");
		}
		   		
		
		giveVisibleSignalCB = new JCheckBox();
		visibleSignalMinutes = new IntegerSpinner(60, 6, 1, 60*60, 60);
		try{
			((JComponent)visibleSignalMinutes.getTextComponent()).getAccessibleContext().setAccessibleName(remotemanagementpolicy.getString("VISIBLE_SIGNAL_NAME"));
			((JComponent)visibleSignalMinutes.getTextComponent()).getAccessibleContext().setAccessibleDescription(remotemanagementpolicy.getString("VISIBLE_SIGNAL_DESCRIPTION"));
		}catch(NoSuchMethodError nse){
			System.out.println("Method getTextComponent() failed! Accessibilty context will not be available for visibleSignalMinutes.");
		}catch(ClassCastException cce) {
			System.out.println("JComponent Cast for visibleSignalMinutes failed! Accessibilty context will not be available for visibleSignalMinutes.");
		}
		
		hostblankCB = new JCheckBox();
		Loc.setText(hostblankCB, remotemanagementpolicy.getString("HOST_BLANK"));
		
		// The text given here is replaced at once by the localized string set on the next line.
		lockKBMouseCB = new JCheckBox ("Lock keyboard and mouse while remote control");
		Loc.setText(lockKBMouseCB, remotemanagementpolicy.getString("LOCK_KB_MOUSE"));
		
		
	}
	
	
	/**
	 *@param settings 
	 *@param enabled
	 */
	
	private void setRCSettings(RemoteControlPolicySettings settings, boolean enabled) {
		// Each control takes one value from the settings; the two spinners get the stored
		// intervals in seconds.
		promptPermissionCB.setSelected(settings.getRCPrompt());
		
		giveAudibleSignalCB.setSelected(settings.getRCAudibleSignal());
		audibleSignalMinutes.setIntValue(settings.getRCAudibleSeconds());
		
		
		giveVisibleSignalCB.setSelected(settings.getRCVisibleSignal());
		visibleSignalMinutes.setIntValue(settings.getRCVisibleSeconds());
		
		
		hostblankCB.setSelected(settings.getRCAllowUserToWatch());
		
		lockKBMouseCB.setSelected(settings.getRCLockKBAndMouse());
		
		// Enabled states are refreshed only when false is passed.
		if (enabled == false) 
			updateButtonStates();

	}

	/**
	 * Layout Controls
	 */
	private void layoutControls() {
		setLayout(new BorderLayout(5,5));		
		Component indent = Box.createHorizontalStrut(20);
		
		JPanel top = new JPanel(new BorderLayout(0,10));
		JPanel firstRow = new JPanel(new BorderLayout(5,5));
		
		JPanel grid = new JPanel(new GridLayout(0,1,5,5));
		Loc.setText(promptPermissionCB, remotemanagementpolicy.getString("PROMPT_USER_FOR_RC_PERMISSION"));
		Loc.setText(giveAudibleSignalCB, remotemanagementpolicy.getString("GIVE_USER_AUDIBLE_SIGNAL"));

		grid.add(promptPermissionCB);
		grid.add(giveAudibleSignalCB);
		
		firstRow.add(grid, BorderLayout.NORTH);
		firstRow.add(indent, BorderLayout.WEST);
		
		JPanel secondRow = new JPanel(new BorderLayout(5,5));
		JPanel secondRowNorth = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		
		
		everyLabel = new JLabel();
		// This overload also takes the spinner, linking the label to that spinner.
		Loc.setText(everyLabel, audibleSignalMinutes,remotemanagementpolicy.getString("EVERY_STRING"));
		
		// Empty 20x5 label used as a fixed spacer that pushes the interval row to the right, under
		// the checkbox text.
		secondRowNorth.add(new JLabel(){
			public Dimension getPreferredSize(){return new Dimension(20,5);}
			public Dimension getMaximumSize(){return new Dimension(20,5);}
		});
		
		secondRowNorth.add(everyLabel);
		
		
		secondRowNorth.add(audibleSignalMinutes);
		
		secondsLabel1 = new JLabel(remotemanagementpolicy.getString("SECONDS_STRING"));
		secondRowNorth.add(secondsLabel1);
		
		Loc.setText(giveVisibleSignalCB, remotemanagementpolicy.getString("GIVE_USER_VISIBLE_SIGNAL"));
		JPanel secondRowSouth = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		
		displayNameLabel = new JLabel();
		Loc.setText(displayNameLabel, visibleSignalMinutes, remotemanagementpolicy.getString("DISPLAY_NAME_OF_INITIATOR"));
		secondRowSouth.add(new JLabel(){
			public Dimension getPreferredSize(){return new Dimension(20,5);}
			public Dimension getMaximumSize(){return new Dimension(20,5);}
		});
		secondRowSouth.add(displayNameLabel);
		secondRowSouth.add(visibleSignalMinutes);
		
		secondsLabel2 = new JLabel(remotemanagementpolicy.getString("SECONDS_STRING"));
		secondRowSouth.add(secondsLabel2);
		
		// The audible interval row sits above the visible-signal checkbox, and the visible
		// interval row sits below it.
		secondRow.add(secondRowNorth, BorderLayout.NORTH);
		secondRow.add(giveVisibleSignalCB, BorderLayout.CENTER);
		secondRow.add(secondRowSouth, BorderLayout.SOUTH);
		
		JPanel panelMid = new JPanel(new BorderLayout(5,0));
		panelMid.add(firstRow, BorderLayout.NORTH);
		panelMid.add(secondRow, BorderLayout.CENTER);
		
		JPanel panelMidWithIndent = new JPanel(new BorderLayout(5,5));
		panelMidWithIndent.add(indent, BorderLayout.WEST);
		panelMidWithIndent.add(panelMid, BorderLayout.CENTER);
			
		JPanel lastRow = new JPanel(new BorderLayout(0,5));
		JPanel lastRowPanelNorth = new JPanel(new NVerticalFlowLayout());
		lastRowPanelNorth.add(hostblankCB);
		lastRowPanelNorth.add(lockKBMouseCB);
		lastRow.add(lastRowPanelNorth, BorderLayout.CENTER);
		
		Component indentLastRow = Box.createHorizontalStrut(20);
		lastRow.add(indentLastRow, BorderLayout.WEST);
		
		top.add(panelMidWithIndent, BorderLayout.CENTER);
		top.add(lastRow, BorderLayout.SOUTH);
		
				
		add(top, BorderLayout.NORTH);
		
		// Listeners are added only after the values are loaded and the layout is built.
		promptPermissionCB.addActionListener(this);
		
		giveAudibleSignalCB.addActionListener(this);
		audibleSignalMinutes.addIntegerSpinnerListener(this);

		giveVisibleSignalCB.addActionListener(this);
		visibleSignalMinutes.addIntegerSpinnerListener(this);
		
		hostblankCB.addActionListener(this);
		lockKBMouseCB.addActionListener(this);

		// Sets the starting enabled states; this depends on the labels created above.
		updateButtonStates();		
	}	

	/**
	 * @param e
	 */
	public void actionPerformed(ActionEvent e) {
		// Reacts only to the panel's five checkboxes: it recomputes the enabled states and then
		// calls dispatch().
		System.out.println("contolpanel action performed");
		Object source = e.getSource();
		if((source instanceof JCheckBox) &&
			(source == promptPermissionCB || source == giveAudibleSignalCB
					 || source == giveVisibleSignalCB || source == hostblankCB
					 	|| source == lockKBMouseCB)){
			updateButtonStates();
			System.out.println("contolpanel action performed inside if");
			dispatch();
		}
	}

	/**
	 * @param e
	 */
	public void integerSpinnerChanged(IntegerSpinnerEvent e) {
		// The spinner event is cast to EventObject to read its source.
		Object source = ((EventObject) e).getSource();
		if((source instanceof IntegerSpinner) 
				&& (source == audibleSignalMinutes || source == visibleSignalMinutes)){
			updateButtonStates();
			dispatch();
		}
		
	}

	
	/**
	 * The three main checkboxes are always enabled, and each interval row is enabled only while
	 * its checkbox is ticked. For example, if the audible box is unticked, everyLabel, its spinner
	 * and secondsLabel1 are greyed out, but the spinner keeps its value.
	 */
	private void updateButtonStates() {
		
		
		promptPermissionCB.setEnabled(true);
		
		
		giveAudibleSignalCB.setEnabled(true);
		
		giveVisibleSignalCB.setEnabled(true);
		
		
		if (!giveAudibleSignalCB.isSelected()) {
			everyLabel.setEnabled(false);
			audibleSignalMinutes.setEnabled(false);
			secondsLabel1.setEnabled(false);
		} else {
			everyLabel.setEnabled(true);
			audibleSignalMinutes.setEnabled(true);
			secondsLabel1.setEnabled(true);
		}

		if (!giveVisibleSignalCB.isSelected()){
			displayNameLabel.setEnabled(false);
			visibleSignalMinutes.setEnabled(false);
			secondsLabel2.setEnabled(false);
		} else {
			displayNameLabel.setEnabled(true);
			visibleSignalMinutes.setEnabled(true);
			secondsLabel2.setEnabled(true);
		}
		
		hostblankCB.setEnabled(true);
		
		lockKBMouseCB.setEnabled(true);
		// When host blank is ticked, the lock box is checked and greyed out. Unticking host blank
		// enables the lock box again but leaves it checked.
		if (hostblankCB.isSelected()){
			lockKBMouseCB.setSelected(true);
			lockKBMouseCB.setEnabled(false);
		}
		

	}

	/**
	 * Writes all seven control values back. The spinner values are saved even when their checkbox
	 * is off.
	 */
	public void saveData() {
		rcSettings.setRCPrompt(promptPermissionCB.isSelected());
		
		rcSettings.setRCVisibleSignal(giveVisibleSignalCB.isSelected());
		rcSettings.setRCAudibleSignal(giveAudibleSignalCB.isSelected());
		
		rcSettings.setRCAudibleSeconds(audibleSignalMinutes.getIntValue());
		rcSettings.setRCVisibleSeconds(visibleSignalMinutes.getIntValue());
		rcSettings.setRCAllowUserToWatch(hostblankCB.isSelected());
		rcSettings.setRCLockKBAndMouse(lockKBMouseCB.isSelected());
	}
	
	/**
	 * @param enabled
	 */
	public void setEnabled(boolean enabled){
		promptPermissionCB.setEnabled(enabled);
		
		giveAudibleSignalCB.setEnabled(enabled);
		if (giveAudibleSignalCB.isSelected()){
			audibleSignalMinutes.setEnabled(enabled);
			secondsLabel1.setEnabled(enabled);
			everyLabel.setEnabled(enabled);
		}
		
		giveVisibleSignalCB.setEnabled(enabled);
		if (giveVisibleSignalCB.isSelected()){
			visibleSignalMinutes.setEnabled(enabled);	
			displayNameLabel.setEnabled(enabled);
			secondsLabel2.setEnabled(enabled);
		}
		
		
		
		hostblankCB.setEnabled(enabled);
		lockKBMouseCB.setEnabled(enabled);
		// The host-blank rule is applied again, so the lock box ends up disabled even when
		// setEnabled(true) is called.
		if (hostblankCB.isSelected()){
			lockKBMouseCB.setSelected(true);
			lockKBMouseCB.setEnabled(false);
		}
	}

}
