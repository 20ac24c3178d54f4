/*
 * Stand-in for the console host's image cache (com.novell.admin.common.ui): images kept by name.
 */
package com.novell.admin.common.ui;

import java.awt.Image;
import java.util.Hashtable;

public class ImageCache
{
	private final Hashtable cache;

	public ImageCache(int initialSize)
	{
		cache = new Hashtable(initialSize);
	}

	/**
	 * Throws IllegalArgumentException for a null image or name.
	 */
	public void add(Image image, String name)
	{
		if (image == null || name == null)
			throw new IllegalArgumentException("ImageCache.add: image and name must not be null");
		cache.put(name, image);
	}

	/**
	 * Returns the image kept under name, or null.
	 */
	public Image find(String name)
	{
		return (Image) cache.get(name);
	}

	public void remove(String name)
	{
		cache.remove(name);
	}
}
