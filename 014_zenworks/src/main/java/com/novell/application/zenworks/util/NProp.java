package com.novell.application.zenworks.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Extention of the java.util.Properties class that provides for the retention of the properties file over multiple
 * loads
 */
public class NProp extends Properties
{
    public NProp()
    {
        super();
    }

    public NProp(Properties defaults)
    {
        super(defaults);
    }

    /**
     * Create a NProp using the properties contained in a file.
     * @throws IOException on Unexpected I/O error
     */
    public NProp(String fileName) throws IOException
    {
        // A missing file leaves this object empty; other I/O errors still propagate.
        try
        {
            load(fileName);
        }
        catch (FileNotFoundException fnf)
        {
        }
    }

    /**
     * Method that allows the overriding of system properties using the values in the object If the value in the object
     * has a null value the original system value is kept
     */
    public NProp mergeWithSystem() throws SecurityException
    {
        // -- Get the current system properties
        NProp newProperties = new NProp();
        // The system properties go in first, so this object's values override them.
        newProperties.load(System.getProperties());

        // -- Merge this object's properties over the copied system properties.
        Enumeration propNames = keys();
        while (propNames.hasMoreElements())
        {
            // Keys must be Strings, or the cast throws ClassCastException.
            String propName = (String)propNames.nextElement();
            String newValue = getProperty(propName);
            // getProperty returns null for non-String values, so those entries are skipped.
            if (newValue != null)
            {
                newProperties.put(propName, newValue);
            }
        }

        // -- Now put them back into System props
        System.setProperties(newProperties);

        return newProperties;
    }

    /**
     * Loads the properties from an existing properties set. It combines them based on the properties presented in the
     * object. Values with null values remain unchanged.
     */
    public void load(Properties propset)
    {
        Enumeration keys = propset.keys();
        while (keys.hasMoreElements())
        {
            String key = (String)keys.nextElement();
            String value = propset.getProperty(key);
            // Entries with null or non-String values are skipped, and existing keys are
            // overwritten.
            if (value != null)
            {
                put(key, value);
            }
        }
    }

    /**
     * Loads filename as a properties file. Combines value List of properties together.
     * @param filename file name to read properties from
     * @throws FileNotFoundException File was not found
     * @throws IOException on Error reading the file
     */
    public synchronized void load(String filename) throws IOException, FileNotFoundException
    {
        FileInputStream propStream = null;
        propStream = new FileInputStream(filename);
        try {
            super.load(propStream);
        } finally {
            propStream.close();
        }
    }

    /**
     * Save the properties file for the object. Only saves the values that are contained within the object
     * @param filename file name to write properties to
     * @param description description of the file properties since the file does not have a structure
     * @throws IOException on Error writing the file
     */
    public void save(String filename, String description) throws IOException
    {
        FileOutputStream propStream = new FileOutputStream(filename);
        // Only this table's own entries are written, not the defaults.
        try {
            super.store(propStream, description);
        } finally {
            propStream.close();
        }
    }

    /**
     * Saves the properties file for the object with a default description.
     * @throws IOException on Error writing the file
     */
    public void save(String filename) throws IOException
    {
        save(filename, "NProp Persistant Properties");

    }
}
