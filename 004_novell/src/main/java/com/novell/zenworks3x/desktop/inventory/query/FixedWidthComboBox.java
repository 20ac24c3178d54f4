package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 * Combo Box with fixed width
*/
final class FixedWidthComboBox extends JComboBox {

	/**
	 * Constructor.
	 */
	FixedWidthComboBox(Vector items) {
		super(items);
	}

	/**
	 * Sets preferred size as used by layout manager.
	 */

	public Dimension getPreferredSize() {
		// Always 200 by 15 pixels, however long the items are.
		return new Dimension(200, 15);
	}
}
