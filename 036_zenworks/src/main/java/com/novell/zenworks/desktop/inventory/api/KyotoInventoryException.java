package com.novell.zenworks.desktop.inventory.api;

/**
 * Superclass for all exceptions thrown within the InventoryAPI.
 */
public abstract class KyotoInventoryException extends Exception
{
}
