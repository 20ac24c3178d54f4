/*
 * Label with a preferred size fixed at 266 by 21 pixels, whatever its text.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.JLabel;

class SimpleQueryWideLabel extends JLabel
{
	SimpleQueryWideLabel(String text)
	{
		super(text);
	}
 
	public Dimension getPreferredSize()
	{
		return new Dimension(266,21);
	}
}
