package com.novell.zenworks.desktop.common.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Common UI items of the desktop management snap-ins: the panel colour and the images, loaded
 * from /com/novell/zenworks/desktop/images/ on the class path and cached by name.
 */
public class uicommon
{
    public static final Color bgColor = UIManager.getColor("Panel.background");

    private static final ImageLoader imageLoader =
            new ImageLoader("/com/novell/zenworks/desktop/images/");
    private static final ImageCache cache = new ImageCache(40);
    private static final Hashtable imageIconCache = new Hashtable(40);

    /**
     * The image of that name, or "Unknown.gif" when it cannot be loaded (null if that fails too).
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

    /** As getCachedImage, loading without waiting and with no fallback image. */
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

    public static Image getImage(String name)
    {
        return imageLoader.get(name);
    }

    /**
     * One shared icon per name; an image that cannot be loaded gives an icon without image.
     */
    public static ImageIcon getImageIcon(String name)
    {
        ImageIcon imageIcon = (ImageIcon) imageIconCache.get(name);
        if (imageIcon == null)
        {
            Image image = getCachedImage(name);
            imageIcon = (image != null) ? new ImageIcon(image) : new ImageIcon();
            imageIconCache.put(name, imageIcon);
        }
        return imageIcon;
    }

    /**
     * Returns the nearest JFrame among c and its parents, or null if there is none.
     */
    public static JFrame getFrame(Component c)
    {
        for (Component comp = c; comp != null; comp = comp.getParent())
        {
            if (comp instanceof JFrame)
                return (JFrame) comp;
        }
        return null;
    }

    /**
     * A string of the common resource bundle; a missing key throws MissingResourceException.
     */
    public static String getString(String key)
    {
        return ResourceBundle.getBundle("com.novell.zenworks.desktop.common.ui.CommonResourceBundle").getString(key);
    }
}
