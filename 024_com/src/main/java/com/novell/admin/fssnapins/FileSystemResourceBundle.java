package com.novell.admin.fssnapins;

import java.util.ListResourceBundle;

/**
 * Texts of the file system snap-ins. KEY_SEPARATOR joins the tree name and an object's name
 * (ACME_TREE\WS1.Sales.Acme) and is not translated.
 */
public class FileSystemResourceBundle extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        {"KEY_SEPARATOR", "\\"},
        {"KEY_TRUSTEE_FS_TITLE", "File System Trustees"},
        {"KEY_FS_ADD_TRUSTEE_ERROR", "Unable to add the trustee to the file system object."},
        {"KEY_FS_DELETE_TRUSTEE_ERROR", "Unable to remove the trustee from the file system object."},
        {"KEY_FS_MODIFY_TRUSTEE_ERROR", "Unable to change the trustee's rights on the file system object."},
    };
}
