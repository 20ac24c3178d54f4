/*
 * Loads the custom-view properties from the classpath into this Properties object, turning a
 * missing resource or read error into InventoryAPIException.
 */
package com.novell.zenworks.inventory.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * This class is used to load the Custom View properties file
 */

public class CustomViewFileLoader extends Properties
{
	
	public CustomViewFileLoader() throws InventoryAPIException
	{
		// The leading slash in propertyFilePath makes getResourceAsStream resolve the name from
		// the classpath root.
		this(BackendConstants.propertyFilePath + "CustomView.properties");
	}
	
	public CustomViewFileLoader(String property_file_name) throws InventoryAPIException
	{
		super();
		
		DBMsgPrint.debugout(false, "CustomViewFileLoader::property_file_name : " + property_file_name);
		
		InputStream in = null;

		try {
			in = getClass().getResourceAsStream(property_file_name);
			// getResourceAsStream returns null for an absent resource, so it is turned into an
			// IOException to reach the same catch.
			if (in == null)
				throw new IOException(property_file_name);
			load(in);
			in.close();
		} catch (IOException ie) {
			DBMsgPrint.out("Custom view Property file not found");
			throw new InventoryAPIException("Custom view Property file not found");
		}
	}

	private static void main(String[] args)
	{
			try
			{
				Properties p = new CustomViewFileLoader();
				System.out.println(p.getProperty("ZENOperatingSystem.OSType"));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
	}
}
