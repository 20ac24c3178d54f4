package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.utility.servicemanager.ui.List;

/**
 *  This class is invoked by the launcher of list service utility. It just calls the main
 *  method of the com.novell.utility.servicemanager.ui.List class to list the details of
 *  the service. 
 *
 */
public class ZENWorksInventoryListService {
	
	/**
	 *  This method takes the arguments array and checks for the help options, then calls the
	 *  main method of com.novell.utility.servicemanager.ui.List class to list the details
	 *  of the service 
	 *  
	 * @param args The array of user specified arguments 
	 */
	public static void main(String[] args) throws Exception{
		
		// printUsageAndExit ends the JVM, so args[0] below always exists. "?" means help only as
		// the sole argument; -h, h, /h and /? mean help as the first argument whatever follows.
		if (args.length == 0) 
		     printUsageAndExit();

		// if the first argument is a help option print the usage and exit
		if ((args.length == 1 && args[0].equalsIgnoreCase("?")) || args[0].equalsIgnoreCase("-h")
				|| args[0].equalsIgnoreCase("h") || args[0].equalsIgnoreCase("/h") || args[0].equalsIgnoreCase("/?")){
			printUsageAndExit();
		}
		String[] m = null;
		int index = 0;
		//if the first argument is -verbose pass it along with the service name
		if (args[0].equalsIgnoreCase("-verbose")) {
		    if (args.length < 2) 
		    		printUsageAndExit();
		    m = new String[4];
		    m[index++] = args[0];
		    m[index++] = args[1];
		} else {
		    m = new String[3];
		    m[index++] = args[0];
		}
			
		
		// local host address
		m[index++] = new String("127.0.0.1");

		// inventory service name
		m[index++] = new String("ZENWorksInvService");
		
		//Call the main method of the List class
		List.main(m);
	}
	
	/**
	 * A static method to print the usage and Exit the system.
	 * 
	 */
	static void printUsageAndExit()
	{
		System.out.println("usage: list -verbose service-name");
		System.out.println("where: ");
		System.out.println("    -verbose               displays detailed information about the service");
		System.out.println("                           (optional, if not specified only brief information");
		System.out.println("                           is displayed");
		System.out.println("    service-name           information about this service will be displayed");
		System.out.println("                           (\"*\" displays information about all services");
		System.exit(0);
	}
}
