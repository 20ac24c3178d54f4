package com.novell.zenworks.common.inventory.ifs.client;

import com.novell.zenworks.common.inventory.ifs.server.FileService;

/**
 * Client side of a file service: the service's calls plus the transfer timeout and the release of
 * the connection.
 */
public interface FileServiceStub extends FileService
{
	public void setTransferTimeout(int timeout);

	public void shutdown();
}
