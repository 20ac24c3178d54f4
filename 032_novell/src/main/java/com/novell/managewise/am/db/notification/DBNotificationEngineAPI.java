package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.base.AlarmTemplate;

/**
 * Client side of the DB Notification Engine of a domain: DBListener passes the changes of
 * alarms, templates and dispositions through it. The engine is a CORBA service of the domain
 * (AMDBNotificationEngine); its IDL interface (the notification supplier and its helper) is not
 * in this build, so connect finds no engine and the changes are not passed on.
 */
public class DBNotificationEngineAPI
{
	private boolean connected = false;

	/**
	 * @param domainName domain of the engine
	 * @param domainAgentHost host of the domain agent
	 * @exception AMException the engine was not found
	 */
	public void connect(String domainName, String domainAgentHost) throws AMException
	{
		connected = false;
		throw new AMException("DB Notification engine of domain " + domainName + " at "
							  + domainAgentHost + " not found: its interface is not in this build");
	}

	/** Passes an alarm change on; false when not connected. */
	public boolean alarmChanged(Alarm oldAlarm, Alarm newAlarm, int change)
	{
		return connected;
	}

	public boolean templateChanged(AlarmTemplate template, int change)
	{
		return connected;
	}

	public boolean dispositionChanged(AlarmDisp disp, int change)
	{
		return connected;
	}
}
