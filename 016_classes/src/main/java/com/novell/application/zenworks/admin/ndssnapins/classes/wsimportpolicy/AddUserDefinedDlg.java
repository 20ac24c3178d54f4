/*
 * A dialog that collects one user-defined string through a text field that rejects the characters
 * period, backslash, equals, double quote, plus and comma. OK is enabled only while the field
 * holds text. OK or Enter simply closes the dialog, while Cancel, Escape or closing the window
 * first sets the cancelled flag. getUserDefinedString then returns null if the dialog was
 * cancelled, and otherwise returns the text wrapped in double quotes.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AddUserDefinedDlg extends NDialog implements ActionListener, KeyListener 
{
  private Component parentFrame = null;
  private JTextField userDefinedTF = null;
  /**
   * This flag is package-visible, and once it is true getUserDefinedString returns null.
   */
  boolean isCancelled;

    private JButton addButton;
    private JButton cancelButton;

    public AddUserDefinedDlg( Component frame, String title, boolean modal )
    {
        super( frame, title, modal );

        parentFrame = frame;
       
        isCancelled = false;
	
        layoutControls();
    }

    private void layoutControls() 
    {
		getContentPane().setLayout( new BorderLayout( 5,10 ) );

		// Setup the buttons
		JPanel buttonPanel = new JPanel( new GridLayout( 1,3,5,0 ) );
		addButton = new JButton(wsimportpolicy.getString( "OK" ));
		buttonPanel.add( addButton );
		
		cancelButton = new JButton(wsimportpolicy.getString( "CANCEL" ));
		buttonPanel.add( cancelButton );
		
		// we want to correct the diminsions of the buttons to fit nicely
		//
		int newDMWidth = (int)(buttonPanel.getPreferredSize().width * 1.5);
		int newDMHeight = (buttonPanel.getPreferredSize().height);
		
		JPanel buttonPanelHolder = new JPanel( new BorderLayout() );
		// The holder and the text field share one width, 1.5 times the buttons' preferred width,
		// so buttons 150 pixels wide give a 225-pixel field that is 20 pixels tall.
		buttonPanelHolder.setPreferredSize( new Dimension( newDMWidth,newDMHeight ) );
		buttonPanelHolder.add( buttonPanel, BorderLayout.EAST );

		userDefinedTF = new JTextField();
		userDefinedTF.setPreferredSize( new Dimension( newDMWidth, 20 ) );
		// An insertion that contains any barred character is rejected whole, so typed or pasted
		// text with such characters never reaches the field.
		userDefinedTF.setDocument(new RestrictedTextDocument(".\\=\"+,"));

		getContentPane( ).add( userDefinedTF, BorderLayout.NORTH );
		getContentPane( ).add( buttonPanelHolder, BorderLayout.CENTER );
		
		pack();
		
		// Setup the listeners
		addButton.addActionListener( this );
		cancelButton.addActionListener( this );
		userDefinedTF.addKeyListener( this );

		WindowAdapter wa = new WindowAdapter()
		{
			public void windowClosing( WindowEvent e )
			{
		    	isCancelled = true;
				dispose();
	    	}
		};
		addWindowListener( wa );
	
		// OK starts disabled, and keyReleased turns it on only once the field holds text.
		addButton.setEnabled(false);
		cancelButton.setEnabled(true);
		
		userDefinedTF.requestFocus();
	
    } 

	/**
	 * For example, field text abc yields "abc" with the quotes included in the returned string.
	 */
	public String getUserDefinedString()
	{
		if (isCancelled == true)
		{
			return null;
		}
		
		StringBuffer 	result = new StringBuffer();

		result.append("\"");
		result.append(userDefinedTF.getText());
		result.append("\"");

		return result.toString();
	}
    
    public void actionPerformed( ActionEvent e ) {
		Object hitObject = e.getSource();
		if (hitObject instanceof JButton) {
	    	JButton hitButton = (JButton)hitObject;
	    	// OK only closes the dialog, and leaving isCancelled false is what marks the text as
	    	// accepted.
	    	if (hitButton == addButton) {
				dispose();
	    	} else if (hitButton == cancelButton) {
				isCancelled = true;
				dispose();
			}
		}
    }

    public void keyReleased( KeyEvent e ) 
    {
		int code = e.getKeyCode();
		if ( e.getSource() == userDefinedTF ) 
		{
			// This check runs on every key release, so deleting all the text disables OK again and
			// Enter on an empty field does nothing.
			if ( (userDefinedTF.getText() == null ) || (userDefinedTF.getText().equalsIgnoreCase("")) )
			{
				if ( addButton.isEnabled() )
					addButton.setEnabled( false );
			}
			else
			{
				if ( ! addButton.isEnabled() )
				{
					addButton.setEnabled( true );
				}
				if ( code == e.VK_ENTER )
				{
					dispose();
				}
			}
		}
		if ( code == e.VK_ESCAPE )
		{
			isCancelled = true;
			dispose();
		}
    }
    
    public void keyPressed( KeyEvent e ) {}
    
    public void keyTyped( KeyEvent e ) {}
}
