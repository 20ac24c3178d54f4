/*
 * Icon button with a fixed preferred size of 20 by 15, regardless of the icon's size.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

final class SmallIconButton extends JButton
{
	SmallIconButton(Icon icon)
	{
		super(icon);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(20, 15);
	}
}
