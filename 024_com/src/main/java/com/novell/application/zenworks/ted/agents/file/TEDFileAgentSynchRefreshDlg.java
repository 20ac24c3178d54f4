package com.novell.application.zenworks.ted.agents.file;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <p>Title: TEDFileAgentSynchRefreshDlg</p>
 * <p>Description: Asks the user to confirm a directory synchronization refresh</p>
 *
 */

public class TEDFileAgentSynchRefreshDlg extends NDialog implements ActionListener
{
	private JButton yesButton;
	private JButton noButton;

	public final static int ID_YES = 0;
	public final static int ID_NO = 1;
	/**
	 * Defaults to ID_NO, so closing the window without a button counts as declining. Note that 0
	 * means yes here but cancel in the group properties dialog, so compare with the constants.
	 */
	private int rval = ID_NO;

	public TEDFileAgentSynchRefreshDlg(JComponent parent)
	{
		super(parent, TEDFileAgentRes.getString("fileAgentNameKey"), true);
		layoutControls();
		pack();
	}

	// Initialize the components of the dialog
	private void layoutControls()
	{
		// Set up the layout manager
		setLayout(new BorderLayout(0, 5));

		// Add the warning message at the top
		JPanel centerPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		centerPanel.add(new JLabel(TEDFileAgentRes.getString("warningAboutDirSynchRefresh")));
		add(centerPanel, BorderLayout.NORTH);

		// Add the yes and no buttons below the message
		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
		noButton = new JButton();
		Loc.setText(noButton, TEDFileAgentRes.getString("noKey"));
		noButton.addActionListener(this);
		yesButton = new JButton();
		Loc.setText(yesButton, TEDFileAgentRes.getString("yesKey"));
		// Yes is added first so it sits left of No, even though No is created first.
		bottomPanel.add(yesButton);
		bottomPanel.add(noButton);
		yesButton.addActionListener(this);
		add(bottomPanel, BorderLayout.CENTER);
	}
	
	public int launch()
	{
		// Yes gets the initial focus here, the reverse of the synch warning dialog, which focuses
		// No.
		yesButton.requestFocus();
		show(); // blocks until dialog closes
		return rval;
	}

	public void actionPerformed(ActionEvent e)
	{
		super.actionPerformed(e);
		Object source = e.getSource();
		
		if (source == yesButton)
		{
			rval = ID_YES;
			dispose();
		}
		else if (source == noButton)
		{
			rval = ID_NO;
			dispose();
		}
	}
}
