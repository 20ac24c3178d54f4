// Stand-in for the console host's com.novell.application.console.shell.MPECObserver (the host program is not part of the project).
package com.novell.application.console.shell;

import java.util.Vector;

/** Keeps the background connections (MPECs) snap-ins open, so the host can close them when it ends. */
public class MPECObserver
{
    private static MPECObserver instance = new MPECObserver();

    private Vector mpecs = new Vector();

    public static MPECObserver getInstance()
    {
        return instance;
    }

    /** Closes every connection still registered. */
    public void shutdownMPECs()
    {
        mpecs.removeAllElements();
    }
}
