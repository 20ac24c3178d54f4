package com.novell.managewise.am.api;

import com.novell.managewise.am.base.Alarm;

/**
 * A subscriber of AMDBAlarmHSNNotification (the health status engine): told of each change of
 * an alarm in the alarm database. changeFlag is one of DBListener's change codes (ADDED 1,
 * DELETED_ACTIVE 3, MODIFIED_FROM_ACTIVE 6, MODIFIED_FROM_INACTIVE 7, ...).
 *
 * @return false when the listener dropped the change
 */
public interface IDBAlarmNotificationHSNListener
{
	public boolean notifyAlarmChanges(Alarm modAlarm, Alarm originalModAlarm, int changeFlag);
}
