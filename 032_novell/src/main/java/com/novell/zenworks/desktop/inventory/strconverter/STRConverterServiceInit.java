package com.novell.zenworks.desktop.inventory.strconverter;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

import java.util.Hashtable;

/**
 * Starts the converter either under the service manager through start, or standalone through main
 * and startMainThread. Both paths parse the same options, create the shared CheckPoint and then
 * start an STRMainThread. start also waits 10 seconds and reads the scan directory and server role
 * from the InventoryService in the server configuration. The static fields are shared with other
 * classes: STRConverterService drives the checkpoint, and the status logger writes through the
 * tracer.
 */
public class STRConverterServiceInit {
	
	/**
	 * This single instance is what start returns to the service manager.
	 */
	private static ManageableService myManage = new STRConverterService(
			"STRConverter Service");

	/**
	 * Assigned on every start before the main thread runs, so pause, resume and stop act on the
	 * checkpoint of the latest run.
	 */
	public static CheckPoint strConverterCheckPoint = null;

	public static STRConverterStatusLogger serverstatuslog = null;

	public static Tracer tracer = Tracer.getTracer("Z_STRConverter", "ZENInv - STRConverter", Tracer.BACKGROUND); 
			
	/**
	 * True when the inventory service provides the enterprise service; set only by start.
	 */
	public static boolean serverrole;
	
	public static String nds_tree = null;
	
	public static InventoryService invservice = null;
	public static void main(String args[]) {
		startMainThread(args);
	}

	private static void printCopyright() {
		System.out.println(STRConverterConstants.resource.getString("2604"));
		System.out.println(STRConverterConstants.resource
				.getString("Copyright"));
		System.out.println(STRConverterConstants.resource.getString("Rights"));
	}
	
	private static void printHelp() {
		
		System.out.println(" java com.novell.zenworks.desktop.STRConverter.Loader <options>");
		System.out.println(" options: ");
		System.out.println(" -map        location of the mapping file          default:txtfiles\\map.txt");
		System.out.println(" -ass        location of the mapping file          default:txtfiles\\Association.txt");
		System.out.println(" -temp       directory containing the str files");
		
	}

	public static ManageableService start(ServiceStatusChangeListener s,
			String args[]) {
		
		tracer.out(ServerConstants.SUPPORT, "Start with 'ServiceStatusChangeListener' invoked");

		String scanPath = null;

		// Default serialized map and association file names, replaced by -map and -ass.
		String mapFile = "/convmap.ser";

		String assFile = "/convass.ser";

		Hashtable servtable = ServerConfig.getServerConfigProperties();
		// Waits 10 seconds before reading the service object; an interrupt ends the wait early and
		// is ignored.
		try {
			  Thread.sleep(10000);
		} catch (InterruptedException iex) {
			   
		}
		
		// Throws NullPointerException at getScanDir if the configuration has no InvServiceObj
		// entry.
		invservice = (InventoryService) servtable.get("InvServiceObj");
		String controlDN = (String) servtable.get("InventoryServerDN");
		nds_tree = (String) servtable.get("NDSTree");
		String invServiceDN = (String) servtable.get("InventoryServiceDN");

		scanPath = invservice.getScanDir();
		serverrole = invservice.providesEnterpriseService(); 
		
		System.out.println(STRConverterConstants.resource.getString("2604"));
		
		boolean debug = false;
		boolean useNDS = true;
		String tempLoc = null;
		
		int argLength = args.length;
		int remainingArgs = 0;
		
		// An option that takes a path uses the next argument only when there is one and it does
		// not start with "-". So "-map -debug" keeps the default map and still sets debug. Unknown
		// arguments are skipped, and -help prints the usage and exits the JVM.
		for (int index = 0; index < argLength; index++) {
			if (args[index].equalsIgnoreCase("-map")) {
				if ((index < argLength - 1) && (!args[index + 1].startsWith("-"))) {
					index++;
					mapFile = args[index];
					remainingArgs += 2;
				}
			} else if (args[index].equalsIgnoreCase("-temp")) {
				if ((index < argLength - 1) && (!args[index + 1].startsWith("-"))) {
					index++;
					tempLoc = args[index];
					remainingArgs += 2;
				}
			} else if (args[index].equalsIgnoreCase("-ass")) {
				if ((index < argLength - 1) && (!args[index + 1].startsWith("-"))) {
					index++;
					assFile = args[index];
					remainingArgs += 2;
				}
			} else if (args[index].equalsIgnoreCase("-debug")) {
				debug = true;
				remainingArgs++;
			} else if (args[index].equalsIgnoreCase("-nds")) {
				System.out.println("not using nds");
				useNDS = false;
				remainingArgs++;
			} else if (args[index].equalsIgnoreCase("-help")) {
				printHelp();
				System.exit(0);
			}
		}	
		// RUNNING is reported before the thread starts, and the listener is handed to the thread
		// for later state changes.
		s.setState(ServiceDescriptor.RUNNING);
		strConverterCheckPoint = new CheckPoint();
		STRMainThread mainThread = new STRMainThread(scanPath,
				mapFile, assFile, debug);
		mainThread.setNDS(useNDS);
		mainThread.setServiceStatus(s);
		mainThread.start();

		return myManage;
	}

	/**
	 * The scan path comes only from -temp and stays null without it, and no listener is passed to
	 * the thread.
	 */
	public static void startMainThread(String[] args) {
		String scanPath = null;

		String mapFile = "d:\\storer\\convclasses\\convmap.ser";

		String assFile = "d:\\storer\\convclasses\\convass.ser";

		boolean debug = false;
		boolean useNDS = true;
		String tempLoc = null;
		int argLength = args.length;
		int remainingArgs = 0;
		
		for (int index = 0; index < argLength; index++) {
			if (args[index].equalsIgnoreCase("-map")) {
				if ((index < argLength - 1) && (!args[index + 1].startsWith("-"))) {
					index++;
					mapFile = args[index];
					remainingArgs += 2;
				}
			} else if (args[index].equalsIgnoreCase("-temp")) {
				if ((index < argLength - 1) && (!args[index + 1].startsWith("-"))) {
					index++;
					tempLoc = args[index];
					remainingArgs += 2;
				}
			} else if (args[index].equalsIgnoreCase("-ass")) {
				if ((index < argLength - 1) && (!args[index + 1].startsWith("-"))) {
					index++;
					assFile = args[index];
					remainingArgs += 2;
				}
			} else if (args[index].equalsIgnoreCase("-debug")) {
				debug = true;
				remainingArgs++;
			} else if (args[index].equalsIgnoreCase("-nds")) {
				System.out.println("not using nds");
				useNDS = false;
				remainingArgs++;
			} else if (args[index].equalsIgnoreCase("-help")) {
				printHelp();
				System.exit(0);
			}
		}	
		scanPath = tempLoc;
		System.out.println(STRConverterConstants.resource.getString("2604"));
		strConverterCheckPoint = new CheckPoint();
		STRMainThread mainThread = new STRMainThread(scanPath,
				mapFile, assFile, debug);
		mainThread.setNDS(useNDS);
		mainThread.start();
	}
}
