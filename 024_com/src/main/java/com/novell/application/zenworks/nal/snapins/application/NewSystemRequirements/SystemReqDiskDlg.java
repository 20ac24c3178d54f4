/*
 * Modal dialog that collects a free-disk-space requirement: a drive or Windows directory, a
 * comparison operator and an amount in megabytes. The constructor stores the initial values,
 * builds the controls from them, sets whether OK is enabled, and packs the window. The caller
 * calls launch(), which blocks until OK or Cancel disposes the dialog, and then reads the chosen
 * values through the getters. OK is enabled only while the amount field holds text, and pressing
 * Enter in that field clicks OK.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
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

public class SystemReqDiskDlg extends NDialog implements ActionListener, KeyListener {
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;

	/**
	 * Starts at 0, the value of ID_CANCEL, and only the OK and Cancel handlers change it. So
	 * launch() reports cancel unless OK was clicked.
	 */
	private int rval;
	
	private JComboBox showAnywaysCB;
	private JComboBox driveCB;
	private JComboBox operatorCB;
	private NIntTextField valueTF; 	
	
	private JButton okButton;
	private JButton cancelButton;		
	private JButton helpButton;
	private boolean paintCalled = false;

	/**
	 * These initial values are read only while the controls are built. The getters read the live
	 * controls instead.
	 */
	private String drive;
	private String operator;
	private String value;
	private Component parent;
	private Shell shell;
		
	public SystemReqDiskDlg(Shell theShell, Component c, String driveIn, String operatorIn, String valueIn)
	{
		super(c, application.getString("ID_DiskRequirements"), true);
		shell = theShell;
		parent = c;
		drive = driveIn;
		operator = operatorIn;
		value = valueIn;
		layoutControls();
		enableControls();  	   
	   	pack();		    
	}
	
	/**
	 * show() on this modal dialog returns only after dispose(), so rval already holds the button
	 * the user chose when it is read here.
	 */
	public int launch()
	{
		show();
		return rval;
	}
	/**
	 * Returns the text of the current combo selection. This works after launch() returns, because
	 * dispose() releases the window but keeps its components.
	 */
	public String getOperator()
	{
		return (String)operatorCB.getSelectedItem();
	}
	
	public String getDrive()
	{
		return (String)driveCB.getSelectedItem();
	}
	
	public String getShowAnyways()
	{
		return (String)showAnywaysCB.getSelectedItem();
	}
	
	public String getValue()
	{
		return valueTF.getText();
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
		shell.launchHelp("novellzfdappman", "avsysds", this);
	}

	public void paint(Graphics g) {
		if (!paintCalled) {
			paintCalled = true;
		}		
		super.paint(g);
	}	
	
	/**
	 * On key release the field already holds the new text, so enableControls judges the edited
	 * value. doClick on a disabled button fires no action, so Enter does nothing in an empty
	 * field.
	 */
	public void keyReleased(KeyEvent e)
	{
		Object src = e.getSource();
		if (src == valueTF)
		{
			enableControls();
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				okButton.doClick();
			}
		} 		
	}
	
	public void keyTyped(KeyEvent e) {}
	public void keyPressed(KeyEvent e) {}	
	
	/**
	 * okButton is created in layoutControls, so this must run after it, as the constructor does.
	 */
	private void enableControls()
	{
		if (valueTF.getText().length() > 0)
		{
			okButton.setEnabled(true);
		}
		else
		{
			okButton.setEnabled(false);
		}

	}
	/**
	 * Gives a 20-pixel margin at the top and left, 7 at the bottom and 5 at the right.
	 */
	public Insets getInsets()
	{
		return new Insets(20, 20, 7, 5);
	}
	
	private void layoutControls()
	{
		setLayout(new NVerticalFlowLayout(true, 10));	
							
		add (new JLabel(application.getString("ID_EnterDiskDrvReqFreeDisk"), NALCommonUI.getImageIcon("srlgdisk.gif"), JLabel.LEFT));		

		JLabel driveLabel = new JLabel();		
		driveCB = new JComboBox();
		Loc.setText(driveLabel, driveCB, application.getString("ID__DiskSpaceOn"));
		// The three directory entries come first, then drive letters A: through Z:.
		driveCB.addItem(SystemRequirementsValues.driveWinSysDirValue);
		driveCB.addItem(SystemRequirementsValues.driveWinDirValue);
		driveCB.addItem(SystemRequirementsValues.driveTempDirValue);				
		driveCB.addItem("A:");
		driveCB.addItem("B:");
		driveCB.addItem("C:");
		driveCB.addItem("D:");
		driveCB.addItem("E:");
		driveCB.addItem("F:");
		driveCB.addItem("G:");
		driveCB.addItem("H:");
		driveCB.addItem("I:");
		driveCB.addItem("J:");
		driveCB.addItem("K:");
		driveCB.addItem("L:");
		driveCB.addItem("M:");
		driveCB.addItem("N:");
		driveCB.addItem("O:");
		driveCB.addItem("P:");
		driveCB.addItem("Q:");
		driveCB.addItem("R:");
		driveCB.addItem("S:");
		driveCB.addItem("T:");
		driveCB.addItem("U:");
		driveCB.addItem("V:");
		driveCB.addItem("W:");
		driveCB.addItem("X:");
		driveCB.addItem("Y:");
		driveCB.addItem("Z:");
		// Adding the first item selected it. A non-editable combo ignores a value that is not in
		// its list, so a null or unknown drive leaves the first directory entry selected.
		driveCB.setSelectedItem(drive);
		// The popup list opens in a heavyweight window instead of being drawn inside the dialog.
		driveCB.setLightWeightPopupEnabled(false);	
		
		add(driveLabel);
		add(driveCB);
								
		JLabel operatorLabel = new JLabel();		
		operatorCB = new JComboBox();
		Loc.setText(operatorLabel, operatorCB, application.getString("ID__Is"));
		operatorCB.addItem(SystemRequirementsValues.lessThan);
		operatorCB.addItem(SystemRequirementsValues.lessThanEqual);
		operatorCB.addItem(SystemRequirementsValues.equal);
		operatorCB.addItem(SystemRequirementsValues.greaterThan);
		operatorCB.addItem(SystemRequirementsValues.greaterThanEqual);
		operatorCB.setSelectedItem(operator);
		operatorCB.setLightWeightPopupEnabled(false);	
		
		add(operatorLabel);
		add(operatorCB);					

		// Created with the initial text and the bounds 0 and 9999999.
		valueTF = new NIntTextField(value, 0L, 9999999L);
		valueTF.addKeyListener(this);		

		JLabel valueLabel = new JLabel();		
		Loc.setText(valueLabel, valueTF, application.getString("ID__MB"));
		
		JPanel valuePanel = new JPanel(new BorderLayout(5,5));
		valuePanel.add(valueTF, BorderLayout.CENTER);
		valuePanel.add(valueLabel, BorderLayout.EAST);
		add(valuePanel);
		
		// A GridLayout with one row adds columns as needed, so OK, Cancel and Help get three
		// equal-width cells, aligned to the right.
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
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
