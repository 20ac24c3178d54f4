/*
 * ScrollableComboBox over an array of items, with a fixed preferred size of 300 by 21.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

final class RowListComboBox extends ScrollableComboBox
{
	RowListComboBox(Object[] items)
	{
		super(items);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(300, 21);
	}
}
