/*
 * Spanish start and stop messages for the inventory removal service, under the same two keys as
 * the other locales; getBundle selects this class by its _es suffix.
 */
package com.novell.zenworks.system.inventory.InventoryRemoval;

import java.util.ListResourceBundle;

public class InventoryRemovalWorkerBundle_es extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
         {
            "key_string_starting", "Se ha iniciado el Servicio de eliminación de inventario"
        }
        ,{
            "key_string_completed", "Se ha detenido el Servicio de eliminación de inventario"
        }
    };
}
