/*
 * Windows listing with backslash separators whose getCompatibleName returns every name unchanged.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

class LocalW95FileListing extends LocalFileListing
{
    LocalW95FileListing (String path, boolean showHidden)
        throws FileTransferException
    {
        super (path, "\\",showHidden);
    }

    protected String getCompatibleName (String name)
    {
        // W95 doesn't require any such conversions
        return name;
    }
}
