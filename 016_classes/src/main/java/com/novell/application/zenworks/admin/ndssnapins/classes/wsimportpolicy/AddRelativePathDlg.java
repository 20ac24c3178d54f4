/*
 * A dialog that asks for a relative path: it shows a description, a text field pre-filled with the
 * caller's text, three example lines, and OK and Cancel buttons. The constructor builds the layout
 * once. OK stays disabled until a key is first released in the field. OK or Enter copies the
 * field's text into the stored string and closes the dialog. Cancel, Escape or closing the window
 * marks the dialog canceled, clears that string and closes it, and callers then read isCanceled
 * and getRelativePath to learn the outcome.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AddRelativePathDlg extends NDialog implements ActionListener, KeyListener
{
    private	Component				parentFrame				= null;
    private JTextField				relativePathFld			= null;
    /**
     * Holds the caller's initial text until OK replaces it with the field contents, and is set to
     * null on cancel, so getRelativePath returns null after a cancel.
     */
    private String					selectedString			= null;
    
    private JButton		addButton;
    private JButton		cancelButton;

    private	boolean					canceled = false;

    public AddRelativePathDlg( Component frame, String title, String text, boolean modal )
    {
		super( frame, title, modal );
		parentFrame = frame;
		selectedString = text;
		layoutControls();
    }

    private void layoutControls()
    {
		getContentPane().setLayout( new BorderLayout( 5,5 ) );

		// Setup the buttons
		JPanel buttonInnerPanel = new JPanel( new GridLayout( 1,2, 5, 0 ) );
		addButton = new JButton(wsimportpolicy.getString( "OK" ));
		buttonInnerPanel.add( addButton );
		cancelButton = new JButton(wsimportpolicy.getString( "CANCEL" ));
		buttonInnerPanel.add( cancelButton );

		// the description label is sized relative to the button panel
		int newDMWidth = (int)(buttonInnerPanel.getPreferredSize().width * 1.5);
		int newDMHeight = (buttonInnerPanel.getPreferredSize().height);

		JPanel descriptionPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		NWrapLabel descriptionLabel = new NWrapLabel(wsimportpolicy.getString( "ADD_RELATIVE_PATH_DESCRIPTION"), false);
		// The wrap width is 1.5 times the button panel's preferred width, so a 160-pixel button
		// pair gives a 240-pixel-wide description.
		descriptionLabel.setWidthInPixels(newDMWidth);
		descriptionPanel.add(descriptionLabel);

		// add the relative path controls
		JPanel midPanel = new JPanel( new BorderLayout( 5,5 ) );
		JLabel relativePathFldLabel = new JLabel( );
		midPanel.add( relativePathFldLabel, BorderLayout.NORTH );
		relativePathFld = new JTextField();
		Loc.setText( relativePathFldLabel, relativePathFld, wsimportpolicy.getString( "ADD_RELATIVE_PATH_LABEL"));
		relativePathFld.setText(selectedString);
		midPanel.add( relativePathFld, BorderLayout.CENTER );
		JPanel buttonPanelHolder = new JPanel( new BorderLayout() );
		buttonPanelHolder.add( buttonInnerPanel, BorderLayout.EAST );

		JPanel labelPanel = new JPanel( new GridLayout(3,1,0,0) );
		JLabel	exampleLabel = new JLabel(wsimportpolicy.getString("ADD_RELATIVE_PATH_EXAPMPLE"));
		JLabel	exampleLine1Label = new JLabel(wsimportpolicy.getString("ADD_RELATIVE_PATH_EXAPMPLE_LINE1"));
		JLabel	exampleLine2Label = new JLabel(wsimportpolicy.getString("ADD_RELATIVE_PATH_EXAPMPLE_LINE2"));
		labelPanel.add(exampleLabel);
		labelPanel.add(exampleLine1Label);
		labelPanel.add(exampleLine2Label);

		JPanel lowPanel = new JPanel( new BorderLayout( 5,5 ) );
		lowPanel.add( midPanel, BorderLayout.NORTH );
		lowPanel.add( labelPanel, BorderLayout.CENTER );
		lowPanel.add( buttonPanelHolder, BorderLayout.SOUTH );

		getContentPane( ).add( descriptionPanel, BorderLayout.NORTH );
		getContentPane( ).add( lowPanel, BorderLayout.CENTER );
		
		pack();

		// Setup the listeners
		addButton.addActionListener( this );
		cancelButton.addActionListener( this );
		relativePathFld.addKeyListener( this );

		// Closing the window goes through cancelDialog, so it is reported exactly like pressing
		// Cancel.
		WindowAdapter wa = new WindowAdapter()
		{
			public void windowClosing( WindowEvent e )
			{
				cancelDialog();
			}
		};
		addWindowListener( wa );

	    // OK starts disabled and only keyReleased turns it on, so the pre-filled path cannot be
	    // confirmed by clicking until the user presses a key in the field.
	    addButton.setEnabled(false);
	    cancelButton.setEnabled(true);

	    relativePathFld.requestFocus();
    }

    private void applyDialog()
    {
		selectedString = relativePathFld.getText();

		dispose();
    }

    /**
     * The flag is set before the string is cleared and the dialog disposed, so afterwards
     * isCanceled is true and getRelativePath is null.
     */
    final void cancelDialog()
    {
		canceled = true;
		if ( selectedString != null )
		{
			selectedString = null;
		}
		dispose();
    }
    
    public boolean isCanceled()
    {
		return canceled;
    }
	
    public String getRelativePath()
    {
		return selectedString;
    }
    
    /**
     * Picks the action by comparing the source with the two button fields, and ignores events from
     * any other source.
     */
    public void actionPerformed( ActionEvent e )
    {
		Object hitObject = e.getSource();

		if (hitObject instanceof JButton)
		{
			JButton hitButton = (JButton)hitObject;

			if (hitButton == addButton)
			{
				applyDialog();
			}
			else if (hitButton == cancelButton)
			{
				cancelDialog();
			}
		}
    }

    /**
     * Any key released in the field enables OK, and Enter there applies whatever text is present.
     * Escape cancels no matter which component sent the event.
     */
    public void keyReleased( KeyEvent e )
    {
		int code = e.getKeyCode();
		if ( e.getSource() == relativePathFld )
		{
			if ( relativePathFld.getText() != null )
			{
				if ( ! addButton.isEnabled() )
				{
					addButton.setEnabled( true );
				}
				if ( code == e.VK_ENTER )
				{
					applyDialog();
				}		
			}
		}

		if ( code == e.VK_ESCAPE )
		{
			cancelDialog();
		}
    }
    public void keyPressed( KeyEvent e ) {}
    public void keyTyped( KeyEvent e ) {}
    
}
