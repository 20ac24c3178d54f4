/*
 * Label with a fixed preferred size of 200 by 21, whatever its text.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JLabel;

final class RowWideLabel extends JLabel
{
	RowWideLabel(String text)
	{
		super(text);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(200, 21);
	}
}
