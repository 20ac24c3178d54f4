/*
 * Label with a preferred size fixed at 183 by 21 pixels, whatever its text.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JLabel;

class SubScriptedLabel extends JLabel 
{
	SubScriptedLabel (String text)
	{
		super(text);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(183,21);
	}
}
