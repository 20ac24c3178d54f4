package com.novell.managewise.discovery.bridge;

import com.novell.managewise.discovery.common.ClientDriver;
import com.novell.managewise.discovery.common.CorbaErrorHandler;
import com.novell.managewise.discovery.common.PassedObject;
import com.novell.managewise.discovery.consolidator.Bridge;
import com.novell.managewise.discovery.consolidator.TopologyManager;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.IProperties;
import com.novell.utility.trace.Tracer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Worker thread that drains the BridgeObjectQ and queries each bridge. It also serves as the
 * ManageableService that the static start method returns. Stop and restart go through the static
 * fields below, so only one instance is expected.
 */
public class QueryBridgeMib extends Thread implements CorbaErrorHandler, ManageableService {

  static QueryBridgeMib queryBridgeMibThread = null;
  private BridgeObjectQ m_boq;
  private static Tracer tracer;
  private final static boolean DEBUG = true;
  private String[] m_configuredStrings;
  private long m_schedFrequency;
  private static String NXPINI_FILE_PATH;
  private static String propertyFile = null;
  private static String consolidatorAddr = null;
  private static final String CONSOLIDATOR_SERVER_CONNECTION_NAME = "Consolidator";
  private static final String AGENT_MANAGER_CONNECTION_NAME = "BridgeAgent";
  public Properties m_properties;
  private static String BRIDGE_IP_ADDRESS_FILE_NAME = "BRIDGE_IP_ADDRESS_FILE_NAME";
  private static final String USE_CORBA = "USE_CORBA";
  private static final String NO = "no";
  private ClientDriver m_clientDriver;
  public static int TIME_OUT = Integer.MAX_VALUE;
  static TextFileReader textFileThread;
  static DatFileReader datFileThread;
  static Scheduler sch;
  static boolean stopFlag = false;
  static ServiceStatusChangeListener sscl;
  static boolean tmInitStatus;
  private static BridgeInter Inter = new BridgeInter(
          "com.novell.managewise.discovery.bridge.resource.BridgeFile");
  private static ResourceBundle resource = null;
  private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.discovery.consolidator.resources.TpmResource";

  /**
   * With no arguments the consolidator is the local host. With one argument, that argument is the
   * property file. With two or more, the first is the property file and the second the
   * consolidator address. Properties must be built before the client driver, the queue and the
   * threads, because all of them read them.
   */
  public static void main(String[] args) {
    tracer = Tracer.getTracer("Bridge Agent", "Bridge Agent", Tracer.BACKGROUND);
    
    if (args.length < 2) {
      try {
        consolidatorAddr = InetAddress.getLocalHost().getHostAddress();
      } catch (Exception e) {
        tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS,
                "Unable to get local host address; exiting....", e);
        return;
      }
      if (args.length == 1)
        propertyFile = args[0];
    } else if (args.length >= 2) {
      propertyFile = args[0];
      consolidatorAddr = args[1];
    }
    queryBridgeMibThread = new QueryBridgeMib("bridge.QueryBridgeMib");

    tracer.out(Tracer.DEBUG4, "Created the queryBridgeMib thread");

    queryBridgeMibThread.m_properties = queryBridgeMibThread.buildProtocolProperties();
    String use_corba = queryBridgeMibThread.m_properties.getProperty(USE_CORBA);

    if ((use_corba != null) && (use_corba.equalsIgnoreCase("YES"))) {
      // This looks the key up as a literal string; the default maps it to "Consolidator".
      ClientDriver clientDriver = new ClientDriver(queryBridgeMibThread,
              queryBridgeMibThread.m_properties
                      .getProperty("CONSOLIDATOR_SERVER_CONNECTION_NAME"),
              TIME_OUT, consolidatorAddr);
      if (!clientDriver.getclientOrbInitialized()) {
        tracer.out(Tracer.DEBUG1, "Could not initialize client Orb");
        return;
      }
      // Busy-waits until the client connects or the driver reports a timeout, which is
      // Integer.MAX_VALUE here.
      while (!clientDriver.getClientisInitialized() &&
              !clientDriver.isTimmedOut()) {
        Thread.yield();
      }

      if (!clientDriver.getClientisInitialized()) {
        tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS,
                "Timed out while trying to connect to the server "
                + consolidatorAddr + " .....");
        return;
      }

      /*
       * assign the clientDriver object that got created to it's place holder here
       */
      queryBridgeMibThread.m_clientDriver = clientDriver;
    } else {
      queryBridgeMibThread.m_clientDriver = null;
    }
    // The queue must exist before start(), because run() reads m_boq immediately.
    queryBridgeMibThread.m_boq = new BridgeObjectQ(queryBridgeMibThread.m_properties);
    tracer.out(Tracer.DEBUG4, "Created the BridgeObjectQ");
    queryBridgeMibThread.start();
    tracer.out(Tracer.DEBUG4, "Started the queryBridgeMib thread");
    // create new objects for TextFileReader and DatFileReader and start them.
    String datFileName = queryBridgeMibThread.m_properties
            .getProperty("DAT_FILE_NAME");
    String databaseUrl    = queryBridgeMibThread.m_properties.getProperty(
                            "DATABASE_URL");
    String smgrName    = queryBridgeMibThread.m_properties.getProperty(
                            "SMGR_NAME");
    Vector args_v = new Vector();
    args_v.addElement("-dat");
    args_v.addElement(datFileName);
    if (databaseUrl != null) {
        args_v.addElement("-database");
        args_v.addElement(databaseUrl);
    }
    if (smgrName != null) {
        args_v.addElement("-smgr");
        args_v.addElement(smgrName);
    }
    args_v.addElement("-nocomm");
    args_v.addElement("-nosysoid");
    String[] args2 = new String[args_v.size()];
    args_v.copyInto(args2);

    // the TopologyManager is initialised before the DatFileReader thread starts
    tmInitStatus = TopologyManager.init(args2);

    datFileThread = new DatFileReader(
            "bridge.DatFileReader",
            datFileName,
            1,
            queryBridgeMibThread.m_boq,
            queryBridgeMibThread);
    tracer.out(Tracer.DEBUG4, "Created the dat file reading thread");
    datFileThread.start();
    tracer.out(Tracer.DEBUG4, "Started the dat file reading thread");
    String textFileName = null;
    textFileName = queryBridgeMibThread.m_properties.getProperty(BRIDGE_IP_ADDRESS_FILE_NAME);
    textFileThread = new TextFileReader(
            "bridge.TextFileReader",
            textFileName,
            1,
            queryBridgeMibThread.m_boq,
            queryBridgeMibThread);
    tracer.out(Tracer.DEBUG4, "Created the text file reading thread");
    textFileThread.start();
    tracer.out(Tracer.DEBUG4, "Started the text file reading thread");
  }

  public QueryBridgeMib(String s) {
    super(s);
    tracer.out(Tracer.DEBUG4, Inter.InterString("QBM0"));

  }

  /**
   * Synchronized so that wait() can be called; processBridge and sendDataViaCORBA lock the same
   * monitor again, which is allowed because the lock is reentrant. Indices s+1 to e are processed
   * on each pass, so every queue element is visited exactly once.
   */
  public synchronized void run() {
    int s = -1, e = -1;
    boolean threadBeingSuspended = false;

    tracer.out(Tracer.DEBUG4, Inter.InterString("QBM1"));

    while (!stopFlag) {

      /*
       * Check if objects have been added to the queue while
       * the thread was executing, if not then suspend the thread
       */
      while (m_boq.objectAddedToBridgeQ == -1) {
        try {
          this.wait(); // suspend thread
        } catch (InterruptedException ie) {
          // interrupted: this thread has to stop
          tracer.out(Tracer.DEBUG1, Inter.InterString("QBM2"));
          // An interrupt comes from stop(), which sets stopFlag before interrupting; leaving here
          // ends the thread.
          threadBeingSuspended = true;
          break;
        }
      }

      if (threadBeingSuspended) {
        threadBeingSuspended = false;
        return;
      }

      tracer.out(Tracer.DEBUG4, Inter.InterString("QBM3"));
      // check if all objects in queue have been processed

      e = m_boq.objectAddedToBridgeQ;

      tracer.out(Tracer.DEBUG1, Inter.InterString("QBM4") + e);
      m_boq.resetObjectAddedToBridgeQ();
      // get the current end of queue and intialize the starting Array
      // Index s, to previous end of queue.
      // eg start = s = -1, end = e = 1 in first iteration.
      // s = 0, e = 2 in second, etc.
      s = s + 1;

      tracer.out(Tracer.DEBUG10, Inter.InterString("QBM5") + s);

      while (s <= e && !stopFlag) {
        // yield to give the other threads a chance to execute
        Thread.yield();

        try {
          // The check (s == 0) is true only for the very first element the queue ever held, so the
          // Scheduler is started exactly once.
          processBridge((BridgeInfoObject) (m_boq.elementAt(s)), (s == 0), false);
          // increment s
          s = s + 1;
        } catch (Throwable t) {
          tracer.out(Tracer.DEBUG10, "Runtime exception.....");
          tracer.out(Tracer.DEBUG10, "Ignoring this object...");
          if (s == 0 && (sch == null || !sch.isAlive())) {
            startScheduler();
          }
          s = s + 1;
        }

      } // while end

      if (stopFlag)
        return;

      // reset start value to be the current end of queue index
      s = e;
    }
  }

  private static void startScheduler() {
    sch = new Scheduler("bridge.Scheduler", queryBridgeMibThread.m_boq,
            queryBridgeMibThread, queryBridgeMibThread.m_schedFrequency);
    sch.start();
  }

  /**
   * Refreshes run in a fixed order and are followed by a send. stopFlag is checked between the
   * SNMP fetches so that a stop takes effect before the next fetch starts.
   */
  synchronized void processBridge(BridgeInfoObject bridge, boolean isFirst,
          boolean threadBeingSuspended) {
    tracer.out(Tracer.DEBUG4, Inter.InterString("QBM6")
            + Misc.ipAddressToString(bridge.m_bridgeObject.getIpAddr()));
    
    if (stopFlag)
        return;

    /*
     * Get the port's speed and state
     */
    bridge.refreshPortIFTable();

    if (stopFlag)
        return;

    /*
     * Get the port's subnet addresses
     */
    bridge.getSubnetMask();

    // reset the MIBFetchTime in BridgeObject
    bridge.m_bridgeObject.setMIBFetchTime(0);

    if (stopFlag)
        return;

    bridge.refreshFwdTable();
    
    if (stopFlag)
        return;

    bridge.refreshSTPPortTable();

    if (isFirst) { // if this is the first object that is added, start
      // the scheduler thread
      startScheduler();
    }
    /*
     * Now we can send the data for this discovered bridge, either to the
     * database or to the corba server
     */
    sendDataViaCORBA(bridge.m_bridgeObject);

    // The tables are cleared only after sending, so they are already part of the database update
    // or the serialized payload.
    bridge.m_bridgeObject.setPortIfTable(null);

    /*
     * The FDB and STP entries are not kept.
     */
    bridge.m_bridgeObject.setFdbTable(null);
    bridge.m_bridgeObject.setSTPTable(null);
  }

  /**
   * Defaults are loaded first and the property file overrides them. A missing file is only logged.
   * A non-numeric SCHEDULING_FREQUENCY throws NumberFormatException out of this method.
   */
  protected Properties buildProtocolProperties() {
    Properties props = getDefaultProperties();
    try {
      if (propertyFile != null) {
        FileInputStream input = new FileInputStream(propertyFile);
        if (input != null) {
          try {
            props.load(input);
          } finally {
            input.close();
          }
        }
      } else {
        tracer.out(Tracer.DEBUG1, Inter.InterString("QBM7"));
      }
    } catch (IOException ie) {
      tracer.report(Tracer.INFORMATION, Tracer.ASYNCHRONOUS,
              Inter.InterString("QBM8"), ie);
    }

    /* Get the scheduling frequency for the scheduler thread */
    if (props.getProperty("SCHEDULING_FREQUENCY") != null) {
      m_schedFrequency = Long.parseLong(props.getProperty("SCHEDULING_FREQUENCY"));
      // if value of sched frequency is 0 then no scheduling should happen
      // i.e. set it to max long value what else.
      if (m_schedFrequency == 0)
        m_schedFrequency = Long.MAX_VALUE;
    } else {
      m_schedFrequency = Long.MAX_VALUE;
    }

    // This must be assigned before getCommunityStringsFromNxpIni, which opens this path.
    NXPINI_FILE_PATH = props.getProperty("NXPINI_FILE_PATH");

    /*
     * Get the Read Community Strings configured in nxp.ini.
     */
    if (m_configuredStrings == null) {
      m_configuredStrings = getCommunityStringsFromNxpIni();
    }
    if (m_configuredStrings == null) {
      return props;
    }
    // set the received names to the numbered read community string properties
    for (int ii = 0; ii < m_configuredStrings.length; ii++) {
      props.put(new String("READ_COMMUNITY_STRING" + (ii + 1)),
              m_configuredStrings[ii]);
    }

    tracer.out(Tracer.DEBUG10, Inter.InterString("QBM9") + props);

    return props;
  }

  /**
   * Without m_clientDriver the bridge is written straight to the database and failures are only
   * logged; otherwise it takes the CORBA path. main assigns m_clientDriver only when USE_CORBA is
   * "YES" (in any case), so any other value uses the database path.
   */
  public synchronized void sendDataViaCORBA(BridgeObject passedObject) {
    if (queryBridgeMibThread.m_clientDriver == null) {
      Bridge bridge = new Bridge(passedObject);
      try {
        bridge.update();
      } catch (Throwable exe) {
        tracer.out(Tracer.DEBUG2, "Could not update the database...");
        return;
      }
      return;
    }

    /*
     * Now we need to marshal the object into a serialized byte array before
     * pushing it into the queue.
     */
    // create a byte array stream
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    if (baos == null) {
      return;
    }

    try {
      ObjectOutputStream oos = new ObjectOutputStream(baos);
      tracer.out(Tracer.DEBUG3, Inter.InterString("QBM10")
              + Misc.ipAddressToString(passedObject.getIpAddr()));
      oos.writeObject(passedObject);
      oos.flush();
    } catch (Exception e) {
      tracer.report(Tracer.ERROR, Tracer.ASYNCHRONOUS,
              Inter.InterString("QBMErr0"), e);
    }

    // The byte array is taken after oos.flush(); without the flush, buffered object data would be
    // missing from the payload.
    byte[] dataToPassOn = baos.toByteArray();
    // create an object to be passed to the client
    PassedObject objectToPush = new PassedObject(dataToPassOn);
    // tell the client driver to push this object into the corba client
    // queue so that the corba client thread can dispatch it serially towards
    // the corba server.
    queryBridgeMibThread.m_clientDriver.PushObjectIntoClientQueue(objectToPush);

    tracer.out(Tracer.DEBUG4, Inter.InterString("QBM11"));

    // close the byte array stream.
    try {
      baos.close();
    } catch (Exception e) {
      tracer.report(Tracer.ERROR, Tracer.ASYNCHRONOUS,
              Inter.InterString("QBMErr1"), e);
    }
    baos = null;
  }

  /**
   * USE_CORBA defaults to "no", so without a property file no CORBA connection is made and bridges
   * go straight to the database. SCHEDULING_FREQUENCY defaults to 7200.
   */
  protected Properties getDefaultProperties() {
    Properties props = new IProperties();
    // Initialize specific protocol information
    props.put("READ_COMMUNITY_STRING", "public");
    props.put("CONSOLIDATOR_SERVER_ADDR", consolidatorAddr);

    props.put("CONSOLIDATOR_SERVER_CONNECTION_NAME",
            CONSOLIDATOR_SERVER_CONNECTION_NAME);
    props.put("AGENT_MANAGER_CONNECTION_NAME",
            AGENT_MANAGER_CONNECTION_NAME);

    props.put("PROTOCOL", "SNMP");
    props.put("TARGET_ADDRESS", "203.0.113.10");
    props.put("PROXY_ADDRESS", "<<LOCAL>>");

    // Initialize generic properties for SNMP protocol
    props.put("MULTIPLE_READ_COMMUNITY_STRINGS", "YES");
    props.put("READ_COMMUNITY_STRING1", "public");

    props.put("WRITE_COMMUNITY_STRING", "public");

    props.put("NUMBER_OF_RETRIES", "3");
    props.put("RETRY_TIMEOUT", "500");

    props.put("SCHEDULING_FREQUENCY", "7200");
    props.put("NXPINI_FILE_PATH", "SYS:\\NMDISK\\NXP.INI");
    props.put("DAT_FILE_NAME", "SYS:\\NMDISK\\NETXPLOR.DAT");
    props.put(USE_CORBA, NO);

    tracer.out(Tracer.DEBUG1, "Returning following default properties : "
            + props);

    return props;
  }

  /*
   * Read the community strings listed in nxp.ini under the
   * [SNMPGlobalConfiguredCommunities] section, up to the next empty line,
   * section header or end of file. Returns null if none are found or the
   * file cannot be read.
   */
  private String[] getCommunityStringsFromNxpIni() {
    InputStreamReader inputReader;
    BufferedReader reader;
    String line;

    String[] returningArray = null;

    Vector strings = new Vector();
    // now open the nxp.ini file and read it
    try {
      inputReader = new FileReader(NXPINI_FILE_PATH);
      reader = new BufferedReader(inputReader);
      // read in one line at a time.
      while ((line = reader.readLine()) != null) {
        // The header must match the whole line, ignoring case; lines are not trimmed. Only the
        // first such section is read.
        if (line.equalsIgnoreCase("[SNMPGlobalConfiguredCommunities]")) {
          // keep on reading lines till the end of file, an empty line
          // or the next section header.
          while (true) {
            line = reader.readLine();
            if (line == null || line.equals("")
                    || line.startsWith("[") && line.endsWith("]"))
              break;
            strings.addElement(line);
          }
          break;
        }
      }
      int c = strings.size();
      // An empty or absent section yields null, and the caller then keeps the default community
      // strings.
      if (c > 0) {
        returningArray = new String[c];
        strings.copyInto(returningArray);
      }
    } catch (Exception e) {
      tracer.out(Tracer.DEBUG1, "Failed to open or read from nxp.ini :");
      tracer.report(Tracer.WARNING, Tracer.ASYNCHRONOUS,
              Inter.InterString("QBMErr2"), e);
      return null;
    }
    try {
      inputReader.close();
      reader.close();
    } catch (Exception e) {
      System.out.println(Inter.InterString("QBMErr3"));
      tracer.report(Tracer.WARNING, Tracer.ASYNCHRONOUS,
              Inter.InterString("QBMErr3"), e);
    }
    tracer.out(Tracer.DEBUG10, "Successfully read the community strings");
    return returningArray;
  }

  /**
   * Performs a full stop using the listener registered by start.
   */
  public void CorbaConnectionLost() {
    stop(sscl);
  }

  /**
   * The static listener from start is used; the parameter is not read. stopFlag is set before the
   * interrupts so that run() and processBridge exit rather than resume work. Threads are joined in
   * a fixed order: queue worker, then text reader, then the dat reader shutdown, then the
   * scheduler.
   */
  public void stop(ServiceStatusChangeListener sscl) {
	  
	  tracer.out(Tracer.DEBUG1, "Stop called in query bridge mib");
	    
	  if(this.sscl != null){
    	this.sscl.setState(ServiceDescriptor.STOP_PENDING);
      }
	    

    stopFlag = true;
      queryBridgeMibThread.interrupt();
      tracer.out(Tracer.DEBUG1, "interrupted qbmt");
      
      textFileThread.interrupt();
      
      
      try {
	          if(BridgeInfoObject.snmpProperties != null){
	        	  BridgeInfoObject.snmpProperties.close(); 
	          }
	      } catch (Throwable t) {
	          t.printStackTrace(System.out);
	      }

      try {
          tracer.out(Tracer.DEBUG1, "joining query bridge mib");
        queryBridgeMibThread.join();
          tracer.out(Tracer.DEBUG1, "joined query bridge mib");
      } catch (Throwable t) { t.printStackTrace(System.out); }

      try {
          tracer.out(Tracer.DEBUG1, "joining text file thread");
        textFileThread.join();
          tracer.out(Tracer.DEBUG1, "joined text file thread");
      } catch (Throwable t) { t.printStackTrace(System.out); }


      try {
        datFileThread.shutdown();
      } catch (Throwable t) { t.printStackTrace(System.out); }

      try {
	      // The scheduler exists only after the first bridge has been processed, so it may still
	      // be null here.
	      if (sch != null && sch.isAlive()) {
	          sch.interrupt();
	          tracer.out(Tracer.DEBUG1, "interrupted sch thread");
	        tracer.out(Tracer.DEBUG1, "joining sch thread");
	        sch.join();
	        tracer.out(Tracer.DEBUG1, "joined sch thread");
	      }
      } catch (InterruptedException ie) {
        tracer.out(Tracer.DEBUG10,
                "Interrupted while waiting for threads to die!!", ie);
      }

      // TopologyManager is cleaned only if init reported success. The flag is reset so that a
      // second stop does not clean it twice.
      if (tmInitStatus) {
        com.novell.managewise.discovery.consolidator.TopologyManager.clean();
        tmInitStatus = false;
      }

	    if(this.sscl != null){
	    	this.sscl.setState(ServiceDescriptor.STOPPED);
	      }	    
  }

  /**
   * stopFlag is cleared before main so that a start after a stop lets the new threads run. The
   * listener state goes to 3 before startup and to 2 after it.
   */
  public static ManageableService start(ServiceStatusChangeListener sslCallBack, String[] args) {
	  sscl = sslCallBack;
	    
	  sscl.setState(ServiceDescriptor.START_PENDING);
	    
	  stopFlag = false;
	  main(args);
	  if (queryBridgeMibThread == null || !queryBridgeMibThread.isAlive()) {
		  sscl.setState(ServiceDescriptor.STOPPED);
		  return null;
	  }
	  
	  if (resource == null) { 
          resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME,
          Locale.getDefault()); 
      }
	  System.out.println(resource.getString("Switch Discovery Started Successfully"));    
    
	  sscl.setState(ServiceDescriptor.RUNNING);
	    
	  return queryBridgeMibThread;
  }
  public void pause(ServiceStatusChangeListener scl) {
  }
  public void resume(ServiceStatusChangeListener scl) {
  }

}
