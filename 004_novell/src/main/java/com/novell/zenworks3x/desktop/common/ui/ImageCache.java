/*
 * Keeps Image objects in a Hashtable keyed by name; add rejects null arguments, and find returns
 * null for a name never added.
 */
package com.novell.zenworks3x.desktop.common.ui;

import java.awt.Image;
import java.security.InvalidParameterException;
import java.util.Hashtable;

 public class ImageCache
{
	private Hashtable cache;

	private int       maxElements;

	public ImageCache()
	{
		// The default initial table capacity is 20, and the table still grows beyond it.
		this(20);
	}

	public ImageCache(int initialSize)
	{
		cache = new Hashtable(initialSize);
	}

	/**
	 * @throws InvalidParameterException if the image or its name is null
	 */
	public final void add(Image image, String key)
	{
		if (image == null)
		{
			throw new InvalidParameterException("ImageCache.add(): image cannot be null");
		}

		if (key == null)
		{
			throw new InvalidParameterException("ImageCache.add(): image name cannot be null");
		}
		// Adding under an existing name replaces the earlier image.
		cache.put(key, image);
	}

	public final Image find(String key)
	{
		// Hashtable.get throws NullPointerException on a null key, whereas add and remove check
		// for null first.
		return ((Image)cache.get(key));
	}

	/**
	 * @throws InvalidParameterException if the name is null
	 */
	public final void remove(String key)
	{
		if (key == null)
		{
			throw new InvalidParameterException("ImageCache.add(): image name cannot be null");
		}
		cache.remove(key);
	}

}
