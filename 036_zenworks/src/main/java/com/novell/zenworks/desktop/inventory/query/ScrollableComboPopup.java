package com.novell.zenworks.desktop.inventory.query;

import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.plaf.basic.BasicComboPopup;

/**
 * Extends BasicComboPopup to override the createScroller method. The scroll
 * pane shows its scrollbars as needed.
 */
class ScrollableComboPopup extends BasicComboPopup {
	/**
         * The ScrollableComboUI for this popup object.
         */
	private final ScrollableComboBox.ScrollableComboUI ui;

	/**
	 * Constructor taking the ui and the combo box as parameters.
	 * 
	 * @param scrollableComboUI
	 *            The ScrollableComboUI that owns this popup object.
	 * @param combo
	 *            The JComboBox this popup belongs to
	 */
	ScrollableComboPopup(ScrollableComboBox.ScrollableComboUI scrollableComboUI,
			JComboBox combo) {
		super(combo);
		ui = scrollableComboUI;
	}

	/**
	 * Initializes the containing ScrollPane.
	 * 
	 * @return The JScrollPane used as a container.
	 */
	protected JScrollPane createScroller() {
		// The default scroller never shows a horizontal bar; here both bars appear as needed, so
		// entries wider than the popup can be scrolled sideways.
		return new JScrollPane(this.list,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	}
}
