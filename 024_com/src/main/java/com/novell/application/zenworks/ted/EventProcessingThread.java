/*
 * Runs one daemon thread that takes events from a queue and hands each one to the distributor, the
 * receiver, the work order manager or the agent thread manager. The private constructor builds the
 * shared objects in a set order: network parameters, stored configuration, event queue, agent
 * manager, command handlers, scheduler, security engine, authentication, receiver, work order
 * manager and server. It then applies the node configuration. run() schedules distributor work and
 * then stays in handleEvents until a shutdown event or a fatal work order server event arrives.
 * Scheduler callbacks post events into the queue, and gathering events are throttled by a static
 * counter plus a wait queue. EPTCommands answers administrative commands with XML built from the
 * same shared state.
 */
package com.novell.application.zenworks.ted;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.zenworks.event.EventQueue;
import com.novell.application.zenworks.event.ZenEvent;
import com.novell.application.zenworks.event.ZenShutdownEvent;
import com.novell.application.zenworks.exceptions.ZenError;
import com.novell.application.zenworks.io.EventLog;
import com.novell.application.zenworks.io.GovernedInputStream;
import com.novell.application.zenworks.io.GovernedOutputStream;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.console.LoggingEntry;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.TimeSchedule;
import com.novell.application.zenworks.services.scheduler.scheduler.ScheduleCallBack;
import com.novell.application.zenworks.services.scheduler.scheduler.ScheduleQueueObject;
import com.novell.application.zenworks.services.scheduler.scheduler.Scheduler;
import com.novell.application.zenworks.ted.agents.AgentException;
import com.novell.application.zenworks.ted.agents.AgentReplyThread;
import com.novell.application.zenworks.ted.agents.AgentThread;
import com.novell.application.zenworks.ted.agents.AgentThreadManager;
import com.novell.application.zenworks.ted.agents.DistributorAgentThread;
import com.novell.application.zenworks.ted.agents.NoSuchAgentException;
import com.novell.application.zenworks.ted.agents.ReceiverAgentThread;
import com.novell.application.zenworks.ted.event.AgentEvent;
import com.novell.application.zenworks.ted.event.BuildDistributionEvent;
import com.novell.application.zenworks.ted.event.CleanUpDistributionEvent;
import com.novell.application.zenworks.ted.event.ConfigurationChangeEvent;
import com.novell.application.zenworks.ted.event.DetermineCleanUpEvent;
import com.novell.application.zenworks.ted.event.DistributeChannelEvent;
import com.novell.application.zenworks.ted.event.ForwardWorkOrderEvent;
import com.novell.application.zenworks.ted.event.PingEvent;
import com.novell.application.zenworks.ted.event.RestartWorkOrderEvent;
import com.novell.application.zenworks.ted.event.ScheduleReloadEvent;
import com.novell.application.zenworks.ted.event.StartReceiverAgentEvent;
import com.novell.application.zenworks.ted.event.TEDNodeEvent;
import com.novell.application.zenworks.ted.event.TerminateChannelEvent;
import com.novell.application.zenworks.ted.event.TerminateWorkorderEvent;
import com.novell.application.zenworks.ted.event.WorkOrderCompletedEvent;
import com.novell.application.zenworks.ted.event.WorkOrderInCompletedEvent;
import com.novell.application.zenworks.ted.event.WorkOrderOutCompletedEvent;
import com.novell.application.zenworks.ted.event.WorkOrderServerEvent;
import com.novell.application.zenworks.ted.net.NetParams;
import com.novell.application.zenworks.ted.net.WorkOrderClient;
import com.novell.application.zenworks.ted.net.WorkOrderServer;
import com.novell.application.zenworks.ted.net.ZenHTTP;
import com.novell.application.zenworks.ted.net.ZenHTTPCommand;
import com.novell.application.zenworks.ted.security.SecurityEngine;
import com.novell.application.zenworks.ted.util.ConfigurationManager;
import com.novell.application.zenworks.ted.util.NodeConfig;
import com.novell.application.zenworks.ted.util.StatusFile;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDObjectCache;
import com.novell.application.zenworks.ted.util.TEDSubscriberNode;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.ted.work.CleanUpDistributionWorkOrder;
import com.novell.application.zenworks.ted.work.CleanUpReply;
import com.novell.application.zenworks.ted.work.DistributionReply;
import com.novell.application.zenworks.ted.work.DistributionWorkOrder;
import com.novell.application.zenworks.ted.work.DistributionWorkOrderInfo;
import com.novell.application.zenworks.ted.work.ReceiverAgentReply;
import com.novell.application.zenworks.ted.work.Reply;
import com.novell.application.zenworks.ted.work.WorkOrder;
import com.novell.application.zenworks.ted.work.WorkOrderAbortedException;
import com.novell.application.zenworks.ted.work.WorkOrderException;
import com.novell.application.zenworks.ted.work.WorkOrderManager;
import com.novell.application.zenworks.ted.work.WorkOrderStatus;
import com.novell.application.zenworks.teddb.DB;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.jdom.Element;

/**
 * The scheduler calls back scheduleFired and scheduleExpired with the reference object that was
 * given to addSchedule. rescheduleWorkOrder passes this instance as that callback.
 */
public final class EventProcessingThread extends Thread implements ScheduleCallBack {

	/**
	 * Times are in milliseconds: ONE_MINUTE is 60,000 and ONE_DAY is 60,000 * 60 * 24 =
	 * 86,400,000. rescheduleWorkOrder multiplies ONE_MINUTE by the configured reply interval.
	 */
	protected final static long ONE_MINUTE = (60 * 1000);
	protected final static long ONE_DAY = (ONE_MINUTE * 60 * 24);

	/**
	 * Codes handed to ZenError and TED.exit so that each failure point reports a distinct value;
	 * the negative ones belong to the constructor's exit paths.
	 */
	private static final int UNKNOWN_EVENT_FIRED = 100;
	private static final int UNKNOWN_EVENT_EXPIRED = 101;
	private static final int UNEXPECTED_1 = 106;
	private static final int NO_HTTP_SERVER = 110;
	private static final int NO_SCHEDULER = -201;
	private static final int BAD_DIST_START = -202;
	private static final int BAD_SUB_START = -203;
	private static final int BAD_START = -204;
	private static final int BAD_SECURITY_ENG = -205;
	private static final int BAD_AUTH_SERVERS_SPECIFIED = -206;

	/**
	 * Set only by the three-argument getInstance; until that runs, the no-argument getInstance
	 * returns null.
	 */
	private static EventProcessingThread singleton = null;

	/**
	 * The log path, level and day count last passed to Console.SetLogFile. changeConfig compares
	 * against them so the log is reopened only when one of them changes.
	 */
	private String logPath = null;

	private int logLevel = 0;

	private int logDays = 0;

	/**
	 * Always assigned in the constructor, so receiver calls need no null check.
	 */
	private Receiver sub;

	/**
	 * Non-null only when the constructor authenticated with a user name. A null value marks a
	 * receiver-only node, and several branches test it before using the distributor.
	 */
	private Distributor dist;

	/**
	 * How long handleEvents waits for an event before it runs quiescent(). agentThreadCompleted
	 * uses the same bound when it takes an event from the wait queue.
	 */
	private int quiecentTimeout = 15000;

	private EventQueue eventQueue;

	private WorkOrderManager workOrderManager;

	private WorkOrderServer workOrderServer;

	private AgentThreadManager agentThreadManager;

	private Scheduler scheduler;

	private ZenHTTP zhttpServer;

	private ConfigurationManager cfgMgr;

	private SecurityEngine securityEng;

	private NodeConfig nodeConfig;

	private NetParams netParams;

	private TEDXMLWorker tedXML;

	/**
	 * Created on first use, when a gathering event arrives and the concurrent gathering limit is
	 * already reached. Events wait here until a distributor agent thread completes.
	 */
	private EventQueue waitGatherQueue = null;

	/**
	 * Static lock shared by addBuildDistributionEvent and agentThreadCompleted. It makes the
	 * counter check and the post happen as one step.
	 */
	private static Object activeGatheringCounterLocker = new Object();

	/**
	 * Incremented each time a BuildDistributionEvent goes to the main queue. Decremented each time
	 * a DistributorAgentThread completes.
	 */
	private static int activeGatheringCounter = 0;

	/**
	 * Default log file names, used only when the node configuration gives no log path;
	 * changeConfig picks the second one on Linux and Solaris.
	 */
	public static final String TED_LOG_FILE = "ted.log";

	public static final String TED_LOG_FILE_LINUX_SOLARIS = "zfs-pds-ted.log";

	/**
	 * EventProcessingThread singleton
	 */
	static EventProcessingThread getInstance() {
		// Returns null until the three-argument overload has created the instance.
		return singleton;
	}

	/**
	 * EventProcessingThread getInstance EventProcessingThread is a singleton
	 * class that creates a thread that loops processing events. Creating it
	 * also sets up the XML RPC command handler and, when a port is given, an
	 * unsecured HTTP server.
	 */
	static EventProcessingThread getInstance(String userName, int httpPort,
			String password) {
		// Only the first call's arguments take effect; later calls return the existing instance
		// and ignore their arguments.
		if (singleton == null) {
			singleton = new EventProcessingThread(userName, httpPort, password);
		}
		return singleton;
	}

	/**
	 * run EventProcessingThread.run
	 * 
	 * Entrance point for the TED thread. Starts the distributor and the event
	 * handler.
	 */
	public void run() {
		// A receiver-only node skips all distributor scheduling. The DetermineCleanUpEvent posted
		// below is handled by handleEvents once it starts.
		if (dist != null) {
			// Start Gathering
			dist.scheduleDistributionGathering();
			// Schedule the current channels
			dist.scheduleChannels();
			// Schedule the reloading of NDS.
			dist.scheduleReload();
			// Build clean-up schedule
			eventQueue.post(new DetermineCleanUpEvent());
		}
		// Blocks here until handleEvents returns, which ends the thread.
		handleEvents();
	}

	/**
	 * Posts a BuildDistributionEvent to the event queue, or to the gathering
	 * wait queue when the maximum number of concurrent gatherings is reached.
	 * The maximum is read from the distributor; if it is not set there, it is
	 * taken from agentinfo.properties (default 5) and saved to eDirectory.
	 */

	public void addBuildDistributionEvent(ZenEvent zevent) {
		// The counter is read and the event is posted under one lock, so two callers cannot both
		// see a free slot and both take it.
		synchronized (activeGatheringCounterLocker) {
			// Anything other than a BuildDistributionEvent is dropped here without a post;
			// scheduleFired only routes build events to this method.
			if (zevent instanceof BuildDistributionEvent) {
				int count = 0;
				int activeCount = EventProcessingThread.activeGatheringCounter;
				TEDDistributor tedDist = null;

				// -1 means the limit has not been read yet; the checks below replace any value of
				// zero or less.
				int maxParallelNum = -1;

				if (dist != null) {
					TEDObjectCache tedObjCache = dist.tedObjectCache;
					if (tedObjCache != null) {
						tedDist = tedObjCache.getDistributor();
					}

					if (tedDist != null) {
						try {
							// If the read throws, the exception is ignored and the value stays -1,
							// so the default branch below runs.
							maxParallelNum = tedDist.getMaxGatherDistributions();
							TEDUtil.devTrace("Max gather count set on this distributor is: "+ maxParallelNum);
						} catch (Exception e) {
						}
					}
				}

				// When the distributor object exists but has no positive limit, the limit comes
				// from TED.concurrentGatheringThreadNum unless that is -1, otherwise it is 5. The
				// value is then written back to the distributor object and stored through the
				// directory update; a failure to store is ignored.
				if (maxParallelNum <= 0 && tedDist != null) {
					// max gather count not set, set the default value
					// check agentinfo.properties first
					if (TED.concurrentGatheringThreadNum != -1)
						maxParallelNum = TED.concurrentGatheringThreadNum;
					else {
						// still not set??
						maxParallelNum = 5;
					}
					try {
						tedDist.setMaxGatherDistributions(maxParallelNum);
						// save in eDirectory
						((NDSNamespace) tedDist.getObjectEntry().getNamespace())
								.update(tedDist.getNSObject());
						TEDUtil.devTrace("Saving max gather count to distributor " + maxParallelNum);
					} catch (Exception e) {
					}
				}
				// Final guard for the cases the block above does not cover, such as no distributor
				// object or a setting of 0. For example, a concurrentGatheringThreadNum of 0
				// becomes 5 here.
				if (maxParallelNum <= 0)
					maxParallelNum = 5;
				// With a limit of 5 and 5 active, the event is parked in the wait queue and the
				// counter is left unchanged. agentThreadCompleted later moves it into the main
				// queue and counts it then.
				if (activeCount >= maxParallelNum) {
					// adding into gathering queue
					if (waitGatherQueue == null) {
						waitGatherQueue = new EventQueue(this);
					}
					waitGatherQueue.post(zevent);
					TEDUtil.devTrace("Add " + zevent + " into waitingQueue");
				} else {
					// The counter goes up when the event is posted, not when gathering starts, so
					// queued but unprocessed gatherings count against the limit.
					eventQueue.post(zevent);
					EventProcessingThread.activeGatheringCounter++;
				}

			}

		}
	}

	/**
	 * scheduleFired EventProcessingThread.scheduleFired
	 */
	public void scheduleFired(Object refFired) {
		// Every schedule this class registers carries a ZenEvent as its reference object, so any
		// other object makes this method throw ZenError.
		if (refFired instanceof ZenEvent) {
			// ZenEvent fires.
			ZenEvent zevent = (ZenEvent) refFired;
			// Gathering events pass through the concurrency throttle; all other fired events go
			// straight to the main queue.
			if (zevent instanceof BuildDistributionEvent) {
				// should check the active gathering
				addBuildDistributionEvent(zevent);
			} else {
				eventQueue.post(zevent);
			}
			return;
		}
		throw new ZenError(UNKNOWN_EVENT_FIRED, this.getClass());
	}

	/**
	 * scheduleExpired EventProcessingThread.scheduleExpired
	 */
	public void scheduleExpired(Object refExpired) {
		// Only the expiry of a DistributeChannelEvent is handled. It becomes a
		// TerminateChannelEvent that wraps the original event, which handleEvents passes to the
		// distributor.
		if (refExpired instanceof DistributeChannelEvent) {
			// DistributeChannelEvent expired
			DistributeChannelEvent dcEvent = (DistributeChannelEvent) refExpired;
			// Post TerminateChannelEvent
			TerminateChannelEvent zevent = new TerminateChannelEvent(dcEvent);
			eventQueue.post(zevent);
			return;
		}
		throw new ZenError(UNKNOWN_EVENT_EXPIRED, this.getClass());
	}

	/**
	 * Does nothing when no HTTP port was given, because zhttpServer is then never created.
	 */
	void addCommandHandler(String name, Object command) {
		if (zhttpServer != null)
			zhttpServer.addHandler(name, command);
	}

	/**
	 * EventProcessingThread.getEventQueue
	 */
	EventQueue getEventQueue() {
		return eventQueue;
	}

	/**
	 * EventProcessingThread.getAgentThreadManager
	 */
	AgentThreadManager getAgentThreadManager() {
		return agentThreadManager;
	}

	/**
	 * EventProcessingThread.getScheduler
	 */
	Scheduler getScheduler() {
		return scheduler;
	}

	/**
	 * EventProcessingThread.getConfigurationManager
	 */
	ConfigurationManager getConfigurationManager() {
		return cfgMgr;
	}

	// ///////////////////////////////////////////////////////////////////////////////////

	/**
	 * EventProcessingThread.changeConfig
	 * 
	 * Change various parameters associated with this Node.
	 */
	void changeConfig() {
		/* Change the console level
		 */
		Console.SetConsoleLevel(this.nodeConfig.getConsoleLevel());

		/* Set the prompt
		 */
		byte[] variables = this.nodeConfig.getVariables();
		// Default prompt, kept when the node has no variable block or when resolving %prompt%
		// fails.
		String consolePrompt = "ZENworks Server Management>";
		if (variables != null) {
			try {
				// Resolves the %prompt% token against the node's variable block to build the
				// prompt text.
				consolePrompt = TEDUtil.fixVariables(variables, "%prompt%");
			} catch (Exception e) {
				/* Keep the default prompt.
				 */
			}
		}
		Console.SetConsolePrompt(consolePrompt);

		/* Change the error logging level
		 */
		
		String logFile = null;
		// A configured log path is used as given after variable substitution. If substitution
		// fails, the raw path is kept and the failure is logged.
		if (this.nodeConfig.getLogPath() != null) {
			logFile = this.nodeConfig.getLogPath();
			try {
				logFile = TEDUtil.fixVariables(this.nodeConfig.getVariables(),
						logFile);
			} catch (Exception e) {
				TEDUtil
						.info("Unable to resolve the variables in the log file path: \""
								+ logFile + "\"");
				TEDUtil.devTrace(e);
			}
			int consoleLevel = this.nodeConfig.getLogLevel();
			int consoleDays = this.nodeConfig.getLogDays();
			// equalsIgnoreCase returns false for a null argument, so the first call always opens
			// the log. After that, the log is reopened only if the path differs ignoring case, or
			// if the level or day count differs.
			if ((!logFile.equalsIgnoreCase(this.logPath))
					|| (consoleLevel != this.logLevel)
					|| (consoleDays != this.logDays)) {
				Console.SetLogFile(logFile, consoleLevel, consoleDays, true);
				this.logPath = logFile;
				this.logLevel = consoleLevel;
				this.logDays = consoleDays;
			}
		}
		else {
			// With no configured path, a default file under the default log directory is chosen by
			// platform and by node role.
			int osType = SystemOS.getOSID();
	        String logFileName = TED_LOG_FILE; //ted.log file on NT; netware
	        //for linux and solaris, use zfs-pds-ted.log
	        if (osType == SystemOS.OS_LINUX || osType == SystemOS.OS_SOLARIS) {
	        	logFileName = TED_LOG_FILE_LINUX_SOLARIS;
	        }
	        
	        File logFilePath = TED.getDefaultLogDirectory();
	        
            // Outside Linux and Solaris the role adds a subdirectory. A distributor on another
            // platform logs to <default>/dist/ted.log and a receiver to <default>/sub/ted.log,
            // while a Linux node logs to <default>/zfs-pds-ted.log.
            if ((osType != SystemOS.OS_LINUX) && (osType != SystemOS.OS_SOLARIS)) {
			    if (dist != null) {
				    logFilePath = new File(logFilePath, "dist");			
                }
			    else {
				    //receiver
				    logFilePath = new File(logFilePath, "sub");			
                }
            }
		    
			File defaultLogFile = new File(logFilePath, logFileName);
			logFile = defaultLogFile.getAbsolutePath();
			if (logFile != null){	
				int consoleLevel = this.nodeConfig.getLogLevel();
				int consoleDays = this.nodeConfig.getLogDays();
				// The explicit null test makes the first call open the default log; after that the
				// same change comparison as above applies.
				if ((null == this.logPath) || (!logFile.equalsIgnoreCase(this.logPath))
						|| (consoleLevel != this.logLevel)
						|| (consoleDays != this.logDays)) {
					Console.SetLogFile(logFile, consoleLevel, consoleDays, true);
					this.logPath = logFile;
					this.logLevel = consoleLevel;
					this.logDays = consoleDays;
				}
			}
		}
		/* Change the SMTP parameter
		 */
		Console.RemoveAllEmailTargets();
		// Email targets are cleared on every call and added back only when both an SMTP host and
		// targets are configured. The sender is "ZFS_TED@" followed by the primary DNS name.
		if (this.nodeConfig.getSMTPHost() != null
				&& this.nodeConfig.getEmailTargets() != null) {
			String emailFrom = "ZFS_TED@" + TED.getPrimaryDNSName();
			Console.AddEmailTargets(this.nodeConfig.getSMTPHost(), emailFrom,
					this.nodeConfig.getEmailTargets(), nodeConfig
							.getEmailLevel());
		}

		/* Change the SNMP parameters
		 */
		Console.SetSnmpLevel(0);
		// SNMP reporting was reset to level 0 just above and is turned back on only when trap
		// addresses are configured.
		if (this.nodeConfig.getSNMPAddresses() != null) {
			Console.SetSnmpLevel("", "", this.nodeConfig.getSNMPLevel());
			Console
					.SetSnmpTrapTargets(this.nodeConfig.getSNMPAddresses());
		}

		/* Change the I/O and concurrent rates
		 */
		GovernedInputStream.setRate(this.nodeConfig.getInputIORate());
		// These settings go into the shared netParams object, which the constructor passed to the
		// work order manager and server. The input rate above is set through a static method of
		// GovernedInputStream.
		this.netParams.setConcurrentWorkOrders(this.nodeConfig
				.getConcurrentWorkOrders());
		this.netParams.setWorkOrderTimeout(this.nodeConfig
				.getWorkOrderTimeoutSeconds());
		this.netParams.setOutputRates(this.nodeConfig.getHighOutputRate(),
				this.nodeConfig.getMedOutputRate(), this.nodeConfig
						.getLowOutputRate());
		// Disk space to leave comes from the receiver's node configuration, not from
		// this.nodeConfig, so a distributor node also uses the receiver's value.
		this.netParams.setMBToLeave(Receiver.getNodeConfig()
				.getDiskSpaceToLeave());
	}

	// ///////////////////////////////////////////////////////////////////////////////////

	/**
	 * EventProcessingThread.killAgents
	 * 
	 * Kill any who match the string that is passed.
	 */
	void killAgents(String which) {
		// A null name means every agent: pending threads are removed first so none can start, then
		// running threads are killed.
		if (which == null) {
			agentThreadManager.removePendingThreads(true);
			agentThreadManager.killCurrentThreads();
		} else {
			try {
				// For a named agent, the pending entry is removed, then the running thread gets up
				// to 1000 ms to die; otherwise a warning with code 3020 is logged. An unknown name
				// raises NoSuchAgentException, which is logged as a warning.
				agentThreadManager.removePendingThread(which, true);
				if (!agentThreadManager.killCurrentThread(which, 1000L)) {
					TEDUtil
							.warn(which
									+ " agent did not die within one second of kill request.",
									3020);
				}
			} catch (NoSuchAgentException e) {
				TEDUtil.warn(which + " does not identify any known agent(s).");
			}
		}
	}

	// ///////////////////////////////////////////////////////////////////////////////////

	private EventProcessingThread(String userName, int httpPort, String password) {

		// All threads of this module share the "TED" group. The work order manager and server get
		// this same group, and getThreadInfo reports on it. As a daemon thread it does not keep
		// the JVM alive.
		super(new ThreadGroup("TED"), "Event Processing");
		setDaemon(true);
		
		this.netParams = new NetParams();

		// The stored configuration is loaded from the variable directory; shutdown saves it back.
		this.cfgMgr = ConfigurationManager.loadConfig(TED.getVariableDirectory());

		// The queue must exist before the agent manager, which is built around it and posts
		// completion events to it.
		this.eventQueue = new EventQueue(this);
		this.agentThreadManager = new AgentThreadManager(this.eventQueue);

		try {
			// A failure here is only printed, and tedXML stays null; the init step further down
			// checks for that.
			this.tedXML = TEDXMLWorker.getInstance( new EPTCommands() );
		} catch(Exception e) {
			System.out.println("Unable to start create RPC handler.");
			e.printStackTrace();
		}
		
		// A port of 0 means no HTTP server. If the server cannot be created, the process exits
		// with NO_HTTP_SERVER.
		if ( httpPort != 0 ){
			try {
				this.zhttpServer = new ZenHTTP( httpPort );
				EPTCommands cmds = new EPTCommands();
				this.zhttpServer.addHandler( "ted", cmds );
				System.out.println("Started unsecured HTTP server.");
			} catch (Exception e) {
				TED.exit(e, NO_HTTP_SERVER);
			}
		}
		
		// The scheduler comes from the console module after it is initialized; without one, the
		// process exits with NO_SCHEDULER.
		Console.initializeModule();
		this.scheduler = Console.GetScheduler();
		if (this.scheduler == null) {
			TED.exit(null, NO_SCHEDULER);
		}

		/* The security engine needs to be created before some of the other
		 * work is done.
		 */
		try {
			// verifyMyKey and finalizeDNSSetup both need the security engine, so every failure
			// here exits before authentication is tried.
			securityEng = SecurityEngine.getInstance(TED.getVariableDirectory());
		} catch(Exception e) {
			TED.exit(e, BAD_SECURITY_ENG);
		}

		// Make sure TED is configured properly to talk with server.
		// Distributor variable gets set in one of the following if statements
		if ( null != userName && userName.length() != 0 ){
			String[] eDirServers = TED.getEDirServerAddresses();
			boolean authenticated = false;
			
			/* Direct connect to the servers we found in eDirectory.
			 */
			for( int i=0; i < eDirServers.length; i++ ) {
				try {
					String server = eDirServers[i];
					/* Only addresses containing a dot are tried.
					 */
					if ((server == null) || (server.indexOf(".")==-1)) continue;
					// The steps run in order: authenticate, verify this node's key, align DNS with
					// the certificate, create the Distributor. Any exception moves on to the next
					// address, and the first address where all four steps succeed ends the loop.
					Distributor.authenticate(server, userName, password);
					securityEng.verifyMyKey(TED.getPrimaryDNSName());
					this.finalizeDNSSetup();
					this.dist = new Distributor(this);
					authenticated = true;
					break;
				} catch (Exception e) {
					// did not work
				}
			}
			
			/* Connect using our domain name.
			 */
			if ((authenticated == false)) {
				// Runs only if no listed server worked. A failure here exits the process with
				// BAD_AUTH_SERVERS_SPECIFIED.
				try {
					Distributor.authenticate(TED.getDomainName(), userName, password);
					securityEng.verifyMyKey(TED.getPrimaryDNSName());
					this.finalizeDNSSetup();
					this.dist = new Distributor(this);
				} catch (Exception e) {
					TED.exit(e, BAD_AUTH_SERVERS_SPECIFIED);
				}
			}
		} else {
			// Receiver-only start: key verification must pass or the process exits with
			// BAD_SUB_START; dist stays null.
			try {
				securityEng.verifyMyKey(TED.getPrimaryDNSName());
			} catch(Exception e) {
				TED.exit(e, BAD_SUB_START);
			}
			
			this.finalizeDNSSetup();
		}
		
		// The receiver is created on every node, distributor or not.
		this.sub = Receiver.getInstance(this);

		// nodeConfig comes from the distributor when there is one, otherwise from the receiver.
		// changeConfig and the working directory check in handleEvents both read it.
		if (this.dist != null) {
			TED.verifyPrimaryAddress(this.dist.getEventLog(), securityEng.getCertIssuer());
			this.nodeConfig = this.dist.getNodeConfig();
		} 
		else {
			TED.verifyPrimaryAddress(this.sub.getEventLog(), securityEng.getCertIssuer());
			this.nodeConfig = Receiver.getNodeConfig();
		}

		// Temporary console level; the changeConfig call at the end of the constructor replaces it
		// with the configured level.
		Console.SetConsoleLevel(5000);

		/* Brings up our self, ready to start processing requests. Any work
		 * in the pending queue will be started.
		 */
		try {
			// Both objects share the event queue, network parameters and configuration manager
			// with this thread. If either cannot be created, the process exits with BAD_START.
			this.workOrderManager = WorkOrderManager.getInstance(this.getThreadGroup(), this.eventQueue, this.netParams, this.cfgMgr);
			this.workOrderServer = WorkOrderServer.getInstance(this.getThreadGroup(), this.eventQueue, this.netParams, this.cfgMgr);
		} catch(Exception e) {
			TED.exit(e, BAD_START);
		}
        
		if (this.tedXML!=null) {
	        try {
	        	// Initialized only after the work order objects exist; a failure is printed and
	        	// startup continues.
	        	this.tedXML.init();
	        } catch( Exception e ) {
	        	System.out.println( "Unable to start RPC command handler." );
	        	e.printStackTrace();
	        }
		}
        
		/* Let's bring the node config up to date with the latest changes.
		 */
		changeConfig();
	}

	/**
	 * Makes the primary address match the issuer name in this node's certificate; if it cannot be
	 * changed, a message is printed and startup continues.
	 */
	private void finalizeDNSSetup() {
		String myDNS = securityEng.getCertIssuer();
		TED.getPrimaryDNSName();
		/* We might have changed our DNS name in the above code
		 * so we need to make ourself match our certificate.
		 */
		if (!TED.setAddressPriority(myDNS)) {
			System.out.println("The primary address could not be changed to the address found in our certificate.");
		}
	}
	
	// ///////////////////////////////////////////////////////////////////////////////////

	/**
	 * EventProcessingThread.handleEvents
	 * 
	 * This will shutdown this module when it returns.
	 */
	private void handleEvents() {
		// Exits only by returning: after a shutdown event, a fatal work order server event, or an
		// interrupt during shutdown.
		while (true) {
			ZenEvent zevent = null;

			try {
				// Waits up to quiecentTimeout ms. An interrupt outside shutdown is traced and
				// leaves zevent null, so the quiescent path runs.
				zevent = this.eventQueue.nextEvent(this.quiecentTimeout);
			} catch (InterruptedException e) {
				if (TED.isShuttingDown()) {
					return;
				}
				TEDUtil.trace(e);
			}

			// No event in 15,000 ms means the queue is idle, so logs are flushed and idle work
			// runs.
			if (zevent == null) { // 15s no event
				quiescent();
			} else {
				TEDUtil.devTrace("Handle Event: " + zevent.toString()); // All
																		// events
																		// handled
																		// from
																		// here
				try {
					// The shutdown event ends event processing; returning also ends run() and the
					// thread.
					if (zevent instanceof ZenShutdownEvent) {
						shutdown();
						return;
					} else if (zevent instanceof ScheduleReloadEvent) {
						if (this.dist != null) {
							this.dist.reload((ScheduleReloadEvent) zevent);
						}
					} else if (zevent instanceof ConfigurationChangeEvent) {
						// These first branches run even when no working directory is configured.
						changeConfig((ConfigurationChangeEvent) zevent);
					} else if (zevent instanceof WorkOrderInCompletedEvent) {
						workOrderInCompleted((WorkOrderCompletedEvent) zevent);
					} else if (zevent instanceof WorkOrderOutCompletedEvent) {
						workOrderOutCompleted((WorkOrderCompletedEvent) zevent);
					} else if (nodeConfig.getWorkingDir() == null) { // Event
																		// ignored
																		// when
																		// working
																		// directory
																		// is
																		// not
																		// defined
						TEDUtil.error( "Event ignored because no working directory defined!", 1018);
					} else if (zevent instanceof RestartWorkOrderEvent) {
						// Reached only when the node configuration has a working directory;
						// without one, every event type below is dropped with error 1018.
						restartWorkOrder((RestartWorkOrderEvent) zevent);
					} else if (zevent instanceof PingEvent) {
						TEDUtil.error("Ping event disabled!");
					} else if (zevent instanceof BuildDistributionEvent) {
						// Distributor-only events such as this one call this.dist directly; they
						// come from distributor schedules, which run() sets up only when dist is
						// non-null.
						this.dist.buildDistribution((BuildDistributionEvent) zevent);
					} else if (zevent instanceof AgentEvent) {
						agentThreadCompleted((AgentEvent) zevent);
					} else if (zevent instanceof StartReceiverAgentEvent) {
						this.sub.startReceiverAgent((StartReceiverAgentEvent) zevent);
					} else if (zevent instanceof CleanUpDistributionEvent) {
						this.sub.cleanUpDistribution((CleanUpDistributionEvent) zevent);
					} else if (zevent instanceof TerminateChannelEvent) {
						this.dist.terminateChannel((TerminateChannelEvent) zevent);
					} else if (zevent instanceof TerminateWorkorderEvent) {
						terminateWorkorders((TerminateWorkorderEvent) zevent);
					} else if (zevent instanceof DistributeChannelEvent) {
						this.dist.distributeChannel((DistributeChannelEvent) zevent);
					} else if (zevent instanceof ForwardWorkOrderEvent) {
						forwardWorkOrder((ForwardWorkOrderEvent) zevent);
					} else if (zevent instanceof WorkOrderServerEvent) {
						// incoming workorders have been processed
						if (!workorderServer((WorkOrderServerEvent) zevent)) {
							shutdown();
							return;
						}
					} else if (zevent instanceof TEDNodeEvent) {
						this.dist.nodeChange((TEDNodeEvent) zevent);
					} else if (zevent instanceof DetermineCleanUpEvent) {
						this.dist.determineDistributionCleanUp();
					} else { // Unhandled event
						TEDUtil.error( "Unhandled event " + zevent.toString(), 1019 );
					}
				} catch (Throwable t) {
					TEDUtil.error(zevent.toString() + ": Event resulted in an unhandled exception.", 1020);
					TEDUtil.trace(t);
				}
			}
		}
	}
	/**
	 * EventProcessingThread.removeAllScheduledEvents
	 * 
	 * Removes all ScheduledEvents from the scheduler except ShutdownEvents and
	 * expirations.
	 */
	private void removeAllScheduledEvents() {
		// Removes each scheduled ZenEvent except expiration schedules and shutdown events.
		// Schedules whose reference is not a ZenEvent are left alone.
		Enumeration elems = this.scheduler.getContents().elements();
		while (elems.hasMoreElements()) {
			ScheduleQueueObject sqo = (ScheduleQueueObject) elems.nextElement();
			Object refObj = sqo.m_referenceObj;
			if (refObj instanceof ZenEvent) {
				if (!sqo.isExpirationSchedule()
						&& !(refObj instanceof ZenShutdownEvent)) {
					/* It is a regular event. We need to remove it.
					 */
					TEDUtil.devTrace("Removing a scheduled event.");
					this.scheduler.removeSchedule(sqo.m_id);
				}
			}
		}
	}
	
	// ///////////////////////////////////////////////////////////////////////////////////
	/**
	 * EventProcessingThread.quiescent
	 * 
	 * The event queue has been empty for quiecentTimeout milliseconds.
	 * Flushes the logs and lets the receiver do its idle work.
	 */
	private void quiescent() {
		// Runs after 15 s without events: the distributor log is flushed if this is a distributor,
		// the receiver log is always flushed, the receiver does its idle work, and a garbage
		// collection is requested.
		if ((this.dist != null)) {
			TED.flushLog(this.dist.getEventLog());
		}

		TED.flushLog(this.sub.getEventLog());

		this.sub.quiescent();
		System.gc();
	}

	// ///////////////////////////////////////////////////////////////////////////////////

	/**
	 * EventProcessingThread.shutdown
	 * 
	 * TED shutdown routine. Ends the event queue. Removes all workorders, shuts
	 * down the scheduler, etc...
	 */
	private void shutdown() {
		/* Remove all events from the queue.
		 */
		removeAllScheduledEvents();
		
		/* Remove all pending work orders.
		 */
		this.workOrderManager.removePendingWorkOrders();

		/* Remove all pending agents,
		 */
		this.agentThreadManager.removePendingThreads(true);
		
		/* Shutdown the current work orders
		 */
		if (!this.workOrderManager.shutdownCurrentWork(2000, null)) {
			TEDUtil.error("Could not kill all active distributions.",
					1021);
		}

		// Running agents are killed only after current work orders have had up to 2000 ms to stop.
		// Pending agents were removed earlier, so none can start in the meantime.
		this.agentThreadManager.killCurrentThreads();
		
		// Events still queued, including any posted by the steps above, are discarded;
		// handleEvents returns right after this method.
		this.eventQueue.removeAllEvents();
		this.scheduler.shutdown();

		// Saves the configuration so the constructor's loadConfig finds it on the next start.
		this.cfgMgr.saveConfig();
		
		if ((this.dist != null)) {
			TED.flushLog(this.dist.getEventLog());
		}

		TED.flushLog(this.sub.getEventLog());

		try {
			// Errors while stopping the RPC handler are only traced, so the shutdown sequence
			// always completes.
			this.tedXML.shutdown();
		} catch (Exception e) {
			TEDUtil.trace(e);
		}
	}

	// ///////////////////////////////////////////////////////////////////////////////////

	/**
	 * EventProcessingThread.changeConfig
	 */
	private void changeConfig(ConfigurationChangeEvent zevent) {
		// The receiver takes the new configuration first. The work order manager is then asked to
		// start more queued work, and the node-wide settings are reapplied from this.nodeConfig.
		com.novell.application.zenworks.ted.util.NodeConfig cfg = zevent.getConfiguration();

		this.sub.changeConfig(cfg);

		/* Start more work if possible.
		 */
		this.workOrderManager.fillConcurrent();

		changeConfig();
	}

	// ///////////////////////////////////////////////////////////////////////////////////

	/**
	 * EventProcessingThread.workOrderInCompleted Incoming workorder has
	 * completed, now process content.
	 */
	protected void workOrderInCompleted(WorkOrderCompletedEvent zevent) {
		// Passing true sends reply work orders to the distributor log; for other orders the log
		// follows getDistributorLog.
		WorkOrder workOrder = zevent.getWorkOrder();
		// Stays "Unknown" when the event has no work order.
		String who = "Unknown";
		EventLog eventLog = getEventLog(workOrder, true);

		if (workOrder != null) {
			who = workOrder.getOriginatingDNSName();
		}

		// Statuses 1, 2 and 3 log a failure or a shutdown and answer the sender with reply types
		// 2, 4 and 5. Any other status means the order arrived and its content is dispatched by
		// type.
		switch (zevent.getStatus()) {
		case 1:
			Throwable cause = zevent.getThrowable();

			if (cause != null) {
				TED.error(eventLog, "Error receiving distribution ("
						+ workOrder.toString() + ") from " + who
						+ ", Exception: " + cause.getMessage(),
						1088);
				TEDUtil.trace(cause);
			} else {
				TED.error(eventLog, "Distribution (" + workOrder.toString()
						+ ") from " + who
						+ " terminated for unknown reason.");
			}

			// The cause's message, when there is one, becomes the reply details.
			sendDistributionReply(workOrder,
					2, (cause != null) ? cause.getMessage() : null);
			break;

		case 2:
			TED.info(eventLog, "Distribution (" + workOrder.toString()
					+ ") from " + who + "was shutdown.");
			sendDistributionReply(workOrder,
					4);
			break;

		case 3:
			String message = null;
			Throwable throwable = zevent.getThrowable();

			if (throwable instanceof WorkOrderAbortedException) {
				// decode logs each abort reason and returns the combined text, which becomes the
				// reply details. Other throwables leave the details null.
				message = decode((WorkOrderAbortedException) throwable,
						workOrder, true);
			} else if (throwable != null) {
				TED.error(eventLog, "Error receiving distribution ("
						+ workOrder.toString() + ") from " + who
						+ ", Exception: " + throwable.getMessage());
				TEDUtil.trace(throwable);
			} else {
				TED.error(eventLog, "Distribution (" + workOrder.toString()
						+ ") from " + who
						+ " terminated for unknown reason.",
						1087);
			}

			sendDistributionReply(workOrder,
					5, message);
			break;

		// Order matters: the three reply types go to the distributor, clean-up orders go to the
		// receiver, and anything left is treated as a DistributionWorkOrder. The receiver's return
		// code is used as the reply type.
		default:
			// Distributor handled agent reply.
			if (workOrder instanceof ReceiverAgentReply) {
				this.dist.processAgentReply((ReceiverAgentReply) workOrder);
				return;
			}

			// Distributor handled distribution reply
			if (workOrder instanceof DistributionReply) {
				this.dist.processDistributionReply((DistributionReply) workOrder);
				return;
			}

			// Distributor handled clean-up reply
			if (workOrder instanceof CleanUpReply) {
				this.dist.processCleanUpReply((CleanUpReply) workOrder);
				return;
			}

			if (workOrder instanceof CleanUpDistributionWorkOrder) {
				this.sub.processCleanUpWorkOrder((CleanUpDistributionWorkOrder) workOrder);
				return;
			}

			// Receiver handled
			int replyCode = this.sub
					.processDistribution((DistributionWorkOrder) workOrder);
			// sendDistributionReply returns without sending if the order has no routing address.
			sendDistributionReply(workOrder, replyCode);
			break;
		}
	}

	// ///////////////////////////////////////////////////////////////////////////////////

	/**
	 * EventProcessingThread.workOrderOutCompleted
	 */
	protected void workOrderOutCompleted(WorkOrderCompletedEvent zevent) {
		WorkOrder workOrder = zevent.getWorkOrder();
		// The manager is updated first, so isPending and isCurrent below reflect only the other
		// orders that share this unique ID.
		this.workOrderManager.workOrderCompleted(workOrder);

		EventLog eventLog = getEventLog(workOrder, false);

		// Only for orders with an expiration. Once no pending or current order shares the ID, the
		// first scheduled TerminateWorkorderEvent with that ID is removed, because nothing is left
		// for it to stop.
		if (workOrder.getExpirationTime() != 0L) {
			/* This order had an expiration time. It has completed
			 * but did it complete before this order expired.
			 */
			if (!this.workOrderManager.isPending(workOrder.getUniqueID())
					&& !this.workOrderManager
							.isCurrent(workOrder.getUniqueID())) {
				/* We need to remove the expire schedule for this event.
				 */
				Enumeration elems = this.scheduler.getContents().elements();
				while (elems.hasMoreElements()) {
					ScheduleQueueObject sqo = (ScheduleQueueObject) elems
							.nextElement();
					Object refObj = sqo.m_referenceObj;
					if (refObj instanceof TerminateWorkorderEvent) {
						if (((TerminateWorkorderEvent) refObj).getUniqueID()
								.equals(workOrder.getUniqueID())) {
							TEDUtil.devTrace("Removing a scheduled event "
									+ refObj.toString());
							this.scheduler.removeSchedule(sqo.m_id);
							break;
						}
					}
				}
			} else {
				// Other orders with the same ID are still queued or running, so their expiry
				// schedule is kept.
				TEDUtil.devTrace("Distributions with id = " + workOrder.getUniqueID() + " are still active.");
			}
		}

		switch (zevent.getStatus()) {
		// Successful send. For a DistributionReply that asks for extraction, the transfer file's
		// status decides clean-up and a receiver agent is scheduled; returning skips the retry
		// logic.
		case 0:
			TED.info(eventLog, workOrder.toString() + " was sent successfully to " + workOrder.getDestination().getHostName());

			/* Schedule the extraction.
			 */
			if (workOrder instanceof DistributionReply) {
				DistributionReply reply = (DistributionReply) workOrder;

				if (reply.scheduleExtract()) {
					try {
						StatusFile statusFile = new StatusFile(workOrder.getTransferFile());
						// StatusFile reads the transfer file. An IOException here is logged with
						// code 1089 and no extraction is scheduled.
						boolean cleanUp = statusFile.shouldCleanUp();
						this.sub.scheduleReceiverAgent( workOrder.getAgentName(),
														workOrder.getTransferFile(), 
													    1,
														cleanUp,
														false );
					} catch (IOException e) {
						TED.error( eventLog,
						               "Error scheduling extract: " + e.getMessage(),
						               1089 );
					}
				}
			}
			return;

		case 1: {
			Throwable cause = zevent.getThrowable();

			// Distributor can not connect
			if (cause instanceof ConnectException) {
				TED.warn(eventLog, workOrder.getDestination().getHostName()
						+ " refused connection");
			} else {
				if (cause != null) {
					TED.warn(eventLog, "Error sending distribution ("
							+ workOrder.toString() + ") to "
							+ workOrder.getDestination().getHostName()
							+ ".  Exception: " + cause.getMessage());
					// The patch-file-in-progress message skips the stack trace. break still falls
					// through to the retry check, so the order is retried later.
					if ((cause.getMessage() != null)
							&& cause
									.getMessage()
									.equals(
											"The patch file is in process of being built by another distribution thread.")) {
						break;
					}
					TEDUtil.trace(cause);
				} else {
					TED.warn(eventLog,
							"Unknown error sending distribution ("
									+ workOrder.toString() + ") to "
									+ workOrder.getDestination().getHostName());
				}
			}
		}
			break;

		// Shutdown status returns before the retry check, so a shut-down order is never
		// rescheduled.
		case 2:
			String destDNS = workOrder.getDestination().getHostName();
			TED.info(eventLog, "Distribution (" + workOrder.toString()
					+ ") to " + destDNS + " was shutdown.");
			return;

		case 3:
			Throwable throwable = zevent.getThrowable();

			// Aborted orders are resolved by decode with incoming false, which picks the log and
			// records the reasons.
			if (throwable instanceof WorkOrderAbortedException) {
				decode((WorkOrderAbortedException) throwable, workOrder, false);
			} else {
				TED.error(eventLog, "Error sending distribution ("
						+ workOrder.toString() + ") to "
						+ workOrder.getDestination().getHostName()
						+ ", Exception: " + ((throwable != null) ? throwable.getMessage() : null),
						1090);
				if (throwable != null) {
					TEDUtil.trace(throwable);
				}
			}
			break;
		}

		/*
		 * Reschedule this event if it supports a retry.
		 */
		if (zevent.getRetry()) {
			int retryMax = 15;
			if ((workOrder instanceof ReceiverAgentReply)
					|| (workOrder instanceof DistributionReply)) {
				retryMax = nodeConfig.getReplyRetries();
				TEDUtil.devTrace("The maximum retries for a DistributionReply was set to "
								+ retryMax);
			}

			workOrder.incrementRetry();

			if (workOrder.getRetryCount() < retryMax) {
				rescheduleWorkOrder(workOrder);
			} else {
				TED.error(eventLog, "Distribution retry count exceeded for "
						+ workOrder.toString(), 1091);
			}
		}
	}

	// ///////////////////////////////////////////////////////////////////////////////////

	/**
	 * EventProcessingThread.workorderServer
	 * 
	 * A fault occured in the workorder server.
	 */
	private boolean workorderServer(WorkOrderServerEvent zevent) {
		// False - stop processing events.
		if (zevent.isFatal()) {
			// Fatal: the error is logged with code 1022 and false tells handleEvents to shut down.
			// A non-fatal exception is only traced and processing continues.
			TEDUtil.error("Workorder server has fatally shutdown",
					1022);
			TEDUtil.error(zevent.getException());
			return false;
		}

		TEDUtil.trace(zevent.getException());
		return true;
	}

	// ///////////////////////////////////////////////////////////////////////////////////

	/**
	 * EventProcessingThread.restartWorkOrder
	 * 
	 * DistributionWorkOrder needs to be continued.
	 */
	private void restartWorkOrder(RestartWorkOrderEvent zevent) {
		WorkOrder wo = zevent.getWorkOrder();
		EventLog log;

		// The work order's own flag picks the log; when the flag is set, this.dist is used
		// directly.
		if (wo.getDistributorLog()) {
			log = this.dist.getEventLog();
		} else {
			log = this.sub.getEventLog();
		}

		// A distribution whose transfer file no longer exists, or cannot be read, is dropped with
		// a warning. Other work orders are always re-queued.
		if (wo instanceof DistributionWorkOrder) {
			DistributionWorkOrder distWO = (DistributionWorkOrder) wo;

			try {
				File xferFile = distWO.getTransferFile();
				if (!xferFile.exists()) {
					TED.warn(log,
									"Terminated distribution retry because distribution "
											+ xferFile.getAbsolutePath()
											+ " no longer exists.");
					return;
				}
			} catch (IOException e) {
				TED.warn(log,	"Terminated distribution retry: " + e.getMessage());
				return;
			}
		}

		this.workOrderManager.addWorkOrder(wo);
	}

	// ///////////////////////////////////////////////////////////////////////////////////

	/**
	 * EventProcessingThread.sendDistributionReply
	 */
	private void sendDistributionReply(WorkOrder workOrder, int type) {
		// Same as the three-argument form with null details.
		sendDistributionReply(workOrder, type, null);
	}

	/**
	 * EventProcessingThread.sendDistributionReply
	 */
	private void sendDistributionReply(WorkOrder wo, int type, String details) {
		// Only distribution work orders that carry a routing address get a reply; all others
		// return silently.
		if (!(wo instanceof DistributionWorkOrder)
				|| wo.getRoutingAddress() == null) {
			return;
		}

		// Let the distributor know the results of the distribution.
		DistributionWorkOrder distWO = (DistributionWorkOrder) wo;

		InetAddress replyTo;
		try {
			int priority = (distWO).getPriority();
			// The reply goes back to the originating DNS name and server port. If the name cannot
			// be resolved, error 1092 is logged to the receiver log and no reply is sent.
			replyTo = InetAddress.getByName(distWO.getOriginatingDNSName());

			// The reply info copies the agent, working directory, priority, distribution DN,
			// channel DN, version and domain from the original order; the remaining literal
			// arguments are passed unchanged.
			DistributionWorkOrderInfo replyInfo = new DistributionWorkOrderInfo(
					distWO.getAgentName(), distWO.getWorkingDirectory(),
					replyTo, distWO.getOriginatingServerPort(), null, 0xFF, 0,
					priority, distWO.getDistributionDN(), false, distWO
							.getChannelDN(), distWO.getDistributionVersion(),
					distWO.getDomain());
			// PROXY_ONLY by default; EXTRACTING when the routing slip lists this routing address
			// as a subscriber.
			int dflags = DistributionReply.PROXY_ONLY;
			if (wo.getRoutingSlip().isSubscriber(wo.getRoutingAddress())) {
				dflags = DistributionReply.EXTRACTING;
			}
			WorkOrder rwo = new DistributionReply(replyInfo, type, details,
					dflags);
			// Setting the originating name to this hop's routing address identifies where the
			// reply came from.
			rwo.setOriginatingDNSName(distWO.getRoutingAddress());

			this.workOrderManager.addWorkOrder(rwo);
		} catch (WorkOrderException e) {
			// A WorkOrderException while building the reply is rethrown as ZenError UNEXPECTED_1;
			// the catch in handleEvents logs it.
			throw new ZenError(UNEXPECTED_1, this.getClass());
		} catch (UnknownHostException e) {
			TED.error(this.sub.getEventLog(), "Unable to resolve distributors DNS name ("
					+ distWO.getOriginatingDNSName()	+ ") for distribution reply.", 1092);
			TEDUtil.trace(e);
		}
	}

	// ///////////////////////////////////////////////////////////////////////////////////

	/**
	 * EventProcessingThread.forwardWorkOrder
	 * 
	 * A workorder has arrived and is to be forwarded to another subscriber.
	 */
	private void forwardWorkOrder(ForwardWorkOrderEvent zevent) {
		WorkOrder wo = zevent.getWorkOrder();

		// Forwarding is left entirely to the receiver.
		this.sub.forwardWorkOrder(wo);
	}

	// ///////////////////////////////////////////////////////////////////////////////////

	/**
	 * EventProcessingThread.terminateWorkorders
	 * 
	 * Terminated distribution of a specific distribution
	 */
	private void terminateWorkorders(TerminateWorkorderEvent zevent) {
		// Pending orders with this ID are removed first so none start, then running ones get up to
		// 2000 ms to stop.
		this.workOrderManager.removePending(zevent.getUniqueID());
		this.workOrderManager.shutdownCurrent(zevent.getUniqueID(), 2000, null);
	}

	// ///////////////////////////////////////////////////////////////////////////////////

	/**
	 * EventProcessingThread.rescheduleWorkOrder
	 * 
	 * DistributionWorkOrder has failed and must be retried.
	 */
	private void rescheduleWorkOrder(WorkOrder wo) {
		// Schedule a retry.  Next retry is in two minutes
		long timeWhen = System.currentTimeMillis() + 120000L;

		// The event wraps the same work order object, so its retry count carries over to the next
		// attempt.
		RestartWorkOrderEvent rwoe = new RestartWorkOrderEvent(wo);

		// Replies wait for the reply interval in minutes instead of the 2 minutes (120,000 ms) set
		// above. For example, an interval of 10 gives now + 600,000 ms.
		if ( (wo instanceof DistributionReply) || (wo instanceof ReceiverAgentReply) ) {
			// Next retry is in (replyInterval) minutes
			timeWhen = System.currentTimeMillis() + (ONE_MINUTE
					* nodeConfig.getReplyInterval());
		}

		// Don't reschedule if the expiration time is going to be before the
		// next retry.
		long expTime = wo.getExpirationTime();

		// An expiration of 0 or less means none. Otherwise, if the next try would fall at or after
		// the expiry, the order is dropped with warning 3021.
		if ((expTime > 0) && (timeWhen >= expTime)) {
			TEDUtil.warn(wo.toString() + ": Distribution window expires before next retry. Distribution canceled.", 3021);
			return;
		}

		// One-shot schedule with this object as callback. When it fires, scheduleFired posts the
		// RestartWorkOrderEvent, and handleEvents then calls restartWorkOrder.
		Schedule sched = new TimeSchedule(timeWhen);
		this.scheduler.addSchedule(sched, rwoe, this, false);

		TEDUtil.info(wo.toString() + ": Distribution is rescheduled at " + sched.toString());
	}

	// ///////////////////////////////////////////////////////////////////////////////////

	/**
	 * EventProcessingThread.getEventLog
	 */
	private EventLog getEventLog(WorkOrder wo, boolean replyLog) {
		// The receiver log is the default, and also the result for a null work order. A Reply uses
		// the distributor log only when replyLog is true; any other order uses it when its
		// distributor flag is set.
		EventLog log = this.sub.getEventLog();

		if (wo instanceof Reply) {
			if (replyLog == true) // Desired log is for the source
			{
				log = this.dist.getEventLog();
			}
		} else if (wo != null && wo.getDistributorLog() == true) {
			log = this.dist.getEventLog();
		}

		return log;
	}

	// ///////////////////////////////////////////////////////////////////////////////////

	/**
	 * EventProcessingThread.decode
	 * 
	 * WorkOrderAbortedException needs to be resolved and a status
	 * written..
	 */
	private String decode(WorkOrderAbortedException ex, WorkOrder wo, boolean incoming) {
		// The log is chosen as in getEventLog, with the direction flag standing in for replyLog.
		EventLog elog = this.getEventLog(wo, incoming);

		int status = ex.getStatus();

		// who carries the direction and peer for the log lines; msg leaves them out and is what
		// the method returns.
		String who = "Stopped distribution";

		String msg = who;

		if (incoming == true) {
			if (wo != null) {
				who += " from distributor " + wo.getOriginatingDNSName();
			} else {
				who += " from unknown distributor";
			}
		} else {
			// Outgoing orders name the destination's IP address.
			who += " to " + wo.getDestination().getHostAddress();
		}

		// Each bit is tested on its own, so several reasons can be logged and appended. Status
		// 0x104 logs two lines and returns "Stopped distribution due to new configuration
		// information due to disk space restrictions.", while bits not tested here add nothing.
		if ((status & 0x4) != 0) {
			TED.info(elog, who + " due to new configuration information");
			msg += " due to new configuration information";
		}

		if ((status & 0x8) != 0) {
			TED.warn(elog, who + " due to platform restrictions.");
			msg += " due to platform restrictions.";
		}

		if ((status & 0x10) != 0) {
			TED.error(elog, who	+ " due to signature error. Make sure certificates have been properly resolved.", 1093);
			msg += " due to signature error. Make sure certificates have been properly resolved.";
		}

		if ((status & 0x20) != 0) {
			TED.warn(elog, who + " because of untrusted configuration information.");
			msg += " because of untrusted configuration information.";
		}

		if ((status & 0x100) != 0) {
			TED.warn(elog, who + " due to disk space restrictions.");
			msg += " due to disk space restrictions.";
		}

		if ((status & 0x200) != 0) {
			TED.warn(elog, who + " due to mismatched destination in route.");
			msg += " due to mismatched destination in route.";
		}

		// Only a distributor records a failed send action in the database. A missing work order
		// gets placeholder names plus a note; otherwise the record is written only when this
		// distributor originated the distribution.
		if (this.dist != null) {
			if (wo == null) {
				msg += " May be result of malicious packet";
				DB db = DB.getInstance();

				// If no database instance is available, the update is skipped; each update opens
				// and closes the database around a single call.
				if (db != null) {
					db.open();
					db
							.updateSendAction("Unknown Distribution", 0, Distributor
									.getName(), "Unknown Channel",
									'F',
									msg);
					db.close();
				}
			} else if (this.dist.getNodeConfig().getDNSName().equalsIgnoreCase( wo.getOriginatingDNSName()) && wo instanceof DistributionWorkOrder) {
				// only do this if this is the originating server

				DB db = DB.getInstance();

				if (db != null) {
					DistributionWorkOrder distWO = (DistributionWorkOrder) wo;
					db.open();
					db.updateSendAction(distWO.getDistributionDN(), distWO
							.getDistributionVersion(), Distributor.getName(),
							distWO.getChannelDN(), 
							'F',
							msg);
					db.close();
				}
			}
		}

		// workOrderInCompleted uses this text as the details of the reply sent back to the
		// distributor.
		return msg;
	}

	// ///////////////////////////////////////////////////////////////////////////////////

	/**
	 * EventProcessingThread.agentThreadCompleted
	 * 
	 * Handle the completion of agents.
	 */
	private void agentThreadCompleted(AgentEvent zevent) {
		AgentThread at = zevent.getThread();
		String details = null;
		int status = zevent.getStatus();

		// For an error status, the details come from the throwable's message. An AgentException's
		// inner throwable is used instead when it has one.
		if (status == AgentEvent.STATUS_ERROR) {
			Throwable tmp = zevent.getThrowable();
			if (tmp != null) {
				if (tmp instanceof AgentException) {
					AgentException tmp2 = (AgentException) tmp;
					if (tmp2.getThrowable() != null) {
						tmp = tmp2.getThrowable();
					}
				}

				details = tmp.getMessage();
				TEDUtil.trace(tmp);
			}
		}

		// The finally block makes the counter drop and the wait queue release happen even if the
		// distributor's handler throws.
		if (at instanceof DistributorAgentThread) {
			/*
			 * This is a distribution. The distributor will handle it with
			 * generic code.
			 */
			
			try {
				dist.agentThreadCompleted((DistributorAgentThread) at, status, details);
			} finally {
				synchronized (activeGatheringCounterLocker) {
					EventProcessingThread.activeGatheringCounter -= 1;
					if (this.waitGatherQueue != null) {
						ZenEvent zvent = null;
						try {
							// Takes at most one waiting event, waiting up to 15,000 ms if the
							// queue is empty, so each completion frees at most one slot. A
							// released build event is counted again as it is posted.
							zvent = this.waitGatherQueue.nextEvent(this.quiecentTimeout);
						} catch (InterruptedException e) {
						}
						if (zvent != null) {
							eventQueue.post(zvent);
							if (zvent instanceof BuildDistributionEvent) {
								EventProcessingThread.activeGatheringCounter++;
							}
						}
					}
				}
			}
		} else if (at instanceof ReceiverAgentThread) {
			this.sub.agentThreadCompleted((ReceiverAgentThread) at, status, details);
		} else {
			// Any other agent thread type is cast to AgentReplyThread and handed to the
			// distributor.
			this.dist.agentThreadCompleted((AgentReplyThread) at, status, details);
		}
	}
////////////////////////////////////////////////////////////////////////////////////

	public class EPTCommands implements EventProcessingCommands, ZenHTTPCommand {

		/**
		 * Serves the default page; the overload below resolves it relative to this class's
		 * package.
		 */
		public InputStream getDocument() throws IOException {
			return( getDocument("docs/ted.html") );
		}
		
		/**
		 * The package is cut from the class name at the last dot. For a class x.y.Outer$Inner and
		 * doc "docs/ted.html", the resource is "x/y/docs/ted.html", read by the system class
		 * loader, which returns null if it is not found.
		 */
		public InputStream getDocument( final String doc ) throws IOException {
			String fullClass = this.getClass().getName();
			String pkg = fullClass.substring( 0, fullClass.lastIndexOf('.') );
			return( ClassLoader.getSystemResourceAsStream( pkg.replace('.','/') + "/" + doc ) );
		}
		
		/**
		 * Lists only schedules whose reference is a ZenEvent, giving each one's text, whether it
		 * is an expiration schedule, and its schedule text.
		 */
		public String showSchedule() {
			Enumeration elems = EventProcessingThread.this.scheduler.getContents().elements();
			Element xml = new Element("ScheduledEvents");
			
			while (elems.hasMoreElements()) {
				ScheduleQueueObject sqo = (ScheduleQueueObject) elems
						.nextElement();
				Object refObj = sqo.m_referenceObj;
				if (refObj instanceof ZenEvent) {
					Element evt = TEDUtil.writeXML( xml, "Event" );
					
					TEDUtil.writeXML( evt, "Description", refObj.toString() );
					TEDUtil.writeXML( evt, "Expiration", sqo.isExpirationSchedule() );
					TEDUtil.writeXML( evt, "Schedule", sqo.m_schedule.toString() );
				}
			}
			
			return( TEDUtil.output(xml) );
		}
		
		/**
		 * Only posts the shutdown event; the reply goes back before the event thread reaches it
		 * and runs shutdown.
		 */
		public String exit() {
			EventProcessingThread.this.eventQueue.post(new ZenShutdownEvent());

			return( "<CommandReply>Request to shutdown was posted.</CommandReply>" );
		}

		/**
		 * EPTCommands.getConfig
		 */
		public String getConfig() {
			// Builds receiver config, distributor config if present, and the shared runtime
			// settings from netParams and the console. Any exception returns <CommandException/>.
			try {
				CharArrayWriter cw = new CharArrayWriter();
				PrintWriter pw = new PrintWriter(cw);

				Element xml = new Element("ConfigInfo");
				
				Element cfg2 = TEDUtil.writeXML( xml, "SubscriberConfig" );
				com.novell.application.zenworks.ted.util.NodeConfig cfg = Receiver.getNodeConfig();
				getConfig( cfg, cfg2 );
				
				if (EventProcessingThread.this.dist != null) {
					Element cfg3 = TEDUtil.writeXML( xml, "DistributorConfig" );
					
					cfg = EventProcessingThread.this.dist.getNodeConfig();
					getConfig( cfg, cfg3 );
				}

				Element cfg3 = TEDUtil.writeXML( xml, "SharedConfig" );
				
				TEDUtil.writeXML( cfg3, "ClientTimeout", EventProcessingThread.this.netParams.getClientSocketTimeout() );
				TEDUtil.writeXML( cfg3, "Concurrent", EventProcessingThread.this.netParams.getConcurrentWorkOrders() );
				TEDUtil.writeXML( cfg3, "InputRate", GovernedInputStream.getRate() );
				TEDUtil.writeXML( cfg3, "OutputRate", GovernedOutputStream.getRate() );
				TEDUtil.writeXML( cfg3, "HighOutputRate", EventProcessingThread.this.netParams.getHighOutputRate() );
				TEDUtil.writeXML( cfg3, "MedOutputRate", EventProcessingThread.this.netParams.getMedOutputRate() );
				TEDUtil.writeXML( cfg3, "LowOutputRate", EventProcessingThread.this.netParams.getLowOutputRate() );
				TEDUtil.writeXML( cfg3, "ServerTimeout", EventProcessingThread.this.netParams.getServerSocketTimeout() );
				TEDUtil.writeXML( cfg3, "WorkorderTimeout", EventProcessingThread.this.netParams.getWorkOrderTimeout() );
				TEDUtil.writeXML( cfg3, "DiskSpaceToLeave", EventProcessingThread.this.netParams.getMBToLeave() );
				
				Element cons = TEDUtil.writeXML( cfg3, "Console" );
				
				TEDUtil.writeXML( cons, "Level", Console.GetConsoleLevel() );

				Element log = TEDUtil.writeXML( cons, "Logging" );
				
				TEDUtil.writeXML( log, "Path",  Console.GetLogFile() );
				
				Element email = TEDUtil.writeXML( cfg3, "Email" );
				
				LoggingEntry[] emails = Console.GetEmailTargets();
				for (int i = 0; i < emails.length; i++) {
					TEDUtil.writeXML( email, "Target", emails[i].GetPath() );
				}

				return( TEDUtil.output(xml) );
			} catch (Exception e) {
				TEDUtil.trace(e);
				return( "<CommandException/>" );
			}
		}

		/**
		 * EPTCommands.getConfig
		 */
		public String getConfig( Hashtable req ) {
			// An "ip" entry takes precedence over "tree" plus "dn"; no match returns an empty
			// ConfigInfo element.
			String tree = (String) req.get("tree");
			String dn = (String) req.get("dn");

			String ip = (String) req.get("ip");
			com.novell.application.zenworks.ted.util.NodeConfig cfg = null;

			if (ip != null) {
				cfg = EventProcessingThread.this.cfgMgr.getConfiguration(ip);
			} else {
				cfg = EventProcessingThread.this.cfgMgr.getConfiguration(tree, dn );
			}

			if (cfg == null) {
				return( "<ConfigInfo></ConfigInfo>" );
			}

			Element xml = new Element("ConfigInfo");
			
			try {
				getConfig( cfg, xml );
			} catch (Exception e) {
				TEDUtil.trace(e);
				return( "<CommandException/>" );
			}

			return( TEDUtil.output(xml) );
		}

		public String listConfig() {
			// Each key is looked up again and written out as the IP; keys that no longer resolve
			// to a configuration are skipped.
			Object used[] = EventProcessingThread.this.cfgMgr.keys();

			Element xml = new Element("ConfigList");
			
			for (int i = 0; i < used.length; i++) {
				com.novell.application.zenworks.ted.util.NodeConfig cfg = EventProcessingThread.this.cfgMgr.getConfiguration((String) used[i]);

				if (cfg != null) {
					Element item = TEDUtil.writeXML( xml, "ConfigItem" );
					
					TEDUtil.writeXML( item, "Treename", cfg.getDomain() );
					TEDUtil.writeXML( item, "DN", cfg.getNodeDN() );
					TEDUtil.writeXML( item, "IP", (String) used[i] );
				}
			}

			return( TEDUtil.output(xml) );
		}

		public String listOutgoingWorkorders() {
			Element xml = new Element("WorkorderList");
			
			// Passes null as the address filter and lists the destination host name of each status
			// returned.
			WorkOrderStatus status[] = EventProcessingThread.this.workOrderManager.getWorkOrderStatus(null);
			for (int i = 0; i < status.length; i++) {
				TEDUtil.writeXML( xml, "IP", status[i].destination.getHostName() );
			}

			return( TEDUtil.output(xml) );
		}

		public String getOutgoingWorkorderInfo( Hashtable req ) {
			Element xml = new Element("WorkorderInfo");
			String ip = (String) req.get("ip");

			int doWildcard = -1;

			if (ip != null) {
				doWildcard = ip.indexOf('*');
			}

			if (doWildcard >= 0) {
				WorkOrderStatus status[] = EventProcessingThread.this.workOrderManager
						.getWorkOrderStatus(null);

				for (int wo = 0; wo < status.length; wo++) {
					if (status[wo].destination.getHostName().regionMatches(
							true, 0, ip, 0, doWildcard)) {
						xml.addContent( status[wo].toXML() );
					}
				}
			} else {
				WorkOrderStatus status[] = EventProcessingThread.this.workOrderManager.getWorkOrderStatus(ip);

				for (int wo = 0; wo < status.length; wo++) {
					xml.addContent( status[wo].toXML() );
				}
			}

			return( TEDUtil.output(xml) );
		}

		public String listIncomingWorkorders() {
			Element xml = new Element("WorkorderList");
			
			WorkOrderStatus[] workOrders = EventProcessingThread.this.workOrderServer.getWorkOrderStatus();
			for (int i = 0; i < workOrders.length; i++) {
				TEDUtil.writeXML( xml, "IP", workOrders[i].source.getHostName() );
			}
			
			return( TEDUtil.output(xml) );
		}
		
		public String getIncomingWorkorderInfo( Hashtable req ) {
			Element xml = new Element("WorkorderInfo");
			String ip = (String) req.get("ip");
			int doWildcard = -1;

			if (ip != null) {
				doWildcard = ip.indexOf('*');
			}

			WorkOrderStatus workOrders[] = EventProcessingThread.this.workOrderServer
					.getWorkOrderStatus();

			// Wildcards filter by source host name. Without '*', every incoming status is listed
			// whatever the ip value.
			if (doWildcard >= 0) {
				for (int i = 0; i < workOrders.length; i++) {
					if (workOrders[i].source.getHostName().regionMatches(true,
							0, ip, 0, doWildcard)) {
						xml.addContent( workOrders[i].toXML() );
					}
				}
			} else {
				for (int i = 0; i < workOrders.length; i++) {
					xml.addContent( workOrders[i].toXML() );
				}
			}

			return( TEDUtil.output(xml)  );
		}

		public String killWorkOrders( Hashtable req ) {
			Vector toKill = null;
			String ip = (String) req.get("ip");
			try {
				// Pending orders to the resolved address are removed and returned, then running
				// ones get up to 2000 ms to stop. An unknown host logs warning 3022 and yields an
				// empty list.
				if (ip != null) {
					InetAddress addr = InetAddress.getByName(ip);
					toKill = EventProcessingThread.this.workOrderManager.removePendingWorkOrders(addr);

					EventProcessingThread.this.workOrderManager.shutdownCurrentWork(addr, 2000,	toKill);
				} else {
					return( "<CommandReply>Bad IP address.</CommandReply>" );
				}
			} catch (UnknownHostException e) {
				TEDUtil.warn(ip + " is a unknown to this server.", 3022);
			}
			Element xml = new Element("WorkorderList");
			
			if (toKill != null) {
				for (int i = 0; i < toKill.size(); i++) {
					WorkOrder wo = (WorkOrder) toKill.get(i);
					TEDUtil.writeXML( xml, "IP", wo.getDestination().getHostName() );
				}
			}

			return( TEDUtil.output(xml) );
		}

		public String killIncomingWorkOrder( Hashtable req ) {
			Vector toKill = new Vector();
			String ip = (String) req.get("ip");
			if (ip == null) {
				return( "<CommandReply>Bad incoming IP address.</CommandReply>" );
			}

			// The server fills the vector with the orders it stopped, waiting up to 2000 ms; they
			// are listed by destination host name.
			EventProcessingThread.this.workOrderServer.stopWorkOrders(ip, 2000, toKill);

			Element xml = new Element("WorkorderList");

			if (toKill != null) {
				for (int i = 0; i < toKill.size(); i++) {
					WorkOrder wo = (WorkOrder) toKill.get(i);
					TEDUtil.writeXML( xml, "IP", wo.getDestination().getHostName() );
				}
			}

			return( TEDUtil.output(xml) );
		}

		final String getDeadWork() {
			Element xml = new Element("WorkorderList");
			
			// Lists each client the manager reports as dead, with its destination and work order
			// text.
			WorkOrderClient dead[] = EventProcessingThread.this.workOrderManager
					.getDeadWork();

			for (int i = 0; i < dead.length; i++) {
				WorkOrder wo = dead[i].getWorkOrder();
				TEDUtil.writeXML( xml, "Dest", wo.getDestination().getHostName() );
				TEDUtil.writeXML( xml, "WO", wo.toString() );
			}

			return( TEDUtil.output(xml) );
		}

		public String listCerts() {
			Element xml = new Element("CertList");
			
			String[] certs = EventProcessingThread.this.securityEng.getAliases();
			for (int i = 0; i < certs.length; i++) {
				TEDUtil.writeXML( xml, "Name", certs[i] );
			}
			return( TEDUtil.output(xml) );
		}

		public String showCert( Hashtable req ) {
			String certName = (String) req.get("cert");
			StringBuffer psResult = new StringBuffer("<CertInfo>");

			if (certName != null) {
				// A '*' turns the name into a case-insensitive prefix match over all aliases. Each
				// match's encoding is appended as raw text, and a missing name yields an empty
				// CertInfo.
				int doWildcard = certName.indexOf("*");

				if (doWildcard != -1) {
					String[] certs = EventProcessingThread.this.securityEng.getAliases();
					for (int i = 0; i < certs.length; i++) {
						if (certs[i].regionMatches(true, 0, certName, 0, doWildcard)) {
							String encoding = EventProcessingThread.this.securityEng.toString(certs[i]);
							
							psResult.append("\n<CertEncoding>");
							psResult.append(encoding);
							psResult.append("\n</CertEncoding>");
						}
					}
				} else {
					String encoding = EventProcessingThread.this.securityEng.toString(certName);
					
					psResult.append("\n<CertEncoding>");
					psResult.append(encoding);
					psResult.append("\n</CertEncoding>");
				}
			} //if (certName != null)

			psResult.append("\n</CertInfo>");

			return(psResult.toString());
		}

		public String removeCert( Hashtable req ) {
			String certName = (String) req.get("cert");
			if (certName == null) {
				return( "<CommandReply>Bad certificate name.</CommandReply>" );
			}

			int doWildcard = certName.indexOf("*");

			// Deletes every alias whose start matches the text before '*', ignoring case; the
			// reply text is the same whether or not anything matched.
			if (doWildcard != -1) {
				String[] certs = EventProcessingThread.this.securityEng.getAliases();
				for (int i = 0; i < certs.length; i++) {
					if (certs[i].regionMatches(true, 0, certName, 0,
							doWildcard)) {
						EventProcessingThread.this.securityEng.deleteEntry(certs[i]);
					}
				}

				return( "<CommandReply>Removed certificates complete.</CommandReply>" );
			}
			else {
			    EventProcessingThread.this.securityEng.deleteEntry(certName);
			    return( "<CommandReply>Removed certificates complete.</CommandReply>" );
			}		
		}

		public String exportCert( Hashtable req ) {
			String certName = (String) req.get("cert");

			int total = 0;
			int done = 0;

			// Counts matching names and successful exports, so 3 matches with 2 exported gives
			// "Exported 2 of 3".
			int doWildcard = certName.indexOf("*");

			if (doWildcard != -1) {
				String[] certs = EventProcessingThread.this.securityEng.getAliases();
				for (int i = 0; i < certs.length; i++) {
					if (certs[i].regionMatches(true, 0, certName, 0, doWildcard)) {
						total++;

						if (EventProcessingThread.this.securityEng
								.exportCertificate(certs[i])) {
							done++;
						}
					}
				}
			} else {
				total++;

				if (EventProcessingThread.this.securityEng.exportCertificate(certName)) {
					done++;
				}
			}

			return( "<CommandReply>Exported " +	done + " of "
					+ total
					+ " certificates successfully.</CommandReply>");
		}

		public String getExtendedThreadInfo() {
			// Reports the group above the calling thread's group, which is wider than
			// getThreadInfo's view of the TED group alone.
			return( TEDUtil.output(getThreadInfo(Thread.currentThread()	.getThreadGroup().getParent()) ) );
		}
		
		public String getThreadInfo() {
			return( TEDUtil.output( getThreadInfo( EventProcessingThread.this.getThreadGroup() ) ) );
		}

		/**
		 * Builds an XML description of the thread group, its threads and its
		 * subgroups.
		 */
		private Element getThreadInfo(ThreadGroup parent) {
			Element group = new Element("ThreadGroup");
			TEDUtil.writeXML( group, "Name", parent.getName() );

			// activeCount and activeGroupCount only size the arrays. The loops use the counts
			// enumerate returns, and recursion covers nested groups because enumerate is called
			// without recursion.
			int nThreads = parent.activeCount();
			int nGroups = parent.activeGroupCount();
			Thread threads[] = new Thread[nThreads];
			ThreadGroup groups[] = new ThreadGroup[nGroups];

			int gotT = parent.enumerate(threads, false);
			int gotG = parent.enumerate(groups, false);

			for (int t = 0; t < gotT; t++) {
				Thread curr = threads[t];
				Element thread = TEDUtil.writeXML( group, "Thread" );
				TEDUtil.writeXML( thread, "Name", curr.getName() );
				TEDUtil.writeXML( thread, "Priority", curr.getPriority() );
				TEDUtil.writeXML( thread, "Alive", curr.isAlive() );
				TEDUtil.writeXML( thread, "Daemon", curr.isDaemon() );
			}

			for (int g = 0; g < gotG; g++) {
				group.addContent( getThreadInfo(groups[g]) );
			}

			return( group );
		}

		public String getInstallInfo() {
			Element install = new Element("InstallInfo");
			
			try {
				TEDUtil.writeXML( install, "OSName", System.getProperty("os.name") );
				TEDUtil.writeXML( install, "OSVersion", System.getProperty("os.version") );
				TEDUtil.writeXML( install, "CertPathURL", EventProcessingThread.this.securityEng.getCertDir().toURL().toString() );
				TEDUtil.writeXML( install, "Distributor", (EventProcessingThread.this.dist != null) );
				
				int maxKeySize = EventProcessingThread.this.securityEng.getMaxKeySize();
				// A maximum key size of 128 is reported as Strong, any other positive size as
				// Weak, and 0 or less as None.
				if( maxKeySize == 128 ) {
					TEDUtil.writeXML( install, "EncryptionStrength", "Strong" );
				} else if( maxKeySize > 0 ) {
					TEDUtil.writeXML( install, "EncryptionStrength", "Weak" );
				} else {
					TEDUtil.writeXML( install, "EncryptionStrength", "None" );
				}
			
				return( TEDUtil.output(install) );
			} catch (Exception e) {
				TEDUtil.trace(e);
				return( "<CommandException/>" );
			}
		}

		private void getConfig( final NodeConfig cfg, final Element node) throws Exception {
			byte[] variables = cfg.getVariables();
			DataInputStream varData = null;
			
			// The variable block is read as triples of UTF strings (name, value, description)
			// until a read fails, which ends the list.
			if (variables != null) {
				ByteArrayInputStream bs = new ByteArrayInputStream(variables);
				varData = new DataInputStream(bs);
			}

			/* Base information
			 */
			TEDUtil.writeXML( node, "Treename", cfg.getDomain() );
			TEDUtil.writeXML( node, "DN", cfg.getNodeDN() );
			TEDUtil.writeXML( node, "DNS", cfg.getDNSName() );
			TEDUtil.writeXML( node, "CheckedTime", cfg.getCheckedTime() );
			
			/* Variables
			 */
			while (varData != null) {
				String name;
				String value;
				String description;

				try {
					name = varData.readUTF();
					value = varData.readUTF();
					description = varData.readUTF();
				} catch (Exception e) {
					varData = null;
					break;
				}

				Element variable = TEDUtil.writeXML( node, "Variable" );
				
				TEDUtil.writeXML( variable, "Name", name );
				TEDUtil.writeXML( variable, "Value", value );
				TEDUtil.writeXML( variable, "Description", description );
			}

			/* SubscriberNode information.
			 */
			if (cfg.isDistributor()) {
				Element schedule = TEDUtil.writeXML( node, "RefreshSchedule" );
				byte[] ndsSchedule = EventProcessingThread.this.dist.tedObjectCache
						.getDistributor().getNDSRefreshSchedule(true);
				if (ndsSchedule != null) {
					schedule.setText( Schedule.createSchedule(ndsSchedule).toString() );
				}
			} else {
				TEDUtil.writeXML( node, "ExternalSubscriber", cfg.isExternal() );
				
				Element schedule = TEDUtil.writeXML( node, "ExtractSchedule" );
				byte sched[] = cfg.getSchedule();

				if (sched != null) {
					schedule.setText( Schedule.createSchedule(sched).toString() );
				}
			}

			// Splits the 64-bit revision into its high and low 32 bits; 0x0000000300000007 prints
			// as "3, 7".
			TEDUtil.writeXML( node, "Revision", ((int) (cfg.getRevision() >>> 32)) + ", " + ((int) cfg.getRevision()) );
			TEDUtil.writeXML( node, "WorkingDir", cfg.getWorkingDir() );
			TEDUtil.writeXML( node, "Timeout", cfg.getWorkOrderTimeoutSeconds() );
			TEDUtil.writeXML( node, "Concurrent", cfg.getConcurrentWorkOrders() );
			
			Element console = TEDUtil.writeXML( node, "Console" );
			
			TEDUtil.writeXML( console, "Level", cfg.getConsoleLevel() );
			
			Element logging = TEDUtil.writeXML( console, "Logging" );
			
			TEDUtil.writeXML( logging, "Level", cfg.getLogLevel() );
			TEDUtil.writeXML( logging, "Path", cfg.getLogPath() );
			TEDUtil.writeXML( node, "InputRate", cfg.getInputIORate() );
			TEDUtil.writeXML( node, "OutputRate", cfg.getOutputIORate() );
			TEDUtil.writeXML( node, "HighOutputRate", cfg.getHighOutputRate() );
			TEDUtil.writeXML( node, "MedOutputRate", cfg.getMedOutputRate() );
			TEDUtil.writeXML( node, "LowOutputRate", cfg.getLowOutputRate() );
			TEDUtil.writeXML( node, "DiskSpaceToLeave", cfg.getDiskSpaceToLeave() );

			/* Subscriber query auxiliary data
			 */
			Distributor dist = Distributor.getInstance();
			
			if (dist != null && dist.tedObjectCache != null) {
				try {
					if (cfg.getNodeDN() != null) {
						TEDObject t = dist.tedObjectCache.getObject( cfg.getNodeDN(), true);
						
						if (t instanceof TEDSubscriberNode) {
							TEDSubscriberNode ts = (TEDSubscriberNode) t;

							if (ts != null) {
								ObjectEntry context = ts.getWorkingContext();
								
								if (context != null) {
									TEDUtil.writeXML( node, "WorkingContext", ((NDSNamespace) context.getNamespace()).getUnrootedName(context) );
								}

								TEDObject sub = ts.getParentSubscriber();
								
								if (sub != null) {
									TEDUtil.writeXML( node, "ParentSubscriber", sub.getDN() );
								}
							}
						}
					}
				} catch (Exception e) {
					TEDUtil.trace(e);
				}
			}
		}
	}
}
