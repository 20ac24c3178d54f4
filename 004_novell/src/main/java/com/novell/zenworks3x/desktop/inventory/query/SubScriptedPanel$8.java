/*
 * NIntTextField that takes text, columns and minimum and maximum bounds and has a fixed preferred
 * size of 100 by 21.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.NIntTextField;

import java.awt.Dimension;

final class RowIntField extends NIntTextField
{
	RowIntField(String text, int columns, long minimum, long maximum)
	{
		super(text, columns, minimum, maximum);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(100, 21);
	}
}
