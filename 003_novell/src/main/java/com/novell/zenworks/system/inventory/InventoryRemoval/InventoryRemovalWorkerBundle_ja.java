/*
 * Japanese start and stop messages for the inventory removal service, picked for Japanese locales
 * by the _ja suffix.
 */
package com.novell.zenworks.system.inventory.InventoryRemoval;

import java.util.ListResourceBundle;

public class InventoryRemovalWorkerBundle_ja extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
         {
            "key_string_starting", "インベントリ削除サービスが開始されました"
        }
        ,{
            "key_string_completed", "インベントリ削除サービスが停止されました"
        }
    };
}
