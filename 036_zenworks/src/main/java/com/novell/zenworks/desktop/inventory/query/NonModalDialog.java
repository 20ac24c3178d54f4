/*
 * Shows a message window, titled with the query title, that holds one centered label and a wait
 * cursor. The constructor sizes the window to fit the text, centers it on screen and shows it at
 * once. setText swaps the message later without resizing, and setVisible sets the wait cursor
 * again each time the window is shown.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class NonModalDialog extends JFrame
{
	JLabel label;
	private ResourceBundle queryAccessResBundle = QueryAccessibleConstants.resources;
	
	NonModalDialog(String str)
	{
		super(QueryConstants.resources.getString("querytitleKey"));
		setIconImage(uicommon.getImage("Workstation Inventory.gif"));
		setCursor( new Cursor(Cursor.WAIT_CURSOR));
		label = new JLabel(str, SwingConstants.CENTER);
		getContentPane().add(label, BorderLayout.CENTER);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		FontMetrics fontMetrics = this.getFontMetrics(label.getFont());
		int length = fontMetrics.stringWidth(str);
		// Example: a message 150 pixels wide becomes 170, which is under 300, so the window is 300
		// by 150; a 400-pixel message gives a window 420 wide.
		length = length + 20; // adding space for margin
		
		// using default size of 300,150 for smaller strings
		if(length < 300)
			setSize(300, 150);
		else
			setSize(length, 150);			
			
		// Centers the window using the size just set, so this must come after setSize.
		setLocation((d.width - getSize().width) / 2, (d.height - getSize().height) / 2);
		
		getAccessibleContext().setAccessibleName
			(QueryConstants.resources.getString("querytitleKey")+" "+
			queryAccessResBundle.getString("MESSAGE_WINDOW"));

		getAccessibleContext().setAccessibleDescription
			(QueryConstants.resources.getString("querytitleKey")+" "+
			queryAccessResBundle.getString("MESSAGE_WINDOW"));
		
		label.getAccessibleContext().setAccessibleName(str);
		label.getAccessibleContext().setAccessibleDescription(str);
		
		// The window appears during construction, so callers need no separate show call.
		setVisible(true);	
		setResizable(false);		
		toFront();	
	}
	
	void setText(String str)
	{
		label.setText(str);
	}
	
	public void setVisible(boolean b)
	{
		super.setVisible(b);
		// The wait cursor is set again here because the window can be hidden and shown again after
		// construction.
		if(b)
			setCursor( new Cursor(Cursor.WAIT_CURSOR));
	}
}
