/*
 * Builds the three arguments for the service manager's Start UI. They are the service name, made
 * from one or two arguments with Service appended when missing, the loopback address, and the
 * manager name ZENWorksInvService.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.utility.servicemanager.ui.Start;

/** Starts a service of the local inventory service manager. */
public class ZENWorksInventoryStartService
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

		if (args.length > 1)
		{
			tempArgs[0] += " " + args[1].trim();
		}
		// Checks the ending regardless of case; Server Configuration becomes Server Configuration
		// Service, and arguments after the second are ignored.
		if (!tempArgs[0].toLowerCase().endsWith("service"))
		{
			tempArgs[0] += " Service";
		}
		tempArgs[1] = new String("127.0.0.1");
		tempArgs[2] = new String("ZENWorksInvService");
		Start.main(tempArgs);
	}

	static void printUsageAndExit()
	{
		System.out.println("usage: StartSer service-name");
		System.out.println("where: ");
		System.out.println("    service-name           name of service to start");
		System.out.println("Eg: StartSer Server Configuration Service, or StartSer Server Configuration");
		System.exit(0);
	}
}
