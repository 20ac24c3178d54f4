/*
 * Edits a remote-access system requirement in a dialog. One combo picks whether the application is
 * shown when the criteria are not met. The other combo picks a remote or LAN connection. The
 * show-anyway and operator strings passed to the constructor preselect those two combos. After
 * launch returns ID_OK, the caller reads the choices through the getters: getSubject and
 * getRemoteAccessType both return the connection choice, getOperator is fixed to
 * SystemRequirementsValues.equal, and getValue is always empty.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SystemReqRemoteAccessDlg extends NDialog implements ActionListener,
																 KeyListener
{
	/**
	 * Stays 0, equal to ID_CANCEL, unless OK or Cancel sets it.
	 */
	private int						rval;
	
	public static int				ID_CANCEL = 0;
	public static int				ID_OK = 1;
										
	private JComboBox				showAnywaysCB;
	private JComboBox				remoteAccessCB;
	private NTextField				appTF;
	private JButton					browseButton;

	private JButton					okButton;
	private JButton					cancelButton;
	private JButton					helpButton;
	
	private boolean					paintCalled = false;
	private String					showAnyways;
	private String					app;
	private String					drive;
	private String					operator;
	private String					value;
	private Component				parent;
	private Shell		                    	shell;
	private NSObject					nsObj;
	private JFrame						parentFrame;
		
	public SystemReqRemoteAccessDlg(Shell theShell, Component c, String showAnywaysIn, String operatorIn, String valueIn)
	{
		super(c, application.getString("ID_REMOTE_ACCESS_REQ_LEGACY"), true);
		shell = theShell;
		parent = c;
		showAnyways = showAnywaysIn;
		operator = operatorIn;
		// operatorIn ends up selecting the connection type in remoteAccessCB rather than an
		// operator.
		value = valueIn;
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
	 * Returns the same combo selection as getRemoteAccessType, so subject and type always agree
	 * for this requirement.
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
	 * No operator control exists in this dialog, so every requirement made here compares with
	 * equal.
	 */
	public String getOperator()
	{
		return SystemRequirementsValues.equal;
	}
		
	public String getShowAnyways()
	{
		return (String)showAnywaysCB.getSelectedItem();
	}
	
	/**
	 * The dialog collects no value, so an empty string is returned.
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
		shell.launchHelp("novellzfdappman", "avsyraleg", this);
	}

	public void paint(Graphics g)
	{
		if(paintCalled == false)
		{
			paintCalled = true;
		}
		super.paint(g);
	}

	public void keyReleased(KeyEvent e)
	{
		e.getSource();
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
		setLayout(new NVerticalFlowLayout(true, 10));

		add(new JLabel(application.getString("ID_REMOTE_ACCESS"), NALCommonUI.getImageIcon("srlgconn.gif"), SwingConstants.LEFT));

		JLabel showAnywaysLabel = new JLabel();
		showAnywaysCB = new JComboBox();
		Loc.setText(showAnywaysLabel, showAnywaysCB, application.getString("CRITERIA_NOT_MET"));
		showAnywaysCB.addItem(SystemRequirementsValues.showVal);
		showAnywaysCB.addItem(SystemRequirementsValues.dontShowVal);
		// JComboBox selects a non-null string only if it is among the items; any other string
		// leaves the first added item, showVal, selected.
		showAnywaysCB.setSelectedItem(showAnyways);
		// A heavyweight popup is drawn in its own native window instead of inside the dialog's
		// layered pane.
		showAnywaysCB.setLightWeightPopupEnabled(false);
		add(showAnywaysLabel);
		add(showAnywaysCB);
			
		JLabel operatorLabel = new JLabel();
		remoteAccessCB = new JComboBox();
		Loc.setText(operatorLabel, remoteAccessCB, application.getString("ID_REMOTE_ACCESS_IS"));
		remoteAccessCB.addItem(SystemRequirementsValues.remoteConnection);
		remoteAccessCB.addItem(SystemRequirementsValues.lanConnection);
		// By the same rule, an operator string that is neither remoteConnection nor lanConnection
		// leaves remoteConnection selected.
		remoteAccessCB.setSelectedItem(operator);
		remoteAccessCB.setLightWeightPopupEnabled(false);
		add(operatorLabel);
		add(remoteAccessCB);
				  
				
		// Container for buttons
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		// With one fixed row, GridLayout places all three buttons side by side in equal cells.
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
		add(buttonPanel); 
	}
}
