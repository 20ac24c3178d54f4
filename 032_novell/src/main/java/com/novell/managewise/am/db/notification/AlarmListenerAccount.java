package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.base.mwAlarmStruct;

/**
 * A subscriber of alarm changes as the DB notification engine keeps it: its listener, client name,
 * the kinds of change it asked for and its filter.
 */
class AlarmListenerAccount
{
    MWAMDBAlarmListener listenerObject;
    String clientName;

    /** bit flags of AMDBNotificationEngine (addition 1, deletion 2, modification 4); 0: every change */
    short changeTypes;
    short alarmTypes;

    /** null: every alarm */
    AlarmFilter filter;

    AlarmListenerAccount(MWAMDBAlarmListener listener, String clientName, short changeTypes,
                         short alarmTypes, AlarmFilter filter)
    {
        listenerObject = listener;
        this.clientName = clientName;
        this.changeTypes = changeTypes;
        this.alarmTypes = alarmTypes;
        this.filter = filter;
    }

    /**
     * The kind of change of a DBListener change code: added 1 an addition, deleted 2 and deleted
     * active/inactive 3/4 a deletion, modified 5 and modified from active/inactive 6/7 a
     * modification; any other code UNKNOWN.
     */
    static short changeKind(int dbChanges)
    {
        switch (dbChanges)
        {
            case DBListener.ADDED:
                return AMDBNotificationEngine.ADDITION_ONLY;
            case DBListener.DELETED:
            case DBListener.DELETED_ACTIVE:
            case DBListener.DELETED_INACTIVE:
                return AMDBNotificationEngine.DELETION_ONLY;
            case DBListener.MODIFIED:
            case DBListener.MODIFIED_FROM_ACTIVE:
            case DBListener.MODIFIED_FROM_INACTIVE:
                return AMDBNotificationEngine.MODIFICATION_ONLY;
            default:
                return AMDBNotificationEngine.UNKNOWN;
        }
    }

    /**
     * Passes the change to the listener when it is of a kind the subscriber asked for and the
     * filter accepts the old or the new alarm (a modified alarm may enter or leave the filter).
     * A CORBA system error of the listener goes to the engine, which drops the account.
     * @return the listener's answer; false when the change was not passed on
     */
    boolean notifyAlarmChanges(mwAlarmStruct oldAlarm, mwAlarmStruct newAlarm, int dbChanges)
    {
        if (changeTypes != AMDBNotificationEngine.UNKNOWN
            && (changeTypes & changeKind(dbChanges)) == 0)
            return false;
        if (filter != null && !filter.isAValidAlarm(new Alarm(oldAlarm))
            && !filter.isAValidAlarm(new Alarm(newAlarm)))
            return false;
        return listenerObject.notifyAlarmChanges(oldAlarm, newAlarm, dbChanges);
    }
}
