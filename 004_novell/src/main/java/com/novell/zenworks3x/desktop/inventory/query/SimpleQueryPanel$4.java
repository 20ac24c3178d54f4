/*
 * Combo box over a model supplied by the caller, reporting a fixed preferred size of 190 by 15.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

final class OptionComboBox extends JComboBox
{
	OptionComboBox(ComboBoxModel model)
	{
		super(model);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(190, 15);
	}
}
