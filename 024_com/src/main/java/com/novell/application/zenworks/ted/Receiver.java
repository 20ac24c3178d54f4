/*
 * Runs the subscriber side of distribution delivery: each incoming distribution work order gets a
 * status in its version directory, its extract agent is scheduled when this node should extract
 * it, and the order is passed on along its routing slip. The single instance is built from an
 * EventProcessingThread. Its constructor sets up the node configuration, a default working
 * directory, policy variables and agent properties, then reschedules the versions already on disk.
 * Scheduled StartReceiverAgentEvents come back through startReceiverAgent, which starts a
 * ReceiverAgentThread; agentThreadCompleted records the outcome, may clean up and queues a reply
 * work order. Clean-up runs only after the status file, work order manager, scheduler and a
 * DistributionLockObject hold all allow it.
 */
package com.novell.application.zenworks.ted;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.zenworks.event.EventQueue;
import com.novell.application.zenworks.io.EventLog;
import com.novell.application.zenworks.io.FilePathException;
import com.novell.application.zenworks.loader.ZENLoader;
import com.novell.application.zenworks.services.authenticator.JClientAuthenticator;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleCreationException;
import com.novell.application.zenworks.services.scheduler.schedule.TimeSchedule;
import com.novell.application.zenworks.services.scheduler.scheduler.ScheduleQueueObject;
import com.novell.application.zenworks.services.scheduler.scheduler.Scheduler;
import com.novell.application.zenworks.ted.agents.AgentThreadManager;
import com.novell.application.zenworks.ted.agents.ReceiverAgentThread;
import com.novell.application.zenworks.ted.agents.TEDAgent;
import com.novell.application.zenworks.ted.agents.TEDExtractAgentInfo;
import com.novell.application.zenworks.ted.event.AgentEvent;
import com.novell.application.zenworks.ted.event.CleanUpDistributionEvent;
import com.novell.application.zenworks.ted.event.RestartWorkOrderEvent;
import com.novell.application.zenworks.ted.event.StartReceiverAgentEvent;
import com.novell.application.zenworks.ted.event.TerminateWorkorderEvent;
import com.novell.application.zenworks.ted.net.RoutingSlip;
import com.novell.application.zenworks.ted.net.WorkOrderServer;
import com.novell.application.zenworks.ted.security.SecurityEngine;
import com.novell.application.zenworks.ted.util.ConfigurationManager;
import com.novell.application.zenworks.ted.util.DistributionLockObject;
import com.novell.application.zenworks.ted.util.DomainMap;
import com.novell.application.zenworks.ted.util.NameConverter;
import com.novell.application.zenworks.ted.util.NodeConfig;
import com.novell.application.zenworks.ted.util.NodeConfigUpdateCallback;
import com.novell.application.zenworks.ted.util.StatusFile;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.ted.work.CleanUpDistributionWorkOrder;
import com.novell.application.zenworks.ted.work.CleanUpReply;
import com.novell.application.zenworks.ted.work.DistributionWorkOrder;
import com.novell.application.zenworks.ted.work.DistributionWorkOrderInfo;
import com.novell.application.zenworks.ted.work.WorkOrder;
import com.novell.application.zenworks.ted.work.WorkOrderInfo;
import com.novell.application.zenworks.ted.work.WorkOrderManager;
import com.novell.application.zenworks.util.ZENUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.TimeZone;

import org.jdom.Element;

/*
 * Subscriber side of TED. Received distributions are given a status, their
 * extract agents are scheduled and run in ReceiverAgentThreads, work orders
 * are forwarded along the routing slip and distribution directories are
 * cleaned up.
 *
 * Distribution status codes: 0 partial, 1 available for extraction,
 * 2 being extracted, 3 extracted, 4 proxy only, 5 encrypted without keys,
 * 6 being cleaned up, 7 cleaned up, 8 partially cleaned up.
 */
public final class Receiver
	implements NodeConfigUpdateCallback {
	public static String classRevision = "$Revision: 1.57 $";
	/**
	 * Name of the agent properties file. updateAgentProperties and startReceiverAgent resolve it
	 * in the configuration directory, and updateSubscriberPassword resolves it in the variable
	 * directory.
	 */
	public static String agentPropFile = "agentinfo.properties";

	/**
	 * Exit code passed to TED.exit when the constructor cannot create a domain map for the working
	 * directory.
	 */
	private final static int MAKE_CWD = -301;
	/**
	 * updatePolicyVariables logs a warning only when numErrors reaches this count, then resets it,
	 * so it warns once per 20 consecutive failures.
	 */
	private final static int NUMBER_ATTEMPTS_BEFORE_ERROR = 20;
	

	/**
	 * Static and assigned only in the constructor, so getNodeConfig and getWorkingDir need
	 * getInstance(ept) to have run first. changeConfig updates this object in place rather than
	 * replacing it.
	 */
	private static NodeConfig nodeConfig;

	/**
	 * Created lazily by getInstance(EventProcessingThread); getInstance() returns it unchanged and
	 * so returns null before the first creation.
	 */
	private static Receiver singleton = null;

	/**
	 * Queue that postStartAgent posts StartReceiverAgentEvents to and that is handed to each
	 * ReceiverAgentThread.
	 */
	private EventQueue eventQueue;
	private Scheduler scheduler;
	private AgentThreadManager agentThreadManager;
	private ConfigurationManager cfgMgr;
	private EventProcessingThread ept;
	/**
	 * Parent group of every extract agent thread; it is created as a child of the event processing
	 * thread's group.
	 */
	private ThreadGroup agentThreadGroup;
	private EventLog eventLog;

	private SecurityEngine secEngine;

	/**
	 * quiescent resends the policy variables only while this is true. Only a successful hand-off
	 * to the Facilitator sets it to false.
	 */
	private boolean stalePolicyVars = true;

	/**
	 * Consecutive failures of updatePolicyVariables since the last warning or success.
	 */
	private int numErrors = 0;
	
	public static NodeConfig getNodeConfig()
	{
		return nodeConfig;
	}
	

	public static String getWorkingDir() {
		return nodeConfig.getWorkingDir();
	}


	/**
	 * Only the first call uses ept; every later call returns the existing instance whatever
	 * argument is passed.
	 */
	public static Receiver getInstance(EventProcessingThread ept) {
		if (singleton == null) {
			singleton = new Receiver(ept);
		}
		return singleton;
	}


	public static Receiver getInstance()
	{
		return singleton;
	}

	/**
	 *
	 * @return the subscriber event log
	 */
	public EventLog getEventLog() {
		return eventLog;
	}


	/**
	 *
	 * @param ept EventProcessingThread
	 */
	private Receiver(EventProcessingThread ept) {
		// Subscriber events are logged to subEvent.ted in the default log directory, separate from
		// TED's own log.
		eventLog=new EventLog(new File(TED.getDefaultLogDirectory(), "subEvent.ted"));

		agentThreadGroup = new ThreadGroup(ept.getThreadGroup(), "Extract");
		
		
		
		this.ept=ept;
		eventQueue = ept.getEventQueue();
		cfgMgr = ept.getConfigurationManager();
		scheduler = ept.getScheduler();
		agentThreadManager = ept.getAgentThreadManager();
		secEngine=SecurityEngine.getInstance();
		
		// The same SubscriberCommands object is registered under "subscriber" with the event
		// thread and, if an XML worker exists, with that worker as well.
		SubscriberCommands sc = new SubscriberCommands();
		
		ept.addCommandHandler("subscriber", sc );
		
		if (TEDXMLWorker.getInstance() != null)
			TEDXMLWorker.getInstance().add(sc);
		
		
		// The configuration is looked up by this node's addresses. If none is stored, a new one is
		// built from the configuration directory and registered, so a later cfgMgr.saveConfig
		// persists it.
		nodeConfig = cfgMgr
					 .getConfiguration(TED.getAddresses());
		if (nodeConfig==null) {
			nodeConfig = new  NodeConfig(TED.getConfigurationDirectory());
			cfgMgr.addConfigInfo(nodeConfig, TED.getAddresses());
		}
		// An empty or missing working directory defaults to <variable directory>/sub. This must
		// happen before updatePolicyVariables, which writes its .var file into that directory.
		if (nodeConfig.getWorkingDir()==null || nodeConfig.getWorkingDir().equalsIgnoreCase("")) {
			File varDir=TED.getVariableDirectory();
			File workingDir=new File(varDir, "sub");
			nodeConfig.setWorkingDir(workingDir.getAbsolutePath());
		}
		updatePolicyVariables();

		
		// From here on, configuration changes are reported to nodeConfigUpdated on this instance.
		nodeConfig.setUpdateCallback(this);


		String dir=nodeConfig.getWorkingDir();
		DomainMap dmap = null;
		if (dir!=null)
			try {
			    // Creating the domain map for the working directory is required; if it fails, the
			    // process exits with MAKE_CWD.
			    dmap = new DomainMap(dir);
				TEDUtil.addDomainMap(dmap);
			} catch (FilePathException e) {
				TED.exit(e,MAKE_CWD);
			}

		System.out.println("Working directory for subscriber is " + dir);
		
		// Agent properties are written before the password update, which reads sas.tree and sas.dn
		// from a properties file of the same name. Existing versions are rescheduled last, once
		// the configuration is complete.
		updateAgentProperties();
		
		this.updateSubscriberPassword();
		scheduleAgents();
	}

	
	/**
	 * Starts an extract without waiting for the schedule. The agent class named in the status file
	 * is instantiated only to ask whether it allows multiple extracts. The event names the parent
	 * distribution directory, so startReceiverAgent later picks the latest available version
	 * there, which need not be versionDir. Any failure, such as an unknown agent class, is only
	 * traced.
	 */
	void postStartAgent(File versionDir)
	{
		StatusFile sf = new StatusFile(versionDir);
		
		String agentName=sf.getAgentName();
		
		File distDir = new File(versionDir.getParent());
		
		try
		{
			TEDAgent agent = (TEDAgent) Class.forName(agentName).newInstance();

			TEDUtil.getGatherFile(versionDir);
			
			boolean allowMultipleExtract =	agent.allowMultipleExtracts();
						
			StartReceiverAgentEvent srae = new StartReceiverAgentEvent(distDir,
																				agentName, allowMultipleExtract);
			eventQueue.post(srae);
		}
		catch (Exception e)
		{
			TEDUtil.trace(e);
		}		
	}
	
	
	/**
	 *
	 * @param config NodeConfig
	 * @throws FilePathException
	 */
	public void nodeConfigUpdated(NodeConfig config, boolean added)
		throws FilePathException {
		
		if (added) {
			// A new working directory has been specified.  Shut down all work.
			WorkOrderServer.getInstance().stopAllWork(1500L);
			String dir = config.getWorkingDir();
			
			if (dir == null || dir.length() == 0) {
				File variableDirectory = TED.getVariableDirectory();
				dir = new File(variableDirectory, "sub").getAbsolutePath();
				config.setWorkingDir(dir);
			}
			
			// Make sure that the domain map exists for the working directory.
			if (dir != null
				&& TEDUtil.getDomainMap(dir) == null) {
				
				try {
					DomainMap dmap = new DomainMap(dir);
					TEDUtil.addDomainMap(dmap);
				}
				catch (FilePathException e) {
		  			String message =  "Error creating domain map: "
		  			                  + e.getMessage();
		  			TED.error(eventLog,
		  			          message,
		  			          1094);

					TEDUtil.trace(e);
					throw e;
				}
			}

			TED.info(eventLog,"Using " + config.getWorkingDir()
					 + " as the new working directory.");
		}
		cfgMgr.saveConfig();
		
		// An IOException while storing the server addresses is logged with code 1023 and does not
		// stop the refresh below.
		String[] addrPort = config.geteDirServers();
		
		if (addrPort != null && addrPort.length > 0) {
			try{
				TED.setEDirServerAddresses(addrPort);
			} catch(IOException e) {
				String msg = "An error occurred updating the eDirectory " +
							 "servers in the ZENworks start up file.";
				
				TEDUtil.error(msg, 1023);
				
				TEDUtil.devTrace( e );			
			}	
		}
		
		updatePolicyVariables();
		updateAgentProperties();

	}

	/**
	 *
	 * @param newNodeConfig NodeConfig
	 */
	void changeConfig(NodeConfig newNodeConfig)
	{
		nodeConfig.getWorkingDir();
		String newWorkingDir=newNodeConfig.getWorkingDir();
		
		if (newWorkingDir == null || newWorkingDir.length() == 0) {
			File variableDirectory = TED.getVariableDirectory();
			newWorkingDir = new File(variableDirectory, "sub").getAbsolutePath();
			newNodeConfig.setWorkingDir(newWorkingDir);
		}
		
		
		if (newWorkingDir==null)
		{
			TED.error(eventLog, "Error while changing configuration. New working directory is null!", 1095);
			return;
		}

		nodeConfig.update(newNodeConfig);
	 }

	/**
	 * Called when there is no work, to retry delivering the policy variables while they are still
	 * marked stale.
	 */
	void quiescent() {
		if (stalePolicyVars)
			updatePolicyVariables();
	}

	/**
	 * Writes <working dir>/<DNS name>.var with three writeUTF strings per variable: key, "=" and
	 * value, in Hashtable enumeration order. For example, variable A=b becomes the strings "A",
	 * "=" and "b", each with a two-byte length prefix. If the Facilitator module is registered and
	 * has an instance, it is given the file path. Any Throwable counts as one failure toward
	 * NUMBER_ATTEMPTS_BEFORE_ERROR.
	 */
	void updatePolicyVariables() {
		DataOutputStream dos=null;
		try {
			File varsFile=new File(nodeConfig.getWorkingDir(), nodeConfig.getDNSName()+".var");
			dos=new DataOutputStream(new FileOutputStream(varsFile));
			Hashtable varsHash= TEDUtil.varsToHash(nodeConfig.getVariables());
			String key, value;
			for (Enumeration keysEnum=varsHash.keys(); keysEnum.hasMoreElements();) {
				key=(String)keysEnum.nextElement();
				dos.writeUTF(key);
				dos.writeUTF("=");
				value=(String)varsHash.get(key);
				dos.writeUTF(value);
			}
			// dos is cleared after closing, so the finally block only sees a stream that an
			// exception left open.
			TEDUtil.close(dos);
			dos=null;
			
			// Success
			stalePolicyVars = true;
			
			
			// If the Facilitator is not registered, the file is still written but stalePolicyVars
			// stays true, so quiescent keeps rewriting it.
			if (ZENLoader.getInstance().isModuleRegistered(Facilitator.class.getName())) {
				
				Facilitator f = Facilitator.getInstance();
				if (f != null ) {
					f.updatePolicyVariables(varsFile.getPath());
					stalePolicyVars = false;
					numErrors = 0;
					TED.info(eventLog, "Sent variables to policy service.");
				}
			}
		} catch (Throwable e) {
			numErrors++;
			if (numErrors >= NUMBER_ATTEMPTS_BEFORE_ERROR) {
				TED.warn(eventLog, "Error sending variables to policy service.");
				TEDUtil.devTrace(e);
				numErrors = 0;
			}

		} finally {
			TEDUtil.close(dos);
		}
	}


	/**
	 * Loads the agent properties file if it exists and fills in a missing sas.tree from the node's
	 * domain. The file is written back, with sas.dn set to the node DN, only when sas.tree matches
	 * the node's domain case-insensitively and the DN is known. For example, with sas.tree=OTHER
	 * and domain MAIN nothing is written; with no file and domain MAIN a new file gets both keys.
	 * Any error is logged with code 1096.
	 */
	void updateAgentProperties() {
		Properties p = new Properties();

		File f = null;

		f = new File(TED.getConfigurationDirectory(), agentPropFile);

		try {
			if (f.exists()) {
				FileInputStream in = new FileInputStream(f);
				try {
					p.load(in);
				}
				finally {
					in.close();
				}
			}

			String sasTree = p.getProperty("sas.tree");

			if ( (sasTree == null || sasTree.length() == 0) &&
				 nodeConfig.getDomain() != null) {
				sasTree = nodeConfig.getDomain();
				p.setProperty("sas.tree", sasTree);
			}

			if (sasTree != null && // if no new sas tree in config return
				sasTree.equalsIgnoreCase(nodeConfig.getDomain()) &&
				nodeConfig.getNodeDN() != null) {
				p.setProperty("sas.dn", nodeConfig.getNodeDN());

				FileOutputStream out = new FileOutputStream(f);
				try {
					p.store(out,
						"Properties available to all agents.");
				}
				finally {
					out.close();
				}
			}
		}
		catch (Exception e) {
			String message = "Unable to change properties file containing agent information.";

			TED.error(eventLog, message, 1096);

			TEDUtil.trace(e);
		}
	}


	/*
	 * Starts an extract agent thread for the latest available version in the
	 * distribution directory of the event, if its status permits extraction.
	 */
	void startReceiverAgent(StartReceiverAgentEvent event) {

		File availDistDir=event.getDistributionDir();
		
		// getLatestVersion is called with 1, the same argument scheduleReceiverAgent(File,
		// boolean) uses when it looks for an available version.
		File distDir = TEDUtil.getLatestVersion(availDistDir,1);
		
		// Make sure that there is still a directory which has an available
		// version in it.  The availDistDir previously must have had an available
		// version, but it may have been changed by something else by the time
		// that this method tries to start an extract.
		if (distDir==null)
		{
			TED.warn(eventLog, availDistDir.getAbsolutePath() + ": No available version directories.");			
			return;
		}

		String agentName=event.getAgentName();
		
		try
		{
												
			StatusFile sf = new StatusFile (distDir);
			
			
			int status = sf.getStatus();
									
			
			// Extraction goes ahead for status 0 and 1, and for 3 only when the event permits
			// multiple extracts. Status 2 and anything above 3 return without starting a thread.
			if (status == 2 || (status == 3 && !event.permitMultipleExtract()) || status > 3)
			{
				TEDUtil.devTrace("Distribution status " + status + " for " + distDir.getPath() + " won't allow distribution to extract.");
				return;
			}
			
			// props stays null when the file is missing or cannot be loaded, and the agent then
			// receives null properties.
			Properties props = null;
			File p = new File(TED.getConfigurationDirectory(), agentPropFile);

			if (p.exists()) {
				try {
					props = new Properties();
					FileInputStream in = new FileInputStream(p);
					try {
						props.load(in);
					}
					finally {
						in.close();
					}
				}
				catch (Exception e) {
					String message = "Unable to load properties file containing agent information.";

					TED.error(eventLog, message,
							  1097);

					TEDUtil.trace(e);
					props = null;
				}
			}


			// Two entries are appended after the node's variable bytes, each as three UTF strings:
			// name, value and description. On an IOException the agent receives the original bytes
			// without them.
			byte vars[] = nodeConfig.getVariables();

			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream(vars.
						length);
				DataOutputStream dos = new DataOutputStream(baos);

				dos.write(vars);

				dos.writeUTF("WORKING_DIR");
				dos.writeUTF(nodeConfig.getWorkingDir());
				dos.writeUTF("Working directory");

				dos.writeUTF("INSTALL_DIR");
				dos.writeUTF(System.getProperty("install.dir.ted"));
				dos.writeUTF("TED install directory");

				dos.flush();

				vars = baos.toByteArray();
			}
			catch (IOException e) {
				String msg =
						"Unable to add working directory variable to variables list.";
						TEDUtil.error(msg, 1024);

				TEDUtil.trace(e);
			}


			TEDExtractAgentInfo aInfo = new TEDExtractAgentInfo(
					distDir,
					vars,
					nodeConfig.getNodeDN(),
					sf.getDistributionTree(),
					sf.getDistributionDN(),
					sf.getIP(),
					TED.getDomainName(),
					props
					);


			ReceiverAgentThread thread = new ReceiverAgentThread(agentThreadGroup,
					eventQueue,
					agentName,
					aInfo);

			sf.setStatus(StatusFile.EXTRACTION_BEGUN);  //  Don't do this until we're fully committed to extracting

			// addThread returns a thread when one is not run now. That thread's version directory
			// is put back to SUCCESSFULLY_RECEIVED so that it does not stay at EXTRACTION_BEGUN,
			// which blocks deletion and clean-up.
			ReceiverAgentThread addedThread = (ReceiverAgentThread)
											  agentThreadManager.addThread(thread, true);
			if(addedThread != null) {
				// Need to put it back in available state b/c it is busy
				File agentVerDir = ( addedThread.
									 			getAgentInfo()).getVersionDirectory();

				sf = new StatusFile(agentVerDir);
				sf.setStatus(StatusFile.SUCCESSFULLY_RECEIVED);
			}

			TEDUtil.devTrace(distDir.getAbsolutePath()
						 + ": Subscriber agent thread created.");
		}
		catch (Throwable e)
		{
		  	String message =  "Error creating agent thread " + agentName
		  					  + ", Exception: " + e.getMessage();
		  	TED.error(eventLog, message, 1098);
		  	TEDUtil.trace(e);
		  	
		}		
	}

	/*
	 * Called when an extract agent thread has finished. Updates the
	 * distribution status, cleans up the distribution files if requested
	 * and sends the agent reply.
	 */
	void agentThreadCompleted(ReceiverAgentThread thread,
							  int completionCode,
							  String errMsg) {
		// The thread is released from the manager first, before any status or file work.
		agentThreadManager.threadCompleted(thread);
		final TEDExtractAgentInfo agentInfo =
								  thread.getAgentInfo();

		StatusFile sf = new StatusFile(agentInfo.getVersionDirectory());

		sf.getStatus();
		// The clean-up flag is read before the status is changed. In both branches it is cleared
		// instead of acted on when the agent forbids deleting distribution files.
		boolean cleanUpCalled = sf.shouldCleanUp();

		// On success the status becomes EXTRACTION_COMPLETED and clean-up runs with
		// registerErrorAsStatus true, which records statuses 6/7/8 and deletes everything but the
		// status file.
		if (completionCode == AgentEvent.STATUS_COMPLETE) {
			TED.info(eventLog,
					 thread.toString() + " completed.");
			sf.setStatus(StatusFile.EXTRACTION_COMPLETED);

			if (cleanUpCalled) {
				if (thread.getExtractAgent().allowDistributionFilesToBeDeleted()) {
					cleanUpDistribution(agentInfo.getFile(), true);
				}
				else {
					sf.setShouldCleanUp(false);
				}
			}

			sendAgentReply(thread);
		}
		else {
			// Code 2 is treated as a shutdown and logged as a warning; any other non-complete code
			// is logged as an error, with errMsg when it is given.
			if (completionCode == 2) {
				TED.warn(eventLog,
						 thread.toString() + " was shutdown.");
			}
			else {
				if (errMsg != null) {
					TED.error(eventLog,
							  thread.toString() + " stopped with error: " +
							  errMsg,
							  1099);
				}
				else {
					TED.error(eventLog,
							  thread.toString() +
							  " stopped with unknown error.");
				}
			}

			// A failed or interrupted extract returns the version to SUCCESSFULLY_RECEIVED. Its
			// clean-up runs with registerErrorAsStatus false, which leaves the status alone and
			// keeps the files listed in FailedCleanUpFileFilter.
			sf.setStatus(StatusFile.SUCCESSFULLY_RECEIVED);


			if (cleanUpCalled) {
				if (thread.getExtractAgent().allowDistributionFilesToBeDeleted()) {
					cleanUpDistribution(agentInfo.getFile(), false);
				}
				else {
					sf.setShouldCleanUp(false);
				}
			}
			
			sendAgentReply(thread);
		}
	}

	/**
	 * Returns 2 when processing stops early (no routing slip, transfer file error or missing, no
	 * agent name) and 1 otherwise. It prunes old versions, works out the new status from the old
	 * status, whether this node is a subscriber, and encryption, then may schedule extraction and
	 * forward the order. For example, a first arrival (status 0) at a subscriber with a matching
	 * platform becomes 1 and is scheduled; if encrypted it becomes 5 and is not scheduled.
	 */
	int processDistribution(DistributionWorkOrder dWorkOrder) {
		

		 	File xferFile=null;
		 	boolean isDistributionForMe = false;
		 	int distStatus;
	     	boolean needToExtract;
	     	
	     	
	     	boolean noPlatform = false;

	     	
	     	RoutingSlip rs=dWorkOrder.getRoutingSlip();


	     	if (rs==null)
	     	{
	     		//	this should never be the case
	     		TED.warn(eventLog, "Distribution has no routing slip, processing terminated.");
	     		return 2;
	     	}

	     	if (!TEDUtil.isMatchingPlatform(dWorkOrder.getPlatformRestrictions()))
	     	{
	     		noPlatform = true;
	     		TED.info(eventLog, "Platform restriction prevented extraction of " + dWorkOrder.toString());
	     	}
	     	
	     	
	     	// A platform mismatch makes this node act only as a relay, even when the routing slip
	     	// lists it as a subscriber.
	     	isDistributionForMe = (rs.isSubscriber(dWorkOrder.getRoutingAddress()) && !noPlatform);;

	     	
	     	String[] dests = rs.getDestinations(dWorkOrder.getRoutingAddress(), false);
	     	
	     	// This means that I will pass it on anyway
	     	boolean passingItOn = dests != null && dests.length > 0;

	     	// I am the end of the line so clean up
	     	boolean cleanItUp= dWorkOrder.cleanUp() && !passingItOn;
	     					
	     	
	     	try {
				xferFile = dWorkOrder.getTransferFile();
			} catch (IOException e) {
				TED.error(eventLog, "Distribution processing terminated: " + e.getMessage(), 1100);
				return 2;
				
			}
	     	
	     	if (xferFile==null)
	     	{
	     		//	this should never be the case
	     		TED.error(eventLog, "Distribution has no file.");
	     		return 2;
	     	}

				     		
	     		
			// Old versions are pruned before the status is read, keeping getVersionsToKeep of
			// them; any busy ones are left for a later call.
			deleteOldFiles(xferFile, dWorkOrder.getDistributionDN(), dWorkOrder.getDomain(), dWorkOrder.getVersionsToKeep());
	
			String agentName = dWorkOrder.getAgentName();
			if (agentName == null) {
				TEDUtil.error("Distribution has no agent.", 1025);
				return 2;
			}
	
			needToExtract = false;
	
			StatusFile sf = new StatusFile(xferFile);
		    distStatus = sf.getStatus();			
		    
		    TEDUtil.devTrace(xferFile.getAbsolutePath() + ": Old status = " + distStatus);
		    
		    // Status 0 means no status has been recorded yet. The StatusFile constructor writes
		    // status, agent, origin, DN, domain, routing address and clean-up flag together; a
		    // non-subscriber gets 4.
		    if (distStatus == 0)
		    {
				if (isDistributionForMe)
				{
					distStatus = (dWorkOrder.isEncrypted()) ? 5 :
						1;					
				}
				else
				{
					distStatus = 4;
				}
			
				//	Create new status and clean up file in the same call
				sf = new StatusFile(xferFile, distStatus, agentName,
									dWorkOrder.getOriginatingDNSName(),
									dWorkOrder.getOriginatingServerPort(),
									dWorkOrder.getDistributionDN(),
									dWorkOrder.getDomain(),
									dWorkOrder.getRoutingAddress(),									
									cleanItUp);
				
				needToExtract = (distStatus == 1);				    			
		    }
		    else
		    {
		    	//	Distribution has been "seen" before
	
		    	sf.setShouldCleanUp(cleanItUp);
		    	if (distStatus == 1)
				{
					int newStatus = (isDistributionForMe) ? 1 :
						4;
					sf.setIP(dWorkOrder.getOriginatingDNSName(), dWorkOrder.getOriginatingServerPort());

					if (distStatus != newStatus)
					{
						sf.setStatus(newStatus);	
						distStatus = newStatus;
					}

					needToExtract = isDistributionForMe;
				}
				else
				{
					if (distStatus == 3 &&
					    isDistributionForMe)
					{
						needToExtract = true;
					}
					else					
					{
						if (distStatus == 4)
					    {
					    	// For example, a version earlier relayed (4) that now arrives for this
					    	// subscriber unencrypted becomes 1 and is scheduled; the same order
					    	// encrypted becomes 5.
					    	int newStatus = isDistributionForMe ? (dWorkOrder.isEncrypted()) ? 5 : 
					    		1 : 4;
					    		
					    	if (distStatus!=newStatus)
					    	{
					    		sf.setStatus(newStatus);
					    		distStatus = newStatus;
					    	}
					    	
					    	needToExtract = (distStatus == 1);
					    }
					    else if (distStatus == 5)
					    {
					    	if (!isDistributionForMe)
					    	{
					    		distStatus = 4;
					    		sf.setStatus(distStatus);
					    	}
					    	
					    	needToExtract = false;
					    }
					    else if (distStatus==7 || distStatus == 8)
						{
					    	 // A cleaned-up version is restored only while its file still exists
					    	 // and the order is being passed on: it becomes 3 for a subscriber
					    	 // (and is extracted) or 4 for a relay.
					    	 if (xferFile.exists() && passingItOn)
					    	 {
									distStatus = (isDistributionForMe) ? 3 : 
										4;
									sf.setStatus(distStatus);
									needToExtract = isDistributionForMe;
					    	 }
						}
					} 
				}
			}
	
	
			TEDUtil.devTrace(xferFile.getAbsolutePath() + ": New status = " + distStatus);

			
			if (needToExtract) {
				// The resulting status is passed as the initial status, so scheduleReceiverAgent
				// can refuse re-extraction of 3 or clean it up instead.
				scheduleReceiverAgent(dWorkOrder, distStatus, cleanItUp);
			}
	
			// When forwardImmediately is true, no forwarding is done from here.
			if ( rs==null || dWorkOrder.forwardImmediately())
			{
				//	no more forwarding to be done
				return 1;
			}
			
			forwardWorkOrder(dWorkOrder);		

			return 1;
	}

	/**
	 * Queues one clone per destination, each with its own sub-route, the destination address and
	 * the WorkOrderServer port. An unresolved host is logged and the loop moves on. A null
	 * destination list aborts with an error; an empty one queues nothing and schedules nothing.
	 */
	void forwardWorkOrder(WorkOrder workOrder)
	{
		RoutingSlip rs = workOrder.getRoutingSlip();
		WorkOrder wo;
		boolean forwarded = false;
		String[] dests = rs.getDestinations(workOrder.getRoutingAddress(), false);
		
		if (dests == null)
		{
			// Log an error.
			TED.error(eventLog, "Distribution forwarding aborted for " + workOrder.toString(), 1101);
			return;
		}
		
		for (int i =0; i < dests.length; i++)
		{
			try {
				InetAddress dest = InetAddress.getByName(dests[i]);
				RoutingSlip newRS = rs.getSubRoute(dest);
				newRS.printRoutingSlip();
				wo = (WorkOrder)workOrder.clone();
				wo.setDestination(dest);
				wo.setDestinationPort(WorkOrderServer.getPort());
				wo.setRoutingSlip(newRS);
				WorkOrderManager.getInstance().addWorkOrder(wo);	
				forwarded = true;
			} 
			catch (UnknownHostException e) 
			{
				TED.error(eventLog, ": Unable to forward " + workOrder.toString() + " to " + dests[i] +
						" due to unresolved host name.", 
						1102);
			}
		}
		
		// The termination event is scheduled only if at least one clone was queued and the order
		// has a non-zero expiration time. It fires at that time and targets the original order's
		// unique ID through the event thread.
		if (forwarded && workOrder.getExpirationTime() != 0)
		{
			try
			{

				Schedule schedule = new TimeSchedule(workOrder.getExpirationTime());

				TerminateWorkorderEvent twe = new TerminateWorkorderEvent(workOrder.getUniqueID());
				scheduler.addSchedule(schedule, twe, ept, false);	
				TEDUtil.devTrace("Added termination event for " + workOrder.toString());
				TEDUtil.devTrace("Termination schedule is " + schedule.toString());
			}
			catch (Exception e)
			{
				TEDUtil.error("Unable to schedule workorder termination event for " + workOrder.toString(), 1026);
				TEDUtil.trace(e);
			}			
		}
	}
	
	
	
	/**
	 * Reschedules the latest available version of a distribution directory according to its stored
	 * status; it is used at startup and by importDistribution. Statuses 1 and 2 are reset to
	 * SUCCESSFULLY_RECEIVED and scheduled as 1, and 3 is scheduled as 3. Statuses 0, 4, 5 and 7
	 * are only traced.
	 */
	private void scheduleReceiverAgent(File version_dir, boolean allowMultipleExtrcts)
	{
		File verDir = TEDUtil.getLatestVersion(version_dir,1); // version is available status
		
		if (verDir == null)
		{
			TED.warn(eventLog,"Distribution directory " + version_dir.getAbsolutePath()
						+ " is absent so extraction not started.");
			return;
		}				
			
		StatusFile sf = new StatusFile(verDir);

		int distStatus = sf.getStatus();
		boolean removePartialDistributions = sf.shouldCleanUp();
		
		switch (distStatus)
		{
			case 0 :
				TEDUtil.devTrace(verDir.getAbsolutePath() + ": Distribution is partial and can't be scheduled.");
				break;
			case 1 :
			case 2 :
				//	Distribution is complete; any interrupted extraction is made available again and rescheduled.
				TEDUtil.devTrace(verDir.getAbsolutePath() + ": Distribution is complete and needs to be scheduled.");
				sf.setStatus(StatusFile.SUCCESSFULLY_RECEIVED);
				scheduleReceiverAgent(sf.getAgentName(), verDir, 1, removePartialDistributions, allowMultipleExtrcts);
				break;
			case 3 :
				//	Distribution has been extracted.
				TEDUtil.devTrace(verDir.getAbsolutePath() + ": Distribution is complete and agent has previously completed.");				
				scheduleReceiverAgent(sf.getAgentName(), verDir, 3, removePartialDistributions, allowMultipleExtrcts);
				break;
			case 5 :
				//	Distribution is encrypted and can't be decrypted here.
				TEDUtil.devTrace(verDir.getAbsolutePath() + ": Distribution is encrypted and there are no keys for decryption.");
				break;
			case 4 :
				//	Distribution not applicable to the subscriber.
				TEDUtil.devTrace(verDir.getAbsolutePath() + ": Distribution is not for this subscriber.");
				break;
			// A version still at 6 is first marked 8 and then falls through into the case 8
			// clean-up, which records its own final status.
			case 6:
				distStatus = 8;
				sf.setStatus(distStatus);
			case 8 :
				cleanUpDistribution(verDir, true);
				
				break;
			case 7 :
				TEDUtil.devTrace(verDir.getAbsolutePath() + ": Distribution has been cleaned up.");
				break;
		}

	}
	
	/**
	 * Schedules using the work order's agent name, transfer file and extract-immediately flag; a
	 * failure to get the transfer file is logged with code 1103.
	 */
	private void scheduleReceiverAgent(DistributionWorkOrder dWorkOrder, int distStatus, boolean removeDistributionWhenCompleted)
	{
		//	The final destination has been detected!
	 	TEDUtil.devTrace(dWorkOrder.toString() + ": Final destination detected.");
	 	try {
			scheduleReceiverAgent(dWorkOrder.getAgentName(), dWorkOrder.getTransferFile(), distStatus, removeDistributionWhenCompleted, dWorkOrder.getExtractImmediately() );
		} catch (IOException e) {
			TED.error(eventLog, e.getMessage(), 1103);
		}	
	}
	
	/*
	 *	Every new distribution version will call the following, and it should only schedule if all is right 
	 */
	void scheduleReceiverAgent(String agentName, File versionBusy, int initialDistStatus, boolean removePartialDistribution, boolean extractImmediately) {
		
		Schedule schedule = null;
		
		File versionDir = null;
		File distDir = null;
		
		// versionBusy may be the transfer file or the version directory; either way distDir is the
		// version's parent and becomes the key of the StartReceiverAgentEvent.
		if (versionBusy.isDirectory())
			versionDir = versionBusy;
		else
			versionDir = versionBusy.getParentFile();
		distDir = new File(versionDir.getParent());
		
		
		byte[] scheduleBytes = nodeConfig.getSchedule();

		if (scheduleBytes == null) {
			TED.error(eventLog, "Unable to schedule agent because subscriber schedule is null.", 1104);
			return;
		}

		try
		{
			// The agent class is instantiated only to read allowMultipleExtracts. An unknown class
			// ends in the ClassNotFoundException handler, with a platform message when the name
			// ends in TEDNalAgent.
			TEDAgent agent = (TEDAgent) Class.forName(agentName).newInstance();

			TEDUtil.getGatherFile(versionDir);
			
			boolean allowMultipleExtract =	agent.allowMultipleExtracts();
			
			
			if (initialDistStatus == 7 ||
				initialDistStatus == 6 ||
				initialDistStatus == 8)
			{
				TEDUtil.devTrace("Distribution " + versionDir.getPath() + " has been cleaned up and should not be re-extracted.");
				return;
			}
			
			// For example, a version already extracted (3) whose agent allows one extract is
			// cleaned up when removePartialDistribution is set and otherwise left alone; with
			// multiple extracts allowed it is scheduled again.
			if (initialDistStatus == 3 && !allowMultipleExtract)
			{
				if (removePartialDistribution)
				{
					TEDUtil.devTrace("Distribution " + versionDir.getPath() + " needs to be cleaned up and should not be re-extracted.");				
					cleanUpDistribution(versionDir, true);
				}
				else
				{
					TEDUtil.devTrace("Distribution " + versionDir.getPath() + " has been extracted and should not be re-extracted.");				
				}
				return;
			}
			
			StartReceiverAgentEvent srae = new StartReceiverAgentEvent(distDir,
							agentName, allowMultipleExtract);

			Enumeration e = scheduler.getContents().elements();

			ScheduleQueueObject schedQueueObj;
			Object refObj;
			StartReceiverAgentEvent oldSrae;

			// Any scheduled StartReceiverAgentEvent equal to the new one is removed first, so
			// rescheduling replaces the pending start instead of adding a second one.
			while (e.hasMoreElements()) {
				schedQueueObj = (ScheduleQueueObject) e.nextElement();
				refObj = schedQueueObj.m_referenceObj;

				if (refObj instanceof StartReceiverAgentEvent) {
					oldSrae = (StartReceiverAgentEvent) refObj;

					if (srae.equals(oldSrae)) {
						TEDUtil.devTrace(
								oldSrae.getDistributionDir().getAbsolutePath() +
								": Removing old agent schedule.");
						scheduler.removeSchedule(schedQueueObj.m_id);
					}
				}
			}
			
			
			if (extractImmediately)
				schedule = Schedule.createSchedule(10);
			else
				schedule = Schedule.createSchedule(scheduleBytes);

			// With multiple extracts allowed the schedule repeats; otherwise it fires once.
			schedule.setRepeats(allowMultipleExtract);
			TEDUtil.devTrace(versionDir.getPath() + ": Scheduled for " + schedule.toString());
			scheduler.addSchedule(schedule, srae, ept, false);
		}
		catch (ScheduleCreationException e)
		{
			TEDUtil.error("Schedule creation exception for agent extraction.",
					1027);

			TEDUtil.trace(e);
		}
		catch (ClassNotFoundException e) {			
			
			if (agentName.endsWith("TEDNalAgent")) {
				String os = System.getProperty("os.name");				
				String msg = "ERROR - Desktop Application distributions are not supported on this platform: " + os;
				TED.error(eventLog, msg, 1105);
			}
			else {
				TED.error(eventLog, "No agent found to extract distribution: " +
					  	distDir.getName());
				TEDUtil.error(e, 1028);
			}
			
		}
		catch (Throwable e)
		{
		  	String message =  "Unable to schedule extraction."+ agentName
		  					  + " Exception: " + e.getMessage();
		  	TED.error(eventLog, message, 1106);
		  	TEDUtil.trace(e);
		}
	}

	/*
	 * Generate a Workorder to send back to originating server that I am done
	 */
	private void sendAgentReply(ReceiverAgentThread thread)
	{
		File fFile = thread.getAgentInfo().getVersionDirectory();
		long lSerialNumber=Long.parseLong(fFile.getName());
		StatusFile sf = new StatusFile(fFile);
		String ipAddress = sf.getIPAddress();
		WorkOrder returnValue=null;
		
		String dn = sf.getDistributionDN();
		String domain = sf.getDistributionTree();
		int port = sf.getIPPort();
		String dnsIP = sf.getRoutingIP();
		
		try
		{
			ipAddress = sf.getIPAddress();
			InetAddress origIPA = InetAddress.getByName(ipAddress);
			
			
			DistributionWorkOrderInfo infoObj = new DistributionWorkOrderInfo(thread.getAgentName(), fFile.getParentFile().getParentFile().getPath(),
																						origIPA, port, null, 255, 0L, 5, dn, false, null, lSerialNumber, domain);
			returnValue = thread.getReply(infoObj);
			if (returnValue!=null)
			{
				// The reply carries the status file's routing IP as its originating name and this
				// node's DN as the subscriber.
				returnValue.setOriginatingDNSName(dnsIP);
				returnValue.setSubscriberDN(nodeConfig.getNodeDN());
	  		WorkOrderManager.getInstance().addWorkOrder(returnValue);
			}
		}
		catch (UnknownHostException e) {
			String message =  "Unable to resolve host address (" + ipAddress + ") for agent reply!";
		  	TED.error(eventLog, message, 1107);
		  	TEDUtil.trace(e);		
		}	
	}

	
	/**
	 * Uses the work order's transfer file, DN and domain; an IOException from getTransferFile is
	 * only traced.
	 */
	public void deleteOldFiles(DistributionWorkOrder dWorkOrder, int versionsToKeep)
	{
		try {
			deleteOldFiles(dWorkOrder.getTransferFile(), dWorkOrder.getDistributionDN(), dWorkOrder.getDomain(), versionsToKeep);
		} catch (IOException e) {
			TEDUtil.trace(e);
		}
	}
	
	/**
	 * Pending work orders for the outdated versions are removed first so that getFreeVersions can
	 * release them; versions still being sent are dropped by getFreeVersions. A version at
	 * EXTRACTION_BEGUN is skipped and retried on a later call.
	 */
	void deleteOldFiles(File verDir, String distDN, String domain, int versionsToKeep)
	{
		File doomedVersions[] = TEDUtil.getOldVersions(verDir, versionsToKeep);	
		
		WorkOrderManager wom = WorkOrderManager.getInstance();
		
		// Cancel pending work orders for the old version directories so we can delete them
		wom.removePendingWorkOrders(domain, distDN, doomedVersions);
		
		// Get those old directories which are not currently being extracted
		doomedVersions = wom.getFreeVersions(domain, distDN, doomedVersions);
	
		for (int j=0;j<doomedVersions.length;j++)
		{
			// See if an agent is extracting from this directory.
			StatusFile sf = new StatusFile(doomedVersions[j]);
						
			if (sf.getStatus() == StatusFile.EXTRACTION_BEGUN)
			{
				TED.warn(eventLog, "Old directory (" + doomedVersions[j].getPath() + ") busy and was not deleted.");
				// Try again next time
				continue;
			}
				
			TEDUtil.devTrace("Delete old directory " + doomedVersions[j].getPath());		
	
			TEDUtil.deleteDirectory(doomedVersions[j]);
		}	
	}

	/**
	 * Does nothing without a working directory or a subscriber schedule. A distribution directory
	 * holding several versions is passed once per version, and each call resolves the latest
	 * available version itself.
	 */
	private void scheduleAgents() 
	{
		String workingDir = nodeConfig.getWorkingDir();

		if (workingDir == null)
			return;

		byte[] scheduleBytes = nodeConfig.getSchedule();

		if (scheduleBytes == null) {
			return;
		}
		
		File domains[] = TEDUtil.getVersionDirectories(workingDir);
		
		for (int i = 0; i < domains.length; i++) 
			scheduleReceiverAgent(new File(domains[i].getParent()), false);
	}
	
	/**
	 * @param cWO
	 */
	void processCleanUpWorkOrder(CleanUpDistributionWorkOrder cWO) {
		
		RoutingSlip rs = cWO.getRoutingSlip();
		
		if (!rs.isSubscriber(cWO.getRoutingAddress()))
		{
			// This should never happen, as the routing slip will have told
			// the work order manager to send it somewhere else.
			// Just to be safe though let's check anyway.
			return;
		}
		
		String dist = cWO.getDistributionName();
		String tree = cWO.getDomain();

		if(dist == null || tree == null) {
			TEDUtil.warn("Ignoring the work order becuase it is incomplete: " + cWO,
				3023);
			
			return;
		}			
		
		//	Clean up 	
		String workingDir = nodeConfig.getWorkingDir();	
		File distDir = TEDUtil.getDistributionDirectory(workingDir,tree,dist);		
		
		TEDUtil.devTrace("Cleaning up the distribution directory: " + distDir);
		
		if(distDir.exists()) 
		{
			boolean success = true;
			
			removeExtractSchedules(distDir);
			
			// First delete all currently pending work orders for this distribution
			File[] versions = TEDUtil.getVersionDirectories(distDir);
			WorkOrderManager wom = WorkOrderManager.getInstance();
			wom.removePendingWorkOrders(tree, dist, versions);
							
			// Then stop any that are currently being sent
			wom.shutdownCurrentDistribution(tree,dist,2000L,null) ;
			
		
			File[] freeVersions = wom.getFreeVersions(tree, dist,versions);
			
			// Versions still in use by the work order manager make success false, so the
			// distribution directory itself is kept.
			if (freeVersions.length != versions.length)
			{
				// One or more version directories are in use,
				// so the distribution directory itself is kept.
				success = false;
			}		
	
			for (int i = 0; i < freeVersions.length; i++) 
			{
				// See if an agent is extracting from this directory.
				StatusFile sf = new StatusFile(freeVersions[i]);
							
				if (sf.getStatus() == StatusFile.EXTRACTION_BEGUN)
				{
					TED.warn(eventLog, "Old directory (" + freeVersions[i].getPath() + ") busy and was not deleted.");
					success = false;
					continue;
				}
					
				TEDUtil.devTrace("Delete old directory " + freeVersions[i].getPath());		
		
				if(!TEDUtil.deleteDirectory(freeVersions[i])) {
					success = false;	
				}
			}
			
			if(success) {
				if(!TEDUtil.deleteDirectory(distDir)) {
					success = false;
				}			
			}
		}
		
		if(!distDir.exists()) 
		{
			TEDUtil.info("The distribution directory " +
				distDir.getAbsolutePath() +
				" has been " +
				"cleaned up successfully.");			
			
			sendCleanUpReply(cWO, 0);	
		}	
	}
	
	
	/**
	 * An event-driven clean-up always records its progress as statuses 6, 7 or 8.
	 */
	void cleanUpDistribution(CleanUpDistributionEvent cude) {
		cleanUpDistribution(cude.getVersionDirectory(), true);
	}
	
	/**
	 * Cleans one version directory, or the directory containing a given file. It refuses status 0,
	 * 7 or 2, a version the work order manager is sending or has pending, a version with a
	 * scheduled RestartWorkOrderEvent, and one whose lock hold cannot be taken. The directory name
	 * is parsed as the version number. With registerErrorAsStatus the status goes to 6, then 7 on
	 * full success or 8 otherwise; without it the status is untouched.
	 */
	private void cleanUpDistribution(File fileToCleanUp, boolean registerErrorAsStatus) {
		
		if(fileToCleanUp.isFile()) {
			fileToCleanUp = fileToCleanUp.getParentFile();
		}
		
		if(fileToCleanUp.isDirectory()) 
		{		
			StatusFile sf = new StatusFile(fileToCleanUp);
			int status = sf.getStatus();
			
			if(status == 0) 
			{
				TEDUtil.devTrace("No status was found in the distribution directory: " +
				                 fileToCleanUp +
				                 ".  It" +
				                 " will not be cleaned up.");
				return;
			}
			else if(status == 7) 
			{
				TEDUtil.devTrace("The distribtuion has already been cleaned up.");
				return;
			}
			else if(status == 2) 
			{
				TEDUtil.info("Unable to clean up the temporary distribution " +
				          "files for " +
				          fileToCleanUp.getAbsolutePath() +
				          " because the" +
				          " distribution is currently being extracted.");
				return;			
			}
					
			String tree = sf.getDistributionTree();
			String dist = sf.getDistributionDN();
			String vDir = fileToCleanUp.getName();
			long version = Long.parseLong(vDir);			

			
			WorkOrderManager wom = WorkOrderManager.getInstance();
			
			if (wom != null && wom.isBusyOrPending(tree, dist, version))
			{
				TEDUtil.info("Unable to clean up the temporary distribution " +
				          "files for " +
				          fileToCleanUp.getAbsolutePath() +
				          " because the" +
				          " distribution is currently being sent.");
				return;
			}
			
			if(isScheduledToSend(tree, dist, version)) 
			{
				TEDUtil.info("Unable to clean up the temporary distribution " +
				          "files for " +
				          fileToCleanUp.getAbsolutePath() +
				          " because the" +
				          " distribution is scheduled to be sent.");
				return;							
			}
			
			// When the hold is refused only releaseObject is called; once it is held, both the
			// hold and the object are released in the finally block, whatever the deletion does.
			DistributionLockObject dlo = DistributionLockObject.getObject(tree, dist, version);
			
			if(!dlo.getHold()) 
			{
				TEDUtil.info("Unable to clean up the temporary distribution " +
				          "files for " +
				          fileToCleanUp.getAbsolutePath() +
				          " because the" +
				          " distribution is currently being received.");
				DistributionLockObject.releaseObject(dlo);
				return;
			}			
						
			try {
								
				if(registerErrorAsStatus) {
					sf.setStatus(StatusFile.CLEAN_UP_BEGUN);					
				}

				boolean success = true;

				try 
				{
					FileFilter filter;
					
					if(registerErrorAsStatus) 
					{
						filter = new CleanUpFileFilter();						
					}
					else {
						filter = new FailedCleanUpFileFilter();
					}
					
					// The filter keeps the status file in every case, and in the failed-extract
					// case also keeps the distribution payload files.
					File files[] = fileToCleanUp.listFiles(filter);
					
					for (int i = 0; i < files.length; i++) {
						
						if(files[i].isFile()) {
							if(!files[i].delete()) 
							{
								success = false;
								
								TEDUtil.devTrace("Failed to delete: " +
										files[i].getAbsolutePath());
							}
						}
						else if (files[i].isDirectory()) 
						{
							if(!TEDUtil.deleteDirectory(files[i])) 
							{							
								success = false;
								
								TEDUtil.devTrace("Failed to delete: " +							
																											files[i].getAbsolutePath());
							}
						}
					}
				}
				catch(Exception e) {
					// This shouldn't happen because the directory has already 
					// been determined to exist
					
					TEDUtil.devTrace(e);				
		
					success = false;
				}
				finally 
				{
					if(success) 
					{
						TEDUtil.info("The temporary distribution files for " +
						          fileToCleanUp.getAbsolutePath() +
						          " were " +
						          "successfully cleaned up.");

						if(registerErrorAsStatus) 
						{
							sf.setStatus(StatusFile.CLEAN_UP_COMPLETED);
						}						
					}
					else {
						TEDUtil.info("Unable to completely clean up the temporary" +
						          " distribution files for " +
						          fileToCleanUp.getAbsolutePath());

						if(registerErrorAsStatus) 
						{ 
							sf.setStatus(StatusFile.CLEAN_UP_PARTIAL);
						}
					}					
				}
			}
			finally {
				dlo.releaseHold();
				DistributionLockObject.releaseObject(dlo);
			}
		}
		else {
		  TEDUtil.info("Failed to clean up the distribution version directory because the path does not exist or is not a directory: " +
			fileToCleanUp.getAbsolutePath());		
		}
	}
	
	/**
	 * Sends a CleanUpReply to the origin host and port of the clean-up order, with its
	 * distribution name, domain and result code. The subscriber DN is copied from the incoming
	 * order. An unresolved host is logged with code 1108.
	 */
	private void sendCleanUpReply(CleanUpDistributionWorkOrder cWO, int result) {

		try 
		{

			InetAddress ia = InetAddress.getByName(cWO.
					getOriginatingDNSName
					());
			WorkOrderInfo woi = new WorkOrderInfo(null, nodeConfig.getWorkingDir(), 
												ia, cWO.getOriginatingServerPort(), null,
												-1, 0L, 5, cWO.getDomain());
												
			WorkOrder returnValue=new CleanUpReply(woi, cWO.getDistributionName(), result);
			returnValue.setSubscriberDN(cWO.getSubscriberDN());
			WorkOrderManager.getInstance().addWorkOrder(returnValue);	
		} 
		catch (UnknownHostException e) 
		{
			String message =  "Unable to resolve host address (" +
			                  cWO.getOriginatingDNSName() + ") for clean up" +
			                  " reply!";
			TED.error(eventLog, message, 1108);
		  	TEDUtil.trace(e);
		}		
	}
		
	/**
	 * True when the scheduler holds a RestartWorkOrderEvent whose DistributionWorkOrder matches
	 * tree and DN case-insensitively and the version exactly.
	 */
	private boolean isScheduledToSend(String tree, String dn, long version) {
		
		Enumeration e = scheduler.getContents().elements();

		ScheduleQueueObject schedQueueObj;
		Object refObj;
		
		while (e.hasMoreElements()) {
			schedQueueObj = (ScheduleQueueObject) e.nextElement();
			refObj = schedQueueObj.m_referenceObj;

			if (refObj instanceof RestartWorkOrderEvent) {
				RestartWorkOrderEvent rwoe = (RestartWorkOrderEvent)refObj;
				
				WorkOrder wo = rwoe.getWorkOrder();
				
				if(wo instanceof DistributionWorkOrder) {
					DistributionWorkOrder dwo = (DistributionWorkOrder)wo;
					if(tree.equalsIgnoreCase(dwo.getDomain()) &&
					   dn.equalsIgnoreCase(dwo.getDistributionDN()) &&
					   version == dwo.getDistributionVersion()) 
					{
						return true;
					}									
				}
			}
		}
		
		return false;		
	}
		
	/**
	 * Runs only for the two OS IDs checked, and only when sub_password.txt is absent from the
	 * password directory. It reads sas.tree and sas.dn, authenticates with the default subscriber
	 * password against the known directory servers, and logs out in finally. Every failure is
	 * logged at info level, so the constructor continues.
	 */
	private void updateSubscriberPassword() {
		int osID = SystemOS.getOSID();
		
		if (osID == SystemOS.OS_NETWARE || osID == SystemOS.OS_WINNT) {
			File passwordDir = TED.getPasswordDir();
			
			File updatePassFile = new File(passwordDir, "sub_password.txt");			
			
			if (updatePassFile.exists()) {
				// The subscriber password has already been set.
				return;
			}
			
			Properties p = new Properties();
			FileInputStream fis = null;
			JClientAuthenticator auth= null;
			
			try {
				fis = new FileInputStream(new File(TED.getVariableDirectory(), agentPropFile));
				p.load(fis);
				
				String subTree = p.getProperty("sas.tree");
				String subDN = p.getProperty("sas.dn");
				String defPwd = ZENUtil.getSubDefaultPasswd();
				
				if (subTree != null && subDN != null) {
					
					auth = new JClientAuthenticator(subTree, subDN, defPwd, true, passwordDir);
				
					auth.setAlternativeEDirServers(TED.getEDirServerAddresses());
					auth.authenticate();
					TEDUtil.info("Receiver updated the password...");
				}				
			}
			catch(Exception e) {
				TEDUtil.info("Failed to modify the subscriber password.");
				TEDUtil.devTrace(e);
			}
			finally {
				if (fis != null) {
					TEDUtil.close(fis);
				}
				
				if (auth != null) {
					try {
						auth.unauthenticate();
					}
					catch(Exception e) {
						TEDUtil.info("Failed to logout while updating subscriber password...");
						TEDUtil.devTrace(e);
					}
					
				}
			}
		}
	}

	/**
	 * Removes every scheduled StartReceiverAgentEvent whose distribution directory's parent equals
	 * the given directory.
	 */
	private void removeExtractSchedules(File workOrderDirectory) {

		Enumeration e = scheduler.getContents().elements();

		ScheduleQueueObject schedQueueObj;
		Object refObj;
		StartReceiverAgentEvent srae;

		while (e.hasMoreElements()) {
			schedQueueObj = (ScheduleQueueObject) e.nextElement();
			refObj = schedQueueObj.m_referenceObj;

			if (refObj instanceof StartReceiverAgentEvent) {
				srae = (StartReceiverAgentEvent) refObj;

				if (workOrderDirectory.equals(srae.getDistributionDir().getParentFile())) {
					// Only extracts of this distribution are removed
						TEDUtil.devTrace(
								srae.getDistributionDir().getAbsolutePath() +
								": Removing old agent schedule.");
						scheduler.removeSchedule(schedQueueObj.m_id);
					
				}				
			}
		}
	}

	/**
	 * Command replies are built as strings on the enclosing instance's state; most return a
	 * CommandReply element.
	 */
	public class SubscriberCommands implements ReceiverCommands {

		public String resetEventLog() 
		{
			eventLog.reset();
			
			return "<CommandReply>Event log cleared.</CommandReply>";			
		}
		
		/**
		 * Reads lines starting at the index argument; a missing or non-numeric argument is traced
		 * and the reply is an empty CommandException element.
		 */
		public String readLog(Hashtable args) {
			String index = (String)args.get("index");
			String nbrLines = (String)args.get("lines");
			
			String events = "";
			
			try {
				events = eventLog.read( Long.parseLong(index), Integer.parseInt(nbrLines) );

				return "<EventLog>" + events + "</EventLog>";				
			}
			catch(Exception e) {
				TEDUtil.trace(e);
			}
			
			return "<CommandException/>";
		}	
		
		public String listDistributions() {
			Element root = new Element("DistributionList");
			getDistributions(root);
			
			String output = TEDUtil.output(root);
				
			return output;
		}
		
		/**
		 * The optional tz argument is an ID for TimeZone.getTimeZone, which yields GMT for an
		 * unknown ID; without it the default time zone is used.
		 */
		public String getDistributionInfo(Hashtable args) { 
			
			String dist = (String)args.get("dn");
			String tree = (String)args.get("tree");
			String timezone = (String)args.get("tz");
			TimeZone tz = null;
			
			if(timezone != null) {
				tz = TimeZone.getTimeZone(timezone);
			}
			
			return getDistributionInfo(tree, dist, tz);
		}
		
		/**
		 * Needs tree and dn arguments and defaults the working directory as the constructor does.
		 * It takes the version directory TEDUtil picks and posts a start event directly through
		 * postStartAgent, so no schedule is involved.
		 */
		public String startAgent(Hashtable args) {
			
			String tree = (String)args.get("tree");
			String dist = (String)args.get("dn");

			String workingDir=nodeConfig.getWorkingDir();
			
			if (workingDir == null || workingDir.length() == 0) {
				File variableDirectory = TED.getVariableDirectory();
				workingDir = new File(variableDirectory, "sub").getAbsolutePath();
				nodeConfig.setWorkingDir(workingDir);
			}
						
			if (workingDir==null)
			{
				return "<CommandReply>Request to extract distribution failed because the working directory is null.</CommandReply>";
			}

			File versionDir = null;

			if (dist == null || tree == null) {
				return "<CommandReply>Bad arguments. Please specify \"dn=some_dn\" and \"tree=some_tree\"</CommandReply>";
			}
			
			versionDir = TEDUtil.getVersionDirectory(workingDir, tree, dist);
			
			if (versionDir == null)
			{
				return TEDUtil.output(
					"CommandReply", 
					"Request to extract " 
					+ dist 
					+ " failed because no version directory available.");
			}
			
			else 
			{
				postStartAgent(versionDir);
				
				return TEDUtil.output(
					"CommandReply", 
					"Immediate request to extract " 
					+ dist 
					+ " sent to the scheduler.");				
			}
		}
		
		/**
		 * Sets a raw status code on the selected version, but only when its current status is
		 * above 0. For example, status=1 on a version at 3 sets 1 and deletes seqxtrct.sts from
		 * the version directory, after which startReceiverAgent's status check lets it extract
		 * again.
		 */
		public String setDistributionStatus(Hashtable args) {
			String tree = (String)args.get("tree");
			String dist = (String)args.get("dn");
			String status = (String)args.get("status");
			String workingDir=nodeConfig.getWorkingDir();
			File versionDir = null;
		
			if (status == null) {
				return "<CommandReply>Bad arguments.</CommandReply>";				
			}
			
			if (workingDir == null || workingDir.length() == 0) {
				File variableDirectory = TED.getVariableDirectory();
				workingDir = new File(variableDirectory, "sub").getAbsolutePath();
				nodeConfig.setWorkingDir(workingDir);
			}
			
			if (workingDir==null)
			{
				return "<CommandReply>Request to change status failed because the working directory is null.</CommandReply>";
			}
			
			if (dist == null || tree == null) {
				return "<CommandReply>Bad arguments.</CommandReply>";
			}
			
			versionDir = TEDUtil.getVersionDirectory(workingDir, tree, dist);
			
			if (versionDir == null)
			{
				return TEDUtil.output(
					"CommandReply", 
					"Request to change status for " 
					+ dist 
					+ " failed because no version directory available.");
			}
			else
			{
								
				StatusFile sf = new StatusFile(versionDir);
				
				if (sf.getStatus() > 0)
				{
					int stat = Integer.parseInt(status);
					sf.setStatus(stat);
									
					if (stat == 1)
					{
						File seqxtrctSTS = new File(versionDir, "seqxtrct.sts");
					
						seqxtrctSTS.delete();					
					}
					
					return "<CommandReply>Changed status successful</CommandReply>";
				}
				else
				{
					return "<CommandReply>Status can't be changed on incomplete distributions.</CommandReply>";
				}
			}
		}
		
		/**
		 * Delegates to the security engine and always reports success.
		 */
		public String exportCSR()
		{
			secEngine.exportCSR();
			
			return "<CommandReply>CSR exported</CommandReply>";
		}
		
		/**
		 * Maps tree and dn to a directory through the working directory's domain map and, if that
		 * directory exists, reschedules it by its stored status. A missing extractImmediate means
		 * false. The reply is "Success" even when nothing was scheduled.
		 */
		public String importDistribution(Hashtable args) {
			String tree = (String)args.get("tree");
			String dn = (String)args.get("dn");
			Boolean extractImmediate = (Boolean)args.get("extractImmediate");
			
			String workingDir=nodeConfig.getWorkingDir();
			
			if (workingDir!=null)
			{
				DomainMap dmap = TEDUtil.getDomainMap(workingDir);
				
				if (dmap!=null)
				{
					NameConverter nc = dmap.getConverter(tree);
					String fileName = nc.getFileName(dn, true);
					
					File importDir = new File(workingDir, fileName);	
					if( importDir.isDirectory() )
					{
						scheduleReceiverAgent(importDir, extractImmediate!=null && extractImmediate.booleanValue());
					}
				}	
			}
			return "Success";
		}
		
		/**
		 * Returns an empty DistributionInfo element when there is no working directory or no
		 * version. Otherwise the version directory name is read as epoch milliseconds for the time
		 * stamp: a directory named 1000 formats as one second after the epoch in the chosen zone.
		 */
		private String getDistributionInfo(String tree,
		                                   String dn,
		                                   TimeZone tz) { 
			Element root = new Element("DistributionInfo");
			Element disInfo;
			
	  	  	String workingDir=nodeConfig.getWorkingDir();
	  	  	
	  	  	String xmlString = "";
	  	  	
	 	  	if (workingDir==null)
	  	  	{
	  	  		return  TEDUtil.output(root);
	  	  	}
	  	  	
	  	  	if(tz == null) {
	  	  		tz = TimeZone.getDefault();
	  	  	}
	  	  	
	  	  	DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, 
	  	  									DateFormat.LONG); 
	  	  	df.setTimeZone(tz);

	  	  	File verDir = TEDUtil.getVersionDirectory(workingDir, tree, dn);
					
			if (verDir == null)
			{
				xmlString = TEDUtil.output(root);
			}
			else
			{
				disInfo = TEDUtil.writeXML(root, "Distribution");
				
				StatusFile sf = new StatusFile(verDir);
				Long version = Long.parseLong(verDir.getName());
				Date timeStamp = new Date(version.longValue());
								
				TEDUtil.writeXML(disInfo, "Tree", tree);
				TEDUtil.writeXML(disInfo, "DN", dn);
				TEDUtil.writeXML(disInfo, "Version", verDir.getName());
				TEDUtil.writeXML(disInfo, "TimeStamp", df.format(timeStamp));			
				TEDUtil.writeXML(disInfo, "ReplyTo", sf.getIP());
				TEDUtil.writeXML(disInfo, "Status", decode(sf));
				TEDUtil.writeXML(disInfo, "StatusCode", sf.getStatus());
				
				xmlString = TEDUtil.output(root);
			}
			
			return xmlString;			
		}
		
	  	
	  	/**
	  	 * Maps the status codes listed in the class comment to text; any other value gives
	  	 * "Unknown status.".
	  	 */
	  	private String decode(StatusFile sf) {
	  		int status = sf.getStatus();
	  		
	  		switch (status) {
	  		case 0 :
	  			return "Distribution is partial or unconfirmed.";
	  		case 1 :
	  			return "Distribution is available for extraction.";
	  		case 2 :
	  			return "Distribution is being extracted.";
	  		case 3 :
	  			return "Distribution has been extracted.";
	  		case 4 :
	  			return "Distribution for proxy only.";  
	  		case 5 :
	  			return "Distribution is encrypted and there are no keys for decryption.";  
	  		case 7 :
	  			return "Distribution has been extracted and cleaned up.";
	  		case 6 :
	  			return "Distribution has been extracted and is being cleaned up.";
	  		case 8 :
	  			return "Distribution has been extracted and partially cleaned up.";	  			
	  		}
	  		
	  		return "Unknown status.";
	  	}
	  	
		
		/**
		 * Adds a Tree/DN entry for every name known to each domain's converter whose directory
		 * exists in the working directory; nothing is added without a domain map.
		 */
		private void getDistributions(Element root) {			
	  	  	String workingDir=nodeConfig.getWorkingDir();
	 	  	if (workingDir==null)
	  	  	{
	  	  		return;
	  	  	}	  	  	       
	  	  	
			   DomainMap dm = TEDUtil.getDomainMap(workingDir);
			   NameConverter nc;
			   
			   if(dm != null) {				   
				   String domains[] = dm.getAllDomains();
				   String disDN[];
				   String dis;
				   
				   for (int i = 0; i < domains.length; i++) {
					   nc = dm.getConverter(domains[i]);
					   disDN = nc.getAllNames();
					   
					   for (int j = 0; j < disDN.length; j++) {
						   dis = nc.getFileName(disDN[j], true);
						   
						   File disDir = new File(workingDir, dis);
						   
						   if(disDir.isDirectory()) {
							   Element disElem = TEDUtil.writeXML(root, "Distribution");
							   TEDUtil.writeXML(disElem, "Tree", domains[i]);
							   TEDUtil.writeXML(disElem, "DN", disDN[j]);
						   }						   
					   }					   
				   }				   
			   }
		}
	}
	
	/**
	 * Deletes everything except the status file, which stays so that the clean-up status can still
	 * be recorded and read. The names are compared case-insensitively.
	 */
	private static class CleanUpFileFilter 
		implements FileFilter {
		
		CleanUpFileFilter() {			
		}
		
		public boolean accept(File f) {
			return(!f.getName().equalsIgnoreCase(
					"distributionStatus.ted"));			
		}
	}
	
	/**
	 * Used after a failed extract: besides the status file, it keeps the five named distribution
	 * files, so only other contents of the version directory are deleted.
	 */
	private static class FailedCleanUpFileFilter 
		implements FileFilter {
		
		FailedCleanUpFileFilter() {			
		}
		
		public boolean accept(File f) {
			String fName = f.getName();
			
			return(!fName.equalsIgnoreCase(
					"distributionStatus.ted") && 
					!fName.equalsIgnoreCase(
							"distfile.ted") &&
					!fName.equalsIgnoreCase(
								"digest.ted") &&
					!fName.equalsIgnoreCase(
							"distfile.agent.ted") &&
					!fName.equalsIgnoreCase(
								"cyrptoParam.ted") &&
					!fName.equalsIgnoreCase(
								"secret.ted")
					);			
		}
	}
}
