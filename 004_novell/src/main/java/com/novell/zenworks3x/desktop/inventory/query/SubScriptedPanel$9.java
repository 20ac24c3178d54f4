/*
 * Text field with initial text and a fixed preferred size of 278 by 21, whatever that text is.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JTextField;

final class RowTextValueField extends JTextField
{
	RowTextValueField(String text)
	{
		super(text);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(278, 21);
	}
}
