package com.novell.reporting.common;

import com.novell.admin.common.ui.ImageCache;
import com.novell.admin.common.ui.ImageLoader;

import java.awt.Image;
import java.util.Hashtable;

import javax.swing.ImageIcon;

/**
 * Static helpers that load images and icons by bare file name from the common images folder, with
 * optional caching.
 */
public class ImageHelper {
	static final String NAME =
			new String("com.novell.reporting.common") ; 

		// Construct our image loader so we can read graphics from our resource bundle
    private static final ImageLoader imageLoader = 
		new ImageLoader("/com/novell/reporting/common/images/");

    private static final ImageCache cache = new ImageCache(20) ;

    private static final Hashtable imageIconCache = new Hashtable(20) ;

    /**
     * <p> Gets the image from the resource bundle.</P>
     * <P>
     * @param imageName The image name in the resource bundle with no path info
     */
    public static Image getImage(String imageName) {
	// Always goes to the loader and never touches or fills the cache.
	return imageLoader.get(imageName) ;
    }

    /**
     * <p> Gets the ImageIcon from the resource bundle. 
     * This will first look in an internal hashtable. If image icon is not found in 
     * the internal hashtable, then the icon will be pulled from the resource
     * bundle. 
     * The ImageIcon will be added to the internal hashtable
     * <P>
     * @param imageName The image name in the resource bundle with no path info
     */
    public static ImageIcon getImageIcon(String imageName) {
	// Icons are kept for the life of the class and are never removed.
	ImageIcon icon = (ImageIcon)imageIconCache.get(imageName) ;
	if (icon == null) {
	    // A missing name stores the fallback-image icon under the requested name, so later calls
	    // skip the loader.
	    icon = new ImageIcon(getCachedImage(imageName)) ;
	    imageIconCache.put(imageName, icon) ;
	}

	return icon ;
    }

    /**
     * <p> Gets the image from the reource bundle via the cache.</p>
     * <p> If the image is not found in the resource bundle, this will return
     * an cached image in it's place.</p>
     *
     * @param imageName The image name in the resource bundle with no path info.
     */
    public static Image getCachedImage(String imageName) {
	// The fallback is cached under its own name, not under imageName, so a missing name reaches
	// the loader on every call here.
	Image image = cache.find(imageName) ;
	if (image == null) {
	    image = imageLoader.get(imageName) ;
	    if (image != null) {
		cache.add(image, imageName) ;
	    }
	    else {
		// Requested an image which is not present in the resource bundle.
		// Get "Unknown16.gif" instead.
		image = cache.find("Unknown16.gif") ;
		if (image == null) {
		    image = imageLoader.get("Unknown16.gif");
		    if (image != null)
		       cache.add(image, "Unknown16.gif") ;
		}
	    }
		
	}
	return image ;
    }

    /**
     * Gets the image from the cache, or reads it asynchronously and caches it
     * if it is not cached yet.
     */

    public static Image getCachedImageAsync( String imageName ) {
	Image image = cache.find( imageName );
	if( image == null ) {
		// Unlike getCachedImage, there is no fallback; a null result is returned as is and not
		// cached.
		image = imageLoader.getAsync( imageName );
		if( image != null ) {
			cache.add( image, imageName );
		}
	}
	return image;
    }

     /**
     * <p> Gets the image from the resource bundle asynchronously, without using the cache.</p>
     * @param imageName The image name in the resource bundle, with no path information
     */
    public static Image getImageAsync( String imageName ) {
	return imageLoader.getAsync( imageName );
    }
}
