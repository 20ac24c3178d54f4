package com.novell.managewise.am.ui.base;

import com.novell.managewise.am.api.AMDBAlarmNotification;
import com.novell.managewise.am.api.IDBAlarmNotificationListener;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmFilter;

import java.util.Hashtable;

/**
 * AlarmDBEventReceiverMgr
 */
public class AlarmDBEventReceiverMgr {

    private static Hashtable alarmDBListeners = new Hashtable(30);

    static long clientNo;

    /**
     * Subscribes the listener to database alarm changes.
     * 
     * @param domainName
     * @param domainAgentHost
     * @param alarmNote
     * @param amFilter
     * @return the client number, or -1 if the subscription failed
     */
    public static long addAlarmDBListener(String domainName,
            String domainAgentHost, IDBAlarmNotificationListener alarmNote,
            AlarmFilter amFilter) {

        /** * Handle the subscription here.. ** */
        AMDBAlarmNotification dbAlarmNotification = new AMDBAlarmNotification();

        // Each call opens its own connection and subscribes the caller's listener directly.
        try {
            dbAlarmNotification.connect(domainName, domainAgentHost);
            dbAlarmNotification.subscribe(alarmNote,
                    (short) 7,
                    (short) 2, amFilter);
        } catch (AMException e) {
            // On failure no client number is used up.
            return -1;
        }

        // Client numbers are shared by all callers of this class and start at 1.
        clientNo++;
        alarmDBListeners.put(new Long(clientNo), dbAlarmNotification);
        return clientNo;
    }

    public static void removeAlarmDBListener(long clientNo) {
        // This only forgets the stored notification object. No unsubscribe or disconnect call is
        // made here.
        alarmDBListeners.remove(new Long(clientNo));
    }

    private static void removeAll() {
    }

    /**
     * Method finalize.
     */
    protected void finalize() {
        removeAll();
    }
}
