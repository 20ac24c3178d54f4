package com.novell.zenworks.common.inventory.ifs.client;

import com.novell.zenworks.common.inventory.ifs.common.InventoryException;

import java.util.Properties;

/**
 * Makes the XML-RPC stub of the file service.
 */
public class XmlRpcFileServiceFactory implements FileServiceFactory
{
	public FileServiceStub getServiceInstance(Properties properties) throws InventoryException
	{
		return new XmlRpcFileServiceStub(properties);
	}
}
