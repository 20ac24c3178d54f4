package com.novell.install.zenworks;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * This class is used to get information from the file list properties file.
 */
class FileListsProperties {

    /**
     * The name of the properties file containing file list information.
     */
    protected static final String FILE_LISTS_PROPS_FILE = "/FileListsInvRM.properties";

    /**
     * The delimiter used in the properties file to separate elements in a list
     * elements.
     */
    protected static final String LIST_DELIMITER = ",";

    /**
     * A <code>FileListsProperties</code> that can be used by multiple
     * objects.
     */
    protected static FileListsProperties fileListsProps;


    /**
     * This member variable holds properties object pointing to the file lists
     * properties file.
     */
    protected Properties props = new Properties();


    /**
     * Factory method used to get or create a <code>FileListsProperties</code>
     * to be used to get information about file lists for Inventory.
     *
     * @return A <code>FileListsProperties</code> to be used to get information
     *         about file lists.
     * @exception IOException If an error occurs while trying to load the
     *            properties file.
     */
    public static FileListsProperties getInstance() throws IOException {
        // Created on the first call and shared afterwards; a constructor failure leaves the field
        // null, so the next call tries again.
        if(fileListsProps == null) {
            fileListsProps = new FileListsProperties();
        }
        return fileListsProps;
    }

    /**
     * Loads the properties file for file lists.
     *
     * @exception IOException If an error occurs loading the properties file.
     */
    protected FileListsProperties() throws IOException {
        // The leading "/" makes the name absolute, so the file is looked up at the class path root
        // rather than in this class's package.
        InputStream in = getClass().getResourceAsStream(FILE_LISTS_PROPS_FILE);
        try {
            props.load(in);
        } finally {
            if(in != null) {
                in.close();
            }
        }
    }

    /**
     * Gets a property with the specified key.
     *
     * @param key The key with which the desired property is associated.
     **/
    public String getProperty(String key) {
        return props.getProperty(key);
    }

    /**
     * Helper method used to get a <code>String</code> representation of a
     * list (an <code>Array</code>) of files.
     *
     * @param key The key of the desired list of files.
     * @return A <code>String[]</code> representation of a list of files, or
     *         null if the list is empty or missing.
     */
    public String[] getList(String key) {
        String fileListProp = getProperty(key);
        String[] list = null;
        // Null, empty or blank values give null, not an empty array.
        if(fileListProp != null && fileListProp.trim().length() > 0) {
            // StringTokenizer skips empty fields and each item is trimmed: "a, b,,c" gives {"a",
            // "b", "c"}, while "a, ,b" keeps the blank item as "".
            StringTokenizer tokenizer = new StringTokenizer(fileListProp, LIST_DELIMITER);
            int listSize = tokenizer.countTokens();
            list = new String[listSize];

            for(int i = 0; i < listSize; i++) {
                list[i] = tokenizer.nextToken().trim();
            }
        }
        return list;
    }

}
