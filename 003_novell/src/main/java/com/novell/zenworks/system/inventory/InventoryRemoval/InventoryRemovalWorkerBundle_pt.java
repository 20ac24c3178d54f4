/*
 * Portuguese start and stop messages for the inventory removal service; each row pairs a key with
 * its text, and the leading commas only separate the rows.
 */
package com.novell.zenworks.system.inventory.InventoryRemoval;

import java.util.ListResourceBundle;

public class InventoryRemovalWorkerBundle_pt extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
         {
            "key_string_starting", "Serviço de Remoção de Inventário iniciado"
        }
        ,{
            "key_string_completed", "Serviço de Remoção de Inventário interrompido"
        }
    };
}
