/*
 * Icon button whose preferred size is fixed at 30 by 21 pixels.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

class SimpleQueryNarrowButton extends JButton
{
	SimpleQueryNarrowButton(Icon icon)
	{
		super(icon);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(30,21);
	}
}
