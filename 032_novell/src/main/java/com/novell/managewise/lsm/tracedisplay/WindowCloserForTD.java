package com.novell.managewise.lsm.tracedisplay;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the trace display's window (or its Exit item) ends the display: closeDown releases
 * the packets and the trace file.
 */
public class WindowCloserForTD extends WindowAdapter
{
    private TDisplayMain tdmain_;
    private boolean closed_ = false;

    public WindowCloserForTD(TDisplayMain tdmain)
    {
        tdmain_ = tdmain;
    }

    public void windowClosed(WindowEvent e)
    {
        if (closed_)
            return;
        closed_ = true;
        tdmain_.closeDown(null);
    }
}
