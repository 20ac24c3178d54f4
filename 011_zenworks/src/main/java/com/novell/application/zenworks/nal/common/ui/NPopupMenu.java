/*
 * Shows the popup against an invoker: below it when the popup fits on screen, above it when there
 * is room up top, otherwise to its right and vertically centered on it.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JPopupMenu;

public class NPopupMenu extends JPopupMenu
{
	public NPopupMenu(String lable)
	{
		super(lable);
	}

	public NPopupMenu()
	{
		super();
	}

	public void show(Component invoker)
	{
		Dimension invokerPerferredSize = invoker.getPreferredSize();

		if( (invoker.getLocationOnScreen().y + invokerPerferredSize.height + getPreferredSize().height)
				<= Toolkit.getDefaultToolkit().getScreenSize().height)
		{
			super.show(invoker, 0, invokerPerferredSize.height);
		}
		else if( (invoker.getLocationOnScreen().y - getPreferredSize().height >= 0) )
		{
			super.show(invoker, 0, -getPreferredSize().height);
		}
		else
		{
			// Example: a popup 100 high and an invoker 20 high give y = -(100-20)/2 = -40, so the
			// two share a midline.
			super.show(invoker, invokerPerferredSize.width, 
				(-(getPreferredSize().height - invokerPerferredSize.height)/2));
		}
	}
}
