package com.novell.zenworks.datamodel.utils;

import java.io.File;
import java.io.FileFilter;

/**
 * The class that filters file names based on extensions.
 * <br>
 * Use this class for simple file extensions.
 *
 */
public class SimpleExtensionFilter implements FileFilter {
    private String extension;
    private boolean caseSensitive;

    /**
     * Constructor for this filter.
     *
     * @param extension The extension that you want to use to filter files. This filter is case insensitive.
     */
    public SimpleExtensionFilter(String extension) {
        this(extension, false);
    }

    /**
     * Constructor for this filter.
     *
     * @param extension The extension that you want to use to filter files.
     * @param caseSensitive Indicates whether or not the filter should be case sensitive.
     */
    public SimpleExtensionFilter(String extension, boolean caseSensitive) {
        if (caseSensitive) {
            this.extension = extension;
        } else {
            // The extension is lowercased once here, so accept only needs to lowercase the file
            // name.
            this.extension = extension.toLowerCase();
        }
        this.caseSensitive = caseSensitive;
    }

    /**
     * The standard method to use to check if the file is accepted by the filter.
     *
     * @param pathname The pathname of the file.
     *
     * @return true if the given file name should be accepted, false otherwise.
     */
    public boolean accept(File pathname) {
        // Only the last path element is tested. Directories are matched by name like files.
        String path = pathname.getName();

        if (!caseSensitive) {
            path = path.toLowerCase();
        }
        
        // This is a plain suffix test: "txt" also matches "notestxt". Include the dot to require a
        // real extension.
        return path.endsWith(extension);
    }
}
