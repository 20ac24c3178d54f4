/*
 * Text field of the given column count whose isFocusTraversable always returns false, telling
 * focus traversal to pass it by.
 */
package com.novell.zenworks.desktop.inventory.query;

import javax.swing.JTextField;

class SimpleQueryUnfocusableField extends JTextField
{
	SimpleQueryUnfocusableField(int columns)
	{
		super(columns);
	}

	public boolean isFocusTraversable()
	{
		return false;
	}
}
