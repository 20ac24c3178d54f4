/*
 * A modal dialog that shows one log file's text, read-only, with a close button and a status line.
 * The constructor lays out the controls; show first starts a RepositoryWorker that fills the text
 * area from the stored log with the given id, and then displays the dialog. The close button
 * records pressed-button code 4 and disposes the dialog, while other actions go to NDialog.
 */
package com.novell.application.zfh.admin.snapins.activitylog;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zfh.ui.BackgroundStatusPanel;
import com.novell.application.zfh.ui.RepositoryWorker;
import com.novell.application.zfh.ui.UIRes;
import com.novell.application.zfh.util.HostInfo;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class ViewLogFileDlg extends NDialog
{
	private HostInfo m_hostInfo;
	private int m_logFileID;
	/**
	 * Default size of the log view, replaced when the constructor receives a non-null size.
	 */
	private Dimension m_prefLogSize = new Dimension(400, 300);
	
	private NTextArea m_logTextArea;
	private BackgroundStatusPanel m_statusPanel;

	private JButton m_closeButton;
	
	public ViewLogFileDlg(Component parent, HostInfo hostInfo, int logFileID, Dimension prefLogSize)
	{
		// Built as modal, so showing it blocks the caller until the dialog closes.
		super(parent, activitylog.getString("VIEW_LOG_FILE_DLG_TITLE"), true); // modal
		
		m_hostInfo = hostInfo;
		m_logFileID = logFileID;

		if (null != prefLogSize)
			m_prefLogSize = prefLogSize;

		layoutControls();
	}
	
	/**
	 * Buttons go east, the label north, the scrolling log center and the status panel south; pack
	 * then sizes the window from the scroll pane's preferred size.
	 */
	private void layoutControls()
	{
		getContentPane().setLayout(new BorderLayout(5, 5));		
		
		//
		// Buttons
		//
		JPanel panel = new JPanel(new NVerticalFlowLayout(true, 5));
		
		m_closeButton = new JButton();
		Loc.setText(m_closeButton, UIRes.getString("closeKey"));
		panel.add(m_closeButton, "Left");
		
		getContentPane().add(panel, "East");
		
		//
		// Log file text
		//
		JLabel textLabel = new JLabel(activitylog.getString("LOG_FILE_LABEL"));
		
		m_logTextArea = new NTextArea();
		m_logTextArea.setEditable(false);
		// Lines are not wrapped, so long log lines scroll sideways.
		m_logTextArea.setLineWrap(false);

		JScrollPane logScrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		logScrollPane.setPreferredSize(m_prefLogSize);
		logScrollPane.getViewport().add(m_logTextArea);
		
		getContentPane().add(textLabel, "North");
		getContentPane().add(logScrollPane, "Center");
		
		//
		// Status
		//
		m_statusPanel = new BackgroundStatusPanel();
		getContentPane().add(m_statusPanel, "South");
		
		// Force components to stabilize
		pack();

		// This dialog is the close button's listener, handled in actionPerformed.
		m_closeButton.addActionListener(this);
	}

	/**
	 * The worker writes the log text into the text area and its progress into the status panel's
	 * field.
	 */
	private void readData()
	{
		RepositoryWorker worker;
		worker = new RepositoryWorker(m_hostInfo, m_statusPanel.getTextField(), m_logTextArea);
		worker.setRepID(m_logFileID);
		worker.start();
	}

    /**
     * Starts loading the log file text and displays the dialog box.
     */
    public void show()
    {
    	// Loading must start before super.show, because a modal show does not return until the
    	// dialog is closed.
    	readData();
    	super.show();
    }

    public void actionPerformed(ActionEvent ae)
    {
    	if (ae.getSource() == m_closeButton)
    	{
    		// Records code 4 as the pressed button before disposing; every other event goes to
    		// NDialog's handling.
    		setPressedButton(4);
    		dispose();
    	}
    	else
    		super.actionPerformed(ae);
    }
}
