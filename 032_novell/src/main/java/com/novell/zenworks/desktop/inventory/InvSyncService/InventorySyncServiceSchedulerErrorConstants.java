package com.novell.zenworks.desktop.inventory.InvSyncService;

/**
 * Error codes of the inventory sync service scheduler. It reports through the service manager's
 * codes (ServiceManagerErrorConstants) and adds none of its own.
 */
public interface InventorySyncServiceSchedulerErrorConstants
{
}
