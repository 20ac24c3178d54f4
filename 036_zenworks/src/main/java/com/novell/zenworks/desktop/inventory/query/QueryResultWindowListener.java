package com.novell.zenworks.desktop.inventory.query;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Extends WindowAdapter to handle the window events of a QueryResult.
 */
class QueryResultWindowListener extends WindowAdapter {
	/**
   * The QueryResult associated with the window listener.
   */
	private final QueryResult owner; 

	/**
	 * Constructs a window listener for the given QueryResult.
   * @param parent WindowEvents are captured for this QueryResult.
   */
	QueryResultWindowListener(QueryResult parent) {
		owner = parent;
	}

	/**
	 * Executed when the containing QueryResult is being activated by the
	 * window manager. The window will repaint itself and request the focus
	 * for its nl component.
	 * 
	 * @param e
	 *            The WindowEvent for the containing Window.
	 */
	public void windowActivated(WindowEvent e) {
		// Repaints first, then requests focus for nl, each time the window manager activates the
		// window.
		owner.repaint();
		owner.nl.requestFocus();
	}

	public void windowOpened(WindowEvent e) {
	}

	/**
	 * Stops the gct thread if it is still running.
	 * 
	 * @param e
	 *            The WindowEvent for the containing Window.
	 */
	public void windowClosing(final WindowEvent e) {
		// gct may never have been created; with no gct there is nothing to stop when the window
		// closes.
		if (owner.gct == null)
			return;
		// A thread that has already finished is left alone; stopAtOnce is called only while gct is
		// still alive.
		if (owner.gct.isAlive()) {
			owner.gct.stopAtOnce();
		}
	}
}
