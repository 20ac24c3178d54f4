package com.novell.zenworks.common.inventory.cbtservice.server;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.common.inventory.cbtservice.common.CBTServiceException;
import com.novell.zenworks.common.inventory.cbtservice.common.CBTTransferException;

import java.util.Date;

/**
 * A cascading base time service that the CBTServiceController starts and shuts down.
 */
public interface ControllableCBTService
{
	public Date getCascadingBaseTime() throws CBTTransferException;

	public void initialize(CBTServerProperties p, Tracer t) throws CBTServiceException;

	public void shutdown() throws Exception;
}
