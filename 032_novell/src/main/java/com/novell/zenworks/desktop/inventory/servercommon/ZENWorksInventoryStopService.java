/*
 * Turns command-line words into the service name, loopback address and manager name that the
 * service manager's Stop UI expects.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.utility.servicemanager.ui.Stop;

/** Stops a service of the local inventory service manager ("*" passes through unchanged). */
public class ZENWorksInventoryStopService
{
	public static void main(String[] args) throws Exception
	{
		String[] tempArgs = new String[3];

		if (args.length == 0)
		{
			// printUsageAndExit exits with status 0, so args[0] is never read with no arguments.
			printUsageAndExit();
		}
		tempArgs[0] = (args[0].trim());

		// For * neither the second argument nor the Service suffix is added. Otherwise Server
		// Configuration becomes Server Configuration Service, and arguments after the second are
		// ignored.
		if (!tempArgs[0].equals("*"))
		{
			if (args.length > 1)
			{
				tempArgs[0] += " " + args[1].trim();
			}

			if (!tempArgs[0].toLowerCase().endsWith("service"))
			{
				tempArgs[0] += " Service";
			}
		}
		tempArgs[1] = new String("127.0.0.1");
		tempArgs[2] = new String("ZENWorksInvService");
		Stop.main(tempArgs);
	}

	static void printUsageAndExit()
	{
		System.out.println("usage: StopSer service-name");
		System.out.println("where: ");
		System.out.println("    service-name           name of service to stop");
		System.out.println("Eg: StopSer Server Configuration Service, or StopSer Server Configuration");
		System.exit(0);
	}
}
