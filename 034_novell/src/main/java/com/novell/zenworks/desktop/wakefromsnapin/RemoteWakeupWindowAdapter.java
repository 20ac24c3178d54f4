/*
 * Handles the window's close request: while the GUI is not yet cancelled it asks for confirmation
 * first, and once it is cancelled, closing calls cancel again without asking.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

class RemoteWakeupWindowAdapter extends WindowAdapter {
	RemoteWakeupConsoleGUI gui;

	public RemoteWakeupWindowAdapter(RemoteWakeupConsoleGUI rwcg) {
		gui = rwcg;
	}

	public void windowClosing(WindowEvent w) {
		if (!gui.cancelled()) {
			// Only OK_OPTION reaches cancel; choosing Cancel or dismissing the dialog leaves the
			// window running.
			if (JOptionPane.showConfirmDialog(gui,
					RemoteWakeupConsoleConstants.getString("Key_String_Confirm_Cancel"),
					RemoteWakeupConsoleConstants.getString("Key_String_Title"), JOptionPane.OK_CANCEL_OPTION)
					== JOptionPane.OK_OPTION) {
				gui.cancel();
			}
		} else {
			gui.cancel();
		}
	} // WindowClosing
}
