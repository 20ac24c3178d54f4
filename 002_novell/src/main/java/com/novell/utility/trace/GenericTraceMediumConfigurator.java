/*
 * Builds a single "General" tab showing a TraceMedium's name, class, on/off state and filter
 * level, with each control writing straight to the medium through its listener. The panel is built
 * first and setTraceMedia then fills it. getPanel, toString and every listener read theMedium, so
 * a medium has to be set before they run. getConfigData always returns an empty string, and
 * setConfigData ignores its input.
 */
package com.novell.utility.trace;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class is responsible for configuring an AbstractTraceMedium in general.
 * <p> A Configuration panel is created for a TraceMedium by a TraceMediumConfigurator.
 *
 * @see com.novell.utility.trace.AbstractTraceMedium
 */

public class GenericTraceMediumConfigurator implements TraceMediumConfigurator
{
	/**
	 * This stays null until setTraceMedia runs. The listeners read this field when an event fires,
	 * so replacing the medium redirects them too.
	 */
	TraceMedium	theMedium = null;
	JPanel			generalPanel = null;
	JTabbedPane		theTabPane = null;
	JTextField		name = null;
	JTextField		className = null;
	JRadioButton	onButton = null;
	JRadioButton	offButton = null;
	FilterLevelSelector	filterLevelSelector;

	GenericTraceMediumConfigurator()
	{
		super();
		setupConfigPanel();
	}

	GenericTraceMediumConfigurator(TraceMedium mediumIn)
	{
		super();
		setupConfigPanel();
		// This must follow setupConfigPanel, because setTraceMedia writes into name, className and
		// filterLevelSelector.
		setTraceMedia(mediumIn);
	}

	private void setupConfigPanel()
	{
		generalPanel = new JPanel();
		theTabPane = new JTabbedPane();
		JLabel nameLabel = new JLabel("Media Name");
		name = new JTextField();
		NConeFactory.makeRelation(nameLabel, name);
		JLabel classLabel = new JLabel("Class Name");
		className = new JTextField();
		NConeFactory.makeRelation(classLabel, className);

		onButton = new JRadioButton("On");
		NConeFactory.novellJRadioButton(onButton, onButton.getText(), "This a RadioButton");

		offButton = new JRadioButton("Off");
		NConeFactory.novellJRadioButton(offButton,offButton.getText(), "This a RadioButton");

		ButtonGroup group = new ButtonGroup();
		group.add(onButton);
		group.add(offButton);

		onButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The change takes effect immediately, since there is no apply or cancel step.
				theMedium.setEnabled(true);
			}
		});

		offButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				theMedium.setEnabled(false);
			}
		});
		JLabel filterLabel = new JLabel("Filter Level");
		filterLevelSelector = new FilterLevelSelector();
		filterLevelSelector.addChangeListener(new ChangeListener()
			{
				public void stateChanged(ChangeEvent event)
				{
					FilterLevelSelector selector = (FilterLevelSelector)event.getSource();
					// Every slider move sets the medium's maximum output level at once.
					theMedium.setMaximumOutputLevel(selector.getFilterLevel());
				}
			}
		);


		Container namePane = new JPanel();
		namePane.add(nameLabel);
		namePane.add(name);

		Container classPane = new JPanel();
		classPane.add(classLabel);
		classPane.add(className);

		Container stateRadioPane = new JPanel();
		stateRadioPane.add(onButton);
		stateRadioPane.add(offButton);

		// Panel for filter level
		Container filterPane = new JPanel();

		filterPane.add(filterLabel);
		filterPane.add(filterLevelSelector);


		generalPanel.add(namePane);
		generalPanel.add(classPane);
		generalPanel.add(stateRadioPane);
		generalPanel.add(filterPane);
		generalPanel.setSize(30,30);
		theTabPane.add("General" ,generalPanel);
	}

	public JComponent getPanel()
	{
		// The buttons are re-synced on each request, because the medium's enabled flag may have
		// changed since the last request. The filter level is set only in setTraceMedia.
		boolean on = theMedium.isEnabled();
		onButton.setSelected(on);
		offButton.setSelected(!on);
		return theTabPane;
	}

	public String getConfigData()
	{
		return "";
	}

	public void setConfigData(String data)
	{
	}

	public void setTraceMedia(TraceMedium mediumIn)
	{
		theMedium = mediumIn;
		name.setText(theMedium.getMediumName());
		className.setText(theMedium.getClass().getName());
		// If the medium's level is null or not one of the selector's instances, the slider goes to
		// position 0. When that moves the slider, the listener writes NONE back to the medium.
		filterLevelSelector.setFilterLevel(theMedium.getMaximumOutputLevel());
	}

	public String toString()
	{
		return theMedium.getMediumName();
	}
}
