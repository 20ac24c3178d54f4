package com.novell.application.rbs;

/**
 * Settings of the role based services.
 */
public class RbsOption
{
	/**
	 * The naming provider the stores open the directory with; the system property
	 * rbs.initialContextFactory overrides it.
	 */
	public static String getNjclInitialClass()
	{
		return System.getProperty("rbs.initialContextFactory",
			"com.novell.service.nds.naming.NdsInitialContextFactory");
	}
}
