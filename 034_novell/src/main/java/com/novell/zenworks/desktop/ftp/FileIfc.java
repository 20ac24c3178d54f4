/*
 * Declares the operations offered on one remote file or directory: listing and parsing a
 * directory, reading size, type, date and time, checking existence, renaming, deleting,
 * retrieving, and sending a raw command with a reply.
 */
package com.novell.zenworks.desktop.ftp;

interface FileIfc {
  /**
   * The two-dimensional array lets an implementation place a new buffer in a slot the caller can
   * then read.
   */
  public boolean GetServerFileListing(String path,byte[][] MyFileList) throws FileTransferException;
  public int GetNumberofFiles(byte[] MyFileList) throws FileTransferException;
  /**
   * Returns void, so parsed values can reach the caller only through the passed arrays.
   */
  public void   parseDirListing(byte[] chunk,boolean[] forDir, String[] name,long[] size) throws FtpException;
  public long getSize() throws FileTransferException;
  public boolean getType() throws FileTransferException;
  public boolean exists() throws FtpException;
  public String getName(); 
  public void rename(String oldName,String newName) throws FileTransferException;
  public void delete() throws FileTransferException;
  public boolean SendCommandAndGetReply(String command,String getValString) throws FileTransferException;
  public boolean retrieveRemoteFile(String fileName) throws FileTransferException;
  public ServerCommunication GetServerCommunication();
  public String getPathName();
  public String getDate() throws FileTransferException;
  public String getTime() throws FileTransferException;

}
