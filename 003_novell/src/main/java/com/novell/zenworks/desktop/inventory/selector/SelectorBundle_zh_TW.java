/*
 * Supplies Traditional Chinese text for the selector messages "401", "402", "405" and "407",
 * chosen by getBundle for the zh_TW locale.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorBundle_zh_TW extends ListResourceBundle
{

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The keys match those of the other locale bundles, so one key finds its text in each
     * language.
     */
    static final Object[][] contents = {
        { 
            "401", "無法存取 {0}。其他程序可能正在使用此檔案，或檔案已損毀 "
        },
        { 
            "402", "檔案 {0} 無效或已損毀。刪除檔案中 "
        },
        { 
            "405", "選取器正常工作所需的目錄不存在。選取器服務已停止  "
        },
        { 
            "407", "無法讀取組態資訊。選取器結束中"
        }
    };
}
