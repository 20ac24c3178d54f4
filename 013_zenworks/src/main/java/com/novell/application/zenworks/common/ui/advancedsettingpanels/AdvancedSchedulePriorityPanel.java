/*
 * Lets the user pick a priority from a combo box whose selection callers pass in and read back as
 * a one-based number, with one fixed description shown below it whatever is chosen. A change of
 * selection sets modified and calls dispatch, and getSelectedChoice reads the live selection at
 * any time.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.common.ui.EventPanel;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

public class AdvancedSchedulePriorityPanel extends EventPanel
		implements ItemListener
{

	private JComboBox choiceCB = null;

	/**
	 * Creates a new AdvancedSchedulePriorityPanel object.
	 *
	 * @param selectedChoice one-based index of the initially selected item
	 */
	public AdvancedSchedulePriorityPanel(String choiceLabel, 
				String[] choiceOptions, String descriptionLabel, int selectedChoice)
	{
		layoutComponents(choiceLabel, choiceOptions, descriptionLabel, selectedChoice);
	}

	// Layout GUI
	private void layoutComponents(String choiceCBLabel, 
				String[] choiceCBItems, String description, int selectedChoice)
	{
		this.setLayout(new BorderLayout(10, 10));

		// Up panel
		JPanel upPanel = new JPanel(new BorderLayout(5, 5));
		upPanel.add(new NWrapLabel(
				choiceCBLabel, false), BorderLayout.NORTH);
		choiceCB = new JComboBox(choiceCBItems);
		choiceCB.setEditable(false);
		// Shifts the one-based input to Swing's zero-based index: 1 selects the first item, 0
		// gives -1 and clears the selection, and a value below 0 or above the item count makes
		// JComboBox throw IllegalArgumentException.
		choiceCB.setSelectedIndex(selectedChoice-1);
		upPanel.add(choiceCB, BorderLayout.SOUTH);
		this.add(upPanel, BorderLayout.NORTH);

		// Center panel
		NTitledPanel descriptionPanel = new NTitledPanel(
						advancedsettingpanels.getString("CHOICE_DES_TITLE"),
						new BorderLayout(5, 5), true);
		NWrapLabel descriptionLabel = new NWrapLabel(
			"", false);
		// Set once; unlike a per-item description, this text does not follow the selection.
		descriptionLabel.setText(description);
		descriptionPanel.add(descriptionLabel, BorderLayout.CENTER);
		this.add(descriptionPanel, BorderLayout.CENTER);

		// Added after the initial selection so that setup does not count as a user change.
		choiceCB.addItemListener(this);
	}

	/**
	 * Implements ItemListener.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == choiceCB)
		{
			modified = true;
		}

		// A JComboBox sends one event for the deselected item and one for the newly selected item,
		// so a single change reaches this line twice.
		dispatch();
	}

	// Accessors
	/**
	 * @return one-based index of the selected item
	 */
	public int getSelectedChoice()
	{
		// Undoes the shift made at setup: the first item returns 1, and an empty selection (-1)
		// returns 0.
		return(choiceCB.getSelectedIndex()+1);
	}
}
