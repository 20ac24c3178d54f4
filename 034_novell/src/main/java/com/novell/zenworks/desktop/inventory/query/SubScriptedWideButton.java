/*
 * JPopUpButton built from text, an icon and a component. It reports insets of 5 pixels on the left
 * and right and none above or below, and its preferred size is fixed at 89 by 21 pixels.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.JPopUpButton;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

class SubScriptedWideButton extends JPopUpButton
{
	SubScriptedWideButton(String s,ImageIcon icon,JComponent jComp)
	{
		super(s,icon,jComp);
	}

	public Insets getInsets()
	{
		return new Insets(0,5,0,5);
	}
 
	public Dimension getPreferredSize()
	{
		return new Dimension(89,21);
	}
}
