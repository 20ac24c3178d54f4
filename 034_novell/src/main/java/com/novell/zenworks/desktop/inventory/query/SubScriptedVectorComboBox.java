/*
 * Combo box listing the given vector's items, with a preferred size fixed at 176 by 21 pixels.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComboBox;

class SubScriptedVectorComboBox extends JComboBox
{
	SubScriptedVectorComboBox(Vector v)
	{
		super(v);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(176,21);
	}
}
