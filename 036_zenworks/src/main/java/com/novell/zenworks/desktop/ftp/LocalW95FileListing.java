package com.novell.zenworks.desktop.ftp;

/**
 * <p>This is a <code>LocalFileListing</code> that always returns file
 *    names of Windows 95 compatibility upon calls to the 
 * <code>getCompatibleName()</code> method.</p>
 **/
class LocalW95FileListing extends LocalFileListing
{
	LocalW95FileListing(String path, boolean canConnect) throws FileTransferException
	{
		super(path, "\\", canConnect);
	}
	
	/**
	 * Long names are valid here, so the name passes through unchanged.
	 */
	protected String getCompatibleName(String name)
	{
		return name;
	}
}
