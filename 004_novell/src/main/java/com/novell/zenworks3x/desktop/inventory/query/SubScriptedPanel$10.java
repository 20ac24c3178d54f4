/*
 * Icon button with a fixed preferred size of 20 by 21, whatever the size of the icon.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

final class RowSmallIconButton extends JButton
{
	RowSmallIconButton(Icon icon)
	{
		super(icon);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(20, 21);
	}
}
