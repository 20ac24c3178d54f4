/*
 * Label with a fixed preferred size of 266 by 15, regardless of its text.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JLabel;

final class WideLabel extends JLabel
{
	WideLabel(String text)
	{
		super(text);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(266, 15);
	}
}
