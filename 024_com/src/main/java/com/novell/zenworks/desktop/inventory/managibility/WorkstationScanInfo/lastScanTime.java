package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import java.util.Date;

/**
 * A workstation's name (its dotted directory name) and the time of its latest inventory scan,
 * read from the workstation's scan log; the time stays null when the log holds no record.
 */
public class lastScanTime
{
    private String workStationName;
    private Date lastScanTime;

    public lastScanTime(String workStationName)
    {
        this.workStationName = workStationName;
    }

    public String getWorkStationName()
    {
        return workStationName;
    }

    public Date getLastScanTime()
    {
        return lastScanTime;
    }

    public void setLastScanTime(Date lastScanTime)
    {
        this.lastScanTime = lastScanTime;
    }

    public String toString()
    {
        return workStationName + " last scanned " + (lastScanTime == null ? "never" : lastScanTime.toString());
    }
}
