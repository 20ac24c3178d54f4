/*
 * A modal dialog for editing an operating-system requirement. The constructor stores the incoming
 * show-anyway, platform, operator and version strings, layoutControls builds the controls from
 * them, and pack sizes the window. launch shows the dialog and returns the ID_OK or ID_CANCEL that
 * the button handler stored. The caller then reads the choices through the getters, which query
 * the widgets rather than the stored strings. Pressing Enter in the version field acts like
 * clicking OK.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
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

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SystemReqOSDlg extends NDialog implements ActionListener, KeyListener
{	
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;
	/**
	 * Stays at its default 0, the same as ID_CANCEL, when the dialog closes without OK or Cancel
	 * being pressed.
	 */
	private int rval;	// return value from launch()
	
	private JComboBox showAnywaysCB;
	private JComboBox platformCB;
	private JComboBox operatorCB;
	private NTextField valueTF;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	// Private data
	private boolean paintCalled = false;
	private String showAnyways;
	private String platform;
	private String operator;
	private String value;
	private Component parent;
	private Shell shell = null;

	public SystemReqOSDlg(Shell theShell, Component c, String showAnywaysIn, String platformIn, String operatorIn, String valueIn)
	{	
		super(c, application.getString("ID_OSRequirements_LEGACY"), true );
		shell = theShell;
		parent = c;
		showAnyways = showAnywaysIn;
		platform = platformIn;
		operator = operatorIn;
		value = valueIn;
		layoutControls();
		enableControls();
		pack();
	}


	/**
	 * Returns rval as actionPerformed last set it once show() comes back; the getters still work
	 * afterwards because they read the widgets, not the constructor's input strings.
	 */
	public int launch()
	{
		show();
		return rval;
	}
	
	public String getShowAnyways()
	{
		return (String) showAnywaysCB.getSelectedItem();
	}
	
	public String getPlatform()
	{
		return (String) platformCB.getSelectedItem();
	}
	/**
	 * The operator only counts when a version was typed. With an empty field this returns
	 * greaterThanEqual even if lessThan is selected, while a version of "5.0" returns whatever
	 * operator is selected.
	 */
	public String getOperator()
	{
		// Without a version, default to greater-than-or-equal
		String rval = SystemRequirementsValues.greaterThanEqual;
		if ( valueTF.getText().length() != 0)
			rval = (String) operatorCB.getSelectedItem();

		return rval;
	}
	
	public String getValue()
	{
		return valueTF.getText();
	}

	/**
	 * OK and Cancel record the outcome before disposing so that launch can return it; Help leaves
	 * the dialog open.
	 */
	public void actionPerformed( ActionEvent e )
	{
		Object src = e.getSource();
		if ( src == okButton )
		{
			rval = ID_OK ;
			this.dispose();
		}
		else if ( src == cancelButton )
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
		shell.launchHelp("novellzfdappman", "avsysosleg", this);
	}

	public void paint( Graphics g )
	{
		if ( !paintCalled )
		{
			paintCalled = true;
		}

		super.paint( g );
	}
	
	/**
	 * Every key release in the version field reruns enableControls. Enter then clicks OK
	 * programmatically, which goes through actionPerformed and closes the dialog with ID_OK.
	 */
	public void keyReleased( KeyEvent e )
	{
		Object src = e.getSource();
		if (src == valueTF)
		{
			enableControls();
			if(e.getKeyCode() == KeyEvent.VK_ENTER)
				okButton.doClick();

		}
	}

	public void keyTyped(KeyEvent e){}
	public void keyPressed(KeyEvent e){}

	private void enableControls() {}


	/**
	 * Fixed margins around the dialog's content: 20 at the top and left, 7 at the bottom and 5 at
	 * the right.
	 */
	public Insets getInsets()
	{
		return new Insets( 20, 20, 7, 5 );
	}
	
	private void layoutControls()
	{
		new ButtonGroup(); 
		setLayout( new NVerticalFlowLayout( true, 10 ) );
				
		add ( (new JLabel( application.getString("ID_IndicateOSReqBelow_LEGACY"), NALCommonUI.getImageIcon("srlgos.gif"), JLabel.LEFT ) ) );
		
		// The show-anyway choice is fixed to dontShowVal and disabled here, so the showAnyways
		// passed to the constructor is not applied and getShowAnyways returns dontShowVal.
		JLabel l = new JLabel();
		showAnywaysCB = new JComboBox();
		Loc.setText(l, showAnywaysCB, application.getString("CRITERIA_NOT_MET") );
		showAnywaysCB.addItem(SystemRequirementsValues.showVal);
		showAnywaysCB.addItem(SystemRequirementsValues.dontShowVal);
		showAnywaysCB.setSelectedItem(SystemRequirementsValues.dontShowVal);
		showAnywaysCB.setEnabled(false);
		showAnywaysCB.setLightWeightPopupEnabled(false);
		add( l );
		add( showAnywaysCB );

		
		l = new JLabel();
		platformCB = new JComboBox();
		Loc.setText(l, platformCB, application.getString("ID__PlatformIs") );
		platformCB.addItem("Windows 98");
		platformCB.addItem("Windows NT/2000/XP");
		// The extra platform entry is added only when the incoming platform already equals it, so
		// an existing setting keeps that choice but a new one cannot select it.
		if ("Windows 3.x".equals(platform))
			platformCB.addItem("Windows 3.x");
		// On a non-editable combo box, a value that is not in the list leaves the first added
		// entry selected, so an unrecognised platform string shows up as the first entry.
		platformCB.setSelectedItem(platform);
		platformCB.setLightWeightPopupEnabled(false);
		add( l );
		add( platformCB );
		
        NTitledPanel versionPanel = new NTitledPanel( application.getString("ID_Version"), new BorderLayout(5,5) );

		operatorCB = new JComboBox();
		operatorCB.addItem(SystemRequirementsValues.lessThan);
		operatorCB.addItem(SystemRequirementsValues.lessThanEqual);
		operatorCB.addItem(SystemRequirementsValues.equal);
		operatorCB.addItem(SystemRequirementsValues.greaterThan);
		operatorCB.addItem(SystemRequirementsValues.greaterThanEqual);
		operatorCB.setSelectedItem(operator);
		operatorCB.setLightWeightPopupEnabled(false);
		versionPanel.add( operatorCB, BorderLayout.NORTH );
		
		
        l = new JLabel();
		valueTF = new NTextField(value);
		valueTF.addKeyListener(this);
		Loc.setText(l, valueTF, application.getString("ID_OS_VersionEg") );
        versionPanel.add( l, BorderLayout.CENTER );
		versionPanel.add( valueTF, BorderLayout.SOUTH );
		
		add(versionPanel);
		
        JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 0, 0 ) );
		// GridLayout with one fixed row grows its columns as needed, so OK, Cancel and Help all
		// sit in a single row of equal-width cells.
		JPanel bSet = new JPanel( new GridLayout( 1, 2, 5, 0 ) );
		okButton = new JButton();
		Loc.setText(okButton, application.getString("OK") );
		okButton.addActionListener( this );
		bSet.add( okButton );

		cancelButton = new JButton( "" );
		Loc.setText(cancelButton, application.getString("CANCEL") );
		cancelButton.addActionListener( this );
		bSet.add( cancelButton );
		buttonPanel.add( bSet );

		helpButton = new JButton( "" );
		Loc.setText(helpButton, application.getString("HELP") );
		helpButton.addActionListener( this );
		bSet.add( helpButton );
		buttonPanel.add( bSet );

		add( buttonPanel );

	}

	

}
