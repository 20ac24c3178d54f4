package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Listener prompting the Legend represented by the listener to dispose of itself.
 **/
final class LegendWindowAdapter extends WindowAdapter {

// Fields -----------------------------------------------------------
	/** The Legend listened to by this LegendWindowAdapter. **/
	private final Legend legend;

// Constructor(s) ---------------------------------------------------
	/**
	 * Create a new listener for the given legend.
	 * @param legend The Legend represented by the listener to dispose of itself.
	 */
	LegendWindowAdapter(Legend legend) {
		this.legend = legend;
	}


// External WindowListener Method(s) --------------------------------
	/**
	 * Respond to indication that a window is closing.
	 * @param windowEvent The WindowEvent indicating the window is closing.
	 */
	public void windowClosing(WindowEvent windowEvent) {
		// Forwards to WindowClosing, whose name differs only in its capital letter.
		WindowClosing(windowEvent);
	}

	/**
	 * Dispose of the legend.
	 * @param windowEvent The WindowEvent indicating the window is closing.
	 */
	public void WindowClosing(WindowEvent windowEvent) {
		// Disposing releases the legend window's resources; the listener takes no other action.
		legend.dispose();
	}

} //LegendWindowAdapter
