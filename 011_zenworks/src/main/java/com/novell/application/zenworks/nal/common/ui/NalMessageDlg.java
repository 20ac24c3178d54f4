/*
 * Dialog showing a read-only text area with one OK button that closes it. Both constructors build
 * the controls, so setMessage and appendToMessage can fill the text right after construction;
 * setMessage replaces the text and appendToMessage adds to its end.
 */
package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class NalMessageDlg extends NDialog
	implements ActionListener
{


/**
 * Opens an empty dialog with no parent, only to view the layout.
 */
public static void	main( String[] args )
{
	NalMessageDlg d = new NalMessageDlg();
	d.pack();
	d.show();
}

public NalMessageDlg()
{
	super( null, true );
	layoutControls();		
}

public NalMessageDlg( Component p, String title, boolean modal )
{
	super( p, title, modal );
	layoutControls();		
}


public void setMessage( String msg )
{
	textArea.setText( msg );	
}

public void appendToMessage( String msg )
{
	textArea.append( msg );	
}


protected void layoutControls()
{
	textArea = new TextArea( 20, 80 );
	textArea.setEditable( false );
	getContentPane().setLayout( new BorderLayout() );
	
	getContentPane().add( textArea, BorderLayout.CENTER );
	
	okButton = new JButton( NALCommonUI.getString( "okKey" ) );
	okButton.addActionListener(this);

	JPanel buttonGrid = new JPanel( new GridLayout( 1, 0, 5, 5 ) );
	buttonGrid.add( okButton );

	JPanel buttonPanel = new JPanel( new FlowLayout(FlowLayout.CENTER ) );
	buttonPanel.add( buttonGrid );

	getContentPane().add( buttonPanel, BorderLayout.SOUTH );

	// OK is the root pane's default button, so Enter can trigger it and close the dialog.
	getRootPane().setDefaultButton( okButton );	
}


public void	actionPerformed(ActionEvent e)
{
	Object src = e.getSource();

	// Only the OK button is registered with this listener, so any other source is ignored.
	if ( src == okButton )
	{
		closeDialog();
	}
}


protected TextArea	textArea;
protected JButton		okButton;
}
