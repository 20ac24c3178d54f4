package com.novell.application.installwizard.ui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
	Class to handle the display of a Worker in a Progress Dialog.
*/
public class ProgressDialog extends WorkerCancelDialog implements ProgressInterface
{
	private javax.swing.JProgressBar m_bar;
	private javax.swing.JLabel m_mainLabel,
								m_variableLabel;
	private int m_currentValue = 0;
	private Thread m_thread = null;

	/**
	Create the <code>ProgressDialog</code> and attach the Dialog to a specific <code>Worker</code>.
	*/	
	public ProgressDialog(Component parent,  String title, WorkerInterface frame, Object param)
	{
		super(parent, title, frame, param);
		
		setResizable(false);
		setSize(400, 150);
		
		// Together with processEvent, the close box does nothing, because WINDOW_CLOSING events
		// are dropped before any listener sees them.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
	}

	protected void processEvent(AWTEvent e)
  {
    if ( e.getID() == WindowEvent.WINDOW_CLOSING )
      return;

    super.processEvent(e);
  }

	/**
	Return the <code>JPanel</code> holding the text labels and the progress bar.
	@return The <code>JPanel</code> containing the controls desired.
	*/
	protected JPanel getDialogPanel()
	{
		JPanel dialogPanel = new JPanel(new BorderLayout(0, 5));

		// The range is 0..0 until setMaximum is called.
		m_bar = new JProgressBar(0, 0);
		m_bar.setBorderPainted(true);
		
		m_mainLabel = new javax.swing.JLabel();
		m_variableLabel = new javax.swing.JLabel();

		JPanel labelPanel = new JPanel(new BorderLayout(0, 5));
		labelPanel.add(m_mainLabel, BorderLayout.NORTH);
		labelPanel.add(m_variableLabel, BorderLayout.SOUTH);
		
		dialogPanel.add(labelPanel, BorderLayout.NORTH);
		dialogPanel.add(m_bar, BorderLayout.CENTER);
		
		return dialogPanel;
	}

	/**
	Set the maximum value.
	@param max The maximum value of the progress bar.
	*/
	public void setMaximum(int max) 
	{
		m_bar.setMaximum(max);
	}

	/**
	Increment the current value.
	*/
	public void step()
	{
		// reset() clears the bar and m_currentValue, so the next step after a reset
		// shows one.
		m_currentValue++;
		m_bar.setValue(m_currentValue);
	}

	/**
	Set the primary text.
	@param text The main string to display.
	*/
	public void setMainText(String text)
	{
		m_mainLabel.setText(text);
	}

	/**
	Set the secondary text.
	@param text The secondary string to display.
	*/
	public void setVariableText(String text)
	{
		m_variableLabel.setText(text);
	}

	/**
	Set the secondary text.
	@param text The secondary string to display.
	*/
	public void setText(String text)
	{
		// Same as setVariableText.
		setVariableText(text);
	}

	/**
	Reset the <code>ProgressDialog</code>.
	*/
	public void reset()
	{
		m_currentValue = 0;
		m_bar.setValue(0);
	}

}
