/*
 * Stand-in for the console host's image loader (com.novell.admin.common.ui): loads images
 * from the classpath under a base path (e.g. "/com/example/images/"). Returns null when the
 * image is not there.
 */
package com.novell.admin.common.ui;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

public class ImageLoader
{
	private static final Component TRACKER_OWNER = new Component() {};

	private final String basePath;

	public ImageLoader(String basePath)
	{
		this.basePath = basePath;
	}

	/**
	 * Loads the image and waits until it is fully read; null if absent or unreadable.
	 */
	public Image get(String name)
	{
		Image image = getAsync(name);
		if (image == null)
			return null;
		MediaTracker tracker = new MediaTracker(TRACKER_OWNER);
		tracker.addImage(image, 0);
		try
		{
			tracker.waitForID(0);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		return tracker.isErrorID(0) ? null : image;
	}

	/**
	 * Starts loading the image and returns at once; null if absent.
	 */
	public Image getAsync(String name)
	{
		if (name == null)
			return null;
		// A colon is not allowed in a resource name.
		URL url = ImageLoader.class.getResource(basePath + name.replace(':', '_'));
		if (url == null)
			return null;
		return Toolkit.getDefaultToolkit().createImage(url);
	}
}
