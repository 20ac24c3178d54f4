/*
 * Holds service manager tuning values read from the classpath resource /ServiceManager.properties
 * and shares them through a lazily created single instance. Each getter parses its property on
 * first call, falls back to 5000 when the property is absent, invalid or out of range, and caches
 * the result in a field.
 */
package com.novell.utility.servicemanager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Properties for initializing.
 */
 
class ServiceManagerProperties extends Properties {
    protected static ServiceManagerProperties props;
    /**
     * Marks a value as not yet read; it lies below both accepted minimums (-1 and 1), so a cached
     * value can never equal it.
     */
    protected static final int INITIAL_VALUE = -2;
    protected int interval = INITIAL_VALUE;
    protected int exitTimeout = INITIAL_VALUE;

    /**
     * Constructs ServiceManagerProperties() and loads 
     * properties from the default servicemanager properties
     * classpath rooted file.
     */
    protected ServiceManagerProperties () {
        InputStream in = null;

        try {
            in = getClass().getResourceAsStream(
            	"/ServiceManager.properties");
                
            // A missing resource or a failed load leaves the table empty, so every getter returns
            // its default.
            if (in != null) {
                load(in);
            }
        } 
        catch (IOException e) {
        } 
        finally {
            try {
                if (in != null) {
                    in.close();
                    in = null;
                }
            } 
            catch (Exception e) {
            }
        }
    }
 
    int getExitTimeout() {
        if (exitTimeout == INITIAL_VALUE) {
            exitTimeout = 5000;
            String x = getProperty("ExitTimeout");
            if (x != null) {
                // Accepts -1 up to Integer.MAX_VALUE, so "-1" is kept while "-5" becomes 5000.
                exitTimeout = parseInt(x, 5000, -1, Integer.MAX_VALUE);
            }
        }
        return exitTimeout;
    }

    static ServiceManagerProperties getInstance() {
        if (props == null) {
            props = new ServiceManagerProperties();
        }
        return props;
    }

    int getWatcherInterval() {
        if (interval == INITIAL_VALUE) {
            interval = 5000;
            String x = getProperty("WatcherInterval");
            if (x != null) {
                // The minimum here is 1, so "0" or any negative interval falls back to 5000.
                interval = parseInt(x, 5000, 1, Integer.MAX_VALUE);
            }
        }
        return interval;
    }

    /**
     * An unparsable string keeps defaultValue, which then passes the range check; a parsed value
     * outside min..max is also replaced, so parseInt("0", 5000, 1, Integer.MAX_VALUE) returns
     * 5000.
     */
    int parseInt(String s, int defaultValue, int min, int max) {
        int result = defaultValue;

        if (s != null) {
            try {
                result = Integer.parseInt(s);
            } catch (NumberFormatException e) {
                ;
            }

            if ((result < min) || (result > max)) {
                result = defaultValue;
            }
        }
        return result;
    }
}
