package com.novell.ichainpermit.snapins;

import java.awt.Dimension;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 * Resources of the access gateway licence snap-ins (PermitCommon): the sizes of the wizard and of
 * the property page as Dimensions. The project ships no texts for these snap-ins, so a text key
 * shows as the key itself.
 */
public class PermitResourceBundle extends ResourceBundle
{
    private static final Hashtable sizes = new Hashtable();

    static
    {
        sizes.put("WIZARD_SIZE", new Dimension(500, 400));
        sizes.put("MPEC_SIZE", new Dimension(520, 420));
        sizes.put("MPEC_PANEL_SIZE", new Dimension(420, 300));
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
