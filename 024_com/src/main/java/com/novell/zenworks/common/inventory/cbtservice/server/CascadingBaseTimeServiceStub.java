package com.novell.zenworks.common.inventory.cbtservice.server;

import com.novell.zenworks.common.inventory.cbtservice.common.CBTTransferException;

import java.util.Date;

/**
 * Client side of the cascading base time service.
 */
public interface CascadingBaseTimeServiceStub
{
	public Date getCascadingBaseTime() throws CBTTransferException;

	public void setTransferTimeout(int timeout);

	public void shutdown();
}
