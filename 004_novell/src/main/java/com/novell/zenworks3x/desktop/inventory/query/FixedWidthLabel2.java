package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JLabel;

/**
 * Label fixed width
*/

final class FixedWidthLabel2 extends JLabel {

	private final int width;

	/**
	 * Constructor.
	 */

	FixedWidthLabel2(int width,String str) {

		super(str);
		this.width = width;
	}

	/**
	 * Sets preferred size as used by layout manager.
	 */

	public Dimension getPreferredSize() {
		// As in FixedWidthLabel, the caller chooses the width and the height stays 15 pixels.
		return new Dimension(width, 15);
	}
}
