package com.novell.managewise.am.db.notification;

import com.novell.managewise.am.base.mwAlarmDispStruct;

/**
 * A subscriber of disposition changes as the DB notification engine keeps it.
 */
class AlarmDispListenerAccount
{
    MWAMDBAlarmDispListener listenerObject;
    String clientName;

    AlarmDispListenerAccount(MWAMDBAlarmDispListener listener, String clientName)
    {
        listenerObject = listener;
        this.clientName = clientName;
    }

    boolean notifyDispositionChanges(mwAlarmDispStruct oldAlarmDisp, mwAlarmDispStruct newAlarmDisp,
                                     int changes)
    {
        return listenerObject.notifyDispositionChanges(oldAlarmDisp, newAlarmDisp, changes);
    }
}
