/*
 * Text field that focus traversal skips, because isFocusTraversable always returns false.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import javax.swing.JTextField;

final class RowNonTraversableField extends JTextField
{
	RowNonTraversableField(int columns)
	{
		super(columns);
	}

	public boolean isFocusTraversable()
	{
		return false;
	}
}
