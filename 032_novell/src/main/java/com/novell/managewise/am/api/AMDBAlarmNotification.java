package com.novell.managewise.am.api;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.base.mwAlarmStruct;
import com.novell.managewise.am.db.notification.AMDBNotificationEngine;
import com.novell.managewise.am.db.notification.MWAMDBNotificationConsumer;
import com.novell.managewise.am.db.notification.MWAMDBNotificationConsumerHelper;
import com.novell.managewise.am.db.notification._MWAMDBAlarmListenerImplBase;
import com.novell.managewise.am.db.util.HostUtils;
import com.novell.managewise.utility.CORBADomain;

/**
 * <p> User's interface to the DB Notification Engine of a domain for alarm changes: connect
 *     (the engine's consumer "DBNotificationConsumer[domain]" through the domain agent host),
 *     subscribe a listener (change and modify types, filter), unsubscribe, disconnect. The
 *     subscribed listener is made ready on the ORB and added to the engine under a client name of
 *     its own; the engine calls it for each alarm change its account lets through.</p>
 *@see IDBAlarmNotificationListener
 */
public class AMDBAlarmNotification {
	private CORBADomain corbaDomain;
	private MWAMDBNotificationConsumer consumer;
	private AlarmListener alarmListener;
	private String clientName;

	private static int subscriptions = 0;

	private AMException enc = new AMException(
		"Not connected to any DB Notification engine. \n(Hint: Use 'connect( String domain, String host )' method first.");

	/** The listener object the engine calls: passes each change on as alarms. */
	static class AlarmListener extends _MWAMDBAlarmListenerImplBase {
		IDBAlarmNotificationListener listener;

		AlarmListener(IDBAlarmNotificationListener listener) {
			this.listener = listener;
		}

		public boolean notifyAlarmChanges(mwAlarmStruct oldAlarm, mwAlarmStruct newAlarm, int changes) {
			return listener.notifyAlarmChanges(new Alarm(oldAlarm), new Alarm(newAlarm), changes);
		}
	}

	/**
	 * @exception AMException the domain's engine was not found
	 */
	public void connect(String domainName, String domainAgentHost) throws AMException {
		String name = HostUtils.createRemoteObjectName(domainName, AMDBNotificationEngine.CONSUMER_NAME);
		try {
			corbaDomain = CORBADomain.getInstanceForNamingServiceHost(domainName, domainAgentHost);
			consumer = MWAMDBNotificationConsumerHelper.narrow(
				corbaDomain.getServiceReference(MWAMDBNotificationConsumerHelper.id(), name));
		} catch (RuntimeException e) {
			consumer = null;
			throw new AMException("DB Notification engine " + name + " at " + domainAgentHost
								  + " not found: " + e);
		}
	}

	/**
	 * @param changeType kinds of change asked for (addition 1, deletion 2, modification 4 ORed;
	 *        0 every change)
	 * @param filter alarms asked for; null: every alarm
	 * A listener subscribed before is unsubscribed first: one subscription at a time.
	 * @exception AMException not connected, or the engine refused the subscription
	 */
	public void subscribe(IDBAlarmNotificationListener listener, short changeType, short modifyType,
						  AlarmFilter filter) throws AMException {
		if (consumer == null)
			throw enc;
		unsubscribe();
		AlarmListener newListener = new AlarmListener(listener);
		corbaDomain.activateObject(newListener);
		String name;
		synchronized (AMDBAlarmNotification.class) {
			name = "AMDBAlarmNotification:" + HostUtils.getLocalHostAddress() + ":" + (++subscriptions)
				+ ":" + System.identityHashCode(newListener);
		}
		boolean added;
		try {
			added = filter == null
				? consumer.addAlarmListener(newListener, name, changeType, modifyType)
				: consumer.addAlarmListenerWithFilter(newListener, name, filter.toAlarmFilterStruct(),
													  changeType, modifyType);
		} catch (RuntimeException e) {
			corbaDomain.deactivateObject(newListener);
			throw e;
		}
		if (!added) {
			corbaDomain.deactivateObject(newListener);
			throw new AMException("The DB Notification engine refused the subscription " + name);
		}
		alarmListener = newListener;
		clientName = name;
	}

	public void unsubscribe() throws AMException {
		if (consumer == null)
			throw enc;
		if (alarmListener != null) {
			consumer.removeAlarmListener(alarmListener, clientName);
			corbaDomain.deactivateObject(alarmListener);
			alarmListener = null;
			clientName = null;
		}
	}

	public void disconnect() throws AMException {
		if (consumer == null)
			throw enc;
		unsubscribe();
		consumer = null;
	}
}
