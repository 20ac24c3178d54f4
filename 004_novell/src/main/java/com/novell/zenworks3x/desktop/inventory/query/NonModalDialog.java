/*
 * Frame-based wait window that shows a message under a wait cursor and makes itself visible,
 * centred on the screen, as soon as it is constructed. setText replaces the message later;
 * setVisible restores the wait cursor whenever the window is shown again.
 */
package com.novell.zenworks3x.desktop.inventory.query;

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

/**
 * Modeless Dialog displaying the Message and wait
 * 
 */


public class NonModalDialog extends JFrame{
	JLabel label;
	
	NonModalDialog(String windowTitle ){
		// The title comes from the resource bundle; the windowTitle argument becomes the label
		// text.
		super(QueryConstants.resources.getString("querytitleKey"));
		setIconImage(uicommon.getImage("Workstation Inventory.gif"));
		setCursor(new Cursor(Cursor.WAIT_CURSOR));

		label = new JLabel(windowTitle);
		label.setHorizontalAlignment(SwingConstants.CENTER);
		
		getContentPane().add(label, BorderLayout.CENTER);
		
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();

		FontMetrics fm = getFontMetrics(label.getFont());
		int strWidth = fm.stringWidth(windowTitle);
		// Width is the message width plus 20 with a floor of 300; a 350-pixel message gives 370, a
		// 100-pixel one gives 300.
		int width = strWidth + 20;
		int height = 150;
		// widen the window so the full message fits
		if (width < 300){
			this.setSize(300, height);
		}
		else{
			this.setSize(width, height);
		}
		// Centring uses the size set just above, so the size must be set first.
		setLocation((d.width - getSize().width) / 2,
				(d.height - getSize().height) / 2);
		
		//accessibility 

		this.getAccessibleContext().setAccessibleName(new StringBuffer(String.valueOf(QueryConstants.resources.getString("querytitleKey"))).append(" ").append(queryAccessResBundle.getString("MESSAGE_WINDOW")).toString());
		this.getAccessibleContext().setAccessibleDescription(new StringBuffer(String.valueOf(QueryConstants.resources.getString("querytitleKey"))).append(" ").append(queryAccessResBundle.getString("MESSAGE_WINDOW")).toString());

		label.getAccessibleContext().setAccessibleName(windowTitle);
		label.getAccessibleContext().setAccessibleDescription(windowTitle);

		setVisible (true);
		setResizable (false);
		toFront();
	}

	/**
	 * Field initializers run before the constructor body, so this is set when the constructor
	 * reads it despite appearing later.
	 */
	private ResourceBundle queryAccessResBundle = QueryAccessibleConstants.resources;
	
	void setText(String message){
		label.setText(message);
		
	}

	public void setVisible(boolean show){

		super.setVisible(show);
		if (show){
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
		}
	}
}
