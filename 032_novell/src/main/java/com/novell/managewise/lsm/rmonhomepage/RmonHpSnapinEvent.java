package com.novell.managewise.lsm.rmonhomepage;

import com.novell.application.console.snapin.SnapinEvent;

/**
 * Posted by the RMON home page to its frame's toolbar: command 0 rows of the resource table are
 * selected, 1 none is.
 */
public class RmonHpSnapinEvent extends SnapinEvent {

    public int command;

    public RmonHpSnapinEvent(Object source, String event, int command) {
        super(source, event);
        this.command = command;
    }
}
