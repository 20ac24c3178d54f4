package com.novell.managewise.am.api;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;

/**
 * The health status engine's subscription to the alarm changes of a domain's DB Notification
 * Engine: connect, then subscribe one listener, which is told of every alarm change (no filter, every
 * kind of change; the alarms in the order the engine gives them, old then new); unsubscribe before
 * disconnect. It subscribes through AMDBAlarmNotification.
 */
public class AMDBAlarmHSNNotification
{
	private AMDBAlarmNotification notification = new AMDBAlarmNotification();
	private IDBAlarmNotificationHSNListener listener;

	/**
	 * @param domainName domain of the engine
	 * @param domainAgentHost host of the domain agent (OSAgent)
	 * @exception AMException the engine was not found
	 */
	public void connect(String domainName, String domainAgentHost) throws AMException
	{
		notification.connect(domainName, domainAgentHost);
	}

	/**
	 * Subscribes the listener to every alarm change.
	 * @exception AMException not connected, or a listener is already subscribed
	 */
	public void subscribe(final IDBAlarmNotificationHSNListener listener) throws AMException
	{
		if (this.listener != null)
			throw new AMException("A listener is already subscribed");
		notification.subscribe(new IDBAlarmNotificationListener()
		{
			public boolean notifyAlarmChanges(Alarm oldAlarm, Alarm newAlarm, int changeType)
			{
				return listener.notifyAlarmChanges(oldAlarm, newAlarm, changeType);
			}
		}, (short) 0, (short) 0, null);
		this.listener = listener;
	}

	/** Ends the subscription; no change reaches the listener after it. */
	public void unsubscribe() throws AMException
	{
		listener = null;
		notification.unsubscribe();
	}

	public void disconnect() throws AMException
	{
		listener = null;
		notification.disconnect();
	}
}
