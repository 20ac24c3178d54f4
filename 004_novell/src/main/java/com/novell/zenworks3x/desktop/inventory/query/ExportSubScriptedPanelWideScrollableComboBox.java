package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

/**
 * GUI component for this <code>ExportSubScriptedPanelWideScrollableComboBox</code>.
 */
final class ExportSubScriptedPanelWideScrollableComboBox extends ScrollableComboBox {
	/**
	 * Constructor to create the <code>ExportSubScriptedPanelWideScrollableComboBox</code>
	 * with an array of items.
	 *
	 * @param items An array of items.
	 */
	ExportSubScriptedPanelWideScrollableComboBox(Object[] items) {
		super(items);
	}

	/**
	 * Specify the constant dimensions of this component.
	 */
	public Dimension getPreferredSize() {
		// 300 by 21 regardless of item length; the wider variant of the row combo boxes.
		return new Dimension(300, 21);
	}
}
