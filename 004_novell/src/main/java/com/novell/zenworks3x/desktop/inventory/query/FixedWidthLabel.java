/*
 * Label whose preferred size is always the width given at construction by 15 pixels high, whatever
 * its text.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JLabel;

/**
 * Label fixed width
*/

final class FixedWidthLabel extends JLabel {

	private final int width;

	FixedWidthLabel(int width,String str) {

		super(str);
		this.width = width;
	}

	public Dimension getPreferredSize() {
		return new Dimension(width, 15);
	}
}
