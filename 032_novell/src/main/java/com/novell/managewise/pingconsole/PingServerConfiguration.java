package com.novell.managewise.pingconsole;

import java.io.Serializable;

/**
 * The ping server's settings: whether status changes of targets raise alarms (per target, the
 * target's own setting must allow it too) and whether pinging is stopped at the server.
 * By default alarms are raised and pinging runs.
 */
public class PingServerConfiguration implements Serializable
{
    private boolean alarmOnStatusChange;
    private boolean stopPinging;

    public PingServerConfiguration()
    {
        alarmOnStatusChange = true;
        stopPinging = false;
    }

    public boolean getAlarmOnStatusChange()
    {
        return alarmOnStatusChange;
    }

    public boolean getStopPinging()
    {
        return stopPinging;
    }
}
