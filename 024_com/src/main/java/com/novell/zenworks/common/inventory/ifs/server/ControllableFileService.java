package com.novell.zenworks.common.inventory.ifs.server;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.common.inventory.ifs.event.EventAcceptor;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

/**
 * A FileService that the FileServiceController starts and shuts down.
 */
public interface ControllableFileService extends FileService
{
	public void initialize(FileServerProperties props, EventAcceptor events, CheckPoint controlHandle, Tracer tracer)
		throws FileServerException;

	public void shutdown() throws Exception;
}
