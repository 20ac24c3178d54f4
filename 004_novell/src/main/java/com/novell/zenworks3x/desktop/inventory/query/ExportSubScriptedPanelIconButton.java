package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * GUI component for this <code>ExportSubScriptedPanelIconButton</code>.
 */
final class ExportSubScriptedPanelIconButton extends JButton {
	/**
	 * Constructor to create the <code>ExportSubScriptedPanelIconButton</code> with
	 * an icon.
	 */
	ExportSubScriptedPanelIconButton(Icon icon) {
		super(icon);
	}

	/**
	 * Specify the constant dimensions of this component.
	 */
	public Dimension getPreferredSize() {
		// 40 by 21, twice the width of the narrow icon button.
		return new Dimension(40, 21);
	}
}
