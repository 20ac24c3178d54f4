/*
 * Shows a wrapped description above one check box that mirrors the disable-after-complete flag of
 * the shared AdvancedSettingsHandheld. readSettings copies the flag into the box, and saveSettings
 * copies the box back. Each user toggle marks the panel modified and calls dispatch. The settings
 * object changes only inside saveSettings.
 */
package com.novell.application.zfh.admin.snapins.dialogs;

import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.application.zenworks.services.scheduler.schedule.advancedsettings.AdvancedSettingsHandheld;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class HandheldCompletionPanel extends EventPanel implements ItemListener
{	

	private JCheckBox m_disableAfterCompleteCheckBox;

	/**
	 * Held by reference from the constructor; toggling the box alone never writes to it.
	 */
	private AdvancedSettingsHandheld m_advancedSettings;

	public HandheldCompletionPanel(AdvancedSettingsHandheld advancedSettings)
	{
		m_advancedSettings = advancedSettings;

		layoutComponents();
	}
	private void layoutComponents()
	{
		setLayout(new BorderLayout());

		// The top panel has the description and the area for the advanced
		// settings. They are layed out in the upper left with the text label
		// left justified and the check box positioned under the label.
		JPanel topPanel = new JPanel(new BorderLayout(0, 5));

		NWrapLabel descriptionLabel = new NWrapLabel(dialogs.getString("COMPLETION_LABEL_DES"),false);
		topPanel.add(descriptionLabel, BorderLayout.NORTH);

		m_disableAfterCompleteCheckBox=new JCheckBox("", false);
		topPanel.add(m_disableAfterCompleteCheckBox, BorderLayout.SOUTH);

		JPanel topFlowPanel = new JPanel(new BorderLayout(0, 10));
		topFlowPanel.add(topPanel, BorderLayout.NORTH);
		add(topFlowPanel, BorderLayout.NORTH);
		
		m_disableAfterCompleteCheckBox.addItemListener(this);
		
		Loc.setText(m_disableAfterCompleteCheckBox,dialogs.getString("COMPLETION_LABEL_DISABLE_ACTION"));

	}
	
	public void readSettings()
	{
		// The listener is detached while the stored value is loaded, so setSelected is not taken
		// for a user edit and neither sets modified nor dispatches.
		m_disableAfterCompleteCheckBox.removeItemListener(this);
		m_disableAfterCompleteCheckBox.setSelected(m_advancedSettings.disableAfterComplete());
		m_disableAfterCompleteCheckBox.addItemListener(this);
	}
	
	public void saveSettings()
	{
		m_advancedSettings.setDisableAfterComplete(m_disableAfterCompleteCheckBox.isSelected());
	}

	public void itemStateChanged(ItemEvent ie)
	{
		// This method sets modified but never clears it, so once the box has been toggled every
		// later event here dispatches again.
		if(ie.getSource()==m_disableAfterCompleteCheckBox)
			modified=true;

		if (modified) 
	    {
	      dispatch();
	    }
	}

}
