/*
 * Icon button that reports 5-pixel left and right insets and none above or below, with a preferred
 * size fixed at 22 by 21 pixels.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JButton;

class SubScriptedSmallButton extends JButton
{
	SubScriptedSmallButton(Icon icon)
	{
		super(icon);
	}

	public Insets getInsets()
	{
		return new Insets(0,5,0,5);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(22,21);
	}
}
