/*
 * Combo box that starts empty and has a preferred size fixed at 50 by 21 pixels.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JComboBox;

class SimpleQueryShortComboBox extends JComboBox
{
	SimpleQueryShortComboBox()
	{
		super();
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(50,21);
	}
}
