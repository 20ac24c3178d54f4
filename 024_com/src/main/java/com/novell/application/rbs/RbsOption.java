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

	/**
	 * Whether the role information is kept in auxiliary classes; when not (the default, the
	 * system property rbs.auxClassImplemented=true turns it on), the extensions add their
	 * attributes to the existing classes instead.
	 */
	public static boolean isAuxClassImplemented()
	{
		return Boolean.getBoolean("rbs.auxClassImplemented");
	}

	/**
	 * Whether roles may hold jobs (groups of tasks); when not (the default, the system property
	 * rbs.jobSupported=true turns it on), a job is given to a role as its tasks.
	 */
	public static boolean isJobSupported()
	{
		return Boolean.getBoolean("rbs.jobSupported");
	}
}
