package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JLabel;

/**
 * GUI component for this <code>ExportSubScriptedPanelWideLabel</code>.
 */
final class ExportSubScriptedPanelWideLabel extends JLabel {
	/**
	 * Constructor to create the <code>ExportSubScriptedPanelWideLabel</code> with
	 * a label.
	 *
	 * @param	text	The text.
	 */
	ExportSubScriptedPanelWideLabel(String text) {
		super(text);
	}

	/**
	 * Specify the constant dimensions of this component.
	 */
	public Dimension getPreferredSize() {
		// 200 by 21, wider than the 176 of ExportSubScriptedPanelLabel.
		return new Dimension(200, 21);
	}
}
