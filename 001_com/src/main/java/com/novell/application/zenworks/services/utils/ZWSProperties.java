package com.novell.application.zenworks.services.utils;

import java.util.Properties;

/**
 * The settings of the desktop management web services (zws.properties) as a servlet reads them from the
 * file its init parameter names: XMLSecurityDir, the debug_<servlet> flags, the ports.
 */
public class ZWSProperties extends Properties
{
	public ZWSProperties()
	{
		super();
	}
}
