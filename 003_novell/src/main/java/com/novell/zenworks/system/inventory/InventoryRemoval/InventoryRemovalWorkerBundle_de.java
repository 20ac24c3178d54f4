/*
 * German messages for an inventory removal service starting and stopping, chosen for German
 * locales by the _de suffix; keys absent here come from the base bundle.
 */
package com.novell.zenworks.system.inventory.InventoryRemoval;

import java.util.ListResourceBundle;

public class InventoryRemovalWorkerBundle_de extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
         {
            "key_string_starting", "Inventarentfernungsservice gestartet"
        }
        ,{
            "key_string_completed", "Inventarentfernungsservice gestoppt"
        }
    };
}
