package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// This class is a simple GUI to assist in the debugging process
public class Debug extends Frame implements ActionListener{
	
	/**
	 * Null layout with absolute bounds. attrLen and opListLen are used only as the frame's screen
	 * x and y. The frame shows at once.
	 */
	public Debug(String message, int attrLen, int opListLen) {
	
		Label label = new Label(message);
		
		setLayout(null);
		setTitle("Debug Frame");
		setBounds(attrLen,opListLen,500,100);
		label.setBounds(20,10,460,40);
		add(label);
		// Both arguments are this frame, so closing the window disposes it.
		addWindowListener(new CloseListener(this,this ) );
		
		Button button = new Button("CLOSE");
		button.setBounds(220,60,60,30);
		add(button);
		button.addActionListener(this);
		// The button is labelled "CLOSE" but sends "STOP", which is what actionPerformed checks.
		button.setActionCommand("STOP");
		show();
		
	}
	
	public Debug(String message) {
		this(message, 0, 0);
	}
	
	// Handles the press of the close button
	public void actionPerformed(ActionEvent ae) {
		
		String command = ae.getActionCommand();
		
		if (command.compareTo("STOP")==0) {
			dispose();
		}
		
	}
	
	/*
	 * Disposes the frame when its window is closed.
	 */
	static class CloseListener extends WindowAdapter
	{
		// The frame to dispose on closing
		private Frame wind;
		private final Debug debug;
		
		CloseListener(Debug debug, Frame wind)
		{
			this.debug = debug;
			
			this.wind = null;
			this.wind = wind;
    	}
		
		public void windowClosing(WindowEvent event)
		{
			wind.dispose();
		}
    	
	}
	
	/**
	 * Three frames placed 250 pixels apart down the screen.
	 */
	public static void main(String args[]) {
		// Test client for this class
		Debug dbg = new Debug("Testing this Debug Frame with a long message");
		Debug dbg1 = new Debug("Testing this Debug Frame with a long message", 0, 250);
		Debug dbg2 = new Debug("Testing this Debug Frame with a long message", 0, 500);
	}
	
}
