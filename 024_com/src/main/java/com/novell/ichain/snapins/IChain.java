package com.novell.ichain.snapins;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageProducer;
import java.net.URL;
import java.util.ResourceBundle;

/*
* iChain
*/
public class IChain
{
    /**
     * Built with new String, so it is a distinct object from the same literal and must be compared
     * with equals().
     */
    public final static String NAME = new String("com.novell.ichain.snapins");

    /**
     * Loaded when the class initializes. If the bundle is missing, class initialization fails.
     */
    private static ResourceBundle res =
        ResourceBundle.getBundle("com.novell.ichain.snapins.IChainResourceBundle");

    static Object thisInstance = null;

    /**
      * Returns resource string associated with key.
     */
    public static String getString(String key)
    {
        // Throws MissingResourceException for a key not in the bundle.
        return res.getString(key);
    }

    /**
      * Returns resource object associated with key.
     */
    public static Object getObject(String key)
    {
        return res.getObject(key);
    }

    /**
     * Retrieves an image from the resource jar file.
     * @param path a pathname for an image within the jar
     */
    public static Image getImage(String path)
    {
        try
        {
        	// The instance exists only so getResource resolves the path against this class. A path
        	// with a leading slash starts at the classpath root.
        	if (thisInstance == null)
        		thisInstance = (Object) new IChain();
            URL url = thisInstance.getClass().getResource(path);
            return Toolkit.getDefaultToolkit().createImage((ImageProducer)url.getContent());
        }
        catch(Exception e)
        {
            // Any failure, including a path that resolves to no resource, is logged and returns
            // null, so callers must handle null.
            System.out.println("Can't load image for " + path);
            return null;
        }
    }
}
