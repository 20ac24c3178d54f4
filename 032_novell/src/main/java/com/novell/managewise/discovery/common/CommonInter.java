package com.novell.managewise.discovery.common;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The discovery clients' message texts, read from the named resource bundle of the default
 * locale; a key the bundle lacks gives the key itself.
 */
public class CommonInter
{
    private ResourceBundle m_bundle;

    public CommonInter(String bundleName)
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

    public String InterString(String key, Object[] args)
    {
        return MessageFormat.format(InterString(key), args);
    }
}
