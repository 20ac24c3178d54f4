package com.novell.zenworks.desktop.ftp;

import java.util.ListResourceBundle;

/**
 * This class <i>FTPFsInfoBundle</i> is used in connection with the class <i>Bundle</i>
 * which is used to obtain the values associated with the <i>keys</i> in this file. This
 * file contains the labels used for navigating the file system views.
 */
public class FTPFsInfoBundle extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Read through Bundle.FSgetStrValue after getFSBundle; both keys carry the same label.
     */
    static final Object contents[][] =
    {
        { "Key_String_leftDirUp", "Up One Level" },
        { "Key_String_rightDirUp", "Up One Level" }
    };
}
