/*
 * Lets the user pick a fail action from a fixed combo box and shows a description of the picked
 * item below it. Item index i stands for m_descriptions[i] and m_choiceValues[i]. readSettings
 * turns the stored fail action into an index, and saveSettings turns the selected index back into
 * a value. A user change refreshes the description, sets modified and dispatches.
 */
package com.novell.application.zfh.admin.snapins.dialogs;

import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.application.zenworks.services.scheduler.schedule.advancedsettings.AdvancedSettingsHandheld;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

public class HandheldFailActionPanel extends EventPanel implements ItemListener
{

	private JComboBox m_choiceCB;
	
	private NWrapLabel m_descriptionLabel;

	private String m_choiceCBLabel;

	private String m_choiceCBItems[];

	private String m_descriptions[];

	/**
	 * Parallel to m_choiceCBItems and m_descriptions: each must have an entry for every combo
	 * index, or the lookups by index fail.
	 */
	private int[] m_choiceValues;

	private AdvancedSettingsHandheld m_advancedSettings;

	public HandheldFailActionPanel( String choiceCBLabel, String choiceCBItems[], String[] descriptions, int[] values, AdvancedSettingsHandheld advancedSettings)
	{
		m_choiceCBLabel = choiceCBLabel;
		m_choiceCBItems = choiceCBItems;
		m_descriptions = descriptions;
		m_choiceValues = values;
		m_advancedSettings = advancedSettings;

		layoutComponents();
	}

	private void layoutComponents()
	{
		setLayout(new BorderLayout(10, 10));

		// Create the panel that displays the label and the combo box of choices.
		JPanel topPanel = new JPanel(new BorderLayout(5, 5));
				NWrapLabel choiceCBDescLabel=new NWrapLabel(m_choiceCBLabel,false);
		topPanel.add(choiceCBDescLabel, BorderLayout.NORTH);

		m_choiceCB=new JComboBox(m_choiceCBItems);
		m_choiceCB.setEditable(false);
		topPanel.add(m_choiceCB, BorderLayout.SOUTH);

		// Add the panels to the main panel.
		add(topPanel, BorderLayout.NORTH);

		NTitledPanel choiceDescriptionPanel = new NTitledPanel(dialogs.getString("CHOICE_DES_TITLE"),new BorderLayout(5,5),true);
		m_descriptionLabel=new NWrapLabel(" ",false);
		choiceDescriptionPanel.add(m_descriptionLabel,BorderLayout.CENTER);
		add(choiceDescriptionPanel, BorderLayout.CENTER);
		
		m_choiceCB.addItemListener(this);

	}
	
	public void readSettings()
	{
		int failAction = m_advancedSettings.failAction();
		
		int idx = 0;
		// Linear search for the stored value: with values {3, 7, 9}, fail action 7 stops at index
		// 1, while 5 runs idx to 3, equal to the length, and falls back to the first item.
		while(idx < m_choiceValues.length && failAction != m_choiceValues[idx])
			idx++;
		
		if(idx == m_choiceValues.length)
			idx = 0;

		// Selecting with the listener detached keeps a load from counting as an edit, so the
		// description is refreshed directly afterwards instead of through itemStateChanged.
		m_choiceCB.removeItemListener(this);
		m_choiceCB.setSelectedIndex(idx);
		m_choiceCB.addItemListener(this);
		setDescriptionLabel(idx);
	}
	
	public void saveSettings()
	{
		m_advancedSettings.setFailAction(m_choiceValues[m_choiceCB.getSelectedIndex()]);
	}
	
	private void setDescriptionLabel(int selectedIndex)
	{
		m_descriptionLabel.setText(m_descriptions[selectedIndex]);
	}
	
	public void itemStateChanged(ItemEvent ie)
	{
		if(ie.getSource()==m_choiceCB)
		{
			modified=true;
			setDescriptionLabel(m_choiceCB.getSelectedIndex());
		}

		if (modified) 
	    {
	      dispatch();
	    }		
	}
	
}
