package com.novell.managewise.lsm.dashboard;

import com.novell.application.console.snapin.SnapinEvent;

/**
 * Posted by the dashboard view under its frame's event id for the frame's status bar: type 20480
 * carries the status text, 20481 the name of the RMON agent the dashboard reads.
 */
public class DashboardSnapinEvent extends SnapinEvent
{
    public int type;
    public String text;

    public DashboardSnapinEvent(Object source, String event, int type, String text)
    {
        super(source, event);
        this.type = type;
        this.text = text;
    }
}
