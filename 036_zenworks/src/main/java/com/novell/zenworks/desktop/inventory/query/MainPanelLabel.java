package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JLabel;

/**
 * Label with the given preferred width and a fixed height.
 *
 */
class MainPanelLabel extends JLabel {
	private final int labelWidth;
	private final MainPanel mainPanel;
	MainPanelLabel(MainPanel mainPanel1, int labelWidth1, String str) {
		super(str);
		mainPanel = mainPanel1;
		labelWidth =  labelWidth1;
	}
	
	/**
	 * The caller sets the width. The height stays 15 whatever the font or text.
	 */
	public Dimension getPreferredSize() {
		return new Dimension(labelWidth, 15);
	}
}
