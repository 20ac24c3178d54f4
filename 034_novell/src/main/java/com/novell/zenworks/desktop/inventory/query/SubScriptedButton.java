/*
 * Icon button whose preferred size is fixed at 40 by 21 pixels.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

class SubScriptedButton extends JButton 
{
	SubScriptedButton(Icon icon)
	{
		super(icon);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(40,21);
	}
}
