package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JTextField;

/**
 * GUI component for this <code>ExportSubScriptedPanelTextField</code>.
 */
final class ExportSubScriptedPanelTextField extends JTextField {
	/**
	 * Constructor to create the <code>ExportSubScriptedPanelTextField</code> with
	 * an initial value.
	 *
	 * @param	initialText	Initial text.
	 */
	ExportSubScriptedPanelTextField(String initialText) {
		super(initialText);
	}

	/**
	 * Specify the constant dimensions of this component.
	 */
	public Dimension getPreferredSize() {
		// 175+25+78 gives 278 pixels wide, with the height of 21 shared by the row controls.
		return new Dimension(175+25+78, 21);
	}
}
