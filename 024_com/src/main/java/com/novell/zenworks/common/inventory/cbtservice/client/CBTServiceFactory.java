package com.novell.zenworks.common.inventory.cbtservice.client;

import com.novell.zenworks.common.inventory.cbtservice.common.CBTServiceException;
import com.novell.zenworks.common.inventory.cbtservice.server.CascadingBaseTimeServiceStub;

import java.util.Properties;

/**
 * Makes the CascadingBaseTimeServiceStub of one transport for the client's properties.
 */
public interface CBTServiceFactory
{
	public CascadingBaseTimeServiceStub getServiceInstance(Properties properties) throws CBTServiceException;
}
