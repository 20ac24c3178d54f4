/*
 * Stand-in for the console host's UI helpers (com.novell.admin.common.ui.uicommon): the panel
 * colour, the frame of a component, and images by name from the classpath
 * (/com/novell/admin/common/ui/images/). An image that is not there gives null, or a blank
 * 16x16 icon from getImageIcon (a button can paint it, enabled or not).
 */
package com.novell.admin.common.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class uicommon
{
	public static final Color bgColor = UIManager.getColor("Panel.background");

	private static final ImageLoader imageLoader = new ImageLoader("/com/novell/admin/common/ui/images/");
	private static final ImageCache cache = new ImageCache(40);
	private static final Hashtable iconCache = new Hashtable(40);

	/**
	 * Returns the image from the cache, loading it the first time; null if absent.
	 */
	public static Image getCachedImage(String name)
	{
		Image image = cache.find(name);
		if (image == null)
		{
			image = imageLoader.get(name);
			if (image != null)
				cache.add(image, name);
		}
		return image;
	}

	public static Image getCachedImageAsync(String name)
	{
		Image image = cache.find(name);
		if (image == null)
		{
			image = imageLoader.getAsync(name);
			if (image != null)
				cache.add(image, name);
		}
		return image;
	}

	public static Image getImage(String name)
	{
		return imageLoader.get(name);
	}

	public static Image getImageAsync(String name)
	{
		return imageLoader.getAsync(name);
	}

	/**
	 * Returns one shared icon per name; a blank icon when the image is absent.
	 */
	public static ImageIcon getImageIcon(String name)
	{
		ImageIcon icon = (ImageIcon) iconCache.get(name);
		if (icon == null)
		{
			Image image = getCachedImage(name);
			icon = new ImageIcon(image != null ? image : new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_ARGB));
			iconCache.put(name, icon);
		}
		return icon;
	}

	/**
	 * Returns the frame that holds c, or null when c is not in a frame.
	 */
	public static JFrame getFrame(Component c)
	{
		Frame frame = c instanceof Frame ? (Frame) c : (Frame) SwingUtilities.getAncestorOfClass(Frame.class, c);
		while (frame != null && !(frame instanceof JFrame))
			frame = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, frame);
		return (JFrame) frame;
	}
}
