package com.novell.application.installwizard.ui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

/**
	Class to handle the display of a Worker whose length is not known: the bar runs without
	a count and the dialog has no Cancel button, so it closes only when the work is done.
*/
public class ActivityBox extends WorkerDialog
{
	private JProgressBar m_bar;
	private JLabel m_mainLabel,
					m_variableLabel;

	/**
	Create the <code>ActivityBox</code> for work with a single parameter.
	*/
	public ActivityBox(Component parent, String title, WorkerInterface worker, Object param)
	{
		this(parent, title, worker, new Object[] { param });
	}

	/**
	Create the <code>ActivityBox</code> for work with parameters.
	*/
	public ActivityBox(Component parent, String title, WorkerInterface worker, Object params[])
	{
		super(parent, title, worker, params);

		JPanel dialogPanel = new JPanel(new BorderLayout(0, 5));
		dialogPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		m_bar = new JProgressBar();
		m_bar.setIndeterminate(true);

		m_mainLabel = new JLabel(title);
		m_variableLabel = new JLabel(" ");

		JPanel labelPanel = new JPanel(new BorderLayout(0, 5));
		labelPanel.add(m_mainLabel, BorderLayout.NORTH);
		labelPanel.add(m_variableLabel, BorderLayout.SOUTH);

		dialogPanel.add(labelPanel, BorderLayout.NORTH);
		dialogPanel.add(m_bar, BorderLayout.CENTER);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(dialogPanel, BorderLayout.CENTER);

		setResizable(false);
		setSize(400, 120);

		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
	}

	protected void processEvent(AWTEvent e)
	{
		if ( e.getID() == WindowEvent.WINDOW_CLOSING )
			return;

		super.processEvent(e);
	}

	public void setMainText(String text)
	{
		m_mainLabel.setText(text);
	}

	public void setVariableText(String text)
	{
		m_variableLabel.setText(text);
	}

	public void setText(String text)
	{
		setVariableText(text);
	}

	/**
	The bar shows activity only, so a maximum is not kept.
	*/
	public void setMaximum(int max)
	{
	}

	public void step()
	{
	}
}
