package com.novell.managewise.am.api;

import com.novell.managewise.am.base.AMException;

/**
 * The health status engine's subscription to the alarm changes of a domain's DB Notification
 * Engine: connect, then subscribe one listener, which is told of every alarm change; unsubscribe
 * before disconnect. The engine is a CORBA service of the domain (AMDBNotificationEngine); its
 * IDL interface (the notification consumer and the listener skeleton) is not in this build, so
 * connect finds no engine, as DBNotificationEngineAPI's does.
 */
public class AMDBAlarmHSNNotification
{
	private boolean connected = false;
	private IDBAlarmNotificationHSNListener listener;

	/**
	 * @param domainName domain of the engine
	 * @param domainAgentHost host of the domain agent (OSAgent)
	 * @exception AMException the engine was not found
	 */
	public void connect(String domainName, String domainAgentHost) throws AMException
	{
		connected = false;
		throw new AMException("DB Notification engine of domain " + domainName + " at "
							  + domainAgentHost + " not found: its interface is not in this build");
	}

	/**
	 * Subscribes the listener to every alarm change.
	 * @exception AMException not connected, or a listener is already subscribed
	 */
	public void subscribe(IDBAlarmNotificationHSNListener listener) throws AMException
	{
		if (!connected)
			throw new AMException("Not connected to the DB Notification engine");
		if (this.listener != null)
			throw new AMException("A listener is already subscribed");
		this.listener = listener;
	}

	/** Ends the subscription; no change reaches the listener after it. */
	public void unsubscribe() throws AMException
	{
		listener = null;
	}

	public void disconnect() throws AMException
	{
		listener = null;
		connected = false;
	}
}
