/*
 * Boots and shuts down the alarm server's components as one manageable service. Options come from
 * a properties resource and from command-line pairs. createAlarmManagerFromArgs builds the
 * instance, setServicesFlags pushes settings into other modules, and startServices starts the
 * service provider manager, database manager, native trap library, disposition engine, trap
 * forwarder and injector, and inflow controller in that order, then the purge and updater threads.
 * The static b* flags are shared by startup and stop; stop touches only components whose flag is
 * set and whose reference is non-null.
 */
package com.novell.managewise.am.manager;

import com.novell.application.rbs.RbsException;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.db.access.AMDBAccess;
import com.novell.managewise.am.db.disp.MWAMDispositionHelper;
import com.novell.managewise.am.db.manager.AMAlarmUpdaterManager;
import com.novell.managewise.am.db.manager.AMDBPurgeManager;
import com.novell.managewise.am.db.manager.AMDBServerManager;
import com.novell.managewise.am.db.notification.DBListener;
import com.novell.managewise.am.db.template.MWAMTemplateHelper;
import com.novell.managewise.am.disp.forwarder.SNMPTrapForwarder;
import com.novell.managewise.am.disp.manager.AMDispEngineManager;
import com.novell.managewise.am.snmp.injector.SNMPTrapInjector;
import com.novell.managewise.am.snmp.receiver.SNMPTrapReceiver;
import com.novell.managewise.am.sp.core.AMSPManager;
import com.novell.managewise.rbs.RoleServiceforServer;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import org.omg.CORBA.SystemException;

public class AlarmManager  implements ManageableService {
    ManageableService spMgr;
    ManageableService dbServerMgr;
    /**
     * Static so AlarmInflowController can reach it through getSNMPTrapInjector; it stays null if
     * the injector did not start.
     */
    static ManageableService trapInjector = null;
	AlarmInflowController inflowController;
    static AMDispEngineManager dispMgr = null;
    SNMPTrapForwarder trpf;
	public ServiceStatusChangeListener slistener;
    AMDBPurgeManager purgeMgr;
	Thread purgeThread;
    AMAlarmUpdaterManager alarmUpdaterManager;
	Thread alarmUpdaterThread;
	/**
	 * Instance built by start or main.
	 */
	static AlarmManager amMgr = null;
    static final String PROP_FILE_NAME = "/alarmmanager.properties";
    static final String BASIC_SERVICE_PROVIDER_KEY = "BasicServiceProviders";
    static final String DATABASE_SERVICE_KEY = "DatabaseService";
    static final String DISPOSITION_ENGINE_SERVICE_KEY = "DispositionEngineService";
    static final String SNMP_TRAP_FORWARDING_SERVICE_KEY = "SNMPTrapForwardingService";
    static final String SNMP_TRAP_INJECTOR_SERVICE_KEY = "SNMPTrapInjectorService";
    static final String USE_ROLE_SERVICE_KEY = "UseRoleService";
    static final String PURGE_SERVICE_KEY = "AlarmPurgeService";
    static final String WIN_NT_KEY = "WINNT";
    static final String SAPING_FOR_TARGETS_KEY = "SapingForTargets";
    static final String SAPPING_FOR_TARGETS_KEY = "SappingForTargets";
    static final String SMTP_HOST_KEY = "SMTPHost";
    static final String IGNORE_UNKNOWN_TRAPS_KEY = "IgnoreUnknownTraps";
    static final String USE_LOCALHOST_AS_DOMAIN = "UseLocalHostAsDomain";
    static final String UPDATE_MIGRATED_ALARM = "UpdateMigratedOldAlarm";
	public static final String OS_AGENT_SERVICE ="OSAgent Service";
	static final int RETRY_COUNT=10;
    CORBADomain corbaDomain;
    /**
     * Defaults for the service switches; setOptionsFromProperties overwrites them from the
     * properties file before any instance is built.
     */
    static boolean bBasicSPService = true;
    static boolean bDatabaseService = true;
    static boolean bDispositionEngineService = true;
    static boolean bForwardSNMPTrapService = true;
    static boolean bSNMPTrapInjectorService = true;
    static boolean bIgnoreUnknownTraps = true;
    static boolean bNT = false;
    static boolean bUseRoleService = true;
    static boolean bPurgeService = false;
    static boolean bSapping = false;
    static boolean bOldAlarmUpdaterService = false;
	static boolean bLocalHostDomain = false;
    String domainName;
    String domainAgentHost;
    boolean bTemplateServer = false;
    boolean bDispDataServer = false;
    /**
     * Resource path used by loadPropertyFile(); the constructor rewrites it when a property
     * directory is given.
     */
    static String propFileName = PROP_FILE_NAME;
    String propFileDirectory = "";
    static Tracer tracer = null;
    static String MODULE_NAME = "AlarmManager";// class name
    private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.am.resource.AlarmServerErrorsBundle";  //$NON-NLS-1$
    static ResourceBundle resources =ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

    public AlarmManager(String domainName, String domainAgentHost, 
						String propDirectory)
    {
		//setting default host name.
		String defaultName = "UnknownHost";
		// Fallback for both domain name and agent host is the local IP address text, or
		// "UnknownHost" if the local host cannot be resolved.
		try
		{
			InetAddress addr = InetAddress.getLocalHost();
			defaultName = addr.getHostAddress();
		}catch(UnknownHostException e)
		{
			printMessage("Unkown Host Exception..");
		}

		// A null name arrives when neither -p nor the role service supplied one; for example, with
		// UseLocalHostAsDomain=yes both role-service lookups return null and both values become
		// the local address.
		if (domainName == null)
			this.domainName = defaultName;
		else 
			this.domainName = domainName;

		if (domainAgentHost == null )
			this.domainAgentHost = defaultName;
		else
			this.domainAgentHost = domainAgentHost;
		
		propFileDirectory = propDirectory;
		// Example: directory "conf" gives propFileName "/conf/alarmmanager.properties"; an empty
		// directory leaves it at "/alarmmanager.properties".
		if(!(propFileDirectory).equals(""))
			propFileName = "/" + propFileDirectory + PROP_FILE_NAME;
		
		// The CORBA domain is bound to the final name and host, and the server probes below
		// resolve references through it.
		corbaDomain = CORBADomain.getInstanceForNamingServiceHost(
											this.domainName,this.domainAgentHost);
		printMessage("Site Server Domain Name : " + this.domainName);
		printMessage("Site Server Domain Agent : " + this.domainAgentHost);
    }

    /**
     * Null until the disposition engine has started.
     */
    public static AMDispEngineManager getAMDispEngineManager()
    {
		return dispMgr;
    }

    public static SNMPTrapInjector getSNMPTrapInjector()
    {
		return (SNMPTrapInjector)trapInjector;
    }

    private void startServiceProviderManager()
    {
		// Start the service provider manager.
		if(bBasicSPService)
		{
			try
			{
				// Start the Service provider manager for the domain.
				spMgr = AMSPManager.startForADomain(
				domainName,domainAgentHost,propFileDirectory,slistener);
				printMessage("Service Provider Manager started ...");
			}
			catch(AMException e)
			{
				printMessage("FAILED to start Service Provider Manager");
			}
		}
    }
    
    private void startDatabaseServerManager()
    {
		// Start the Database Server Manager.
		if(bDatabaseService)
		{
			try
			{
				// Start the Database Server Manager for this domain.
				dbServerMgr = AMDBServerManager.startForADomain(
							domainName,domainAgentHost,"",slistener);
				printMessage("Database Server Manager started ...");
			}
			catch(AMException e)
			{
				printMessage("FAILED to Start Database Server Manager");
			}
		}
    }

    private void startDispositionEngineManager()
    {
		// The disposition engine is skipped entirely when basic service providers are disabled,
		// because it needs them.
		if(bDispositionEngineService)
		{
			// Disposition engine requires the basic SP services.
			if(!bBasicSPService)
			{
				printMessage("Disposition Engine Manager requires the basic " + 
						"Service Providers");
				return;
			}
			
			// Wait until the disposition server can be reached.
			for (int i = 0 ; i < RETRY_COUNT ; i++)
			{
				if(isDispDataServerRunning())
				{
					bDispDataServer = true;
					break;
				}
				else
				{
					try
					{
						Thread.sleep(20000);
					}
					catch (InterruptedException e) {}
				}
			}
			if (bDispDataServer)
			{
				try 
				{
					// Start the Alarm Disposition component for this domain.
					dispMgr = (AMDispEngineManager) 
						AMDispEngineManager.startForADomain(domainName,
													domainAgentHost,
													propFileDirectory,slistener);	
					printMessage("Disposition Engine Manager started ...");
				}
				catch(ClassCastException e)
				{
					printMessage("FAILED to start Disposition Engine Manager");
				}
				catch(AMException e)
				{
					printMessage("FAILED to start Disposition Engine Manager");
				}
			}
			else
			{
				printMessage("FAILED to start Disposition Engine Manager");
			}
		}
    }

    private void loadNative()
    {
        /*
		*	This loads the native trap receiver library.
        */
        System.loadLibrary("traprcvr");
		
        try
        {
	    	Thread.sleep(3000);	//sleep for 3 sec to wait for the load
        }
		catch(InterruptedException e){}

        printMessage("Native Library loaded ....");
    }

    private void startSNMPTrapForwarderAndTrapInjector()
    {
		/**
	 	* Start the SNMP Trap forwarder and the SNMP Trap injector.
	 	*/
		if(bForwardSNMPTrapService ||
			bSNMPTrapInjectorService)
		{
			// Wait until the template server can be reached.
			for (int i = 0; i < 10 ; i++)
			{
				if(isTemplateServerRunning())
				{
					bTemplateServer = true;
					break;
				}
				else
				{
					try
					{
						Thread.sleep(20000);
					}
					catch (InterruptedException e) {}
				}
			}
		}
		if(bForwardSNMPTrapService)
		{
			// An existing forwarder object is reused rather than replaced.
			if(trpf == null)
				trpf = new SNMPTrapForwarder(domainName,domainAgentHost);
			trpf.start();
		}
		if(bSNMPTrapInjectorService)
	    {
			if (bTemplateServer)
			{
				// The injector is given the first provider of the chain before it is started.
				SNMPTrapInjector.setInboundSP(AMSPManager.getInboundSP());
				try
				{
					// Start the SNMP Trap Injector for this domain.
					trapInjector = SNMPTrapInjector.startForADomain(
						domainName,domainAgentHost,propFileDirectory,slistener);
					printMessage("SNMP Trap Injector started ...");
				}
				catch(AMException e)
				{
					printMessage("FAILED to start SNMP Trap Injector");
				}
			}
			else
			{
				printMessage("FAILED to start SNMP Trap Injector " +
							"Template Server not Found");	
			}
	    }
    }

    private void startPurgeManager()
    {
        if (bPurgeService)
        {
			printMessage("Starting Alarm Purge Service Manager.");
			// The purge manager runs on its own named thread; the 4 second sleep after it gives
			// startup errors time to show before the next step.
			purgeMgr = new AMDBPurgeManager (propFileDirectory,false);
			purgeThread = new Thread(purgeMgr, "AMDBPurgeManager");
			purgeThread.start();
			// The banner text is used as the bundle key, so the bundle must contain an entry with
			// exactly this text, or getString throws MissingResourceException.
			System.out.println(resources.getString("<----- Alarm Purge Manager Ready ----->"));
			
			// Wait to see if there are errors. 
			try
			{
				// sleep for 4 seconds
				Thread.sleep(4000);	
			}
			catch(InterruptedException e)
			{
				// ignore exception.
			}	
        }
    }
    private void startAlarmUpdaterManager()
    {
		// The flag is set to true just before it is tested, so this block runs on every call,
		// regardless of the properties file.
		bOldAlarmUpdaterService = true;
        if (bOldAlarmUpdaterService)
        {
			printMessage("Starting Alarm Migrator Updator Manager.");
			alarmUpdaterManager = new AMAlarmUpdaterManager();
			alarmUpdaterThread = new Thread(alarmUpdaterManager, "AMAlarmUpdaterManager");
			alarmUpdaterThread.start();
			
			// Wait to see if there are errors. 
			try
			{
				// sleep for 5 seconds
				Thread.sleep(5000);	
			}
			catch(InterruptedException e)
			{
				// ignore exception.
			}	
        }
    }
    
    public void startAlarmInflowController()
    {
		// Order matters: the constructor reads the inbound provider and initialize walks the chain
		// before the thread begins polling.
		inflowController = new AlarmInflowController();
		inflowController.initialize();
		inflowController.start();
    }

    public void startServices()
    {
        // An exception in any step skips the remaining steps in this block, including the inflow
        // controller, but purge and updater startup below still run.
        try
        {
			startServiceProviderManager();
			startDatabaseServerManager();
			loadNative();
			startDispositionEngineManager();
			startSNMPTrapForwarderAndTrapInjector();
			//Start the Alarm Inflow Controller.
			startAlarmInflowController();
			System.out.println(resources.getString("<-------- Alarm Manager Ready -------->"));
        }
		catch(Exception e)
        {
			printMessage("error: " + e.getMessage());
        }

        startPurgeManager();
        startAlarmUpdaterManager();
    }

    public void setServicesFlags()
    {
        // Settings are pushed into static switches of the database access and trap receiver
        // classes, so this must run before startServices.
        if(bUseRoleService)
        {
			AMDBAccess.setUseRoleService(true);
			printMessage("Role Service will be used.");
        }
        else
        {
			AMDBAccess.setUseRoleService(false);
			printMessage("Role Service will not be used.");
        }
        if (bSapping)
        {
			SNMPTrapReceiver.enableSaping(true);
			printMessage("Sapping for targets is enabled");
        }
		else
		{
			SNMPTrapReceiver.enableSaping(false);
			printMessage("Sapping for targets is disabled");
		}
        DBListener.setDomainAndHost(domainName,domainAgentHost);

		// Only the "do not ignore" case is pushed; when the flag is true the receiver keeps its
		// own setting.
		if(!bIgnoreUnknownTraps)
		{
			SNMPTrapReceiver.ignoreUnknownTraps(false);
			printMessage("Unknow traps will not be ignored");
		}
    }

	public boolean isTemplateServerRunning()
	{
		try
		{
			// Resolves "TemplateServer[<domain>]" from the naming service, e.g.
			// "TemplateServer[dom]" for domain "dom"; any failure to resolve or narrow counts as
			// not running.
			MWAMTemplateHelper.narrow( corbaDomain.getServiceReference(
									MWAMTemplateHelper.id(), "TemplateServer[" + domainName + "]") );
		}
		catch(SystemException e)
		{
			printMessage("TemplateServer not ready. Trying later......");
			return false;
		}
		catch(Exception e)
		{
			printMessage("TemplateServer not ready. Trying later......");
			return false;
		}
		return true;
	}

	public boolean isDispDataServerRunning()
	{
		try
		{
			// Same probe as isTemplateServerRunning, for the name "DispositionServer[<domain>]".
			MWAMDispositionHelper.narrow( corbaDomain.getServiceReference(
									MWAMDispositionHelper.id(), "DispositionServer[" + domainName + "]") );
		}
		catch(SystemException e)
		{
			printMessage("DispostionServer not ready. Trying later......");
			return false;
		}
		catch(Exception e)
		{
			printMessage("DispostionServer not ready. Trying later......");
			return false;
		}
		return true;
	}


    public static Properties loadPropertyFile()
    {
		return loadPropertyFile(propFileName);
    }
    
    public static Properties loadPropertyFile(String propertyFile)
    {
		Properties props = new Properties();
		InputStream input = null;
		// Looks the file up as a class-path resource, so the path is relative to the class-path
		// root because it starts with "/".
		input = AlarmManager.class.getResourceAsStream(propertyFile);
		if(input == null)
		{
			printMessage("File not found "+ propertyFile);
			// Null is returned for a missing or unreadable file; setOptionsFromProperties treats
			// null as "keep all defaults".
			return null;
		}
		try
		{
			props.load(input);
		}
		catch (IOException e)
		{
			printMessage("Error occured when reading from the input stream"+e);
			return null;
		}
		finally
		{
			// The stream is closed whether load succeeds or fails, and a close error is ignored.
			try
			{
				input.close();
			}
			catch (IOException e)
			{
				// ignore exception.
			}
		}
		printMessage("Property file used: " + propertyFile);
		return props;
    }

    public static void setOptionsFromProperties(Properties props)
    {
		if (props == null)	
			return;

		// Comparison is case-insensitive, and only an exact "no" turns a service off; any other
		// value, such as "off", leaves the default on.
		if(props.getProperty(BASIC_SERVICE_PROVIDER_KEY,"yes")
										.toLowerCase().equals("no"))	
			bBasicSPService = false;
		if(props.getProperty(DATABASE_SERVICE_KEY,"yes")
										.toLowerCase().equals("no"))	
			bDatabaseService = false;
		if(props.getProperty(DISPOSITION_ENGINE_SERVICE_KEY,"yes")
										.toLowerCase().equals("no"))	
			bDispositionEngineService = false;
		if(props.getProperty(SNMP_TRAP_FORWARDING_SERVICE_KEY,"yes")
										.toLowerCase().equals("no"))	
			bForwardSNMPTrapService = false;
		if(props.getProperty(SNMP_TRAP_INJECTOR_SERVICE_KEY,"Yes")
										.toLowerCase().equals("no"))	
			bSNMPTrapInjectorService = false;
		if(props.getProperty(WIN_NT_KEY,"no").toLowerCase().equals("yes"))	
			bNT = true;
		if(props.getProperty(USE_ROLE_SERVICE_KEY,"yes")
										.toLowerCase().equals("no"))	
			bUseRoleService = false;
		if(props.getProperty(PURGE_SERVICE_KEY,"no")
										.toLowerCase().equals("yes"))	
			bPurgeService = true;
		// Unlike the switches above, these two are set in both directions, so each call fully
		// decides their value.
		if(props.getProperty(IGNORE_UNKNOWN_TRAPS_KEY,"yes")
										.toLowerCase().equals("no"))
			bIgnoreUnknownTraps = false;
		else
			bIgnoreUnknownTraps = true;
		if(props.getProperty(USE_LOCALHOST_AS_DOMAIN,"no")
										.toLowerCase().equals("no"))
			bLocalHostDomain = false;
		else
			bLocalHostDomain = true;

		// The single-p key wins when present: "SapingForTargets=no" leaves sapping off even if
		// "SappingForTargets=yes" is also set; the double-p key is read only when the first is
		// absent.
		String  saping = props.getProperty(SAPING_FOR_TARGETS_KEY);
		if(saping == null)
		{
			if (props.getProperty(SAPPING_FOR_TARGETS_KEY,"no")
												.toLowerCase().equals("yes"))	
				bSapping = true;
		}
		else if (saping.toLowerCase().equals("yes"))
			bSapping = true;
    }

	/**
	*	Prints a message through the tracer, or to standard output
	*	when no tracer is available.
	*/
    private static void printMessage(String msg)
    {
		if(tracer != null)
			tracer.out(Tracer.BRIEF, msg);
		else
			System.out.println("[AlarmManager] : " + msg);
    }
	
    /**
     * The listener must be non-null when the manager is built, since it is stored for sub-services
     * and told RUNNING after startup.
     */
    public static ManageableService start(ServiceStatusChangeListener listener, String[] args) 
	{
		amMgr = createAlarmManagerFromArgs(args);
		if(amMgr != null)
		{
			amMgr.slistener = listener;
        	amMgr.setServicesFlags();
        	amMgr.startServices();
			listener.setState(ServiceDescriptor.RUNNING);
		printMessage("Done");
		}
		else
		{
			System.out.println("Alarm Manager failed to start");
			printMessage("FAILED to start Alarm Manager");
		}
		return amMgr;
	}

    public void pause(ServiceStatusChangeListener listener) 
	{
		// Not used
	}

    public void resume(ServiceStatusChangeListener listener) 
	{
		// Not used
	}

    public void stop(ServiceStatusChangeListener listener) 
	{
		// Components stop roughly in reverse dependency order, with service providers after
		// everything that feeds them; the listener moves from STOP_PENDING to STOPPED around all
		// of it.
		listener.setState(ServiceDescriptor.STOP_PENDING);
		if(bDispositionEngineService && dispMgr != null)
		{
			dispMgr.stop(listener);
		}
		if(bDatabaseService && dbServerMgr != null)
		{
			dbServerMgr.stop(listener);
		}
		if(bForwardSNMPTrapService && trpf != null)
		{
			trpf.stop();
		}

		if(bSNMPTrapInjectorService && trapInjector != null)
		{
			trapInjector.stop(listener);
		}
		if(bBasicSPService && spMgr != null)
		{
			spMgr.stop(listener);
		}
	
		if(bPurgeService && purgeThread != null)
		{
			purgeThread.stop();
		}
		if(bOldAlarmUpdaterService && alarmUpdaterThread != null)
		{
			alarmUpdaterManager.stopService();
		}
	
		//Stop the Alarm inflow controller.
		if(inflowController != null)
			inflowController.stopService();
	
		listener.setState(ServiceDescriptor.STOPPED);
	}
    
	static AlarmManager createAlarmManagerFromArgs(String[] args)
	{
		String dName=null; //Domain Name
		String agentHostName=null; //Domain agent host.
		String propDirectory="";
		
		// command options are: [-d [PROPERTY_DIR] | -h hostname | -p domainname] *
		tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME,Tracer.BACKGROUND);
		
		// Properties are read from the current propFileName before the constructor applies any -d
		// directory.
		setOptionsFromProperties(loadPropertyFile());
		
		// Arguments must come in option/value pairs, at most three; e.g. {"-p","dom","-h","host"}
		// gives domain "dom", host "host" and no property directory, while any odd count returns
		// null.
		if(args.length == 0 || args.length == 2 || args.length == 4 || 
														args.length == 6)
		{
			for(int i=0; i < args.length; i += 2)
			{
				// Unknown options are skipped silently, and a repeated option keeps its last
				// value.
				if(args[i].equals("-d"))
					propDirectory = args[i+1]; 
		
								
				if(args[i].equals("-p"))
					dName = args[i+1]; 
				if(args[i].equals("-h"))
					agentHostName = args[i+1]; 
			}
			// if no domain name specified in command line options
			// try obtain from role service this name in: host 
			if(dName == null)
				dName = getdDomainNameFromRoleService();	
			if(agentHostName == null)
				agentHostName = getdAgentHostFromRoleService();		
			return new AlarmManager(dName,agentHostName,propDirectory);
		}
		return null;
	}

	static String getdDomainNameFromRoleService()
	{
		// With UseLocalHostAsDomain set, no role-service lookup is made and null is returned so
		// the constructor falls back to the local address.
		if(!bLocalHostDomain)
		{
		printMessage("Getting domain name from Role Service");
		String mdomain = null;
		RoleServiceforServer re = RoleServiceforServer.getInstance();
        if ( re != null)
        {
            try
            {
				printMessage("Domain from RBS " + re.findServerRBSContext());
                // Stays null if the context lookup throws, which also leads to the local-address
                // fallback.
                mdomain = re.findServerRBSContext();
            }
            catch (RbsException re1)
            {
		        printMessage("Not found ManageWise Domain Name. Using local host");
            }
        }
        else
        {
		        printMessage("Role Service not available. Using local host");
        }
        return mdomain;
		}
		return null;
	}
	static String getdAgentHostFromRoleService()
	{
		if(!bLocalHostDomain)
		{
		printMessage("Getting domain agent Role Service");
		String magentHost = null;
		RoleServiceforServer re = RoleServiceforServer.getInstance();
        if ( re != null)
        {
            Vector IPlist = re.getIPAddresses(OS_AGENT_SERVICE);
            if (!IPlist.isEmpty())
			{
               // The first address listed for the OSAgent service is used as the domain agent
               // host.
               magentHost = (String) IPlist.elementAt(0);
			}
            else
            {
				printMessage("Not found ManageWise OSAgent Address. Using local host");
            }
        }
        else
        {
			printMessage("Role Service not available. Using local host");
        }
        return magentHost;
		}
		return null;
	}
    public static void main(String[] args)
    {
		amMgr = createAlarmManagerFromArgs(args);
		if(amMgr != null)
		{
			amMgr.setServicesFlags();
			amMgr.startServices();
			printMessage("Done");
			// Main never returns: the loop waits on the manager's monitor and waits again after
			// any wakeup or exception, keeping the process alive while service threads run.
			while (1 >= 0)
			{	// prevents main to exit
				try
				{
					synchronized(amMgr){amMgr.wait();}
				}
				catch(Exception e){}
			}
		}
    }
}
