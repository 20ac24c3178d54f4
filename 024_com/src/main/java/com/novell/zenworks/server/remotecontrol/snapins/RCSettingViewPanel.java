/*
 * Swing panel that edits the remote-view notification settings of one RemoteControlPolicySettings
 * object: a prompt-permission check box, and audible and visible signal check boxes, each with an
 * interval spinner and two labels. The constructor builds the widgets, copies the settings into
 * them, lays them out and registers the panel as listener on every check box and spinner. Any user
 * change runs updateButtonStates, which enables a spinner and its labels only while its check box
 * is ticked, and then calls the inherited dispatch(). Edits stay in the widgets until saveData
 * copies them back into the same settings object.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class RCSettingViewPanel extends EventPanel
	implements ActionListener, IntegerSpinnerListener
{
	private JCheckBox promptPermissionCB = null;
	private JCheckBox giveAudibleSignalCB = null;
	private IntegerSpinner audibleSignalMinutes = null;
	private JCheckBox giveVisibleSignalCB = null;
	private IntegerSpinner visibleSignalMinutes = null;
	
	private JLabel everyLabel = null;
	private JLabel secondsLabel1 = null;
	private JLabel displayNameLabel = null;	
	private JLabel secondsLabel2 = null;	
	
	private RemoteControlPolicySettings rcSettings = null;

	/**
	 * The order matters. setRCSettings needs the widgets from initControls, and the labels that
	 * updateButtonStates touches exist only after layoutControls. That is why this first
	 * setRCSettings call passes init=true.
	 */
	public RCSettingViewPanel(RemoteControlPolicySettings settings)
	{
		super();
		rcSettings = settings;
		initControls();
		setRCSettings(rcSettings, true);
		layoutControls();
	}
	
	/**
	 * Creates the check boxes and both spinners, and gives each spinner's text component an
	 * accessible name and description looked up by key. If getTextComponent is missing at run time
	 * (NoSuchMethodError) or does not return a JComponent, a message is printed and the panel is
	 * still built, just without those accessible names.
	 */
	private void initControls()
	{
		promptPermissionCB = new JCheckBox();
		giveAudibleSignalCB = new JCheckBox();
		audibleSignalMinutes = new IntegerSpinner(30L, 6, 1L, 3600L, 30L);
       try {
            ((JComponent)audibleSignalMinutes.getTextComponent()).getAccessibleContext().setAccessibleName(remotemanagementpolicy.getString("AUDIBLE_SIGNAL_NAME"));
            ((JComponent)audibleSignalMinutes.getTextComponent()).getAccessibleContext().setAccessibleDescription(remotemanagementpolicy.getString("AUDIBLE_SIGNAL_DESCRIPTION"));
        }catch(NoSuchMethodError exc){
            System.out.println("Method getTextComponent() failed! Accessibilty context will not be available for audibleSignalMinutes.");
        }catch(ClassCastException exc){
            System.out.println("JComponent Cast for audibleSignalMinutes failed! Accessibilty context will not be available for audibleSignalMinutes.");
        }
		giveVisibleSignalCB = new JCheckBox();
		visibleSignalMinutes = new IntegerSpinner(60L, 6, 1L, 3600L, 60L);
       try {
            ((JComponent)visibleSignalMinutes.getTextComponent()).getAccessibleContext().setAccessibleName(remotemanagementpolicy.getString("VISIBLE_SIGNAL_NAME"));
            ((JComponent)visibleSignalMinutes.getTextComponent()).getAccessibleContext().setAccessibleDescription(remotemanagementpolicy.getString("VISIBLE_SIGNAL_DESCRIPTION"));
        }catch(NoSuchMethodError exc){
            System.out.println("Method getTextComponent() failed! Accessibilty context will not be available for visibleSignalMinutes.");
        }catch(ClassCastException exc){
            System.out.println("JComponent Cast for visibleSignalMinutes failed! Accessibilty context will not be available for visibleSignalMinutes.");
        }

	}
	
	/**
	 * Copies the five stored values into the widgets, and refreshes enabled states only when init
	 * is false. During construction everyLabel, secondsLabel1, displayNameLabel and secondsLabel2
	 * are still null, so calling updateButtonStates then would throw NullPointerException.
	 */
	private void setRCSettings(RemoteControlPolicySettings rcSettings,
		boolean init)
	{
		promptPermissionCB.setSelected(rcSettings.getRVPrompt());
		giveAudibleSignalCB.setSelected(rcSettings.getRVAudibleSignal());
		audibleSignalMinutes.setIntValue(rcSettings.getRVAudibleSeconds());
		
		giveVisibleSignalCB.setSelected(rcSettings.getRVVisibleSignal());
		visibleSignalMinutes.setIntValue(rcSettings.getRVVisibleSeconds());
		
		if(!init)
		{
			updateButtonStates();
		}
	}
	
	/**
	 * Nests panels so the two check boxes sit on top, followed by the audible row (spacer, label,
	 * spinner, seconds label), the visible check box and the visible row. Everything is added at
	 * NORTH, so the rows keep their preferred height instead of stretching.
	 */
	private void layoutControls()
	{

		setLayout(new BorderLayout(5, 5));

		Component spacer = Box.createHorizontalStrut(20);

		JPanel topPanel = new JPanel(new BorderLayout(0, 10));
		JPanel topTopPanel = new JPanel(new BorderLayout(5, 5));
		
		JPanel topTopLeftPanel = new JPanel(new GridLayout(0, 1, 5, 5));

		Loc.setText(promptPermissionCB, 
			remotemanagementpolicy.getString("PROMPT_USER_FOR_RV_PERMISSION"));
		Loc.setText(giveAudibleSignalCB, 
			remotemanagementpolicy.getString("GIVE_USER_AUDIBLE_SIGNAL_RV"));
			
		topTopLeftPanel.add(promptPermissionCB);
		topTopLeftPanel.add(giveAudibleSignalCB);
		
		topTopPanel.add(topTopLeftPanel, BorderLayout.NORTH);
		topTopPanel.add(spacer, BorderLayout.WEST);

		JPanel leftSidePanel = new JPanel(new BorderLayout(5, 5));
		
		JPanel topLeftPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		everyLabel = new JLabel();
		Loc.setText(everyLabel, audibleSignalMinutes,
			remotemanagementpolicy.getString("EVERY_STRING"));
		topLeftPanel.add(new AudibleSignalSpacer(this));
		topLeftPanel.add(everyLabel);
		topLeftPanel.add(audibleSignalMinutes);
		secondsLabel1 = new JLabel(
			remotemanagementpolicy.getString("SECONDS_STRING"));
		topLeftPanel.add(secondsLabel1);
		
		Loc.setText(giveVisibleSignalCB, 
			remotemanagementpolicy.getString("GIVE_USER_VISIBLE_SIGNAL_RV"));

		JPanel bottomLeftPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		displayNameLabel = new JLabel();
		Loc.setText(displayNameLabel, visibleSignalMinutes,
			remotemanagementpolicy.getString("DISPLAY_NAME_OF_INITIATOR"));
		bottomLeftPanel.add(new VisibleSignalSpacer(this));
		bottomLeftPanel.add(displayNameLabel);
		bottomLeftPanel.add(visibleSignalMinutes);
		secondsLabel2 = new JLabel(
			remotemanagementpolicy.getString("SECONDS_STRING"));			
		bottomLeftPanel.add(secondsLabel2);		

		leftSidePanel.add(topLeftPanel, BorderLayout.NORTH);
		leftSidePanel.add(giveVisibleSignalCB, BorderLayout.CENTER);
		leftSidePanel.add(bottomLeftPanel, BorderLayout.SOUTH);
		
		JPanel topRightPanel = new JPanel(new BorderLayout(5, 0));
		topRightPanel.add(topTopPanel, BorderLayout.NORTH);
		topRightPanel.add(leftSidePanel, BorderLayout.CENTER);

		JPanel spacerPanel = new JPanel(new BorderLayout(5, 5));
		spacerPanel.add(spacer, BorderLayout.WEST);
		spacerPanel.add(topRightPanel, BorderLayout.CENTER);
		
		topPanel.add(spacerPanel, BorderLayout.CENTER);
		
		add(topPanel, BorderLayout.NORTH);
		
		// Listeners are registered only here, after the constructor has loaded the values, and the
		// final updateButtonStates sets the first enabled states.
		promptPermissionCB.addActionListener(this);
		giveAudibleSignalCB.addActionListener(this);
		audibleSignalMinutes.addIntegerSpinnerListener(this);
		giveVisibleSignalCB.addActionListener(this);
		visibleSignalMinutes.addIntegerSpinnerListener(this);
		updateButtonStates();
	}
	
	/**
	 * Reacts only to the three check boxes and ignores any other action source. For example,
	 * unticking the audible box disables its spinner and both of its labels, and then dispatch()
	 * runs.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object obj = e.getSource();
		if(obj instanceof JCheckBox)
		{
			JCheckBox cb = (JCheckBox)obj;
			if(cb == promptPermissionCB
				|| cb == giveAudibleSignalCB
				|| cb == giveVisibleSignalCB)
			{
				updateButtonStates();
				dispatch();
			}
		}
	}

	/**
	 * A spinner change cannot alter any check box, so the refresh leaves the enabled states as
	 * they were; dispatch() still runs for either spinner.
	 */
	public void integerSpinnerChanged(IntegerSpinnerEvent e)
	{
		Object obj = e.getSource();
		if(obj instanceof IntegerSpinner)
		{
			IntegerSpinner spinner = (IntegerSpinner)obj;
			if(spinner == audibleSignalMinutes
				|| spinner == visibleSignalMinutes)
			{
				updateButtonStates();
				dispatch();
			}
		}
	}
	
	/**
	 * Always enables the three check boxes, then makes each spinner and its two labels follow its
	 * own check box. Because the check boxes are enabled unconditionally, a call after
	 * setEnabled(false) turns them back on.
	 */
	private void updateButtonStates()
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
	}
	
	/**
	 * Writes the widget values into rcSettings, the object passed to the constructor, which keeps
	 * its old values until this runs. The spinner values go to the Seconds setters.
	 */
	public void saveData()
	{
		rcSettings.setRVPrompt(promptPermissionCB.isSelected());
		rcSettings.setRVVisibleSignal(giveVisibleSignalCB.isSelected());
		rcSettings.setRVAudibleSignal(giveAudibleSignalCB.isSelected());			
		rcSettings.setRVAudibleSeconds(audibleSignalMinutes.getIntValue());
		rcSettings.setRVVisibleSeconds(visibleSignalMinutes.getIntValue());
	}

	/**
	 * Overrides setEnabled without calling the superclass version. The flag always reaches the
	 * three check boxes, but reaches a spinner row only when that row's check box is ticked. With
	 * the audible box unticked, setEnabled(true) leaves its spinner and labels disabled, as
	 * updateButtonStates left them.
	 */
	public void setEnabled(boolean enabled)
	{
        promptPermissionCB.setEnabled(enabled);
        giveAudibleSignalCB.setEnabled(enabled);

        if (giveAudibleSignalCB.isSelected()) {
            audibleSignalMinutes.setEnabled(enabled);
            everyLabel.setEnabled(enabled);
            secondsLabel1.setEnabled(enabled);
        }

        giveVisibleSignalCB.setEnabled(enabled);

        if (giveVisibleSignalCB.isSelected()) {
            visibleSignalMinutes.setEnabled(enabled);
            displayNameLabel.setEnabled(enabled);
            secondsLabel2.setEnabled(enabled);
        }
	}
}
