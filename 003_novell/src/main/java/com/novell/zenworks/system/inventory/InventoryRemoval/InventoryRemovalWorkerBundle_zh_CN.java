/*
 * Simplified Chinese start and stop messages for the inventory removal service, selected by the
 * _zh_CN suffix.
 */
package com.novell.zenworks.system.inventory.InventoryRemoval;

import java.util.ListResourceBundle;

public class InventoryRemovalWorkerBundle_zh_CN extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
         {
            "key_string_starting", "已启动库存清除服务"
        }
        ,{
            "key_string_completed", "已停止库存清除服务"
        }
    };
}
