/*
 * Modal dialog asking for a search string and a match-case choice, with the field prefilled from
 * the constructor's name. launch blocks in show until OK or Cancel disposes the dialog, then
 * returns rval; the caller reads getName and matchCase afterwards. OK is enabled only while the
 * field holds text, and Enter in a non-empty field clicks it.
 */
package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *	Dialog box to enter search information into
 */
public class SearchDlg extends NDialog
	implements ActionListener, KeyListener
{
	
public static int ID_CANCEL	= 0;
public static int ID_OK 		= 1;

/**
 *	Dialog to edit string
 */
public SearchDlg(Component parent, String theName)
{
	// The dialog must be modal, because launch relies on show blocking until the dialog is
	// disposed.
	super( parent, NALCommonUI.getString( "searchKey" ), true );
	name = theName;
	layoutControls();
	pack();
}


/**
 *	Launch dialog. display and then display results
 */
public int launch()
{
	show();
	return rval;
}


/**
 * Overrides Component.getName, returning the field's current text rather than a component name.
 */
public String getName()
{
	return nameTF.getText();
}

public boolean matchCase()
{
	return cb.isSelected();
}



public void actionPerformed(ActionEvent e)
{
	Object src = e.getSource();

	// User pressed OK button
	if ( src == okButton )	
	{
		rval = ID_OK;
	}
	// User pressed Cancel button
	else if ( src == cancelButton )
	{
		rval = ID_CANCEL;
	}
	// Either button disposes the dialog, which ends the modal show call in launch.
	dispose();
}


/**
 *	initial focus processing
 */
public void paint( Graphics g )
{
	// Focus is requested on the first paint, once the dialog is visible, so the field starts
	// focused with its text selected for overtyping.
	if ( !paintCalled )
	{
		paintCalled = true;
		nameTF.requestFocus();
		nameTF.selectAll();
	}
	super.paint(g);
}

public void	keyReleased( KeyEvent e )
{
	Object src = e.getSource();
		
	if ( src == nameTF )
	{
		// Checked on key release, so the length already includes the key just typed; deleting the
		// last character disables OK.
		if ( nameTF.getText().length() > 0 )
		{
			okButton.setEnabled(true);

			if ( e.getKeyCode() == KeyEvent.VK_ENTER )
				okButton.doClick();
		}
		else
			okButton.setEnabled(false);
	}
}


public void		keyTyped( KeyEvent e ) {}
public void		keyPressed( KeyEvent e ) {}


/**
 *	Create the layout for the dialog box
 */
private void layoutControls()
{
	setLayout( new BorderLayout( 0, 10 ) );

	JPanel centerPanel = new JPanel( new BorderLayout( 0, 5 ) );

		JPanel valuePanel = new JPanel( new BorderLayout( 0, 1 ) );

			JLabel valueLabel = new JLabel();
			nameTF = new NTextField( 30 );
			nameTF.setText( name );
			nameTF.selectAll();
			Loc.setText( valueLabel, nameTF, NALCommonUI.getString( "dlgSearchForKey" ) );

		valuePanel.add( valueLabel, BorderLayout.NORTH );
		valuePanel.add( nameTF, BorderLayout.SOUTH );

		centerPanel.add( valuePanel, BorderLayout.NORTH );

		// Add match case option
		JPanel cbPanel = new JPanel( new FlowLayout(FlowLayout.LEFT) );
			
			cb = new JCheckBox();			
			Loc.setText( cb, NALCommonUI.getString( "matchCaseKey" ) );
			
		cbPanel.add( cb );
		centerPanel.add( cbPanel, BorderLayout.SOUTH );
		
	add( centerPanel, BorderLayout.CENTER );


	JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 0, 0 ) );
		JPanel gridPanel = new JPanel( new GridLayout( 1, 2, 5, 0 ) );

			okButton = new JButton( NALCommonUI.getString( "okKey" ) );
			okButton.addActionListener( this );
			// Mirrors the rule in keyReleased, so a prefilled name allows OK at once while an
			// empty one does not.
			if ( nameTF.getText().length() > 0 )
				okButton.setEnabled(true);
			else
				okButton.setEnabled(false);

			gridPanel.add( okButton );

			cancelButton = new JButton( NALCommonUI.getString( "cancelKey" ) );
			cancelButton.addActionListener( this );
			gridPanel.add( cancelButton );

		buttonPanel.add( gridPanel );

	add( buttonPanel, BorderLayout.SOUTH );


	nameTF.addKeyListener( this );
}



private NTextField		nameTF;			// TextField to edit name into

private JCheckBox		cb;					// Match case option
private JButton			okButton;		// OK button
private JButton			cancelButton;	// Cancel button

private	boolean	paintCalled = false;
private String name;

/**
 * Starts at 0, the initial value of ID_CANCEL, so a launch that ends without a button press
 * reports cancel.
 */
private int		rval;								// Value returned
}
