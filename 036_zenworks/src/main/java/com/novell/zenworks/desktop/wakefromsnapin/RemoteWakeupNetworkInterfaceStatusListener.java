/*
 * Callback through which a network interface reports a changed status code.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

interface RemoteWakeupNetworkInterfaceStatusListener
{
    void updateStatus(RemoteWakeupNetworkInterface networkInterface,
             int status);
}
