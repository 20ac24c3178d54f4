/*
 * Panel used by AdvancedQueryPanel that always reports insets of 10 pixels left, 5 right and none
 * vertically.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Insets;

import javax.swing.JPanel;

class AdvancedQueryPanel$1 extends JPanel {
	private final AdvancedQueryPanel this$0;

	AdvancedQueryPanel$1(AdvancedQueryPanel panel) {
		this$0 = panel;
	}

	public Insets getInsets() {
		Insets insets = new Insets(0, 10, 0, 5);
		return insets;
	}
}
