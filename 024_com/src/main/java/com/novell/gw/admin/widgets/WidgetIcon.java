package com.novell.gw.admin.widgets;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * An icon loaded from an image resource beside the given class; empty when the image is missing.
 */
public class WidgetIcon extends ImageIcon
{
	public WidgetIcon(Class cls, String name)
	{
		super();
		URL url = cls.getResource(name);
		if (url != null)
			setImage(new ImageIcon(url).getImage());
	}
}
