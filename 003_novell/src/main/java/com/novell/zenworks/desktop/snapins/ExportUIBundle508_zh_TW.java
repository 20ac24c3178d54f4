/*
 * Supplies Traditional Chinese strings as a ListResourceBundle, whose lookup is built from the
 * key-value pairs that getContents returns. Most controls get two entries, one key ending in _Name
 * and one in _Description.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class ExportUIBundle508_zh_TW extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * There are twenty pairs. ExportFileType508 and FileName508 are the only values with a marker,
	 * (&T) and (&N). ConfirmFile_Name and ConfirmFile_Description hold the same sentence.
	 */
	final static Object[][] contents =
	{
		{"OK508_Name",								"「輸出狀態詳細資料」按鈕"},
		{"OK508_Description",						"將顯示的狀態詳細資料輸出至目標檔案。"},
		{"Cancel508_Name",							"「取消」按鈕"},
		{"Cancel508_Description",					"取消輸出。"},
		{"Browse508_Name",							"「瀏覽目錄」按鈕"},
		{"Browse508_Description",					"瀏覽目錄，選取輸出檔案的目標目錄。"},
		{"Export508_Dialog_Name",					"輸出"},
		{"Export508_Dialog_Description",			"將顯示的狀態詳細資料輸出至逗號分隔值檔案 (*.CSV 檔案) 或 TAB 分隔值檔案。"},
		{"ExportFileType508",						"輸出檔案類型(&T)："},
		{"ExportFileType508_Name",					"輸出檔案類型"},
		{"ExportFileType508_Description",			"輸出檔案類型 (逗號分隔值檔案或 TAB 分隔值檔案)。"},
		{"ExportFileType508_Combo_Name",			"受支援的輸出檔案類型"},
		{"ExportFileType508_Combo_Description",		"輸出檔案類型 (逗號分隔值檔案或 TAB 分隔值檔案) 的清單。"},
		{"FileName508",								"檔名(&N)："},
		{"FileName508_Name",						"輸出檔名"},
		{"FileName508_Description",					"將儲存輸出資料的檔案之名稱。"},
		{"InvalidFileName508_Name",					"建立輸出檔案時發生錯誤"},
		{"InvalidFileName508_Description",			"檔名無效或權限不足或無法建立輸出檔案。"},
		{"ConfirmFile_Name",						"如果繼續進行，將覆寫輸出檔案。按一下「是」確認覆寫？"},
		{"ConfirmFile_Description",					"如果繼續進行，將覆寫輸出檔案。按一下「是」確認覆寫？"},
	};
}
