/*
 * Text field on a given document with its preferred size fixed at 190 by 21, so the columns
 * argument does not set its width.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JTextField;
import javax.swing.text.Document;

class SimpleQueryTextField extends JTextField
{
	SimpleQueryTextField(Document doc, String text, int columns)
	{
		super(doc, text, columns);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(190,21);
	}
}
