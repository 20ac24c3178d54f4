/*
 * Supplies the Traditional Chinese texts of the error-message keys for the zh_TW locale. The
 * country part of the locale is what separates this class from the zh_CN bundle with the same
 * keys.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ErrorMsgsResourceBundle_zh_TW extends ListResourceBundle {
	/**
	 * Returns the static table unchanged. ListResourceBundle turns it into a map once, so this
	 * runs on the first lookup only.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Pairs of key and text. A key absent here falls back to the parent bundle in the locale
	 * chain, and a duplicated key would leave only one of its texts in the lookup map.
	 */
	private static final Object[][] contents = {
		 {"titleKey", "報告檢視器"},
		 {"badFileName","找不到檔案 {0}"},
		 {"engineNotOpen", "無法呼叫 Crystal 報告引擎"},
		 {"dbNotOpen", "資料庫未開啟"},			
		 {"dbNotUp","無法連接至庫存資料庫。\n請確定資料庫已開啟並正在執行中。"},
		 {"configDB", "未組態資料庫。請組態資料庫 (按一下「工具」 > 「ZENworks 庫存」 > 「組態資料庫」)"},
		 {"emptyDB", "庫存資料庫不包含任何資料。"},
         {"oldDB", "庫存資料庫尚未升級至 ZENworks for Desktops 4.0。\n請將現有庫存資訊從 ZENworks for Desktops 3.x 資料庫\n移轉至 ZENworks for Desktops 4.0 資料庫。"},
         {"oldDatabase","組態的資料庫不是相容資料庫。\n您嘗試存取的是舊版的 ZENworks 資料庫。"},
         {"newDatabase","組態的資料庫不是相容資料庫。\n您嘗試存取的是新版的 ZENworks 資料庫。"},
         {"success", "沒問題！"},
         {"lowerLimit","下限必須小於或等於上限。"},
         {"intValue","請輸入整數"},
         {"sqlError","SQL 中出現錯誤"},
         {"invalidParam","參數值無效"},
         {"dbLogon","無法登入資料庫。\n請確定 ODBC 驅動程式已正確安裝"},
         {"Unknown","不明錯誤： "},
         {"MDACVersion","由於 Crystal 報告，ZENworks 報告遇到錯誤。\n若需更多資訊，請參閱位於 http://www.docs.example/documentation 的 ZENworks 錯誤訊息線上文件。"},
         {"dbNotReady","正在升級資料庫。請稍後重試。"}
	};
}
