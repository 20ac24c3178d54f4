/*
 * Radio button created without text, reporting 120 by 15 pixels as its preferred size whatever
 * text is set later.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JRadioButton;

/**
 * Radio button with a fixed preferred size.
 *
 */
class MainPanelRadioButton1 extends JRadioButton {
	private final MainPanel mainPanel;
	MainPanelRadioButton1(MainPanel mainPanel1) {
		mainPanel = mainPanel1;
	}

	public Dimension getPreferredSize() {
		return new Dimension(120, 15);
	}
}
