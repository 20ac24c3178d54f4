/*
 * Modal dialog that edits two settings of a file group: a lock-files flag and a minimum disk space
 * in MB. Callers build it, optionally with starting values, and call launch to show it and get
 * ID_OK or ID_CANCEL. They then read isLocked and getDiskSpaceRequired. The OK handler closes the
 * dialog only once the disk space field passes its check; otherwise it flags the field and gives
 * it focus again.
 */
package com.novell.application.zenworks.ted.agents.file;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FileAgentGroupPropertiesDlg extends NDialog implements ActionListener
{
	private JCheckBox lockCB;
	private NIntTextField diskSpaceTF;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	
	public final static int ID_CANCEL = 0;
	public final static int ID_OK = 1;
	/**
	 * Starts as ID_CANCEL and changes only when OK or Cancel is pressed, so closing the window any
	 * other way makes launch return ID_CANCEL.
	 */
	private int rval = ID_CANCEL;
	
	public FileAgentGroupPropertiesDlg(JComponent parent)
	{
		super(parent, "Grouping Properties", true);
		layoutControls();
		pack();
	}

	public FileAgentGroupPropertiesDlg(JComponent parent, boolean lock, int diskSpaceRequired)
	{
		this(parent);
		lockCB.setSelected(lock);
		// A value of -1 means no stored value, so the field is left blank instead of showing -1.
		if (diskSpaceRequired == -1)
			diskSpaceTF.setText("");
		else
			diskSpaceTF.setIntValue(diskSpaceRequired);
	}
	
	// Initialize the components of the dialog
	private void layoutControls() 
	{
		// Set up the layout manager
		setLayout(new BorderLayout(0, 5));
		
		// Add the lock files and space required components in the center
		JPanel centerPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		lockCB = new JCheckBox();
		Loc.setText(lockCB, "&Lock files");
		centerPanel.add(lockCB, "Left");
		JPanel minDiskSpacePanel = new JPanel(new BorderLayout(0, 2));
		JLabel diskSpaceLabel = new JLabel();
		diskSpaceTF = new NIntTextField(20, 0L, 99999999L);
		Loc.setText(diskSpaceLabel, diskSpaceTF, "&Minimum disk space required (MB):");
		minDiskSpacePanel.add(diskSpaceLabel, BorderLayout.NORTH);
		minDiskSpacePanel.add(diskSpaceTF, BorderLayout.CENTER);
		centerPanel.add(minDiskSpacePanel, "Left");
		add(centerPanel, BorderLayout.CENTER);
		
		// Add the okay, cancel, and help buttons at the bottom of dialog
		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JPanel bottomPanel2 = new JPanel(new GridLayout(1, 3, 5, 0));
		okButton = new JButton("OK");
		okButton.addActionListener(this);
		bottomPanel2.add(okButton);
		cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(this);
		bottomPanel2.add(cancelButton);
		helpButton = new JButton();
		Loc.setText(helpButton, "&Help");
		helpButton.addActionListener(this);
		bottomPanel2.add(helpButton);
		bottomPanel.add(bottomPanel2);
		add(bottomPanel, BorderLayout.SOUTH);
	}

	public int launch()
	{
		show(); // blocks until dialog closes
		// Read isLocked and getDiskSpaceRequired after this returns, because the checkbox and text
		// field still hold the user's entries after dispose.
		return rval;
	}
	
	public void helpPressed()
	{
		System.out.println("Help not hooked up yet");
	}
	
	public void actionPerformed(ActionEvent e)
	{
		super.actionPerformed(e);
		Object source = e.getSource();
		
		if (source == okButton)
		{
			// Only a value that passes the field's check closes the dialog. Otherwise rval stays
			// unchanged and the dialog remains open so the user can correct the entry.
			if (diskSpaceTF.isValid())
			{
				rval = ID_OK;
				dispose();
			}
			else	// user input is out of range
			{
				diskSpaceTF.displayError();
				// Selecting the rejected text and taking focus lets the user type a replacement
				// straight away.
				diskSpaceTF.selectAll();
				diskSpaceTF.grabFocus();
			}
		}
		else if (source == cancelButton)
		{
			rval = ID_CANCEL;
			dispose();
		}
		else if (source == helpButton)
			helpPressed();
	}

	public boolean isLocked()
	{
		return lockCB.isSelected();
	}
	
	public int getDiskSpaceRequired()
	{
		return diskSpaceTF.getIntValue();
	}
}
