/*
 * Icon button with a fixed preferred size of 30 by 15, regardless of the icon.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

final class IconButton extends JButton
{
	IconButton(Icon icon)
	{
		super(icon);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(30, 15);
	}
}
