/*
 * Combo box popup whose list scroll pane shows vertical and horizontal scroll bars only when the
 * list needs them, so long items can be scrolled sideways.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.plaf.basic.BasicComboPopup;

final class ScrollableComboPopup extends BasicComboPopup
{
	ScrollableComboPopup(JComboBox box)
	{
		super(box);
	}

	protected JScrollPane createScroller()
	{
		return new JScrollPane(this.list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	}
}
