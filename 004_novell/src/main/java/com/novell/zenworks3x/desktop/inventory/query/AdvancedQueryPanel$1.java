/*
 * Panel whose insets are fixed at 10 pixels left and 5 right, none above or below.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Insets;

import javax.swing.JPanel;

final class AdvancedQueryPanel$1 extends JPanel {
	public Insets getInsets() {
		Insets retInsets = new Insets(0, 10, 0, 5); //top,left,bottom,right
		return retInsets;
	}
}
