package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 * GUI component for this <code>ExportSubScriptedPanelComboBox</code>.
 */
final class ExportSubScriptedPanelComboBox extends JComboBox {
	/**
	 * Constructor to create the <code>ExportSubScriptedPanelComboBox</code> with
	 * some data items.
	 */
	ExportSubScriptedPanelComboBox(Vector v) {
		super(v);
	}

	/**
	 * Specify the constant dimensions of this component.
	 */
	public Dimension getPreferredSize() {
		// Fixed at 176 by 21 whatever the items, so long entries are cut off. The width matches
		// ExportSubScriptedPanelLabel.
		return new Dimension(176, 21);
	}
}
