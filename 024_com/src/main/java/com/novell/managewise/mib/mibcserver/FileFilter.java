package com.novell.managewise.mib.mibcserver;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the names of a directory listing that end in "." and the given extension, without
 * regard to case ("mib" takes "RFC1213.MIB" and "test.mib").
 */
public class FileFilter implements FilenameFilter {

    private String extension;

    public FileFilter(String extension) {
        this.extension = "." + extension.toLowerCase();
    }

    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(extension);
    }
}
