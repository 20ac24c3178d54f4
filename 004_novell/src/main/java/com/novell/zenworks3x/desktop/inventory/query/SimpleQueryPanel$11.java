/*
 * Text field that focus traversal skips, since isFocusTraversable always returns false.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import javax.swing.JTextField;

final class NonTraversableField extends JTextField
{
	NonTraversableField(int columns)
	{
		super(columns);
	}

	public boolean isFocusTraversable()
	{
		return false;
	}
}
