package com.novell.managewise.am.api;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmFilter;

/**
 * <p> User's interface to the DB Notification Engine of a domain for alarm changes: connect,
 *     subscribe a listener (change and modify types, filter), unsubscribe, disconnect. The
 *     engine is a CORBA service of the domain (AMDBNotificationEngine) whose IDL interface (the
 *     notification consumer and its helper) is not in this build, so, as the DB listener's
 *     DBNotificationEngineAPI, connect finds no engine and refuses: the alarm views then
 *     show the alarms as of their last refresh.</p>
 *@see IDBAlarmNotificationListener
 */
public class AMDBAlarmNotification {
	private boolean connected = false;
	private IDBAlarmNotificationListener listener;

	private AMException enc = new AMException(
		"Not connected to any DB Notification engine. \n(Hint: Use 'connect( String domain, String host )' method first.");

	/**
	 * @exception AMException the domain's engine was not found
	 */
	public void connect(String domainName, String domainAgentHost) throws AMException {
		connected = false;
		throw new AMException("DB Notification engine of domain " + domainName + " at "
							  + domainAgentHost + " not found: its interface is not in this build");
	}

	public void subscribe(IDBAlarmNotificationListener listener, short changeType, short modifyType,
						  AlarmFilter filter) throws AMException {
		if (!connected)
			throw enc;
		this.listener = listener;
	}

	public void unsubscribe() throws AMException {
		if (!connected)
			throw enc;
		listener = null;
	}

	public void disconnect() throws AMException {
		if (!connected)
			throw enc;
		connected = false;
	}
}
