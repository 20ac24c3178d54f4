/*
 * Callback through which a machine reports each change of its status.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

public interface RemoteWakeupMachineStatusListener
{
    void updateStatus(RemoteWakeupMachine machine,
		      int status);
}
