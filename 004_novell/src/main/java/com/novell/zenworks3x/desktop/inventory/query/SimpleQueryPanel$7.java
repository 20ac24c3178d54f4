/*
 * ScrollableComboBox over an array of items, with a fixed preferred size of 190 by 15.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

final class ListComboBox extends ScrollableComboBox
{
	ListComboBox(Object[] items)
	{
		super(items);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(190, 15);
	}
}
