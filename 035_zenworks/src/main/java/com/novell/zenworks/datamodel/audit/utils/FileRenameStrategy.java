/*
 * Maps a file to the File it has after being renamed.
 */
package com.novell.zenworks.datamodel.audit.utils;

import java.io.File;

public interface FileRenameStrategy {
    public File getFileAfterRename(File inputFile);
}
