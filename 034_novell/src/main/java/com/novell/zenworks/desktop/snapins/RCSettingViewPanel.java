/*
 * Shows and edits the remote-view part of a remote control policy: four check boxes and two
 * numeric spinners bound to one shared RemoteControlPolicySettings object. The constructor builds
 * the widgets, loads their values from the settings, then lays them out and wires listeners. A
 * user change to a check box or spinner recomputes which controls are enabled and then calls
 * dispatch() so listeners hear of the edit. Values go back into the same settings object only when
 * saveData() is called; until then the settings object keeps its loaded values.
 */
package com.novell.zenworks.desktop.snapins;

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

public class RCSettingViewPanel extends EventPanel
		implements ActionListener, IntegerSpinnerListener
{

	private JCheckBox enableRVCB;

	private JCheckBox promptPermissionCB;

	private JCheckBox giveAudibleSignalCB;

	private IntegerSpinner audibleSignalMinutes;

	private JCheckBox giveVisibleSignalCB;

	private IntegerSpinner visibleSignalMinutes;

	private JLabel everyLabel;

	private JLabel secondsLabel1;

	private JLabel displayNameLabel;

	private JLabel secondsLabel2;

	/**
	 * Shared with the other tabs of the policy page, and written only by saveData().
	 */
	private RemoteControlPolicySettings rcSettings;

	/**
	 * The order matters: updateButtonStates() touches labels that layoutControls() creates, so
	 * setRCSettings runs with firstTime true and skips that call. Listeners are registered only
	 * after setRCSettings has loaded the values.
	 */
	public RCSettingViewPanel(RemoteControlPolicySettings rcSettings)
	{
		this.rcSettings = rcSettings;
		initControls();
		setRCSettings(this.rcSettings, true);
		layoutControls();
	}

	/**
	 * Only the four check boxes register this listener. Each click re-derives the enabled states
	 * before dispatching, so listeners see a consistent panel.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		Object sources = evt.getSource();
		if (sources instanceof JCheckBox)
		{
			if (sources == enableRVCB || sources == promptPermissionCB || sources == giveAudibleSignalCB
					|| sources == giveVisibleSignalCB)
			{
				updateButtonStates();
				dispatch();
			}
		}
	}

	/**
	 * Creates the check boxes and spinners but not the labels, which layoutControls() builds.
	 */
	private void initControls()
	{
		enableRVCB = new JCheckBox();

		promptPermissionCB = new JCheckBox();

		giveAudibleSignalCB = new JCheckBox();

		audibleSignalMinutes = new IntegerSpinner(30, 6, 1, 3600, 30);
		// The accessible name and description are optional. If getTextComponent() is missing at
		// run time or its result is not a JComponent, a message is printed and the spinner works
		// without them.
		try
		{
			((JComponent) audibleSignalMinutes.getTextComponent()).getAccessibleContext().setAccessibleName(
					remotemanagementpolicy.getString("AUDIBLE_SIGNAL_NAME"));
			((JComponent) audibleSignalMinutes.getTextComponent()).getAccessibleContext()
					.setAccessibleDescription(remotemanagementpolicy.getString("AUDIBLE_SIGNAL_DESCRIPTION"));
		}
		catch (java.lang.NoSuchMethodError nsme)
		{
			System.out.println(
					"Method getTextComponent() failed! Accessibilty context will not be available for audibleSignalMinutes.");
		}
		catch (java.lang.ClassCastException e)
		{
			System.out.println(
					"JComponent Cast for audibleSignalMinutes failed! Accessibilty context will not be available for audibleSignalMinutes.");
		}

		giveVisibleSignalCB = new JCheckBox();

		visibleSignalMinutes = new IntegerSpinner(60, 6, 1, 3600, 60);
		try
		{
			((JComponent) visibleSignalMinutes.getTextComponent()).getAccessibleContext().setAccessibleName(
					remotemanagementpolicy.getString("VISIBLE_SIGNAL_NAME"));
			((JComponent) visibleSignalMinutes.getTextComponent()).getAccessibleContext()
					.setAccessibleDescription(remotemanagementpolicy.getString("VISIBLE_SIGNAL_DESCRIPTION"));
		}
		catch (java.lang.NoSuchMethodError nsme)
		{
			System.out.println(
					"Method getTextComponent() failed! Accessibilty context will not be available for visibleSignalMinutes.");
		}
		catch (java.lang.ClassCastException e)
		{
			System.out.println(
					"JComponent Cast for visibleSignalMinutes failed! Accessibilty context will not be available for visibleSignalMinutes.");
		}
	}

	/**
	 * Handles the two spinners the same way actionPerformed handles the check boxes: it recomputes
	 * enabled states, then calls dispatch().
	 */
	public void integerSpinnerChanged(IntegerSpinnerEvent evt)
	{
		Object sources = evt.getSource();
		if (sources instanceof IntegerSpinner)
		{
			if (sources == audibleSignalMinutes || sources == visibleSignalMinutes)
			{
				updateButtonStates();
				dispatch();
			}
		}
	}

	/**
	 * Builds a tree with the enable box on top. The prompt box and the two signal groups sit below
	 * it, pushed right by a 20-pixel strut. Each spinner row is a left-aligned FlowLayout
	 * (alignment 0 is FlowLayout.LEFT) with a fixed 20-by-5 blank label as an extra indent.
	 */
	private void layoutControls()
	{
		setLayout(new BorderLayout(5, 5));
		Component hSpace = Box.createHorizontalStrut(20);
		JPanel topPane = new JPanel(new BorderLayout(0, 10));
		Loc.setText(enableRVCB, remotemanagementpolicy.getString("ENABLE_REMOTE_VIEW"));
		topPane.add(enableRVCB, BorderLayout.NORTH);
		JPanel checkboxPane1 = new JPanel(new BorderLayout(5, 5));
		JPanel checkboxPane2 = new JPanel(new GridLayout(0, 1, 5, 5));
		Loc.setText(promptPermissionCB, remotemanagementpolicy.getString("PROMPT_USER_FOR_RV_PERMISSION"));
		Loc.setText(giveAudibleSignalCB, remotemanagementpolicy.getString("GIVE_USER_AUDIBLE_SIGNAL_RV"));
		checkboxPane2.add(promptPermissionCB);
		checkboxPane2.add(giveAudibleSignalCB);
		checkboxPane1.add(checkboxPane2, BorderLayout.NORTH);
		checkboxPane1.add(hSpace, BorderLayout.WEST);
		JPanel checkboxPane3 = new JPanel(new BorderLayout(5, 5));
		JPanel timePane1 = new JPanel(new FlowLayout(0, 5, 0));
		everyLabel = new JLabel();
		com.novell.utility.localization.Loc.setText(everyLabel, audibleSignalMinutes,
				remotemanagementpolicy.getString("EVERY_STRING"));
		// Blank label with a fixed size of 20 by 5, used only as a spacer before the "every" text.
		timePane1.add(new JLabel()
		{

			public Dimension getMaximumSize()
			{
				return new Dimension(20, 5);
			}

			public Dimension getPreferredSize()
			{
				return new Dimension(20, 5);
			}

		});
		timePane1.add(everyLabel);
		timePane1.add(audibleSignalMinutes);
		secondsLabel1 = new JLabel(remotemanagementpolicy.getString("SECONDS_STRING"));
		timePane1.add(secondsLabel1);
		Loc.setText(giveVisibleSignalCB, remotemanagementpolicy.getString("GIVE_USER_VISIBLE_SIGNAL_RV"));
		JPanel timePane2 = new JPanel(new FlowLayout(0, 5, 0));
		displayNameLabel = new JLabel();
		com.novell.utility.localization.Loc.setText(displayNameLabel, visibleSignalMinutes,
				remotemanagementpolicy.getString("DISPLAY_NAME_OF_INITIATOR"));
		timePane2.add(new JLabel()
		{

			public Dimension getMaximumSize()
			{
				return new Dimension(20, 5);
			}

			public Dimension getPreferredSize()
			{
				return new Dimension(20, 5);
			}

		});
		timePane2.add(displayNameLabel);
		timePane2.add(visibleSignalMinutes);
		secondsLabel2 = new JLabel(remotemanagementpolicy.getString("SECONDS_STRING"));
		timePane2.add(secondsLabel2);
		checkboxPane3.add(timePane1, BorderLayout.NORTH);
		checkboxPane3.add(giveVisibleSignalCB, BorderLayout.CENTER);
		checkboxPane3.add(timePane2, BorderLayout.SOUTH);
		JPanel innerPane1 = new JPanel(new BorderLayout(5, 0));
		innerPane1.add(checkboxPane1, BorderLayout.NORTH);
		innerPane1.add(checkboxPane3, BorderLayout.CENTER);
		JPanel innerPane2 = new JPanel(new BorderLayout(5, 5));
		innerPane2.add(hSpace, BorderLayout.WEST);
		innerPane2.add(innerPane1, BorderLayout.CENTER);
		topPane.add(innerPane2, BorderLayout.CENTER);
		add(topPane, BorderLayout.NORTH);
		// Listeners are attached after all values are set, and updateButtonStates() runs last,
		// once every label it needs exists.
		enableRVCB.addActionListener(this);
		promptPermissionCB.addActionListener(this);
		giveAudibleSignalCB.addActionListener(this);
		audibleSignalMinutes.addIntegerSpinnerListener(this);
		giveVisibleSignalCB.addActionListener(this);
		visibleSignalMinutes.addIntegerSpinnerListener(this);
		updateButtonStates();
	}

	/**
	 * The spinner values are passed to the *Seconds setters, matching the seconds label shown
	 * beside each spinner.
	 */
	public void saveData()
	{
		rcSettings.setRVEnabled((enableRVCB.isSelected()));
		rcSettings.setRVPrompt(promptPermissionCB.isSelected());
		rcSettings.setRVVisibleSignal(giveVisibleSignalCB.isSelected());
		rcSettings.setRVAudibleSignal(giveAudibleSignalCB.isSelected());
		rcSettings.setRVAudibleSeconds(audibleSignalMinutes.getIntValue());
		rcSettings.setRVVisibleSeconds(visibleSignalMinutes.getIntValue());
	}

	/**
	 * A dependent control follows value only when its parent check box is selected. For example,
	 * with enable selected and audible unselected, setEnabled(true) leaves the audible spinner and
	 * its labels disabled.
	 */
	public void setEnabled(boolean value)
	{

		enableRVCB.setEnabled(value);
		if (enableRVCB.isSelected())
		{
			promptPermissionCB.setEnabled(value);
			giveAudibleSignalCB.setEnabled(value);
			if (giveAudibleSignalCB.isSelected())
			{
				audibleSignalMinutes.setEnabled(value);
				everyLabel.setEnabled(value);
				secondsLabel1.setEnabled(value);
			}
			giveVisibleSignalCB.setEnabled(value);
			if (giveVisibleSignalCB.isSelected())
			{
				visibleSignalMinutes.setEnabled(value);
				displayNameLabel.setEnabled(value);
				secondsLabel2.setEnabled(value);
			}
		}
	}

	/**
	 * With firstTime true the enabled states are not refreshed, because the labels may not exist
	 * yet.
	 */
	private void setRCSettings(RemoteControlPolicySettings rcSettings, boolean firstTime)
	{

		enableRVCB.setSelected(rcSettings.getRVEnabled());
		promptPermissionCB.setSelected(rcSettings.getRVPrompt());
		giveAudibleSignalCB.setSelected(rcSettings.getRVAudibleSignal());
		audibleSignalMinutes.setIntValue(rcSettings.getRVAudibleSeconds());
		giveVisibleSignalCB.setSelected(rcSettings.getRVVisibleSignal());
		visibleSignalMinutes.setIntValue(rcSettings.getRVVisibleSeconds());

		if (!firstTime)
			updateButtonStates();
	}

	/**
	 * Keeps a two-level rule. With enable off, every dependent control is disabled. With enable
	 * on, the prompt box and both signal boxes are enabled, and each spinner with its two labels
	 * follows its own signal box. Example: enable on, audible off, visible on disables the audible
	 * spinner and labels and enables the visible ones.
	 */
	private void updateButtonStates()
	{
		if (enableRVCB.isSelected() == false)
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
		}
		else
		{
			promptPermissionCB.setEnabled(true);
			giveAudibleSignalCB.setEnabled(true);
			giveVisibleSignalCB.setEnabled(true);
			if (giveAudibleSignalCB.isSelected() == false)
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
			if (giveVisibleSignalCB.isSelected() == false)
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
	}
}
