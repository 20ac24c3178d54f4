package com.novell.application.installwizard.objectselector;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * A 16 by 16 icon that paints nothing, so entries without an icon line up with those that have one.
 */
class EmptyIcon implements Icon
{
	public void paintIcon(Component c, Graphics g, int x, int y)
	{
	}

	public int getIconWidth()
	{
		return 16;
	}

	public int getIconHeight()
	{
		return 16;
	}
}
