/*
 * ScrollableComboBox over an item array, with a preferred size fixed at 190 by 21 pixels.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

class SimpleQueryScrollableComboBox extends ScrollableComboBox
{
	SimpleQueryScrollableComboBox(Object[] obj)
	{
		super(obj);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(190,21);
	}
}
