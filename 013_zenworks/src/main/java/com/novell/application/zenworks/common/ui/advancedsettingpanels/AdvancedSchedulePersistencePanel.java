/*
 * Shows a wrapped explanation above one check box that records whether a scheduled action should
 * stay persistent after a reboot, and callers read its state through
 * isRemainPersistentAfterReboot. Each toggle of the box sets modified and then calls dispatch.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class AdvancedSchedulePersistencePanel extends EventPanel
		implements ItemListener
{

	private JCheckBox remainPersistentCheckBox = null;

	/**
	 * Creates a new AdvancedSchedulePersistencePanel object.
	 */
	public AdvancedSchedulePersistencePanel(boolean remainPersistent)
	{
		layoutComponents(remainPersistent);
	}

	// Layout GUI
	private void layoutComponents(boolean remainPersistent)
	{
		this.setLayout(new BorderLayout(5, 5));

		// Up panel
		JPanel upPanel = new JPanel(new BorderLayout(10, 5));
		upPanel.add(new NWrapLabel(
				advancedsettingpanels.getString("REMAIN_PERSISTENT_AFTER_REBOOT_DES"),
				false), BorderLayout.NORTH);
		// The box starts with the caller's value but empty text; its label is filled in at the end
		// of layout through Loc.setText.
		remainPersistentCheckBox = new JCheckBox("", remainPersistent);
		upPanel.add(remainPersistentCheckBox, BorderLayout.SOUTH);
		this.add(upPanel, BorderLayout.NORTH);

		// Registered only after the initial state is set, so building the panel never marks it
		// modified or dispatches.
		remainPersistentCheckBox.addItemListener(this);
		Loc.setText(remainPersistentCheckBox,advancedsettingpanels.getString("REMAIN_PERSISTENT_CHECKBOX_LABEL"));
	}

	// Accessors
	public boolean isRemainPersistentAfterReboot()
	{
		return(remainPersistentCheckBox.isSelected());
	}

	/**
	 * Implements ItemListener.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == remainPersistentCheckBox)
		{
			modified = true;
		}

		// Runs on every item event, both checking and unchecking, after modified has been set.
		dispatch();
	}
}
