/*
 * Label whose preferred width is read from the panel's labelwidth at each layout and whose height
 * is 21, so labels on one panel share a width.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JLabel;

class SimpleQuerySecondLabel extends JLabel
{
	private final SimpleQueryPanel panel;

	SimpleQuerySecondLabel(SimpleQueryPanel sqp, String text)
	{
		super(text);
		panel = sqp;
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(panel.labelwidth,21);
	}
}
