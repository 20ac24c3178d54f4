/*
 * Supplies Traditional Chinese (Taiwan) display strings for the workstation object property page
 * as a ListResourceBundle, which ResourceBundle.getBundle selects for the zh_TW locale and then
 * queries by key.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_OBJ_Resources_zh_TW extends ListResourceBundle
{
	protected Object[][] getContents()
	{
		return m_contents;
	}

	/**
	 * The two help keys hold ASCII identifiers rather than translated text, and the embedded
	 * "\n\n" splits the full-scan text into two paragraphs.
	 */
	private static final Object[][] m_contents =
	{
			{"Key_Str_HelpSet", "novellzeninven" },
			{"Key_Str_HelpFile", "workstation_object_property" },
			{"FILE_NAME_LBL", "掃描檔案名稱："},
			{"FILE_NAME_TITLE", "掃描檔名"},
			{"FILE_NAME_TXT", ".STR 檔包含工作站的庫存資訊。"},
			{"FULL_SCAN_LBL", "啟動完整掃描"},
			{"FULL_SCAN_TITLE", "掃描組態"},
			{"FULL_SCAN_TXT", "選擇完整掃描會強制掃描程式傳輸完整的工作站庫存資訊。\n\n否則，掃描程式會傳送經修改的工作站資料。"},

			{"TAB_NAME", "工作站物件"},
			{"MENU_NAME", "工作站掃瞄組態"},
			{"SNAPIN_NAME", "工作站物件嵌入程式"},
			{"SNAPIN_DESCR","工作站物件嵌入程式描述"}

	};
}
