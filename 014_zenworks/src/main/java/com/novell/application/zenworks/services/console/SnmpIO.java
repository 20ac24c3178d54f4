package com.novell.application.zenworks.services.console;

import com.novell.application.zenworks.services.scheduler.scheduler.ScheduleCallBack;

/**
 * Implementation of ConsoleIO for outputting messages as SNMP
 * traps.
 */
public class SnmpIO implements ConsoleIO, ScheduleCallBack {

	/**
	 * The OID for a Warn Trap Message
	 */
	private static final String WARN_TRAP_ENTERPRISE_OID = ".1.3.6.1.4.1.23.2.80.5";

	/**
	 * The OID for a Error Trap Message 
	 */
	private static final String ERROR_TRAP_ENTERPRISE_OID = ".1.3.6.1.4.1.23.2.80.4";

	/**
	 * The OID for MESSAGE
	 */
	private static final String MESSAGE_OID = ".1.3.6.1.4.1.23.2.80.1.1";

	/**
	 * The OID for the Root of the message
	 */
	private static final String TRAP_MESSAGE_OID_ROOT = ".1.3.6.1.4.1.23.2.80";

	/**
	 * The default enterprise OID for a trap message
	 */
	private static final String OLD_TRAP_MESSAGE_OID = ".1.3.6.1.4.1.23.2.80.2";

	/**
	 * The SNMP Port
	 */
	private final static int REMOTE_PORT = 162;

	/**
	 * A SnmpAPI instance
	 */
	private com.adventnet.snmp.snmp2.SnmpAPI m_api = null;

	/**
	 * The current LoggingEntry
	 */
	private LoggingEntry m_loggingEntry = null;

	/**
	 * The open SNMP sessions, one per trap target
	 */
	private java.util.Vector m_sessions = new java.util.Vector();

	/**
	 * The last list of trap targets that was set
	 */
	private String[] m_targets = null;

	/**
	 * Determines if the schedule should be read
	 */
	private boolean m_needToReadDS = true;

	/**
	 * The Scheduler
	 */
	private com.novell.application.zenworks.services.scheduler.scheduler.Scheduler
		m_scheduler = null;

	/**
	 * The schedule to read
	 */
	private com.novell.application.zenworks.services.scheduler.schedule.Schedule
		m_schedule;

	/**
	 * Resource bundle for localized strings
	 */
	public java.util.ResourceBundle res =
		java.util.ResourceBundle.getBundle(
			"com.novell.application.zenworks.services.console.Res");
			
	/**
	 * Stops SNMP from checking levels when sending a trap.
	 */
	private boolean m_byPassLevel = false;

	/**
	 * Constructor.
	 */
	SnmpIO() {
		// The API thread is a daemon so it does not keep the JVM running. It is started at once,
		// so it is running before any session is created on it.
		createApi();
		try{
			// The scheduler stays null if it cannot be obtained. Release tolerates this.
			m_scheduler = Console.GetScheduler();
		} catch (Exception e){
			m_scheduler = null;
		}
	}

	/**
	 * Shuts down this classes API communications with SNMP.
	 */
	public void Release() {
		closeSessions();
		m_api.stop();
		m_api = null;
		try{
			// Any failure here, including a null scheduler, is ignored.
			m_scheduler.removeSchedule(m_schedule);
		} catch(Exception e){}
	}
	/**
	 * Called when a schedule expires.  This interface
	 * is required by ScheduleCallBack.
	 * @param arg Ignored.
	 */

	public void scheduleExpired(Object arg) {
		// Not implemented
	}

	/**
	 * Called when a schedule should be called again.
	 * It is required by ScheduleCallBack, and refreshes 
	 * the Trap target list.
	 * @param arg Ignored.
	 */
	public void scheduleFired(Object arg){
		InvalidateSchedule(null);
	}

	/**
	 * Outputs a message at the severity specified to 
	 * SNMP. If no LoggingEntries of the level specified have been
	 * added then the message is not output.
	 * @param message The message to output to the log.
	 * @param level The severity of the message. A priority 
	 * level is used with each severity level. 0=No Messages, 1=Error,
	 * 2=Success & level 1 messages, 3=Warnings & level 2 messages, 
	 * 4=Information & level 3, 5=Trace information & level 4 messages,
	 * and 6=Developer trace information & level 5 messages.
	 * @param cainfo Ignored.
	 * @see ConsoleIO
	 * @see LoggingEntry
	 */
	public void Output(String message, int level, Object cainfo) {
		// Verify that we want to output it at the level specified.
		int i, trapLevel;
		int specificType;
		// The thousands of level give the trap level, the remainder
		// gives the specific type of the trap.
		trapLevel = level / 1000;
		// Level 3005 gives trap level 3 and specific type 5. Level 6 gives trap level 0 and
		// specific type 6.
		specificType = level % 1000;

		// Split it up.
		if (m_loggingEntry == null || m_sessions.size() == 0)
			return;
		// We have to have at least one entry.
		if (!m_byPassLevel && (trapLevel > m_loggingEntry.GetLevel()))
			return;
		// No logging entry of this level.

		// Output the text.

		// if api not running, start it..
		startApi();
		int size = m_sessions.size();
		// Each target gets its own freshly built PDU.
		for (i = 0; i < size; i++) {
			com.adventnet.snmp.snmp2.SnmpPDU pdu =
				new com.adventnet.snmp.snmp2.SnmpPDU();

			try {
				// A failed local host lookup is only logged, and the trap is still sent.
				pdu.setAgentAddress(java.net.InetAddress.getLocalHost());
			} catch (java.net.UnknownHostException e) {
				System.err.println(res.getString("STR_ERROR_GET_LOCALHOST"));
			}
			int i1;
			String enterprise = new String(OLD_TRAP_MESSAGE_OID);
			i1 = 0;
			// Only trap levels 1 and 3 get their own enterprise OID. Every other level keeps the
			// default one.
			if (trapLevel == 1)
				{i1 = 4;
				enterprise = ERROR_TRAP_ENTERPRISE_OID;
			}
			if (trapLevel == 3)
				{i1 = 5;
				enterprise = WARN_TRAP_ENTERPRISE_OID;
			}

			
				 // This should be the enterprise OID for Warnings & Errors.to set in the trap header.
			
			pdu.setEnterprise(new com.adventnet.snmp.snmp2.SnmpOID(enterprise));

			// With trap type 6, receivers tell messages apart by the enterprise OID plus the
			// specific type.
			pdu.setTrapType(6);
			//Snmp.TRAP_ENTERPRISE_SPECIFIC -- If specificType is valid then set the specificType field to the level (severity)and priority values. 
			//If not valid set the specificType field to the severity value.
			if (specificType != 0)
				pdu.setSpecificType(specificType);
			else
				pdu.setSpecificType(trapLevel);
				
			// SNMPv1 trap PDU
			pdu.setCommand((byte) -92);

			Object var = null;
			String oidString = MESSAGE_OID;
			com.adventnet.snmp.snmp2.SnmpOID o =
				new com.adventnet.snmp.snmp2.SnmpOID(oidString);
			// If the message OID does not parse, the trap is still sent, but without a variable
			// binding.
			if (o.toValue() == null) {
				System.err.println(
					res.getString("STR_ERROR_INVALID_OID") + oidString);
			} else {
				com.adventnet.snmp.snmp2.SnmpVar snmpvar = null;
				try {
					snmpvar =
						com.adventnet
							.snmp
							.snmp2
							.SnmpVar
							.createVariable(
							message,
							com.adventnet.snmp.snmp2.SnmpAPI.STRING);
				} catch (com.adventnet.snmp.snmp2.SnmpException e) {
					System.err.println(
						res.getString("STR_ERROR_CREATE_SNMPSTRING") + message);
				}
				com.adventnet.snmp.snmp2.SnmpVarBind vb =
					new com.adventnet.snmp.snmp2.SnmpVarBind(o, snmpvar);
				pdu.addVariableBinding(vb);
			}

			// A failed send to one target is logged, and the loop goes on to the rest.
			try {
				((com.adventnet.snmp.snmp2.SnmpSession) m_sessions.elementAt(i))
					.send(pdu);
			} catch (com.adventnet.snmp.snmp2.SnmpException e) {
				System.err.println(
					res.getString("STR_ERROR_SEND_PDU")
						+ m_sessions.elementAt(i)
						+ e.getMessage());
			}
		}

	}

	/**
	 * Gets an array of LoggingEntries at the severity specified.
	 * Frequently only one logging entry type is provided per
	 *  ConsoleIO.
	 * The calling function may use the array of 
	 * LoggingEntries to know what level of 
	 * messages are being output to this ConsoleIO.
	 * @return An array of LoggingEntries.
	 * @see ConsoleIO
	 * @see LoggingEntry
	 */
	public LoggingEntry[] GetLoggingEntries() {
		// This always returns one element, which is null before AddLoggingEntry is called.
		LoggingEntry[] loggingEntries = new LoggingEntry[1];
		// We only have one logging entry.
		loggingEntries[0] = m_loggingEntry;
		return loggingEntries;
	}

	/**
	 * Adds a logging entry that will cause messages of the level
	 * specified in severity to be output to the located specified.
	 * External objects should not use this method.
	 * @param loggingEntry The LoggingEntry to add.
	 * @see ConsoleIO
	 * @see LoggingEntry
	 */
	public void AddLoggingEntry(LoggingEntry loggingEntry) {

		m_loggingEntry = loggingEntry;

		// If level is 0, turn off the api
		if (loggingEntry.GetLevel() == 0) {
			if (m_api.isAlive())
				m_api.stop();
		} else
			startApi();

	}
	/**
	 * Removes the current logging entry and stops the API.
	 * External objects should not use this method.
	 * @param loggingEntry Ignored.
	 * @see ConsoleIO
	 * @see LoggingEntry
	 */
	public void RemoveLoggingEntry(LoggingEntry loggingEntry) {

		 // With no entry, Output returns before sending anything.
		 m_loggingEntry=null;

		// Turn off the api

		if (m_api.isAlive())
			m_api.stop();

	}
	/**
	 * Removes all the logging entries.
	 * External objects should not use this method.
	 * @see ConsoleIO
	 * @see LoggingEntry
	 */
	public void RemoveAllLoggingEntries() {
		RemoveLoggingEntry(null);
	}

	/**
	 * Causes a new schedule to be read when it is specified.
	 * @param key Ignored.
	 */
	public void InvalidateSchedule(String key) {
		// This only sets the flag; the trap targets themselves are not changed here.
		m_needToReadDS = true;
		System.out.println(res.getString("STR_INVALIDATE_TRAP_TARGET"));
	}

	/**
	 * Resets the list of SNMP trap targets. Removes all the current
	 * targets and replaces them with this list.
	 */
	public void SetSnmpTrapTargets(String[] targets) {
		// We got a list of targets, reset it.
		m_targets = targets;
		int i;
		// All old sessions are closed before new ones are opened. Targets that fail to open are
		// left out, so the session list can be shorter than targets. An empty list stops all trap
		// output.
		closeSessions();
		for (i = 0; i < targets.length; i++) {
			com.adventnet.snmp.snmp2.SnmpSession nextSession =
				createSession(targets[i]);
			if (nextSession != null)
				m_sessions.addElement(nextSession);
		}

	}

	/**
	 * Closes every open trap target session and empties the session list.
	 */
	private void closeSessions() {
		int size = m_sessions.size();
		for (int i = 0; i < size; i++)
			((com.adventnet.snmp.snmp2.SnmpSession) m_sessions.elementAt(i))
				.close();
		m_sessions.removeAllElements();
	}

	/**
	 * Sends an SNMP trap regardless of the current logging level.
	 * @param event The text of the trap.
	 */
	public void SendSnmpTrap(String event) {
		//byPass checking the level of the message
		m_byPassLevel = true;
		// Level 6 means trap level 0 with specific type 6, so the trap uses the default enterprise
		// OID. The flag is cleared again so later Output calls check the level.
		Output(event, 6, null);
		m_byPassLevel = false;
	}

	/**
	 * Starts the API thread if it is not running. A stopped thread cannot be
	 * started again, so a new one is made and the trap target sessions are
	 * opened on it.
	 */
	private void startApi() {
		if (m_api.isAlive())
			return;
		createApi();
		if (m_targets != null)
			SetSnmpTrapTargets(m_targets);
	}

	/**
	 * Makes and starts a new daemon API thread.
	 */
	private void createApi() {
		m_api = new com.adventnet.snmp.snmp2.SnmpAPI();
		m_api.setDaemon(true);
		m_api.setName("SnmpIO api");
		m_api.start();
	}



	/**
	 *	Creates an SNMP session for communicating with the target
	 * @param host the host to create the session for.
	 */

	private com.adventnet.snmp.snmp2.SnmpSession createSession(String host) {
		com.adventnet.snmp.snmp2.SnmpSession s =
			new com.adventnet.snmp.snmp2.SnmpSession(m_api);

		// Version 1 matches the v1 trap PDU that Output builds.
		s.setVersion(com.adventnet.snmp.snmp2.SnmpAPI.SNMP_VERSION_1);

		// 162 is the standard SNMP trap port.
		s.setRemotePort(REMOTE_PORT);
		// Use the part of the target after any "//".
		int slashSlashIndex = host.indexOf("//");
		if (slashSlashIndex == -1)
			slashSlashIndex = 0;
		else
			slashSlashIndex += 2;
		s.setPeername(host.substring(slashSlashIndex, host.length()));
		s.setDaemon(true);
		s.setName(res.getString("STR_SNMPSESSION_FOR") + host);
		try {
			s.open();
		} catch (com.adventnet.snmp.snmp2.SnmpException e) {
			System.err.println(
				res.getString("STR_ERROR_OPENING_SNMPSESSION") + e.getMessage());
			// Null tells SetSnmpTrapTargets to skip this target.
			s = null;
		}
		return s;
	}

}
