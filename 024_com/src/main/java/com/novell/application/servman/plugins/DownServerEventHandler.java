package com.novell.application.servman.plugins;

import com.novell.application.servman.eventsystem.EventPublisher;
import com.novell.application.servman.eventsystem.RegisteredEvent;
import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.RunOnEventInterface;
import com.novell.application.servman.policies.PolicyInfo;
import com.novell.application.servman.policies.ServerDowningPolicy;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.zenworks.common.util.smtp.SmtpTarget;
import com.novell.application.zenworks.common.util.thread.Event;
import com.novell.application.zenworks.services.cmf.DownReportEntry;
import com.novell.application.zenworks.services.cmf.DownTargetEntry;
import com.novell.application.zenworks.services.cmf.DownUnloadEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.console.ZenCmdException;
import com.novell.application.zenworks.services.utils.XMLWorker;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Handles the server down, restart, reset and cancel events, applies the Server Downing Policy
 * before the server goes down, and serves the DOWN console command and the XML-RPC methods listed
 * in exportedMethods.
 */
public class DownServerEventHandler 
	extends		XMLWorker 
	implements	NDSPolicyEventHandlerInterface,
				RunOnEventInterface
{

	private PolicyInfo							m_policyInfo;			
	private ServerDowningPolicy					m_policy;
	private	String								m_treeName;
	private String								m_policyDN;
	private String								m_policyClass;
	private RegisteredEvent						m_regEvent;
	/**
	 * True while an event is stored in m_regEvent and not yet processed. While it is set, later
	 * events are not stored, and a later SYSTEM_SHUTDOWN only raises bFireSystemWhenActive. run()
	 * clears it when processing ends.
	 */
	private boolean								eventSet = false;
	/**
	 * Set by run() before EnforcePolicy and cleared after it. A second run() that finds it set
	 * does not process the event again.
	 */
	private boolean								eventActive = false;
	private EventPublisher						ep;
	private boolean								hasPolicy = false;
	/**
	 * Set when a SYSTEM_SHUTDOWN arrives while another event is pending. That is how the shutdown
	 * event fired from EnforcePolicy comes back, and it lets the re-entering run() signal
	 * notifyHandler.
	 */
	private	boolean								bFireSystemWhenActive = false;
	/**
	 * Static, so every instance shares it. Initialize replaces it. EnforcePolicy waits on it and
	 * run() signals it.
	 */
	private static Event						notifyHandler;
	/**
	 * Checked between the steps of EnforcePolicy. A cancel stops only the steps that have not
	 * started yet.
	 */
	private boolean								bCancelDown = false;
	/**
	 * Non-null only while doDownProc runs, so a CANCEL_DOWN arriving then can set stopDown on it
	 * and its sub-processors.
	 */
	private DownProcedureProcessor				downProc = null;

	// Variables used to keep track of how many connections to the server during the down
	private int									usersConnected = 0;
	private int									usersDisconnected = 0;
	
	// Event states
	public static final int	STATE_NORMAL =		0;
	public static final int	STATE_DOWNING =		1;
	public static final int	STATE_RESTARTING =	2;
	public static final int	STATE_RESETTING =	3;
	public static final int	STATE_CANCELING =	4;
		

	public static final	String 			COMPONENT_NAME =  "com.novell.application.servman.plugins.DownServerEventHandler";
	/**
	 * These numbers are the ids given to RegisterEvent in Initialize and are compared with
	 * regEvent.eventNum in SetRegisteredEvent.
	 */
	public static final int				SYSTEM_SHUTDOWN = 0;
	public static final int				DOWN_SERVER = 1;
	public static final int				RESET_SERVER = 2;
	public static final int				RESTART_SERVER = 3;
	public static final int				CANCEL_DOWN = 4;
	public static final	int				DOWN_IGNORING = 5;

	public boolean		htmlWanted;			// if we build a HTML string or not
	public String		htmlStrings;		// HTML strings before we send it to ConsoleOutput
	private final String	serviceName = "DownServerEventHandlerXMLRPC";
	private final String	xssFile = "DownServerEventHandlerxss.xml";
	/**
	 * Each name must match a public method below that takes an int and returns a String.
	 */
	private static final String exportedMethods[] = {"DownStatus",
		               "DownServer",
		               "DownServerIgnorePolicy",
		               "DownRestart",
		               "DownReset",
		               "DownCancel"};

	public DownServerEventHandler()
		throws Exception
	{
	}

	/**
	 * After this call EnforcePolicy skips every policy step, and the server is downed without
	 * conditions.
	 */
	public void	RemovePolicyInformation()
	{
		m_treeName = null;
		m_policyDN = null;
		m_policyClass = null;
		hasPolicy = false;
	}

	/**
	 * The tree, DN and class are copied out here. m_policyInfo is kept so that EnforcePolicy can
	 * build the policy from it.
	 */
	public void	SetPolicyInformation(
		PolicyInfo							policyInfo)
	{	
		m_policyInfo = policyInfo;
		m_treeName = m_policyInfo.treeName;
		m_policyDN = m_policyInfo.policyDN;
		m_policyClass = m_policyInfo.policyClass;
		hasPolicy = true;
	}

	/**
	 * Receives every registered event. DOWN_IGNORING downs the server at once, CANCEL_DOWN stops a
	 * running down, and the others are stored for run() to process.
	 */
	public void SetRegisteredEvent(RegisteredEvent	regEvent)
	{
		int		state;

		// DOWN_IGNORING is not CANCEL_DOWN, so it also reaches the else branch below. If nothing
		// is pending it is stored there, and the state is not changed.
		if (regEvent.eventNum == DOWN_IGNORING)
		{
			state = Facilitator.GetState(COMPONENT_NAME);

			// Down Ignoring Policy ! command
			switch (state)
			{
				case STATE_NORMAL :
					break;

				case STATE_DOWNING :
				case STATE_RESTARTING :
				case STATE_RESETTING :
				case STATE_CANCELING :
					state = STATE_DOWNING;
					break;

				// An unrecognised state counts as normal, so the immediate down still goes ahead.
				default :
					state = STATE_NORMAL;
					break;
			}

			// The immediate down happens only when no down, restart, reset or cancel is in
			// progress.
			if (state == STATE_NORMAL)
			{
				if (hasPolicy)
				{
					Console.Output("WARNING - Policy " + m_policyDN + " is being ignored because a Down Server ! event was issued.  Server is going down.", 3);
					Facilitator.addPolicyAction(m_policyDN, m_treeName, 0, 112, null);
					// Clearing the flag keeps any later EnforcePolicy from running this policy's
					// steps.
					hasPolicy = false;
				}
				else
				{
					Console.Output("WARNING - Down Server ! event has been issued.  Server is going down.", 3);
				}

				try
				{
					Services.DownServer();
				}
				catch (ServicesException se)
				{
					Console.Output("ERROR - Unable to down the server because of errror : " + se, 1);
					Console.OutputStackTrace(se, 5);
				}
			}
			else
			{
				// The immediate down is refused here. Only a cancel brings the state back to
				// normal.
				Console.Output("ERROR - Server downing process already running when a down with no policy was fired.  Down process must first be canceled.", 1);
			}
		}


		// A cancel does not clear eventSet or m_regEvent. run() finishes the pending event and
		// then resets the state.
		if (regEvent.eventNum == CANCEL_DOWN)
		{
			Facilitator.SetState(COMPONENT_NAME, STATE_CANCELING);			// Set event state to CANCEL_DOWN

			Console.Output("Canceling the down server process...", 4);

			// This flag is set before stopDown, so the steps in EnforcePolicy that follow the
			// current one are skipped as well.
			bCancelDown = true;
			// Tell the running down procedure and its sub-processors to stop.
			if (downProc != null)
			{	
				downProc.stopDown = true;
				if (downProc.disableLoginProc != null)
				{
					downProc.disableLoginProc.stopDown = true;
				}

				if (downProc.clearConnectionsProc != null)
				{
					downProc.clearConnectionsProc.stopDown = true;
				}

				if (downProc.broadcastProc != null)
				{
					downProc.broadcastProc.stopDown = true;
				}
			}
		}
		else
		{
			// Only the first event is kept. A down, restart or reset that arrives while one is
			// pending is dropped.
			if (!eventSet)		// no pending event, set it
			{
				switch (regEvent.eventNum)
				{
					case SYSTEM_SHUTDOWN :
					case DOWN_SERVER :
						Console.Output("WARNING - Down Server event has been issued.  Server is going down.", 3);
						Facilitator.SetState(COMPONENT_NAME, STATE_DOWNING);			// Set event state to DOWNING
						break;
					case RESET_SERVER :
						Console.Output("WARNING - Reset Server event has been issued.  Server is going down.", 3);
						Facilitator.SetState(COMPONENT_NAME, STATE_RESETTING);			// Set event state to RESETTING
						break;
					case RESTART_SERVER :
						Console.Output("WARNING - Restart Server event has been issued.  Server is going down.", 3);
						Facilitator.SetState(COMPONENT_NAME, STATE_RESTARTING);		// Set event state to RESTARTING
						break;
				}

				// eventNum picks the final action in EnforcePolicy: SYSTEM_SHUTDOWN and
				// DOWN_SERVER shut down, RESTART_SERVER restarts and RESET_SERVER resets.
				m_regEvent = regEvent;
				eventSet = true;
				bCancelDown = false;
			}
			else 
			{
				// EnforcePolicy fires this same event and waits for it, so it arrives here while
				// eventSet is still true.
				if (regEvent.eventNum == SYSTEM_SHUTDOWN)
				{	// System shutdown intercepted since we are active since already
					// firing a system shutdown event.  Hold this event. 
					// This ensures only one system shutdown event fired and the thread
					// is blocked until the policy can be enforced.
					bFireSystemWhenActive = true;
				}
			}	
		}
	}

	public String		GetPolicyClass()
	{
		return new String("zenzfsServerDowningPolicy");
	}

	/**
	 * The Event must exist before anything is registered, because run() and EnforcePolicy use it
	 * as soon as events arrive.
	 */
	public void	Initialize()
	{
		notifyHandler = new Event();
		notifyHandler.reset();

		try
		{
			ep = new EventPublisher();
		} 

		catch (Exception e) 
		{
			// If the publisher cannot be created, no console methods, events or XML service are
			// registered.
			ep = null;
			return;
		}

		// Registers the ZenCmd_ methods, such as ZenCmd_Down, as console commands.
		Console.AddMethods(this);			

		// Register the events this handler works with.
		EventPublisher.RegisterEvent(new RegisteredEvent("EventSystemShutdown", SYSTEM_SHUTDOWN, ""));
		EventPublisher.RegisterEvent(new RegisteredEvent("com.novell.Down", DOWN_SERVER, ""));
		EventPublisher.RegisterEvent(new RegisteredEvent("com.novell.Reset Server", RESET_SERVER, ""));
		EventPublisher.RegisterEvent(new RegisteredEvent("com.novell.Restart Server", RESTART_SERVER, ""));
		EventPublisher.RegisterEvent(new RegisteredEvent("com.novell.CancelDown", CANCEL_DOWN, ""));
		EventPublisher.RegisterEvent(new RegisteredEvent("com.novell.DownIgnoringPolicy", DOWN_IGNORING, ""));

		// reset the HTML output state
		htmlWanted = false;
		htmlStrings = "";

		// Initialize our XMLservice
		try {
   			// A failure here leaves the XML-RPC methods unavailable. The console commands still
   			// work.
   			init(exportedMethods, xssFile);
		}
		catch(IOException ioe) {
			// We'll just ignore this error
		}

	}

	/**
	 * These are the same six event names that Initialize registers.
	 */
	public String[] GetEvents()
	{
		String	eventList[];

		SystemOS.getOSVersion();

		eventList = new String[6];
		eventList[0] = "com.novell.Down";
		eventList[1] = "com.novell.CancelDown";
		eventList[2] = "com.novell.DownIgnoringPolicy";
		eventList[3] = "EventSystemShutdown";
		eventList[4] = "com.novell.Reset Server";
		eventList[5] = "com.novell.Restart Server";
		
		return eventList;
	}

	/**
	 * Runs the down in a fixed order: check the conditions, send emails, fire the system shutdown
	 * and wait for it, unload processes, run the down procedure, send alerts, persist the marker,
	 * then take the final action. ServicesException is rethrown as a plain Exception.
	 */
	public void	EnforcePolicy() 
		throws Exception
	{
		boolean		bAllTrue = false;

		try
		{
			Facilitator.addPolicyAction(m_policyDN, m_treeName, 0, 113, null);
			// With no policy, bAllTrue stays false and the server is downed unconditionally.
			if (hasPolicy)
			{
				m_policy = new ServerDowningPolicy(m_policyInfo);
				m_policy.read();
				DownConditionProcessor  dconditionProcessor = new DownConditionProcessor();
				bAllTrue = dconditionProcessor.CheckConditions(m_policy);
			}

			// If all of the conditions are true, then do not make the server go down.
			if (bAllTrue == false)
			{
				// First, process the email notification from the policy during the down server
				if (hasPolicy)
				{
					try
					{
						processEmailNotifications();
					}
					catch (Exception e)
					{
						Console.Output("ERROR - Policy " + m_policyDN + "is unable to process email notifications", 1);
						Console.OutputStackTrace(e, 5);
						Facilitator.addPolicyAction(m_policyDN, m_treeName, -1, 109, null);
					}
				}

				// Second, fire the system shutdown event to give other plugins
				// a chance to act before the server goes down. 
				if (m_regEvent.eventNum != SYSTEM_SHUTDOWN)
				{
					// This is a systems shutdown external to the server down process so first
					// allow other plugins a chance to do their stuff.  Therefore, let's
					// send out an event.
					try
					{
						// Reset the event handler since we want to now listen for a return 
						// from the system shutdown event so we can then proceed.  We timeout
						// in at most 5 minutes.
						notifyHandler.reset();

						// Fire the system shutdown event
						EventPublisher.FireEvent(EventPublisher.GetEventData("EventSystemShutdown"));

						// Wait for a return from the event handler
						notifyHandler.waitForEvent(300000L);
						// The wait ends when run() in another thread signals, or after 300000 ms
						// (5 minutes). Either way the down continues, and any exception during
						// this step is ignored.
						bFireSystemWhenActive = false;
					}
					
					catch (Exception e)
					{
					}
				}

				// Third, process the unloads from the policy during the down process
				if (hasPolicy)
				{
					// Each later step checks bCancelDown again, so a cancel that arrives in the
					// middle of the sequence skips everything after the current step.
					if ( bCancelDown == false )
					{
						try
						{
							processOrderedUnload();
						}
						catch (Exception e2) 
						{
							Console.Output("ERROR - Policy " + m_policyDN + " had an exception processing unloads.", 1, null);
							Console.OutputStackTrace(e2, 5);
							Facilitator.addPolicyAction(m_policyDN, m_treeName, -1, 108, e2.getMessage());
						}
					}

					// Fourth, process the bindery and broadcast settings from the policy
					downProc = new DownProcedureProcessor();

					// downProc is assigned before this call so that a cancel can reach it while it
					// runs.
					if ( bCancelDown == false )
					{
						downProc.doDownProc(m_policy);
					}
					if ( bCancelDown == false )
					{
						Facilitator.addPolicyAction(m_policyDN, m_treeName, downProc.usersPreConnected, 106, null);
						Facilitator.addPolicyAction(m_policyDN, m_treeName, downProc.usersPostConnected, 107, null);
					}
					// Cleared so that a later cancel does not touch a finished processor.
					downProc = null;

					// Fifth, process the Alert section of the policy to alert other servers during the down process
	
					if ( bCancelDown == false )
					{
						processAlertNotifications();
					}
				}

				if ( bCancelDown == false )
				{
					// Sixth, persist the fact the we are been downed until we survive a reboot.
					String	exitCondition[] = new String[1];
					exitCondition[0] = "Down";
					// Written before the final action so that the "Down" marker is already stored
					// when the server goes down.
					Facilitator.UpdateKeyValuesFromPropertyFile("DSF", "Down", exitCondition);
	
					// Seventh, here is the real KABOOM!!!!!
					if (m_regEvent.eventNum == SYSTEM_SHUTDOWN)
					{
						// SYSTEM_SHUTDOWN and DOWN_SERVER lead to the same shutdown.
						SystemOS.Shutdown();
					}
					else if (m_regEvent.eventNum == DOWN_SERVER)
					{
						SystemOS.Shutdown();
					}
					else if (m_regEvent.eventNum == RESTART_SERVER)
					{
						SystemOS.Restart();
					}
					else if (m_regEvent.eventNum == RESET_SERVER)
					{
						SystemOS.Reset();
					}
				}
			}
			else
			{
				// Make sure we are back to a normal state since we didn't end up downing the server.
				Facilitator.SetState(COMPONENT_NAME, STATE_NORMAL);		// Set the state back to Normal
			}

			// This line is not reached if an exception is thrown above. run() clears the flag in
			// either case.
			eventActive = false;
		}
		catch (ServicesException se)
		{
			// For example, error number 5 with message "x" becomes "5 x".
			throw new Exception(se.getErrorNum() + " " + se.getMessage());
		}
	}

	/**
	 * Processes the stored event once. A second thread arriving while it is active only releases
	 * the wait in EnforcePolicy.
	 */
	public void	run()
	{
		// This code is reported when the policy completes. It becomes 111 when the down was
		// cancelled.
		int		errorNum = 104;
		int		status;
		String	errorString;

		// A run that begins after a cancel does nothing. bCancelDown stays set until an event is
		// stored again.
		if (!bCancelDown)
		{
			if (!eventActive)
			{
				eventActive = true;

				try
				{
					EnforcePolicy();
					if ( bCancelDown == false ) {
						status = 0;
						errorString = null;	

						Console.Output("MESSAGE - Policy processed successfully : " + m_policyDN, 2, null);
					}
					else
					{
						errorNum = 111;
						status = 0;
						errorString = null;	

						Console.Output("WARNING - Server Downing Policy " + m_policyDN + " was cancelled", 3);
					}
				}

				catch (Exception e)
				{
					status = -1;
					errorString = e.getMessage();

					Console.Output("ERROR - Policy processing failed : " + m_policyDN, 1);
					Console.OutputStackTrace(e, 5);
					Facilitator.SetState(COMPONENT_NAME, STATE_NORMAL);			// Set the state back to Normal
				}

				// One action is recorded per run, whether the run succeeds, is cancelled or fails.
				Facilitator.addPolicyAction(m_policyDN, m_treeName, status, errorNum, errorString);

				eventActive = false;
				// The state goes back to normal here only after a cancel. After a completed down
				// the server is already going down, and when the conditions held, EnforcePolicy
				// has already reset it.
				eventSet = false;			// allow new events to be set
				// Set the state back to NORMAL
				if (bCancelDown)			// This event was canceled now ready for other events
				{
					Facilitator.SetState(COMPONENT_NAME, STATE_NORMAL);			// Set the state back to Normal
					bCancelDown = false;	// Reset to normal flow
				}
			}
			else
			{
				// a reason for this to happen would be if one of the plugins 
				// listing on the system shutdown event fires a down or restart 
				// event of its own.  This would cause 2 threads for the same
				// down event to enter this method.  However, only one thread
				// is allowed to proceed with the event. 
								
				if (bFireSystemWhenActive)
				{
					if (notifyHandler != null)			// something is definitely wrong if we get here
					{
						notifyHandler.signal();			// signal to waiting thread it can proceed
					}
				}
			}
		}
	}

	/**
	 * Emails every policy target only if the targeted message entry has sendMsg equal to 1. A
	 * failure for one target is recorded, and the remaining targets are still tried.
	 */
	public void processEmailNotifications()
		throws Exception
	{
		
		InputStream 					is;
		DataInputStream					dis;
		Entry							entry = new Entry();
		DownTargetEntry				targetEntry;
		int								i;
		String							emailTarget;
		String							temp;

		// A policy with no targeted message sends no email.
		if ((is = m_policy.getTargetedMessage()) == null)
		{
			return;
		}
  
		dis = new DataInputStream(is);
		entry.ReadHeader(dis);
		targetEntry = new DownTargetEntry(entry);
		targetEntry.Read(dis, false);

		dis.close();
		try
		{
			is.close();
		}
		catch (IOException e) {}

		if (targetEntry.sendMsg == 1)
		{
			String[] targetArray = m_policy.getEmailTargets();
			int targetsLength = targetArray.length;
			for (i=0;i<targetsLength;i++)
			{
				emailTarget = targetArray[i];
				try
				{
					temp = "The Server %SERVER_DN% has received a command to go down.   ZENworks for Servers is handling the server down with the Server Downing Policy : "+m_policyDN;
					// Replaces %SERVER_DN% and any other variables before the text is sent.
					temp = Facilitator.ResolveVariables(temp);
					SmtpTarget.SendMail(Facilitator.GetProperty("SMTP_HOST"), Facilitator.GetProperty("SERVER_DN"), emailTarget, temp);
					Facilitator.addPolicyAction(m_policyDN, m_treeName, 0, 109, emailTarget);
				}
				catch (IOException io) 
				{ 
					Console.Output("ERROR: Policy " + m_policyDN + " unable to send message to : " + emailTarget, 1);
					Console.OutputStackTrace(io, 5);
					Facilitator.addPolicyAction(m_policyDN, m_treeName, -1, 109, emailTarget);
				}							
				catch (Exception e) 
				{ 
					Console.Output("ERROR: Policy " + m_policyDN + " unable to send message to : " + emailTarget, 1);
					Console.OutputStackTrace(e, 5);
					Facilitator.addPolicyAction(m_policyDN, m_treeName, -1, 109, emailTarget);
				} 
			}
		}
	}

	/**
	 * Asks other servers to alert if this one is not back within r.howManyMinutes. It stops at the
	 * first server that accepts the command, and records a failure if none does.
	 */
	public void processAlertNotifications()
		throws Exception
	{
		Console.Output("processAlertNotifications CALLED", 6);
		DownReportEntry	 r = ReadAlertInfo();
		// With no alert entry, or with sendSnmpOn equal to 0, nothing is sent and no action is
		// recorded.
		if ( ( r == null ) || ( r.sendSnmpOn == 0 ) )
		{
			return;
		}

		String[] m_alertArray = m_policy.getAlertList();

		boolean	bDidOneSucceed = false;
		int		alertArrayLength;
		// A null alert list is treated as empty, which leads to the failure branch below.
		if (m_alertArray != null)
		{
			alertArrayLength = m_alertArray.length;
		}
		else
		{
			alertArrayLength = 0;
		}
		for (int i=0;i<alertArrayLength;i++)
		{
			// Notify the first other server that accepts the command.
			// A server with an address matching this server is skipped so that
			// the daemon does not send a notification to itself.
			Console.Output("TRYING - Send notification to " + m_alertArray[i] + " to alert if not up in " + r.howManyMinutes + " minutes", 5);
			// An address that matches this server's IP_ADDRESS is skipped, so the server never
			// notifies itself.
			if (!m_alertArray[i].equals(Facilitator.GetProperty("IP_ADDRESS")))
			{
				try
				{
					Facilitator.SendPluginCommand(m_alertArray[i], m_treeName, "com.novell.application.servman.plugins.ServerDownNotifyPlugin", r.howManyMinutes, Facilitator.GetProperty("IP_ADDRESS"));
					Console.Output("NOTICE - Sent notification to " + m_alertArray[i] + " to alert if not up in " + r.howManyMinutes + " minutes", 5);
					// Write the notified server to disk if we do a reset
					String s[] = new String[1];
					s[0] = m_alertArray[i];
					// The notified server is stored under "servntfy" so that it is still known
					// after a reset.
					Facilitator.UpdateKeyValuesFromPropertyFile("servntfy", m_alertArray[i], s);
					bDidOneSucceed = true;
					// Ends the loop after the first success.
					i = alertArrayLength;

				} 

				catch (Exception e) 
				{
					Console.Output("ERROR - Unable to send Down Alert Notification to server : " + m_alertArray[i], 5);
					Console.OutputStackTrace(e, 5);
				}
			}
		}
		if (bDidOneSucceed)
		{
			Facilitator.addPolicyAction(m_policyDN, m_treeName, 0, 110, null);
		}
		else
		{
			Console.Output("ERROR - Policy " + m_policyDN + " unable to notify any servers before downing!", 1);
			Facilitator.addPolicyAction(m_policyDN, m_treeName, -1, 110, null);
		}
	}

	/**
	 * Returns the alert entry only when the first entry header has type 1017. Any other type, no
	 * alert data, or an IOException returns null.
	 */
	public DownReportEntry ReadAlertInfo()
		throws Exception
	{
		InputStream 	is;
		DataInputStream	dis;
		Entry			entry = new Entry();
		Object			value;

		if ((is = m_policy.getAlertInformation()) == null)
		{
			return null;
		}

	
		dis = new DataInputStream(is);
		try
		{
			entry.ReadHeader(dis);

			switch (entry.GetType())
			{
				case Entry.TYPE_DOWN_SERVER_REPORTING:
					value = new DownReportEntry(entry);
					((DownReportEntry)value).Read(dis, false);
					is.close();
					return (DownReportEntry)value;

				default:
					is.close();
					break;
			}
		} 
		catch (IOException e) {}

		// This is reached after an IOException, or after an entry of another type was read.
		if (is != null)
		{
			is.close();
		}
		return null;
	}

	/**
	 * Reads entries until the end of the stream. Each entry of type 1019 with isOn equal to 1 is
	 * stopped or killed by name, and a failure for one entry does not stop the rest.
	 */
	public void processOrderedUnload()
		throws Exception
	{
		InputStream 					is;
		DataInputStream					dis;
		Entry							entry = new Entry();

		if ((is = m_policy.getProcesses()) == null)
		{
			return;
		}
  
		dis = new DataInputStream(is);
		try
		{
			// Entries are read until the end of the stream is reached
			while (true)
			{
				// The EOFException thrown at the end of the stream is the normal way this loop
				// ends.
				entry.ReadHeader(dis);
				switch (entry.GetType())
				{
					case Entry.TYPE_DOWN_SERVER_UNLOAD:
						DownUnloadEntry unloadEntry = new DownUnloadEntry(entry);
						unloadEntry.Read(dis, false);
						if (unloadEntry.isOn == 1)
						{
							try
							{
								// Stop it as a service on OS id 2, otherwise kill the process
								if (SystemOS.getOSID() == SystemOS.OS_WINNT)
									Services.StopService(unloadEntry.entryName, false);
								else
									Services.KillProcess(unloadEntry.entryName);
								Facilitator.addPolicyAction(m_policyDN, m_treeName, 0, 108, unloadEntry.entryName);
							}
							catch (ServicesException se) 
							{
								Console.Output("Policy " + m_policyDN + " unable to unload " +  unloadEntry.entryName, 1);
								Console.OutputStackTrace(se, 5);
								Facilitator.addPolicyAction(m_policyDN, m_treeName, -1, 108, unloadEntry.entryName);
							}
						}

						break;
				}
			}
		}
		catch (EOFException eof) {
			// The stream is closed only at EOF. Any other IOException is passed to the caller.
			if (is != null)
			{
				is.close();
			}
		}
		catch (IOException ioe) { throw ioe; }

		return;
	}

	//	Main method for ZenCmd Service Support
	public String DownStatus(int i) 
	{
		// Turns htmlWanted on so that DisplayStatus collects into htmlStrings instead of the
		// console. It is turned off again before the result is returned.
		htmlWanted = true;
		htmlStrings = "";

		DisplayStatus();
		htmlWanted = false;
		return htmlStrings;
	}

	//	Main method for ZenCmd Service Support
	public String DownServer(int i) 
	{
		// Check for another downserver or another down event of some type
		if (Facilitator.GetState(COMPONENT_NAME) == STATE_NORMAL)
			EventPublisher.FireEvent(EventPublisher.GetEventData("com.novell.Down"));
		else {
			// The XML methods return an empty string when they succeed and a Session/ErrorMsg
			// fragment when they refuse. The int argument is never read.
			return "<Session><ErrorMsg>ERROR - A Server Downing process is currently running!\r\nThe current downing process must be canceled before issuing this command.</ErrorMsg></Session>";
		}
		return "";
	}

	//	Main method for ZenCmd Service Support
	public String DownServerIgnorePolicy(int i) 
	{
		// Check for another downserver or another down event of some type
		if (Facilitator.GetState(COMPONENT_NAME) == STATE_NORMAL)
			EventPublisher.FireEvent(EventPublisher.GetEventData("com.novell.DownIgnoringPolicy"));
		else {
			return "<Session><ErrorMsg>ERROR - A Server Downing process is currently running!\r\nThe current downing process must be canceled before issuing this command.</ErrorMsg></Session>";
		}
		return "";
	}

	//	Main method for ZenCmd Service Support
	public String DownRestart(int i) 
	{
		// Check for another downserver or another down event of some type
		if (Facilitator.GetState(COMPONENT_NAME) == STATE_NORMAL)
			EventPublisher.FireEvent(EventPublisher.GetEventData("com.novell.Restart Server"));
		else {
			return "<Session><ErrorMsg>ERROR - A Server Downing process is currently running!\r\nThe current downing process must be canceled before issuing this command.</ErrorMsg></Session>";
		}

		return "";
	}

	//	Main method for ZenCmd Service Support
	public String DownReset(int i) 
	{
		// Check for another downserver or another down event of some type
		if (Facilitator.GetState(COMPONENT_NAME) == STATE_NORMAL)
			EventPublisher.FireEvent(EventPublisher.GetEventData("com.novell.Reset Server"));
		else {
			return "<Session><ErrorMsg>ERROR - A Server Downing process is currently running!\r\nThe current downing process must be canceled before issuing this command.</ErrorMsg></Session>";
		}

		return "";
	}

	//	Main method for ZenCmd Service Support
	public String DownCancel(int i) 
	{
		// Check for another downserver or another down event of some type
		if (Facilitator.GetState(COMPONENT_NAME) == STATE_NORMAL) {
			// A cancel is fired only from a downing, restarting or resetting state. Cancelling
			// twice is refused.
			return "<Session><ErrorMsg>WARNING - No Server Downing process found to cancel.</ErrorMsg></Session>";
		}
		else if (Facilitator.GetState(COMPONENT_NAME) == STATE_CANCELING) {
			return "<Session><ErrorMsg>WARNING - A request to cancel the downing of the server has already been issued.</ErrorMsg></Session>";
		}
		else {
			EventPublisher.FireEvent(EventPublisher.GetEventData("com.novell.CancelDown"));			
		}

		return "";
	}

	/**
	 * Parses DOWN arguments. One word runs a subcommand, and two words are accepted only as HELP
	 * followed by a subcommand. It always returns true.
	 */
	public Boolean ZenCmd_Down(String cmdParm[])
		throws ZenCmdException
	{
		final String paramRequiredForHelpMsg[] = {"This is the same command as used on the server's main console prompt.", "The command has the following options:"};
		final String paramRequiredServerMsg = "Usage: DOWN SERVER";
		final String paramRequiredRestartMsg = "Usage: DOWN RESTART";
		final String paramRequiredResetMsg = "Usage: DOWN RESET";
		final String paramRequiredCancelMsg = "Usage: DOWN CANCEL";
		final String paramRequiredStatusMsg = "Usage: DOWN STATUS";
		final String paramRequiredIgnorePolicyMsg = "Usage: DOWN !";
		final String paramRequiredForHelpServerMsg = "Usage: HELP DOWN SERVER";
		final String paramRequiredForHelpRestartMsg = "Usage: HELP DOWN RESTART";
		final String paramRequiredForHelpResetMsg = "Usage: HELP DOWN RESET";
		final String paramRequiredForHelpCancelMsg = "Usage: HELP DOWN CANCEL";
		final String paramRequiredForHelpStatusMsg = "Usage: HELP DOWN STATUS";
		final String paramRequiredForHelpIgnorePolicyMsg = "Usage: HELP DOWN !";

		final String paramRequiredForServerMsg = "Downs the server only, does not bring it back up.";
		final String paramRequiredForRestartMsg = "Downs the server only, then restarts it (NetWare 5.X only).";
		final String paramRequiredForResetMsg = "Downs the server only, then resets it (NetWare 5.X only).";
		final String paramRequiredForStatusMsg[] = {"Gives the status of a down.", "A server that currently isn't being downed is in a normal state."};
		final String paramRequiredForCancelMsg = "Allows you to cancel the down.";
		final String paramRequiredForIgnorePolicyMsg[] = {"Causes a down process to happen immediately.", "If there is a Down Server Policy in effect, it is ignored."};
		final String paramRequiredSubUsageMsg[] = {paramRequiredForHelpMsg[0], paramRequiredForHelpMsg[1], "DOWN SERVER:    " + paramRequiredForServerMsg, "DOWN RESTART:   " + paramRequiredForRestartMsg, "DOWN RESET:     " + paramRequiredForResetMsg, "DOWN CANCEL:    " + paramRequiredForCancelMsg, "DOWN !:         " + paramRequiredForIgnorePolicyMsg[0], "                " + paramRequiredForIgnorePolicyMsg[1], "DOWN STATUS:    " + paramRequiredForStatusMsg[0], "                "+paramRequiredForStatusMsg[1]};
		final String paramRequiredUsageMsg = "Usage: DOWN [ SERVER | RESTART | RESET | CANCEL | ! | STATUS ]";
		final String PARAM_COMMAND_BAD_PARAMETERS = Console.res.getString("STR_ERROR_CMD_BAD_PARAMETER");
		final String PARAM_COMMAND_TOO_MANY_PARMS = Console.res.getString("STR_ERROR_CMD_TOO_MANY_PARMS");
		final String PARAM_COMMAND_TOO_FEW_PARMS = Console.res.getString("STR_ERROR_CMD_TOO_FEW_PARMS");
		final String PARAM_COMMAND_NO_PARMS = Console.res.getString("STR_ERROR_CMD_NO_PARMS");

		//.....................................................................
		//	method's start
		//.....................................................................

		if (cmdParm.length == 0) {
			// An empty argument list prints the usage and does nothing else.
			Console.Output(PARAM_COMMAND_NO_PARMS, 1, null);
			Console.ConsoleOutput(paramRequiredUsageMsg);
			return new Boolean(true);

		} else if (cmdParm.length > 1) {
			if ((cmdParm[0]).equalsIgnoreCase("help")) {
				if ( (cmdParm[1]).equalsIgnoreCase("server") ) {
					// Exactly "HELP <subcommand>" is accepted. Extra words only print the help
					// usage for that subcommand.
					if (cmdParm.length == 2) {
						Console.ConsoleOutput(paramRequiredForServerMsg);
						Console.ConsoleOutput(paramRequiredServerMsg);
					} else {
						Console.Output(PARAM_COMMAND_TOO_MANY_PARMS, 1, null);
						Console.ConsoleOutput(paramRequiredForHelpServerMsg);
					}
					return new Boolean(true);

				} else if ( (cmdParm[1]).equalsIgnoreCase("restart") ) {
					if (cmdParm.length == 2) {
						Console.ConsoleOutput(paramRequiredForRestartMsg);
						Console.ConsoleOutput(paramRequiredRestartMsg);
					} else {
						Console.Output(PARAM_COMMAND_TOO_MANY_PARMS, 1, null);
						Console.ConsoleOutput(paramRequiredForHelpRestartMsg);
					}
					return new Boolean(true);

				} else if ( (cmdParm[1]).equalsIgnoreCase("reset") ) {
					if (cmdParm.length == 2) {
						Console.ConsoleOutput(paramRequiredForResetMsg);
						Console.ConsoleOutput(paramRequiredResetMsg);
					} else {
						Console.Output(PARAM_COMMAND_TOO_MANY_PARMS, 1, null);
						Console.ConsoleOutput(paramRequiredForHelpResetMsg);
					}
					return new Boolean(true);

				} else if ( (cmdParm[1]).equalsIgnoreCase("cancel") ) {
					if (cmdParm.length == 2) {
						Console.ConsoleOutput(paramRequiredForCancelMsg);
						Console.ConsoleOutput(paramRequiredCancelMsg);
					} else {
						Console.Output(PARAM_COMMAND_TOO_MANY_PARMS, 1, null);
						Console.ConsoleOutput(paramRequiredForHelpCancelMsg);
					}
					return new Boolean(true);

				} else if ( (cmdParm[1]).equalsIgnoreCase("status") ) {
					if (cmdParm.length == 2) {
						Console.ConsoleOutput(paramRequiredForStatusMsg[0]);
						Console.ConsoleOutput(paramRequiredForStatusMsg[1]);
						Console.ConsoleOutput(paramRequiredStatusMsg);
					} else {
						Console.Output(PARAM_COMMAND_TOO_MANY_PARMS, 1, null);
						Console.ConsoleOutput(paramRequiredForHelpStatusMsg);
					}
					return new Boolean(true);

				} else if ( (cmdParm[1]).equalsIgnoreCase("!") ) {
					if (cmdParm.length == 2) {
						Console.ConsoleOutput(paramRequiredForIgnorePolicyMsg[0]);
						Console.ConsoleOutput(paramRequiredForIgnorePolicyMsg[1]);
						Console.ConsoleOutput(paramRequiredIgnorePolicyMsg);
					} else {
						Console.Output(PARAM_COMMAND_TOO_MANY_PARMS, 1, null);
						Console.ConsoleOutput(paramRequiredForHelpIgnorePolicyMsg);
					}
					return new Boolean(true);
				}
				// HELP followed by an unknown subcommand is reported as a bad parameter.
				Console.Output(PARAM_COMMAND_BAD_PARAMETERS, 1, null);
			} else {
				Console.Output(PARAM_COMMAND_TOO_MANY_PARMS, 1, null);
			}
			Console.ConsoleOutput(paramRequiredUsageMsg);

		} else {
			// Single-word commands are matched without regard to case. "!" and "Damnit" both fire
			// DownIgnoringPolicy.
			if ( (cmdParm[0]).equalsIgnoreCase("Server") ) {
				// Check for another downserver or another down event of some type
				if (Facilitator.GetState(COMPONENT_NAME) == STATE_NORMAL)
					EventPublisher.FireEvent(EventPublisher.GetEventData("com.novell.Down"));
				else {
					Console.ConsoleOutput("ERROR - A Server Downing process is currently running!\r\nThe current downing process must be canceled before issuing this command.");
				}

			} else if ( (cmdParm[0]).equalsIgnoreCase("help") ) {
				for (int ctr = 0; ctr < paramRequiredSubUsageMsg.length; ctr++)
					Console.ConsoleOutput(paramRequiredSubUsageMsg[ctr]);
				return new Boolean(true);

			} else if ( (cmdParm[0]).equalsIgnoreCase("Restart") ) {
				// Check for another downserver or another down event of some type
				if (Facilitator.GetState(COMPONENT_NAME) == STATE_NORMAL)
					EventPublisher.FireEvent(EventPublisher.GetEventData("com.novell.Restart Server"));
				else {
					Console.ConsoleOutput("ERROR - A Server Downing process is currently running!\r\nThe current downing process must be canceled before issuing this command.");
				}

			} else if ( (cmdParm[0]).equalsIgnoreCase("Reset") ) {
				// Check for another downserver or another down event of some type
				if (Facilitator.GetState(COMPONENT_NAME) == STATE_NORMAL)
					EventPublisher.FireEvent(EventPublisher.GetEventData("com.novell.Reset Server"));
				else {
					Console.ConsoleOutput("ERROR - A Server Downing process is currently running!\r\nThe current downing process must be canceled before issuing this command.");
				}

			} else if ( (cmdParm[0]).equalsIgnoreCase("Cancel") ) {
				// Check for another downserver or another down event of some type
				if (Facilitator.GetState(COMPONENT_NAME) == STATE_NORMAL) {
					Console.ConsoleOutput("WARNING - No Server Downing process found to cancel.");
				}
				else if (Facilitator.GetState(COMPONENT_NAME) == STATE_CANCELING) {
					Console.ConsoleOutput("Server Downing process is being canceled.");
				}
				else {
					EventPublisher.FireEvent(EventPublisher.GetEventData("com.novell.CancelDown"));			
				}

			} else if ( (cmdParm[0]).equalsIgnoreCase("Status") ) {
				DisplayStatus();

			} else if ( ((cmdParm[0]).equalsIgnoreCase("!") ) || ((cmdParm[0]).equalsIgnoreCase("Damnit")) ) {
				// Check for another downserver or another down event of some type
				if (Facilitator.GetState(COMPONENT_NAME) == STATE_NORMAL)
					EventPublisher.FireEvent(EventPublisher.GetEventData("com.novell.DownIgnoringPolicy"));
				else {
					Console.ConsoleOutput("ERROR - A Server Downing process is currently running!\r\nThe current downing process must be canceled before issuing this command.");
				}

			} else {
				Console.Output(PARAM_COMMAND_BAD_PARAMETERS, 1, null);
				Console.ConsoleOutput(paramRequiredUsageMsg);
			}
		}

		return new Boolean(true);
	}

	// Display the current status of the server.
	private void DisplayStatus() 
	{
		// Writes to htmlStrings when htmlWanted is set, and to the console otherwise. The HTML
		// output is wrapped in a Session element.
		if (htmlWanted)
			htmlStrings = "<Session>";

		int state = Facilitator.GetState(COMPONENT_NAME);
		if (state == STATE_NORMAL)
		{
			if (htmlWanted)
				htmlStrings = htmlStrings.concat("\r\n<DisplayMsg>Server is in a normal state and not in the Downing process.</DisplayMsg>");
			else
				Console.ConsoleOutput("Server is in a normal state and not in the Downing process.");
		}
		else if (state == STATE_DOWNING)
		{
			if (htmlWanted)
				htmlStrings = htmlStrings.concat("\r\n<DisplayMsg>Server is in Downing process, down command was issued.</DisplayMsg>");
			else
				Console.ConsoleOutput("Server is in Downing process, down command was issued.");	
		}
		else if (state == STATE_RESETTING)
		{
			if (htmlWanted)
				htmlStrings = htmlStrings.concat("\r\n<DisplayMsg>Server is in Downing process, reset server command was issued.</DisplayMsg>");
			else
				Console.ConsoleOutput("Server is in Downing process, reset server command was issued.");
		}
		else if (state == STATE_RESTARTING)
		{
			if (htmlWanted)
				htmlStrings = htmlStrings.concat("\r\n<DisplayMsg>Server is in Downing process, restart server command was issued.</DisplayMsg>");
			else
				Console.ConsoleOutput("Server is in Downing process, restart server command was issued.");
		}
		else if (state == STATE_CANCELING)
		{
			if (htmlWanted)
				htmlStrings = htmlStrings.concat("\r\n<DisplayMsg>Server is in Down Cancel state.</DisplayMsg>");
			else
				Console.ConsoleOutput("Server is in Down Cancel state.");	
		}
		else 
		{
			// In HTML mode an unknown state is reported with the normal-state text. On the console
			// it is reported as unknown.
			if (htmlWanted)
				htmlStrings = htmlStrings.concat("\r\n<DisplayMsg>Server is in a normal state and not in the Downing process.</DisplayMsg>");
			else
				Console.ConsoleOutput("Server is in unknown state.");
		}	

		// Progress from DownProcedureProcessor is shown only during an active down, restart or
		// reset. It is left out when canceling.
		if ((state == STATE_RESETTING) || (state == STATE_RESTARTING) || (state == STATE_DOWNING))
		{
			// print downing status
			String sts = Facilitator.GetStateString("com.novell.application.servman.plugins.DownProcedureProcessor");
			if (sts != null)
			{
				if (htmlWanted)
					htmlStrings = htmlStrings.concat("\r\n<DisplayMsg>" + sts +"</DisplayMsg>");
				else
					Console.ConsoleOutput(sts);
			}
		}

		//print the message
		if (htmlWanted)
			htmlStrings = htmlStrings.concat("</Session>");
	}

    // Methods to support XMLworker.
    
    protected String getServiceName()
    {
	    return serviceName;
    }

	/**
	 * This overload has no effect. Policy data arrives through SetPolicyInformation(PolicyInfo).
	 */
	public void SetPolicyInformation(String policyInfo, String treeName, String policyClass) 
	{
		// We don't support this
	}

    public void Shutdown()
    {
		Console.Output("DEBUG -- Down Server Event Handler shutdown.",1);
		try
		{ 
			// A failure here is only logged.
			shutdown();
		} catch ( Exception ex ) { 
			Console.Output("DEBUG -- Down Serve Event Handler shutdown FAILED.",1);}
    }
    
}
