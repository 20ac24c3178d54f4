package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.base.AlarmTemplate;
import com.novell.managewise.am.db.util.HostUtils;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

/** 
 * Passes notifications about DB changes of alarms, templates and
 * dispositions to the DB Notification Engine.
 */
public class DBListener
{

	public static final int ADDED = 1;

	public static final int DELETED = 2;
	
	public static final int MODIFIED = 5;
	
	public static final int DELETED_ACTIVE = 3;
	
	public static final int DELETED_INACTIVE = 4;
	
	public static final int MODIFIED_FROM_ACTIVE = 6;
	
	public static final int MODIFIED_FROM_INACTIVE = 7;
	
	/**
	 * These share the values 6 and 7 with the MODIFIED_FROM_ codes, so a switch cannot list both
	 * names and the engine cannot tell them apart.
	 */
	public static final int CHANGED_FROM_ACTIVE = 6;
	
	public static final int CHANGED_FROM_INACTIVE = 7;
	
	public static final int UNKNOWN = 100;

	private static DBNotificationEngineAPI dbNotificationEngine = null;

	static String domainName = null;

	static String domainAgentHost = null;

	static Tracer tracer = null;

	static String MODULE_NAME = "DBListener";
	
	/**
	 * Gets the tracer for debug messages
	 */
	public static Tracer getTracer()
	{
		// Created on first use and then reused for all later messages.
		if (tracer == null)
		{
			tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
		}
		return tracer;
	}

	/**
	 * Prints the debug messages
	 * @param message
	 */
	public static void printMessage(String message)
	{
		printMessage(message, Tracer.DEBUG5);
	}

	/**
	 * Prints the debug messages
	 * @param message debug messages
	 * @param aLevel debug level
	 */
	public static void printMessage(String message, TraceLevel aLevel)
	{
		Tracer tracer = getTracer();
		if (tracer != null)
			tracer.out(aLevel, message);
	}

	/**
	 * Prints the debug messages
	 * @param message debug messages
	 * @param t exception to trace
	 */
	public static void printMessage(String message, Throwable t)
	{
		Tracer tracer = getTracer();
		if (tracer != null)
			tracer.out(Tracer.BRIEF, message, t);
	}

	/**
	 * Connects to the DBN engine
	 */
	private static void connect()
	{
		/** Get the Domain Name even if the set is not called */
		if (domainName == null)
		{
			// Both values fall back to the local host address when setDomainAndHost has not been
			// called before the first notification.
			domainName = HostUtils.getLocalHostAddress();
		}
		/** Get the Domain Agent details even if the set is not called */
		if (domainAgentHost == null)
		{
			domainAgentHost = HostUtils.getLocalHostAddress();
		}

		// The engine is created once, so a later setDomainAndHost has no effect on it. A failed
		// connect is only traced, and the caller is not told.
		if (dbNotificationEngine == null)
		{
			try
			{
				dbNotificationEngine = new DBNotificationEngineAPI();
				printMessage("Connecting to DBN engine", Tracer.BRIEF);
				printMessage("DBN engine domain : " + domainName, Tracer.BRIEF);
				printMessage("DBN engine agent host : " + domainAgentHost, Tracer.BRIEF);
				dbNotificationEngine.connect(domainName, domainAgentHost);
				printMessage("Connected to DB Notification engine ", Tracer.BRIEF);
			}
			catch (AMException ex)
			{
				dbNotificationEngine = null;
				printMessage("Failed to connect to DB Notification engine ", ex);
			}
		}
	}

	/**
	 * Sets the domain name and agent host
	 * @param domain Domain Name
	 * @param agentHost Agent Address
	 */
	public static void setDomainAndHost(String domain, String agentHost)
	{
		domainName = domain;
		domainAgentHost = agentHost;
	}

	/**
	 * Notifies the DBN engine about the changes in Alarm 
	 * @param oldAlarm Old Alarm instance
	 * @param newAlarm New Alarm instance
	 * @param change DBNotification
	 */
	public static void alarmChanged(Alarm oldAlarm, Alarm newAlarm, int change)
	{
		connect();
		
		// Without an engine every notification is dropped silently.
		if (dbNotificationEngine != null)
		{
			// Only ADDED, DELETED and MODIFIED send anything; any other value, including 3, 4, 6,
			// 7 and UNKNOWN, returns without notifying.
			switch (change)
			{
				case ADDED:
					{
						// ADDED and DELETED pass oldAlarm twice and never read newAlarm, so
						// newAlarm may be null for them. MODIFIED reads both.
						dbNotificationEngine.alarmChanged(oldAlarm, oldAlarm, ADDED);
						break;
					}
				case DELETED:
					{
						// The deleted code sent depends only on the old alarm's active_state_flag.
						if (oldAlarm.active_state_flag)
							dbNotificationEngine.alarmChanged(oldAlarm, oldAlarm, DELETED_ACTIVE);
						else
							dbNotificationEngine.alarmChanged(oldAlarm, oldAlarm, DELETED_INACTIVE);
						break;
					}
				case MODIFIED:
					{
						// A change of active_state_flag is reported with the state the alarm left.
						// For example, false to true sends MODIFIED_FROM_INACTIVE. Otherwise plain
						// MODIFIED is sent.
						if(oldAlarm.active_state_flag != newAlarm.active_state_flag)
						{
							if (newAlarm.active_state_flag)
							{
								dbNotificationEngine.alarmChanged(oldAlarm, newAlarm, MODIFIED_FROM_INACTIVE);
							}
							else
							{
								dbNotificationEngine.alarmChanged(oldAlarm, newAlarm, MODIFIED_FROM_ACTIVE);								
							}
						}
						else
						{
								dbNotificationEngine.alarmChanged(oldAlarm, newAlarm, MODIFIED);								
						}							
							
						break;
					}
			}
		}		
	}
	
	/**
	 * Notifies the DBN engine about the changes in Template
	 * @param template Alarm Template
	 * @param change DBNotification
	 */
	public static void alarmTemplateChanged(AlarmTemplate template, int change)
	{
		connect();

		if (dbNotificationEngine != null)
		{
			switch (change)
			{
				case ADDED:
					{
						dbNotificationEngine.templateChanged(template,ADDED);
						break;
					}
				case DELETED:
					{
						dbNotificationEngine.templateChanged(template, DELETED);
						break;
					}
				case MODIFIED:
					{
						dbNotificationEngine.templateChanged(template, MODIFIED);
						break;
					}
			}
		}
	}

	/**
	 * Notifies the DBN engine about the changes in disposition
	 * @param disp Alarm Disposition
	 * @param change DBNotification
	 */
	public static void alarmdispositionChanged(AlarmDisp disp, int change)
	{
		connect();

		if (dbNotificationEngine != null)
		{
			switch (change)
			{
				case ADDED:
					{
						dbNotificationEngine.dispositionChanged(disp,ADDED);
						break;
					}
				case DELETED:
					{
						dbNotificationEngine.dispositionChanged(disp, DELETED);
						break;
					}
				case MODIFIED:
					{
						dbNotificationEngine.dispositionChanged(disp, MODIFIED);
						break;
					}
			}
		}
	}

}
