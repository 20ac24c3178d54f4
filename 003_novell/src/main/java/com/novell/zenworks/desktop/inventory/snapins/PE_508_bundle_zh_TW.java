/*
 * Holds the Traditional Chinese strings for the product exclusion editor; getBundle selects it for
 * a locale with language zh and country TW.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class PE_508_bundle_zh_TW extends ListResourceBundle
{
	/**
	 * Values are plain Strings, so getString works on them as well as getObject. Asking for a key
	 * that is absent here and from every parent bundle throws MissingResourceException.
	 */
	private static final Object[][] m_contents =
        {
            { "PE_DLG_NAME", "「產品獨佔編輯器」主窗格。"     },
            { "PE_DLG_DESC", "產品獨佔編輯器。"        },
	    { "PE_TABLE_NAME", "產品獨佔表。"     },
	    { "PE_TABLE_DESC", "產品獨佔表。"        },
	    { "PE_OK_NAME", "「確定」按鈕。" },
	    { "PE_OK_DESC", "將應用程式詳細資料儲存於 NDS 中。"        },
	    { "PE_CANCEL_NAME", "取消按鈕"     },
	    { "PE_CANCEL_DESC", "丟棄目前的變更。"        },
	    { "PE_ADD_NAME", "新增按鈕"     },
	    { "PE_ADD_DESC", "新增應用程式詳細資料。"        },
	    { "PE_REMOVE_NAME", "「移除」按鈕。"     },
	    { "PE_REMOVE_DESC", "移除所選的應用程式。"        },
	    { "PE_MODIFY_NAME", "「修改」按鈕。"     },
	    { "PE_MODIFY_DESC", "修改所選應用程式的詳細資料。" },
	    { "PE_IMPORT_NAME", "「輸入」按鈕。"     },
	    { "PE_IMPORT_DESC", "將檔案中的應用程式詳細資料新增至產品獨佔表。" },
	    { "PE_EXPORT_NAME", "「輸出」按鈕。"     },
	    { "PE_EXPORT_DESC", "將顯示的應用程式詳細資料儲存為檔案。"        },
	    { "PE_HELP_NAME", "「說明」按鈕。"     },
	    { "PE_HELP_DESC", "顯示說明主題。" },
	    { "PE_MAIN_PANEL", "主面板。"     },
	    { "PE_MAIN_DESC", "「產品獨佔編輯器」主面板。" },
	    { "PE_BUTTON_PANEL", "按鈕式面板。"     },
	    { "PE_BUTTON_DESC", "「產品獨佔編輯器」按鈕式面板。" },
	    { "PE_VENDOR_NAME", "輸入廠商名稱。"        },
	    { "PE_PRODUCT_NAME", "輸入產品名稱。" },
	    { "PE_PRODUCT_VERSION", "輸入產品版本。" },
	    { "PE_FILE_NAME", "輸入檔名。"     },
	    { "PE_FILE_SIZE", "輸入檔案大小 (以位元組為單位)。"        },
    };

	/**
	 * ListResourceBundle calls this when it first builds its lookup map, not on each getString
	 * call, so later lookups reuse that map.
	 */
	protected Object[][] getContents()
    {
        return m_contents;
    }
}
