/*
 * Boots and runs the server-management service as one long-lived thread, and gives the rest of the
 * program shared static helpers. The constructor and SetupVariableTable fill a static variable
 * table with paths derived from the jar location, plus variables saved in .var files. run() then
 * works through a fixed startup order: scheduler, console, configuration, the TED and ZWS helper
 * processes for the current OS, an XML-RPC ping wait, the event and XML-RPC subsystems, optional
 * database logging, and plugin loading. It then blocks on shutdownEvent until a console command
 * signals it, and tears everything down in EndAllThreads. Other classes use static methods for
 * variables, per-name property files, component states and database logging. They use instance
 * methods to run Runnables or plugins from the scheduler or on named events.
 */
package com.novell.application.servman.facilitator;

import com.novell.application.servman.common.ZFSMultiValueProperties;
import com.novell.application.servman.eventsystem.EventPublisher;
import com.novell.application.servman.eventsystem.EventSystem;
import com.novell.application.servman.eventsystem.EventSystemStatus;
import com.novell.application.servman.eventsystem.RegisteredEvent;
import com.novell.application.servman.facilitatorinterface.FacilitatorPluginCmd;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.nativemodule.OSVersion;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.servman.services.netware.setparameter.NetWareInterfaceXMLRPC;
import com.novell.application.zenworks.common.util.file.NGetFilePath;
import com.novell.application.zenworks.common.util.loader.NClassFinder;
import com.novell.application.zenworks.common.util.thread.Event;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.configuration.DBConfig;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.console.ZenCmdException;
import com.novell.application.zenworks.services.database.ZFSDBLog;
import com.novell.application.zenworks.services.scheduler.schedule.EventSchedule;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.scheduler.ScheduleCallBack;
import com.novell.application.zenworks.services.scheduler.scheduler.ScheduleQueueObject;
import com.novell.application.zenworks.services.scheduler.scheduler.Scheduler;
import com.novell.application.zenworks.services.utils.ZWSConfig;
import com.novell.application.zenworks.util.ZENProperties;

import org.apache.xmlrpc.XmlRpcException;
import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class Facilitator extends Thread implements ScheduleCallBack
{
	/**
	 * Name under which run() registers its startup event with EventPublisher once the database
	 * step is done.
	 */
	public static final String	STARTUP_EVENT = "EventSystemStartup";
	/**
	 * Logical property-file name that holds pending server-down notifications. Each key is a
	 * destination server DN, and run() sends and then clears them at startup. At 8 characters it
	 * is short enough that UpdateKeyValuesFromPropertyFile uses it unchanged as the file name.
	 */
	public static final String	SERVER_NOTIFY = "servntfy";

	/**
	 * Created in run() only after the event subsystems start, so it is null before that point. The
	 * exit and DBG_q commands signal it to wake the wait loop at the end of run().
	 */
	public static Event			shutdownEvent;

	// Predefined variables
	private static Hashtable	m_predefVarTable = new Hashtable();

	/**
	 * Row identifier returned by ZFSDBLog.addServer for this server. The policy and package action
	 * logging methods pass it in, and it is reset to 0 whenever server registration fails.
	 */
	private static int			m_dbIdent = 0;
	/**
	 * Gate for every database logging helper below: when false they return without touching
	 * ZFSDBLog. Refresh sets it false while it reconnects, so logging calls made during that
	 * window are skipped.
	 */
	private static boolean		m_bUseDatabase = false;

	/**
	 * Scratch handle shared by the property-file helpers. Each call loads the index file into it,
	 * replaces it with the instance for the mapped file, and nulls it in finally, so every call
	 * starts again from the index.
	 */
	private static ZFSMultiValueProperties m_mvp = null;
	/**
	 * Name of the index file in PROP_PATH. It maps each logical property-file name to the short
	 * file name that actually stores its values.
	 */
	private static final String	PROP_FILE_NAME = "properties";

	/**
	 * Component name to state, where the value is an Integer or a String depending on which
	 * SetState overload wrote it. The static accessors are synchronized on the class, while
	 * ZenCmd_DBG_ShowStates locks the table itself.
	 */
	private static Hashtable	m_componentStates = new Hashtable();

	private static final String	STR_HELP = "Help";

	/**
	 * Keys of the shared variable table. GetProperty throws for any key that has not been put, so
	 * callers catch VariableProcessorException to fall back.
	 */
	public final static String	VTK_TED_PATH = "TED_PATH";
	public final static String	VTK_SERVER_NAME = "SERVER_NAME";
	public final static String	VTK_DOS_LOAD_DIR = "LOAD_DIR";
	public final static String  VTK_BASE_PATH = "BASE_PATH";
	public final static String  VTK_SMTP_HOST = "SMTP_HOST";
	public final static String	VTK_SERVER_DN = "SERVER_DN";
	public final static String	VTK_TREE_NAME = "TREE_NAME";
	public final static String	VTK_SAS_NAME = "SAS_NAME";

	public final static String	VTK_PLUGINS_PATH = "PLUGINS_PATH";
	public final static String	VTK_PROP_FILE_PATH = "PROP_PATH";
	public final static String	VTK_WORKING_PATH = "WORKING_PATH";
	public final static String	VTK_IP_ADDRESS = "IP_ADDRESS";
	public final static String	VTK_POLICY_PATH = "POLICY_PATH";

	private String				m_szTreeName;
	private String				m_szServerDN;

	/**
	 * Loaded plugins keyed by Integer of the plugin's hashCode, each value a PluginHashData
	 * holding the instance and its Class. Lookups by name scan the values.
	 */
	private Hashtable			m_plugins;

	/**
	 * Assigned twice in run(); after the second assignment, every schedule added and every status
	 * or schedule listing uses that instance.
	 */
	private Scheduler		 	m_Scheduler = null;
	public EventSystemStatus	m_eSstatus = null;
	public EventPublisher		m_tEventSystem;

	public EventSystem			eventSystem = null;
	public FacilitatorXMLRPC	facilitatorXMLRPC = null;
	public NetWareInterfaceXMLRPC	netwareInterfaceXMLRPC = null;

	/**
	 * Null if FacilitatorEvents failed to start. Every event-based scheduling method checks it and
	 * throws FacilitatorException instead.
	 */
	private FacilitatorEvents	m_FEvents;

	public static boolean		m_bAuthenticated;

	private boolean				m_bInitialized;
	/**
	 * Loop flag for the final wait in run(); the exit commands clear it before signalling
	 * shutdownEvent.
	 */
	private boolean				m_bRunThread;
	
	/**
	 * Counter behind SystemInitialized: the system counts as initialized only while it is zero or
	 * less.
	 */
	private int					m_initializedWaitCount = 0;

	private static FacilitatorConfigurator	m_facConfigurator = null;

	/**
	 * Starts true, and IsLicensed returns it as is.
	 */
	private boolean				m_bIsLicensed = true;

	/**
	 * Set when the XML-RPC servlet already answers a ping before startup. It stops run() from
	 * overwriting the web server port and from launching ZWS again.
	 */
	private boolean				m_ZWSRunning = false;

	/**
	 * Policy action codes numbered 101 to 113.
	 */
	public static final int		AC_POL_DISCOVERED = 101;
	public static final int		AC_POL_SCHEDULED = 102;
	public static final int		AC_POL_APPLIED = 103;
	public static final int		AC_POL_APPLIED_CHANGE = 104;
	public static final int		AC_POL_NO_ENFORCER = 105;
	public static final int		AC_POL_DOWN_CONNECTIONS = 106;
	public static final int		AC_POL_DOWN_DISCONNECTIONS = 107;
	public static final int		AC_POL_DOWN_UNLOAD = 108;
	public static final int		AC_POL_DOWN_EMAIL = 109;
	public static final int		AC_POL_DOWN_NOTIFY = 110;
	public static final int		AC_POL_DOWN_CANCELED = 111;
	public static final int		AC_POL_DOWN_IGNORED = 112;
	public static final int		AC_POL_DOWN_REQUESTED = 113;

	/**
	 * Policy result codes, where failure and empty are negative.
	 */
	public static final int		RC_POL_SUCCESS = 0;
	public static final int		RC_POL_PARTIAL_SUCCESS = 1;
	public static final int		RC_POL_FAILURE = -1;
	public static final int		RC_POL_EMTPY = -2;

	public static final int		RC_PACKAGE_SUCCESS = 0;
	public static final int		RC_PACKAGE_FAILURE = 1;
	public static final int		RC_PACKAGE_PARTIAL = 2;

	public static final int		RC_COMPONENT_SUCCESS = 0;
	public static final int		RC_COMPONENT_FAILURE = 1;

	/**
	 * Package action codes; the two _STARTED variants mark the beginning of an install or a
	 * rollback.
	 */
	public static final int		AC_PACKAGE_INSTALL = 0;
	public static final int		AC_PACKAGE_ROLLBACK = 1;
	public static final int		AC_PACKAGE_INSTALL_STARTED = 2;
	public static final int		AC_PACKAGE_ROLLBACK_STARTED = 3;

	/**
	 * Component step codes from 200 to 212; no constant is defined for 211.
	 */
	public static final int		AC_COMPONENT_STARTED = 200;
	public static final int		AC_COMPONENT_PRE_LOAD = 201;
	public static final int		AC_COMPONENT_PRE_SCRIPTS = 202;
	public static final int		AC_COMPONENT_COPY_FILE_CHANGES = 203;
	public static final int		AC_COMPONENT_TEXT_FILE_CHANGES = 204;
	public static final int		AC_COMPONENT_SET_PARAMETERS = 205;
	public static final int		AC_COMPONENT_REGISTRY = 206;
	public static final int		AC_COMPONENT_PRODUCTS_DAT = 207;
	public static final int		AC_COMPONENT_POST_SCRIPTS = 208;
	public static final int		AC_COMPONENT_POST_LOAD = 209;
	public static final int		AC_COMPONENT_REQUIREMENTS = 210;
	public static final int		AC_COMPONENT_LOCAL_COPY = 212;

	
	/**
	 * The args parameter is not read. The server DN comes from the SM.ServerDN system property,
	 * then from the native server name, and falls back to the literal "Unknown" if that call
	 * throws. The DN is stored in the static variable table, so each construction overwrites
	 * SERVER_DN and rebuilds the path entries.
	 */
	public Facilitator(String[] args)
	{
		m_plugins = new Hashtable(5);

		m_szServerDN = System.getProperty("SM.ServerDN");
		if(m_szServerDN == null)
		{
			try
			{
				m_szServerDN = Services.GetServerName();
			}
			catch (Exception ex)
			{
				m_szServerDN = "Unknown";
			}
		}
		Console.Output ("SM.ServerDN = " + m_szServerDN,1);
		m_predefVarTable.put(VTK_SERVER_DN, m_szServerDN.toString());

		m_bInitialized = false;

		m_bAuthenticated = false;

		m_bRunThread = true;

		m_initializedWaitCount = 0;

		// Must run after SERVER_DN is stored, because it fills the rest of the same static table.
		SetupVariableTable();
	}

	/**
	 * Derives every path variable from the directory returned for smanager.jar, with no separator
	 * added before the subfolder names. It then loads saved .var variables, which can overwrite
	 * these entries because PutProperty replaces existing keys. Last, it creates the working and
	 * prop directories if they are missing.
	 */
	public static void SetupVariableTable()
	{
		String	szTemp = NGetFilePath.getPathTo("smanager.jar");
		m_predefVarTable.put(VTK_BASE_PATH, szTemp);
		m_predefVarTable.put(VTK_PLUGINS_PATH, szTemp + "plugins" + File.separator);
		m_predefVarTable.put(VTK_WORKING_PATH, szTemp + "working" + File.separator);
		m_predefVarTable.put(VTK_PROP_FILE_PATH, szTemp + "prop" + File.separator);
		m_predefVarTable.put(VTK_POLICY_PATH, szTemp + "policy" + File.separator);

		//Calculate the TED path from the BASE_PATH
		File f = new File(szTemp);
		// TED_PATH is a sibling of the base directory. For example, a base of /opt/sm/ has the
		// parent /opt/sm, which gives /opt/sm/ted/.
		szTemp = f.getParent();

		if(!szTemp.endsWith(File.separator))
			szTemp += File.separator;

		m_predefVarTable.put(VTK_TED_PATH, szTemp + "ted" + File.separator);

		try
		{
			// If the local host cannot be resolved, IP_ADDRESS stays unset, so later
			// GetProperty(VTK_IP_ADDRESS) calls throw.
			InetAddress iaHost = InetAddress.getLocalHost();
			m_predefVarTable.put(VTK_IP_ADDRESS, iaHost.getHostAddress());
		}
		catch (UnknownHostException ex)
		{
		}

		// Read variables
		ReadVariablesFromDisk();

		// A missing key here only skips directory creation; the exception is swallowed.
		try
		{
			File file = new File(GetProperty(VTK_WORKING_PATH));
			if(!file.exists())
				file.mkdirs();

			file = new File(GetProperty(VTK_PROP_FILE_PATH));
			if(!file.exists())
				file.mkdirs();
		}
		catch (VariableProcessorException ex)
		{
		}
	}

	/**
	 * Each .var file in PROP_PATH is a sequence of records of three modified-UTF strings: key, an
	 * ignored value, then the stored value.
	 */
	private static void ReadVariablesFromDisk()
	{
		//Read in the Variables
		try
		{
			String szPROP_FILE_PATH = GetProperty(VTK_PROP_FILE_PATH);
			File propdir = new File(szPROP_FILE_PATH);
			// Returns null if PROP_PATH is not a readable directory. The resulting
			// NullPointerException on files.length is caught by the outer handler, which prints
			// the error message.
			String[] files = propdir.list();

			//Go through all the property files in the directory
			for(int i = 0; i < files.length; i++)
			{
				String Key = files[i];

				if(Key.endsWith(".var"))
				{
					FileInputStream fis;
					fis = new FileInputStream(szPROP_FILE_PATH + Key);

					try
					{
						DataInputStream dis = new DataInputStream(fis);
						//Go through all key value pairs in the property file
						for(;;)
						{
							Key = dis.readUTF();
							dis.readUTF();		//Read the variable_ value
							String Value = dis.readUTF();

							PutProperty(Key, Value);
						}
					}
					catch (Exception ex)
					{
						// A truncated final record also lands here: the key of a half-read record
						// is dropped, and earlier records keep their values.
						fis.close();
					}
				}
			}
		}
		catch (Exception ex)
		{
			Console.Output ("Error reading variable files.",1);
		}
	}

	/**
	 * Startup order matters: the console needs the scheduler, and configuration needs the variable
	 * table. The helper processes must be launched before the ping wait, and the event and XML-RPC
	 * objects must exist before plugins run. Failure to start the scheduler throws and ends the
	 * thread. A configuration failure returns early, and an unanswered ping shuts everything down.
	 * Otherwise the method blocks at the end until shutdownEvent is signalled.
	 */
	public void run()
	{
		SignedXmlRpcClient	client = null;
		Object				ZWSsync = null;
		Thread.currentThread().setName("ZENworks for Servers Thread");

		// Prints a block of blank lines to scroll the console before the startup banner.
		Console.ConsoleOutput("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
		Console.ConsoleOutput(Res.getString("INIT_STRING"));

		try
		{
			// Daemon status keeps the scheduler thread from holding the JVM open after this thread
			// ends.
			m_Scheduler = new Scheduler();
			m_Scheduler.setDaemon(true);
			m_Scheduler.start();
		}

		catch (Exception ex)
		{
			Console.ConsoleOutput(Res.getString("SCHEDULER_FAILURE"));
			ex.printStackTrace();
			throw new RuntimeException("Facilitator unable to start scheduler");
		}

		Console.Output ("Console Init ...",1);
		// The console receives the scheduler.
		Console.init(null, Res.getString("PRODUCT_NAME"), m_Scheduler);

		Console.Output ("Console Prompt OFF ...",1);
		Console.PromptOff();

		Console.SetConsoleLevel(4);

		Console.Output ("Console Set Log File ...",1);

		try
		{
			Console.SetLogFile(GetProperty(VTK_BASE_PATH) + "ZFSINIT.LOG", 5, 6);
		}
		catch(VariableProcessorException vpe)
		{}

		Console.Output ("Console.AddMethods ...",1);
		// Registers this object's command methods with the console, which is how the ZenCmd_
		// methods below become reachable.
		Console.AddMethods(this);	//So we can send commands to Console
		Console.ConsoleOutput(Res.getString("INIT_CONSOLE"));

		m_bAuthenticated = false;

		// m_bAuthenticated was set false just above, so the no-argument init() is the branch
		// taken.
		if(m_bAuthenticated)
		{
			VariableProcessor.init(m_szServerDN, m_szTreeName);
		}
		else
		{
			VariableProcessor.init();
		}
		Console.Output ("Initialize variable table ...",1);

             // result stays false unless the XML-RPC servlet on the local ZWS port answers true.
             // I/O and XML-RPC errors are swallowed, so a server that is not running also leaves
             // it false.
             Boolean result= new Boolean(false);
         try {
                 client = new SignedXmlRpcClient("http://localhost:" + ZWSConfig.getZWSPort()
                        + "/XMLRPCServlet/servlet/XMLRPCServlet");
             }
             catch (MalformedURLException ue)
             {
                 System.out.println("MalfromedURL\n");
	}

	     Vector ms_params = new Vector();

             try {
                 result = (Boolean)client.execute("XMLRPCServlet.ping", ms_params);
                 if (result.booleanValue())
			{
                         Console.Output("ZEN Web Server or ZEN for Servers already started.",1);
					Console.Output("ZEN for Servers Port Number Policy will not be enforced.",1);
                         m_ZWSRunning = true;
                 }
    		} catch (IOException iox) {
             } catch (XmlRpcException xrpce) {
             }

		// Builds configuration over the shared variable table. Any exception here ends run()
		// before helper processes, plugins or event systems are started.
		try // Facilitator Configurator Startup
		{
			m_facConfigurator = new FacilitatorConfigurator(m_predefVarTable);
			m_facConfigurator.GetConfiguration();

			Console.ConsoleOutput(Res.getString("INIT_CONFIGURATION"));
		}
		catch (Exception ex)
		{
			Console.Output (Res.getString("CONFIGURATION_FAILURE"),1);
			Console.OutputStackTrace(ex, 5);
			Console.Output(Res.getString("ZFS_IS_DOWN"),4);
			return;
		}

             // Only when no web server answered: the port from configuration is written through
             // ZWSConfig, so the ping loop below builds its URL from that port.
             if(!m_ZWSRunning)
             {
                 ZWSConfig.getZWSPort();
                 Console.Output("ZEN WEB Server port set to: "+ m_facConfigurator.m_zfsConfig.m_ZWSPort,1);
                 String sZWSPort = new Integer(m_facConfigurator.m_zfsConfig.m_ZWSPort).toString();
		try
		{
	                 ZWSConfig.SetZWSPort(sZWSPort);
			}
			catch(IOException ioe) {}
		}

 		// Launches helper processes by OS id; ids other than 1 to 4 start nothing. Launch failures
 		// are swallowed by break, and the ping loop below then decides whether startup continues.
 		switch (SystemOS.getOSID())
		{
		// Reads PDSPath and ZWSPath from a properties file under sys:\system. If the file is
		// missing, both paths stay null.
		case 1: // NetWare
				String szNWTEDPath = null;
				String szZWSPath = null;

				Object NWsync = null;

				//Get the PDS path from the Zenworks.properties file
				Properties p = Facilitator.loadPropertyFile("sys:\\system", "Zenworks.properties");
				if(p != null)
				{
					szNWTEDPath = p.getProperty("PDSPath");
					Console.Output ("ZFS Path: " + szNWTEDPath ,1);
					szZWSPath = p.getProperty("ZWSPath");
					Console.Output ("ZWS Path: " + szZWSPath, 1);
				}

				try
				{
					Console.Output ("Starting TED..." + szNWTEDPath + "\\Ted\\TED.ncf", 1);
					Services.SystemCommand((String) (szNWTEDPath + "\\Ted\\TED.ncf"));
					Console.Output ("Starting ZWS..." + szZWSPath + "\\zws.ncf",1);
          if(!m_ZWSRunning)
          	Services.SystemCommand((String) (szZWSPath + "\\Zws.ncf"));
					break;
				}
				catch (ServicesException ex)
				{
					break;
				}

		// Starts both helpers as named services. The boolean argument is passed through to
		// Services.StartService.
		case 2: // Windows services
				try
				{
					Console.Output ("Starting TED...",1);
					Console.Output ("Starting ZWS...",1);
					Services.StartService("Novell ZFS Distribution", true);
         if(!m_ZWSRunning)
           	Services.StartService("Novell Zen Web Server", true);
					break;
				}
				catch (ServicesException ex)
				{
				    Console.Output ("Error Starting TED or ZWS...",1);
					break;
				}

		// Ids 3 and 4 share the same fixed script locations.
		case 3: // Unix shell scripts
		case 4:
			try
			{
				Console.Output ("Starting TED...",1);
				Services.SystemCommand("/usr/ZENworks/PDS/ted/TEDSRV.sh");

				Console.Output ("Starting ZWS...",1);
        if(!m_ZWSRunning)
          Services.SystemCommand("/usr/ZENworks/ZWS/ZWSSRV.sh");
				break;
			}
			catch (ServicesException ex)
			{
				break;
			}

		}       
             // Pings until the servlet answers true or 10 attempts have been made. The loop is
             // skipped if the first ping already succeeded.
             int counting=0;
     		while ((!result.booleanValue())&& (counting < 10))
    		    {
                 try {
                     client = new SignedXmlRpcClient("http://localhost:" 
                                +  ZWSConfig.getZWSPort()
                                + "/XMLRPCServlet/servlet/XMLRPCServlet");
                 }
                 catch (MalformedURLException ue)
                 {
                     System.out.println("MalfromedURL\n");
	}

			Vector ping_params = new Vector();

                 try {
                     result = (Boolean)client.execute("XMLRPCServlet.ping", ping_params);
			if (result.booleanValue())
				break;
     			} catch (IOException iox) {
				Console.Output("Initializing connection to ZEN Web Server: " + (counting + 1) + "\n",1);
                 } catch (XmlRpcException xre) {
				Console.Output("Initializing connection to ZEN Web Server: " + (counting + 1) + "\n",1);
			}
			// A ping that answers false and one that fails count and wait alike.
			counting = counting+1;
			try {
				// The wait grows with each attempt: (counting + 1) * 1000 ms, so 2 s after the
				// first failure up to 11 s after the tenth, about 65 s in all.
				Thread.currentThread().sleep((counting + 1) * 10 * 100);
			} catch (InterruptedException ie ) {
			}
		}
	
       // No answer after all attempts: subsystems are torn down and the thread stops here.
       if (!result.booleanValue())
	    {
		Console.Output("ZEN Web Server not responding, Zen For Servers Exiting...\n",1);
		EndAllThreads();
                     Thread.currentThread().stop();
		    }

		// Fixed 5 s pause before the event system is created.
		try {
				Thread.currentThread().sleep (5 * 1000);
		}
		catch (InterruptedException ex)
		{
		}

		Console.Output ("EventSystem Startup ...",1);
		try // SysEvent Startup ............
		{
			// Failures of these subsystems are only printed, so startup continues with the field
			// left null. EndAllThreads tolerates that because each shutdown call has its own try.
			eventSystem = new EventSystem();
		}
		catch (Exception e)
		{
			Console.Output ("EventSystem Startup Failure",1);
			e.printStackTrace();
		}

		try { Thread.currentThread().sleep (1 * 1000); }
		catch (InterruptedException ex) { }

		Console.Output ("Facilitator XMLRPC Startup...",1);
		try
		{
			// Receives this object. The XML-RPC interface can call FireEvent before m_tEventSystem
			// exists, which is why FireEvent checks that field.
			facilitatorXMLRPC = new FacilitatorXMLRPC(this);
		}
		catch (Exception e)
		{
			Console.Output ("Facilitator XMLRPC Startup Failure",1);
			e.printStackTrace();
		}

		Console.Output ("NetWareInterface XMLRPC Startup...",1);
		try
		{
			netwareInterfaceXMLRPC = new NetWareInterfaceXMLRPC();
		}
		catch (Exception e)
		{
			Console.Output ("NetWareInterface XMLRPC Startup Failure",1);
			e.printStackTrace();
		}

		Console.Output ("EventPublisher Startup ...",1);
		m_tEventSystem = new EventPublisher();

		// From this point, exit commands can signal the wait loop.
		shutdownEvent = new Event();

		Console.Output ("Event System Status Startup ...",1);
		try
		{
			m_eSstatus = new EventSystemStatus();
		}
		catch (Exception e)
		{
		}

		try
		{
			Console.Output ("FacilitatorEvents Startup...",1);
			m_FEvents = new FacilitatorEvents();
			Console.ConsoleOutput(Res.getString("INIT_EVENT_HANDLER"));
		}
		catch (Exception ex)
		{
			// Left null on failure, so the event-based scheduling methods later throw "Event
			// System not available".
			m_FEvents = null;
			Console.OutputStackTrace(ex, 5);
			Console.Output (Res.getString("EVENT_LISTENER_FAILURE"),1);
		}

		// cleanup any temporary files which may have been left behind.
		try
		{
			// Deletes leftover scripts named WORKING_PATH + "_scr" + n + extension, for example
			// _scr0.NCF, _scr1.NCF and so on, for each extension. Counting stops at the first
			// missing index, so files after a gap are left in place.
			int iIndex;
			String szFileName = GetProperty(VTK_WORKING_PATH);
			String szTempName = szFileName + "_scr";
			String szAppName[] = {"NCF", "BAS", "PL", "SH"};

			for(iIndex = 0; iIndex < szAppName.length; iIndex++)
			{
				int iCount = 0;

				File remFile = new File(szTempName + iCount + "." + szAppName[iIndex]);

				while(remFile.exists())
				{
					remFile.delete();
					iCount++;
					remFile = new File(szTempName + iCount + "." + szAppName[iIndex]);
				}
			}

			// Creates and starts a new scheduler that m_Scheduler now points to. A failure here
			// throws RuntimeException like the first start.
			m_Scheduler = new Scheduler();
			m_Scheduler.setDaemon(true);
			m_Scheduler.start();

		}
		catch (Exception ex)
		{
			Console.ConsoleOutput(Res.getString("SCHEDULER_FAILURE"));
			ex.printStackTrace();
			throw new RuntimeException("Facilitator unable to start scheduler");
		}

		// Database logging is enabled only when the configuration has a database section and
		// InitializeDatabase returns true. Database policies are added only in that case.
		if(m_facConfigurator.m_dbConfig != null)
		{
			m_bUseDatabase = InitializeDatabase();
			if(m_bUseDatabase)
			{
				Console.ConsoleOutput(Res.getString("INIT_DATABASE"));
				m_facConfigurator.AddDBPolicies();
			}
		}
		if((m_facConfigurator.m_dbConfig == null) || !m_bUseDatabase)
		{
			Console.Output (Res.getString("NO_DATABASE"),1);
		}

		Console.Output("Prepare to call register STARTUP_EVENT",6);
		EventPublisher.RegisterEvent(new RegisteredEvent(STARTUP_EVENT, 100, ""));

          // Applies only when os.name begins with "NetWare ". The version is built as
          // major.minor.revision from the native call, for example 4.11.0, with os.version as the
          // fallback, and only versions starting with "4" continue.
          if(System.getProperty("os.name").startsWith("NetWare "))
		{
			String version;
			OSVersion osversion = new OSVersion();

			try
			{
				Services.GetOSVersion(osversion);
		      	StringBuffer	sb1 = new StringBuffer();

	        		sb1.append(osversion.MajorVersion);
      	  		sb1.append(".");
        			sb1.append(osversion.MinorVersion);
        			sb1.append(".");
        			sb1.append(osversion.Revision);
				version = new String(sb1.toString());
			}
			catch (ServicesException ex)
			{
        			version = System.getProperty("os.version");
			}

	     	if(version.startsWith("4")) // NetWare 4.x only
      			WriteIPTo411ServerDSObject();
         }

		// Plugins are loaded after all subsystems exist, because each plugin is handed this
		// Facilitator and its scheduling key.
		InitializePlugins();
		m_bInitialized = true;
		Console.ConsoleOutput (Res.getString("PLUGINS_SUCCESS"));
		Console.ConsoleOutput (Res.getString("INITIALIZATION_SUCCESS"));

		Console.Output("Console Prompt On..." + m_facConfigurator.m_zfsConfig.m_consolePrompt, 1);
		Console.PromptOn();
		
		Console.ConsoleOutput("");
		
		// Runs every loaded plugin once through FacilitatorStub after the prompt is enabled.
		RunPlugins();
		
		try
		{
			// Delivers queued server-down notices. Each key of the SERVER_NOTIFY file is a
			// destination DN, sent command 0 for the notify plugin with this server's DN as data.
			// The keys are cleared only if every send returns, because any exception jumps past
			// the removal and the pending keys stay for the next start.
			String[] serverDowns = Facilitator.GetKeysFromPropertyFile(Facilitator.SERVER_NOTIFY);
			if(serverDowns != null)
			{
				for( int i = 0; i < serverDowns.length; i++)
				{	
					SendPluginCommand (serverDowns[i],
							"",
							"com.novell.application.servman.plugins.ServerDownNotifyPlugin",
							0,
							Facilitator.GetProperty(VTK_SERVER_DN));
				}	
				Facilitator.RemoveAllKeysFromPropertyFile(Facilitator.SERVER_NOTIFY);			
			}
		}
		catch (Exception ex)
		{}

		// Resets and then waits, so only a signal that arrives after startup ends the loop. The
		// first wake-up clears the flag either way.
		while(m_bRunThread)
		{
			shutdownEvent.reset();

			shutdownEvent.waitForEvent();
			m_bRunThread = false;
		}

		// Shutdown path once the wait ends: the prompt is disabled before subsystems are stopped.
		Console.PromptOff();
		EndAllThreads();

		Console.Output(Res.getString("ZFS_IS_DOWN"),4);
	}

	/**
	 * Routes by schedule type. EventSchedule goes to FacilitatorEvents. Any other type is wrapped
	 * with its Runnable in FacilitatorPluginData and added to the scheduler with this object as
	 * the callback, so scheduleFired later receives the wrapper. Inner exceptions are rethrown as
	 * FacilitatorException carrying only their message.
	 */
	public synchronized void ScheduleItem(
		Schedule schedule,
		Runnable o)
	throws FacilitatorException
	{
		if(schedule instanceof EventSchedule)
		{
			if(m_FEvents == null)
				throw new FacilitatorException("Event System not available");

			EventSchedule es = (EventSchedule)schedule;

			try
			{
				m_FEvents.AddEventSchedule(es, o);
			}
			catch (Exception ex)
			{
				throw new FacilitatorException(ex.getMessage());
			}
		}
		else
		{
			if(m_Scheduler == null)
				throw new FacilitatorException("Scheduler not available");

			// The wrapper is the scheduler's reference object; ShowSchedule and scheduleFired
			// unwrap it to reach the Runnable.
			FacilitatorPluginData data = new FacilitatorPluginData(schedule, o);

			try
			{
				m_Scheduler.addSchedule(schedule, data, this, false);
			}
			catch (Exception ex)
			{
				throw new FacilitatorException(ex.getMessage());
			}
		}
	}

	/**
	 * Mirrors ScheduleItem: event schedules are removed from FacilitatorEvents and all others from
	 * the scheduler, with the same unavailable-subsystem checks.
	 */
	public synchronized void RemoveScheduledItem(Schedule schedule)
	throws FacilitatorException
	{
		if(schedule instanceof EventSchedule)
		{
			if(m_FEvents == null)
				throw new FacilitatorException("Event System not available");

			EventSchedule es = (EventSchedule)schedule;

			try
			{
				m_FEvents.RemoveEventSchedule(es);
			}
			catch (Exception ex)
			{
				throw new FacilitatorException(ex.getMessage());
			}
		}
		else
		{
			if(m_Scheduler == null)
				throw new FacilitatorException("Scheduler not available");

			try
			{
				m_Scheduler.removeSchedule(schedule);
			}
			catch (Exception ex)
			{
				throw new FacilitatorException(ex.getMessage());
			}
		}
	}

	/**
	 * Rejects a missing event system, a null event name or a null Runnable before building
	 * anything.
	 */
	public void RunItemOnEvent(String szEvent, Runnable o)
	throws FacilitatorException
	{
		if(m_FEvents == null)
			throw new FacilitatorException("Event System not available");

		if(szEvent == null)
			throw new FacilitatorException("A null event was passed into RunItemOnEvent");

		if(o == null)
			throw new FacilitatorException("A null object was passed into RunItemOnEvent");

		try
		{
			// The cast requires createSchedule(1) to return an EventSchedule; a ClassCastException
			// would be caught below and rethrown as FacilitatorException.
			EventSchedule es = (EventSchedule)Schedule.createSchedule(1);
			es.setEventID(szEvent);
			m_FEvents.AddEventSchedule(es, o);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw new FacilitatorException(ex.getMessage());
		}
	}

	/**
	 * Like RunItemOnEvent, but registers the Runnable through AddEventHandlerSchedule, and it has
	 * no null checks on the event name or the Runnable.
	 */
	public void RunItemLastOnEvent(String szEvent, Runnable o)
	throws FacilitatorException
	{
		if(m_FEvents == null)
			throw new FacilitatorException("Event System not available");

		try
		{
			EventSchedule es = (EventSchedule)Schedule.createSchedule(1);
			es.setEventID(szEvent);
			m_FEvents.AddEventHandlerSchedule(es, o);				
		}
		catch(Exception ex)
		{
			throw new FacilitatorException(ex.getMessage());
		}
	}

	/**
	 * Same checks and flow as RunItemOnEvent, for a RunOnEventInterface callback.
	 */
	public void RunInterfaceOnEvent(String szEvent, RunOnEventInterface o)
	throws FacilitatorException
	{
		if(m_FEvents == null)
			throw new FacilitatorException("Event System not available");

		if(szEvent == null)
			throw new FacilitatorException("A null event was passed into RunInterfaceOnEvent");

		if(o == null)
			throw new FacilitatorException("A null object was passed into RunItemOnEvent");

		try
		{
			EventSchedule es = (EventSchedule)Schedule.createSchedule(1);
			es.setEventID(szEvent);
			m_FEvents.AddInterfacedEventSchedule(es, o);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw new FacilitatorException(ex.getMessage());
		}
	}

	/**
	 * Registers the callback through AddInterfacedEventHandlerSchedule and returns the created
	 * schedule to the caller. On failure it throws, so the caller never receives null.
	 */
	public EventSchedule RunInterfaceLastOnEvent(String szEvent, RunOnEventInterface o)
	throws FacilitatorException
	{
		Object	evtSync = null;
		EventSchedule es = null;

		if(m_FEvents == null)
			throw new FacilitatorException("Event System not available");

		try
		{
			es = (EventSchedule)Schedule.createSchedule(1);
			es.setEventID(szEvent);
			m_FEvents.AddInterfacedEventHandlerSchedule(es, o);
		}
		catch(Exception ex)
		{
			es = null;
			throw new FacilitatorException(ex.getMessage());
		}
		return es;
	}

	/**
	 * A null schedule returns without error and schedules nothing. Otherwise the Plugin itself is
	 * the scheduler's reference object, so scheduleFired takes its Plugin branch.
	 */
	public synchronized void SchedulePlugin(
		Schedule schedule,
		Plugin o)
	throws FacilitatorException
	{
		if(m_Scheduler == null)
			throw new FacilitatorException("Scheduler not available");

		try
		{
			if(schedule != null)
				m_Scheduler.addSchedule(schedule, o, this, false);
		}
		catch (Exception ex)
		{
			throw new FacilitatorException(ex.getMessage());
		}
	}

	//ScheduleCallBack methods.
	public void scheduleFired(Object obj)
	{
		// A Plugin is run through FacilitatorStub on the calling thread. Anything else must be a
		// FacilitatorPluginData: its Runnable gets its own daemon thread, and any other type
		// throws ClassCastException.
		if(obj == null)
			Console.Output(Res.getString("NULL_EVENT_OBJECT"),1);
		else if(obj instanceof Plugin)
			FacilitatorStub.ExecutePlugin((Plugin)obj);
		else
		{
			Thread t = new Thread(((FacilitatorPluginData)obj).runObject, "SERVMAN SCHEDULED ITEM");
			t.setDaemon(true);
			t.start();
		}
	}

	/**
	 * Expiry callback from the scheduler; nothing is done on expiry.
	 */
	public void scheduleExpired(Object obj)
	{
	}

    //End of ScheduleCallBack methods.

	//XMLRPC method which allows a plugin to be called remotely.
	public Integer RemotePluginCommand(String szPluginName, int Command, String szData)
		throws FacilitatorException
	{
		// Returns 0 whenever PluginCommand returns; an unknown plugin surfaces as
		// FacilitatorException.
		Integer result = new Integer(0);
		PluginCommand(szPluginName, Command, szData);
		return result;
	}

	/** 
	* Method PluginCommand
	*
	* Finds the plugin by its class name and passes the command to the
	* FacilitatorStub command manager. If the plugin is not found a
	* FacilitatorException is thrown.
	* 
	* @param szPluginName
	* @param Command
	* @param szData
	* @throws FacilitatorException
	*/
	public void PluginCommand(String szPluginName, int Command, String szData)
	throws FacilitatorException
	{
		// Scans the plugin values in table order and stops at the first whose Class name equals
		// szPluginName exactly. Hash keys play no part in the lookup.
		Enumeration			enumeration = m_plugins.elements();
		PluginHashData		hash = null;
		boolean 			bFoundPlugin = false;

		Console.Output ("DEBUG -- PluginCommand : " + Command + " for plugin: " + szPluginName,6);
		while (enumeration.hasMoreElements())
		{
			hash = (PluginHashData)enumeration.nextElement();
			if(hash != null && hash.m_class.getName().equals(szPluginName))
			{
				bFoundPlugin = true;
				break;
			}
		}
		// Actually call the command manager
		if(bFoundPlugin)
			FacilitatorStub.PluginCommand (hash.m_plugin, Command, szData);
		// If we couldn't find it throw a Facilitator Exception.
		else
		{
			Console.Output (Res.getFormattedString("ERROR_INVALID_PLUGIN", szPluginName),1);
			throw new FacilitatorException("Plugin Not Found");
		}
	}

	/**
	 * Hands each loaded plugin to FacilitatorStub.ExecutePlugin in table order. That order follows
	 * the hashCode keys, not the order in which plugins were loaded.
	 */
	private void RunPlugins()
	{
		Enumeration enumeration = m_plugins.elements();
        
		while (enumeration.hasMoreElements())
			FacilitatorStub.ExecutePlugin(((PluginHashData)enumeration.nextElement()).m_plugin);
	}

	/**
	 * Finds classes implementing Plugin in the plugins directory and instantiates each through its
	 * no-argument constructor. Each plugin is stored under its hashCode and given this Facilitator
	 * and that key. Only IllegalAccessException and InstantiationException are caught per class;
	 * other exceptions leave the loop.
	 */
	private void InitializePlugins()
	{
		NClassFinder finder;
		Class		 rootClass = Plugin.class;
		Class[]		 classes;
		String		 pathArray[] = new String[1];
		Class		 interfaceArray[] = new Class[1];

		// Find the plugin classes in the plugin path.
		try
		{
			pathArray[0] = GetProperty(VTK_PLUGINS_PATH);
		}
		catch (VariableProcessorException ex)
		{
			// Without PLUGINS_PATH, a relative directory named plugins is searched.
			pathArray[0] = "plugins";
		}

		interfaceArray[0] = rootClass;

		finder = new NClassFinder(pathArray, interfaceArray);
		classes = finder.GetInterfaceClasses();

		if(classes != null)
		{
			for (int i = 0; i < classes.length; i++)
			{
				try
				{
					Plugin plugin = (Plugin)classes[i].newInstance();

					// The same key goes into m_plugins and FacilitatorStub.SetSchedulingKey. Two
					// plugins with equal hash codes share a key, and the later put replaces the
					// earlier table entry.
					int iKey = plugin.hashCode();

					//possible collisions on hascode method
					PluginHashData hash = new PluginHashData();
					hash.m_plugin = plugin;
					hash.m_class = plugin.getClass();

					// Put the plugin object into the m_plugins hash.
					m_plugins.put (new Integer(iKey), hash);
					FacilitatorStub.SetFacilitator(plugin, this);
					FacilitatorStub.SetSchedulingKey(plugin, iKey);
				}
				catch (IllegalAccessException ex)
				{
					Console.Output(Res.getFormattedString("ERROR_LOADING_PLUGIN", classes[i].getName()),1);
					Console.OutputStackTrace(ex, 5);
				}
				catch (InstantiationException ex)
				{
					Console.Output(Res.getFormattedString("ERROR_LOADING_PLUGIN", classes[i].getName()),1);
					Console.OutputStackTrace(ex, 5);
				}
			}
		}
		else
			Console.Output ("Initialize plugins: FoundClasses is NULL!!!", 1);
	}

	/**
	 * Returns true once the driver and connection set up by ZFSDBLog.init succeed. It then
	 * registers this server, retrying once after creating the tables, and purges old actions if
	 * configured. It returns false when any of the four configuration values is null or init
	 * throws SQLException. A ClassNotFoundException leaves the result false but still goes on to
	 * the registration step.
	 */
	private static boolean InitializeDatabase()
	{
		boolean bRet = false;
		boolean bRetry = true;

		DBConfig	facDBC = m_facConfigurator.m_dbConfig;
		String szUserName = null;
		String szPassword = null;
		String szDriver = null;
		String szDBName = null;

		if (facDBC != null)
		{
			szDriver = facDBC.m_szJDBCDriver;
			szUserName = facDBC.m_szUserName;
			szPassword = facDBC.m_szPassword;
			// The service name and version parameters are appended to the configured URL as a
			// query string.
			szDBName = facDBC.m_szURL + "?SERVICENAME=ZFSLOG&JCONNECT_VERSION=4";
		}

		if (szDriver == null || szUserName == null || szPassword == null || szDBName == null)
		{
			return bRet;
		}

		//Load the driver
		try
		{
			ZFSDBLog.init(szDriver, szDBName, szUserName, szPassword);
			bRet = true;
		}
		catch(ClassNotFoundException cnfe)
		{
			Console.Output(Res.getString("ERROR_LOADING_DB_DRIVER"),1);
			Console.OutputStackTrace(cnfe,6);
		}
		catch(SQLException se)
		{
			Console.Output(Res.getString("ERROR_LOADING_DB_DRIVER"),1);
			Console.OutputStackTrace(se,6);
			return bRet;
		}

		// Create the server entry in the table, creating the tables if they are missing
		while(bRetry)
		{
			// Registers this server row and stores its identifier in m_dbIdent. The host name
			// defaults to SERVER_DN, or to SERVER_NAME if DN or tree lookup fails, and is replaced
			// by a reverse lookup of IP_ADDRESS when that succeeds.
			try
			{
				String szServerName = GetProperty(VTK_SERVER_NAME);
				String szHostName;
				String szTreeName;
				String szOS;
				String szOSVersion;

				try
				{
					szHostName = GetProperty(VTK_SERVER_DN);
					szTreeName = GetProperty(VTK_TREE_NAME);
				}
				catch (Exception ex)
				{
					szHostName = szServerName;
					szTreeName = "";
				}

				szOS = System.getProperty("os.name");
				OSVersion osversion = new OSVersion();

				try
				{
					Services.GetOSVersion(osversion);
					StringBuffer buf = new StringBuffer();

					buf.append(osversion.MajorVersion);
					buf.append(".");
					buf.append(osversion.MinorVersion);
					buf.append(".");
					buf.append(osversion.Revision);
					szOSVersion = new String(buf.toString());
				}
        
				catch (ServicesException ex)
				{
					szOSVersion = System.getProperty("os.version");
				}

				// When os.name reports an older version than the native call, the native
				// major.minor is used instead. For example, "NetWare 4.11" with native 5 and 0
				// gives 4 < 5, so szOS becomes "NetWare 5.0". A non-numeric token throws
				// NumberFormatException, which none of these handlers catch.
				if(szOS.startsWith("NetWare "))
				{
					StringTokenizer bSTub = new StringTokenizer(szOS.substring("NetWare ".length()), ".", false);
					if(bSTub.hasMoreElements())
					{
						Integer bIv = new Integer(bSTub.nextToken());
						int iTemp = bIv.intValue();

						if(bSTub.hasMoreElements())
						{
							bIv = new Integer(bSTub.nextToken());
							int iTemp1 = bIv.intValue();

							// Use the version reported by the OS when it is newer than os.name
							if(iTemp < osversion.MajorVersion
									|| (iTemp == osversion.MajorVersion && iTemp1 < osversion.MinorVersion))
								szOS = "NetWare " + osversion.MajorVersion + "." + osversion.MinorVersion;
						}
					}
				}

				String[] szIPAddresses = new String[1];
				szIPAddresses[0] = GetProperty(VTK_IP_ADDRESS);

				try
				{
					InetAddress iaDNS;

					iaDNS = InetAddress.getByName(szIPAddresses[0]);
					szHostName = iaDNS.getHostName();
				}
				catch (Exception e)
				{}

				// A missing SERVER_NAME or IP_ADDRESS throws VariableProcessorException, which
				// ends the retries with m_dbIdent at 0.
				m_dbIdent = ZFSDBLog.addServer(szServerName, szHostName, szOS, szOSVersion, szTreeName, szIPAddresses);
				bRetry = false;
			}
			catch(VariableProcessorException vpe)
			{
				m_dbIdent = 0;
				bRetry = false;
				Console.OutputStackTrace(vpe,6);
			}
			catch(SQLException se)
			{
				int iError = se.getErrorCode();

				// 2706: table not found
				if(bRetry && iError == 2706)
				{
					try
					{
						// After the tables are created, bRetry is still true, so the loop tries
						// addServer again. If a table error repeats, the cycle repeats. A
						// createTables failure stops the loop.
						ZFSDBLog.createTables();
					}
					catch (SQLException sqle)
					{
						bRet = false;
						bRetry = false;
					}
				}
				else
				{
					// Any other SQL error stops the loop without changing bRet.
					bRetry = false;
				}

				if(bRetry == false)
				{
					m_dbIdent = 0;
					Console.OutputStackTrace(se,6);
				}
			}
		}

		// Maintain the contents of the database
		try
		{
			// The purge runs after the registration loop however that ended. With m_maxDBDays set
			// to 30, for example, actions older than the current time minus 30 days are deleted.
			if(m_facConfigurator.PurgeDB())
			{
				Date curDate = new Date();
				GregorianCalendar gc = new GregorianCalendar();
				gc.setTime(curDate);
				gc.add(GregorianCalendar.DAY_OF_MONTH, -1 * m_facConfigurator.m_zfsConfig.m_maxDBDays);
				Date expiredDate = gc.getTime();
				ZFSDBLog.deleteOldActions(new Timestamp(expiredDate.getTime()));
			}
		}
		catch(SQLException se)
		{
				Console.OutputStackTrace(se,6);
		}
		return bRet;
	}

	/**
	 * Stops subsystems in a fixed order: events, scheduler, status, both XML-RPC interfaces,
	 * plugins, then the event system. Each step except the scheduler has its own try, so a field
	 * left null by a failed startup only prints a message and the later steps still run.
	 */
	private void EndAllThreads()
	{
		Console.Output ("DEBUG -- Facilitators Events shutdown.",1);
		try
		{
			m_FEvents.shutdown();
		}
		catch (Exception e)
		{
			Console.Output ("DEBUG -- Facilitators Events shutdown FAILED.",1);
			e.printStackTrace();
		}

		if(m_Scheduler != null)
			m_Scheduler.shutdown();
		Console.Output("DEBUG -- Scheduler shutdown.",6);

		Console.Output("DEBUG -- EventSystemStatus shutdown.",1);
		try
			{
			m_eSstatus.shutdown();
		}
		catch (Exception e)
		{
			Console.Output("DEBUG -- Event System Status shutdown FAILED.",1);
			e.printStackTrace();
		}

		Console.Output ("DEBUG -- Facilitator XMLRPC shutdown.",1);
		try
		{
			facilitatorXMLRPC.shutdown();
		}
		catch (Exception e)
		{
			Console.Output ("DEBUG -- Facilitator XMLRPC shutdown FAILED.",1);
			e.printStackTrace();
		}
		
		Console.Output ("DEBUG -- NetWare Interface shutdown.",1);
		try
		{
			netwareInterfaceXMLRPC.shutdown();
		}
		catch (Exception e)
		{
			Console.Output ("DEBUG -- NetWare Interface shutdown FAILED.",1);
			e.printStackTrace();
		}

		// Plugins are shut down after the XML-RPC interfaces and before the event system.
		Enumeration enumeration = m_plugins.elements();

		 while (enumeration.hasMoreElements())
			FacilitatorStub.Shutdown(((PluginHashData)enumeration.nextElement()).m_plugin);

		Console.Output("DEBUG -- Plugins shutdown.",6);

		Console.Output ("DEBUG -- EventSystem shutdown.",1);
		try
		{
			eventSystem.shutdown();
		}
		catch (Exception e)
		{
			Console.Output ("DEBUG -- Event System shutdown FAILED.",1);
			e.printStackTrace();
		}
	}

	public boolean IsLicensed(){
		return m_bIsLicensed;
	}

	private void ReadProductLicense(){
		boolean bLicense = true;
		m_bIsLicensed = bLicense;
	}

	/**
	 * Records a component action only when database logging is on. A SQL failure is printed at
	 * level 1 with the trace at level 6, and never thrown.
	 */
	public static void addComponentAction(int iType, String szName, String szPackageID, int iPackageRevID, int iStatus)
	{
		if(m_bUseDatabase)
		{
			try
			{
				ZFSDBLog.addComponentAction(iType, szName, szPackageID, iPackageRevID, iStatus);
			}
			catch (SQLException sqle)
			{
				Console.Output ("Unable to record to database, component action : " + szName,1);
				Console.OutputStackTrace(sqle,6);
			}
		}
	}

	/**
	 * Callers pair Add and Remove. For example, two adds and one remove leave the count at 1, and
	 * SystemInitialized returns false.
	 */
	public void AddInitializedWaitCount()
	{
		m_initializedWaitCount++;
	}

	public void RemoveInitializedWaitCount()
	{
		m_initializedWaitCount--;
	}
	
	public boolean SystemInitialized()
	{
		if(m_initializedWaitCount > 0)
			return false;
		else
			return true;
	}


	// Publicised Methods

	public void FireEvent(String szEvent)
	throws FacilitatorException
	{
		// We have to make sure that m_tEventSystem is created.  Because it starts later than the
		// XMLRPC interface, we may get a request to fire an event with it too early.
		if(m_tEventSystem != null && szEvent != null)
			try
			{
				// The event data is looked up by name and fired through EventPublisher's static
				// methods; m_tEventSystem only serves as a readiness check.
				EventPublisher.FireEvent(EventPublisher.GetEventData(szEvent));
			}
			catch (Exception e)
			{
				throw new FacilitatorException(e.getMessage());
			}
	}
	
	/**
	 * Handles argument checking for commands that take no parameters. An empty array returns
	 * false, meaning the caller should run the command. ["help"], in any case, prints help and
	 * usage. Any other non-empty array prints the too-many-parameters error and usage. Both of
	 * those return true.
	 */
	public boolean IssuedHelpNoParms(String[] args, String helpStr, String usageStr)
	{
		if(args.length >= 1)
		{
			if(args.length == 1 && args[0].equalsIgnoreCase(STR_HELP))
				Console.ConsoleOutput (helpStr);
			else
				Console.ConsoleOutput (Console.res.getString("STR_ERROR_CMD_TOO_MANY_PARMS"));
			
			Console.ConsoleOutput (usageStr);
			return true;
		}
		return false;
	}

	/* START ZenCmd methods */
	public Boolean ZenCmd_exit(String[] args) throws ZenCmdException
	{
		if(IssuedHelpNoParms(args,
						Res.getString("CMD_HELP_EXIT"),
						Res.getString("CMD_USAGE_EXIT")))
			return new Boolean(true);
		else
		{
			// Clearing the flag before signalling means the wait loop in run() exits on this
			// wake-up.
			m_bRunThread = false;
			shutdownEvent.signal();
		}
		return new Boolean(true);
	}
	
	
	/**
	 * Clears the run flag and loads zfsstop.nlm, ignoring any load error. It does not signal
	 * shutdownEvent.
	 */
	public Boolean ZenCmd_exitall(String[] args) throws ZenCmdException
	{
		if(IssuedHelpNoParms(args,
						Res.getString("CMD_HELP_EXITALL"),
						Res.getString("CMD_USAGE_EXITALL")))
			return new Boolean(true);
		else
		{
			m_bRunThread = false;
			try
			{
				Services.LoadModule("zfsstop.nlm");
			}

			catch (ServicesException ex)
			{
			}
		}
		return new Boolean(true);
	}

	/**
	 * Rebuilds configuration and the database connection, and returns false if any step throws. If
	 * the constructor throws, m_facConfigurator stays null. If GetConfiguration throws, it holds
	 * the new, unconfigured instance.
	 */
	public static Boolean do_refresh()
	{
			if (m_facConfigurator != null)
				m_facConfigurator = null;

			try
			{
				m_facConfigurator = new FacilitatorConfigurator(m_predefVarTable);
				m_facConfigurator.GetConfiguration();

				Console.ConsoleOutput(Res.getString("INIT_CONFIGURATION"));
				// Logging is switched off before the connection is closed, so logging calls made
				// during the reconnect are skipped rather than sent to a closed connection.
				m_bUseDatabase = false;
				ZFSDBLog.closeConnection();
				m_bUseDatabase = InitializeDatabase();
				if(m_bUseDatabase)
				{
					Console.ConsoleOutput(Res.getString("INIT_DATABASE"));
					m_facConfigurator.AddDBPolicies();
				}
			}
			catch (Exception ex)
			{
				Console.Output (Res.getString("CONFIGURATION_FAILURE"),1);
				Console.OutputStackTrace(ex, 5);
				return new Boolean(false);
			}
			return new Boolean(true);
	}
	
	/**
	 * Runs the refresh only when no arguments were given; help and error output otherwise come
	 * from IssuedHelpNoParms.
	 */
	public Boolean ZenCmd_refresh(String[] args) throws ZenCmdException
	{
		if(IssuedHelpNoParms(args,
						Res.getString("CMD_HELP_REFRESH"),
						Res.getString("CMD_USAGE_REFRESH")))
			return new Boolean(true);
		else
			return do_refresh();
	}
	
	/**
	 * Same refresh steps as do_refresh, but reports through a string wrapped in Session tags with
	 * DisplayMsg and ErrorMsg elements. Arguments are not read, and a failure is reported in the
	 * string instead of a false result.
	 */
	public String WebCmd_refresh(String[] args) throws ZenCmdException
	{
		String _str = new String("<Session>");
		
		if(m_facConfigurator != null)
			m_facConfigurator = null;
		
		try
		{
			m_facConfigurator = new FacilitatorConfigurator(m_predefVarTable);
			m_facConfigurator.GetConfiguration();
			
			_str = _str.concat("<DisplayMsg>" + Res.getString("INIT_CONFIGURATION") + "</DisplayMsg>");
			
			m_bUseDatabase = false;
			ZFSDBLog.closeConnection();
			m_bUseDatabase = InitializeDatabase();
			if(m_bUseDatabase)
			{
				_str = _str.concat("\r\n<DisplayMsg>" + Res.getString("INIT_DATABASE") + "</DisplayMsg>");
				m_facConfigurator.AddDBPolicies();
			}
		}
		catch (Exception ex)
		{
			_str = _str.concat("\r\n<ErrorMsg>" + Res.getString("CONFIGURATION_FAILURE") + "</ErrorMsg>");
			Console.OutputStackTrace(ex, 5);
			
			_str = _str.concat("\r\n<DisplayMsg>" + Res.getString("INIT_DATABASE") + "</DisplayMsg>");
		}
		
		return _str.concat("</Session>");
	}
	
	/**
	 * After IssuedHelpNoParms returns false, args is empty, so the summary below always prints. It
	 * shows the base path, counts of plugins, registered events and scheduled items, and the
	 * console level.
	 */
	public Boolean ZenCmd_status(String[] args) throws ZenCmdException
	{
		String sLevel = "";

		if(IssuedHelpNoParms(args,
						Res.getString("CMD_HELP_STATUS"),
						Res.getString("CMD_USAGE_STATUS")))
			return new Boolean(true);
		if(args.length < 1)
		{
			Console.ConsoleOutput ("\r\nZENworks for Servers Status -------------------------");							
			try
			{
				Console.ConsoleOutput("Base Path: " + GetProperty(VTK_BASE_PATH));
			}
			catch(VariableProcessorException vpe)
			{}
			
			Console.ConsoleOutput("Plugins loaded : " + m_plugins.size());
			
			if(m_FEvents != null)
			{
				String[] eventNames = m_FEvents.GetEventNames();
				if(eventNames != null)
					Console.ConsoleOutput("Events registered : " + eventNames.length);
				else
					Console.ConsoleOutput("Events registered : 0");
			}
			else
				Console.ConsoleOutput("Events registered : 0");
			
			Vector scheduledList = m_Scheduler.getContents();
			if(scheduledList != null)
				Console.ConsoleOutput("Scheduled items : " + scheduledList.size());
			else
				Console.ConsoleOutput("Scheduled items : 0");
			
			// Maps console levels 0 to 6 to labels; any other value prints an empty label.
			switch(Console.GetConsoleLevel())
			{
				case 0:
					sLevel = "0 - Off";
					break;
				case 1:
					sLevel = "1 - Error";
					break;
				case 2:
					sLevel = "2 - SUCCESS";
					break;
				case 3:
					sLevel = "3 - Warning";
					break;
				case 4:
					sLevel = "4 - Information";
					break;
				case 5:
					sLevel = "5 - Customer Trace";
					break;
				case 6:
					sLevel = "6 - Developer Trace";
					break;
			}
			Console.ConsoleOutput("Console Level :" + sLevel);
		}
		return new Boolean(true);
	}
	
	/**
	 * Returns early with an error message if BASE_PATH is missing. Otherwise it emits the same
	 * figures as ZenCmd_status as tagged elements.
	 */
	public String WebCmd_status(String[] args) throws ZenCmdException
	{
		String _str = new String("<Session>");
		String sLevel = "";
		
		try
		{
			_str = _str.concat("\r\n<BasePath>" + GetProperty(VTK_BASE_PATH) + "</BasePath>");
		}
		catch(VariableProcessorException vpe)
		{
			return _str.concat("<DisplayMsg>Error with Status</DisplayMsg>").concat("</Session>");
		}
		_str = _str.concat("\r\n<LoadedPlugins>" + m_plugins.size() + "</LoadedPlugins>");
		
		if(m_FEvents != null)
		{
			String[] eventNames = m_FEvents.GetEventNames();
			if(eventNames != null)
				_str = _str.concat("\r\n<RegisteredEvents>" + eventNames.length + "</RegisteredEvents>");
			else
				_str = _str.concat("\r\n<RegisteredEvents>0</RegisteredEvents>");
		}
		else
			_str = _str.concat("\r\n<RegisteredEvents>0</RegisteredEvents>");
		
		Vector scheduledList = m_Scheduler.getContents();
		if(scheduledList != null)
			_str = _str.concat("\r\n<ScheduledItems>" + scheduledList.size() + "</ScheduledItems>");
		else
			_str = _str.concat("\r\n<ScheduledItems>0</ScheduledItems>");
		
		switch(Console.GetConsoleLevel())
		{
			case 0:
				sLevel = "0 - Off";
				break;
			case 1:
				sLevel = "1 - Error";
				break;
			case 2:
				sLevel = "2 - SUCCESS";
				break;
			case 3:
				sLevel = "3 - Warning";
				break;
			case 4:
				sLevel = "4 - Information";
				break;
			case 5:
				sLevel = "5 - Customer Trace";
				break;
			case 6:
				sLevel = "6 - Developer Trace";
				break;
		}
		_str = _str.concat("\r\n<ConsoleLevel>" + sLevel + "</ConsoleLevel>");
		
		return _str.concat("</Session>");
	}

	/**
	 * Lists the Class names of the loaded plugins, one ListItem each.
	 */
	public String WebCmd_ListPlugins(String[] args) throws ZenCmdException
	{
		String _str = new String("<Session>");
		Enumeration enumeration = m_plugins.elements();
		
		while(enumeration.hasMoreElements())
			_str = _str.concat("\r\n<ListItem>" + ((PluginHashData)enumeration.nextElement()).m_class.getName() + "</ListItem>");
		
		return _str.concat("</Session>");
	}

	/**
	 * Prints the loaded plugin Class names in table order.
	 */
	public Boolean ZenCmd_ListPlugins(String[] args) throws ZenCmdException
	{
		if(IssuedHelpNoParms(args,
						Res.getString("CMD_HELP_LISTPLUGINS"),
						Res.getString("CMD_USAGE_LISTPLUGINS")))
			return new Boolean(true);
		
		
		Console.ConsoleOutput ("\r\nPlugins Loaded --------------------------------");
		Enumeration	enumeration = m_plugins.elements();

		while (enumeration.hasMoreElements())
			Console.ConsoleOutput(((PluginHashData)enumeration.nextElement()).m_class.getName());

		return new Boolean(true);
	}

	/**
	 * Prints the version resource string when given no arguments.
	 */
	public Boolean ZenCmd_version(String[] args) throws ZenCmdException
	{
		if(IssuedHelpNoParms(args,
						Res.getString("CMD_HELP_VERSION"),
						Res.getString("CMD_USAGE_VERSION")))
			return new Boolean(true);
		else
			Console.ConsoleOutput (Res.getString("VERSION_MAIN"));

		return new Boolean(true);
	}


	public String WebCmd_version(String[] args) throws ZenCmdException
	{
		String _str = new String("<Session>");

		_str = _str.concat("<Version>" + Res.getString("VERSION_MAIN") + "</Version>");
		
		return _str.concat("</Session>");
	}

	/* START DEBUG commands */
	public Boolean ZenCmd_DBG_q(String[] args)  throws ZenCmdException
	{
		// Stops the service with no argument checks, like exit.
		m_bRunThread = false;
		shutdownEvent.signal();

		return new Boolean(true);
	}

	/**
	 * Requires exactly one argument, the table name, which is passed through to
	 * ZFSDBLog.displayTable.
	 */
	public Boolean ZenCmd_DBG_ShowTable(String[] args) throws ZenCmdException
	{
		if(args.length != 1)
			Console.ConsoleOutput("\r\nUsage: ShowTable [ SERVERS | POLICIES | POLICYACTION | PACKAGES | PACKAGEACTION ] ");
		else
		{
			try
			{
				ZFSDBLog.displayTable(args[0]);
			}
			catch (SQLException sqle)
			{
				Console.ConsoleOutput("Unable to display table. SQL Exception : " + sqle);
			}
		}
		return new Boolean(true);
	}

	/**
	 * Resolves one host name or address and prints both the address and the host name.
	 */
	public Boolean ZenCmd_DBG_Resolve(String[] args) throws ZenCmdException
	{
		if(args.length == 1)
		{	
			InetAddress iaAddress;
			try
			{
				iaAddress = InetAddress.getByName(args[0]);
				Console.ConsoleOutput("Address:  " + iaAddress.getHostAddress());
				Console.ConsoleOutput("DNS Name: " + iaAddress.getHostName());
			}
			catch (UnknownHostException ex)
			{
				Console.ConsoleOutput("Unknown Host: " + args[0]);
				ex.printStackTrace();
			}
		}
		else
			Console.ConsoleOutput("Usage: resolve [ipaddress | ndsname]");

		return new Boolean(true);
	}

	/**
	 * Prints every entry of the shared variable table. Keys are visited in Hashtable order, so the
	 * order is not the insertion order.
	 */
	public Boolean ZenCmd_ShowVars(String[] args) throws ZenCmdException
	{
		if(IssuedHelpNoParms(args,
						Res.getString("CMD_HELP_SHOWVARS"),
						Res.getString("CMD_USAGE_SHOWVARS")))
			return new Boolean(true);

		Console.ConsoleOutput ("\r\nZEN for Servers Variable Table ----------------");

		Enumeration enumeration = m_predefVarTable.keys();

		while (enumeration.hasMoreElements())
		{ 
			String szKey = (String)enumeration.nextElement();
			String szValue = null;

			try
			{
				szValue = GetProperty(szKey);
				Console.ConsoleOutput(szKey + " = " + szValue);
			}
			catch(VariableProcessorException vpe)
			{}
		}
		return new Boolean(true);
	}

	/**
	 * Same listing as ZenCmd_ShowVars, emitted as ListItem elements of the form key = value.
	 */
	public String WebCmd_ShowVars(String[] args) throws ZenCmdException
	{
		String _str = new String("<Session>");

		Enumeration enumeration = m_predefVarTable.keys();

		while (enumeration.hasMoreElements())
		{
			String szKey = (String)enumeration.nextElement();
			String szValue = null;

			try
			{
				szValue = GetProperty(szKey);
				_str = _str.concat("\r\n<ListItem>" + szKey + " = " + szValue + "</ListItem>");
			}
			catch(VariableProcessorException vpe)
			{}
		}
		return _str.concat("</Session>");
	}

	/**
	 * Creates the database tables; SQL errors are printed and the command still returns true.
	 */
	public Boolean ZenCmd_DBG_AddTables(String[] args) throws ZenCmdException
	{
		try
		{
			Console.ConsoleOutput("\r\nAdding Tables...");
			ZFSDBLog.createTables();
			Console.ConsoleOutput("\r\nSybase Database tables created!");
		}
		catch (SQLException sqle)
		{
			Console.ConsoleOutput("SQL Exception");
			sqle.printStackTrace();
		}
		return new Boolean(true);
	}

	/**
	 * Drops the database tables; SQL errors are printed and the command still returns true.
	 */
	public Boolean ZenCmd_DBG_DelTables(String[] args) throws ZenCmdException
	{
		try
		{
			Console.ConsoleOutput("\r\nDeleting Tables...");
			ZFSDBLog.deleteTables();
			Console.ConsoleOutput("\r\nSybase Database tables were deleted!");
		}
		catch (SQLException sqle)
		{
			Console.ConsoleOutput("SQL Exception");
			sqle.printStackTrace();
		}
            return new Boolean(true);
	}

	/**
	 * Prints the current time, then, for each scheduler entry, the class to be run and either its
	 * event name or its next due time.
	 */
	public Boolean ZenCmd_ShowSchedule(String[] args) throws ZenCmdException
	{
		if(IssuedHelpNoParms(args,
						Res.getString("CMD_HELP_SHOWSCHEDULE"),
						Res.getString("CMD_USAGE_SHOWSCHEDULE")))
			return new Boolean(true);

		Console.ConsoleOutput ("\r\nScheduled Items -------------------------------");

		Date dNow = new Date();
		DateFormat ftDate = new SimpleDateFormat("yyyy.MM.dd E");
		DateFormat ftTime = new SimpleDateFormat("hh:mm:ss a zzz");

		Console.ConsoleOutput(Res.getString("CURRENT_TIME") + ftDate.format(dNow) + " " + ftTime.format(dNow) + "\n");

		Vector scheduledList = m_Scheduler.getContents();
		if(scheduledList != null)
		{
			Enumeration scheduledEnum = scheduledList.elements();

			while(scheduledEnum.hasMoreElements())
			{
				ScheduleQueueObject sqo = (ScheduleQueueObject)scheduledEnum.nextElement();

				if(sqo != null)
				{
					String szClass;
					// Wrapped Runnables are shown by the class of the Runnable itself, not by
					// FacilitatorPluginData.
					if(sqo.m_referenceObj instanceof FacilitatorPluginData)
						szClass = ((FacilitatorPluginData)sqo.m_referenceObj).runObject.getClass().getName();
					else
						szClass = sqo.m_referenceObj.getClass().getName();

					Console.ConsoleOutput("Class : " + szClass);

					if(sqo.m_schedule instanceof EventSchedule)
						Console.ConsoleOutput("Event  : " + sqo.m_schedule.getEventID());
					else
						Console.ConsoleOutput("Time  : " + ftDate.format(new Date(sqo.m_schedule.getCurrentDueTime())) + " " +
							ftTime.format(new Date(sqo.m_schedule.getCurrentDueTime())));
				}
			}
		}
		return new Boolean(true);
	}

	/**
	 * Returns null if the file exists but cannot be opened or read, and also null when the file
	 * does not exist. An empty path means the filename is taken relative to the current directory.
	 * The stream is closed in finally either way.
	 */
	private static ZENProperties loadPropertyFile(String path, String filename)
	{
		String fileSep = System.getProperty("file.separator");
		Object ioSync = null;
		ZENProperties zen = null;

      File loadFile = null;

		// Attempt to open and load the properties file.
		if(path.length() > 0)
			loadFile = new File(path + fileSep + filename);
		else
		{
			loadFile = new File(filename);
		}
		if(loadFile.exists())
		{
			InputStream iStream = null;
			try
			{
				iStream = new BufferedInputStream(new FileInputStream(loadFile));
				if(iStream != null)
				{
					zen = new ZENProperties();
					if(zen != null)
					{
						zen.load(iStream);
					}
				}
			}
			catch (FileNotFoundException fnfe)
			{
				return null;
			}
			catch (IOException ioe)
			{
				return null;
			}
			finally
			{
				if(iStream != null)
				{
					try { iStream.close(); } catch (IOException ce) { }
				}
			}
		}
		return zen;
	}

   /**
    * Expects the server DN, plugin name, integer command and data string. The command is parsed
    * outside the try, so a non-numeric value throws NumberFormatException out of the command.
    */
   public Boolean ZenCmd_DBG_SPC(String[] args) throws ZenCmdException
   {
		if(args.length < 4)
			Console.ConsoleOutput("spc [serverdn] [plugin name] [cmd] [string]");
		else
		{
			int iCmd = (new Integer(args[2])).intValue();

			try
			{
				FacilitatorPluginCmd.SendPluginCommand(args[0], args[1], iCmd, args[3]);
			}
			catch (Exception e)
			{
				Console.ConsoleOutput("Exceptional command was issued!");
				e.printStackTrace();
			}
		}
		return new Boolean(true);
	}

	/**
	 * Locks the state table itself while listing it.
	 */
	public Boolean ZenCmd_DBG_ShowStates(String[] args) throws ZenCmdException
	{
		Console.ConsoleOutput("\r\nZENworks for Servers component states---------------------");
		synchronized(m_componentStates)
		{
			Enumeration	keyEnum = m_componentStates.keys();
			String		szTempKey;

			while(keyEnum.hasMoreElements())
			{
				szTempKey = (String)keyEnum.nextElement();
				Console.ConsoleOutput(szTempKey + " = " + m_componentStates.get(szTempKey));
			}
		}
		return new Boolean(true);
	}

	/**
	 * Emits one ScheduleItem element per scheduler entry, with Name and then either Event or Time.
	 * A null entry still produces an empty ScheduleItem element.
	 */
	public String WebCmd_ShowSchedule(String[] args) throws ZenCmdException
	{
		String _str = new String("<Session>");

		Date dNow = new Date();
		DateFormat ftDate = new SimpleDateFormat("yyyy.MM.dd E");
		DateFormat ftTime = new SimpleDateFormat("hh:mm:ss a zzz");

		_str = _str.concat("\r\n<CurrentTime>" + ftDate.format(dNow) + " " + ftTime.format(dNow) + "</CurrentTime>");

		Vector scheduledList = m_Scheduler.getContents();
		if(scheduledList != null)
		{
			Enumeration scheduledEnum = scheduledList.elements();

			while(scheduledEnum.hasMoreElements())
			{
				_str = _str.concat("<ScheduleItem>");

				ScheduleQueueObject sqo = (ScheduleQueueObject)scheduledEnum.nextElement();

				if(sqo != null)
				{
					String szClass;
					if(sqo.m_referenceObj instanceof FacilitatorPluginData)
						szClass = ((FacilitatorPluginData)sqo.m_referenceObj).runObject.getClass().getName();
					else
						szClass = sqo.m_referenceObj.getClass().getName();

					_str = _str.concat("\r\n<Name>" + szClass + "</Name>");

					if(sqo.m_schedule instanceof EventSchedule)
						_str = _str.concat("\r\n<Event>" + sqo.m_schedule.getEventID() + "</Event>");
					else
						_str = _str.concat("\r\n<Time>" + ftDate.format(new Date(sqo.m_schedule.getCurrentDueTime())) + " " +
							ftTime.format(new Date(sqo.m_schedule.getCurrentDueTime())) + "</Time>");
				}
				_str = _str.concat("</ScheduleItem>");
			}
		}
		return _str.concat("</Session>");
	}

	/**
	 * Prints a hint pointing to the DEBUGON command.
	 */
	public Boolean ZenCmd_DBG_DEBUG(String[] szParms) throws ZenCmdException
	{
		Console.ConsoleOutput("\r\nType DEBUGON to see debug commands");
		return new Boolean(true);
	}

    /**
     * Prints a fixed credits text only for the exact four arguments ME WHO WROTE THIS. Anything
     * else logs "Unknown Command." at trace level 6.
     */
    public Boolean ZenCmd_DBG_TELL(String[] szParms) throws ZenCmdException
    {
		if(szParms.length == 4 && szParms[0].equals("ME") && szParms[1].equals("WHO") && szParms[2].equals("WROTE") && szParms[3].equals("THIS"))
			Console.ConsoleOutput("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n" +
								  "-------------------------------------------------------------------\n" +
								  "ZENworks for Servers is brought to you by:\n\n" +
								  "Jordan Sample      - Project Manager\n" +
								  "Casey Placeholder  - Lead Engineer\n" +
								  "Taylor Doe         - Product Manager\n" +
								  "Morgan Roe         - Development Manager\n\r\n" +
								  "Riley Smith        - ConsoleOne and Portal\n" +
								  "Jamie Lane         - Plugins\n" +
								  "Avery Stone        - Reporting\n" +
								  "Quinn Parker       - Plugins and Database\n" +
								  "Drew Harper        - Package Processor\n" +
								  "Sam Fisher         - Registry\n" +
								  "Pat Reed           - ConsoleOne and Install\n" +
								  "Robin Hale         - Policies and Package Processor\n" +
								  "Kim Ward           - JNI and NLMs\n" +
								  "Terry Grant        - CORBA and Set Parameters\n");
		else
			Console.Output("Unknown Command.", 6);
		return new Boolean(true);
	}

	/* STOP ZenCmd methods */
	
	private static boolean isFileNameTaken(String szFileName) throws IOException
	{
		// A name counts as taken if it is a logical name key in the index or the stored short file
		// name of any entry.
		if(m_mvp.get(szFileName) != null)
			return true;
		Enumeration keys = m_mvp.getKeys();
		while(keys != null && keys.hasMoreElements())
		{
			String[] szValues = m_mvp.get((String) keys.nextElement());
			if(szValues != null && szValues.length > 0 && szFileName.equals(szValues[0]))
				return true;
		}
		return false;
	}

	/**
	 * Finds or creates the short file name that the index maps szPropFileName to, then writes the
	 * values under szPropertyName in that file. Names of 8 characters or fewer are used unchanged.
	 * Longer ones are cut to their first 5 characters and then changed until isFileNameTaken
	 * returns false.
	 */
	public static void UpdateKeyValuesFromPropertyFile(String szPropFileName, String szPropertyName, String[] szPropertyValue) throws IOException, IllegalStateException
	{
		//Set the MultiValueProperties object to the Main Properties File
		if(m_mvp == null)
		{
			try
			{
				m_mvp = ZFSMultiValueProperties.getInstance(GetProperty(VTK_PROP_FILE_PATH), PROP_FILE_NAME);
			}
			catch(VariableProcessorException vpe)
			{
				 throw new IllegalStateException("Path variable not found");
			}
		}

		String[] szName = m_mvp.get(szPropFileName);

		//Get the name of the property file in which to add the string values
		if(szName == null)
		{
			szName = new String[1];

			if(szPropFileName.length() > 8)
			{

				//Shorten the file name
				String szFileName = szPropFileName.substring(0,5);

				//Generate a new file name if file name already exists
				boolean bTaken = isFileNameTaken(szFileName);
				int iCount = 0;
				// Starting from "abcde" after truncation, the names tried are abcde0, then
				// abcde01, then abcde2. A name of exactly 6 characters has nothing after index 5,
				// so the counter is appended rather than replacing it.
				while(bTaken)
				{
					String szVal = "";
					if(szFileName.length() >= 6)
						szVal = szFileName.substring(6);

					if(szVal.length() == 0)
						szFileName = szFileName + String.valueOf(iCount);
					else
						szFileName = szFileName.substring(0,5) + String.valueOf(iCount);

					bTaken = isFileNameTaken(szFileName);
					iCount++;
				}
				szName[0] = szFileName;
			}
			else
				szName[0] = szPropFileName;

			// The new mapping is saved in the index before any values are written, so a later
			// write failure still leaves the mapping in place.
			m_mvp.update(szPropFileName, szName);
		}

		//Now save the string values to the property file
		try
		{
			// m_mvp now points to the target file rather than the index; finally clears it so the
			// next call reloads the index.
			m_mvp = ZFSMultiValueProperties.getInstance(Facilitator.GetProperty(VTK_PROP_FILE_PATH), szName[0]);
			m_mvp.update(szPropertyName, szPropertyValue);
		}
		catch(VariableProcessorException vpe)
		{
			 throw new IllegalStateException("Path variable not found");
		}
		finally
		{
			if(m_mvp != null)
				m_mvp = null;
		}
	}

	/**
	 * Returns null when the logical name has no index entry; otherwise returns whatever the mapped
	 * file holds for szPropName.
	 */
	public static String[] GetKeyValuesFromPropertyFile(String szPropFileName, String szPropName) throws IOException, IllegalStateException
	{
		String[] szReturnValue = null;

		//Set the MultiValueProperties object to the Main Properties File
		if(m_mvp == null)
		{
			try
			{
				m_mvp = ZFSMultiValueProperties.getInstance(GetProperty(VTK_PROP_FILE_PATH), PROP_FILE_NAME);
			}
			catch(VariableProcessorException vpe)
			{
				 throw new IllegalStateException("Path variable not found");
			}
		}

		String szFN;

		try
		{
			String[] szName = m_mvp.get(szPropFileName);

			//Get the name of the property file from which to get string values
			if(szName != null)
				szFN = szName[0];
			else
				return szReturnValue;

			m_mvp = ZFSMultiValueProperties.getInstance(Facilitator.GetProperty(VTK_PROP_FILE_PATH), szFN);
			szReturnValue = m_mvp.get(szPropName);
		}

		catch(VariableProcessorException vpe)
		{
			 throw new IllegalStateException("Path variable not found");
		}
		finally
		{
			if(m_mvp != null)
				m_mvp = null;
		}

		return szReturnValue;
	}

	/**
	 * Returns every key in the mapped file as an array, or null when the logical name is not in
	 * the index. An empty file gives a zero-length array.
	 */
	public static String[] GetKeysFromPropertyFile(String szPropFileName) throws IOException, IllegalStateException
	{
		String[] szKeys = null;
		Enumeration keyEnum = null;

		//Set the MultiValueProperties object to the Main Properties File
		if(m_mvp == null)
		{
			try
			{
				m_mvp = ZFSMultiValueProperties.getInstance(GetProperty(VTK_PROP_FILE_PATH), PROP_FILE_NAME);
			}
			catch(VariableProcessorException vpe)
			{
				 throw new IllegalStateException("Path variable not found");
			}
		}

		String szFN;

		try
		{
			String[] szName = m_mvp.get(szPropFileName);

			//Get the name of the property file from which to get string values
			if(szName != null)
				szFN = szName[0];
			else
				return szKeys;

			m_mvp = ZFSMultiValueProperties.getInstance(Facilitator.GetProperty(VTK_PROP_FILE_PATH), szFN);

			keyEnum = m_mvp.getKeys();
			Vector allKeys = new Vector();

			while(keyEnum.hasMoreElements())
				allKeys.addElement(keyEnum.nextElement());

			szKeys = new String[allKeys.size()];
			allKeys.copyInto(szKeys);
		}
		catch(VariableProcessorException vpe)
		{
			 throw new IllegalStateException("Path variable not found");
		}
		finally
		{
			if(m_mvp != null)
				m_mvp = null;
		}
		return szKeys;
	}

	/**
	 * Removes one key from the mapped file. Unlike the readers, an unknown logical name throws
	 * IllegalStateException.
	 */
	public static void RemoveKeyFromPropertyFile(String szPropFileName, String szPropName) throws Exception
	{
		//Set the MultiValueProperties object to the Main Properties File
		if(m_mvp == null)
		{
			try
			{
				m_mvp = ZFSMultiValueProperties.getInstance(GetProperty(VTK_PROP_FILE_PATH), PROP_FILE_NAME);
			}
			catch(VariableProcessorException vpe)
			{
				 throw new IllegalStateException("Path variable not found");
			}
		}
	
		try
		{
			String[] szName = m_mvp.get(szPropFileName);

			//Get the name of the property file from which to remove string values
			if(szName != null)
			{
				m_mvp = ZFSMultiValueProperties.getInstance(Facilitator.GetProperty(VTK_PROP_FILE_PATH), szName[0]);
				m_mvp.remove(szPropName);
			}
			else
			{
				throw new IllegalStateException("File name not found" + szPropFileName);
			}
		}
		catch(VariableProcessorException vpe)
		{	
			 throw new IllegalStateException("Path variable not found");
		}
		finally
		{
			if(m_mvp != null)
				m_mvp = null;
		}
	}	

	/**
	 * Clears every key in the mapped file. The index entry stays, so later writes reuse the same
	 * short file name.
	 */
	public static void RemoveAllKeysFromPropertyFile(String szPropFileName) throws IllegalStateException, IOException
	{
		//Set the MultiValueProperties object to the Main Properties File
		if(m_mvp == null)
		{
			try
			{
				m_mvp = ZFSMultiValueProperties.getInstance(GetProperty(VTK_PROP_FILE_PATH), PROP_FILE_NAME);
			}
			catch(VariableProcessorException vpe)
			{
				 throw new IllegalStateException("Path variable not found");
			}
		}
	
		try
		{
			String[] szName = m_mvp.get(szPropFileName);

			//Get the name of the property file from which to remove string values
			if(szName != null)
			{
				m_mvp = ZFSMultiValueProperties.getInstance(Facilitator.GetProperty(VTK_PROP_FILE_PATH), szName[0]);
				m_mvp.removeAll();
			}
			else
			{
				throw new IllegalStateException("File name not found" + szPropFileName);
			}
		}	
		catch(VariableProcessorException vpe)
		{
			 throw new IllegalStateException("Path variable not found");
		}
		finally
		{
			if(m_mvp != null)
				m_mvp = null;
		}
	}

	/** 
   * Replaces the variables in the passed Entry with their values.
   *
   * @param e an <code>Entry</code> value
   * @return an <code>Entry</code> value
   * @exception VariableProcessorException if an error occurs
   */
	 public static Entry ResolveEntryVariables(Entry e)
	 throws VariableProcessorException
	 {
		 // Resolves against the shared variable table alone, with no extra table.
		 return VariableProcessor.ResolveVariablesInEntry(e, m_predefVarTable, null);
	 }

	/** 
   * Replaces the variables in the passed Entry with their values,
   * also using the passed table of variables.
   *
   * @param e an <code>Entry</code> value
   * @param t a <code>Hashtable</code> value
   * @return an <code>Entry</code> value
   * @exception VariableProcessorException if an error occurs
   */

	 public static Entry ResolveEntryVariables(Entry e, Hashtable t)
	 throws VariableProcessorException
	 {
		 // The caller's table t is passed alongside the shared variable table.
		 return VariableProcessor.ResolveVariablesInEntry(e, m_predefVarTable, t);
	 }

	 /**
	  * Synchronized on the class, like the other add helpers, so concurrent database logging calls
	  * are serialized. Nothing is logged unless database logging is enabled.
	  */
	 public static synchronized void addPolicy(String szPolID, String szPolType, String szPolVer, String szPolReason)
	 {
		 if(m_bUseDatabase)
		 {
			Console.Output ("Adding entry to database : " + szPolID + "." + szPolReason,6);
			try
			{
				ZFSDBLog.addPolicy(szPolID, szPolType, szPolVer, szPolReason);
			}
			catch (SQLException sqle)
			{
				Console.Output ("Unable to record to database policy : " + szPolID,1,null);
			}
		 }
	 }

	public static synchronized void addPolicyAction(String szPolID, String szAction, int iSuccess, int iSuccessCode, String szExtra)
    {
        if(m_bUseDatabase)
        {
            Console.Output ("Adding action entry to database : " + szPolID + "." + szAction,6);
            try
            {
                // Looks up the policy row from the policy ID and action name, then records the
                // action against this server's m_dbIdent, which is 0 if registration failed.
                ZFSDBLog.addPolicyAction(ZFSDBLog.getPolicyID(szPolID,szAction),m_dbIdent,szExtra,iSuccess,iSuccessCode);
            }
            catch (SQLException sqle)
            {
                Console.Output ("Unable to record to database, policy : " + szPolID,1,null);
            }
        }
    }

	public static synchronized void addPackage(String szPackageID, String szPackageVersion, String szLoadDir)
	{
		 if(m_bUseDatabase)
		 {
			Console.Output ("Adding entry to database : " + szPackageID + " " + szPackageVersion,6);
			try
			{
				// Stores the load directory; the last two arguments are passed to
				// ZFSDBLog.addPackage as an empty string and 0.
				ZFSDBLog.addPackage(szPackageID, szPackageVersion, szLoadDir, "", 0);
			}
			catch (SQLException sqle)
			{
				Console.Output ("Unable to add package to database : " + szPackageID + " " + szPackageVersion,5);
				Console.OutputStackTrace(sqle,6);
			}
		}
	 }

	/**
	 * Returns the database identifier of the new action, or 0 when logging is off or the insert
	 * fails.
	 */
	public static synchronized int addPackageAction(String szPackageID, int iSuccess, int iSuccessCode, String szPackageVersion, int iPolicyID)
	{
		int iIdent = 0;

		if(m_bUseDatabase)
		{
			Console.Output ("Adding package action entry to database : " + szPackageID + " " + szPackageVersion,6);
			try
			{
				iIdent = ZFSDBLog.addPackageAction(szPackageID, m_dbIdent, szPackageVersion, iSuccess, iSuccessCode, iPolicyID);
			}
			catch (SQLException sqle)
			{
				Console.Output ("Unable to record to database, package action : " + szPackageID,1);
				Console.OutputStackTrace(sqle,6);
			}
		}
		return iIdent;
	}



	//Accessor Methods
    public static String ResolveVariables(String szInString)
	 throws VariableProcessorException
	 {
		 // Resolves against the shared variable table alone.
		 return VariableProcessor.ResolveVariablesInString(szInString, m_predefVarTable, null);
	 }

    public static String ResolveVariables(String szInString, Hashtable t)
	 throws VariableProcessorException
	 {
		 // The caller's table t is passed alongside the shared variable table.
		 return VariableProcessor.ResolveVariablesInString(szInString, m_predefVarTable, t);
	 }

    /**
     * A missing key throws rather than returning null, which is how callers detect an unset
     * variable.
     */
    public static String GetProperty(String szKey)
    throws VariableProcessorException
    {
	String szValue = (String)m_predefVarTable.get(szKey);

	if(szValue != null)
	    return szValue;
	else
	    throw new VariableProcessorException("Property not found");
    }

    /**
     * Overwrites any existing value; ReadVariablesFromDisk depends on this to replace the derived
     * path defaults.
     */
    public static void PutProperty(String szKey, String szValue)
    {
	m_predefVarTable.put(szKey, szValue);
    }

    public static void RemoveProperty(String szKey)
    {
		m_predefVarTable.remove(szKey);
    }

	/**
	 * Returns 0 for an unknown component. A state stored as a String makes the Integer cast throw
	 * ClassCastException.
	 */
	public static synchronized int GetState(String szComponentName)
	{
		int iReturn = 0;

		if(m_componentStates != null)
		{
			Integer iState = (Integer)m_componentStates.get(szComponentName);

			if(iState != null)
				iReturn = iState.intValue();
		}

		return iReturn;
	}

	/**
	 * Returns null for an unknown component. A state stored as an Integer makes the String cast
	 * throw ClassCastException.
	 */
	public static synchronized String GetStateString(String szComponentName)
	{
		if(m_componentStates != null)
			return (String)m_componentStates.get(szComponentName);

		return null;
	}

	/**
	 * Replaces any previous state, whether it was an Integer or a String.
	 */
	public static synchronized void SetState(String szComponentName, int iState)
	{
		if(m_componentStates != null)
		{
			m_componentStates.remove(szComponentName);
			m_componentStates.put(szComponentName, new Integer(iState));
		}
	}

	public static synchronized void SetState(String szComponentName, String szString)
	{
		if(m_componentStates != null)
		{
			m_componentStates.remove(szComponentName);
			m_componentStates.put(szComponentName, szString);
		}
	}

	/**
	 * Only szDes1 is used, as the destination DN; szDes2 is not read. The loop body runs once. An
	 * IOException is printed and swallowed, and any other exception propagates to the caller.
	 */
	public static void SendPluginCommand(String szDes1, String szDes2, String szPlugin, int iCommand, String szData)
		throws Exception
	{
		Object sendSync = null;

		String szServerDN = szDes1;

		for(int iCount = 0; iCount < 1; iCount++)
		{
			Boolean authStat = new Boolean(false);

			try
			{
				Console.Output("SendPluginCmd " + szServerDN,1);
				FacilitatorPluginCmd.SendPluginCommand(szServerDN, szPlugin, iCommand, szData);
				authStat = new Boolean(true);
			}
			catch(IOException ioe)
			{
				Console.Output("FacilitatorPluginCMD.SendPluginCommand " + szServerDN + " IOException",1);
				ioe.printStackTrace();
			}

		}
	}

	private void WriteIPTo411ServerDSObject()
   	{
   	}

	/**
	 * Widens a signed byte to the range 0 to 255. For example, -56 becomes 200, and non-negative
	 * bytes are unchanged.
	 */
	private int byteToDecimal(byte bVal)
	{
		Byte b1 = new Byte(bVal);
		int i1 = b1.intValue();
        
		if(i1 < 0)
			i1 = i1 + 256;
        
		return i1;
	}
    
    	/**
    	 * Each dotted part is narrowed with byteValue, so "200" is stored as -56. A string with
    	 * more than four parts overflows the array with ArrayIndexOutOfBoundsException, and fewer
    	 * parts leave trailing zeros. A non-numeric part throws NumberFormatException.
    	 */
    	private byte[] ipStringToByteArray(String ipAddress) {
        int i = 0;
        
        byte[] ipBar = new byte[4];
        StringTokenizer st = new StringTokenizer(ipAddress,".");
        while (st.hasMoreTokens()) {
            String curr = st.nextToken();
            Integer iD = new Integer(curr);
            ipBar[i] = iD.byteValue();
            i++;
        }
        return ipBar;
    }
    
    /**
     * Returns the local host's address as text, or null after logging at level 6 if the host
     * cannot be resolved.
     */
    private String getHostIPAddress () 
    {
        Object th = null;
        Object g = null;
        
        String h = null;
        
        try {
            h = InetAddress.getLocalHost ().getHostAddress ();
        }
        catch (UnknownHostException e) {
            Console.Output("Could not get the HOST address",6,null);
            return null;
        }
        return new String(h);
    }

}
