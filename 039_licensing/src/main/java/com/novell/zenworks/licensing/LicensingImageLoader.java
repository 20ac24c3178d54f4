package com.novell.zenworks.licensing;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;
import java.net.URL;

/**
 * Asynchronous/Synchronous image loading from image resources.
 *
 * These classes are used to get images synchronously or asynchronously.
 *
 * getAsync(filename) loads an image asynchronously - that is, it immediately
 * returns the Image that will be used for displaying the item, although the Image
 * may actually be loaded in the background. Clients may repaint the Image until
 * it is loaded and ready to be drawn.
 *
 * get(filename) loads the actual image synchronously - that is, it does not return
 * at all until the image has been loaded. Clients must wait for this method to
 * finish running before displaying the object.
 */
public class LicensingImageLoader
{
    /**
     * Resource path of the directory containing image files.
     */
    private final String imageLocationString;


	/**
	 * Sets the image location string.
	 * @param locationString A String representing the location directory of images.
	 */
	public LicensingImageLoader(String locationString)
	{
		this.imageLocationString = locationString;
	}

	/**
	 * Prevent from using default constructor.
	 */
    private LicensingImageLoader()
    {
        this.imageLocationString = null;
    }


    /**
     * Gets an image asynchronously given the filename of the image to find.
     * @param imageName Name of the image to load, combined with the location
     *          string to create an absolute path to the image.
     * @return An Image object representing the given image, or null if
     *			 the search failed.
     */
    public Image getAsync(String imageName)
    { return getImpl(imageName,false); }

    /**
     * Gets an image synchronously given the filename of the image to find.
     * @param imageName Name of the image to load, combined with the location
     *					string to create an absolute path to the image.
     * @return An Image object representing the given image, or null if
     * the search failed.  The method will not return until the image has
     * been loaded completely and is ready to be drawn to the screen.
     */
    public Image get(String imageName)
    { return getImpl(imageName,true); }

    /**
     * Retrieve the given image.
     *
     * @param imageName Name of the image file to retrieve.
     * @param sync Whether the image should be retrieved synchronously.
     * @return The requested image, or null if an error occurs.
     */
    private Image getImpl(String imageName,boolean sync)
    {
		// replace colons with underscores
		imageName = imageName.replace( ':', '_' );

        String fullImageName = new String( imageLocationString + imageName );

        Image loadedImage;

        try
        {
            URL url = getClass().getResource(fullImageName);
            loadedImage = Toolkit.getDefaultToolkit().createImage((ImageProducer)url.getContent());
        }
        catch (Exception ex)
        {
            // missing resource or unreadable image content
            return null;
        }

        if (sync)
        {
            ImageObserver o = new ImageObserver()
            {
                public boolean imageUpdate(Image image, int flags, int x, int y, int width, int height)
                {
                	return ((flags & (ABORT + ERROR)) > 0) ? false : true;
                }
            };

            while (loadedImage != null && !Toolkit.getDefaultToolkit().prepareImage(loadedImage,-1,-1,o))
            {
                try
                {
                    Thread.sleep(15);
                }
                catch (InterruptedException ioe)
                {}
            }
        }

        return loadedImage;
    }
}
