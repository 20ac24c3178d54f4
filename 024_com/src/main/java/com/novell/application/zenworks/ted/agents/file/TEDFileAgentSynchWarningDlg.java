/*
 * Modal yes/no dialog that shows three localized lines of warning about directory synchronization
 * under the file agent's name as its title. Callers call launch, which puts focus on No, shows the
 * dialog and returns ID_YES or ID_NO once a button closes it. All text comes from TEDFileAgentRes,
 * so a missing key makes construction throw that class's AdminError.
 */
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
 * <p>Title: TEDFileAgentSynchWarningDlg</p>
 * <p>Description: Warn the user about synchronizing directories</p>
 *
 */

public class TEDFileAgentSynchWarningDlg extends NDialog implements ActionListener
{
	private JButton yesButton;
	private JButton noButton;

	public final static int ID_YES = 0;
	public final static int ID_NO = 1;
	/**
	 * Stays ID_NO unless Yes is pressed, so closing the window without a button returns ID_NO.
	 */
	private int rval = ID_NO;

	public TEDFileAgentSynchWarningDlg(JComponent parent)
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

		// Add the warning message lines at the top
		JPanel centerPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		centerPanel.add(new JLabel(TEDFileAgentRes.getString("warningAboutDirSynch1")));
		centerPanel.add(new JLabel(TEDFileAgentRes.getString("warningAboutDirSynch2")));
		centerPanel.add(new JLabel(TEDFileAgentRes.getString("warningAboutDirSynch3")));
		add(centerPanel, BorderLayout.NORTH);

		// Add the yes and no buttons below the message
		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
		noButton = new JButton();
		Loc.setText(noButton, TEDFileAgentRes.getString("noKey"));
		noButton.addActionListener(this);
		yesButton = new JButton();
		Loc.setText(yesButton, TEDFileAgentRes.getString("yesKey"));
		yesButton.addActionListener(this);
		// Yes is added before No, so it sits on the left of the centered row.
		bottomPanel.add(yesButton);
		bottomPanel.add(noButton);
		add(bottomPanel, BorderLayout.CENTER);
	}

	public int launch()
	{
		// Focus starts on No rather than Yes, so a keyboard user has to move to Yes to agree.
		noButton.requestFocus();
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
