/*
 * StdTextField made with its no-argument constructor, with a fixed preferred size of 303 by 21.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.StdTextField;

import java.awt.Dimension;

final class RowTextField extends StdTextField
{
	public Dimension getPreferredSize()
	{
		return new Dimension(303, 21);
	}
}
