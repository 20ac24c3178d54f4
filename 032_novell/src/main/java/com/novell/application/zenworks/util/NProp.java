/*
 * Extends Properties with loading and saving by file path, copying entries from another
 * Properties, and pushing its entries into the JVM system properties. The path constructor treats
 * a missing file as an empty set. mergeWithSystem starts from the current system properties, lets
 * this object's entries win on clashes, and installs the result. A static helper appends
 * timestamped lines to a log file in the temp directory.
 */
package com.novell.application.zenworks.util;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

public class NProp extends Properties {
    //Constructors-------------------------------------------------------------
    public NProp() { }

    /**
     * The given properties become defaults, not entries: getProperty falls back to them, but
     * keys() and store leave them out.
     */
    public NProp(Properties props) {
        super(props);
    }

    public NProp(String propertyPath) throws IOException {
        try {
            // A missing file leaves the object empty; other I/O errors still propagate.
            load(propertyPath);
        } catch (FileNotFoundException fnfe) {
            // Ignore this
        }
    }

    //Loading and Merging------------------------------------------------------

    public NProp mergeWithSystem() throws SecurityException {
        NProp newProperties = new NProp();
        newProperties.load(System.getProperties());
        String property;
        String key;

        for (Enumeration keys = this.keys(); keys.hasMoreElements();) {

            key = (String)keys.nextElement();

            property = getProperty(key);

            if (property != null) {
                // Entries from this object overwrite system values with the same key.
                newProperties.put(key, property);
            }
        }
        // The whole system property set is replaced, not updated in place.
        System.setProperties(newProperties);

        return newProperties;
    }

    public void load(Properties props) {
        String property;
        String key;

        for (Enumeration keys = props.keys(); keys.hasMoreElements();) {

            key = (String)keys.nextElement();

            property = props.getProperty(key);

            if (property != null) {
                // Hashtable rejects null values, so keys with no string value are skipped.
                put(key, property);
            }
        }
    }

    public synchronized void load(String propertyPath) throws IOException,
                                                              FileNotFoundException {
        FileInputStream in = new FileInputStream(propertyPath);

        try {
            super.load( in);
        } finally {
            in.close();
        }
    }
    
    public static synchronized void appendToTempLog(String txt) {
        String absoluteZenworksLogFile = new File(System.getProperty("java.io.tmpdir"), "ZFS.log").getAbsolutePath();

        try {
            // Append mode keeps earlier lines and creates the file if absent.
            FileWriter dataFile = new FileWriter(absoluteZenworksLogFile, true);
            try {
                CharArrayWriter buffer = new CharArrayWriter();
                Date date = new java.util.Date();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss ");

                buffer.write(formatter.format(date) + txt + System.getProperty("line.separator"));

                buffer.writeTo(dataFile);
                buffer.reset();
            } finally {
                dataFile.close();
            }
        } catch (Exception e) {
            // Logging failures are only printed, never passed to the caller.
            e.printStackTrace();
        }
    }


    //Saving-------------------------------------------------------------------
    public void save(String propertyPath, String header) throws IOException {
        FileOutputStream fos = new FileOutputStream(propertyPath);

        try {
            // store writes the header and a timestamp as comment lines, then escaped key=value
            // lines.
            super.store( fos, header);
        } finally {
            fos.close();
        }
    }

    public void save(String propertyPath) throws IOException {
        save(propertyPath, "NProp Persistant Properties");
    }
    }
