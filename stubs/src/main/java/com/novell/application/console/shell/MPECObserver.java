// Stand-in for the console host's com.novell.application.console.shell.MPECObserver (the host program is not part of the project).
package com.novell.application.console.shell;

/** Watches the host's background connections (MPECs) so they can be closed when the host ends. */
public class MPECObserver
{
    private static MPECObserver instance = new MPECObserver();

    public static MPECObserver getInstance()
    {
        return instance;
    }

    /** Closes the host's background connections; the stand-in host opens none. */
    public void shutdownMPECs()
    {
    }
}
