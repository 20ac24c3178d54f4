/*
 * Runs a single ping service that keeps a table of ping targets keyed by PingTableKey, hands
 * targets to PingDriverManager for pinging, and answers remote CORBA clients. The constructor
 * loads saved targets from a serialized Hashtable and resets their run-time counters. It builds
 * the service-port list from a text file plus built-in defaults, and starts a PingClientUpdator
 * thread. Clients register under an ID and a segment, and segmentList groups them per segment so
 * that deleting a target in a segment can be reported to every client viewing it. setPingRequest
 * and deletePingRequest change targetTable and, for entries not keyed with both sentinel IDs,
 * rewrite the saved pollingTargets file. start builds the instance, registers it in the CORBA
 * domain and starts pinging; stop undoes these steps and saves targets and services.
 */
package com.novell.managewise.pingserver;

import com.novell.managewise.pingconsole.PingClientInterface;
import com.novell.managewise.pingconsole.PingObjectList;
import com.novell.managewise.pingconsole.PingOnceClientInterface;
import com.novell.managewise.pingconsole.PingStringList;
import com.novell.managewise.pingconsole.PingTargetEntry;
import com.novell.managewise.pingconsole.PingTargetEntryConstants;
import com.novell.managewise.pingconsole.PingTargetEntryImpl;
import com.novell.managewise.pingconsole.PingTargetEntryStructure;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.Vector;

import org.omg.CORBA.SystemException;

public final class PingServer extends _PingServerInterfaceImplBase
                             implements PingTargetTableConstants,
                                        PingTargetEntryConstants,
                                        ManageableService
{

    /**
     * Name and directory of the service-port text file that loadServices reads and saveServices
     * rewrites; at each use they are joined with File.separatorChar.
     */
    private static final String	    servicesFileName = "ping_ser.txt";
    private static final String	    servicesFilePath = "sys:\\system";

    /**
     * Set from the local host in the constructor and left null if that lookup fails; it becomes
     * the only entry of mwServers and is passed to PingAddTemplate.
     */
    private						    String address;
    private						    String name;
    private 						PingAlarmInjector alarmInjector;
    /**
     * Singleton slot: newPingServer fills it, and abortStart and stop clear it so a later start
     * builds a fresh instance.
     */
    private static PingServer		pingServer = null;
    /**
     * Maps an Integer client ID to its PingClient; registerClient adds entries and removeClient
     * and unregisterClient take them out.
     */
    private					    	        Hashtable clientList;
    /**
     * Maps a Long segment ID to the PingObjectList of PingClient objects registered for that
     * segment.
     */
    private Hashtable segmentList;
    /**
     * Every target currently being pinged, keyed by PingTableKey (client, address, service,
     * segment, node, port) and mapped to its PingTargetEntryImpl.
     */
    private Hashtable targetTable;
    /**
     * Entries not keyed with both sentinel IDs; the whole table is written to the targets file
     * after each change in setPingRequest or deletePingRequest.
     */
    private Hashtable pollingTargets;
    /**
     * Maps a service name to a Service holding its port; setPingRequest uses it to pick the port
     * of a new target.
     */
    private Hashtable ipServiceList;
    private PingDriverManager driverManager;
    private PingClientUpdator clientUpdator;
    String mwServers[];
    private int errorCode;

    /** Reference to the PingServer's context */
    private static PingServerContext pingServerContext;

    /**
     * Fallback for the alarm-on-node setting when the ShowAlarmOnAffectedNode resource cannot be
     * read as an integer.
     */
    private static final int SHOW_ALARM_ON_AFFECTED_OBJECT = 1;

    /**
     * stop sets this to 1 and passes it to the listener before the shutdown steps run.
     */
    private int state = 3;

    /**
     * Bundle read once in the constructor; loadObjects and saveObjects look up their file names in
     * it.
     */
    private ResourceBundle resource;

    /**
     * The order of steps matters: resource before any file loads, tables before the updater thread
     * starts, and ipServiceList before loadServices fills it. When the bundle is missing, the
     * constructor returns early and every table and helper stays null.
     */
    private PingServer(String p_name) throws UnknownHostException {
        super(p_name);
        InetAddress localHost = null;
	    PingTargetEntryImpl target = null;

        // A failed local host lookup is only logged, so name and address stay null and the
        // instance is still built.
        try {
             localHost = InetAddress.getLocalHost();
        }
        catch(UnknownHostException e) {
	    PingServerUtility.debugOut("PingServer:init::Localhost not found");
        }
        if(localHost != null) {
            setName(localHost.getHostName());
            setAddress(localHost.getHostAddress());
        }
	try {
	    resource = ResourceBundle.getBundle("PingServerResources");
        }
        catch(MissingResourceException e) {
	    PingServerUtility.debugOut(
		"PingServer:Resource bundle PingServerResources" +
                "not found!");
	    PingServerUtility.debugOut("PingServer:Place it in proper " +
				"place and restart server");
	    return;
	}

	segmentList = new Hashtable(10, 0.75f);
	// Both tables are read from the same file by two separate deserializations, so they hold equal
	// keys but distinct entry objects. When the first read fails, both start empty; a failed first
	// read of a corrupt file has already renamed it to the backup name.
	pollingTargets = loadObjects("PingTargetsFileName",
					       "PingTargetsBackupFileName", 50);
	if (pollingTargets == null) {
	    pollingTargets = new Hashtable(50, 0.75f);
	    targetTable = new Hashtable(50, 0.75f);
	}
	else {
	    targetTable = loadObjects("PingTargetsFileName",
					       "PingTargetsBackupFileName", 50);
	}

	// Only the targetTable copies are reset: each is marked updated, its packet counters,
	// round-trip delay and status are zeroed, and its up and down times are cleared. The
	// pollingTargets copies keep their saved values.
	if (targetTable != null) {
	    Enumeration keys = targetTable.keys();
	    while (keys.hasMoreElements()) {
		PingTableKey key = (PingTableKey)keys.nextElement();
		target = (PingTargetEntryImpl)targetTable.get(key);
		target.updated(true);
		target.sentPacketsToZero();
		target.recvPacketsToZero();
		target.rtd(0);
		target.status(0); 
		target.upTime(new String());
		target.downTime(new String());
	    }
	}
	else {
	    // Covers the case where the second load of the targets file returns null.
	    targetTable = new Hashtable(50, 0.75f);
	}

	clientList = new Hashtable(10, 0.75f);
	mwServers = findAllMWServersInTheDomain();
   
	try {
	    // An UnknownHostException from the injector leaves the constructor, so newPingServer and
	    // start see it and no instance is stored.
	    alarmInjector = PingAlarmInjector.newPingAlarmInjector();  
        }
        catch(UnknownHostException e) {
	    throw e;
        }
	// Starts from the default of 1; a missing key, a null string or a non-integer value all land
	// in the catch and keep that default.
	int showAlarmOnNode = PingServer.SHOW_ALARM_ON_AFFECTED_OBJECT;
	try {
	    String str = 
		       PingServerUtility.getResourceString(resource,
                                   "ShowAlarmOnAffectedNode");
	    showAlarmOnNode = Integer.parseInt(str.trim());
	}
	catch (Exception e) {
	    PingServerUtility.debugOut("PingServer:Unable to read the file " +
		    "for variable showAlarmOnAffectednode.");
	}

	alarmInjector.setAlarmOnNode(showAlarmOnNode);

	new PingAddTemplate().addStatusChangeTemplate(this.address);

	// clientUpdator receives this instance before its thread starts. removeTargets and
	// deletePingRequest lock on clientUpdator while removing entries from targetTable.
	driverManager = new PingDriverManager();
	clientUpdator = new PingClientUpdator(this);
	new Thread(clientUpdator).start();
	ipServiceList = new Hashtable();

	loadServices();
	PingServerUtility.debugOut("PingServer:TargetTable=>"
                                    + targetTable);
	PingServerUtility.debugOut("PingServer:Initialization over.");
    }

    /**
     * Reads the file as pairs of lines, a service name followed by its port. Reading stops at end
     * of file, at an empty name line, at a missing port line or at a port that cannot be parsed;
     * pairs read before the stop are kept. loadIPServices runs in every case, including when the
     * file is absent, so the defaults replace any same-named entries from the file. For example, a
     * file pair HTTP / 8080 ends up as HTTP on port 80.
     */
    private void loadServices() {
	BufferedReader inFile;
	FileReader fp = null;
	NumberFormat numberFormat = NumberFormat.getNumberInstance();

	try {
	    String line;
	    String pkt;
	    int port;

            fp = new FileReader(servicesFilePath + File.separatorChar +
                                                servicesFileName);
	    inFile = new BufferedReader(fp);
	    while (true) {
		line = inFile.readLine();
		if (line == null)
		    break;
		if (line.length() == 0) {
		    PingServerUtility.debugOut("Could not read service");
		    break;
		}
		pkt = inFile.readLine();
		if (pkt == null) {
		    PingServerUtility.debugOut("Could not read port for " +
					         "service: " + line);
		    break;
		}
		try {
		    // NumberFormat parses a leading number in the default locale and intValue truncates,
		    // so "80x" gives 80 and "21.7" gives 21.
		    Number numObject = numberFormat.parse(pkt);
		    port = numObject.intValue();
		    ipServiceList.put(line, new Service(line, port));
		}
		catch(ParseException pe) {
		    PingServerUtility.debugOut("Could not read port for " +
						"service: " + line);
		    break;
		}
	    }	    
	    fp.close();
	    inFile.close();
	} catch (Exception e) {
	    PingServerUtility.debugOut("Exception in loadServices");
	    closeStream(fp);
	}
	loadIPServices();
    }

    /**
     * Loads the default list of services.
     */
    private void loadIPServices() {
        String IP    = "IP";
        String TIME  = "TIME";
        String NFS   = "NFS";
        String SNMP  = "SNMP";
        String DNS   = "DNS";
        String TFTP  = "TFTP";
        String ECHO  = "ECHO";
        String WUSER = "WUSER";
        String DHCP  = "DHCP";
        String HTTP  = "HTTP";
        String FTP   = "FTP";
        String SMTP  = "SMTP";
        String NNTP  = "NNTP";
        String HTTPS = "HTTPS";

        ipServiceList.put(IP,    new Service(IP, -1));
        ipServiceList.put(TIME,  new Service(TIME, 13));
        ipServiceList.put(NFS,   new Service(NFS, 2049));
        ipServiceList.put(SNMP,  new Service(SNMP, 161));
        ipServiceList.put(DNS,   new Service(DNS, 53));
        ipServiceList.put(TFTP,  new Service(TFTP, 69));
        ipServiceList.put(ECHO,  new Service(ECHO, 7));
        ipServiceList.put(WUSER, new Service(WUSER, 1761));
        ipServiceList.put(DHCP,  new Service(DHCP, 67));
        ipServiceList.put(HTTP,  new Service(HTTP, 80));
        ipServiceList.put(FTP,   new Service(FTP, 21));
        ipServiceList.put(SMTP,  new Service(SMTP, 25));
        ipServiceList.put(NNTP,  new Service(NNTP, 119));
        ipServiceList.put(HTTPS, new Service(HTTPS, 443));
    }


    /**
     * Writes each service as a name line followed by a port line, the format loadServices reads,
     * in Hashtable enumeration order. The defaults are written too, and the file is overwritten
     * each time.
     */
    private void saveServices() {
	FileWriter fout = null;
	BufferedWriter out;
	try {
	    fout = new FileWriter(servicesFilePath + File.separatorChar +
                                  servicesFileName);
	    out = new BufferedWriter(fout);
            for (Enumeration e = ipServiceList.elements();
		 e.hasMoreElements(); ) {
		Service ser = (Service)e.nextElement();
		if (ser != null) {
		    out.write(ser.name);
		    out.newLine();
		    out.write(String.valueOf(ser.port));
		    out.newLine();
		}
	    }
	    out.close();
	    fout.close();
        } catch (IOException e) {
	    PingServerUtility.debugOut("IOException in saveServices");
	    closeStream(fout);
	}
    }


    /**
     * Looks up the file name under FileNameKey and reads one serialized Hashtable from the install
     * directory. It returns null when the key has no resource or the file is missing, corrupt,
     * unreadable or of an unknown class. The size parameter is not read.
     */
    private Hashtable loadObjects(String FileNameKey, String BackupKey,
					    int size) {
	Hashtable table = null;
	FileInputStream fi = null;
        ObjectInputStream o = null;
	String installDirectory = null;
	String fileName = null;
	String backupFile = null;
 
        installDirectory = PingServerUtility.getInstallDirectory();
	fileName = PingServerUtility.getResourceString(resource, FileNameKey);
	backupFile =  PingServerUtility.getResourceString(resource, BackupKey);

	if (fileName == null) {
	    PingServerUtility.debugOut("PingServer:Not able to find resource " +
				    "for key " + FileNameKey);
	    return null;
	}
	try {

	    // If the resource lookup returns no file name, the method has already returned, so this
	    // path always has a name to join.
	    fi = new FileInputStream(installDirectory +
				     File.separatorChar +
				     fileName);
	    o = new ObjectInputStream(fi);
	    table = (Hashtable)o.readObject();
	    o.close();
	    fi.close();
        } 
	catch(FileNotFoundException e) {
	    PingServerUtility.debugOut("PingServer:History file, " +
		    fileName + " not found.");
	    PingServerUtility.debugOut("PingServer:Creating new table...");
	}
	catch(StreamCorruptedException sce) {
	    PingServerUtility.debugOut("PingServer:History file, " +
		    fileName + " corrupted!!!");
	    PingServerUtility.debugOut("PingServer:Renaming it to " +
		    backupFile + "...");
	    closeStream(o);
	    closeStream(fi);
	    (new File(installDirectory + File.separatorChar + fileName)).
		renameTo(new File(installDirectory + File.separatorChar +
				  backupFile));
	}
	catch(IOException IOe) {
	    PingServerUtility.debugOut("PingServer:Not able to read history " +
		    "file, " + fileName + "!!!");
	    PingServerUtility.debugOut("PingServer:Renaming it to " +
		    backupFile + "...");
	    closeStream(o);
	    closeStream(fi);
	    (new File(installDirectory + File.separatorChar + fileName)).
		renameTo(new File(installDirectory + File.separatorChar +
				  backupFile));
        }
        catch(ClassNotFoundException cnfe) {
	    PingServerUtility.debugOut("PingServer:Class Hashtable not found");
  	    closeStream(o);
  	    closeStream(fi);
	}
  	return table;
    }
 
    /**
     * Closes any stream passed in, ignores null, and swallows a close failure; it is used only on
     * error paths, where the original failure has already been logged.
     */
    private void closeStream(Closeable fi) {
	if (fi == null) {
	    return;
        }
	try {
  	    fi.close();
	}
	catch(IOException ioe) {
	}
    }

    /*
     * Collects the targets of the given segment, or all valid polling
     * targets when the polling segment is asked for.
     */
    private PingTargetEntryImpl[] getAllTargetEntries(long segment) {

	Enumeration keys = targetTable.keys();
	PingTargetEntryImpl target = null;
	PingTableKey key = null;
	int arrI = 0;
	PingTargetEntryImpl targets[] = null;
	Vector targetLIst = new Vector(20,10);

	// A key whose segment equals the requested one is taken directly. The isValidPollingTarget
	// filter is applied only when -34567L is requested, so each key is added at most once.
	while (keys.hasMoreElements()) {
	    key = (PingTableKey)keys.nextElement();
	    // condition for normal targets
	    if (key.getSegmentID() == segment) {
		if ((target = (PingTargetEntryImpl)targetTable.get(key))
										!= null)
		targetLIst.addElement(target);
		continue;
	    }
	    // condition for polling targets
	    else if (segment == -34567L &&
		     PingServerUtility.isValidPollingTarget(key)) {
		if ((target = (PingTargetEntryImpl)targetTable.get(key))
									!= null)
		    targetLIst.addElement(target);
		continue;
	    }
	}

	// An empty result is returned as null, not as an empty array; registerClient checks for null
	// before copying.
	if((arrI = targetLIst.size()) == 0)
	    return null;

	targets = new PingTargetEntryImpl[arrI];

	for(int i = arrI - 1; i >= 0; i--) {
	(targets[i]) = (PingTargetEntryImpl)targetLIst.elementAt(i);
	}

	return targets;
    }

    
    /**
     * Serializes the whole table to the file named under FileNameKey, replacing its contents. A
     * missing key means nothing is written, and an IOException is only logged. setPingRequest and
     * deletePingRequest pass pollingTargets here, and stop passes targetTable to the same file.
     */
    private void saveObjects(String FileNameKey, Hashtable table) {
	java.io.FileOutputStream fo = null;
        java.io.ObjectOutputStream o = null;
	String installDirectory = null;
	String fileName = null;
        installDirectory = PingServerUtility.getInstallDirectory();
 
	fileName = PingServerUtility.getResourceString(resource, FileNameKey);

 	if (fileName == null) {
	    return;
	}

	try {
	    fo = new FileOutputStream(installDirectory + 
					File.separatorChar + fileName);
	    o = new ObjectOutputStream(fo);
	    o.writeObject(table);
  
  	    o.close();
	    fo.close();
        }
	catch(IOException IOe) {
	    PingServerUtility.debugOut("PingServer:Not able to save file " +
                                    installDirectory +
				    File.separatorChar +
				    fileName);
	    closeStream(o);
	    closeStream(fo);
	}
    }


 
	
    /**
     * The single entry can be null when the local host lookup failed; injectStatusChangeAlarm
     * skips null entries.
     */
    private String[] findAllMWServersInTheDomain() { 
	// only the local server is known
	String serversList[] = new String[1];
	serversList[0] = address;
	return serversList;
    }



    /**
     * Asks the driver manager to end the ping thread for every key; the table itself is left
     * unchanged.
     */
    private void stopPingingTargets() {
	PingServerUtility.debugOut("stopping pinging of targets");
	Enumeration enumr = targetTable.keys();
	while (enumr.hasMoreElements()) {
	    PingTableKey key = (PingTableKey)enumr.nextElement();
	    driverManager.killPingThread(key);
	}
	PingServerUtility.debugOut("stopped pinging of targets");
    }


    /**
     * With save true every key is removed; with false only keys whose node is -23456L are removed.
     * stop passes false, so those entries are dropped before targetTable is saved. The removal
     * holds the clientUpdator lock, the same one deletePingRequest takes.
     */
    private void removeTargets(boolean save) {
	PingServerUtility.debugOut("removing targets");
	synchronized(clientUpdator) {
	    Enumeration enumr = targetTable.keys();
	    while (enumr.hasMoreElements()) {
   	        PingTableKey key = (PingTableKey)enumr.nextElement();
		if (save || key.getNodeID() == -23456L) {
	            targetTable.remove(key);
	        }
	    }
	}
	PingServerUtility.debugOut("removed targets");
    }


    /**
     * Once an instance exists it is returned as is and p_name is ignored.
     */
    public static PingServer newPingServer(String p_name) 
                                      throws UnknownHostException {
        if (pingServer != null) return pingServer;
        pingServer = new PingServer(p_name);
        return pingServer;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }


    public void setName(String p_name) {
        name = p_name;
    }

    public void setAddress(String p_address) {
        address = p_address;
    }

    /**
     * Starts pinging each entry in targetTable. If a driver is missing, the exception stops the
     * loop, so later targets are left unstarted, and it reaches start, which aborts.
     */
    public void createPingThreads() throws PingDriverNotAvailableException {
	PingTableKey key = null;
	PingTargetEntryImpl target = null;
        if (targetTable == null) return;
        Enumeration enumr = targetTable.keys();
        while (enumr.hasMoreElements()) {
            key = (PingTableKey)enumr.nextElement();
            target = (PingTargetEntryImpl)targetTable.get(key);
            driverManager.pingTheTarget(this, target, key);
        }
    }

    public PingClient getClient(int clientID) {
        return (PingClient)clientList.get(new Integer(clientID));
    }


    /**
     * deleteAllEntries must run while the client is still in clientList, because it looks the
     * client up by ID; only after that is the client removed from its segment list and then from
     * clientList.
     */
    public synchronized void removeClient(int clientID) {
	deleteAllEntries(clientID);
	PingClient client = (PingClient)clientList.get(new Integer(clientID));
	if (client != null) {
	    removeClientFromSegmentList(client);
	}
        clientList.remove(new Integer(clientID));
	PingServerUtility.debugOut("PingServer:remCli:over");
    }

    /**
     * Finds the client's ID by object identity and removes it fully. If the client is no longer in
     * clientList, it is only taken out of its segment list.
     */
    private void removeCrashedClient(PingClient crashed) {
	for (Enumeration ids = clientList.keys(); ids.hasMoreElements(); ) {
	    Integer id = (Integer)ids.nextElement();
	    if (clientList.get(id) == crashed) {
		removeClient(id.intValue());
		return;
	    }
	}
	removeClientFromSegmentList(crashed);
    }


    /**
     * Acts only for a client whose segment is -12345L: it stops and removes every target whose key
     * carries this client ID. Clients with any other segment keep their targets.
     */
    private void deleteAllEntries(int clientID) {
	PingClient client = 
       	      (PingClient)clientList.get(new Integer(clientID));

	PingTableKey key = null;
        if (client != null && client.getSegmentID() == -12345L) {
	    PingServerUtility.debugOut("PingServer:Deleting client entries");
            Enumeration enumr = targetTable.keys();
            while (enumr.hasMoreElements()) {
                key = (PingTableKey)enumr.nextElement();
                if (key.getClientID() == clientID) {
		    driverManager.killPingThread(key);
                    targetTable.remove(key);
                }
            }
        }
    }

    public Enumeration getTargetKeys() {
        return targetTable.keys();
    }

    public Enumeration getClientKeys() {
        return clientList.keys();
    }

    public int getNoOfRegisteredClients() {
	return clientList.size();
    }

    /**
     * Returns null for a segment that no client has ever joined.
     */
    public PingObjectList getClientsForSegment(long segmentID) {
         return (PingObjectList)segmentList.get(new Long(segmentID));

    }

    public PingTargetEntryImpl getTargetEntry(PingTableKey key) {
 	return ((PingTargetEntryImpl)targetTable.get(key));
    }

    /**
     * Draws random ints from SecureRandom, takes the absolute value, and redraws while the value
     * is already a key in clientList. The ID is not reserved here; it only enters clientList when
     * registerClient stores it.
     */
    public synchronized int generateClientID() {
	int rand = -1;
	Random r = new SecureRandom();
	rand = r.nextInt();
	rand = java.lang.Math.abs(rand);
	while (clientList.containsKey(new Integer(rand))) {
	    rand = r.nextInt();
	    rand = java.lang.Math.abs(rand);
	}
	PingServerUtility.debugOut("PingServer:genClid = "+rand);
	return rand;
    }

    /**
     * registers a client by keeping a reference to its call back object.
     * @param clientRef - an object of the defined callback interface 
     * 	to get information from the ping server.
     */
    public synchronized boolean registerClient(int clientID, PingClientInterface
			        clientRef, long segmentID, boolean needUpdates) {

        PingTargetEntry targets[] = null;
	PingTargetEntryStructure targetsStruct[] = null;
	PingClient clientData = null;
	Long segmentKey = new Long(segmentID);

	PingServerUtility.debugOut("PingServer:registering client");
	// put replaces any PingClient already stored under this ID.
	clientData = new PingClient(clientRef, segmentID, needUpdates);
        clientList.put(new Integer(clientID), clientData);

	// Only clients that want updates and have a segment other than -12345L get a snapshot of their
	// segment's targets and join segmentList; other clients are just stored.
	if (segmentID != -12345L && needUpdates) {
	    targets = getAllTargetEntries(segmentID);
		    if (targets != null && targets.length > 0) { 
			// Each entry is copied field by field into a PingTargetEntryStructure so the array can
			// be passed to the client's callback.
			targetsStruct= new PingTargetEntryStructure[targets.length];
			for (int i = 0; i < targets.length; i++) {
			    targetsStruct[i] = 
					new PingTargetEntryStructure();
			    	targetsStruct[i].name = 
					    targets[i].name();
			    	targetsStruct[i].address = 
					    targets[i].address();
				targetsStruct[i].macAddress = 
				    targets[i].macAddress();
				targetsStruct[i].serviceName =
					targets[i].serviceName();
				targetsStruct[i].port =
					    targets[i].port();
				targetsStruct[i].sentPackets = 
					    targets[i].sentPackets();
				targetsStruct[i].recvPackets = 
					    targets[i].recvPackets();
				targetsStruct[i].interval = 
					    targets[i].interval();
				targetsStruct[i].intervalUnit= 
					    targets[i].intervalUnit();
				targetsStruct[i].timeout = 
					    targets[i].timeout();
				targetsStruct[i].timeoutUnit = 
					    targets[i].timeoutUnit();
				targetsStruct[i].retries = 
					    targets[i].retries();
				targetsStruct[i].enabled = 
					    targets[i].enabled();
				targetsStruct[i].rtd = 
					    targets[i].rtd();
				targetsStruct[i].minRTD = 
					    targets[i].minRTD();
				targetsStruct[i].maxRTD = 
					    targets[i].maxRTD();
				targetsStruct[i].status = 
					    targets[i].status();
				targetsStruct[i].alarmOnStatusChange = 
					    targets[i].alarmOnStatusChange();
			    	targetsStruct[i].downTime = 
					    targets[i].downTime();
			    	targetsStruct[i].upTime = 
					    targets[i].upTime();
			}
		    
			// The fields are nulled only after a successful callback. If the callback fails, the
			// method returns false, but the client stays in clientList and never joins
			// segmentList.
			try {
	    		    clientRef.registerCallback(targetsStruct);
			    cleanup(targetsStruct);
			}
			catch(SystemException e) {
			    PingServerUtility.debugOut("PingServer:reg:"
					    + "regcallback failed");
			    return false;
			}
    		    }
		    // Reached even when the segment has no targets, so the client still joins segmentList
		    // and gets later deletion notices.
		    addClientToSegmentList(clientData);
    	}
	PingServerUtility.debugOut("PingServer:Registered client"+clientRef);
	return true;
    }
	


    /**
     * Clears the string fields and the array slots of the structures sent in registerClient, once
     * the callback has returned.
     */
    private void cleanup(PingTargetEntryStructure[] targetsStruct) {
	int i;
	if (targetsStruct != null) {
	    for (i = 0; i < targetsStruct.length; i++) {
		targetsStruct[i].name = null;
		targetsStruct[i].address = null;
		targetsStruct[i].macAddress = null;
		targetsStruct[i].serviceName = null;
		targetsStruct[i].downTime = null;
		targetsStruct[i].upTime = null;
		targetsStruct[i] = null;
	    }
	}
    }


    /**
     * unregisters a client.
     */
    public synchronized boolean unregisterClient(int clientID, long segmentID) {
	PingClient client = null;
	PingServerUtility.debugOut("PingServer:unregistered the Client");
	// Target cleanup runs before the client is removed, because deleteAllEntries finds the client
	// by ID in clientList.
	deleteAllEntries(clientID);

	// The segment-list removal is keyed by the client's stored segment, but it is skipped whenever
	// the caller passes -12345L.
	if (segmentID != -12345L &&
	   (client = (PingClient)clientList.get(new Integer(clientID)))
								    != null) {
	    removeClientFromSegmentList(client);
	}
	// The return value reports only whether the ID was registered; for an unknown ID the earlier
	// steps find nothing to do.
	if (clientList.remove(new Integer(clientID)) == null)
	    return false;
	else
	    return true;
    }

    /**
     * The key is built from the caller's port even when a new target later takes its port from
     * ipServiceList. For example, service HTTP sent with port 0 is keyed with 0 but pinged on port
     * 80, so later get and delete calls must pass 0. Returns 0 on success, -2 when pinging is
     * stopped by configuration for an existing entry, and -3 when no driver exists.
     */
    public synchronized int setPingRequest(int clientID, PingTargetEntry p_target, long segmentid,             long nodeid) {
	int ret = 0;
	PingTargetEntryImpl target = null;
	Service service = null;
        PingDriver thread = null;
	int port = 0;
	PingServerUtility.debugOut("PingServer:setPingReq: Entered" +
                       clientList.get(new Integer(clientID)));

	PingTableKey tempKey = new PingTableKey(clientID, p_target.address(),
		                             p_target.serviceName(), 
                                             segmentid, nodeid, p_target.port());

	// For an existing entry, the interval, timeout and alarm settings are updated before the
	// stop-pinging check, so they change even when -2 is returned. In that case nothing is saved
	// to the targets file.
	if((target=(PingTargetEntryImpl)(targetTable.get(tempKey))) != null) {
	    PingServerUtility.debugOut("PingServer:setPingReq: modify entry");
            target.interval(p_target.interval());
            target.intervalUnit(p_target.intervalUnit());
            target.timeout(p_target.timeout());
            target.timeoutUnit(p_target.timeoutUnit());
            target.alarmOnStatusChange(p_target.alarmOnStatusChange());
	    if(PingServerUtility.configuration.getStopPinging()) {
		return -2;
	    }

            boolean enable = p_target.enabled();
            // Re-enabling a disabled target wakes its ping thread out of its wait; any other
            // change goes to updatePingThread.
            if(enable && (target.enabled() == false)) {
                target.enabled(enable);
                target.updated(true);
		thread = driverManager.getPingThread(tempKey);
                synchronized(thread) {
                   thread.notify(); //to take it out of wait
                }
            }
            else {
                target.enabled(enable);
                target.updated(true);
                driverManager.updatePingThread(tempKey);
            }
	}
	else {
	    PingServerUtility.debugOut("PingServer:setPingReq: add new entry");
	    // While pinging is stopped, a new target is created disabled by clearing the flag on the
	    // caller's entry before it is copied.
	    if(PingServerUtility.configuration.getStopPinging()) {
		p_target.enabled(false);
	    }
	    target = PingTargetEntryImpl.newPingTargetEntryImpl(
					p_target.name(), 
					p_target.address(), 
					p_target.serviceName());
	    target.macAddress(p_target.macAddress());
	    service = (Service)ipServiceList.get(p_target.serviceName());
	    if(service != null) {
		port = service.port;
		target.port(port);
	    }
	    else {
		target.port(p_target.port());
	    }
            // New targets always get an intervalUnit of 1000 and a timeoutUnit of 1, whatever
            // units the caller sent.
            target.interval(p_target.interval());
            target.intervalUnit(1000);
            target.timeout(p_target.timeout());
            target.timeoutUnit(1);
            target.alarmOnStatusChange(p_target.alarmOnStatusChange());

	    try {
                // The entry enters targetTable only after the driver manager accepts it, so a
                // missing driver leaves no trace and returns -3.
                driverManager.pingTheTarget(this, target, tempKey);
                targetTable.put(tempKey, target);
	    }
	    catch(PingDriverNotAvailableException ex) {
		PingServerUtility.debugOut("PingServer: Driver for " + 
					   p_target.serviceName() +
                                             " not available");
		return -3;
            }
        }
	// Only an entry keyed with both segment -12345L and node -23456L skips persistence; any other
	// entry is added to pollingTargets and the file is rewritten.
	if(segmentid != -12345L || nodeid != -23456L) {
	    pollingTargets.put(tempKey, target);
	    saveObjects("PingTargetsFileName", pollingTargets);
	}
	return ret;
    }

    /**
     *  deletes the ping target. The client ID + address +
     *  serviceName have to be provided for the entry to be deleted.
     *  @params  int clientID, string address, string serviceName
     *  @return void.
     */
    public synchronized void deletePingRequest(int clientID, String address,
	 String serviceName, long segmentID, long nodeID, int port) {

	PingTableKey key = null;

	PingServerUtility.debugOut ("PingServer:delete is called for: "+
                                     address + " " + serviceName);

	// A caller whose ID is not registered changes nothing.
	if(!(clientList.containsKey(new Integer(clientID)))) {
	    PingServerUtility.debugOut("PingServer: CLIENT ID is " +
		                        "INVALID; returning without deleting");
	    return;
	}
	Vector keys;
	// For segment -34567L the clientID, nodeID and port are ignored and every valid polling target
	// with this address and service is removed; otherwise only the one exact key is removed.
	if (segmentID == -34567L) {
            keys = getKeys(address, serviceName);
            PingServerUtility.debugOut ("The returned keys for this is of size: " +
                keys.size());
	    if (keys.size() <= 0) {
		return;
	    }
        } else {
            key = new PingTableKey(clientID, address, serviceName,
                                                segmentID, nodeID, port);
		keys = new Vector();
		keys.addElement(key);
        }
	for (int i = 0; i < keys.size(); i++) {
            key = (PingTableKey) keys.elementAt(i);
	    // The ping thread is stopped before its entry leaves targetTable.
	    driverManager.killPingThread(key);
	    PingServerUtility.debugOut("PingServer: driver manager has killed "
						                + "thread");
    	    synchronized(clientUpdator) {
		targetTable.remove(key);
	    }
	    PingServerUtility.debugOut("PingServer: target removed from " +
					    "target table");
	    /*
	     * If this is a polling target, we need
	     * to inform all the clients about this deletion
	     */
	    if (segmentID == -12345L && nodeID == -23456L) {
		PingServerUtility.debugOut("PingServer: Segment ID or Node ID is INVALID");
	    }
	    else {
		PingServerUtility.debugOut("PingServer: Polling target - so must"
				+ " remove to all clients viewing");
		PingObjectList clientRefList =
				    getClientsForSegment(segmentID);
		if (clientRefList != null) {
		    PingServerUtility.debugOut("PingServer: Polling target - " +
			"no of clients: " + clientRefList.size());
		    // The list is walked backwards because removeCrashedClient can remove element j, and
		    // this keeps the lower indexes still to be visited valid.
		    for (int j = clientRefList.size()-1; j >= 0; j--) {
			PingClientInterface client = (
			 (PingClient)clientRefList.elementAt(j)).getClientRef();
			try {
			    client.entryDeleted(address, serviceName);
			}
			catch(SystemException e) {
			    PingServerUtility.debugOut("PingServer:Client"+
					" might have crashed, cleanup " +
					    "now...");
			    removeCrashedClient(
				(PingClient)clientRefList.elementAt(j));
    			}
		    }
		}
		pollingTargets.remove(key);
		saveObjects("PingTargetsFileName", pollingTargets);
	    }

	}
    }


    /**
     * Collects the keys that pass isValidPollingTarget and match both address and service name,
     * from any client, segment, node or port.
     */
    private Vector getKeys(String address, String serviceName) {
	PingTableKey key = null;
	Vector vector = new Vector();

	Enumeration enumr = targetTable.keys();
        while(enumr.hasMoreElements()) {
            key = (PingTableKey)enumr.nextElement();
	    if (PingServerUtility.isValidPollingTarget(key) &&
		key.getTargetAddress().equals(address) &&
		key.getServiceName().equals(serviceName)) {
		vector.addElement(key);
    	    }
        }
        return vector;
    }

    
    /**
     * Gets the details of the ping target params. The client ID + address +
     * serviceName must be provided for the ping target entry to be retrieved.
     * @params  int clientID, string address, string serviceName.
     * @return PingTargetEntry.
     */

        public synchronized PingTargetEntry getPingRequest(int clientID,
                                  String address,
                                  String serviceName,
				  long segmentID, 
				  long nodeID, 
                                  int port) {
	    // retrieve the table entry for the target given by key
	    PingTargetEntryImpl target = null;
	    // The lookup needs all six key parts to match exactly; it returns null when there is no
	    // such entry.
	    PingTableKey key = new PingTableKey(clientID, address, serviceName,
		                                segmentID, nodeID, port);
		target = (PingTargetEntryImpl)targetTable.get(key);
	    return target;
        }


        /**
         * Returns the service names of all targets whose key has this node ID, as an empty array
         * rather than null when there are none. A name appears once for each matching key, so
         * duplicates are possible.
         */
        public synchronized String[] getMonitoredServices(long nodeID) {
	    String servicesList[] = new String[0];
	    PingTableKey key = null; 
	    PingTargetEntryImpl target = null; 
	    PingStringList servicesStringList = new PingStringList();
	    Enumeration enumr = targetTable.keys();
            while(enumr.hasMoreElements()) {
                key = (PingTableKey)enumr.nextElement();
		if(key.getNodeID() == nodeID) {
		    target = (PingTargetEntryImpl)targetTable.get(key);
		    if(target != null) {
			servicesStringList.addElement(target.serviceName());
		    }
		}
            }
	    if(servicesStringList.size() > 0) {
		servicesList = new String[servicesStringList.size()];
	    	for(int i = servicesList.length - 1; i >= 0; i--) {
		    servicesList[i] = servicesStringList.elementAt(i);
	    	}
    		return servicesList;
    	    }
	    else {
		return servicesList;
	    }
	}


	//
	// Collects the monitored services of the given addresses and names;
	// a first element of "NONE" marks an empty list.
	//
        public synchronized void getAllMonitoredServices(String[] addrs,
                                                         String[] names,
                                                         NodeInfoArrayHolder nodeInfo) {
	    int size = 0;
	    PingTableKey key = null; 
	    PingTargetEntryImpl target = null; 
   	    int totalUniqueAddrs = 0;

	    // Both arrays must have at least one element, since element 0 is read; a first element of
	    // NONE makes that array count as empty.
	    if(addrs[0].equals("NONE")) {
		totalUniqueAddrs = 0;
	    }
	    else
	    	totalUniqueAddrs = addrs.length; 
	    if(names[0].equals("NONE")) {
		size = 0;
	    }
	    else
	    	size = names.length; 

	    Vector nodeList = new Vector(totalUniqueAddrs + size, 3);

	    if(addrs[0].equals("NONE")) {
	    }
	    else {
	    // Each NodeInfo carries the position of its address in addrs. Name matches are compared
	    // against the key's target address and are numbered after the addresses: with addrs {a, b}
	    // and names {x}, a match for x gets index 2. Keys with node -23456L are skipped.
	    for(int i = 0; i < totalUniqueAddrs; i++) {
		for(Enumeration enumr = targetTable.keys();
		    enumr.hasMoreElements();) {
                    key = (PingTableKey)enumr.nextElement();
		    if(key.getTargetAddress().equals(addrs[i])) {
			target = (PingTargetEntryImpl)targetTable.get(key);
			if(target != null && key.getNodeID() != -23456L) {
			nodeList.addElement(
			       new NodeInfo(i, target.serviceName(),
			 	            target.timeout(), target.interval(),
					    target.alarmOnStatusChange()));
			}
		    }
		}
	    }
	    }
	    if(names[0].equals("NONE")) {
	    }
	    else {
	    for(int i = 0; i < size; i++) {
		for(Enumeration enumr = targetTable.keys();
		    enumr.hasMoreElements();) {
	            key = (PingTableKey)enumr.nextElement();
		    if(key.getTargetAddress().equals(names[i])) {
			target = (PingTargetEntryImpl)targetTable.get(key);
			if(target != null && key.getNodeID() != -23456L) {
			nodeList.addElement(
			   new NodeInfo (i+totalUniqueAddrs,
					 target.serviceName(), 
					 target.timeout(), target.interval(),
					    target.alarmOnStatusChange()));
			}
	            }
		}
	    }
	    }
	    size = nodeList.size();
	    if(size > 0) {
	        nodeInfo.value = new NodeInfo[size];
	        for(int i = 0; i < size; i++) {
	            nodeInfo.value[i] = (NodeInfo)nodeList.elementAt(i);
		}
	    }
	    else { 
		// An empty result is sent as a single NodeInfo with index -1 and service NONE.
		nodeInfo.value = new NodeInfo[1];
		nodeInfo.value[0] = new NodeInfo(-1, "NONE", 
				    -1, -1, false);
	    }

	}


	/**
	 * When the list is missing or empty, a single placeholder Service with an empty name and port
	 * -1 is returned; otherwise all services are returned in enumeration order.
	 */
	public synchronized Service[] getAvailableServices(int clientID) {
	    int size = 0;
	    int i = 0;
	    Service[] services = new Service[1];
	    services[0] = new Service("", -1);

	    if (ipServiceList == null) {
		PingServerUtility.debugOut("getAvailableServices() - service " +
					   "list is null");
		return services;
	    }
	    if ((size = ipServiceList.size()) <= 0) {
		PingServerUtility.debugOut("getAvailableServices() - service " +
					   "list has no services");
		return services;
	    }
	    services = new Service[size];

	    for (Enumeration e = ipServiceList.elements(); e.hasMoreElements(); ) {
		 services[i++] = (Service)e.nextElement();
	    }
	    return services;
	}


	/**
	 * Returns -1 when the holder, its service or the service name is null. Returns -2 when the
	 * name is already known, after copying the stored name and port into the caller's Service.
	 * Otherwise it adds the service and returns 0; the file is only rewritten when stop calls
	 * saveServices.
	 */
	public synchronized int addService(ServiceHolder serviceHolder,
					   int clientID) {
	    Service serv = null;
	    Service oldService = null;

	    if (serviceHolder == null) {
		PingServerUtility.debugOut("addService() - ServiceHolder " +
		    "parameter passed in is null");
		return -1;
	    }
	    serv = serviceHolder.value;

	    if (serv == null) {
		PingServerUtility.debugOut("addService() - Service parameter " +
					   "passed in is null");
		return -1;
	    }
	    if (serv.name == null) {
		PingServerUtility.debugOut("addService() - Service name passed" +
					   " in is null");
		return -1;
	    }

	    oldService = (Service)ipServiceList.get(serv.name);
	    if (oldService != null) {
		serv.name = oldService.name;
		serv.port = oldService.port;
		serviceHolder.value = serv;
		return -2;
	    }
	    else {
		ipServiceList.put(serv.name, serv);
		return 0;
	    }
	} 
	
	/**
	 * A one-off ping: the temporary target is never put in targetTable and always uses 2 retries,
	 * whatever the entry asks for. The entry's retries value only acts as a gate, returning -4
	 * when it is zero or less, and -3 is returned when no driver exists.
	 */
	public int pingOnce(PingOnceClientInterface client,
		             PingTargetEntry entry) {
	    int ret = 0;
	    PingTargetEntryImpl target = null;
	    PingServerUtility.debugOut("PingServer:PingOnce of " + 
					    entry.serviceName() +
					    " on " + entry.name());
	    if(entry.retries() > 0 ) {
	        try {
		target = PingTargetEntryImpl.newPingTargetEntryImpl(
					entry.name(), 
					entry.address(), 
					entry.serviceName());
                target.interval(entry.interval());
                target.intervalUnit(1000);
                target.timeout(entry.timeout());
                target.timeoutUnit(1);
                target.retries(2);
   
		driverManager.pingOnceTheTarget(target, client);
	        }
	        catch(PingDriverNotAvailableException ex) {
		    PingServerUtility.debugOut("PingServer:PingOnce: Driver " +
					       "for " + entry.serviceName() + 
					       " not available");
		    return -3;
	        }
	    }
	    else {
		return -4;
	    }
	    return ret;
        }


	/**
	 * The client must leave its old segment list before its segment ID changes, because the
	 * removal finds the list by the stored ID. Unknown IDs are ignored.
	 */
	public synchronized void setSegmentID(int clientID, long segmentID) {
	    PingClient client = 
		      (PingClient)clientList.get(new Integer(clientID));
	    if(client != null) {
		removeClientFromSegmentList(client);
		client.clearUpdateList();
    		client.setSegmentID(segmentID);
		addClientToSegmentList(client);
	    }
	}

	/**
	 * The first client of a segment creates that segment's list; later clients are appended to it.
	 */
	private void addClientToSegmentList(PingClient clientData) {
	    PingObjectList clients = null;
	    Long segmentKey = new Long(clientData.getSegmentID());
	    if((clients = (PingObjectList)segmentList.get(segmentKey)) == null) {
		PingObjectList newClients = new PingObjectList(5,3);
        	newClients.addElement(clientData);
		segmentList.put(segmentKey, newClients);
	    }
	    else {
		clients.addElement(clientData);
	    }
	}

	/**
	 * Removes the first matching entry from the list of the client's current segment, and does
	 * nothing if the list or the client is absent.
	 */
	private void removeClientFromSegmentList(PingClient clientData) {
	    int index = -1;
            PingObjectList clients = (PingObjectList)segmentList.get
		                 (new Long(clientData.getSegmentID()));
	    if(clients != null && (index = clients.indexOf(clientData)) >= 0) {
		clients.removeElementAt(index);
	    }
	}

	public void injectStatusChangeAlarm(short preferredServer, String name, 
                                            String address, String service,
					    String message, String url) {
		     
	    // The same alarm is sent once to each non-null server in mwServers.
	    for (int i =0; i< mwServers.length; i++) {
		if (mwServers[i] != null) {
		    PingServerUtility.debugOut("PingServer:Sending status change "+ 
				"alarm for " + service + " on " +
					name + " to " + mwServers[i]);
		    alarmInjector.injectStatusChangeAlarm(mwServers[i],
			    preferredServer, name, address, service, 
                message, url);
		}
	    }
	}

   
	public String toString() {
	    StringBuffer temp = new StringBuffer();
	    temp.append("ClList = ").append(clientList);
	    temp.append(", Target List =").append(targetTable);
	    return new String(temp);
    	}

	/**
	 * Steps run in order: read the domain name, build the instance under the ID PingServer plus
	 * the domain (domain D1 gives PingServerD1), prepare the driver thread pool, register with the
	 * CORBA domain, start ping threads and report RUNNING. A null domain name returns null before
	 * anything is built. An UnknownHostException also returns null, leaving the singleton unset.
	 */
	public static ManageableService start(ServiceStatusChangeListener
                                              listener,String[] args)  {
	    String domName = null;
	    String serverID= null;
	    CORBADomain corbaDomain = null;

	    try {
		domName = PingServerUtility.getServerRBSContext();
		if(domName == null) {
		    PingServerUtility.debugOut("Domain name is null.So cannot" +
					    " proceed, exiting");
		    return null;
		}
		serverID = "PingServer" + domName;
		pingServer = newPingServer(serverID);
		pingServer.driverManager.initThreadPoolResources();

		corbaDomain = CORBADomain.getInstance(domName);
                if(corbaDomain == null) {
		    PingServerUtility.debugOut(
                          "CORBADomain instance is null for domain: " 
                          + domName);
                    // With no CORBA domain nothing is registered yet, so abortStart gets null and
                    // skips deregistration.
                    abortStart(null);
                    return null;
                }
                corbaDomain.registerService(
                    com.novell.managewise.pingserver.PingServerInterfaceHelper.id(),
                    serverID, pingServer);
		pingServer.createPingThreads();
	        ResourceBundle resource = ResourceBundle.getBundle(
				"com.novell.managewise.pingserver.PingServerResourceBundle");
	        if (resource != null) {
	        System.out.println(resource.getString("PingServer Started"));
	        }
	        listener.setState(ServiceDescriptor.RUNNING);
		return pingServer;
	    } catch (UnknownHostException un) {
		PingServerUtility.debugOut(
		    "UnknownHostException in start");
		return null;
	    } catch (PingDriverNotAvailableException e) {
		PingServerUtility.debugOut("PingDriverNotAvailableException " +
					    "in start");
		// Registration has happened by this point, so abortStart must also deregister the
		// instance.
		abortStart(corbaDomain);
		return null;
	    } 
    	}


	/**
	 * Tears down a partly started instance in the same order stop uses: deregister if a domain is
	 * given, stop the updater thread, end ping threads and release driver resources. It then
	 * clears the singleton.
	 */
	private static void abortStart(CORBADomain corbaDomain) {
	    if (corbaDomain != null) {
		corbaDomain.deregisterService(pingServer);
	    }
	    pingServer.clientUpdator.stopThread();
	    pingServer.stopPingingTargets();
	    pingServer.driverManager.cleanup();
	    pingServer = null;
	}

	public synchronized void stop(ServiceStatusChangeListener listener) {
	    String domName = null;
	    CORBADomain corbaDomain = null;
      
	    PingServerUtility.debugOut("stop called");
	    // State 1 is reported before any check, so an early return for a missing domain leaves the
	    // listener in state 1 while the service keeps running.
	    state = 1;
	    listener.setState(state);

	    domName = PingServerUtility.getServerRBSContext();
	    if(domName == null) {
	        PingServerUtility.debugOut("Domain name is null.So cannot" +
				    " proceed, exiting");
	        return ;
	    }

	    PingServerUtility.debugOut("got dom name: "+ domName);
	    corbaDomain = CORBADomain.getInstance(domName);
            if(corbaDomain == null) {
	        PingServerUtility.debugOut(
                  "CORBADomain instance is null for domain: " + domName);
                return ;
            }
	    // Deregistering comes first so no new remote calls arrive. Then the updater and ping
	    // threads stop, entries with node -23456L are dropped, and the remaining targetTable
	    // overwrites the file pollingTargets is saved to, followed by the service list.
	    corbaDomain.deregisterService(pingServer);
	    PingServerUtility.debugOut("Deregistered from naming service");

   	    clientUpdator.stopThread();
	    stopPingingTargets();
	    removeTargets(false);
	    driverManager.cleanup();
	    saveObjects("PingTargetsFileName", targetTable);
	    saveServices();
	    PingServerUtility.debugOut("saved objects"); 
    	    listener.setState(ServiceDescriptor.STOPPED);
            pingServer = null;
	    ResourceBundle resource = ResourceBundle.getBundle(
		    		"com.novell.managewise.pingserver.PingServerResourceBundle");
	    if (resource!= null) {
		    System.out.println(resource.getString("Pingserver Down"));
	    }
	    PingServerUtility.debugOut("service stopped");
    	}

      /**
       * Pause and resume do nothing; the service keeps pinging and does not report a state change.
       */
      public void pause(ServiceStatusChangeListener
                                              listener) {
      }


      public void resume(ServiceStatusChangeListener
                                              listener) {
      }


}
