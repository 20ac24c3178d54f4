/*
 * Label with a preferred size fixed at 145 by 21 pixels, whatever its text.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JLabel;

class SubScriptedMidLabel extends JLabel
{
	SubScriptedMidLabel(String text)
	{
		super(text);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(145,21);
	}
}
