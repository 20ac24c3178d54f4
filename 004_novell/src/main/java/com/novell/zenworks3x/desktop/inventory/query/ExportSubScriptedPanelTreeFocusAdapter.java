package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * This is a <code>WindowAdapter</code> that transfers keyboard focus to the
 * tree of an <code>ExportSubScriptedPanel</code>.
 */
final class ExportSubScriptedPanelTreeFocusAdapter extends WindowAdapter {
	/**
	 * Constructor to create the <code>ExportSubScriptedPanelTreeFocusAdapter</code>
	 * with a reference to the <code>ExportSubScriptedPanel</code> owning the tree.
	 */
	ExportSubScriptedPanelTreeFocusAdapter(ExportSubScriptedPanel panel) {
		// panel must not be null; windowActivated dereferences it on every activation.
		this.panel = panel;
	}

	/*-----------------------------------------------------------
	 * instance variable
	 *-----------------------------------------------------------*/
	private final ExportSubScriptedPanel panel;

	/**
	 * Set the focus to the panel's tree when the window is activated.
	 */
	public void windowActivated(WindowEvent e) {
        // Runs on every activation, so focus returns to the tree even if the user was elsewhere
        // when the window lost focus.
        panel.tree.requestFocus();
	}
}
