package com.novell.zenworks3x.desktop.common.ui;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;
import java.net.URL;

public class ImageLoader
{
	private final String imageLocationString;
	private ImageLoader()
	{
		imageLocationString = null;
	}

	public ImageLoader(String locationString)
	{
		imageLocationString = locationString;
	}

	/**
	 * Loads the image synchronously. This method uses Thread.sleep() while
	 * waiting, so it shouldn't be called from the event thread.
	 */
	public Image get(String imageName)
	{
		return getImpl(imageName, true);
	}

	public Image getAsync(String imageName)
	{
		return getImpl(imageName, false);
	}


	private Image getImpl(String imageName, boolean loadSynchronous)
	{
		Image img;
		// make sure there are no colons in the image name as that's illegal on URL's
		imageName = imageName.replace(':', '_');
		String imageURLString = new String(imageLocationString + imageName);
		try
		{
			URL url = this.getClass().getResource(imageURLString);
			ImageProducer prod = (ImageProducer)url.getContent();
			img = Toolkit.getDefaultToolkit().createImage(prod);
		} 
		catch(Exception e)
		{
			return null;
		}
		if (loadSynchronous)
		{
			ImageObserver observer =
				new ImageObserver()
				{
					public boolean imageUpdate(Image img, int flags, int x, int y, int width, int height)
					{
						return (flags & (ERROR | ABORT)) > 0 ? false : true;
					}
				};


			Toolkit tk = Toolkit.getDefaultToolkit();

			// prepareImage will return false for both local and web based images when not done loading.
			// since prepareImage won't throw if it encounters an error, must check for img being null
			while ((img != null) && (!tk.prepareImage(img, -1, -1, observer)))
			{
				if ((tk.checkImage(img, -1, -1, observer) & (ImageObserver.ERROR | ImageObserver.ABORT)) != 0)
				{
					img = null;
					break;
				}
				try
				{
					Thread.sleep(15);
				}
				catch (InterruptedException e)
				{
					Thread.currentThread().interrupt();
					break;
				}
			}
		}
		return img;
	}


}
