package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.NIntTextField;

import java.awt.Dimension;

/**
 * GUI component for this <code>ExportSubScriptedPanelIntTextField</code>.
 */
final class ExportSubScriptedPanelIntTextField extends NIntTextField {
	/**
	 * Constructor to create the <code>ExportSubScriptedPanelIntTextField</code> with
	 * the initial text, the number of columns it should display and the two
	 * numeric limits passed on to <code>NIntTextField</code>.
	 */
	ExportSubScriptedPanelIntTextField(String initialText, int columns, long maxTextLen, long minValue) {
		// All four values go straight to NIntTextField, which applies any length and minimum
		// limits.
		super(initialText, columns, maxTextLen, minValue);
	}

	/**
	 * Specify the constant dimensions of this component.
	 */
	public Dimension getPreferredSize() {
		// 100 by 21 whatever the column count passed in.
		return new Dimension(100, 21);
	}
}
