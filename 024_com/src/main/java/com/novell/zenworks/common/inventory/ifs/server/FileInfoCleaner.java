package com.novell.zenworks.common.inventory.ifs.server;

import com.novell.zenworks.common.inventory.ifs.common.FileTransferException;
import com.novell.zenworks.common.inventory.ifs.server.io.InventoryFile;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Aborts the transfers of the FileManager whose files were not touched for the transfer timeout,
 * so a client that went away frees its transfer slot. Runs every timeout milliseconds until the
 * service stops.
 */
class FileInfoCleaner implements Runnable
{
	private FileManager fileManager;
	private int timeout;
	private CheckPoint controlHandle;

	FileInfoCleaner(FileManager fileManager, int timeout, CheckPoint controlHandle)
	{
		this.fileManager = fileManager;
		this.timeout = timeout;
		this.controlHandle = controlHandle;

		Thread thread = new Thread(this, "Inventory File Service: Cleaner Thread");
		thread.setDaemon(true);
		thread.start();
	}

	public void run()
	{
		while (controlHandle.check())
		{
			try
			{
				Thread.sleep(timeout);
			}
			catch (InterruptedException e)
			{
				return;
			}
			abortIdleTransfers(System.currentTimeMillis());
		}
	}

	protected void abortIdleTransfers(long now)
	{
		Enumeration files = fileManager.getFileList();
		if (files == null)
		{
			return;
		}

		// The IDs are taken first, since aborting a file removes it from the map.
		Vector idle = new Vector();
		while (files.hasMoreElements())
		{
			InventoryFile file = (InventoryFile) files.nextElement();
			if (now - file.getLastAccessTime() > timeout)
			{
				idle.addElement(new Integer(file.getFileID()));
			}
		}

		for (int i = 0; i < idle.size(); i++)
		{
			try
			{
				fileManager.abortFile(((Integer) idle.elementAt(i)).intValue());
			}
			catch (FileTransferException e)
			{
				// already closed by its client
			}
		}
	}
}
