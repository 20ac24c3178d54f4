/*
 * Declares what the transfer code can do with one listed file or directory: read its name, path,
 * type, size, date and time, test whether it exists, delete or rename it, and reach the FTP server
 * through commands, raw listings and a ServerCommunication.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

interface FileIfc
{
    void delete() throws FileTransferException;
    boolean retrieveRemoteFile(String path) throws FileTransferException;
    int GetNumberofFiles(byte [] response) throws FileTransferException;
    void rename(String oldName, String newName) throws FileTransferException;
    public void parseDirListing(byte [] dirlist, boolean[] type, String[] fileName, long[] fileSize)throws FtpException;
    /**
     * The list cell renderer shows a folder icon when this returns true and a file icon otherwise.
     */
    public boolean getType() throws FileTransferException;
    public String getName();
    public String getDate() throws FileTransferException;
    public String getTime() throws FileTransferException;
    public String getPathName();
    public long getSize( ) throws FileTransferException;
    public boolean exists() throws FtpException;
    boolean SendCommandAndGetReply(String command, String parameter) throws FileTransferException;
    boolean GetServerFileListing(String path, byte[][] responsebuffer) throws FileTransferException;
    ServerCommunication GetServerCommunication();
}
