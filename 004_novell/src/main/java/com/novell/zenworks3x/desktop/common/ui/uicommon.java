/*
 * Static helpers for the desktop UI: lookups in one resource bundle loaded at class
 * initialisation, image loading through an ImageLoader rooted at the images folder, and a search
 * for the enclosing JFrame. Images pass through two caches: an ImageCache of Image objects, and a
 * Hashtable of ImageIcons keyed by the requested name. getImageIcon builds on getCachedImage,
 * which falls back to Unknown.gif.
 */
package com.novell.zenworks3x.desktop.common.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.UIManager;


/**
 * This class contains common ui methods and configuration items.
 * 
 */
public class uicommon
{
    
    /**
     * Read once at class initialisation, so a later look-and-feel change does not update it.
     */
    public static final Color bgColor = UIManager.getColor("Panel.background");
    
    final static String NAME = new String("com.novell.zenworks3x.desktop.common.ui");
    private final static ResourceBundle res;

    static
    {
        // If the bundle cannot be found, getBundle throws and the class fails to initialise, so
        // every later use of uicommon fails too.
        res = ResourceBundle.getBundle("com.novell.zenworks3x.desktop.common.ui.CommonResourceBundle");
    }

    private static final ImageLoader imageLoader =
            new ImageLoader("/com/novell/zenworks/desktop/images/");
    private static final ImageCache cache = new ImageCache(40);
    private static final Hashtable imageIconCache = new Hashtable(40);

    /**
     * On a miss, the image is loaded and cached under its name. If loading yields nothing,
     * Unknown.gif is returned and cached only under its own name, so a later call for the same
     * missing name tries the loader again. Null is returned only when Unknown.gif cannot be loaded
     * either.
     */
    public static Image getCachedImage(String name)
    {
        Image image = cache.find(name);
        if (image == null)
        {
            image = imageLoader.get(name);
            if (image != null)
            {
                cache.add(image, name);
            }
            else
            {
                image = cache.find("Unknown.gif");
                if (image == null)
                {
                    image = imageLoader.get("Unknown.gif");
                    if (image != null)
                    {
                        cache.add(image, "Unknown.gif");
                    }
                }
            }
        }
        return image;
    }

    /**
     * Unlike getCachedImage, there is no fallback image: a failed load returns null and nothing is
     * cached.
     */
    public static Image getCachedImageAsync(String name)
    {
        Image image = cache.find(name);
        if (image == null)
        {
            image = imageLoader.getAsync(name);
            if (image != null)
            {
                cache.add(image, name);
            }
        }
        return image;
    }

    static String getErrorString(String arg)
    {
        return "bogus";
    }

    static Font getFont(String key)
    {
        return (Font) res.getObject(key);
    }

    /**
     * Walks up the parent chain starting at c itself and returns the first JFrame, or null when
     * there is none or c is null.
     */
    public static JFrame getFrame(Component c)
    {
        JFrame frame = null;
        Component comp = c;
        while (comp != null)
        {
            if (comp instanceof JFrame) {
                frame = (JFrame) comp;
                break;
            }
            comp = comp.getParent();
        }
        return frame;
    }
    
    public static Image getImage(String name)
    {
        return imageLoader.get(name);
    }

    public static Image getImageAsync(String name)
    {
        return imageLoader.getAsync(name);
    }

    public static ImageIcon getImageIcon(String name)
    {
        // Icons are memoised under the requested name, so a fallback image chosen on the first
        // call stays with that name from then on.
        ImageIcon imageIcon = (ImageIcon) imageIconCache.get(name);
        if (imageIcon == null)
        {
            imageIcon = new ImageIcon(getCachedImage(name));
            imageIconCache.put(name, imageIcon);
        }
        return imageIcon;
    }

    static int getInt(String key)
    {
        // The bundle value must be an Integer; any other type raises ClassCastException.
        return ((Integer) res.getObject(key)).intValue();
    }

    /**
     * Builds a file name by replacing every ':' and '.' with '_' and appending .gif, so Top.User:x
     * becomes Top_User_x.gif. If that file is absent, the uncached UnknownType.gif is loaded.
     */
    public static Image getNDSImage(String input)
    {
        StringBuffer sb = new StringBuffer(input);
        for (int i=0; i<sb.length(); ++i)
        {
            if (sb.charAt(i) == ':')
                sb.setCharAt(i, '_');
            if (sb.charAt(i) == '.')
                sb.setCharAt(i, '_');
        }
        sb.append(".gif");
        Image image = getCachedImageAsync(sb.toString());
        if (image == null)
            image = getImage("UnknownType.gif");

        return image;
    }

    static Object getObject(String key)
    {
        return res.getObject(key);
    }

    /**
     * Fetch the value from the common resource bundle
     */
    public static String getString(String key)
    {
        // ResourceBundle.getString throws MissingResourceException for an absent key rather than
        // returning null.
        return res.getString(key);
    }

}
