package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * The arrow JSortableTable's header renderer shows on the sorted column: direction 0 points up
 * (ascending), 1 points down (descending). The arrow is drawn with a light and a dark edge;
 * raised or pressed chooses which edge is light, so a pressed header shows the arrow sunk.
 */
public class BevelArrowIcon implements Icon
{
	public static final int UP = 0;
	public static final int DOWN = 1;

	static final int DEFAULT_SIZE = 11;

	private final int direction;
	private final Color edge1;
	private final Color edge2;
	private final int size;

	public BevelArrowIcon(int direction, boolean isRaisedView, boolean isPressedView)
	{
		this.direction = direction;
		this.size = DEFAULT_SIZE;
		Color light = UIManager.getColor("controlLtHighlight");
		Color dark = UIManager.getColor("controlShadow");
		if (light == null)
		{
			light = Color.white;
		}
		if (dark == null)
		{
			dark = Color.gray;
		}
		// raised and not pressed: light edge first; pressed (or a sunk view): dark edge first
		if (isRaisedView != isPressedView)
		{
			edge1 = light;
			edge2 = dark;
		}
		else
		{
			edge1 = dark;
			edge2 = light;
		}
	}

	public void paintIcon(Component c, Graphics g, int x, int y)
	{
		int half = size / 2;
		if (direction == DOWN)
		{
			// left edge from top-left to bottom tip, right edge from top-right to tip, top line
			g.setColor(edge1);
			g.drawLine(x, y, x + half, y + size - 1);
			g.drawLine(x, y, x + size - 1, y);
			g.setColor(edge2);
			g.drawLine(x + size - 1, y, x + half, y + size - 1);
		}
		else
		{
			// left edge from bottom-left to top tip, right edge from tip to bottom-right, base line
			g.setColor(edge1);
			g.drawLine(x, y + size - 1, x + half, y);
			g.setColor(edge2);
			g.drawLine(x + half, y, x + size - 1, y + size - 1);
			g.drawLine(x, y + size - 1, x + size - 1, y + size - 1);
		}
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
