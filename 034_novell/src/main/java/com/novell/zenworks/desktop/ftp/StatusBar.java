/*
 * Builds a left-aligned, bevel-bordered light grey panel holding two labels: a status text shown
 * with a trailing "->" and a display text. setText fills both labels, clearStatus blanks them, and
 * each repaints the panel.
 */
package com.novell.zenworks.desktop.ftp;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
		* Status Bar for the ftp UI.
		*/
public class StatusBar
    {
	public StatusBar()
	    {
                Border border = BorderFactory.createLoweredBevelBorder();

                statusPanel= new JPanel();
		statusPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		statusPanel.setBorder(border);

		statusStringLabel= new JLabel("     ");
		displayStringLabel = new JLabel("     ");

		statusPanel.add(statusStringLabel);
		statusPanel.add(displayStringLabel);

		statusPanel.setFont(new Font("Arial",Font.BOLD,12));
		statusPanel.setBackground(Color.lightGray);
                statusPanel.setSize(100,20);
	    }


	public void clearStatus()
	{
	    statusStringLabel.setText("    ");
	    displayStringLabel.setText("    ");
	    statusPanel.repaint();
	}


	public void setText(String status_string,String display_string)
	{
	    // For ("Sending", "a.txt") the panel shows "Sending->" followed by "a.txt".
	    statusStringLabel.setText(status_string+"->");
	    displayStringLabel.setText(display_string);

	    statusPanel.repaint();
	    
	}
	JPanel statusPanel;
	JLabel statusStringLabel;
	JLabel displayStringLabel;
    }
