package com.novell.zenworks.common.inventory.ifs.server.event;

import com.novell.zenworks.common.inventory.ifs.event.Event;

import java.io.File;

/**
 * A transfer of the file service started (1), completed (2) or was aborted (3), for the file
 * given.
 */
public class FileTransferEvent extends Event
{
	public FileTransferEvent(int eventCode, File fileInfo)
	{
		super(eventCode, fileInfo);
	}

	public File getFileInfo()
	{
		return (File) getSource();
	}
}
