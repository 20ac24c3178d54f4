package com.novell.managewise.discovery.bridge;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The bridge agent's message texts, read from the named resource bundle of the default locale.
 * A key the bundle lacks (or a bundle that cannot be loaded) gives the key itself, so a trace
 * line is never lost.
 */
public class BridgeInter
{
    private ResourceBundle m_bundle;

    public BridgeInter(String bundleName)
    {
        try
        {
            m_bundle = ResourceBundle.getBundle(bundleName);
        }
        catch (MissingResourceException e)
        {
            m_bundle = null;
        }
    }

    public String InterString(String key)
    {
        if (m_bundle == null)
            return key;
        try
        {
            return m_bundle.getString(key);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }

    /** The text of key with {0}, {1}... replaced by args. */
    public String InterString(String key, Object[] args)
    {
        return MessageFormat.format(InterString(key), args);
    }
}
