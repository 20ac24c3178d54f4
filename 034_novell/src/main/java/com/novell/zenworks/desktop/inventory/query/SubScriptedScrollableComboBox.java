/*
 * ScrollableComboBox over an item array, with a preferred size fixed at 297 by 21 pixels.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

class SubScriptedScrollableComboBox extends ScrollableComboBox
{
	SubScriptedScrollableComboBox(Object[] obj)
	{
		super(obj);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(297,21);
	}
}
