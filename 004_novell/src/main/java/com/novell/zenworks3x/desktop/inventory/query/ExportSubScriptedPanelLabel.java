package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JLabel;

/**
 * GUI component for this <code>ExportSubScriptedPanelLabel</code>.
 */
final class ExportSubScriptedPanelLabel extends JLabel {
	/**
	 * Constructor to create the <code>ExportSubScriptedPanelLabel</code> with
	 * a label.
	 *
	 * @param	text	The text.
	 */
	ExportSubScriptedPanelLabel(String text) {
		super(text);
	}

	/**
	 * Specify the constant dimensions of this component.
	 */
	public Dimension getPreferredSize() {
		// 176 wide so labels line up with ExportSubScriptedPanelComboBox, which has the same
		// width.
		return new Dimension(176, 21);
	}
}
