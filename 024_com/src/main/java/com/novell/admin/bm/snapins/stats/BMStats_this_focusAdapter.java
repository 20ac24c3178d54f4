package com.novell.admin.bm.snapins.stats;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Focus adapter for the applet.
 */
class BMStats_this_focusAdapter extends FocusAdapter {

	/**
	 * Kept for the applet, but neither handler below uses it, so focus events on the standalone
	 * frame have no effect.
	 */
	BMStats adaptee;

	/**
	 * Constructor.
	 * 
	 * @param adaptee
	 *            The applet.
	 */
	BMStats_this_focusAdapter(BMStats adaptee) {
		this.adaptee = adaptee;
	} // BMStats_this_focusAdapter

	/**
	 * Focus Gained handler. Handles focus gained event for this applet.
	 * 
	 * @param e
	 *            Focus event. Not used.
	 */
	public void focusGained(FocusEvent e) {
	} // focusGained
	
	/**
	 * Focus Lost handler. Handles focus Lost event for this applet.
	 * 
	 * @param e
	 *            Focus event. Not used.
	 */
	public void focusLost(FocusEvent e) {
	} // focusLost
}
