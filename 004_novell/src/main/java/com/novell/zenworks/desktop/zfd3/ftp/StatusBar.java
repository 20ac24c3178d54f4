package com.novell.zenworks.desktop.zfd3.ftp;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * A left-aligned row of two labels inside a lowered bevel border: a status label followed by a
 * display label.
 */
public class StatusBar
{
    JPanel statusPanel;
    JLabel displayStringLabel;
    JLabel statusStringLabel;

    public StatusBar() 
    {
        Border lowerbevelborder = BorderFactory.createLoweredBevelBorder ();

        statusPanel =  new JPanel ();
        statusPanel.setLayout (new FlowLayout (FlowLayout.LEFT));
        statusPanel.setBorder (lowerbevelborder);
        statusStringLabel = new JLabel ("     ");
        displayStringLabel = new JLabel ("     ");
        statusPanel.add (statusStringLabel);
        statusPanel.add (displayStringLabel);
        statusPanel.setFont (new Font("Arial", Font.BOLD, 12));
        statusPanel.setBackground (Color.lightGray);
        statusPanel.setSize (100,20);
    }

    public void setText (String status, String disp)
    {
        // "->" is appended to the status, so setText("Sending", "a.txt") shows "Sending->"
        // followed by "a.txt".
        statusStringLabel.setText (status + "->");
        displayStringLabel.setText (disp);
        statusPanel.repaint ();
    }

    public void clearStatus () 
    {
        statusStringLabel.setText ("    ");
        displayStringLabel.setText ("    ");
        statusPanel.repaint ();
    }
}
