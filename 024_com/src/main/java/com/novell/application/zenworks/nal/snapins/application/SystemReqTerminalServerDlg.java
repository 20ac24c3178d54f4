/*
 * Modal dialog that edits one terminal server system requirement through two combo boxes: one for
 * the show-anyways choice and one for whether a terminal server is required. The constructor
 * stores the incoming choices, builds the controls and packs the window. launch then shows the
 * dialog and blocks until OK or Cancel disposes it, returning the code that button stored. The
 * caller reads the selections through the getters after launch returns, while the combo boxes
 * still hold the user's choices.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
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

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SystemReqTerminalServerDlg extends NDialog implements ActionListener, KeyListener
{
	/**
	 * These are the result codes returned by launch. rval starts at 0, so a dialog that ends
	 * without either button reports the value ID_CANCEL starts with.
	 */
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;
	
	private JComboBox showAnywaysCB;
	private JComboBox terminalServerCB;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	
	private boolean paintCalled = false;
	private String showAnyways;
	private String terminalServerType;
	private String value;
	private Component parent;

	private Shell shell;
	private int rval;
	
	
	public SystemReqTerminalServerDlg( Shell theShell, Component c, 
										String showAnywaysIn, 
										String terminalServerTypeIn,
										String valueIn )
	{
		// The true argument makes the dialog modal, which is what lets launch wait for the user.
		super( c, application.getString( "ID_TERMINAL_SERVER_REQ_LEGACY" ), true );

		shell = theShell;
		parent = c;
		
		// from input
		showAnyways = showAnywaysIn;
		terminalServerType = terminalServerTypeIn;
		value = valueIn;
		
		// layout controls
		layoutControls();
		enableControls();
		pack();
	}

	public int launch()
	{	
		// show blocks here until the dialog is disposed, so rval is read only after the user has
		// finished.
		show();
		return rval;
	}

	/**
	 * Subject and terminal server type both come from the same combo box, so the two getters
	 * always return the same item.
	 */
	public String getSubject()
	{
		return (String)terminalServerCB.getSelectedItem();
	}

	public String getTerminalServerType()
	{
		return (String)terminalServerCB.getSelectedItem();
	}

	/**
	 * A terminal server criterion has a fixed equality operator and an empty value, so only the
	 * two combo boxes carry data.
	 */
	public String getOperator()
	{
		return SystemRequirementsValues.equal;
	}
	
	public String getShowAnyways()
	{
		return (String)showAnywaysCB.getSelectedItem();
	}

	public String getValue()
	{
		return "";
	}
	
	public void actionPerformed( ActionEvent e )
	{
		Object src = e.getSource(); 
					
		if ( src == okButton )
		{
			// rval is set before dispose so that launch can return it once show unblocks.
			rval = ID_OK;
			dispose();
		}
		else if ( src == cancelButton )
		{
			rval = ID_CANCEL;
			dispose();
		}
		
		else if( src == helpButton )
		{
			help();
		}
	}
	
	public void help()
	{
		shell.launchHelp( "novellzfdappman", "avsystsleg", this );
	}
	
	public void paint(Graphics g)
	{
		if (!paintCalled)
		{
			paintCalled = true;
		}
		super.paint(g);
	}
	
	public void keyReleased(KeyEvent e)
	{
		Object src = e.getSource();
	}
	
	public void keyTyped(KeyEvent e){}
	public void keyPressed(KeyEvent e){}
	
	private void enableControls()
	{
	}

	public Insets getInsets()
	{
		// Margins of 20 pixels at the top and left, 7 at the bottom and 5 at the right surround
		// all the stacked controls.
		return new Insets( 20, 20, 7, 5 );
	}
	
	// the layoutControls method does just what it's name suggests.  It lays out all the controls
	// located in the dialog.
	private void layoutControls()
	{
		ButtonGroup bg = new ButtonGroup();
		setLayout(new NVerticalFlowLayout( true, 10 ));
		
		add( new JLabel( application.getString( "ID_TERMINAL_SERVER_REQ_LEGACY" ), NALCommonUI.getImageIcon( "srlgos.gif" ), JLabel.LEFT ));
		
		// ************Show Anyways Combo Box ***********************************************
		JLabel showAnywaysLabel = new JLabel();
		showAnywaysCB = new JComboBox();
		Loc.setText( showAnywaysLabel, showAnywaysCB, application.getString( "CRITERIA_NOT_MET" ) );
		showAnywaysCB.addItem( SystemRequirementsValues.showVal );
		showAnywaysCB.addItem( SystemRequirementsValues.dontShowVal );
		// A non-null choice that is neither of the two items leaves the first added item selected,
		// because a non-editable JComboBox ignores values not in its list.
		showAnywaysCB.setSelectedItem( showAnyways );
		showAnywaysCB.setLightWeightPopupEnabled( false );
		add( showAnywaysLabel ) ;
		add( showAnywaysCB ) ;
		
		// ************Terminal Server Combo Box ***********************************************
		JLabel terminalServerLabel = new JLabel();
		terminalServerCB = new JComboBox();
		Loc.setText( terminalServerLabel, terminalServerCB, application.getString( "ID_TERMINAL_SERVER_REQ_LEGACY" ) );
		terminalServerCB.addItem( SystemRequirementsValues.terminalServerRequired );
		terminalServerCB.addItem( SystemRequirementsValues.terminalServerNotRequired );
		terminalServerCB.setSelectedItem( terminalServerType );
		terminalServerCB.setLightWeightPopupEnabled( false );
		add( terminalServerLabel ) ;
		add( terminalServerCB ) ;


		// ************general buttons *******************************************************
		JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 0, 0));
		// With the row count fixed at one, GridLayout adds columns as components arrive, so the
		// three buttons get three equal widths with 5-pixel gaps.
		JPanel gridPanel = new JPanel( new GridLayout(1,2,5,0));
		okButton = new JButton();
		Loc.setText(okButton, application.getString( "OK" ) );

		okButton.addActionListener( this );
		gridPanel.add( okButton );
		cancelButton = new JButton( "" );
		Loc.setText( cancelButton, application.getString("CANCEL") );
		cancelButton.addActionListener( this );
		gridPanel.add( cancelButton );
		buttonPanel.add(gridPanel);
		helpButton = new JButton( "" );
		Loc.setText( helpButton, application.getString("HELP") );
		helpButton.addActionListener( this );
		gridPanel.add( helpButton );
		buttonPanel.add( gridPanel );
		add( buttonPanel );
	}
}
