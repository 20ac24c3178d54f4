/*
 * Combo box built from the given vector's items, reporting 200 by 15 pixels as its preferred size
 * whatever the items' widths.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 * Combo box with a fixed preferred size.
 *
 */
class MainPanelComboBox extends JComboBox {
	private final MainPanel mainPanel;
	MainPanelComboBox(MainPanel mainPanel1, Vector vec) {
		super(vec);
		mainPanel = mainPanel1;
	}

	public Dimension getPreferredSize() {
		return new Dimension(200, 15);
	}
}
