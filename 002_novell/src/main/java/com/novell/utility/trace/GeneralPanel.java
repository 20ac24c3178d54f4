package com.novell.utility.trace;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 *
 * General configuration panel that lets the user turn stack traces on or off
 * through <CODE>TracerFactory</CODE>.
 *
 * @see com.novell.utility.trace.Tracer
 * @see com.novell.utility.trace.TracerFactory
 *
 */
public class GeneralPanel extends JPanel
{
	JRadioButton onButton = null;
	JRadioButton offButton = null;

	GeneralPanel()
	{
		super();
		JLabel nameLabel = new JLabel("Stack Trace Status: ");
		onButton = new JRadioButton("On");
		// The second argument joins the label and button text, giving "Stack Trace Status: On".
		NConeFactory.novellJRadioButton(onButton, nameLabel.getText()+onButton.getText(), "This is a Radiobutton");

		offButton = new JRadioButton("Off");
		NConeFactory.novellJRadioButton(offButton, nameLabel.getText()+offButton.getText(), "This is a Radiobutton");

		// The group keeps On and Off mutually exclusive.
		ButtonGroup group = new ButtonGroup();
		group.add(onButton);
		group.add(offButton);


		onButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				TracerFactory.setStackTraceStatus(true);
			}
		});

		offButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				TracerFactory.setStackTraceStatus(false);
			}
		});

		add(nameLabel);
		add(onButton);
		add(offButton);
	}

	void refreshSettings()
	{
		// Call before showing the panel, so that the selected button reflects TracerFactory's current status.
		if (TracerFactory.getStackTraceStatus())
			onButton.setSelected(true);
		else
			offButton.setSelected(true);
	}
}
