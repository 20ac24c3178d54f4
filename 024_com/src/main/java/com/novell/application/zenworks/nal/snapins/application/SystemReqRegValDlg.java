/*
 * Lists the value names stored under one registry key, read once through
 * zSnapLib.nwappRegEnumKeyValues while the dialog is built. The caller passes the key path and
 * shows the dialog with launch. When launch returns ID_OK, the caller reads the chosen name with
 * getValue.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.nal.common.lib.zSnapLib;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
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
	/**
	 * Stays 0, equal to ID_CANCEL, unless OK or Cancel sets it.
	 */
	private int		rval;
	
	public static int	ID_CANCEL = 0;
	public static int	ID_OK = 1;
										
	private NList		list;
	private JButton		okButton;
	private JButton		cancelButton;
	private JButton		helpButton;
	
	private boolean		paintCalled = false;
	private Component	parent;
	private Shell		                    	shell;
	private String		key;
	private zSnapLib	snp = new zSnapLib();
		
	public SystemReqRegValDlg(Shell theShell, Component c, String keyIn)
	{
		super(c, application.getString("ID_RegistryValues"), true);
		shell = theShell;
		parent = c;
		// key must be stored before layoutControls runs, because that method reads the values of
		// this key.
		key = keyIn;
		layoutControls();
		enableControls();
		
		pack();
	}
	
	public int launch() 
	{
		show(); 
		return rval;
	}
	
	/**
	 * Returns the selected list entry; meaningful after launch has returned ID_OK.
	 */
	public String getValue()
	{
		return list.getSelectedString();
	}
	
	public void actionPerformed(ActionEvent e) 
	{
		Object src = e.getSource();
		if (src == okButton) 
		{
			rval = ID_OK;
			dispose();
		}
		else if (src == cancelButton) 
		{
			rval = ID_CANCEL;
			dispose();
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
		if(paintCalled == false)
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
		setLayout(new BorderLayout(5,5));

		add(new JLabel(application.getString("ID_SelectRegValues"), NALCommonUI.getImageIcon("srlgreg.gif"), SwingConstants.LEFT),
			BorderLayout.NORTH);

		list = new NList();
		// Each returned entry is cast to String and becomes one row; an empty array leaves the
		// list empty.
		Object[] values = snp.nwappRegEnumKeyValues(key);
		for(int i=0;i<values.length;i++) {
			NListNode node = new NListNode((String)values[i]);
			list.addNode(node);
		}
		// Giving the same 120 by 200 size as preferred, minimum and maximum fixes the list at that
		// size, and no scroll pane is placed around it.
		list.setPreferredSize(new Dimension(120, 200));
		list.setMinimumSize(new Dimension(120, 200));
		list.setMaximumSize(new Dimension(120, 200));
		add(list, BorderLayout.CENTER);
				
		// Container for buttons
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		// With one fixed row, GridLayout puts all three buttons side by side in equal cells.
		JPanel gridPanel = new JPanel(new GridLayout(1,2,5,0));

		okButton = new JButton();
		Loc.setText(okButton, application.getString("OK"));
		okButton.addActionListener(this);
		gridPanel.add(okButton);

		cancelButton = new JButton("");
		Loc.setText(cancelButton, application.getString("CANCEL"));
		cancelButton.addActionListener(this);
		gridPanel.add(cancelButton);

		buttonPanel.add(gridPanel);

		helpButton = new JButton("");
		Loc.setText(helpButton, application.getString("HELP"));
		helpButton.addActionListener(this);
		gridPanel.add(helpButton);

		buttonPanel.add(gridPanel);
		add(buttonPanel, BorderLayout.SOUTH); 
	}
}
