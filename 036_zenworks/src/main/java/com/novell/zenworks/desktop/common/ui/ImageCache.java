package com.novell.zenworks.desktop.common.ui;

import java.awt.Image;
import java.security.InvalidParameterException;
import java.util.Hashtable;

/**
 * A simple image cache implementation.
 *
 * The current implementation is not expandable/offloadable, this is simply a dressed up 
 * hash table that associates images with string names.
 *
 */

public class ImageCache
{
    private Hashtable cache;

    private int maxElements;

    //----------------------------------------------------------------------
    // constructor
    //----------------------------------------------------------------------

    public ImageCache()
    {
        this(20);
    }

    /**
     * maxEle is only the table's initial capacity, not a limit; the cache grows past it.
     */
    public ImageCache(int maxEle)
    {
        cache = new Hashtable(maxEle);
    }


    //----------------------------------------------------------------------
    // find - attempts to find an image that matches the name in the cache
    //----------------------------------------------------------------------

    public final Image find(String name)
    {
        // Returns null for a name that was never added. A null name throws NullPointerException
        // from Hashtable.
        return (Image)cache.get(name);
    }


    //----------------------------------------------------------------------
    // add - add it to the hash table.
    //----------------------------------------------------------------------

    public final void add(Image img, String name)
    {
        if (null==img)
        {
            throw new InvalidParameterException("ImageCache.add(): image cannot be null");
        }

        // make sure that we got a string
        if (null==name)
        {
            throw new InvalidParameterException("ImageCache.add(): image name cannot be null");
        }

        // Adding under an existing name replaces the earlier image.
        cache.put(name, img);
    }


    //----------------------------------------------------------------------
    // remove - removes it from the hash table
    //----------------------------------------------------------------------

    public final void remove(String name)
    {
        // make sure that we got a string
        if (null==name)
        {
            throw new InvalidParameterException("ImageCache.add(): image name cannot be null");
        }
        // Removing a name that is not present does nothing.
        cache.remove(name);
    }
}
