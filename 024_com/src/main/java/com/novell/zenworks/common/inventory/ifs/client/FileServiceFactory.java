package com.novell.zenworks.common.inventory.ifs.client;

import com.novell.zenworks.common.inventory.ifs.common.InventoryException;

import java.util.Properties;

/**
 * Makes the FileServiceStub of one transport for the client's properties.
 */
public interface FileServiceFactory
{
	public FileServiceStub getServiceInstance(Properties properties) throws InventoryException;
}
