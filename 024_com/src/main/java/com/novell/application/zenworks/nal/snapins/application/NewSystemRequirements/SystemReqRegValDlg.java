/*
 * Shows a dialog listing the value names stored under one registry key, so the user can pick one.
 * The key path is fixed at construction. layoutControls fetches the names once through zSnapLib
 * and fills an NList; the list is not refreshed after that. The caller calls launch, which returns
 * ID_OK or ID_CANCEL as set by the buttons, and on ID_OK reads the chosen name with getValue.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.nal.common.lib.zSnapLib;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SystemReqRegValDlg extends NDialog implements ActionListener
{
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;

	private int rval;

	private NList list;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private boolean paintCalled = false;
	private Component parent;
	private Shell shell;
	/**
	 * Key whose values are listed; the constructor stores it before calling layoutControls, which
	 * reads it.
	 */
	private String key;

	private zSnapLib snp = new zSnapLib();

	public SystemReqRegValDlg(Shell theShell, Component c, String keyIn)
	{
		super(c, application.getString("ID_RegistryValues"), true);
		shell = theShell;
		parent = c;
		key = keyIn;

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
	 * Text of the selected list entry, which is one of the names returned by
	 * nwappRegEnumKeyValues.
	 */
	public String getValue()
	{
		return list.getSelectedString();
	}

	/**
	 * Only OK and Cancel set rval and dispose; Help leaves the dialog open.
	 */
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
        shell.launchHelp("novellzfdappman", "avsysrval", this);
    }

	public void paint(Graphics g)
	{
		if (!paintCalled)
		{
			 paintCalled = true;
		}
		super.paint(g);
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
		setLayout(new BorderLayout(5, 5));
		add(new JLabel(application.getString("ID_SelectRegValues"), NALCommonUI.getImageIcon("srlgreg.gif"), SwingConstants.LEFT), BorderLayout.NORTH);



		// List of the values under the key
		list = new NList();

		// The values are read once here; an empty result leaves the list with no entries.
		Object []obj = snp.nwappRegEnumKeyValues(key);


		for (int r = 0; r < obj.length; r++)
		{
			NListNode node = new NListNode((String)obj[r]);
			list.addNode(node);
		}

		// Preferred, minimum and maximum sizes are all 120 by 200, so the list keeps that size
		// when the dialog is packed.
		list.setPreferredSize(new Dimension(120, 200));
		list.setMinimumSize(new Dimension(120, 200));
		list.setMaximumSize(new Dimension(120, 200));
		add(list, BorderLayout.CENTER);


		// Bottom panel controls buttons
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		// Two columns are requested, but with one row set GridLayout makes a column per button,
		// giving three cells.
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

		add(buttonPanel, BorderLayout.SOUTH);

	}
}
