/*
 * Label whose preferred width follows the owning SimpleQueryPanel's labelwidth at layout time,
 * with a fixed height of 15.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JLabel;

final class ValueLabel extends JLabel
{
	private final SimpleQueryPanel owner;

	ValueLabel(SimpleQueryPanel panel, String text)
	{
		super(text);
		owner = panel;
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(owner.labelwidth, 15);
	}
}
