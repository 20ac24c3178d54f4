package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * The image chooser's preview: the selected image drawn in the middle of a panel of a fixed size;
 * no image leaves it empty.
 */
class IconPanel extends JPanel
{
	private Image image;
	private Dimension size;

	public IconPanel(Image image, int width, int height)
	{
		this.image = image;
		this.size = new Dimension(width, height);
	}

	public void setImage(Image image)
	{
		this.image = image;
		repaint();
	}

	public Dimension getPreferredSize()
	{
		return size;
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		if (image != null)
		{
			int w = image.getWidth(this);
			int h = image.getHeight(this);
			g.drawImage(image, (getWidth() - w) / 2, (getHeight() - h) / 2, this);
		}
	}
}
