/*
 * Text field that asks layout managers for 200 by 15 pixels, whatever column count is passed in.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JTextField;

/**
 * Textfield with fixed width
*/
final class FixedWidthTextField extends JTextField {
	/**
	 * Constructor.
	 * 
	 */
	FixedWidthTextField(int columns) {
		super(columns);
	}

	public Dimension getPreferredSize() {
		return new Dimension(200, 15);
	}
}
