package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Resets menu enabled state on every click in the tree, even when the selection did not change.
 */
final class TreeMouseHandler extends MouseAdapter {
	private final TreeHandlerForDiagnostics treeHandler;

	TreeMouseHandler(TreeHandlerForDiagnostics treeHandler) {

		this.treeHandler = treeHandler;
	}

	public void mouseClicked(MouseEvent e) {
		// Update the menu items to match the current selection
		treeHandler.enableRequiredMenuItems();

	}
}
