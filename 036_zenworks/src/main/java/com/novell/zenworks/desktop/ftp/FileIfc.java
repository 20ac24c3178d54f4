package com.novell.zenworks.desktop.ftp;

/**
Interface to be implemented by all classes representing a file on a file system
*/

interface FileIfc
{
	 void delete() throws FileTransferException;

	 /**
	 Name to change to should be passed in newname
	 */
	 void rename(String oldname, String newname) throws FileTransferException;
	
	 String getName();
	
	 /**
	  * The list renderer shows getName, not this.
	  */
	 String getPathName();

	 long getSize() throws FileTransferException;

	 /**
	 true if file is a directory, false otherwise
	 */
	 boolean getType() throws FileTransferException;

	 /**
	 returns date of last modification
	 */
	 String getDate() throws FileTransferException;

	 /**
	 returns time of last modification
	 */
	 String getTime() throws FileTransferException;

	 boolean retrieveRemoteFile(String RemoteFileName) throws FileTransferException;

	 /**
	  * Throws FtpException rather than FileTransferException like the other members, so callers
	  * need a handler for that type.
	  */
	 boolean exists() throws FtpException;

	 boolean GetServerFileListing(String command, byte serverBuffer[][]) throws FileTransferException;

	 boolean SendCommandAndGetReply(String command, String bytesExpected) throws FileTransferException;

	 int GetNumberofFiles(byte serverBuffer[]) throws FileTransferException;

	 /**
	  * Returns nothing; results come back only through the caller-supplied arrays isDirectory,
	  * files and sz.
	  */
	 void parseDirListing(byte serverBuffer[], boolean isDirectory[], String files[], long sz[]) throws FtpException;

	 ServerCommunication GetServerCommunication();

}
