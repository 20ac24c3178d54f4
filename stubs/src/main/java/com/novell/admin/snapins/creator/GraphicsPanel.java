/*
 * Stand-in for the console host's object creator API (com.novell.admin.snapins.creator):
 * a panel that shows an icon (the class icon of a creation dialog).
 */
package com.novell.admin.snapins.creator;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JPanel;

public class GraphicsPanel extends JPanel
{
	private final Icon icon;

	public GraphicsPanel(Icon icon)
	{
		this.icon = icon;
		setOpaque(false);
	}

	public Dimension getPreferredSize()
	{
		if (icon == null)
			return new Dimension(0, 0);
		return new Dimension(icon.getIconWidth(), icon.getIconHeight());
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		if (icon != null)
			icon.paintIcon(this, g, (getWidth() - icon.getIconWidth()) / 2, (getHeight() - icon.getIconHeight()) / 2);
	}
}
