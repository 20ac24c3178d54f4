package com.novell.managewise.am.api;

import com.novell.managewise.am.base.Alarm;

/**
 * Listener of the alarm database's changes, subscribed through AMDBAlarmNotification. The change
 * types are those of the DB listener (1 added, 2 deleted, 5 modified, 3/4 deleted active/inactive,
 * 6/7 changed from active/inactive); the return tells whether the listener took the change.
 */
public interface IDBAlarmNotificationListener
{
	public boolean notifyAlarmChanges(Alarm oldAlarm, Alarm newAlarm, int changeType);
}
