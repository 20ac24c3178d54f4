/*
 * Traditional Chinese start and stop messages for the inventory removal service, selected by the
 * _zh_TW suffix.
 */
package com.novell.zenworks.system.inventory.InventoryRemoval;

import java.util.ListResourceBundle;

public class InventoryRemovalWorkerBundle_zh_TW extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
         {
            "key_string_starting", "已啟動庫存移除服務"
        }
        ,{
            "key_string_completed", "已停止庫存移除服務"
        }
    };
}
