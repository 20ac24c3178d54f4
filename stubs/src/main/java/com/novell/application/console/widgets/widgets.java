/*
 * Stand-in for the console host's widget resource class com.novell.application.console.widgets.widgets:
 * the widgets' string bundle, their small button images and a few shared helpers.
 */
package com.novell.application.console.widgets;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class widgets
{
    /** Background for read-only fields. */
    public static Color bgColor = UIManager.getColor("Panel.background") != null
        ? UIManager.getColor("Panel.background") : new Color(238, 238, 238);

    private static final String BUNDLE = "com.novell.application.console.widgets.WidgetsResources";
    private static final Map icons = new HashMap();

    private widgets()
    {
    }

    public static String getBundleName()
    {
        return BUNDLE;
    }

    /** The widgets' string for the key; the key itself when the bundle has none. */
    public static String getString(String key)
    {
        try
        {
            return ResourceBundle.getBundle(BUNDLE).getString(key);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }

    /** The frame that holds the component, or the shared default frame. */
    public static Frame getFrame(Component c)
    {
        return JOptionPane.getFrameForComponent(c);
    }

    /**
     * The named image from the class path folder images/ beside this class; when there is no
     * such file, a 16x16 glyph drawn for it ("add" a plus, "delete" a cross, "edit" a pencil
     * line, anything else its first letter).
     */
    public static synchronized ImageIcon getImageIcon(String name)
    {
        ImageIcon icon = (ImageIcon)icons.get(name);
        if (icon != null)
            return icon;
        URL url = widgets.class.getResource("images/" + name);
        icon = (url != null) ? new ImageIcon(url) : new ImageIcon(drawGlyph(name));
        icons.put(name, icon);
        return icon;
    }

    private static BufferedImage drawGlyph(String name)
    {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(40, 40, 120));
        g.setStroke(new BasicStroke(2f));
        String base = name == null ? "" : name.toLowerCase();
        if (base.startsWith("add"))
        {
            g.drawLine(8, 3, 8, 13);
            g.drawLine(3, 8, 13, 8);
        }
        else if (base.startsWith("delete") || base.startsWith("remove"))
        {
            g.drawLine(4, 4, 12, 12);
            g.drawLine(12, 4, 4, 12);
        }
        else if (base.startsWith("edit") || base.startsWith("modify"))
        {
            g.drawLine(3, 13, 13, 3);
            g.drawLine(3, 13, 6, 13);
        }
        else if (base.length() > 0)
        {
            g.drawString(base.substring(0, 1).toUpperCase(), 4, 13);
        }
        g.dispose();
        return img;
    }
}
