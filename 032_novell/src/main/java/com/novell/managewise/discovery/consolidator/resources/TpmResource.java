package com.novell.managewise.discovery.consolidator.resources;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the topology manager (the consolidator and the switch discovery), keyed by their
 * English text.
 */
public class TpmResource extends ListResourceBundle
{
    static final Object[][] contents = {
        {"TopologyManager has not been initialized", "TopologyManager has not been initialized"},
        {"Switch Discovery Started Successfully", "Switch Discovery Started Successfully"},
    };

    protected Object[][] getContents()
    {
        return contents;
    }

    /** The text of key in the default locale; the key itself when there is none. */
    public static String getLocaleString(String key)
    {
        try
        {
            return ResourceBundle.getBundle(TpmResource.class.getName()).getString(key);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }
}
