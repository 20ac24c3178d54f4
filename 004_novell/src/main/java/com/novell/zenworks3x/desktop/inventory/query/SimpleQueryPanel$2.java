/*
 * Label sized like PanelLabel: its width comes from the owner's labelwidth on each layout pass and
 * its height stays fixed at 15.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JLabel;

final class NameLabel extends JLabel
{
	private final SimpleQueryPanel owner;

	NameLabel(SimpleQueryPanel panel, String text)
	{
		super(text);
		owner = panel;
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(owner.labelwidth, 15);
	}
}
