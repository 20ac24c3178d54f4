package com.novell.zenworks.desktop.inventory.servercommon;

/**
 * Error codes of the inventory scheduler. It reports through the service manager's codes
 * (ServiceManagerErrorConstants) and adds none of its own.
 */
public interface InvSchedulerErrorConstants
{
}
