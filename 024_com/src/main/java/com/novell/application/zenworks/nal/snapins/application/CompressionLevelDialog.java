/*
 * Shows a modal dialog where the user picks one of four compression levels from mutually exclusive
 * radio buttons, with "none" selected at first. launch() blocks in show() until OK or Cancel
 * disposes the dialog, then returns which button closed it. The caller then reads
 * getCompressionLevel(), because dispose does not clear the radio button selection.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

final class CompressionLevelDialog
	extends NDialog
	implements ActionListener
{
	/**
	 * These values are not contiguous (0, 1, 6, 9), so callers must compare results against the
	 * constants rather than treat them as an index.
	 */
	public static final int NONE = 0;
	public static final int SPEED = 1; 
	public static final int BALANCED = 6;
	public static final int SPACE = 9;
	
	// 1=launched with 'ok' hit; 2=launched with 'cancel' hit
	private int closeTrigger = 2;
	
	private ButtonGroup group;
	private JRadioButton btnNone, btnSpeed, btnBalanced, btnSpace;
	private JButton okButton, cancelButton;
    
    /**
     * Constructor
     *
		@param owner requester of dialog
     */
    public CompressionLevelDialog(Component owner)
	{
		// The true argument makes the dialog modal, which is why show() in launch() waits for a
		// button press.
		super(owner, application.getString("ID_COMPRESS_LEVEL"), true);

		// Closing the window only hides it and leaves closeTrigger unchanged, so launch() returns
		// its previous value, which is 2 on first use.
		setDefaultCloseOperation(HIDE_ON_CLOSE);

		layoutControls();
		pack();
    }
	
	private void layoutControls()
	{
		btnNone = new JRadioButton(application.getString("ID_COMPRESS_NONE"), true);
		btnSpeed = new JRadioButton(application.getString("ID_COMPRESS_TIME"), false);
		btnBalanced = new JRadioButton(application.getString("ID_COMPRESS_TIME_SIZE"), false);
		btnSpace = new JRadioButton(application.getString("ID_COMPRESS_SIZE"), false);

		// Only one level can be selected at a time, and btnNone starts selected.
		group = new ButtonGroup();
		group.add(btnNone);
		group.add(btnSpeed);
		group.add(btnBalanced);
		group.add(btnSpace);
		
		okButton = new JButton();
		Loc.setText(okButton, application.getString("OK"));
		okButton.addActionListener(this);
		
		cancelButton = new JButton();
		Loc.setText(cancelButton, application.getString("CANCEL"));
		cancelButton.addActionListener(this);
		
		JPanel mainPanel = new JPanel(new BorderLayout());

		mainPanel.add(new JLabel(application.getString("ID_SELECT_COMPRESS_LEVEL")), BorderLayout.NORTH);
		
		JPanel compressionPanel = new JPanel(new GridLayout(0, 1, 5, 5));
		compressionPanel.add(btnNone);
		compressionPanel.add(btnSpeed);
		compressionPanel.add(btnBalanced);	
		compressionPanel.add(btnSpace);							
		mainPanel.add(compressionPanel, BorderLayout.CENTER);
		
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		JPanel gridPanel = new JPanel(new GridLayout(1, 0, 5, 5));
		gridPanel.add(okButton);
		gridPanel.add(cancelButton);
		buttonPanel.add(gridPanel);

		mainPanel.add(buttonPanel, BorderLayout.SOUTH);

		add(mainPanel, BorderLayout.CENTER);
		
	}
    
    /**
     * The trigger is set before dispose so it holds the right value when the blocked show()
     * returns.
     */
    public void actionPerformed(ActionEvent ev)
	{
		Object src = ev.getSource();
						
		if (src == okButton) 
		{
			closeTrigger = 1;
			dispose();
		}
		else if (src == cancelButton) 
		{
			closeTrigger = 2;
			dispose();
		}

	} 
	
	/**
	 * Checks the buttons in order and returns the first one selected, falling back to NONE if none
	 * is. For example, with Balanced chosen the result is 6.
	 */
	public int getCompressionLevel()
	{
		if (btnNone.isSelected())
		{
			return NONE;
		}
		if (btnSpeed.isSelected())
		{
			return SPEED;
		}	
		if (btnBalanced.isSelected())
		{
			return BALANCED;
		}			
		if (btnSpace.isSelected())
		{
			return SPACE;
		}	
		return NONE;			
	} 
	
	/**
	 * Returns 1 if OK closed the dialog and 2 if Cancel did.
	 */
	public int launch()
	{
		this.show();
		return closeTrigger;
	}
	

}
