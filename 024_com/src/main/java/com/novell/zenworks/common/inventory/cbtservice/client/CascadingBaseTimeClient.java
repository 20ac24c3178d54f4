package com.novell.zenworks.common.inventory.cbtservice.client;

import com.novell.zenworks.common.inventory.cbtservice.common.CBTTransferException;

import java.util.Date;
import java.util.Properties;

/**
 * Client of the cascading base time service: asks the next level server for the time before which
 * scan data is no longer wanted.
 */
public interface CascadingBaseTimeClient
{
	public Date getCascadingBaseTime() throws CBTTransferException;

	public void setTransferProperties(Properties props);

	public void shutdown();
}
