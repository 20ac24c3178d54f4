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
 * Common ui methods of the desktop snap-ins: images from the shared image folder, cached, and the
 * strings of the common resource bundle.
 */
public class uicommon
{

    public static final Color bgColor = UIManager.getColor("Panel.background");

    private final static ResourceBundle res =
            ResourceBundle.getBundle("com.novell.zenworks.desktop.common.ui.CommonResourceBundle");

    /**
     * All image names passed to this class are resolved relative to this base path.
     */
    private static final ImageLoader imageLoader =
            new ImageLoader("/com/novell/zenworks/desktop/images/");
    private static final ImageCache cache = new ImageCache(40);
    private static final Hashtable imageIconCache = new Hashtable(40);

    /**
     * When loading fails, returns "Unknown.gif", or null if that fails too.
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

    /**
     * Returns the nearest JFrame among c and its parents, or null if there is none.
     */
    public static JFrame getFrame(Component c)
    {
        Component comp = c;
        while (comp != null)
        {
            if (comp instanceof JFrame)
                return (JFrame) comp;
            comp = comp.getParent();
        }
        return null;
    }

    public static Image getImage(String name)
    {
        return imageLoader.get(name);
    }

    /**
     * One ImageIcon per name is shared by all callers. A name whose image cannot be loaded (nor
     * "Unknown.gif") gives an empty icon.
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
     * Fetch the value from the common resource bundle
     */
    public static String getString(String key)
    {
        return res.getString(key);
    }
}
