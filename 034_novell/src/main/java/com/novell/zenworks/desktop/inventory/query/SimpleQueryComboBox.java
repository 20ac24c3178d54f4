/*
 * Combo box over a supplied model whose preferred size is fixed at 190 by 21 pixels.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

class SimpleQueryComboBox extends JComboBox
{	
	SimpleQueryComboBox(ComboBoxModel cbm)
	{
		super(cbm);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(190,21);
	}
}
