/*
 * A listing for servers that report UNIX, using "/" as the separator; exists compares full path
 * names exactly and case-sensitively, and names pass through unchanged.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

class RemoteUXFileListing extends RemoteFileListing
{
	RemoteUXFileListing(ServerCommunication server, String initialPath, boolean isBrief, boolean canDetail)
					throws FileTransferException
	{
		  super(server, initialPath, "/", isBrief,canDetail);
	}

	protected boolean exists(String name)
	{
		for (int i=0;i<nfiles;i++)
		{
			if (f[i].getPathName().equals(name))
					return true;
		}
		return false;
	}

	protected String getCompatibleName(String filename)
	{
		return(filename);
	}

  	protected void parseDirListing(byte[] lineBuf, String path)
  	{
  }

}
