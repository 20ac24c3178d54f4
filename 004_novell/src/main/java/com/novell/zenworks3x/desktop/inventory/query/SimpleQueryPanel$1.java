/*
 * Label whose preferred width is read from the owning SimpleQueryPanel's labelwidth each time
 * layout asks; its height stays fixed at 15.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JLabel;

final class PanelLabel extends JLabel
{
	private final SimpleQueryPanel owner;

	PanelLabel(SimpleQueryPanel panel, String text)
	{
		super(text);
		owner = panel;
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(owner.labelwidth, 15);
	}
}
