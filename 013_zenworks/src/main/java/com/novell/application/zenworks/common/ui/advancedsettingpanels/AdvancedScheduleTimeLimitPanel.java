/*
 * Pairs a check box that turns on ending a still-running action with an IntegerSpinner holding the
 * minute count, and the spinner is enabled only while the box is checked. Changes to either
 * control set modified and call dispatch. getMinutes combines the two, so callers get 0 whenever
 * termination is off, whatever the spinner holds.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AdvancedScheduleTimeLimitPanel extends EventPanel 
		implements ItemListener, IntegerSpinnerListener
{

	private JCheckBox terminateActionCheckBox = null;

	private IntegerSpinner minutesSpinner = null;

	public AdvancedScheduleTimeLimitPanel(boolean terminateAction, int minutes)
	{
		layoutComponents(terminateAction, minutes);
	}

	// Layout GUI
	private void layoutComponents(boolean terminateAction, int minutes)
	{
		this.setLayout(new BorderLayout(5, 5));

		// Up panel
		JPanel upPanel = new JPanel(new BorderLayout(10, 5));
		upPanel.add(new NWrapLabel(advancedsettingpanels.getString("TERMINATE_ACTION_DES"),
				false), BorderLayout.NORTH);

		terminateActionCheckBox = new JCheckBox("", terminateAction);
		// The check box, the spinner and the trailing label sit left to right in one flow row, so
		// they read as one sentence, for example "Terminate the action after [30] minute(s)."
		JPanel upUpPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		upUpPanel.add(terminateActionCheckBox);
		minutesSpinner = new IntegerSpinner(
			minutes, 6, 0L, 32767L, 0L);
		upUpPanel.add(minutesSpinner);
		upUpPanel.add(new JLabel(
				advancedsettingpanels.getString("TERMINATE_ACTION_SPINNER_LABEL")));
		upPanel.add(upUpPanel, BorderLayout.SOUTH);
		this.add(upPanel, BorderLayout.NORTH);

		// Runs before the listeners are added, so the spinner's enabled state matches the initial
		// check box value without marking the panel modified.
		updateButtonStates();

		terminateActionCheckBox.addItemListener(this);
		minutesSpinner.addIntegerSpinnerListener(this);

		Loc.setText(terminateActionCheckBox,advancedsettingpanels.getString("TERMINATE_ACTION_CHECKBOX"));
	}

	// Accessors
	public boolean isTerminateAction()
	{
		return(terminateActionCheckBox.isSelected());
	}

	/**
	 * @return the time limit in minutes, or 0 when termination is not selected
	 */
	public int getMinutes()
	{
		// The spinner value is ignored while the box is cleared: with 15 in the spinner and the
		// box unchecked, this returns 0.
		if (!terminateActionCheckBox.isSelected())
		{
			return(0);
		}
		return(minutesSpinner.getIntValue());
	}

	/**
	 * Implements ItemListener.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == terminateActionCheckBox)
		{
			// Updated before modified is set, so the spinner is enabled or disabled on each toggle
			// before dispatch runs.
			updateButtonStates();
			modified = true;
		}

		dispatch();
	}

	/**
	 * Implements IntegerSpinnerListener.
	 */
	public void integerSpinnerChanged(IntegerSpinnerEvent e)
	{
		if (e.getSource() == minutesSpinner)
		{
			// The spinner cannot be changed by the user while it is disabled, so this normally
			// fires only while termination is selected.
			modified = true;
		}

		dispatch();
	}

	/**
	 * Enables the minutes spinner only while the terminate check box is selected.
	 */
	private void updateButtonStates()
	{
		if (!terminateActionCheckBox.isSelected())
		{
			minutesSpinner.setEnabled(false);
		}
		else
		{
			minutesSpinner.setEnabled(true);
		}
	}
}
