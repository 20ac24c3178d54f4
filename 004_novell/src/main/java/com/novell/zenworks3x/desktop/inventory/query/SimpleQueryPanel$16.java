/*
 * Label with a fixed preferred size of 200 by 15, whatever the length of its text.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JLabel;

final class CaptionLabel extends JLabel
{
	CaptionLabel(String text)
	{
		super(text);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(200, 15);
	}
}
