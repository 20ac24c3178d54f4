/*
 * Loads disposition engines, subscribes to the Alarm Manager and offers each incoming alarm to
 * every engine's queue. start builds the filter and server object and loads engines by class name
 * from dispmgr.properties, or a fixed list of three when that resource is absent; each loaded
 * engine is started and kept in dispEngines under its name. connectToAMServer must then connect
 * and subscribe this object, after which the Alarm Manager calls notifyAlarm for each alarm.
 * notifyAlarm finds a disposition through a retriever when the alarm has none and hands the alarm
 * to each engine, subject to that engine's filter and a queue-size cap.
 */
package com.novell.managewise.am.disp.manager;

import com.novell.managewise.am.api.AMServer;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmData;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.cache.disposition.AlarmDispRetriever;
import com.novell.managewise.am.cache.disposition.AlarmDispRetrieverFactory;
import com.novell.managewise.am.db.util.HostUtils;
import com.novell.managewise.am.disp.iface.AbstractDispositionEngine;
import com.novell.managewise.am.sp.core.IAlarmSubscriber;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Manager for dispatch engines. You must connect to AlarmManager to make
 * this work! The engines are loaded from a property file or, failing that,
 * from a default list of classes.
 */
public class AMDispEngineManager implements IAlarmSubscriber,
		ManageableService
{
	/**
	 * Creates a manager for the local host.
	 */
	public AMDispEngineManager()
	{
		this(null, null,"");
	}

  public AMDispEngineManager(String domainName, String domainAgentHost, String propDirectorty)
  {
	  tracer = getTracer();

	  // A null domain name or agent host falls back to the local host address; the same applies
	  // below.
	  if(domainName == null)
	  {
	    this.domainName = HostUtils.getLocalHostAddress();
	  }
	  else
		  this.domainName = domainName;

	  if(domainAgentHost == null)
	  {
	    this.domainAgentHost = HostUtils.getLocalHostAddress();
	  }
	  else
		  this.domainAgentHost = domainAgentHost;


	  this.propDirectorty = propDirectorty;
	 	// This is a classpath resource name, not a file path. For example, "" gives
	 	// "/dispmgr.properties", and "conf" gives "/conf/dispmgr.properties".
	 	if( propDirectorty .equals("") )
	 		propFileName = "/dispmgr.properties";
	 	else
	 		propFileName = "/" + propDirectorty + "/dispmgr.properties";


	  if(tracer.traceEnabled(Tracer.BRIEF))
	  {
		  printMessage("K2 Domain Name: " + domainName, Tracer.BRIEF);
		  printMessage("K2 Domain Agent : " + domainAgentHost, Tracer.BRIEF);
		  printMessage("Property file used : " + propFileName, Tracer.BRIEF);
	  } 
  }
  
  static Tracer tracer = null;
  static String MODULE_NAME = "AMDispEngineManager";
  
  public static Tracer getTracer()
  {
  	// Create a tracer
  	if (tracer == null)
  	{
  		tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
  	}
  	return tracer;
  }

  public static void printMessage(String msg, TraceLevel lvl)
  {
    Tracer txTracer = getTracer();
    if (txTracer != null)
      txTracer.out(lvl, msg);
    else
      System.out.println("[" + MODULE_NAME + "] " + msg);
  }
  
  public static void printMessage(String msg)
  {
    printMessage(msg, TRACER_DEFAULT);
  }
  
  private Properties loadPropertyFile()
  {
	  Properties props = new Properties();

	  // Looked up through the class loader, so the file must be on the classpath; a missing
	  // resource gives null, which makes start use the default engines.
	  InputStream inStream = AMDispEngineManager.class.getResourceAsStream(propFileName);
	  if(inStream == null)
	  {
		  if(tracer.traceEnabled(TRACER_DEFAULT))
	  	    printMessage("File not found : " + propFileName);
		  return null;
	  }
	  
	  try
	  {
	  	props.load(inStream);
	  }
	  catch(IOException e)
	  {
	  	  // After a read error the partly filled or empty Properties is still returned.
	  	  printMessage("Error occured when reading from the input stream"+e);
	  }
	  finally
	  {
	  	  try
	  	  {
	  	  	inStream.close();
	  	  }
	  	  catch(IOException e)
	  	  {
	  	  }
	  }

	return props;
  }

  private void loadDispEnginesFromTheProperty(Properties props)
  {
		String val = null;

		// Indices run from 1 to TotalEngines inclusive. With TotalEngines=2 and
		// DispEngine_1=Mail,com.x.MailEngine, com.x.MailEngine is loaded under the key Mail, and a
		// missing DispEngine_2 is simply skipped.
		int totalEngines = Integer.parseInt(props.getProperty("TotalEngines"));
		
		for(int i=1; i<=totalEngines; i++)
		{
		val = props.getProperty("DispEngine_" + i);

			if( val != null)
			{
				String dispEngineName = null;
				String dispEngineClass = null;
				// Each entry is "name,class"
				StringTokenizer st = new StringTokenizer(val, ",");
				
				// Only the first two tokens count; a third is ignored, and an entry with a single
				// token has no class and is skipped.
				int j=1;
				
				while(st.hasMoreTokens())
				{
					String tok = st.nextToken();
					
					if(j == 1)
						dispEngineName = tok;
					if(j == 2)
						dispEngineClass = tok;
					j++;
				}
				// The name is taken before the class, so it is never null when a class was found.
				if(dispEngineClass != null)
					loadDispEngine(dispEngineClass, dispEngineName);
			}
		}
  }

  private void loadDefaultDispEngines()
  {
	  loadDispEngine(SNMTP_MAIL_CLASS, SNMTP_MAIL_NAME);
	  loadDispEngine(APPLICATION_LAUNCHER_CLASS, APPLICATION_LAUNCHER_NAME);
	  loadDispEngine(ALARM_FORWARDER_CLASS, ALARM_FORWARDER_NAME);
  }
	
  private void loadDispEngine(String dispEngineClass, String dispEngineName)
  {
	  AbstractDispositionEngine dispEngine = loadEngineClass(dispEngineClass);

  		if(dispEngine != null)
		{
			// Started before it is stored, so notifyAlarm only reaches engines whose queues exist;
			// a repeated name replaces the earlier table entry.
			dispEngine.start();
	  		dispEngines.put(dispEngineName, dispEngine);
	  		if(tracer.traceEnabled(TRACER_DEFAULT))
	  	  		printMessage("Started " + dispEngineName);
		}
		else
		{
		  	if(tracer.traceEnabled(TRACER_DEFAULT))
	  	  		printMessage("Failed to load : " + dispEngineName + " [ " + dispEngineClass +" ]");
		}
	 
    }
  
  private AbstractDispositionEngine loadEngineClass(String dispEngineClass)
  {
	  Class  engineClass = null;

		try
        {
        	// The class must have an accessible no-argument constructor and extend
        	// AbstractDispositionEngine; a missing class, failed construction or wrong type is
        	// printed and yields null.
        	engineClass = Class.forName(dispEngineClass);
			try
			{
				return(AbstractDispositionEngine) engineClass.newInstance();
			}
			catch(ClassCastException ex)
			{
				System.out.println(ex);
			}
			catch(IllegalAccessException ex)
			{
				System.out.println(ex);
			}
			catch(InstantiationException ex)
			{
				System.out.println(ex);
			}
		}
		catch(ClassNotFoundException ex)
		{
			System.out.println(ex);
		}
		return null;
  }

  /** Loads and starts the disposition engines. */
  public void start()
		  throws AMException
  {
	  // The AMServer is only built here. Connecting happens in connectToAMServer().
	  amFilter = new AlarmFilter();
	  // amserver exists only after start, so connectToAMServer relies on start having run first;
	  // disconnectFromAMServer checks for null instead.
	  amserver = new AMServer();

	  Properties props = loadPropertyFile();
	  if( props != null)
		  loadDispEnginesFromTheProperty(props);
	  else
		  loadDefaultDispEngines();
  }

  public  Hashtable getDispEngines()
  {
	  // Returns the manager's own table, so changes made by callers alter which engines
	  // notifyAlarm reaches.
	  return dispEngines;
  }
  
  /**
  * Connects to the Alarm Manager and subscribes this manager.
  * @exception com.novell.managewise.am.base.AMException Connection or subscription failed.
  */
  private void connectToAMServer() throws AMException
  {
		try
		{
			amserver.connect(domainName, domainAgentHost);
	        // Subscribing this object is what makes the Alarm Manager call notifyAlarm; a failure
	        // is logged and rethrown so main can exit.
	        amserver.subscribe(MODULE_NAME, null, this, amFilter);
		}
		catch( AMException e)
		{
			printMessage("Could not subscribe to Alarm Manager");
			throw e;
		}
  }

  /**
   * Unsubscribes from and disconnects the Alarm Manager.
   * @exception AMException Shutdown failed.
   */
  private void disconnectFromAMServer() throws AMException
  {
	  if(amserver != null)
	  {
		  amserver.unsubscribe();
		  amserver.disconnect();
	  }
  }

  /**
   * Disconnects from the Alarm Manager.
   * @exception AMException Shutdown failed.
   */
  public void stop() throws AMException
  {
	  disconnectFromAMServer();
  }

  /**
   * Method required for AlarmSubscriber
   * @param alarm Alarm generated by AlarmManager
   * @see IAlarmSubscriber.notifyAlarm
   */
  public void notifyAlarm(Alarm alarm)
  {
    if(tracer.traceEnabled(TRACER_DEFAULT))
	  printMessage("Entering : " + domainName + domainAgentHost);
	// The alarm's own disposition wins; otherwise it is looked up, and the alarm is dropped if
	// there is no retriever or no match.
	AlarmDisp alarmDisp = alarm.alarmDisp;
	
		if(alarmDisp == null)
		{
			AlarmDispRetriever alarmDispRetriever = AlarmDispRetrieverFactory.getAlarmDispRetriever(domainName, domainAgentHost);
			
			if(alarmDispRetriever == null)
			{
				return;
			}

			if(tracer.traceEnabled(TRACER_DEFAULT))
			  printMessage("Got a AlarmDispRetriever");

			// The lookup is keyed by generator type, category and type, and the alarm must be an
			// AlarmData or the cast throws.
			alarmDisp = alarmDispRetriever.get(((AlarmData)alarm).alarm_generator_type, ((AlarmData)alarm).alarm_category, ((AlarmData)alarm).alarm_type);

			if(alarmDisp == null)
			  return;

			if(tracer.traceEnabled(TRACER_DEFAULT))
			  printMessage("Got a AlarmDisp");
		}

		if(dispEngines.isEmpty())
	  		return;
		
		Enumeration dispEngineList = dispEngines.elements();
					
		while(dispEngineList.hasMoreElements())
		{
			AbstractDispositionEngine de = (AbstractDispositionEngine) dispEngineList.nextElement();
			
			// Engines whose filter rejects the alarm are skipped.
			if(de != null && de.toBeProcessed(alarm, alarmDisp)!= false)
			{
				// Example: with 1999 entries queued the alarm is added; at 2000 or more only a
				// severity 4 alarm is added. An engine without a queue reports 2001, and its
				// addToQueue logs and returns.
				if(de.getQSize() < MAX_Q_LIMIT)
				{
					de.addToQueue(alarm, alarmDisp);
				}
				else
				{
					// Queue is full: only severity 4 alarms are still queued
					if(((AlarmData)alarm).severity == 4)
					{
						de.addToQueue(alarm, alarmDisp);
					}
				}
			}
		}
  }

  private StringBuffer strbuf = new StringBuffer(500);

  public void Printline(String line)
  {
  }
  
			
			
	/**
	 * Command-line entry point: starts the manager and connects it to the Alarm Manager.
	 */
  public  static void main(String[] args)
  {
	  AMDispEngineManager smd;
	  
	  // No arguments means the local host; one argument serves as both domain name and agent host;
	  // two give them separately.
	  if( args.length == 0)
	  {
	  	smd = new AMDispEngineManager();
	  }
	  else if(args.length == 1)
	  {
		smd = new AMDispEngineManager(args[0], args[0], "");
	  }
	  else
	  {
	  	smd = new AMDispEngineManager(args[0], args[1], "");
	  }

	  try
	  {
	  	smd.start();
	  	smd.connectToAMServer();
	  }			
	  catch(AMException pe)
	  {
	  	System.out.println("[" + MODULE_NAME + "] Could not start: " + pe);
	  	// Failing to load or connect ends the process with status 1.
	  	System.exit(1);
	  }			
  }

  AlarmFilter amFilter;
    
  AMServer amserver;

  String domainName;
  
  String domainAgentHost;

  /**
   * Default level for this class's messages and trace checks.
   */
  static TraceLevel TRACER_DEFAULT = Tracer.DEBUG5;

  String propDirectorty = "";

  String propFileName = "/dispmgr.properties";
  
  public ServiceStatusChangeListener slistener;
  
  Hashtable dispEngines = new Hashtable();

  final static String SNMTP_MAIL_CLASS		= "com.novell.managewise.am.disp.smtpmail.SMTPMailNotification"; 
  final static String APPLICATION_LAUNCHER_CLASS		= "com.novell.managewise.am.disp.launcher.ApplicationLauncher"; 
  final static String ALARM_FORWARDER_CLASS		= "com.novell.managewise.am.disp.forwarder.AlarmForwarder";

  final static String SNMTP_MAIL_NAME		= "SMTP Mail notifier";
  final static String APPLICATION_LAUNCHER_NAME		= "Application launcher";
  final static String ALARM_FORWARDER_NAME		= "Alarm Forwarder";

  /**
   * Compared against each engine's getQSize in notifyAlarm.
   */
  final static int   MAX_Q_LIMIT = 2000;
  
	/**
	 * Starts the manager for the local host.
	 *
	 * @param listener ServiceStatusChangeListener
	 * @param args String[]
	 * @return ManageableService
	 */
	static public ManageableService start(ServiceStatusChangeListener listener, String[]args)
	{
		try
		{
			// args is not used; a failure to start or connect yields null instead of an exception.
			return startForADomain(null, null, "", listener);
		}
		catch(AMException e)
		{
			return null;
		}
	}

  static public ManageableService startForADomain(String domainName, String domainAgentHost, String propDirectorty, ServiceStatusChangeListener slistener) throws AMException
  {
	  	AMDispEngineManager smd = new AMDispEngineManager(domainName, domainAgentHost, propDirectorty);
  	smd.start();
  	smd.connectToAMServer();
  	// The listener is stored only after connecting; if start or connectToAMServer throws, the
  	// exception propagates and no manager is returned.
  	smd.slistener = slistener;
  	
  	return smd;
  }

	/**
	 * Not supported; does nothing.
	 *
	 * @param listener ServiceStatusChangeListener
	 */
	public void pause(ServiceStatusChangeListener listener)
	{
	}

	/**
	 * Not supported; does nothing.
	 *
	 * @param listener ServiceStatusChangeListener
	 */
	public void resume(ServiceStatusChangeListener listener)
	{
	}

	/**
	 * Disconnects from the Alarm Manager, ignoring failures.
	 *
	 * @param listener ServiceStatusChangeListener
	 */
	public void stop(ServiceStatusChangeListener listener)
	{
		// Failures are swallowed, so the caller cannot tell whether the disconnect succeeded.
		try
		{
			stop();
		}
		catch(AMException e)
		{
		}
	}
	
}
