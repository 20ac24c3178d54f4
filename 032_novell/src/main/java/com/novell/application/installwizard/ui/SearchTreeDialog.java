package com.novell.application.installwizard.ui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
	Class to show a search through a tree whose size is not known: the bar runs without a count,
	the labels name the step and the object being looked at, and Cancel asks the worker to stop.
*/
public class SearchTreeDialog extends WorkerCancelDialog
{
	private JProgressBar m_bar;
	private JLabel m_mainLabel,
					m_variableLabel;

	public SearchTreeDialog(Component parent, String title, WorkerInterface worker, Object param)
	{
		super(parent, title, worker, param);

		setResizable(false);
		setSize(400, 150);

		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
	}

	protected void processEvent(AWTEvent e)
	{
		if ( e.getID() == WindowEvent.WINDOW_CLOSING )
			return;

		super.processEvent(e);
	}

	protected JPanel getDialogPanel()
	{
		JPanel dialogPanel = new JPanel(new BorderLayout(0, 5));

		m_bar = new JProgressBar();
		m_bar.setIndeterminate(true);

		m_mainLabel = new JLabel();
		m_variableLabel = new JLabel();

		JPanel labelPanel = new JPanel(new BorderLayout(0, 5));
		labelPanel.add(m_mainLabel, BorderLayout.NORTH);
		labelPanel.add(m_variableLabel, BorderLayout.SOUTH);

		dialogPanel.add(labelPanel, BorderLayout.NORTH);
		dialogPanel.add(m_bar, BorderLayout.CENTER);

		return dialogPanel;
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
