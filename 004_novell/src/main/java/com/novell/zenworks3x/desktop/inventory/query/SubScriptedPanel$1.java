/*
 * Combo box over a Vector of items, with a fixed preferred size of 176 by 21.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComboBox;

final class RowComboBox extends JComboBox
{
	RowComboBox(Vector items)
	{
		super(items);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(176, 21);
	}
}
