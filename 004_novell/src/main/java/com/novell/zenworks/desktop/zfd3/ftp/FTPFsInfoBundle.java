package com.novell.zenworks.desktop.zfd3.ftp;

import java.util.ListResourceBundle;

// This class is for storing file system display related information

public class FTPFsInfoBundle extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }
    /**
     * Read through Bundle.FSgetStrValue after getFSBundle loads this class by name.
     */
    static final Object[][] contents = {
        {"Key_String_leftDirUp", "Up One Level"},
        {"Key_String_rightDirUp", "Up One Level"},
    };

}
