/*
 * Starts the storer. It reads the server configuration table, copies the database settings into
 * the shared DBPolicy, opens the status logger and parses command-line options. It then creates
 * the CheckPoint and launches MainThread. The public statics act as shared state: StorerService
 * reads storercheckpoint, and other classes can read dbPolicy, dbType and the server names once
 * start has run.
 */
package com.novell.zenworks.desktop.inventory.storer;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.NetAddress;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

public class StorerServiceInit {
	/**
	 * Created once in the static block; start returns this same StorerService instance every time.
	 */
	private static ManageableService myManage;
	/**
	 * Null until start assigns it; StorerService's pause, resume and stop dereference it.
	 */
	public static CheckPoint storercheckpoint;
	public static StorerStatusLogger serverstatuslog;
	public static boolean serverrole;
    public static boolean storeRolledUpAuditData = false;
	public static int dbType;
	public static String inv_server;
	public static String inv_server_name;

	static {
		myManage = new StorerService("StorerService");
	}

	public static Tracer tracer = Tracer.getTracer("Z_Storer", "ZENInv - Storer", Tracer.BACKGROUND);

	/**
	 * Defaults, overwritten by the -map, -dbloc and -ass options in start.
	 */
	public static String mapLoc = "/map.ser";

	public static String dbLoc = "localhost";

	public static String assLoc = "/ass.ser";
	public static DBPolicy dbPolicy;

	private static void printCopyright() {
		String msg = MessageFormat.format(StorerConstants.resource.getString("Start"), new String[] {});
		String msg1 = MessageFormat.format(StorerConstants.resource.getString("Copyright"), new String[] {});
		String msg2 = MessageFormat.format(StorerConstants.resource.getString("Rights"), new String[] {});
		String msg3 = MessageFormat.format(StorerConstants.resource.getString("Database_Loc"), new String[] { dbLoc });
		String msg4 = MessageFormat.format(StorerConstants.resource.getString("Map_File"), new String[] { mapLoc });
		String msg5 = MessageFormat.format(StorerConstants.resource.getString("Associtaion_File"), new String[] { assLoc });
		System.out.println(msg);
		System.out.println(msg1);
		System.out.println(msg2);
		System.out.println(msg3);
		System.out.println(msg4);
		System.out.println(msg5);
	}

	private static void printHelp() {
		System.out.println(" java com.novell.zenworks.desktop.storer.Loader <options>");
		System.out.println(" options: ");
		System.out.println(" -map        location of the mapping file          default:txtfiles\\map.txt");
		System.out.println(" -ass        location of the mapping file          default:txtfiles\\Association.txt");
		System.out.println(" -temp       directory containing the str files");
		System.out.println(" -dbloc      database server                       default:localhost");
		System.out.println(" -synch      integer value in seconds for polling  default 1 sec");

	}

	/**
	 * Reads values from the config table and dereferences them without checks. "InvServiceObj" and
	 * "DbObj" must be present, the JDBC sub-protocol and password must be non-null, and the
	 * address vector must be non-empty (firstElement throws on an empty Vector). The method
	 * returns only after MainThread has been started.
	 */
	public static ManageableService start(ServiceStatusChangeListener listener, String args[]) {
		tracer.out(ServerConstants.SUPPORT, "Start with 'ServiceStatusChangeListener' invoked");
		Hashtable serverConfigTable = ServerConfig.getServerConfigProperties();
		InventoryService is = null;
		String dbDir = null;
		String driver = null;
		String protocol = null;
		String subProtocol = null;
		String subName = null;
		String user = null;
		byte[] password = null;		
		String sid = "";
		int port = 0;		
		try {
			// Waits 10 seconds before reading any configuration; an interrupt just ends the wait
			// early, and start carries on.
			Thread.sleep(10 * 1000);
		} catch (InterruptedException ie) {
		}

		is = (InventoryService) serverConfigTable.get("InvServiceObj");
		inv_server = (String) serverConfigTable.get("InventoryServerDN");
		inv_server_name = (String) serverConfigTable.get("InventoryServerName");
		String regname = (String) serverConfigTable.get("InventoryServiceDN");
		String sAud = (String) serverConfigTable.get("StoreRolledupAuditData");
        // Only a case-insensitive "true" turns this on; an absent key or any other text leaves it
        // false.
        storeRolledUpAuditData = sAud != null && sAud.equalsIgnoreCase("true");
		dbDir = is.getDBDir();
		serverrole = is.providesEnterpriseService();
		ZenDatabaseObject dbobj = (com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject) serverConfigTable.get("DbObj");
		user = dbobj.getJDBCUser();
		password = dbobj.getJDBCPassword();
		driver = dbobj.getJDBCDriver();
		protocol = dbobj.getJDBCProtocol();
		subProtocol = dbobj.getJDBCSubProtocol();
		subName = dbobj.getJDBCSubName();
		port = dbobj.getJDBCPort();
		dbType = dbobj.getDatabaseType();
		Vector naddress = dbobj.getAddr();
		// The SID is fetched only for Oracle sub-protocols, for example ":oracle:thin" through the
		// second test; for all others it stays "".
		if (subProtocol.toLowerCase().startsWith("oracle") || subProtocol.toLowerCase().startsWith(":oracle")) {
			sid = dbobj.getSID();
		}
		String dbUrl = dbobj.getDatabaseURL();
		String serverid = ((NetAddress) naddress.firstElement()).getAddressAsString();
		tracer.out(ServerConstants.SUPPORT, "Storer from dblocation " + "user: " + user + " driver: " + driver + " protocol: " + protocol + subProtocol + " subname: " + subName + " port: " + port);

		dbPolicy = new DBPolicy();
		dbPolicy.driver = driver;
		dbPolicy.user = user;
		// The password bytes are decoded with the platform default charset.
		dbPolicy.password = new String(password);
		dbPolicy.sid = sid;
		dbPolicy.setURL(dbUrl, dbType);
		tracer.out(ServerConstants.SUPPORT, "url[From DBObject]: " + dbPolicy.getURL());

		try {
			// If creation fails, the exception is only traced and start continues; serverstatuslog
			// is not assigned, so it stays null on a first start.
			serverstatuslog = new StorerStatusLogger(regname, inv_server, 0);
		} catch (ZENStatusException zs) {			
			tracer.out(ServerConstants.SUPPORT, "could not create the status log", zs);
		}

		String msg = MessageFormat.format(StorerConstants.resource.getString("Start"), new String[] {});
		System.out.println(msg);
		boolean serveronce = true;
		Object dn = null;
		String tracePropertyFile = null;
		// From here on, dbType holds 0 whatever the database object reported; only dbPolicy.setURL
		// above saw the reported type.
		dbType = 0;
		String msg1 = MessageFormat.format(StorerConstants.resource.getString("Obtaining DBDIR"), new String[] { dbDir });
		System.out.println(msg1);
		int timeout = 100;
		int numOfArgs = args.length;
		long ignore = 0;
		boolean scanning = false;
		boolean nds = true;
		// Options are matched case-insensitively, and unknown arguments are ignored. Path options
		// take the next argument only if it exists and does not start with "-". With "-map -dbloc
		// srv", mapLoc keeps its default and "-dbloc srv" is still handled.
		for (int i = 0; i < numOfArgs; i++) {
			if (args[i].equalsIgnoreCase("-dbloc")) {
				if ((i < numOfArgs - 1) && !(args[i + 1].startsWith("-"))) {
					dbLoc = args[++i];
				}
			} else if (args[i].equalsIgnoreCase("-map")) {
				if ((i < numOfArgs - 1) && !(args[i + 1].startsWith("-"))) {
					mapLoc = args[++i];
				}
			} else if (args[i].equalsIgnoreCase("-temp")) {
				if ((i < numOfArgs - 1) && !(args[i + 1].startsWith("-"))) {
					String tempdir = args[++i];
				}
			} else if (args[i].equalsIgnoreCase("-ass")) {
				if ((i < numOfArgs - 1) && !(args[i + 1].startsWith("-"))) {
					assLoc = args[++i];
				}
			} else if (args[i].equalsIgnoreCase("-deadlock")) {
				// optional path of a test properties file
				if (i < numOfArgs - 1) {
					if (!(args[i + 1].startsWith("-"))) {
						tracePropertyFile = args[++i];
					}
					// This prints even when no file name followed, in which case it shows null.
					System.out.println("Storer Using Test Properties File:" + tracePropertyFile);
				}
			} else if (args[i].equalsIgnoreCase("-synch")) {
				try {
					if (i < numOfArgs - 1) {
						// The value is multiplied by 100: "-synch 5" gives 500, and without the
						// option timeout stays 100. Because ++i runs before the parse, a
						// non-numeric value such as "-synch -debug" is consumed and dropped, and
						// timeout keeps its current value.
						timeout = (Integer.parseInt(args[++i])) * 100;
					}
				} catch (NumberFormatException n) {
				}
			} else if (args[i].equalsIgnoreCase("-ignore")) {
				try {
					if (i < numOfArgs - 1) {
						// Minutes are converted to milliseconds: "-ignore 2" gives 120000. A bad
						// value is consumed the same way as with -synch.
						ignore = (Long.parseLong(args[++i])) * 60000L;
					}
				} catch (NumberFormatException n) {
				}
			} else if (args[i].equalsIgnoreCase("-debug")) {
				scanning = true;
			} else if (args[i].equalsIgnoreCase("-nds")) {
				System.out.println("not using nds");
				nds = false;
			} else if (args[i].equalsIgnoreCase("-once")) {
				serveronce = false;
			} else if (args[i].equalsIgnoreCase("-help")) {
				printHelp();
				// This exits the JVM right away, before RUNNING is reported or any thread is
				// started.
				System.exit(0);
			}
		}
		String dbdir = dbDir;
		listener.setState(ServiceDescriptor.RUNNING);
		// The checkpoint is assigned before the thread starts, and it must exist before the
		// manager calls pause, resume or stop on the returned service.
		storercheckpoint = new CheckPoint();
		MainThread mt = new MainThread(dbdir, mapLoc, dbLoc, assLoc, scanning, serveronce, timeout, tracePropertyFile);
		// The settings are applied before start() so that the thread sees them when it begins
		// running.
		mt.setIgnorePeriod(ignore);
		mt.setNDS(nds);
		mt.setServiceStatus(listener);
		mt.start();
		return myManage;
	}

}
