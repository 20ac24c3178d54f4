package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * An icon that paints nothing. The header renderer of JSortableTable shows it on the columns
 * that are not sorted, so their titles keep the same place as the sorted column's title,
 * which carries an arrow of the same size.
 */
public class BlankIcon implements Icon
{
	private final int size;

	public BlankIcon()
	{
		this(BevelArrowIcon.DEFAULT_SIZE);
	}

	public BlankIcon(int size)
	{
		this.size = size;
	}

	public void paintIcon(Component c, Graphics g, int x, int y)
	{
	}

	public int getIconWidth()
	{
		return size;
	}

	public int getIconHeight()
	{
		return size;
	}
}
