/*
 * Caches Images by name in a Hashtable with no eviction, so entries stay until removed.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.Image;
import java.security.InvalidParameterException;
import java.util.Hashtable;

/**
   Classes could subclass from here if they want their own cache.
*/
public class NALImageCache {
    private Hashtable cache;
    private int maxElements;
    public NALImageCache() {
        this(20);
    }
    /**
     * items is only the initial capacity; the table grows past it.
     */
    public NALImageCache(int items) {
        this.cache = new Hashtable( items );
    }
    public final Image find(String strImage) {
        return (Image)cache.get(strImage);
    }
    /**
     * A null image or a null name is rejected with InvalidParameterException, and adding a name
     * again replaces the earlier image.
     */
    public final void add(Image image, String imageStr) {
        if(null == image) {
            throw new InvalidParameterException("ImageCache.add(): image cannot be null");
        }
        
        if(null == imageStr) {
            throw new InvalidParameterException("ImageCache.add(): image name cannot be null");
        }
        cache.put(imageStr, image);
    }
    /**
     * Removing a name that is not cached has no effect.
     */
    public final void remove(String imageStr) {
        if(null == imageStr) {
            throw new InvalidParameterException("ImageCache.add(): image name cannot be null");
        }
        // Remove the image from the cache...
        cache.remove(imageStr);
    }
}
