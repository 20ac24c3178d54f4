/*
 * Text field that reports a fixed preferred size of 190 by 15, whatever its text.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JTextField;

final class TextValueField extends JTextField
{
	TextValueField(String text)
	{
		super(text);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(190, 15);
	}
}
