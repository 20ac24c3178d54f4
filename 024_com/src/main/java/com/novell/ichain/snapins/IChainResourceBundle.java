package com.novell.ichain.snapins;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 * Resources of the access gateway snap-ins: the layout sizes (pixels, and the characters of a
 * description shown in a tree node) as Integers. The project ships no texts for these snap-ins,
 * so a text key shows as the key itself.
 */
public class IChainResourceBundle extends ResourceBundle
{
    private static final Hashtable sizes = new Hashtable();

    static
    {
        sizes.put("BUTTON_PANEL_WIDTH", new Integer(85));
        sizes.put("BUTTON_PANEL_HEIGHT", new Integer(25));
        sizes.put("BUTTON_ICON_WIDTH", new Integer(24));
        sizes.put("BUTTON_ICON_HEIGHT", new Integer(24));
        sizes.put("RIGHT_PANEL_WIDTH", new Integer(420));
        sizes.put("RIGHT_PANEL_HEIGHT", new Integer(300));
        sizes.put("DESCRIPTION_HEIGHT", new Integer(60));
        sizes.put("DESCRIPTION_NODE_DISPLAY_LEN", new Integer(40));
    }

    protected Object handleGetObject(String key)
    {
        Object size = sizes.get(key);
        return size != null ? size : key;
    }

    public Enumeration getKeys()
    {
        return Collections.enumeration(sizes.keySet());
    }
}
