/*
 * A remote listing that hands "/" to the base as its separator and passes names through unchanged.
 */
package com.novell.zenworks.desktop.ftp;

class RemoteUXFileListing extends RemoteFileListing
{

    RemoteUXFileListing(
        ServerCommunication sc,
        String systemName,
        boolean dotFlag,
        boolean overWriteFlag)
        throws FileTransferException
    {
        super(sc, systemName, "/", dotFlag, overWriteFlag);
    }

    protected boolean exists(String name)
    {
        // Matches only on the exact full path, case-sensitively.
        for(int i = 0; i < nfiles; i++)
            if(f[i].getPathName().equals(name))
                return true;
        return false;
    }

    protected String getCompatibleName(String name)
    {
        return name; //for unix
    }

    protected void parseDirListing(byte[] listingholder, String dirPath)
    {}
}
