/*
 * Holds the Simplified Chinese strings for the product exclusion editor; getBundle chooses it for
 * a locale with language zh and country CN, ahead of any bundle for zh alone.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class PE_508_bundle_zh_CN extends ListResourceBundle
{
	/**
	 * Uses exactly the same 29 keys as the Portuguese and Traditional Chinese tables, so callers
	 * can switch locale without changing a key. The keys stay in English and only the values are
	 * translated, and a mistyped key here would leave the intended key unmatched.
	 */
	private static final Object[][] m_contents =
        {
	    { "PE_DLG_NAME", "产品排除编辑器主面板。"     },
	    { "PE_DLG_DESC", "产品排除编辑器。"        },
	    { "PE_TABLE_NAME", "产品排除表。"     },
	    { "PE_TABLE_DESC", "产品排除表。"        },
	    { "PE_OK_NAME", "“确定”按钮。" },
	    { "PE_OK_DESC", "在 NDS 中保存应用程序细节。"        },
	    { "PE_CANCEL_NAME", "“取消”按钮"     },
	    { "PE_CANCEL_DESC", "丢弃当前变更。"        },
	    { "PE_ADD_NAME", "“添加”按钮。"     },
	    { "PE_ADD_DESC", "添加新的应用程序细节。"        },
	    { "PE_REMOVE_NAME", "“去除”按钮。"     },
	    { "PE_REMOVE_DESC", "去除所选应用程序。"        },
	    { "PE_MODIFY_NAME", "“修改”按钮。"     },
	    { "PE_MODIFY_DESC", "修改所选应用程序的细节。" },
	    { "PE_IMPORT_NAME", "“导入”按钮。"     },
	    { "PE_IMPORT_DESC", "将应用程序细节从文件添加到产品排除表。" },
	    { "PE_EXPORT_NAME", "“导出”按钮。"     },
	    { "PE_EXPORT_DESC", "将显示的应用程序细节保存为文件。"        },
	    { "PE_HELP_NAME", "“帮助”按钮。"     },
	    { "PE_HELP_DESC", "显示帮助主题。" },
	    { "PE_MAIN_PANEL", "主面板。"     },
	    { "PE_MAIN_DESC", "产品排除编辑器主面板。" },
	    { "PE_BUTTON_PANEL", "按钮面板。"     },
	    { "PE_BUTTON_DESC", "产品排除编辑器按钮面板。" },
	    { "PE_VENDOR_NAME", "输入供应商名称。"        },
	    { "PE_PRODUCT_NAME", "输入产品名称。" },
	    { "PE_PRODUCT_VERSION", "输入产品版本。" },
	    { "PE_FILE_NAME", "输入文件名。"     },
	    { "PE_FILE_SIZE", "以字节为单位输入文件大小。"        },
    };

	protected Object[][] getContents()
    {
        return m_contents;
    }
}
