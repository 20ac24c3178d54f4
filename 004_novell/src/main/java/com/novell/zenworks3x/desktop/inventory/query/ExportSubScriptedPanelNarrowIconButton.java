package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * GUI component for this <code>ExportSubScriptedPanelNarrowIconButton</code>.
 */
final class ExportSubScriptedPanelNarrowIconButton extends JButton {
	/**
	 * Constructor to create the <code>ExportSubScriptedPanelNarrowIconButton</code> with
	 * an icon.
	 */
	ExportSubScriptedPanelNarrowIconButton(Icon icon) {
		super(icon);
	}

	/**
	 * Specify the constant dimensions of this component.
	 */
	public Dimension getPreferredSize() {
		// 20 pixels wide, half of ExportSubScriptedPanelIconButton; the height of 21 matches the
		// other row controls.
		return new Dimension(20, 21);
	}
}
