/*
 * Label with a preferred size fixed at 92 by 21 pixels, whatever its text.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JLabel;

class SubScriptedShortLabel extends JLabel
{
	SubScriptedShortLabel(String str)
	{
		super(str);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(92,21);
	}
}
