package com.novell.admin.bm.snapins.stats;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Window adapter for the applet.
 */
class BMStats_this_windowAdapter extends WindowAdapter {

	BMStats adaptee;

	/**
	 * Constructor.
	 * 
	 * @param adaptee
	 *            The applet.
	 */
	BMStats_this_windowAdapter(BMStats adaptee) {
		this.adaptee = adaptee;
	} // BMStats_this_windowAdapter

	/**
	 * Window Closing handler. Handles window closing event for this applet.
	 * 
	 * @param e
	 *            Window event.
	 */
	public void windowClosing(WindowEvent e) {
		// Ends the JVM only for a standalone run. Inside the console closeApplication just
		// returns, and the frame's close operation applies.
		adaptee.closeApplication();
	} // windowClosing
}
