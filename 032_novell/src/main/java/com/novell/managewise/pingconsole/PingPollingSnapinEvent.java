package com.novell.managewise.pingconsole;

import com.novell.application.console.snapin.SnapinEvent;

/**
 * Posted by the polling view to its frame's toolbar: command 1 a row is selected, 2 the selection
 * was cleared.
 */
public class PingPollingSnapinEvent extends SnapinEvent
{
    public int command;

    public PingPollingSnapinEvent(Object source, String event, int command)
    {
        super(source, event);
        this.command = command;
    }
}
