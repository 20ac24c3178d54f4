package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.common.ui.EventPanel;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Panel with a combo box whose selected item picks which description is shown below it. The option
 * and description arrays are kept by reference and indexed in parallel, so descriptions needs at
 * least as many entries as choiceCBItems.
 */
public class AdvancedScheduleFIPanel extends EventPanel implements ItemListener
{

	private JComboBox choiceCB = null;

	private NWrapLabel descriptionLabel = null;

	/** The label of the combobox */
	private String choiceCBLabel;

	/**
	 * The combobox items, are showed with the same order of items in the
	 * combobox.
	 */
	private String[] choiceCBItems;

	/**
	 * The descriptions, are dependent with combobox items, the same order
	 * with choiceCBItems
	 */
	private String[] descriptions;

	/**
	 * Creates a new AdvancedScheduleFIPanel object.
	 *
	 * @param choiceLabel the label of the combobox
	 * @param choiceOptions the combobox items, are showed with the same order of items in the
	 * combobox.
	 * @param descriptionLabels the descriptions, are dependent with combobox items, the same order
	 * with choiceCBItems
	 * @param selectedChoice index of the initially selected item; falls back to 0 when out of range
	 */
	public AdvancedScheduleFIPanel(String choiceLabel, 
			String[] choiceOptions, String[] descriptionLabels, int selectedChoice)
	{
		choiceCBLabel = choiceLabel;
		choiceCBItems = choiceOptions;
		descriptions = descriptionLabels;
		layoutComponents(selectedChoice);
	}

	// Layout GUI
	private void layoutComponents(int selectedChoice)
	{
		this.setLayout(new BorderLayout(10, 10));

		// Up panel
		JPanel upPanel = new JPanel(new BorderLayout(5, 5));
		upPanel.add(new NWrapLabel(
				this.choiceCBLabel, false), BorderLayout.NORTH);
		choiceCB = new JComboBox(choiceCBItems);
		choiceCB.setEditable(false);
		// An out-of-range start index falls back to the first item. choiceOptions must not be
		// empty, since JComboBox rejects setSelectedIndex(0) on an empty list with
		// IllegalArgumentException.
		if (selectedChoice >=0 && selectedChoice < this.choiceCBItems.length)
		{
			choiceCB.setSelectedIndex(selectedChoice);
		} else {
			choiceCB.setSelectedIndex(0);
		}
		upPanel.add(choiceCB, BorderLayout.SOUTH);
		this.add(upPanel, BorderLayout.NORTH);

		// Center panel
		NTitledPanel descriptionPanel = new NTitledPanel(
						advancedsettingpanels.getString("CHOICE_DES_TITLE"),
						new BorderLayout(5, 5), true);
		descriptionLabel = new NWrapLabel(
			"", false);
		setDescriptionLabel(choiceCB.getSelectedIndex());
		descriptionPanel.add(descriptionLabel, BorderLayout.CENTER);
		this.add(descriptionPanel, BorderLayout.CENTER);

		// Added last so the initial selection above fires no event; otherwise modified would be
		// set and dispatch called before the panel is fully built.
		choiceCB.addItemListener(this);
	}

	private void setDescriptionLabel(int selectedChoice)
	{
		descriptionLabel.setText(descriptions[selectedChoice]);
	}

	/**
	 * Implements ItemListener; shows the description of the newly selected item.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		// JComboBox sends a DESELECTED and a SELECTED event for one change, so this runs twice per
		// user choice.
		if (e.getSource() == choiceCB)
		{
			modified = true;
			setDescriptionLabel(choiceCB.getSelectedIndex());
		}

		dispatch();
	}

	// Accessors
	public int getSelectedChoice()
	{
		return(choiceCB.getSelectedIndex());
	}
}
