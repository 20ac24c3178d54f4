/*
 * Keeps one set of static state shared by all callers: a registration count, a flag that a save
 * happened, and the gateway to notify. The constructor resets the count and flag and stores the
 * target, so it must run before register, dataSaved and unregister. When the last registered
 * caller unregisters after a save was reported, one update notification is sent.
 */
package com.novell.gw.admin.gwac;

/**
 * @remarks This class keeps track of whether the agent should be sent a
 *          restart notification.
 * 
 */

public class AgentRestart
{
	private static String domainPath;
	private static String domainName;
	private static String gatewayName;
	private static boolean sendRestart;
	private static int count;
	private static FlaimHandler dbHandler;
	private static int gatewayType;

	public AgentRestart(String pth, String dom, String gw, FlaimHandler db, int gwType)
	{
		sendRestart = false;
		count = 0;
		domainPath = pth;
		domainName = dom;
		gatewayName = gw;
		dbHandler = db;

		// 2 is WebAccess; anything else keeps GWIA (1) the default.
		if (gwType == 2)
			gatewayType = gwType;
		else
			gatewayType = 1;

	}

	/**
	 * A save counts only while at least one caller is registered. Passing false never clears a
	 * flag that is already set.
	 */
	public static void dataSaved(boolean isSaved)
	{
		if (count > 0)
		{
			if (isSaved)
			{
				sendRestart = true;
			}
		}
	}

	public static void register()
	{
		count++;
	}

	public static void unregister()
	{
		if (count > 0)
		{
			count--;
			if (count == 0)
			{
				// Type 2 uses the WebAccess notification and every other stored type uses GWIA.
				// Nothing is sent if no save was reported or any name is null.
				if (sendRestart && domainPath != null && domainName != null && gatewayName != null)
				{
					if (gatewayType == 2)
					{
						dbHandler.SendUpdateNotificationWebAcc(domainPath, domainName, gatewayName);
					}
					else
					{
						dbHandler.SendUpdateNotificationGWIA(domainPath, domainName, gatewayName);
					}
				}
			}
		}
	}
}
