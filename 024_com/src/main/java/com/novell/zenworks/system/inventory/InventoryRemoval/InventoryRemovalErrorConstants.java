package com.novell.zenworks.system.inventory.InventoryRemoval;

/**
 * Status codes of the Inventory Removal service. The worker logs them as plain
 * numbers (2564 no scan directory, 2565 properties file missing, 2566 no FilePath,
 * 2567 list file missing, 2568 processing error, 2569 list read error, 2570 done),
 * so no constant is declared here.
 */
public interface InventoryRemovalErrorConstants
{
}
