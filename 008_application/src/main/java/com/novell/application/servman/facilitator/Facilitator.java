/*
 * Keeps a static table of path and configuration variables, starts the module's services and
 * plugins, and then waits until shutdown. The constructor fills the table from fixed rules and
 * from saved .var files. initialize() then reads the configuration, pings the local ZWS XML-RPC
 * servlet, creates the event and XML-RPC services and loads the plugins. run() must follow: it
 * connects the logging database, registers the startup event, runs every plugin, sends pending
 * server notifications and blocks on shutdownEvent. The same object also serves as the scheduling
 * front end for plugins, wraps the database logging calls, provides console and web commands, and
 * keeps a two-level index of property files.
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
import com.novell.application.zenworks.loader.InitializationException;
import com.novell.application.zenworks.loader.ZENModule;
import com.novell.application.zenworks.loader.ZENModuleConfiguration;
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
import com.novell.application.zenworks.services.utils.XMLWorker;
import com.novell.application.zenworks.services.utils.ZWSConfig;
import com.novell.application.zenworks.util.ZENProperties;

import org.apache.xmlrpc.XmlRpcException;
import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class Facilitator implements ScheduleCallBack, ZENModule
{
	/**
	 * Event name that run() registers after the database and policies are set up, so that
	 * dependent code can wait on it.
	 */
	public final static String STARTUP_EVENT = "EventSystemStartup";

	/**
	 * File key in the two-level property files. run() reads its keys as server names to notify and
	 * then clears them. Its 8 characters are short enough to serve as the file name unchanged.
	 */
	public final static String SERVER_NOTIFY = "servntfy";
	
	/**
	 * Created near the end of initialize(), only after the configuration was read. While it is
	 * null, run() returns at once; otherwise run() blocks on it until it is set and then shuts
	 * everything down.
	 */
	public static Event	shutdownEvent;

	/**
	 * Static, so every instance and every static helper shares one variable table. It holds
	 * computed paths, values from .var and policy files and the server DN. Being a Hashtable, it
	 * rejects null keys and values with NullPointerException.
	 */
	private static Hashtable 	m_predefVarTable = new Hashtable();	

	/**
	 * Set by InitializeDatabase from the server registration and reset to 0 when registration
	 * fails. It is passed with every policy and package action that is logged.
	 */
	private static int	 						m_dbIdent = 0; 	// Identity of this server in the remote DB.

	/**
	 * Gate for every database logging helper: while false they log nothing and return quietly.
	 * Refresh clears it while it reconnects.
	 */
	private static boolean							m_bUseDatabase = false;

	/**
	 * Index file in the property directory that maps each file key to the name of its own property
	 * file, stored as the first value. It is opened lazily by the first property-file helper that
	 * runs.
	 */
	private static ZFSMultiValueProperties m_mvp = null;

	private final static String PROP_FILE_NAME = "properties";

	/**
	 * Component states keyed by name. Values are either Integer or String, depending on which
	 * SetState overload wrote them, so reading one back with the other getter's type fails its
	 * cast.
	 */
	private static Hashtable m_componentStates = new Hashtable();

	/**
	 * Compared case-insensitively by IssuedHelpNoParms, so "help" and "HELP" both request help.
	 */
	private final static String STR_HELP ="Help";

	/**
	 * Keys of the variable table. SetupVariableTable, initialize() (SERVER_DN) and loaded .var or
	 * policy files fill them; GetProperty and the resolve methods read them.
	 */
	public final static String VTK_TED_PATH			= "TED_PATH";
	public final static String VTK_CONF_PATH		= "CONF_PATH";
	public final static String VTK_LOG_PATH			= "LOG_PATH";
	public final static String VTK_SERVER_NAME		= "SERVER_NAME";
	public final static String VTK_DOS_LOAD_DIR		= "LOAD_DIR";
	public final static String VTK_BASE_PATH		= "BASE_PATH";
	public final static String VTK_SMTP_HOST		= "SMTP_HOST";
	public final static String VTK_SERVER_DN		= "SERVER_DN";
	public final static String VTK_TREE_NAME		= "TREE_NAME";
	public final static String VTK_SAS_NAME			= "SAS_NAME";
	public final static String VTK_PLUGINS_PATH		= "PLUGINS_PATH";
	public final static String VTK_PROP_FILE_PATH	= "PROP_PATH";
	public final static String VTK_WORKING_PATH		= "WORKING_PATH";
	public final static String VTK_IP_ADDRESS	    = "IP_ADDRESS";
	public final static String VTK_ZWS_PATH		    = "ZWS_PATH";
	public final static String VTK_ZWS_SECURITY_PATH    = "ZWS_SECURITY_PATH";
	public final static String VTK_ZWS_PROP_FILE_PATH   = "ZWS_PROP_FILE_PATH";
	public final static String VTK_POLICY_PATH   = "POLICY_PATH";

	// Policy states
	public final static int	AC_POL_DISCOVERED				= 101;
	/**
	 * Integer codes for policy states and policy results, handed to callers and stored through
	 * addPolicyAction.
	 */
	public final static int	AC_POL_SCHEDULED				= 102;
	public final static int	AC_POL_APPLIED					= 103;
	public final static int	AC_POL_APPLIED_CHANGE			= 104;
	public final static int	AC_POL_NO_ENFORCER				= 105;
	public final static int	AC_POL_DOWN_CONNECTIONS			= 106;
	public final static int	AC_POL_DOWN_DISCONNECTIONS		= 107;
	public final static int	AC_POL_DOWN_UNLOAD				= 108;
	public final static int	AC_POL_DOWN_EMAIL				= 109;
	public final static int	AC_POL_DOWN_NOTIFY				= 110;
	public final static int	AC_POL_DOWN_CANCELED			= 111;
	public final static int	AC_POL_DOWN_IGNORED				= 112;
	public final static int	AC_POL_DOWN_REQUESTED			= 113;
	public final static int RC_POL_SUCCESS				= 	0;
	public final static int RC_POL_PARTIAL_SUCCESS		= 	1;
	public final static int RC_POL_FAILURE				= 	-1;
	public final static int RC_POL_EMTPY				= 	-2;
	
	// Package Results codes
	public final static int RC_PACKAGE_SUCCESS			= 0;
	/**
	 * Integer codes for package results and package states, passed through addPackageAction.
	 */
	public final static int RC_PACKAGE_FAILURE			= 1;
	public final static int RC_PACKAGE_PARTIAL			= 2;
	
	// Component Result Codes
	public final static int RC_COMPONENT_SUCCESS		= 0;
	public final static int RC_COMPONENT_FAILURE		= 1;
	
	// Package States
	public final static int AC_PACKAGE_INSTALL			= 0;
	public final static int AC_PACKAGE_ROLLBACK			= 1;
	public final static int AC_PACKAGE_INSTALL_STARTED	= 2;
	public final static int AC_PACKAGE_ROLLBACK_STARTED	= 3;
	
	// Component States
	public final static int AC_COMPONENT_STARTED			= 200;
	/**
	 * Integer codes for component steps, passed through addComponentAction.
	 */
	public final static int AC_COMPONENT_PRE_LOAD			= 201;
	public final static int AC_COMPONENT_PRE_SCRIPTS		= 202;
	public final static int AC_COMPONENT_COPY_FILE_CHANGES	= 203;
 	public final static int AC_COMPONENT_TEXT_FILE_CHANGES	= 204;
	public final static int AC_COMPONENT_SET_PARAMETERS		= 205;
	public final static int AC_COMPONENT_REGISTRY			= 206;
	public final static int AC_COMPONENT_PRODUCTS_DAT		= 207;
	public final static int AC_COMPONENT_POST_SCRIPTS		= 208;
	public final static int AC_COMPONENT_POST_LOAD			= 209;
	public final static int AC_COMPONENT_REQUIREMENTS		= 210;
	public final static int AC_COMPONENT_LOCAL_COPY		    = 212;
		
	private String	m_szTreeName;
	/**
	 * Taken from the ServerDN module parameter, or from a fallback chain in initialize(), and
	 * copied into the variable table.
	 */
	private String	m_szServerDN;
	
	/**
	 * Plugins keyed by fully qualified class name, so at most one instance per class is kept.
	 * Filled only by InitializePlugins; run, shutdown and the plugin commands all iterate or look
	 * up this map.
	 */
	private	Hashtable	m_plugins;

	/**
	 * Obtained from the console in initialize(). A null scheduler aborts initialization, so later
	 * code dereferences it without checks.
	 */
	private Scheduler m_Scheduler = null;

	/**
	 * The public service fields below are created in initialize() and shut down in EndAllThreads.
	 * Any of them can stay null when its construction failed.
	 */
	public  EventSystemStatus m_eSstatus = null;
	
	public	EventPublisher	m_tEventSystem;
	
	public  EventSystem	eventSystem = null;

	public  FacilitatorXMLRPC	facilitatorXMLRPC = null;

	public  NetWareInterfaceXMLRPC	netwareInterfaceXMLRPC = null;

	/**
	 * Stays null when its construction failed. Every event-based scheduling method then throws
	 * FacilitatorException.
	 */
	private FacilitatorEvents	m_FEvents;
	
	/**
	 * Static, and reset to false by every constructor.
	 */
	public  static	boolean m_bAuthenticated;
	
	/**
	 * Set true in run() once the database and startup event are handled, just before the plugins
	 * run.
	 */
	private boolean	m_bInitialized;

	private boolean	m_bRunThread;

	/**
	 * Incremented and decremented by callers. SystemInitialized reports true only while the count
	 * is zero or below.
	 */
	private int m_initializedWaitCount = 0;

	/**
	 * Static and shared with the static database helpers. The refresh commands replace it with a
	 * fresh configurator.
	 */
	private static FacilitatorConfigurator m_facConfigurator = null;

	/**
	 * Starts true, and ReadProductLicense only ever assigns true.
	 */
	private boolean m_bIsLicensed = true;

	private boolean m_ZWSRunning = false;

	/**
	 * Holds the most recently constructed instance. getInstance returns null before any
	 * construction.
	 */
	private static Facilitator instance;

	public static Facilitator getInstance() {
        return instance;
    }

	/**
	 * The arguments are ignored; construction is identical to the no-argument form.
	 */
	public Facilitator(String[] args)
	{
		this();
	}

	public Facilitator()
	{
		// Each construction replaces the singleton and refills the shared static table. A second
		// instance therefore overwrites path entries but keeps any extra keys already present.
		instance = this;
                
		m_plugins = new Hashtable(5);

		m_bInitialized = false;

		m_bAuthenticated = false;

		m_bRunThread = true;

		m_initializedWaitCount = 0;

		SetupVariableTable();
	}

	public static Hashtable getPredefinedVariables() {
	    return m_predefVarTable;
	}
	
	/**
	 * Fills the table in a required order. Base and plugin paths come first, then the OS-specific
	 * paths, the IP address and the ZWS paths, then the saved .var files, whose PROP_PATH lookup
	 * needs the earlier entries. Values read from disk replace computed values with the same key.
	 */
	public static void SetupVariableTable()
	{
		// Subdirectory names are appended directly to this path, for example path + "plugins" +
		// separator.
		String path = NGetFilePath.getPathTo("smanager.jar");
		
		m_predefVarTable.put(VTK_BASE_PATH, path);

		m_predefVarTable.put(VTK_PLUGINS_PATH, path + "plugins" + File.separator);

		int nOSID = SystemOS.getOSID();
		
		// Unix platforms use fixed locations
		if ((nOSID == 3) || (nOSID == 4))
		{
			// For OS IDs 3 and 4, path is replaced by a fixed data directory. The working, prop
			// and policy directories set after the branch are then built under that directory
			// instead of under the jar path.
			path = "/var/opt/novell/zenworks/zfs/pds/";
			m_predefVarTable.put(VTK_CONF_PATH, "/etc/opt/novell/zenworks/");
			m_predefVarTable.put(VTK_LOG_PATH, "/var/opt/novell/log/zenworks/");
			m_predefVarTable.put(VTK_TED_PATH, "/var/opt/novell/zenworks/zfs/pds/" + "ted" + File.separator);
		}
		else
		{
			// Other systems put the conf and ted directories beside the jar's directory and the
			// log path in it. For a jar path "/opt/x/sm/", the parent is "/opt/x", so TED_PATH
			// becomes "/opt/x/ted/".
			File aFile = new File(path);
			String szParent = aFile.getParent();
			if (!szParent.endsWith(File.separator))
				szParent += File.separator;
				
			m_predefVarTable.put(VTK_CONF_PATH, szParent + "ted" + File.separator);
			m_predefVarTable.put(VTK_LOG_PATH, path);
			m_predefVarTable.put(VTK_TED_PATH, szParent + "ted" + File.separator);
			aFile = null;
			szParent = null;
		}

		m_predefVarTable.put(VTK_WORKING_PATH, path + "working" + File.separator);
		m_predefVarTable.put(VTK_PROP_FILE_PATH, path + "prop" + File.separator );
		m_predefVarTable.put(VTK_POLICY_PATH, path + "policy" + File.separator );		

		try
		{
			// If the local host cannot be resolved, IP_ADDRESS stays unset, and later GetProperty
			// calls for it throw VariableProcessorException.
			m_predefVarTable.put(VTK_IP_ADDRESS, InetAddress.getLocalHost().getHostAddress());
		}
		catch (UnknownHostException unhe)
		{
			// nothing to do here
		}

		String szZWSPath = "";

		int nOSId = SystemOS.getOSID();
		
		try
		{
			switch(nOSId)
			{
				// NetWare: the ZWS path comes from Zenworks.properties
				case 1:
					{
						// The NetWare case reads ZWSPath from the property file. If the file is
						// missing or unreadable, loadPropertyFile returns null and no ZWS
						// variables are set.
						Properties zenProps = loadPropertyFile("sys:\\system", "Zenworks.properties") ;

						if ( zenProps != null)
						{
							szZWSPath = zenProps.getProperty("ZWSPath");
							
							if ( szZWSPath != null)
							{
								m_predefVarTable.put(VTK_ZWS_PATH, szZWSPath + File.separator);
								m_predefVarTable.put(VTK_ZWS_SECURITY_PATH, szZWSPath + File.separator + "security" + File.separator);
								m_predefVarTable.put(VTK_ZWS_PROP_FILE_PATH, szZWSPath + File.separator);
							}
						}
					}
					break;
					
				// ZWS lives two levels above the smanager file
				case 2:
					{
						// Walks up two levels from the jar path. For "/opt/x/sm/", the first
						// parent is "/opt/x" and the second is "/opt", so ZWS_PATH becomes
						// "/opt/ZWS/".
						File aFile = new File(path);
						String szParent = aFile.getParent();
						if (!szParent.endsWith(File.separator))
							szParent += File.separator;
						aFile = new File(szParent);
						szParent = aFile.getParent();
						
						m_predefVarTable.put(VTK_ZWS_PATH, szParent + File.separator + "ZWS" + File.separator);
						m_predefVarTable.put(VTK_ZWS_SECURITY_PATH, szParent + File.separator + "ZWS"
																		+ File.separator + "security" + File.separator);
						m_predefVarTable.put(VTK_ZWS_PROP_FILE_PATH, szParent + File.separator + "ZWS" + File.separator);	

						aFile = null;
						szParent = null;
					}
					break;
					
				case 3:
				case 4:
				{
					path = "/var/opt/novell/zenworks/zfs/pds/";
					m_predefVarTable.put(VTK_ZWS_PATH, "/usr/share/java/novell/zenworks/common/");
					m_predefVarTable.put(VTK_ZWS_SECURITY_PATH, "/var/opt/novell/zenworks/security/");
					m_predefVarTable.put(VTK_ZWS_PROP_FILE_PATH, "/etc/opt/novell/zenworks/");

				}
				break;
					
			}
		}
		catch (Exception e)
		{
			// Any failure while deriving the ZWS paths is only logged; the remaining setup
			// continues.
			Console.Output("Exception getting ZWS path information", Console.LEVEL_ERROR);
		}

		// Read the variables written to disk.

		ReadVariablesFromDisk();
		
		// The working and property directories must exist
		try
		{
    		// mkdirs also creates missing parents. Its boolean result is ignored, so a directory
    		// that cannot be created shows up only when files are later written there.
    		File fWorkingPath = new File(Facilitator.GetProperty(VTK_WORKING_PATH));
    		if (!fWorkingPath.exists()) fWorkingPath.mkdirs();
    		File fPropPath = new File(Facilitator.GetProperty(VTK_PROP_FILE_PATH));
    		if (!fPropPath.exists()) fPropPath.mkdirs();
		}
		catch (VariableProcessorException vpe)
		{
			;
		}
	}

	/** 
	* This method reads the variables stored on the disk and populates the
	* variable table. The files reside in the path pointed by PROP_PATH, with 
	* extension .var
	*/
	private static void ReadVariablesFromDisk ()
	{
		// Each .var file holds a sequence of records, each written as three UTF strings: key, "="
		// and value. The middle string is read and discarded. Any read exception, including a
		// normal end of file, ends that file; a partial last record is dropped.
		try
		{
			// Read the directory.
			String szPropPath = GetProperty (VTK_PROP_FILE_PATH);

			File propPathDir = new File (szPropPath);

			FileInputStream aFIS = null;

			// list() returns null when the directory does not exist, and then nothing is loaded.
			String files[] = propPathDir.list();

			if (files != null)
			{
				for (int i = 0; i < files.length; i++)
				{
					String aFile = files[i];

					if (aFile.endsWith(".var"))
					{
						//Open the FIS.

						aFIS = new FileInputStream (szPropPath + aFile);

						DataInputStream aDIS = new DataInputStream(aFIS);

						try
						{	
							while (true)
							{
								String key = aDIS.readUTF ();

								String supposedEqualString = aDIS.readUTF ();

								String val = aDIS.readUTF ();
		
								// A key stored in several files ends up with the value from the
								// file read last. File.list gives no ordering guarantee.
								Facilitator.PutProperty (key, val);
							}
						}
						catch (Exception ioe)
						{
							// end of file reached
						}
						finally
						{
							// If close throws here, the outer catch stops the scan and skips the
							// remaining files.
							aFIS.close ();

							aFIS = null;
						}
					}
				}
			}	
		}	
		catch (Exception unExpected)
		{
			Console.Output ("Error reading variable files.", Console.LEVEL_ERROR);
		}
	}
	
	/***************************************************************************************
	*	Methods required by ZENModule interface
	***************************************************************************************/
	

	public String getName()
	{
		// Fixed module name reported to the loader.
		return "Policy Package Agent";
	}

	public void initialize(ZENModuleConfiguration configuration) throws InitializationException
	{
		// Determines the server DN by trying, in order, the ServerDN parameter, the local host
		// name, the native server name and finally the literal "Unknown".
		m_szServerDN = configuration.getParameterString("ServerDN");

		if (m_szServerDN == null)
		{
			try
			{
				m_szServerDN = InetAddress.getLocalHost().getHostName();
			}
			catch (UnknownHostException e)
			{
				try
				{
					m_szServerDN = Services.GetServerName();
				}
				catch (Exception ssm)
				{
					m_szServerDN = "Unknown";
				}
			}
		}
		
		Console.Output("SM.ServerDN = " + m_szServerDN, Console.LEVEL_INFORMATION);

		// Overwrites any SERVER_DN value loaded from a .var file.
		m_predefVarTable.put(VTK_SERVER_DN, m_szServerDN.toString());
		
		m_Scheduler = Console.GetScheduler();

		if (m_Scheduler==null)
		{
			Console.Output(Res.getString("SCHEDULER_FAILURE"), Console.LEVEL_ERROR);
			throw new InitializationException("Facilitator unable to start scheduler");
		}
		
		Console.Output("Console Init ...", Console.LEVEL_INFORMATION);
		// The console module is initialized before this object is registered with it.
		Console.initializeModule();

		Console.Output("Console Set Log File ...", Console.LEVEL_INFORMATION);

		Console.Output("Console.AddMethods ...", Console.LEVEL_INFORMATION);
		Console.AddMethods(this);

		Console.Output(Res.getString("INIT_CONSOLE"), Console.LEVEL_INFORMATION);

		//
		//-- Initialize variable table 
		//

		VariableProcessor.init();

		Console.Output("Initialize variable table ...", Console.LEVEL_INFORMATION);
		
		try
		{
			// If reading the configuration fails, the method returns before the ping, the
			// services, shutdownEvent and the plugins are created, and run() then returns at once
			// because shutdownEvent is null.
			m_facConfigurator = new FacilitatorConfigurator(m_predefVarTable);

			m_facConfigurator.GetConfiguration();
			
			Console.Output(Res.getString("INIT_CONFIGURATION"), Console.LEVEL_INFORMATION);
			
		}
		catch (Exception ab)
		{
			Console.Output(Res.getString("CONFIGURATION_FAILURE"), Console.LEVEL_ERROR);
			Console.OutputStackTrace(ab, Console.LEVEL_TRACE_CUSTOMER);
			Console.Output(Res.getString("ZFS_IS_DOWN"), Console.LEVEL_INFORMATION);
			return;
		}

		// ping ZWS, throttling linearly if nec. elsewise give up

		int nCount = 0;

		SignedXmlRpcClient client = null;
		Vector clientParameters = null;
		Boolean result = new Boolean(false);

		Console.Output("Initializing connection to ZEN Web Server.\n", Console.LEVEL_INFORMATION);

		// Up to ten failed pings are allowed. IOException, XmlRpcException and a ping that answers
		// false all count toward that limit.
		while ((!result.booleanValue()) && (nCount < 10))
		{			
			try
			{
				// The URL is rebuilt on each attempt from the currently configured ZWS port.
				client = new SignedXmlRpcClient("http://localhost:" + ZWSConfig.getZWSPort() + "/XMLRPCServlet/servlet/XMLRPCServlet");
			}
			catch (MalformedURLException mue)
			{
				Console.Output("MalformedURL for XmlRpc client\n", Console.LEVEL_WARNING);
			}
			
			clientParameters = new Vector();
			try
			{
				// A ping that answers true ends the loop at once, without counting or sleeping.
				result = (Boolean)client.execute("XMLRPCServlet.ping", clientParameters);
				if (result.booleanValue())
				{
					break;
				}
			}			
			catch (java.io.IOException e)
			{
			}
			catch (XmlRpcException x)
			{
			}

			// The back-off grows linearly: after the first failure it sleeps 100*((1+1)*10) = 2000
			// ms, after the second 3000 ms, and after the tenth 11000 ms. All ten attempts
			// together wait 65000 ms.
			nCount++;
			try
			{
				(Thread.currentThread()).sleep(100 * ((nCount + 1) * 10));
			}
			catch (InterruptedException ie)
			{
			}
		}

		// After ten failed attempts, EndAllThreads runs before any event or XML-RPC service
		// exists, so each of those shutdowns reports failure through its catch block, and then the
		// current thread is stopped.
		if (!result.booleanValue())
		{
			Console.Output("ZEN Web Server not responding, Zen For Servers Exiting...\n", Console.LEVEL_ERROR);
			EndAllThreads();
			Thread.currentThread().stop();
		}
		
		//
		//-- Initialize EventSystem
		//	
		
		Console.Output("EventSystem Startup ...", Console.LEVEL_INFORMATION);
		
		try
		{
			// Each of the following services is created independently. A failure leaves only that
			// field null and does not stop the start-up.
			eventSystem = new EventSystem();
		}
		catch (Exception es)
		{
			Console.Output("EventSystem Startup Failure", Console.LEVEL_ERROR);
			es.printStackTrace();
		}
		
		//
		//-- Initialize facilitator XMLRPC 
		//	
		
		Console.Output("Facilitator XMLRPC Startup...", Console.LEVEL_INFORMATION);
		
		try
		{
			facilitatorXMLRPC = new FacilitatorXMLRPC(this);
		}
		catch (Exception fx)
		{
			Console.Output("Facilitator XMLRPC Startup Failure", Console.LEVEL_ERROR);
			fx.printStackTrace();
		}
		
		//
		//-- Initialize NetWare Interface XMLRPC 
		//	
		
		Console.Output("NetWareInterface XMLRPC Startup...", Console.LEVEL_INFORMATION);
		
		try
		{
			netwareInterfaceXMLRPC = new NetWareInterfaceXMLRPC();
		}
		catch (Exception nx)
		{
			Console.Output("NetWareInterface XMLRPC Startup Failure", Console.LEVEL_ERROR);
			nx.printStackTrace();
		}

		//
		//-- Initialize EventPublisher
		//
		Console.Output("EventPublisher Startup ...", Console.LEVEL_INFORMATION);

		// From here on, the publisher and shutdownEvent always exist, which lets run() proceed
		// past its first check.
		m_tEventSystem = new EventPublisher();
		
		shutdownEvent = new Event();

		Console.Output("Event System Status Startup ...", Console.LEVEL_INFORMATION);		
		
		try
		{
			// Failure is swallowed and m_eSstatus stays null.
			m_eSstatus = new EventSystemStatus();
		}
		catch (Exception essx)
		{
		}
		
		//
		//-- Initialize Event System
		//

		try
		{
			Console.Output("FacilitatorEvents Startup...", Console.LEVEL_INFORMATION);
			m_FEvents = new FacilitatorEvents();
			Console.Output(Res.getString("INIT_EVENT_HANDLER"), Console.LEVEL_INFORMATION);
		}
		catch (Exception fev)
		{
			// Event-based scheduling is disabled from now on; see the checks in the RunItem and
			// RunInterface methods.
			m_FEvents = null;
			Console.OutputStackTrace(fev, Console.LEVEL_TRACE_CUSTOMER);
			Console.Output(Res.getString("EVENT_LISTENER_FAILURE"), Console.LEVEL_ERROR);
		}

		//
		//-- Initialize & Load Plugins
		//

		InitializePlugins();
	}



	/**
	 * Names of the modules this one depends on, given by fully qualified class name.
	 */
	public String[] getDependencies ()
	{
		String deps[] = {	"com.novell.application.zenworks.services.webserver.ZenWebServer",
	    "com.novell.application.zenworks.services.console.Console"};
    	
		return deps;
	}
	
	
	public boolean shouldRun()
	{
		return true;
	}
	
	
	/**
	 * Returning false keeps this module running when a dependency exits.
	 */
	public boolean shutdownOnDependencyExit()
	{
		return false;
	}
	
	
	/*
	 * Startup loop: initializes the database and policies, runs the plugins,
	 * then waits for the shutdown event.
	 */

	public void run()
	{
		// Initialization stopped before the event services were created
		if (shutdownEvent == null)
		{
			return;
		}

		//--Remove scripts here in case the system crashed unintentionally with the scripts still left in the temp
		//directory


		try
		{
			// Deletes leftover script files named working path + "_scr" + n + suffix. For each
			// suffix it counts from 0 and stops at the first missing number, so with _scr0.NCF
			// absent, _scr1.NCF is not removed.
			String path = Facilitator.GetProperty(Facilitator.VTK_WORKING_PATH);

			String killpath = path + "_scr";

			String suffixes[] = { "NCF", "BAS", "PL", "SH"};

			int i = 0;

			for (i = 0; i < suffixes.length; i++)
			{
				int counter = 0;

				File dFile = new File(killpath + counter + "." + suffixes[i]);
		
				while (dFile.exists() == true)
				{
					dFile.delete();
	
					counter++;
	
					dFile = new File(killpath + counter + "." + suffixes[i]);
				}
			}
		}
		catch (VariableProcessorException vpe)
		{
		}

		//
		//-- If configuration was read, try to initialize the database
		//

		if (m_facConfigurator.m_dbConfig != null)
		{
			// m_facConfigurator is non-null here, because shutdownEvent exists only when
			// initialize() got past the configuration step. Policies from the database are added
			// only after a successful connection.
			m_bUseDatabase = InitializeDatabase();

			if (m_bUseDatabase)
			{
				Console.Output(Res.getString("INIT_DATABASE"), Console.LEVEL_INFORMATION);

				m_facConfigurator.AddDBPolicies();
			}
		}

		// Reached both when no database is configured and when the connection failed.
		if ((m_facConfigurator.m_dbConfig == null) || (!m_bUseDatabase))
		{
			Console.Output(Res.getString("NO_DATABASE"), Console.LEVEL_ERROR);
		}

		//
		//-- Create initialization events, for dependent processes to wait upon 
		//
		Console.Output("Prepare to call register STARTUP_EVENT", Console.LEVEL_TRACE_DEVELOPER);
		// Registered after the database step, so anything waiting for the startup event sees the
		// database state settled.
		EventPublisher.RegisterEvent(new RegisteredEvent(STARTUP_EVENT,100,""));

		// On NetWare, the native version is preferred and os.version is the fallback. Only a
		// version string that starts with "4" takes the extra step.
		if (System.getProperty("os.name").startsWith("NetWare "))
        {
			boolean containsVer411 = false;
			String versionStr = null;
			
			OSVersion osversion = new OSVersion();
			try
			{
				Services.GetOSVersion(osversion);
				versionStr = new String(osversion.MajorVersion + "." + osversion.MinorVersion + "." + osversion.Revision);
			}
			catch (ServicesException se)
			{
				versionStr = System.getProperty("os.version");
			}
			containsVer411 = versionStr.startsWith("4");
			
			if (containsVer411)
			{
				WriteIPTo411ServerDSObject();
			}
        }
		
		// Set before the plugins run, so plugins see the facilitator as initialized.
		m_bInitialized = true;

		Console.Output(Res.getString("PLUGINS_SUCCESS"), Console.LEVEL_INFORMATION);

		Console.Output(Res.getString("INITIALIZATION_SUCCESS"), Console.LEVEL_INFORMATION);
		
		RunPlugins();
		
		try
		{
			// Each key in the "servntfy" property file is a server name. Each server receives
			// command 0 for the server-down notify plugin, carrying this server's DN, and
			// afterwards the whole file is cleared. An unmapped key gives null and nothing is
			// sent; any exception skips the clearing.
			String [] servntfyPairs = GetKeysFromPropertyFile(SERVER_NOTIFY);
			if (servntfyPairs != null)
			{
				for (int i = 0; i < servntfyPairs.length; i++)
				{
					String pluginName = "com.novell.application.servman.plugins.ServerDownNotifyPlugin";

					SendPluginCommand(servntfyPairs[i], "", pluginName, 0, GetProperty(VTK_SERVER_DN));
				}
				
				//remove all items from file
				RemoveAllKeysFromPropertyFile(SERVER_NOTIFY);
			}
		}
		catch(Exception e)
		{
		}
		
		// wait for items
		
		while (m_bRunThread)
		{
			// Reset before waiting, so only a set() after this point wakes the thread. The loop
			// body runs once: after the wake-up the flag is cleared and shutdown follows.
			shutdownEvent.reset();
			shutdownEvent.waitForEvent();
			m_bRunThread = false;
		}
	
		Console.PromptOff();
		
		// help with the thread ending
		EndAllThreads();
		
		Console.Output(Res.getString("ZFS_IS_DOWN"), Console.LEVEL_INFORMATION);

	}

	/**
	 * Shuts the services and plugins down directly; it does not set shutdownEvent.
	 */
	public void stop()
	{
		EndAllThreads();
	}


	//
	//-- Scheduling callback methods
	//

	//schedules a generic runnable object.  event schedules are handed to the event handler.
	//for events, use RunItemOnEvent
	public synchronized void ScheduleItem(Schedule newEvent, Runnable runnableObject)  
		throws FacilitatorException
	{
		// Event schedules go to the event handler; all others go to the timed scheduler, wrapped
		// as FacilitatorPluginData so that scheduleFired starts the runnable on its own thread.
		// Only the message of any underlying exception is kept in the FacilitatorException.
		if (newEvent instanceof EventSchedule)
		{
			//-- Must be EventSchedule to handle
			if (m_FEvents == null)
				throw new FacilitatorException("Event System not available");
				
			EventSchedule	es = (EventSchedule) newEvent;
			
			try
			{
				m_FEvents.AddEventSchedule(es, runnableObject);
			}
			catch (Exception fe)
			{
				throw new FacilitatorException(fe.getMessage());
			}
		}
		else
		{

			if (m_Scheduler == null)
				throw new FacilitatorException("Scheduler not available");

       	FacilitatorPluginData data = new FacilitatorPluginData(newEvent, runnableObject);

	          try
            {
      			m_Scheduler.addSchedule(newEvent, data, this, false);
			}
			catch (Exception fe)
			{
				throw new FacilitatorException(fe.getMessage());
			}
		}
	}

	/**
	 * Uses the same type dispatch as ScheduleItem: an EventSchedule is removed from the event
	 * handler, anything else from the timed scheduler.
	 */
	public synchronized void RemoveScheduledItem(Schedule scheduleObj)
		throws FacilitatorException
	{
		if (scheduleObj instanceof EventSchedule)
		{
			if (m_FEvents == null)
				throw new FacilitatorException("Event System not available");
				
			EventSchedule es = (EventSchedule) scheduleObj;
			
			try
			{
				m_FEvents.RemoveEventSchedule(es);
			}
			catch (Exception fe)
			{
				throw new FacilitatorException(fe.getMessage());
			}
		}
		else 
		{
			// Scheduled
			if (m_Scheduler == null)
				throw new FacilitatorException("Scheduler not available");

			try
			{
				m_Scheduler.removeSchedule(scheduleObj);
			}
			catch (Exception fe)
			{
				throw new FacilitatorException(fe.getMessage());
			}
			

		}
	}

	/**
	 * Validates the event system, the event name and the runnable, then builds a schedule from
	 * createSchedule(1). That schedule must be an EventSchedule; a ClassCastException is rethrown
	 * as FacilitatorException.
	 */
	public void RunItemOnEvent(String event, Runnable runnableObject)
	 	throws FacilitatorException
	{
		if (m_FEvents == null)
			throw new FacilitatorException("Event System not available");
			
		if (event == null)
			throw new FacilitatorException("A null event was passed into RunItemOnEvent");
			
		if (runnableObject == null)
			throw new FacilitatorException("A null object was passed into RunItemOnEvent");
			
		try
		{
			EventSchedule sche = (EventSchedule) Schedule.createSchedule(1);
			
			((Schedule) sche).setEventID(event);
			
			m_FEvents.AddEventSchedule(sche, runnableObject);			
		}
		catch (Exception fe)
		{
                    fe.printStackTrace();
                    throw new FacilitatorException(fe.getMessage());
		}
	}
	
	/**
	 * Like RunItemOnEvent but registers through AddEventHandlerSchedule. There is no null check on
	 * the event name or runnable, so null values reach the event handler.
	 */
	public void RunItemLastOnEvent(String event, Runnable runnableObject)
		throws FacilitatorException
	{
		if (m_FEvents == null)
			throw new FacilitatorException("Event System not available");
			
		try
		{
			EventSchedule sche = (EventSchedule) Schedule.createSchedule(1);
			
			((Schedule) sche).setEventID(event);
			
			m_FEvents.AddEventHandlerSchedule(sche, runnableObject);			
		}
		catch (Exception fe)
		{
			throw new FacilitatorException(fe.getMessage());
		}
	}
	
	/**
	 * Same flow as RunItemOnEvent, but registers a RunOnEventInterface callback rather than a
	 * Runnable.
	 */
	public void RunInterfaceOnEvent(String event, RunOnEventInterface runInterface)
	 	throws FacilitatorException
	{
		if (m_FEvents == null)
			throw new FacilitatorException("Event System not available");
			
		if (event == null)
			throw new FacilitatorException("A null event was passed into RunInterfaceOnEvent");
			
		if (runInterface == null)
			throw new FacilitatorException("A null object was passed into RunItemOnEvent");
			
		try
		{
			EventSchedule sche = (EventSchedule) Schedule.createSchedule(1);
			
			((Schedule) sche).setEventID(event);
			
			m_FEvents.AddInterfacedEventSchedule(sche, runInterface);			
		}
		catch (Exception fe)
		{
                    fe.printStackTrace();
                    throw new FacilitatorException(fe.getMessage());
		}
	}
	
	/**
	 * Registers an interface callback through the handler-schedule path and returns the created
	 * schedule to the caller. On failure an exception is thrown instead of returning.
	 */
	public EventSchedule RunInterfaceLastOnEvent(String eventname, RunOnEventInterface runInterface)
		throws FacilitatorException
	{
		EventSchedule sche = null;
		
		if (m_FEvents == null)
			throw new FacilitatorException("Event System not available");
			
		try
		{
			sche = (EventSchedule) Schedule.createSchedule(1);
			
			((Schedule) sche).setEventID(eventname);
			
			m_FEvents.AddInterfacedEventHandlerSchedule(sche, runInterface);			
		}
		catch (Exception fe)
		{
			throw new FacilitatorException(fe.getMessage());
		}
		
		return sche;
	}
	
        /**
         * The plugin itself is the scheduler's reference object, so scheduleFired executes it
         * through the Plugin branch. A null schedule is silently ignored.
         */
        public synchronized void SchedulePlugin(Schedule newEvent, Plugin plugin)
		throws FacilitatorException
	{
		if (m_Scheduler == null)
			throw new FacilitatorException("Scheduler not available");
			
		try
		{
			if (newEvent!=null)
			{
				m_Scheduler.addSchedule(newEvent, plugin, this, false);
			}
		}
		catch (Exception fe)
		{
			throw new FacilitatorException(fe.getMessage());
		}
	}
	
	/** Called when a schedule fires: plugins are executed directly, other
	 * scheduled items are run on a daemon thread. */

	public void scheduleFired(Object data)
	{
		// Called back by the scheduler. A Plugin runs on the calling thread; any other object must
		// be FacilitatorPluginData, and otherwise the cast throws.
		if (data == null)
		{
			Console.Output(Res.getString("NULL_EVENT_OBJECT"), Console.LEVEL_ERROR);
			return;
		}
		else if (data instanceof Plugin)
		{
			FacilitatorStub.ExecutePlugin((Plugin) data);
		}
		else
		{
                    // Daemon threads do not keep the JVM alive, and they are created in the
                    // caller's thread group.
                    Thread plugin = new Thread(Thread.currentThread().getThreadGroup(), ((FacilitatorPluginData)data).runObject, "SERVMAN SCHEDULED ITEM");
			plugin.setDaemon(true);
			plugin.start();
		}
	}
        
	/**
	 * Expiry needs no action here.
	 */
	public void scheduleExpired(Object data)
	{
	}

	
	/**
	 * Always returns 0 when it returns; a plugin that is not found surfaces as
	 * FacilitatorException from PluginCommand.
	 */
	public Integer RemotePluginCommand(String pluginName, int cmd, String message) throws FacilitatorException
	{
		Integer temp = new Integer(0);
		PluginCommand(pluginName, cmd, message);
		return temp;
	}
	
	/**
	 * Looks the plugin up by fully qualified class name, the key InitializePlugins stored it
	 * under.
	 */
	public void PluginCommand(String pluginName, int cmd, String message) throws FacilitatorException
	{
		PluginHashData data = (PluginHashData) m_plugins.get(pluginName);
		Console.Output("DEBUG -- PluginCommand : " + cmd + " for plugin: " + pluginName, Console.LEVEL_TRACE_DEVELOPER);
		
		if (data != null)
			FacilitatorStub.PluginCommand(data.m_plugin, cmd, message);
		else
		{
			Console.Output(Res.getFormattedString("ERROR_INVALID_PLUGIN", pluginName), Console.LEVEL_ERROR);
			throw new FacilitatorException("Plugin Not Found");
		}
	}


	/**
	 * Name means the fully qualified class name, as used for the plugin map keys.
	 */
	public boolean hasPlugin(String name)
	{
		return m_plugins.containsKey(name);
	}


	public Plugin getPlugin(String name)
	{
		PluginHashData data = (PluginHashData) m_plugins.get(name);

		return(data == null ? null : data.m_plugin);
	}


	/**
	 * Replaces a policy's variables in two phases. First, every key in the previous copy under
	 * PROP_PATH is removed from the table and that copy is deleted. Then each key/"="/value triple
	 * of the policy file is put into the table and written to a new copy. For "/p/a.pol", the copy
	 * is PROP_PATH + "a.pol".
	 */
	public void updatePolicyVariables(String policyFileName) throws Exception
	{
		//
		//-- Loads the policy variables into the variable table and keeps a copy
		//   in the property directory
		//
		FileInputStream fis = null;
		FileOutputStream fos = null;

		//
		// Incoming policy file name
		//

		int index = policyFileName.lastIndexOf(File.separatorChar);
		
		// A name with no separator gives -1, and substring(0) keeps the whole name. Only a
		// separator at index 0, such as "/a.pol", is rejected.
		if (index == 0)
		{
			throw new Exception ("Cant parse file:" + policyFileName);
		}

		String fileWithoutPathName = policyFileName.substring(index + 1);

		// Translate the file name into a property file name.

		String fullPropFileName = new String(GetProperty(VTK_PROP_FILE_PATH) + fileWithoutPathName);

		// Same triple format as the .var files, so these copies share the reader logic of
		// ReadVariablesFromDisk.
		try
		{
			//
			// If the property file exists, then remove its items from the
			// table.
			//

			File aFile = new File(fullPropFileName);

			// Any exception ends the read of the old copy, after which the copy is closed and
			// deleted before the new one is written.
			if (aFile.exists () == true)
			{
				fis = new FileInputStream(fullPropFileName);

				DataInputStream dis = new DataInputStream(fis);

				try
				{
					while (true)
					{
						String key = dis.readUTF();

						String eq = dis.readUTF();

						String val = dis.readUTF();

						RemoveProperty(key);
					}
				}
				catch (Exception ioe)
				{
					//Delete the old policy_properties file

					dis.close();

					aFile.delete();
				}
			}

			fis = new FileInputStream(policyFileName);

			fos = new FileOutputStream(fullPropFileName);

			DataInputStream dis = new DataInputStream(fis);

			DataOutputStream dos = new DataOutputStream(fos);

			try
			{
				while (true)
				{
					String key = dis.readUTF ();

					String eq = dis.readUTF ();

					String val = dis.readUTF ();

					//
					// Update the memory table with the new properties
					//

					PutProperty(key, val);

					//
					// And write them to disk.
					//

					dos.writeUTF (key);

					// The "=" middle string keeps the record layout that the readers expect.
					dos.writeUTF ("=");

					dos.writeUTF (val);					
				}
			}
			catch (EOFException eofe)
			{
				// Only EOFException counts as normal completion. Another IOException propagates
				// after the finally block closes both files, and the keys read up to that point
				// are already in the table.
				dos.close ();
			}
		}
		finally
		{
			if (fis != null)
			{
				try
				{
					fis.close();
				}
				catch (IOException e)
				{}
			}
	
			if (fos != null)
			{
                try
                {
                   fos.close();
                }
                catch (IOException e)
                {}
			}
		}
	}


	//
	//-- Private services
	//
	
	private void RunPlugins()
	{
		// Runs each plugin once. Hashtable enumeration order is unspecified, so plugins must not
		// rely on running in any order.
		Enumeration plugins = m_plugins.elements();

		while (plugins.hasMoreElements())
		{
			PluginHashData data = (PluginHashData)plugins.nextElement();
			FacilitatorStub.ExecutePlugin(data.m_plugin);
		}		
	}
	
	/**
	 * Caches the Plugin interface Class after the first lookup.
	 */
	private static Class pluginClass;
	
	private void InitializePlugins()
	{			
		// classForName turns a missing Plugin class into NoClassDefFoundError, which is not caught
		// here.
		Class localPlugin = pluginClass == null ? (pluginClass = classForName("com.novell.application.servman.facilitator.Plugin")) : pluginClass ;

		String pathNames[] = new String[1];
		Class interfaceNames[] = new Class[1];

		try
		{
			pathNames[0] = GetProperty (VTK_PLUGINS_PATH);
		}
		catch (VariableProcessorException e)
		{
			// Without PLUGINS_PATH, a relative "plugins" directory is searched.
			pathNames[0] = "plugins";
		}
		
		interfaceNames[0] = localPlugin;

		NClassFinder finder = new NClassFinder(pathNames, interfaceNames);
		
		// Classes under the plugin path that implement the Plugin interface. A null result is only
		// logged.
		Class []foundClasses = finder.GetInterfaceClasses();
                
		if (null != foundClasses)
		{
			for (int i=0; i<foundClasses.length; i++) 
			{
				try
				{
					// Needs a public no-argument constructor. Only the two reflection exceptions
					// are caught, so any other exception from a constructor leaves the loop and
					// propagates out of initialize().
					Plugin plugin = (Plugin) foundClasses[i].newInstance();
					// The plugin's identity hash code becomes its scheduling key.
					int schedulingKey = plugin.hashCode();
						
					PluginHashData data = new PluginHashData();
					data.m_plugin = plugin;
					data.m_class = plugin.getClass();
						
					// A second class with the same name would replace the first entry.
					m_plugins.put(data.m_class.getName(), data);

					FacilitatorStub.SetFacilitator(plugin, this);
					
					FacilitatorStub.SetSchedulingKey(plugin, schedulingKey);
				}
				catch (IllegalAccessException iae)
				{
					Console.Output(Res.getFormattedString("ERROR_LOADING_PLUGIN", foundClasses[i].getName()), Console.LEVEL_ERROR);
					Console.OutputStackTrace(iae, Console.LEVEL_TRACE_CUSTOMER);
				}
				catch (InstantiationException ie)
				{
					Console.Output(Res.getFormattedString("ERROR_LOADING_PLUGIN", foundClasses[i].getName()), Console.LEVEL_ERROR);
					Console.OutputStackTrace(ie, Console.LEVEL_TRACE_CUSTOMER);
				}
			}
		}
		else
		{
			Console.Output("Initialize plugins: FoundClasses is NULL!!!", Console.LEVEL_ERROR);
		}
	}

	/*----------------------------------------------------------------------*\
									Utility Methods
	\*----------------------------------------------------------------------*/

	/**
	 * Connects to the logging database, registers this server and purges old
	 * actions when configured to.
	 * 
	 * @return			true if the database connection was initialized
	 **/
	private static boolean InitializeDatabase()
	{
		// Returns false without connecting when any driver, user, password or URL value is
		// missing. Returns true once ZFSDBLog.init succeeds, whether or not the server
		// registration below works. Registration failure leaves m_dbIdent at 0.
		int		  errCode;
		boolean   bRetry 			= true;
		boolean   bRetVal			= false;

		DBConfig	m_dbConfig 		= m_facConfigurator.m_dbConfig;

		String m_szJDBCDriver = null;
		String m_szUserName = null;
		String m_szURL = null;
		String m_szPassword = null;

		if (m_dbConfig != null)
		{
			m_szJDBCDriver = m_dbConfig.m_szJDBCDriver;
			m_szUserName   = m_dbConfig.m_szUserName;
			m_szPassword   = m_dbConfig.m_szPassword;
			// Fixed query parameters are appended to the configured URL.
			m_szURL		   = m_dbConfig.m_szURL + "?SERVICENAME=ZFSLOG&JCONNECT_VERSION=4";
		}

		if ((m_szJDBCDriver == null) || (m_szUserName == null) ||
			(m_szPassword == null) || (m_szURL == null))
		{
			return bRetVal;
		}

		try
		{
			//
			//-- Initialize the ZFS Database for connection
			//

			ZFSDBLog.init(m_szJDBCDriver, m_szURL, m_szUserName, m_szPassword);
			// Set before registration, so a registration failure below does not change the return
			// value.
			bRetVal = true;
		}
		catch (ClassNotFoundException cnfe)
		{
			Console.Output(Res.getString("ERROR_LOADING_DB_DRIVER"), Console.LEVEL_ERROR);
			Console.OutputStackTrace(cnfe, Console.LEVEL_TRACE_DEVELOPER);
		}
		catch (SQLException sqle)
		{
			Console.Output(Res.getString("ERROR_LOADING_DB_DRIVER"), Console.LEVEL_ERROR);
			Console.OutputStackTrace(sqle, Console.LEVEL_TRACE_DEVELOPER);
			return bRetVal;
		}

		//
		//-- Now that the DB connection is available, we can get an ident for the server.
		//   

		while (bRetry)
		{	
			try
			{
				String	szServerName;
				String	szServerDN;
				String	szTreeName;

				// A missing SERVER_NAME throws VariableProcessorException, which ends the loop
				// with ident 0. A missing DN or tree name only falls back to the server name and
				// "".
				szServerName = GetProperty (VTK_SERVER_NAME);
				try
				{
					szServerDN = GetProperty (VTK_SERVER_DN);
					szTreeName = GetProperty (VTK_TREE_NAME);
				}
				catch (Exception dbe)
				{
					szServerDN = szServerName;
					szTreeName = "";
				}

				String szOSName = System.getProperty("os.name");
				String szOSVersion;
				OSVersion osversion = new OSVersion();
				try
				{
					Services.GetOSVersion(osversion);
					szOSVersion = new String(osversion.MajorVersion + "." + osversion.MinorVersion + "." + osversion.Revision);
				}
				catch (ServicesException nse)
				{
					szOSVersion = System.getProperty("os.version");
				}

				// Report the native NetWare version when it is newer than the one in os.name
				if (szOSName.startsWith("NetWare "))
				{
					// Parses the version after "NetWare " in os.name. For "NetWare 5.0" with a
					// native 5.1, the name becomes "NetWare 5.1"; for "NetWare 6.5" with a native
					// 6.0, it stays unchanged.
					StringTokenizer vertoken = new StringTokenizer (
							szOSName.substring("NetWare ".length()), ".", false);
					if (vertoken.hasMoreElements())
					{
						int major = new Integer(vertoken.nextToken()).intValue();
						if (vertoken.hasMoreElements())
						{
							int minor = new Integer(vertoken.nextToken()).intValue();
							if (major < osversion.MajorVersion ||
								(major == osversion.MajorVersion && minor < osversion.MinorVersion))
							{
								szOSName = "NetWare " + osversion.MajorVersion + "." + osversion.MinorVersion;
							}
						}
					}
				}

				// A missing IP_ADDRESS also throws VariableProcessorException, which is handled
				// like a missing server name.
				String strIpAddress[] = {GetProperty(VTK_IP_ADDRESS)};
				
				String pDNSName = szServerDN;

				// A reverse lookup of the IP may yield a fully qualified name; on failure the DN
				// is reported as the DNS name.
				try
				{
					// This might get the fully qualified domain name
					pDNSName = InetAddress.getByName(strIpAddress[0]).getHostName();
				}
				catch ( Exception emfe )  { }
				
				m_dbIdent		= ZFSDBLog.addServer(	szServerName, pDNSName,	
														szOSName,	
														szOSVersion,
														szTreeName,	
														strIpAddress);
								
				bRetry 			= false;
			}
			catch (VariableProcessorException vpe)
			{
				m_dbIdent			= 0;
				bRetry 				= false;
				Console.OutputStackTrace(vpe, Console.LEVEL_TRACE_DEVELOPER);
			}
			catch (SQLException s)
			{
				// Error 2706 creates the tables and leaves bRetry true, so the registration is
				// attempted again. Any other code, or a failed table creation, stops with ident 0.
				errCode = s.getErrorCode();
				//
				//-- On error 2706, create the tables and retry
				//

				if ((errCode == 2706) && (bRetry == true))
				{
					try
					{
						ZFSDBLog.createTables();

					}
					catch (SQLException ee)
					{
						bRetVal = false;
						bRetry = false;
					}					
				}
				else
				{
					bRetry = false;
				}

				if (bRetry == false)
				{
					m_dbIdent			= 0;
					Console.OutputStackTrace(s, Console.LEVEL_TRACE_DEVELOPER);
				}
			}
		}
		
		try
		{
			//
			//-- Purge actions older than the configured number of days
			//

			if (m_facConfigurator.PurgeDB())
			{
				// Runs even when the registration failed. With m_maxDBDays = 30, the cutoff is now
				// minus 30 days, and older actions are deleted.
				Date			aDate 	= new Date();
	
				GregorianCalendar cal	= new GregorianCalendar();
	
				cal.setTime(aDate);

				cal.add(Calendar.DATE, -(1 * m_facConfigurator.m_zfsConfig.m_maxDBDays));
				
				Date adjustedDate = cal.getTime();
	
				ZFSDBLog.deleteOldActions(new Timestamp(adjustedDate.getTime()));			
			}
		}
		catch(SQLException s)
		{
			Console.OutputStackTrace(s, Console.LEVEL_TRACE_DEVELOPER);
		}

		return bRetVal;
	}

	/**
	 * Shuts down, in order, the event handler, the scheduler, the status listener, both XML-RPC
	 * services, each plugin and the event system. Each service is cast to XMLWorker inside its own
	 * try block, so a null or failing service is logged and the rest still shut down.
	 */
	private void EndAllThreads()
	{
		 // shutdown the Facilitator's events
		Console.Output("DEBUG -- Facilitators Events shutdown.",Console.LEVEL_INFORMATION);
		try{
			  ((XMLWorker) m_FEvents).shutdown();
			}
		catch (Exception fex){
			Console.Output("DEBUG -- Facilitators Events shutdown FAILED.",Console.LEVEL_ERROR);
			fex.printStackTrace();  }

		// shutdown the scheduler
		if (m_Scheduler != null)
        {
            m_Scheduler.shutdown();
        }            
		Console.Output("DEBUG -- Scheduler shutdown.",Console.LEVEL_TRACE_DEVELOPER);
		
		// shutdown the Status Listener
		Console.Output("DEBUG -- EventSystemStatus shutdown.",Console.LEVEL_INFORMATION);
		try{
			((XMLWorker) m_eSstatus ).shutdown();
			}
		catch(Exception essx){
			Console.Output("DEBUG -- Event System Status shutdown FAILED.",Console.LEVEL_ERROR);
			essx.printStackTrace();  }
			
		// shutdown the Facilitator XMLRPC Stream
		Console.Output("DEBUG -- Facilitator XMLRPC shutdown.",Console.LEVEL_INFORMATION);
		try{
			((XMLWorker) facilitatorXMLRPC).shutdown();
			}
		catch(Exception fxx){
			Console.Output("DEBUG -- Facilitator XMLRPC shutdown FAILED.",Console.LEVEL_ERROR);
			fxx.printStackTrace();  }
			
		// shutdown the NetWareInterface XMLRPC Stream
		Console.Output("DEBUG -- NetWare Interface shutdown.",Console.LEVEL_INFORMATION);
		try{
			((XMLWorker) netwareInterfaceXMLRPC).shutdown();
			}
		catch(Exception nxx){
			Console.Output("DEBUG -- NetWare Interface shutdown FAILED.",Console.LEVEL_ERROR);
			nxx.printStackTrace();  }
		
		//-- Follow the interface and call a shutdown on each plugin.
		Enumeration plugins = m_plugins.elements();

		while (plugins.hasMoreElements())
		{
			PluginHashData data = (PluginHashData)plugins.nextElement();
			FacilitatorStub.Shutdown(data.m_plugin);
		}
		Console.Output("DEBUG -- Plugins shutdown.",Console.LEVEL_TRACE_DEVELOPER);
		
		// shutdown the Event System 
		Console.Output("DEBUG -- EventSystem shutdown.",Console.LEVEL_INFORMATION);
		try{
			((XMLWorker) eventSystem).shutdown();
			}
		catch(Exception esx){
			Console.Output("DEBUG -- Event System shutdown FAILED.",Console.LEVEL_ERROR);
			esx.printStackTrace();  }
	}

	public boolean IsLicensed()
	{
		// Always true; see ReadProductLicense.
		return m_bIsLicensed;
	}	

	private void ReadProductLicense()
	{
		m_bIsLicensed = true;
	}

	//--Methods for MIB generation

	public static void addComponentAction(int action, String type, String name, int status, int earlyIndication)
	{
		// Does nothing while the database is off. SQL errors are logged and never reach the
		// caller.
		if (m_bUseDatabase)
		{
			try
			{
				ZFSDBLog.addComponentAction(action,type,name,status,earlyIndication);
			}
			catch (SQLException se)
			{
				Console.Output("Unable to record to database, component action : " + type, Console.LEVEL_ERROR_143);
				Console.OutputStackTrace(se, Console.LEVEL_TRACE_DEVELOPER);
			}
		}
	}
	
	public void AddInitializedWaitCount()
	{
		// Pairs with RemoveInitializedWaitCount; the count is a plain int with no synchronization.
		m_initializedWaitCount++;
	}
	
	public void RemoveInitializedWaitCount()
	{
		m_initializedWaitCount--;
	}
	
	public boolean SystemInitialized()
	{
		// True when no waits are outstanding, including when the count has gone below zero.
		if (m_initializedWaitCount > 0)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	public void FireEvent( String svEventName )
		throws FacilitatorException
	{
		// Silently does nothing before the publisher exists or when the name is null. Otherwise it
		// fires the event data registered under that name.
		if (( m_tEventSystem == null ) ||
		    ( svEventName == null ))
			return;
		try
		{
			EventPublisher.FireEvent( EventPublisher.GetEventData(svEventName) );
		}
		catch( Exception fe )
		{
			throw new FacilitatorException( fe.getMessage() );
		}
		return;
	}
	
	public boolean IssuedHelpNoParms ( 	String args[], 
										String cmdHelpString, 
										String cmdUsageString)
	{
		// Returns true, meaning the command should stop, for any argument list that is not empty.
		// A lone "help" prints the help text; anything else prints the too-many-parameters
		// message; usage is printed in both cases. Commands that use it therefore take no
		// arguments.
		if (args.length >= 1)
		{
			if (args.length == 1 && args[0].equalsIgnoreCase(STR_HELP))
			{
				Console.ConsoleOutput(cmdHelpString);

			}
			else
			{
				Console.ConsoleOutput(Console.res.getString("STR_ERROR_CMD_TOO_MANY_PARMS"));
			}
			
			Console.ConsoleOutput(cmdUsageString);
			
			return true;
		}
		
		return false;
	}
	
	/** Stores the configured ZWS port in the ZWS configuration when it differs
	 * from the current one; it applies after a restart.
	 */

	private static void updateZWSPort()
	{
		// Compares string forms. With a configured port of 8080 and a current "80", the new value
		// is written and takes effect after a restart. An IOException keeps the old value.
		String currentZWSPOrt = ZWSConfig.getZWSPort();

		String newZWSPort = new Integer(m_facConfigurator.m_zfsConfig.m_ZWSPort).toString();
		
		if(!currentZWSPOrt.equalsIgnoreCase(newZWSPort))
		{
			try
			{
				ZWSConfig.SetZWSPort(newZWSPort);
				
				Console.Output("After ZENworks Server Management restarts, ZEN WEB Server port is going to be: " + m_facConfigurator.m_zfsConfig.m_ZWSPort,
								Console.LEVEL_ERROR);
			}
			catch (IOException io)
			{
				Console.Output("Error updating ZEN WEB Server port set to " + newZWSPort + ", keep the previous value: " + currentZWSPOrt, Console.LEVEL_ERROR);
			}
		}
	}
	
	/**
	 * Rebuilds the configurator, clears the e-mail targets, closes the database connection and
	 * reconnects through InitializeDatabase. m_bUseDatabase stays false during that window, so the
	 * logging helpers skip their writes. Returns false for any exception.
	 */
	public static Boolean do_refresh()
	{
		if (m_facConfigurator != null)
		{
			m_facConfigurator = null;
		}

        try
		{
                    Console.RemoveAllEmailTargets();
                    Console.RemoveAllEmailTargets(Console.CONSOLE_NAME);
                    
				m_facConfigurator = new FacilitatorConfigurator(m_predefVarTable);

				m_facConfigurator.GetConfiguration();
			
				Console.Output(Res.getString("INIT_CONFIGURATION"), Console.LEVEL_INFORMATION);
				
				m_bUseDatabase = false;
				
				ZFSDBLog.closeConnection();
				
				m_bUseDatabase = InitializeDatabase();

				if (m_bUseDatabase)
				{
					Console.Output(Res.getString("INIT_DATABASE"), Console.LEVEL_INFORMATION);

					m_facConfigurator.AddDBPolicies();
				}
				
				//Update ZWS Port in facilitator configuration
				updateZWSPort();
			}
			catch (Exception ab)
			{
				Console.Output(Res.getString("CONFIGURATION_FAILURE"), Console.LEVEL_ERROR);
				Console.OutputStackTrace(ab, Console.LEVEL_TRACE_CUSTOMER);
				
				return new Boolean(false);
			}

		return new Boolean(true);
	}


	public Boolean ZenCmd_refresh(String[] args)
		throws ZenCmdException
	{
		// Any argument is treated as help or as an error, and no refresh is done.
		if(IssuedHelpNoParms(   args, 
								Res.getString("CMD_HELP_REFRESH"),
								Res.getString("CMD_USAGE_REFRESH")))

			return new Boolean(true);

    	return do_refresh();
	}


	/**
	 * Same steps as do_refresh, but without clearing the e-mail targets or updating the ZWS port.
	 * Progress is reported as message elements wrapped in <Session>…</Session>.
	 */
	public String WebCmd_refresh(String[] args)
		throws ZenCmdException
	{
		String webDisp = new String("<Session>");

		if (m_facConfigurator != null)
		{
			m_facConfigurator = null;
		}

		try
		{

				m_facConfigurator = new FacilitatorConfigurator(m_predefVarTable);

				m_facConfigurator.GetConfiguration();
				
				webDisp = webDisp.concat("<DisplayMsg>" + Res.getString("INIT_CONFIGURATION") + "</DisplayMsg>");
				
				m_bUseDatabase = false;
				
				ZFSDBLog.closeConnection();
				
				m_bUseDatabase = InitializeDatabase();
				
				if (m_bUseDatabase)
				{
					webDisp = webDisp.concat("\r\n<DisplayMsg>" + Res.getString("INIT_DATABASE") + "</DisplayMsg>");
					m_facConfigurator.AddDBPolicies();
				}
			}
			catch (Exception ex)
			{
				webDisp = webDisp.concat("\r\n<ErrorMsg>" + Res.getString("CONFIGURATION_FAILURE") + "</ErrorMsg>");
				Console.OutputStackTrace(ex, Console.LEVEL_TRACE_CUSTOMER);
				
				webDisp = webDisp.concat("\r\n<DisplayMsg>" + Res.getString("INIT_DATABASE") + "</DisplayMsg>");
            }
		webDisp = webDisp.concat("</Session>");
		return webDisp;
	}
	
	public Boolean ZenCmd_status(String[] args) throws ZenCmdException																											
	{
		// Prints the base path, plugin count, registered event count, scheduled item count and
		// console level.
		String basePath = "";

		String szConsoleLevel = "";

		if(IssuedHelpNoParms(   args, 
								Res.getString("CMD_HELP_STATUS"),
								Res.getString("CMD_USAGE_STATUS")))

			return new Boolean(true);

        // Always true when reached, because IssuedHelpNoParms already returned for any argument.
        if(args.length < 1)
        {
		    Console.ConsoleOutput("\r\nZENworks Server Management Status -------------------------");

			try
			{
				basePath = GetProperty(VTK_BASE_PATH);

				Console.ConsoleOutput("Base Path: " + basePath);
        		
			}
			catch (VariableProcessorException vpe)
			{
			}
			
			
			Console.ConsoleOutput("Plugins loaded : " + m_plugins.size());
			
			if (m_FEvents != null)
			{
				String[] events = m_FEvents.GetEventNames();
				
				if (events != null)
				{
					Console.ConsoleOutput("Events registered : " + events.length);
				}
				else
				{
					Console.ConsoleOutput("Events registered : 0");
				}
			}
			else
			{
				Console.ConsoleOutput("Events registered : 0");
			}

			Vector conListc = m_Scheduler.getContents();
			
			if (conListc != null)
			{
				Console.ConsoleOutput("Scheduled items : " + conListc.size());
			}
			else
			{
				Console.ConsoleOutput("Scheduled items : 0");
			}
	    // The console level is scaled by 1000 before matching: level 4 gives 4000 and "4 -
	    // Information". A level without a case leaves the text empty.
	    switch (Console.GetConsoleLevel()*1000)
		{
			case 0:
				szConsoleLevel = "0 - Off";
			    break;
			case 4000:
				szConsoleLevel = "4 - Information";
			    break;
			case 6000:
				szConsoleLevel = "6 - Developer Trace";
			    break;
			case 5000:
				szConsoleLevel = "5 - Customer Trace";
			    break;
			case 1000:
				szConsoleLevel = "1 - Error";
			    break;
                        case 2000:
				szConsoleLevel = "2 - SUCCESS";
			    break; 
			case 3000:
				szConsoleLevel = "3 - Warning";
			    break;
		}
		Console.ConsoleOutput("Console Level :" + szConsoleLevel);
        }
        return new Boolean(true);
    }
    public String WebCmd_status(String[] args) throws ZenCmdException
    {
		String webDisp = new String("<Session>");
		String szConsoleLevel = "";

        try
		{
			// Without BASE_PATH, the reply holds only an error message and none of the counts.
			webDisp = webDisp.concat("\r\n<BasePath>" + GetProperty(VTK_BASE_PATH) + "</BasePath>");
        }
		catch (VariableProcessorException vpe)
		{
			webDisp = webDisp.concat("<DisplayMsg>Error with Status</DisplayMsg>");
			webDisp = webDisp.concat("</Session>");

			return webDisp;

		}

		webDisp = webDisp.concat("\r\n<LoadedPlugins>" + m_plugins.size() + "</LoadedPlugins>");
			
		if (m_FEvents != null)
		{
			String[] events = m_FEvents.GetEventNames();
				
			if (events != null)
			{
				webDisp = webDisp.concat("\r\n<RegisteredEvents>" + events.length + "</RegisteredEvents>");
			}
			else
			{
				webDisp = webDisp.concat("\r\n<RegisteredEvents>0</RegisteredEvents>");
			}
		}
		else
		{
			webDisp = webDisp.concat("\r\n<RegisteredEvents>0</RegisteredEvents>");
		}

		Vector conListc = m_Scheduler.getContents();
			
		if (conListc != null)
		{
			webDisp = webDisp.concat("\r\n<ScheduledItems>" + conListc.size() + "</ScheduledItems>");
		}
		else
		{
			webDisp = webDisp.concat("\r\n<ScheduledItems>0</ScheduledItems>");
		}

	    // Uses the same level mapping as ZenCmd_status.
	    switch (Console.GetConsoleLevel()*1000)
		{
			case 0:
				szConsoleLevel = "0 - Off";
			    break;
			case 4000:
				szConsoleLevel = "4 - Information";
			    break;
			case 6000:
				szConsoleLevel = "6 - Developer Trace";
			    break;
			case 5000:
				szConsoleLevel = "5 - Customer Trace";
			    break;
			case 1000:
				szConsoleLevel = "1 - Error";
			    break;
                        case 2000:
				szConsoleLevel = "2 - SUCCESS";
			    break; 
			case 3000:
				szConsoleLevel = "3 - Warning";
			    break;
		}
		webDisp = webDisp.concat("\r\n<ConsoleLevel>" + szConsoleLevel + "</ConsoleLevel>");
		
		webDisp = webDisp.concat("</Session>");
		return webDisp;
	}
	/**
	 * Lists the class name of each loaded plugin as a <ListItem>.
	 */
	public String WebCmd_ListPlugins(String[] args) throws ZenCmdException																											
	{
		PluginHashData data;
		String webDisp = new String("<Session>");

		Enumeration plugins = m_plugins.elements();

		while (plugins.hasMoreElements()) 
		{
			data = (PluginHashData)plugins.nextElement();
			webDisp = webDisp.concat("\r\n<ListItem>" + data.m_class.getName() + "</ListItem>");
		}
		webDisp = webDisp.concat("</Session>");
		return webDisp;
	}
	
	public Boolean ZenCmd_ListPlugins(String[] args) throws ZenCmdException																										
	{
		if(IssuedHelpNoParms(   args, 
								Res.getString("CMD_HELP_LISTPLUGINS"),
								Res.getString("CMD_USAGE_LISTPLUGINS")))

			return new Boolean(true);

		PluginHashData data;

		Console.ConsoleOutput("\r\nPlugins Loaded --------------------------------");

		Enumeration plugins = m_plugins.elements();

		while (plugins.hasMoreElements()) 
		{
			data = (PluginHashData)plugins.nextElement();
			Console.ConsoleOutput(data.m_class.getName());
		}

		return new Boolean(true);
	}
	
	/**
	 * Version text comes from the resource bundle.
	 */
	public String WebCmd_version(String[] args) throws ZenCmdException																											
	{
		
		String webDisp = new String("<Session>");
		
		webDisp = webDisp.concat("<Version>" + Res.getString("VERSION_MAIN") + "</Version>");

		webDisp = webDisp.concat("</Session>");

		return webDisp;
	}

	public Boolean ZenCmd_DBG_Resolve(String[] args) throws ZenCmdException
	{
		// Exactly one argument is resolved by name or address, and both the address and the host
		// name are printed.
		if (args.length == 1)
    	{
			try
			{
				InetAddress add = InetAddress.getByName(args[0]);

				Console.ConsoleOutput("Address:  " + add.getHostAddress());
				Console.ConsoleOutput("DNS Name: " + add.getHostName());
			}
			catch (UnknownHostException uhe)
			{
				Console.ConsoleOutput("Unknown Host: " + args[0]);
				uhe.printStackTrace();
			}
    		
    	}
    	else
    	{
    		Console.ConsoleOutput("Usage: resolve [ipaddress | ndsname]");
    	} 
    	return new Boolean(true);
	}

	public Boolean ZenCmd_ShowVars(String[] args) throws ZenCmdException																											
	{
		if(IssuedHelpNoParms(   args, 
								Res.getString("CMD_HELP_SHOWVARS"),
								Res.getString("CMD_USAGE_SHOWVARS")))

			return new Boolean(true);

		Console.ConsoleOutput("\r\nZENworks Server Management Variable Table ----------------");

		// GetProperty finds each key just enumerated, so the catch is only reached if the key is
		// removed concurrently.
		Enumeration m_predefEnum = m_predefVarTable.keys();	

		while (m_predefEnum.hasMoreElements())
		{
			String key = (String) m_predefEnum.nextElement();

			try
			{
				String property_value = GetProperty (key);

				Console.ConsoleOutput(key + " = " + property_value);
			}
			catch (VariableProcessorException vpe)
			{
			}

		}

		return new Boolean(true);
	}
	

	public String WebCmd_ShowVars(String[] args) throws ZenCmdException																											
	{
		// Web form of ShowVars, with each "key = value" pair as a <ListItem>.
		String webDisp = new String("<Session>");

		Enumeration m_predefEnum = m_predefVarTable.keys();	

		while (m_predefEnum.hasMoreElements())
		{
			String key = (String) m_predefEnum.nextElement();

			try
			{
				String property_value = GetProperty (key);

				webDisp = webDisp.concat("\r\n<ListItem>" + key + " = " + property_value + "</ListItem>");
			}
			catch (VariableProcessorException vpe)
			{
			}
		}
		webDisp = webDisp.concat("</Session>");
		return webDisp;
	}
	


	
	/**
	 * Creates the logging tables directly; SQL errors are printed.
	 */
	public Boolean ZenCmd_DBG_AddTables(String[] args) throws ZenCmdException
	{
		Console.ConsoleOutput("\r\nAdding Tables...");
		
		try
		{
			ZFSDBLog.createTables();

			Console.ConsoleOutput("\r\n" + "Sybase Database tables created!");
			
		}
		catch (SQLException e)
		{
			Console.ConsoleOutput("SQL Exception");
			e.printStackTrace();
		}
		
		return new Boolean(true);
	}
	
	/**
	 * Drops the logging tables directly; SQL errors are printed.
	 */
	public Boolean ZenCmd_DBG_DelTables (String[] args) throws ZenCmdException
	{
		Console.ConsoleOutput("\r\nDeleting Tables...");
		
		try
		{
			ZFSDBLog.deleteTables();
			
			Console.ConsoleOutput("\r\n" + "Sybase Database tables were deleted!");
			
		}
		catch (SQLException e)
		{
			Console.ConsoleOutput("SQL Exception");
			e.printStackTrace();
		}
		
		return new Boolean(true);
	
	}

    	/**
     	 * Command processor for the show schedule command.
     	 * 
     	 * @param args	command arguments; only a help request is recognised
     	 **/
    	public Boolean ZenCmd_ShowSchedule(String[] args )
       	throws ZenCmdException
    	{
		// Prints the current time and then one entry per queued schedule.
		if(IssuedHelpNoParms(   args, 
								Res.getString("CMD_HELP_SHOWSCHEDULE"),
								Res.getString("CMD_USAGE_SHOWSCHEDULE")))

			return new Boolean(true);

	    Console.ConsoleOutput("\r\nScheduled Items -------------------------------");
    	
	    Date curTime = new Date();

	    // 12-hour clock with an AM/PM marker and the time zone.
	    DateFormat df = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss a zzz");

        Console.ConsoleOutput(Res.getString("CURRENT_TIME") + df.format(curTime) + "\n");

	    Vector conList = m_Scheduler.getContents();
    	
	    if (conList != null)
	    {
		    	Enumeration en = conList.elements();

		    	while (en.hasMoreElements())
		    	{
		        	ScheduleQueueObject sqo = (ScheduleQueueObject) en.nextElement();

				String className = null;

				if (sqo != null)
				{
			    	// FacilitatorPluginData is unwrapped to show the runnable's class; directly
			    	// scheduled plugins show their own class.
			    	if (sqo.m_referenceObj instanceof FacilitatorPluginData)
			        {
			   	    	className = ((FacilitatorPluginData)(sqo.m_referenceObj)).runObject.getClass().getName();		
			        }
			     	else
			    	{
			    		className = sqo.m_referenceObj.getClass().getName();
			    	}
					
					Console.ConsoleOutput("Class : " + className);

			         // Event schedules show their event ID; timed ones show their next due time, a
			         // millisecond value formatted as a date.
			         if (sqo.m_schedule instanceof EventSchedule)
			         {
			         	Console.ConsoleOutput("Event  : " + sqo.m_schedule.getEventID());
			          }
			          else
			          {
			          	Console.ConsoleOutput("Time  : " + df.format(new Date(sqo.m_schedule.getCurrentDueTime())));
			          }
		       }
		   	}	    		    
	    }
	    
	    return new Boolean(true);
	}
	

	private static ZENProperties loadPropertyFile(String pathName, String propFileName) 
	{
		// Returns null when the file exists but cannot be read, and also null when it does not
		// exist. An empty pathName uses the bare file name, relative to the working directory.
		String separator=System.getProperty("file.separator");
		InputStream inStream=null;
		File workingFile = null;
    	ZENProperties props = null ;
    	InputStream inputStream = null ;
    	if (pathName.length() > 0 )
    	{
    		//directory name provided, so used it
    		workingFile = new File(pathName + separator + propFileName) ;
    	}
    	else
    	{
    		//No directory name provided, so used the file name only
    		workingFile = new File(propFileName) ;
    	}
    						
		if (workingFile.exists())
		{
			try
			{
				//Allocate input streams for the properties files
            	inputStream = new BufferedInputStream(new FileInputStream(workingFile)); 
            	if ( inputStream != null)
            	{
                    //Allocate props object
                    props = new ZENProperties();

                    if (props != null)
                    {
						//Load the file; the finally below closes the stream
		                props.load(inputStream);
                    }
                }
			}	
			catch(FileNotFoundException fnfe)
			{
				return null ;
			} 
			catch (IOException ioe) 
			{
				return null;
			}
			finally
			{
				if (inputStream != null)
				{
					try
					{
						inputStream.close();
					}
					catch (IOException ce)
					{
					}
				}
			}
		}
		return props ;
	}
	
	

	
	
	public Boolean ZenCmd_DBG_SPC(String[] args) throws ZenCmdException																											
	{
		// Expects a server DN, plugin name, integer command and message. A non-numeric command
		// throws NumberFormatException out of the command, while send failures are only printed.
		if (args.length < 4)
		{
			Console.ConsoleOutput("spc [serverdn] [plugin name] [cmd] [string]");
		}
		else
		{
			int cmd = (new Integer(args[2])).intValue();

			try {

				FacilitatorPluginCmd.SendPluginCommand(args[0], args[1], cmd, args[3]);
			}
			catch (Exception ace)
			{
				Console.ConsoleOutput("Exceptional command was issued!");
				ace.printStackTrace();
			}
		}

		return new Boolean(true);
	}

	public Boolean ZenCmd_DBG_ShowStates(String[] args) throws ZenCmdException																											
	{
		Console.ConsoleOutput("\r\nZENworks Server Management component states---------------------");
			
		// Prints every component state held in the states map.
		synchronized(m_componentStates)
		{
			Enumeration treekeys=m_componentStates.keys();
			while(treekeys.hasMoreElements())
			{
				String key = (String) treekeys.nextElement();

				Console.ConsoleOutput(key + " = " + m_componentStates.get(key));
			}
		}



        return new Boolean(true);
	}

    	/**
    	 * Web form of ShowSchedule. An empty <ScheduleItem> is emitted for a null queue entry.
    	 */
    	public String WebCmd_ShowSchedule(String[] args)
       	throws ZenCmdException
    	{
	    String webDisp = new String("<Session>");
	    Date curTime = new Date();

	    DateFormat df = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss a zzz");

	    webDisp = webDisp.concat("\r\n<CurrentTime>" + df.format(curTime) + "</CurrentTime>");

	    Vector conList = m_Scheduler.getContents();

	    if (conList != null)
	    {
		    	Enumeration en = conList.elements();

		    	while (en.hasMoreElements())
		    	{
					webDisp = webDisp.concat("<ScheduleItem>");
		        	ScheduleQueueObject sqo = (ScheduleQueueObject) en.nextElement();

				String className = null;

				if (sqo != null)
				{

			    	if (sqo.m_referenceObj instanceof FacilitatorPluginData)
			        {
			   	    	className = ((FacilitatorPluginData)(sqo.m_referenceObj)).runObject.getClass().getName();		
			        }
			     	else
			    	{
			    		className = sqo.m_referenceObj.getClass().getName();
			    	}

					webDisp = webDisp.concat("\r\n<Name>" + className + "</Name>");

			         if (sqo.m_schedule instanceof EventSchedule)
			         {
						   webDisp = webDisp.concat("\r\n<Event>" + sqo.m_schedule.getEventID() + "</Event>");
			          }
			          else
			          {
					
					webDisp = webDisp.concat("\r\n<Time>" + df.format(new Date(sqo.m_schedule.getCurrentDueTime())) + "</Time>");
			          }
				}
					webDisp = webDisp.concat("</ScheduleItem>");
		   	}	    		    
	    }
		webDisp = webDisp.concat("</Session>");
	    
	    return webDisp;
	}
	
	public Boolean ZenCmd_DBG_DEBUG (String[] args) throws ZenCmdException
	{
		// Only prints a hint about the debug commands.
		Console.ConsoleOutput("\r\n" + "Type DEBUGON to see debug commands");
		return new Boolean(true);
	}
	
	public Boolean ZenCmd_DBG_TELL(String[] args) throws ZenCmdException
	{
		// Prints the credits only for the exact upper-case words "ME WHO WROTE THIS"; anything
		// else is logged at developer trace level.
		if (args.length == 4)
		{
			if (args[0].equals("ME") && args[1].equals("WHO") && args[2].equals("WROTE") && args[3].equals("THIS"))
			{
				Console.ConsoleOutput(
					"\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n" +
					"-------------------------------------------------------------------\n" +
					"ZENworks Server Management is brought to you by:\n\n" +
					"Alex Ashford       - Project Manager\n" +
					"Blake Brennan      - Lead Engineer\n" +
					"Casey Corwin       - Product Manager\n" +
					"Dana Dorsey        - Development Manager\n\r\n"+
                                        "Eli Easton         - ConsoleOne and Portal\n" +
					"Frankie Fenwick    - Plugins\n" +
					"Gale Garner        - Reporting\n" +
					"Harper Hollis      - Plugins and Database\n" +
					"Indy Ingram        - Package Processor\n" +
					"Jamie Jarvis       - Registry\n" +
					"Kai Kendrick       - ConsoleOne and Install\n" +
					"Lee Lambert        - Policies and Package Processor\n" +
					"Morgan Mercer      - JNI and NLMs\n" +
					"Noel Norwood       - CORBA and Set Parameters\n" 
				);
			}
			else
				Console.Output("Unknown Command.", Console.LEVEL_TRACE_DEVELOPER);
		}
		else
			Console.Output("Unknown Command.", Console.LEVEL_TRACE_DEVELOPER);
		return new Boolean(true);
	}
	
	private static boolean isFileNameTaken(String name) throws IOException
	{
		// A name counts as taken when it is already a file key in the index, or the first value,
		// meaning a file name, of any index entry. m_mvp must already be open.
		if (m_mvp.get(name) != null)
		{
			return true;
		}
		Enumeration keys = m_mvp.getKeys();
		while (keys != null && keys.hasMoreElements())
		{
			String values[] = m_mvp.get((String) keys.nextElement());
			if (values != null && values.length > 0 && name.equals(values[0]))
			{
				return true;
			}
		}
		return false;
	}

	//Stores a value list under a value key in the property file mapped to
	//the given file key, creating the mapping when it does not exist yet.

	public static void UpdateKeyValuesFromPropertyFile(	String pFileKey, 
														String pValueKey, 
														String valueList[]) 
	throws IOException,
		   IllegalStateException
	{
		// Each property-file helper opens the index lazily in the same way and maps a missing
		// PROP_PATH to IllegalStateException.
		if (m_mvp == null)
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
		
		// A null result means the file key has never been mapped, and a file name is then chosen.
		String fileValueArray[] 	= m_mvp.get(pFileKey);

		String propFileName = null;
		
		if (fileValueArray == null)
		{
			//Not mapped yet, so we make up a new file name.
			//Long keys are shortened to their first 5 characters.
			
			String tempArray[] 	= new String[1];
			
			// Keys of up to 8 characters are used unchanged as file names, without a collision
			// check. Longer keys start from their first 5 characters. For example,
			// "ServerDownNotify" becomes "Serve", or "Serve0" when "Serve" is already a key or a
			// file name in the index.
			if (pFileKey.length() > 8)
			{
				propFileName = pFileKey.substring(0,5);
				
				// make up a name that is not used yet
				
				int counter = 0;

				boolean nameTaken = isFileNameTaken(propFileName);
				
				while (nameTaken)
				{
					//while nameTaken is true, the name is in use
					//so we append our counter, increment the counter
					//and stay in a loop until it is free
					
					String temp = "";
					
					// Continuing the example in the comment above: after "Serve0" is tried the
					// counter is 1. If "Serve0" is taken too, substring(6) is empty, so "1" is
					// appended, giving "Serve01". From then on the name is cut back to "Serve"
					// plus the counter: "Serve2", "Serve3" and so on.
					if (propFileName.length() >= 6)
					{
						temp = propFileName.substring(6);
					}
					
					if (temp.length() == 0)
					{
						propFileName = propFileName.concat(
						String.valueOf(counter));
					
					}
					else
					{
						//truncate down to the root name and append the next value
						propFileName = propFileName.substring(0,5);
					
						propFileName = propFileName.concat(
						String.valueOf(counter));
					}
					nameTaken = isFileNameTaken(propFileName);
					counter++;
				}
				
			}
			else
			{
				//well, the value was short enough, so that's our file name
				propFileName = pFileKey;
			}
			
			//lets write the new file name
			tempArray[0] = propFileName;			
			// The mapping is saved before any value is written, so the file name stays reserved
			// even if the value update fails.
			m_mvp.update(pFileKey, tempArray);
		}
		else
		{
			//There was a value in the file with this key, lets get that, that is our output file
			propFileName = fileValueArray[0];
		}
		
		//Value Key, Value pairs here
		try
		{
			// Values go to the key's own file, not to the index.
			ZFSMultiValueProperties mvp = ZFSMultiValueProperties.getInstance(GetProperty(VTK_PROP_FILE_PATH), propFileName);

			mvp.update(pValueKey, valueList);
		}
		catch(VariableProcessorException vpe)
		{
			throw new IllegalStateException("Path variable not found");
		}
	}
	
	/**
	 * Returns null when the file key has no mapping; otherwise it returns whatever the key's own
	 * file holds for the value key.
	 */
	public static String[] GetKeyValuesFromPropertyFile(	String pFileKey, 
															String pValueKey ) 
		throws IOException,
		   IllegalStateException
	{
		String[] destValueArray;
		
		if (m_mvp == null)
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
		
		ZFSMultiValueProperties mvp = null;
		
		try
		{
			//Read the prop file to see if FileKey is there, if it is, then

			String valueArray[] = m_mvp.get(pFileKey);
			
			if (valueArray == null)
			{
				//well the file name isn't in the FileKey's file, so no value
				return null;
			}

			//we have a name of a file from the fileKey, now let's get the requested value			
			mvp 		= ZFSMultiValueProperties.getInstance(GetProperty(VTK_PROP_FILE_PATH), valueArray[0]);
		}
		catch(VariableProcessorException vpe)
		{
			throw new IllegalStateException("Path variable not found");
		}
			
		destValueArray = mvp.get(pValueKey);
		
		return destValueArray;
	}
	
	/**
	 * Returns the names of all keys in the file mapped to pFileKey, or null when the key is
	 * unmapped. A mapped file that yields no key enumeration throws IllegalStateException.
	 */
	public static String[] GetKeysFromPropertyFile(	String pFileKey ) 
		throws IOException, IllegalStateException
	{
		String[] destValueArray;
		
		if (m_mvp == null)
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
		
		ZFSMultiValueProperties mvp = null;
		
		try
		{
			//Read the prop file to see if FileKey is there, if it is, then

			String valueArray[] = m_mvp.get(pFileKey);
			
			if (valueArray == null)
			{
				//well the file name isn't in the FileKey's file, so no value
				return null;
			}

			// we have a name of a file from the fileKey
			
			mvp = ZFSMultiValueProperties.getInstance(GetProperty(VTK_PROP_FILE_PATH), valueArray[0]);

			Enumeration keys = mvp.getKeys();
	
			if (keys == null)
			{
				throw new IllegalStateException(GetProperty(VTK_PROP_FILE_PATH)+valueArray[0]+" does not exist");
			}
	
			Vector returnList = new Vector();
			
			while (keys.hasMoreElements())
			{
				String aKey = (String) keys.nextElement();
				
				returnList.addElement(aKey);
			}
	
			destValueArray = new String[returnList.size()];
			
			returnList.copyInto(destValueArray);
		}
		catch(VariableProcessorException vpe)
		{
			throw new IllegalStateException("Path variable not found");
		}
			
		return destValueArray;
	}
	
	/**
	 * Removes one value key. An unmapped file key throws IllegalStateException whose message has
	 * the key appended directly, for example "File name not foundservntfy".
	 */
	public static void RemoveKeyFromPropertyFile(	String pFileKey, 
													String pValueKey ) 
		throws Exception
	{
		if (m_mvp == null)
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
			//Read the prop file to see if FileKey is there, if it is, then

			String valueArray[] = m_mvp.get(pFileKey);
			
			if (valueArray == null)
			{
				//well the file name isn't in the FileKey's file, no value to remove or file to open
				throw new IllegalStateException("File name not found"+pFileKey);
			}

			//we have a name of a file from the fileKey
			
			ZFSMultiValueProperties mvp = ZFSMultiValueProperties.getInstance 	(	
																				GetProperty(VTK_PROP_FILE_PATH), 
																				valueArray[0]
																				);
			mvp.remove(pValueKey);			
		}
		catch(VariableProcessorException vpe)
		{
			throw new IllegalStateException("Path variable not found");
		}
	}
	
	/**
	 * Empties the mapped file but keeps its mapping in the index. An unmapped key throws as in
	 * RemoveKeyFromPropertyFile.
	 */
	public static void RemoveAllKeysFromPropertyFile(	String pFileKey ) 
	throws IllegalStateException,	
		   IOException
	{
		if (m_mvp == null)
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
			//Read the prop file to see if FileKey is there, if it is, then

			String valueArray[] = m_mvp.get(pFileKey);
			
			if (valueArray == null)
			{
				//well the file name isn't in the FileKey's file, no value to remove or file to open
				throw new IllegalStateException("File name not found"+pFileKey);
			}

			//we have a name of a file from the fileKey
			
			ZFSMultiValueProperties mvp = ZFSMultiValueProperties.getInstance 	(
																				GetProperty(VTK_PROP_FILE_PATH), 
																				valueArray[0]
																				);
			mvp.removeAll();			
		}
		catch(VariableProcessorException vpe)
		{
			throw new IllegalStateException("Path variable not found");
		}
	}
	
	
	/** This resolves possible environment variables in an entry using the system variable table
	 *
	 *	@param	token	Entry containing values to resolve.
	 **/
	public static Entry ResolveEntryVariables(Entry token) throws VariableProcessorException
	{
		// Resolves only against the shared table, with no extra table.
		Entry e;

		e = VariableProcessor.ResolveVariablesInEntry(token, m_predefVarTable, null);

		return e;
	}

	/**
	 * The extra table is passed along with the shared table to the variable processor.
	 */
	public static Entry ResolveEntryVariables(Entry token, Hashtable extraTable) throws VariableProcessorException
	{
		Entry e;

		e = VariableProcessor.ResolveVariablesInEntry(token, m_predefVarTable, extraTable);

		return e;
	}



	/** Support for Simple MIB data imports here. **/
	
	public static synchronized void addPolicy(String name, String description, String policyType, String targetName)
	{
		// Class-level synchronization serializes all the static database writers that share it.
		// Failures are logged, not thrown.
		if (m_bUseDatabase)
		{
			Console.Output("Adding entry to database : " + name + "." + targetName, Console.LEVEL_TRACE_DEVELOPER);
			
			try
			{
				ZFSDBLog.addPolicy(name, description, policyType, targetName);				
			}
			catch (SQLException se)
			{
				Console.Output("Unable to record to database policy : " + name, Console.LEVEL_ERROR_144, null);
			}
		}
	}
	
	public static synchronized void addPolicyAction(String policyName, String policyInfo, int policyAction, int policyResult, String deviceName)
	{
		if (m_bUseDatabase)
		{
			Console.Output("Adding action entry to database : " + policyName + "." + policyInfo, Console.LEVEL_TRACE_DEVELOPER);
			
			try
			{
				// Looks up the policy ID from the name and information text, then records the
				// action under this server's ident.
				ZFSDBLog.addPolicyAction(ZFSDBLog.getPolicyID(policyName,policyInfo), m_dbIdent, deviceName, policyAction, policyResult);
			}
			catch (SQLException se)
			{
				Console.Output("Unable to record to database, policy : " + policyName, Console.LEVEL_ERROR, null);
			}
		}
	}

	public static synchronized void addPackage(String name, String version, String description)
	{
		// Stores the package with an empty extra field and 0, and logs SQL errors.
		if (m_bUseDatabase)
		{
			Console.Output("Adding entry to database : " + name + " " + version, Console.LEVEL_TRACE_DEVELOPER);

			try
			{
				ZFSDBLog.addPackage (name, version, description, "", 0) ;					
			}
			catch (SQLException se)
			{
				Console.Output("Unable to add package to database : " + name + " " + version, Console.LEVEL_TRACE_CUSTOMER);
				Console.OutputStackTrace(se, Console.LEVEL_TRACE_DEVELOPER);
			}
		}
	}
	
	public static synchronized int addPackageAction(String name, int state, int result, String version, int phase) 
	{
		// Returns 0 when the database is off or the insert fails; otherwise it returns the ID that
		// the database assigned.
		int packageActionID = 0 ;

		if (m_bUseDatabase) 
		{
			Console.Output("Adding package action entry to database : " + name + " " + version, Console.LEVEL_TRACE_DEVELOPER);

			try
			{
				packageActionID = ZFSDBLog.addPackageAction(name, m_dbIdent, version, state, result, phase) ;					
			}
			catch (SQLException se)
			{
				Console.Output("Unable to record to database, package action : " + name, Console.LEVEL_ERROR_145);
				Console.OutputStackTrace(se, Console.LEVEL_TRACE_DEVELOPER);
			}
		}
		
		return packageActionID ;
	}
	
	
	//Variable table methods
	
	static public String ResolveVariables(String src) throws VariableProcessorException
	{
		// Resolves variables in a string against the shared table only.
		String  variableValue;
		variableValue = VariableProcessor.ResolveVariablesInString(src, m_predefVarTable, null);
		return variableValue;
	}
	
	public static String ResolveVariables(String src, Hashtable extraTable) throws VariableProcessorException
	{

		String  variableValue;
		
		// The extra table is passed along with the shared table to the variable processor.
		variableValue = VariableProcessor.ResolveVariablesInString(src, m_predefVarTable, extraTable);
		
		return variableValue;
	}
         
	public static String GetProperty (String property_name) 
	throws VariableProcessorException
	{

		// Never returns null: a missing key throws VariableProcessorException, which callers use
		// to choose a fallback.
		String ret = (String) m_predefVarTable.get(property_name);

		if (ret != null)
		{
			return ret;
		}
		else {
			
			throw new VariableProcessorException(property_name, "The property " + property_name + " is not defined.");
		}
	}
         
	public static void PutProperty (String property_name, String value)
	{
		// A null value throws NullPointerException, since the table is a Hashtable.
		m_predefVarTable.put(property_name, value);
	}
	
	public static void RemoveProperty( String property_name )
	{
		// Removing a key that is absent has no effect.
		m_predefVarTable.remove( property_name );
	}
	
	public static synchronized int GetState(String name)
	{

		// Returns 0 for an unknown name, and throws ClassCastException when the stored value is a
		// String.
		int					nSpec 			= 0;

		if(m_componentStates == null) return nSpec;
							
		Integer n = (Integer) m_componentStates.get(name);
		if (n!=null)
		{
			nSpec = n.intValue();
		}		
		return nSpec;

	}
	
	public static synchronized String GetStateString(String name)
	{

		// Returns null for an unknown name, and throws ClassCastException when the stored value is
		// an Integer.
		if(m_componentStates != null) return (String) m_componentStates.get(name);
		else return null;

	}
	
	public static synchronized void SetState(String name, int value)
	{
		// Replaces any earlier value of either type.
		if (m_componentStates != null)
		{
			m_componentStates.remove(name);
			m_componentStates.put(name, new Integer(value));
		}
	}
	
	public static synchronized void SetState(String name, String value)
	{
		// Stores a String value, so GetState no longer works for this name.
		if (m_componentStates != null)
		{
			m_componentStates.remove(name);
			m_componentStates.put(name, value);
		}
	}
	
	public static void SendPluginCommand(	String serverName, 
												String objName, 
												String pluginName, 
												int command, 
												String message) 
	throws Exception
	{
		Object sshandler = null;
		String server = null;
		int count = 1;
		
		server = serverName;
		
		// Makes a single attempt. An IOException is logged and swallowed; any other exception
		// propagates to the caller.
		for (int i = 0; i < count; i++)
		{
			Boolean res = new Boolean(false);
			
			try
			{
				Console.Output("SendPluginCmd " + server, Console.LEVEL_ERROR);
				FacilitatorPluginCmd.SendPluginCommand(server, pluginName, command, message);
				res = new Boolean(true);				
			}
			catch(IOException ioe)
			{
				Console.Output("FacilitatorPluginCMD.SendPluginCommand " + server + " IOException", Console.LEVEL_ERROR);
				ioe.printStackTrace();
			}
		}
	}
	
	private int byteToDecimal(byte b)
	{
		// Reads a signed byte as unsigned: -64 gives -64+256 = 192, and 127 stays 127.
		int x = (new Byte(b)).intValue();
		if (x < 0)
		{
			return (x+256);
		}
		return x;
	}
	
	//Create an array of four bytes from given IP String	
	private byte[] ipStringToByteArray(String ipString)
	{
		int i = 0;
		byte[] ipAddress = new byte[4];
		StringTokenizer st=new StringTokenizer(ipString,".");
		while(st.hasMoreTokens())
		{
			ipAddress[i]=((new Integer(st.nextToken())).byteValue());
			i++;
		}
		return ipAddress ;
	}
	
	//Returns the Host IPAddress at which this Facilitator is running
	private String getHostIPAddress()
	{
		// Returns null when the local host cannot be resolved.
		InetAddress ia = null;
		String addr = null;
		try
		{
			ia = InetAddress.getLocalHost();
			addr = ia.getHostAddress();
		}
		catch (UnknownHostException uhe)
		{
			Console.Output("Could not get the HOST address", Console.LEVEL_TRACE_DEVELOPER, null);
			return null;
		}
		return new String (addr);	
	}

	private void WriteIPTo411ServerDSObject()
	{
	}
	
	
	static Class classForName(String className)
	{
	 try
	 {
	 	// A missing class becomes NoClassDefFoundError, an Error, so callers need no
	 	// checked-exception handling.
	 	return Class.forName(className);
	 }
	 catch (ClassNotFoundException e)
	 {
	 	throw new NoClassDefFoundError(e.getMessage());
	 }
	}

}
