/*
 * French start and stop messages for the inventory removal service; both keys must match the base
 * bundle exactly, or lookups fall back or fail with MissingResourceException.
 */
package com.novell.zenworks.system.inventory.InventoryRemoval;

import java.util.ListResourceBundle;

public class InventoryRemovalWorkerBundle_fr extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
         {
            "key_string_starting", "Service de retrait d'inventaire démarré"
        }
        ,{
            "key_string_completed", "Service de retrait d'inventaire arrêté"
        }
    };
}
