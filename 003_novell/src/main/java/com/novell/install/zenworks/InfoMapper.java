package com.novell.install.zenworks;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * This object is used to map information from two space using a name-value pair.
 * the name-value pairs are stored in a properties file.
 */
public class InfoMapper {
    
    /**
     * The code which is returned when no mapping is found.
     */
    public static final int NO_MAPPING = -1;
    
    /**
     * The object containing the mapping file.
     */
    protected Properties mapping = new Properties();
    
    /**
     * Constructor.
     *
     * @param mappingFile The file containing the mapping.
     * @exception IOException If an error occurs reading the mapping.
     */
    public InfoMapper(String mappingFile) throws IOException {
        // The resource name is resolved relative to this class's package unless it starts with
        // "/".
        InputStream in = getClass().getResourceAsStream(mappingFile);
        try {
            mapping.load(in);
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    /**
     * Gets the mapping for the supplied key.
     *
     * @param key The key whose mapping is to be returned.
     * @return The mapping or NO_MAPPING if there isn't a mapping for the key.
     */
    public int getInfo(int key) {
        // Keys are looked up as decimal text, so getInfo(7) reads property "7".
        String value = mapping.getProperty(String.valueOf(key));
        
        if (value == null) {
            return NO_MAPPING;
        } else {
            int mappedKey = NO_MAPPING;
            try {
                // A non-numeric value gives NO_MAPPING, the same as a missing key; a mapped value
                // of -1 is also indistinguishable from no mapping.
                mappedKey = Integer.parseInt(value);
            } catch (NumberFormatException nfe) {
                // Don't do anything error is already set.
            }
        
            return mappedKey;
        }
    }
}
