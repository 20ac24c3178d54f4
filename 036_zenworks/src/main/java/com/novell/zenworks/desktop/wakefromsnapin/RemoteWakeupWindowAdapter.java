/*
 * Handles the console window's close button by asking the user to confirm a cancel the first time,
 * then cancelling straight away on later closes.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

class RemoteWakeupWindowAdapter extends WindowAdapter
{
	RemoteWakeupConsoleGUI gui;
	public RemoteWakeupWindowAdapter(RemoteWakeupConsoleGUI gui)
	{
		this.gui = gui;
	}

	public void windowClosing(WindowEvent e)
	{
		// The first close asks for confirmation. Once cancelled, closing cancels again without
		// asking.
		if(false == gui.cancelled())
		{
			// Only an OK answer cancels; dismissing or choosing Cancel in the dialog leaves the
			// run going.
			if(JOptionPane.OK_OPTION==JOptionPane.showConfirmDialog(gui, RemoteWakeupConsoleConstants.getString("Key_String_Confirm_Cancel"), RemoteWakeupConsoleConstants.getString("Key_String_Title"), JOptionPane.OK_CANCEL_OPTION))
				gui.cancel();
		}			
		else
			gui.cancel();
	}
}
