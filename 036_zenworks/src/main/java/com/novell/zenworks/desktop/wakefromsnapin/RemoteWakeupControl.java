package com.novell.zenworks.desktop.wakefromsnapin;

/**
 * Receives whole-run status and errors from RemoteWakeupMain; RemoteWakeupConsoleThread implements
 * it.
 */
public interface RemoteWakeupControl 
{
    // for notifying the caller of any status change
    void updateStatus(int status);

    // notify the caller of exceptions that could not be handled here
    void wakeupException(RemoteWakeupException e);

}
