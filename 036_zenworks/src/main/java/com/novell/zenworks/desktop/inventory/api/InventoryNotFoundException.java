/*
 * Checked inventory exception with no fields or message; only its type matters.
 */
package com.novell.zenworks.desktop.inventory.api;

public class InventoryNotFoundException extends KyotoInventoryException
{

    public InventoryNotFoundException()
    {
    }
}
