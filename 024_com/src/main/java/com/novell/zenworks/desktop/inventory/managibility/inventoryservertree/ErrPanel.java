package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel put in the tree display's viewport when building the inventory server tree fails:
 * it shows the failure's message in place of the tree.
 **/
final class ErrPanel extends JPanel {

// Constructor(s) ---------------------------------------------------
	/**
	 * Create a new panel showing the given message.
	 * @param message The message of the failure.
	 */
	ErrPanel(String message) {
		super(new FlowLayout(FlowLayout.LEFT));
		add(new JLabel(message));
	}
}
