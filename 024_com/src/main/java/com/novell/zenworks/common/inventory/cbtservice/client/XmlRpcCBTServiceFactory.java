package com.novell.zenworks.common.inventory.cbtservice.client;

import com.novell.zenworks.common.inventory.cbtservice.common.CBTServiceException;
import com.novell.zenworks.common.inventory.cbtservice.server.CascadingBaseTimeServiceStub;

import java.util.Properties;

/**
 * Makes the XML-RPC stub of the cascading base time service.
 */
public class XmlRpcCBTServiceFactory implements CBTServiceFactory
{
	public CascadingBaseTimeServiceStub getServiceInstance(Properties properties) throws CBTServiceException
	{
		return new XmlRpcCBTServiceStub(properties);
	}
}
