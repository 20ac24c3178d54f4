package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Button with fixed size
*/
final class FixedSizeButton extends JButton {

/**
 * Constructor.
 * 
 */
	FixedSizeButton(Icon icon) {

		super(icon);
	}

	/**
	 * Sets preferred size as used by layout manager.
	 */
	public Dimension getPreferredSize() {
		// Always 30 by 15 pixels, whatever the icon's size.
		return new Dimension(30, 15);
	}
}
