/*
 * Deletes a file given as a directory and a file name joined with the shared separator constant.
 */
package com.novell.install.zenworks;

import java.io.File;

/**
 * Common utilities for multiple components.
 */
public class InstallCommonUtils {

	/**
	 * Removes the specified file.
	 */
	public static boolean removeFile(String dir, 
									 String filename) {

		String filepath = dir + InstallConstants.fileSep +
						  filename;

        File f = new File( filepath );
        // A missing file counts as success; false comes only from an existing file that could not
        // be deleted.
        if (f.exists()) {
            if (!f.delete()) {
                return false;
            }
        }

		return true;
	}
}
