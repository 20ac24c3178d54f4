package com.novell.zenworks.desktop.inventory.summary;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

// Revalidates the tree pane whenever the component is resized
class InfoDialogUIResizeAdapter extends ComponentAdapter {
	private final InfoDialogUI ui;
	
	/**
	 * The adapter keeps the given InfoDialogUI for its whole life.
	 */
	InfoDialogUIResizeAdapter ( InfoDialogUI _ui) {
		this.ui = _ui;
	}

	public void componentResized(ComponentEvent e) {
		// Revalidation makes the tree pane lay out again at the new size.
		ui.treePane.revalidate();
	}
}
