package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Check boxes for what happens after the action has run: disable it, reboot, and ask the user
 * before rebooting. The prompt box is only editable while reboot is checked.
 */
public class AdvancedScheduleCompletionPanel extends EventPanel implements ItemListener
{
	private JCheckBox disableActionCheckBox = null;

	private JCheckBox rebootCheckBox = null;

	private JCheckBox promptCheckBox = null;

	public AdvancedScheduleCompletionPanel(boolean disableAction, boolean reboot, boolean prompt)
	{
		layoutComponents(disableAction, reboot, prompt);
	}

	// Layout GUI
	private void layoutComponents(boolean disableAction, boolean reboot, boolean prompt)
	{
		this.setLayout(new BorderLayout(5, 5));

		JPanel upPanel = new JPanel(new GridLayout(0, 1, 5, 5));
		upPanel.add(new NWrapLabel(advancedsettingpanels.getString("COMPLETION_LABEL_DES"), false));
		disableActionCheckBox = new JCheckBox("", disableAction);
		upPanel.add(disableActionCheckBox);
		upPanel.add(new NWrapLabel(advancedsettingpanels.getString("COMPLETION_LABEL_REBOOT_DES"), false));
		rebootCheckBox = new JCheckBox("", reboot);
		upPanel.add(rebootCheckBox);
		promptCheckBox = new JCheckBox("", prompt);
		upPanel.add(promptCheckBox);
		this.add(upPanel, BorderLayout.NORTH);

		// Before the listeners are attached, so the initial state does not mark the panel modified.
		updateButtonStates();

		disableActionCheckBox.addItemListener(this);
		rebootCheckBox.addItemListener(this);
		promptCheckBox.addItemListener(this);

		Loc.setText(disableActionCheckBox, advancedsettingpanels.getString("COMPLETION_LABEL_DISABLE_ACTION"));
		Loc.setText(rebootCheckBox, advancedsettingpanels.getString("COMPLETION_LABEL_REBOOT"));
		Loc.setText(promptCheckBox, advancedsettingpanels.getString("COMPLETION_LABEL_PROMPT"));
	}

	// Accessors
	public boolean isDisableTheActionAfterCompletion()
	{
		return(disableActionCheckBox.isSelected());
	}

	public boolean isRebootAfterCompletion()
	{
		return(rebootCheckBox.isSelected());
	}

	/**
	 * @return false when reboot is not selected, whatever the prompt box holds
	 */
	public boolean isPromptTheUserBeforeReboot()
	{
		return(rebootCheckBox.isSelected() && promptCheckBox.isSelected());
	}

	/**
	 * Implements ItemListener.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == rebootCheckBox)
		{
			updateButtonStates();
		}
		modified = true;

		dispatch();
	}

	private void updateButtonStates()
	{
		promptCheckBox.setEnabled(rebootCheckBox.isSelected());
	}
}
