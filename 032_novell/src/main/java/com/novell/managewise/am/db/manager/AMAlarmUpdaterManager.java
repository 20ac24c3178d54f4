/*
 * Runs an AlarmCIMIdUpdater on a dedicated thread: main builds the manager and starts a thread
 * named AMAlarmUpdaterManager, whose run starts the updater, and stopService forwards the stop
 * request to it.
 */
package com.novell.managewise.am.db.manager;

import com.novell.managewise.am.db.updater.AlarmCIMIdUpdater;

public class AMAlarmUpdaterManager
    implements Runnable {
    AlarmCIMIdUpdater alarmUpdater = new AlarmCIMIdUpdater();

    public void run() {
        alarmUpdater.start();
    }

    public void stopService() {
        alarmUpdater.stopService();
    }

    public static void main(String[] args) {
        AMAlarmUpdaterManager amAlarmUpdaterManager = new AMAlarmUpdaterManager();
        Thread cimAlarmUpdaterThread = new Thread(amAlarmUpdaterManager,
                                                  "AMAlarmUpdaterManager");
        cimAlarmUpdaterThread.start();
    }
}
