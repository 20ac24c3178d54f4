/*
 * Shows trace output in a frame titled "Trace", with a read-only AWT TextArea in the centre and a
 * button row along the bottom. The row holds the frame's own Clear button and one button supplied
 * by the caller. write appends text to the area, and Clear empties it.
 */
package com.novell.utility.trace;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Frame that displays trace output with Clear and Close buttons.
 */
class TraceWindow extends JFrame {
    private int windowPosX = -1;
    private int windowPosY = -1;
    private JButton clearButton  = null;
    private TextArea textArea  = null;

    public TraceWindow( JButton button ) {
        super("Trace");

        textArea = new TextArea( 10, 80 );

        // Create the Clear Button for the JFrame
        clearButton = new JButton( "Clear" );
        NConeFactory.novellJButton( clearButton, clearButton.getText(), "This is a Button" );
        clearButton.addActionListener(
                new ActionListener() {
            public void actionPerformed( ActionEvent evt ) {
                // Clearing affects only the displayed text and does not reset any trace source.
                textArea.setText("");
            }
        }
        );

        JPanel buttonPanel = new JPanel();
        buttonPanel.setBackground( SystemColor.control );
        buttonPanel.add( clearButton );
        // No listener is attached to this button here, so the caller must wire up what it does.
        buttonPanel.add( button ); // button in parameter list is closeButton

        getContentPane().setLayout( new BorderLayout() );
        getContentPane().add( "Center", textArea );
        getContentPane().add( "South", buttonPanel );

        setSize( 600, 300 );


        setFont(new Font("Dialog", Font.PLAIN, 12) );
        // The area is read-only to the user, but write can still append to it through code.
        textArea.setEditable(false);

    }

    // Appends trace output to the text area.
    public void write( String s) {
        // The text is appended exactly as given with no separator added, so callers must supply
        // their own line breaks.
        textArea.append(s);
    }

}  // class TraceWindow
