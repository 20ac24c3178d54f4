/*
 * Looks up an image resource through this class's loader and returns an AWT image, or null when
 * the resource is missing.
 */
package com.novell.application.zenworks.common.snapins.reporting.images;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

public final class ImageLoader {
	public static Image getImage(String path) {
		Image i = null;
		// Relative paths resolve against this class's package, while a leading slash makes them
		// absolute.
		URL url = m_obj.getClass().getResource(path);
		if (url != null) {
			Toolkit t = Toolkit.getDefaultToolkit();
			i = t.getImage(url);
		}
		return i;
	}
	private ImageLoader() {
	}
	private static ImageLoader m_obj = new ImageLoader();
}
