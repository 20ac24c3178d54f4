package com.novell.utility.trace;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class is the "configuration" interface implemented for the
 * TraceMediumFile Menu. The configuration for a TraceMediumFile
 * consists of the following:
 * <br> 1. "On" or "Off" specification.
 * <br> 2. The trace file name.
 *
 * @see "TraceMediumFile"
 */
public class TraceMediumFileConfigurator
        extends GenericTraceMediumConfigurator
        implements TraceMediumConfigurator
{
    JPanel      mediaPanel     = null;
    JTextField  fileNameField  = null;
    JButton     viewButton     = null;
    JButton     resetButton    = null;


    TraceMediumFileConfigurator()
    {
        super();
        setupMediumTab();
    }


    TraceMediumFileConfigurator( TraceMedium medium )
    {
        super(medium);
        setupMediumTab();
    }



    /**
     * Builds the file tab and adds it to theTabPane, which comes from the base class. Each
     * constructor calls this once.
     */
    void setupMediumTab()
    {
        mediaPanel = new JPanel();

        // set up the text field row (prompt & field on one row)
        JLabel fileNameLabel = new JLabel( "Trace File Name: " );
        fileNameField = new JTextField( 20);
        NConeFactory.makeRelation( fileNameLabel, fileNameField );
        // Not editable, so the path shown comes from getPanel(). The action listener below
        // forwards the field's text as the medium's target directory.
        fileNameField.setEditable( false );
        fileNameField.addActionListener(
                new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Input is ignored when no medium is bound.
                if ( theMedium != null )
                    theMedium.setTargetName( fileNameField.getText() );
            }
        } );

        // set up a button row (button1 and button2 on one row)
        viewButton    = new JButton( "View" );
        resetButton   = new JButton( "Reset" );
        // only the text field row is added to the medium panel
        JPanel p1 = new JPanel();
        p1.add( fileNameLabel );
        p1.add( fileNameField );
        JPanel p2 = new JPanel();
        p2.add( viewButton );
        p2.add( resetButton );

        mediaPanel.add( p1 );
        // Only p1 is shown; the View and Reset row is built but never added.
        theTabPane.addTab( "Other", mediaPanel );
    }


    /**
     * Reloads the on/off state and the directory from the medium on every call, so the panel
     * reflects changes made elsewhere. With no medium bound, the controls keep their last values.
     */
    public JComponent getPanel()
    {
        if ( theMedium != null ) {
            boolean newState = theMedium.isEnabled();
            onButton.setSelected( newState );
            offButton.setSelected( !newState );
            fileNameField.setText( theMedium.getTargetName() );
        }
        return theTabPane;
    }


} // class TraceMediumFileConfigurator
