/*
 * Loads service manager settings once from the classpath resource /ServiceManager.properties into
 * a shared instance, then answers typed queries for the watcher interval and exit timeout. Each
 * getter parses its key on its first call, caches the result in a field, and falls back to 5000
 * when the key is absent, unparseable or out of range.
 */
package com.novell.utility.servicemanager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

class ServiceManagerProperties extends Properties
{
    protected static ServiceManagerProperties props = null;

    /**
     * Marks a field as not yet read; -2 lies below both getters' minimums, so a parsed value can
     * never be mistaken for it.
     */
    protected static final int INITIAL_VALUE = -2;
    protected int interval = INITIAL_VALUE;
    protected int exitTimeout = INITIAL_VALUE;

    static ServiceManagerProperties getInstance()
    {
        if (props == null)
            props = new ServiceManagerProperties();
        return(props);
    }

    protected ServiceManagerProperties()
    {
        InputStream is = null;
        try
        {
            is = getClass().getResourceAsStream("/ServiceManager.properties");
            // A missing resource leaves the table empty, so every getter returns its default.
            if (is != null)
                load(is);
        }
        catch (IOException e)
        {
        }
        finally
        {
            try
            {
                if (is != null)
                {
                    is.close();
                    is = null;
                }
            }
            catch (Exception e)
            {}
        }
    }

    int getWatcherInterval()
    {
        if (interval == INITIAL_VALUE)
        {
            interval = 5000;
            String s = getProperty("WatcherInterval");
            // Zero or negative values are rejected, so "0" yields 5000.
            if (s != null)
                interval = parseInt(s, interval, 1, Integer.MAX_VALUE);
        }
        return(interval);
    }

    int getExitTimeout()
    {
        if (exitTimeout == INITIAL_VALUE)
        {
            exitTimeout = 5000;
            String s = getProperty("ExitTimeout");
            // The range allows -1, so "-1" is kept, while "-2" falls back to 5000.
            if (s != null)
                exitTimeout = parseInt(s, exitTimeout, -1, Integer.MAX_VALUE);
        }
        return(exitTimeout);
    }

    int parseInt(String s ,int defaultval, int minval, int maxval)
    {
        int i = defaultval;

        if (s != null)
        {
            try
            {
                i = Integer.parseInt(s);
            }
            catch (NumberFormatException e)
            {
            }

            // Unparseable and out-of-range input both end as defaultval; with minval 1, both "abc"
            // and "-5" give defaultval.
            if ((i < minval) || (i > maxval))
                i = defaultval;
        }
        return(i);
    }
}
