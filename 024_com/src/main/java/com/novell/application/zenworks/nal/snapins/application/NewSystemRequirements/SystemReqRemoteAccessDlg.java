/*
 * Shows a dialog where the user picks the connection type for a remote access requirement, either
 * the remote or the LAN choice. The constructor stores the current subject, builds a combo box
 * with the two choices, preselects that subject and packs the dialog. After launch returns ID_OK,
 * getSubject and getRemoteAccessType both return the combo box's selected item. getOperator always
 * returns the equal operator and getValue always returns an empty string.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SystemReqRemoteAccessDlg extends NDialog implements ActionListener, KeyListener
{
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;

	private int rval;
	
	private JComboBox remoteAccessCB;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private boolean paintCalled = false;
	private String subject;
	private Shell shell;

	public SystemReqRemoteAccessDlg(Shell theShell, Component c, String subjectIn, String valueIn)
	{
		super(c, application.getString("ID_REMOTE_ACCESS_REQ"), true);
		shell = theShell;
		// parent is not declared in this class, so this assigns a field inherited from the
		// superclass.
		parent = c;
		subject = subjectIn;

		layoutControls();
		enableControls();
		pack();
	}

	/**
	 * Returns ID_CANCEL unless OK was pressed, since rval starts at 0.
	 */
	public int launch()
	{
		this.show();
		return rval;
	}

	/**
	 * Same result as getRemoteAccessType, because the selected connection type is the
	 * requirement's subject.
	 */
	public String getSubject()
	{
		return (String)remoteAccessCB.getSelectedItem();
	}

	public String getRemoteAccessType()
	{
		return (String)remoteAccessCB.getSelectedItem();
	}

	/**
	 * Fixed operator, since the dialog offers no operator choice.
	 */
	public String getOperator()
	{
		return SystemRequirementsValues.equal;
	}

	/**
	 * Always empty, because only the connection type is chosen here.
	 */
	public String getValue()
	{
		return "";
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

        if (src == okButton)
        {
            rval = ID_OK;
            this.dispose();
        }
        else if (src == cancelButton)
        {
            rval = ID_CANCEL;
            this.dispose();
        }
		else if (src == helpButton)
		{
			help();   
        }
	}

    public void help()
    {
        // Opens this dialog's help topic through the console shell; the dialog stays open.
        shell.launchHelp("novellzfdappman", "avsyra", this);
    }

	public void paint(Graphics g)
	{
		if (!paintCalled)
		{
			 paintCalled = true;
		}
		super.paint(g);
	}
	
	// KeyListener methods
	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{	
	}

	private void enableControls()
	{
	}

	public Insets getInsets()
	{
		return new Insets(20, 20, 7, 5);
	}

	private void layoutControls() 
	{
		//////////////////////////////////////////////////////////////////////
		// Create the dialog look
		//////////////////////////////////////////////////////////////////////
		setLayout(new NVerticalFlowLayout(true, 10));
		add(new JLabel(application.getString("ID_REMOTE_ACCESS"), NALCommonUI.getImageIcon("srlgconn.gif"), SwingConstants.LEFT));

		// Remote access selection
        // label and combobox for remote access type selection
        JLabel operatorLabel = new JLabel();
		remoteAccessCB = new JComboBox();

		Loc.setText(operatorLabel, remoteAccessCB, application.getString("ID_REMOTE_ACCESS_IS"));

		// The choices must be added before setSelectedItem so it can match one; the first addItem
		// also becomes the default selection.
		remoteAccessCB.addItem(SystemRequirementsValues.remoteConnection);
		remoteAccessCB.addItem(SystemRequirementsValues.lanConnection);

	    // A non-null subject that matches neither choice leaves the non-editable combo box on its
	    // current selection, the remote connection choice.
	    remoteAccessCB.setSelectedItem(subject);
		// Heavyweight popup: the list opens in its own window rather than inside the dialog's
		// layered pane.
		remoteAccessCB.setLightWeightPopupEnabled(false);

		add(operatorLabel);
        add(remoteAccessCB);

		// The buttons sit in a one-row GridLayout, which gives each of the three its own equal
		// column, inside this right-aligned panel.
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));

		// holding panel - buttons laid out in a grid
		JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));

		// OK button
		okButton = new JButton();
		Loc.setText(okButton, application.getString("OK"));
		okButton.addActionListener(this);
		gridPanel.add(okButton);

		// Cancel button
		cancelButton = new JButton("");
		Loc.setText(cancelButton, application.getString("CANCEL"));
		cancelButton.addActionListener(this);
		gridPanel.add(cancelButton);
		buttonPanel.add(gridPanel);

		// Help button
		helpButton = new JButton("");
		Loc.setText(helpButton, application.getString("HELP"));
		helpButton.addActionListener(this);
		gridPanel.add(helpButton);
		buttonPanel.add(gridPanel);

		add(buttonPanel);
	}
}
