package com.novell.zenworks.inventory.snapins.swdict;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (Taiwan) strings for the software dictionary, filter and alias screens.
 * ResourceBundle.getBundle finds this class by the base name plus the _zh_TW suffix, so renaming
 * it or moving its package hides these strings. Keys missing here are looked up in the less
 * specific bundles of the same base name. If no bundle in that chain has the key, getString throws
 * MissingResourceException. The bundle is built by reflection through the public no-argument
 * constructor, so any constructor added must keep one.
 */
public final class SWDictionaryResources_zh_TW extends ListResourceBundle
{
	
	/**
	 * Each row is one {key, value} pair. Keys are case-sensitive and must match the base bundle
	 * exactly. Row order has no effect on lookup. A repeated key is not rejected; the later row
	 * replaces the earlier one. A null key or value makes ListResourceBundle throw
	 * NullPointerException on the first lookup, so every row needs both parts. Only the values are
	 * translated. Placeholders such as {0} must survive translation unchanged, because the
	 * argument is filled in by that index. Escapes follow Java string rules: \n breaks the dialog
	 * text onto a new line, and "\\ / : * ? \" < > |" shows one backslash and one double quote
	 * among the forbidden characters. A letter in parentheses after & is kept the same across
	 * related label keys; for example OK_BUTTON_LABEL ends in (&O) while OK_BUTTON_DESCRIPTION has
	 * none.
	 */
	private static final Object[][] m_contents = 
	{
		
		{"POLICY_TAB_NAME", "軟體庫存組態"},

		{"EDIT_BUTTON_LABEL", "編輯表..."},
		// A label for the edit button
		
		{"ADDTO_BORDER_TITLE", "新增至"},
		// A border title
		
		{"ADDFROM_BORDER_TITLE", "由此新增"},
		// A border title
		
		{"SOFTWARE_DICTIONARY", "軟體字典"},
		// For the 'Software Dictionary' title
		
		{"OK_BUTTON_LABEL", "確定(&O)"},
		// For the Ok button
		
		{"OK_BUTTON_DESCRIPTION", "確定"},
		// For the Ok button
		
		{"CANCEL_BUTTON_LABEL", "取消(&C)"},
		// For the Cancel button
		
		{"CANCEL_BUTTON_DESCRIPTION", "取消"},
		// For the Cancel button
		
		{"CLOSE_BUTTON_LABEL", "關閉(&L)"},
		// For the Close button
		
		{"CLOSE_BUTTON_DESCRIPTION", "關閉"},
		// For the Close button
		
		{"HELP_BUTTON_LABEL", "說明(&H)"},
		// For the Help button
		
		{"HELP_BUTTON_DESCRIPTION", "說明"},
		// For the Help button
		
		{"INSERT_BUTTON_LABEL", "插入(&I)"},
		{"INSERT_BUTTON_NAME", "插入"},
		{"INSERT_BUTTON_DESCRIPTION", "插入"},
		
		{"DELETE_BUTTON_LABEL", "刪除(&D)"},
		{"DELETE_BUTTON_NAME", "刪除"},
		{"DELETE_BUTTON_DESCRIPTION", "刪除"},
		
		{"SORT_BUTTON_LABEL", "排序(&S)..."},
		{"SORT_BUTTON_DESCRIPTION", "排序..."},
		
		{"FILTER_BUTTON_LABEL", "過濾器(&F)..."},
		{"FILTER_BUTTON_DESCRIPTION", "過濾器..."},
		
		{"EDITROW_BUTTON_LABEL", "編輯列(&E)"},
		{"EDITROW_BUTTON_DESCRIPTION", "編輯列"},
		
		{"REFRESHTABLE_BUTTON_LABEL", "重新整理(&R)"},
		{"REFRESHTABLE_BUTTON_DESCRIPTION", "重新整理表"},
		
		// The software inventory database tables have the following columns
		
		{"COLNAME_PINFOTABLE_ID", "字典識別碼"},
		// Column name for the Software Dictionary
		
		{"COLNAME_KEY_ID", "金鑰識別碼"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PINFOTABLE_FILENAME", "檔名"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PINFOTABLE_FILEDATE", "上次修改檔案時間 (UTC)"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PINFOTABLE_MINSIZE", "最小檔案大小"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PINFOTABLE_MAXSIZE", "最大檔案大小"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PINFOTABLE_PRODUCTNAME", "軟體名稱"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PINFOTABLE_PRODUCTSUPPORTPACKVERSION", "支援套件"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PINFOTABLE_PRODUCTVERSION", "軟體版本"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PINFOTABLE_INTERNALVERSION", "內部版本"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PINFOTABLE_DESCRIPTION", "描述"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PINFOTABLE_VENDOR", "廠商"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PINFOTABLE_PLATFORM", "平台"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PINFOTABLE_CATEGORY", "類別"},
		// Column name for the Software Dictionary
		
		{"COLNAME_NAMEPATTERNTABLE_PATTERNTYPE", "模式類型"},
		// Column name for the Software Dictionary
		
		{"COLNAME_NAMEPATTERNTABLE_PATTERNSTRING", "模式"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PATHPATTERNTABLE_PLATFORMTYPE", "平台"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PATHPATTERNTABLE_PATTERNTYPE", "模式類型"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PATHPATTERNTABLE_PATTERNSTRING", "模式"},
		// Column name for the Software Dictionary
		
		{"COLNAME_ALIASTABLE_PATTERNTYPE", "模式類型"},
		// Column name for the Software Dictionary
		
		{"COLNAME_ALIASTABLE_ALIASPATTERN", "別名模式"},
		// Column name for the Software Dictionary
		
		{"COLNAME_ALIASTABLE_ALIASNAME", "別名"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PINFOTABLE_SWNAME_PATTERN", "軟體名稱模式類型"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PINFOTABLE_SWNAME_PATTERNSTRING", "軟體名稱"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PINFOTABLE_VENDOR_PATTERN", "廠商模式類型"},
		// Column name for the Software Dictionary
		
		{"COLNAME_PINFOTABLE_VENDOR_PATTERNSTRING", "廠商"},
		// Column name for the Software Dictionary
		
		{"COLNAME_SWKEYMAPTABLE_KEY", "「新增 － 移除程式 (ARP)」金鑰/MSI 產品金鑰"},
		// Column name for the Software Dictionary
		
		{"COLNAME_SWKEYMAPTABLE_DISPLAYNAME", "顯示的 ARP/MSI 軟體名稱"},
		// Column name for the Software Dictionary
		
		{"COLNAME_SWKEYMAPTABLE_SWNAME", "軟體名稱"},
		// Column name for the Software Dictionary
		
		{"COLNAME_SWKEYMAPTABLE_VENDOR", "廠商"},
		// Column name for the Software Dictionary
		
		{"COLNAME_IDENTIFIERTABLE_FILENAME", "檔名"},
		// Column name for the Software Dictionary
		
		// Software Dictionary configuration code strings
		
		{"SWDICTIONARY_MENU_NAME", "軟體組態"},
		
		{"SWDICTIONARY_SNAPIN_NAME", "軟體組態"},
		// Snapin Name
		
		{"SWDICTIONARY_SNAPIN_DESCRIPTION", "一般軟體字典組態嵌入程式"},
		// Snapin Description
		
		{"SWDICTIONARY_IGNORE_GENERAL_DICTIONARY_LABEL", "忽略預設檔案 － 軟體映射規則(&I)"},
		// label displayed on the gui
		
		{"SWDICTIONARY_IGNORE_GENERAL_DICTIONARY_DESCRIPTION", "忽略預設檔案 － 軟體映射規則"},
		// label displayed on the gui
		
		{"SWDICTIONARY_BORDERTITLE", "檔案 － 軟體映射"},
		// label displayed on the gui
		
		{"SWDICTIONARY_LABEL", "軟體字典"},
		// label displayed on the gui
		
		{"SWDICTIONARY_DESCRIPTION", "編輯軟體字典。"},
		// label displayed on the gui
		
		{"MANAGE_UNIDENTIFIED_SW_DESCRIPTION", "管理無法識別的軟體"},
		// label displayed on the gui
		
		{"MANAGE_UNIDENTIFIED_SW_BORDERTITLE", "管理無法識別的軟體"},
		// label displayed on the gui
		
		{"MANAGE_UNIDENTIFIED_SW_FILES_LABEL", "將具有這些副檔名的檔案報告為無法識別的軟體"},
		// label displayed on the gui
		
		{"MANAGE_UNIDENTIFIED_SW_LABEL", "管理無法識別的軟體"},
		// label displayed on the gui
		
		{"MULTIPLE_SW_VERSIONS_BORDERTITLE", "管理多個軟體版本"},
		// label displayed on the gui
		
		{"MULTIPLE_SW_VERSIONS_DESCRIPTION", "依預設，ZENworks 僅報告設備上此軟體的最高版本。請使用以下組態報告此軟體的所有版本。"},
		// label displayed on the gui
		
		{"MULTIPLE_SW_VERSIONS_LABEL", "報告多個軟體版本"},
		// label displayed on the gui
		
		{"MULTIPLE_SW_VERSIONS_LABEL_DESCRIPTION", "報告多個軟體版本"},
		// label displayed on the gui
		
		{"DISKUSAGE_FILEEXTN_BORDERTITLE", "磁碟使用"},
		// label displayed on the gui
		
		{"DISKUSAGE_FILEEXTN_LABEL", "報告副檔名所使用的磁碟空間"},
		// label displayed on the gui
		
		{"DISKUSAGE_FILEEXTN_DESCRIPTION", "報告副檔名所使用的磁碟空間"},
		// label displayed on the gui
		
		{"CONFIGUREDICTIONARY_TITLE", "軟體字典"},
		// title for the Software Dictionary Configuration code
		
		{"IGNORE_SOFTWARE_BUTTON_LABEL", "忽略軟體(&G)"},
		// label displayed on the gui
		
		{"IGNORE_SOFTWARE_BUTTON_NAME", "忽略軟體"},
		// label displayed on the gui
		
		{"IGNORE_SOFTWARE_BUTTON_DESCRIPTION", "新增至忽略軟體"},
		// label displayed on the gui
		
		{"ERROR_INVALID_ENTRY_SOFTWARE_NAME_BLANK", "由於未指定軟體名稱，無法將項目新增至忽略軟體表。"},
		// label displayed on the gui
		
		{"UNIDENTIFIED_SOFTWARE_BUTTON_LABEL", "無法識別的軟體(&U)"},
		// label displayed on the gui
		
		{"UNIDENTIFIED_SOFTWARE_BUTTON_NAME", "無法識別的軟體"},
		// label displayed on the gui
		
		{"UNIDENTIFIED_SOFTWARE_BUTTON_DESCRIPTION", "新增至無法識別的軟體"},
		// label displayed on the gui
		
		{"EXCEPTIONLIST_FILEEXTENSIONS_TITLE", "組態副檔名以將檔案報告為無法識別的軟體"},
		// label displayed on the gui
		
		{"EXCEPTIONLIST_FILEEXTENSIONS_COLUMNNAME", "副檔名"},
		// label displayed on the gui
		
		// For the Software Dictionary Manage Unidentified Software button action
		
		{"MANAGE_UNIDENTIFIED_SOFTWARE_TITLE", "管理無法識別的軟體"},
		// label displayed on the gui
		
		{"ADD_TO_SOFTWARE_DICTIONARY_BUTTON_LABEL", "軟體字典(&W)"},
		// label displayed on the gui
		
		{"ADD_TO_SOFTWARE_DICTIONARY_BUTTON_DESCRIPTION", "新增至軟體字典"},
		// label displayed on the gui
		
		{"ADD_TO_SCAN_IGNORE_FILES_BUTTON_LABEL", "忽略檔案(&G)"},
		// label displayed on the gui
		
		{"ADD_TO_SCAN_IGNORE_FILES_BUTTON_DESCRIPTION", "新增至已掃描濾器，忽略檔案"},
		// label displayed on the gui
		
		{"MESSAGE_HAS_PARTIAL_DATA", "已成功將項目新增至 ZENworks 軟體字典。\n但是，某些項目沒有軟體名稱或廠商名稱。\n您必須在軟體字典表中為這些項目指定有效的軟體名稱或廠商名稱。"},
		// label displayed on the gui
		
		{"MULTIPLE_SOFTWARE_VERSION_TITLE", "報告多個軟體版本"},
		// label displayed on the gui
		
		{"MULTIPLE_SOFTWARE_VERSION_REPORT_ALL", "報告所有軟體版本"},
		// label displayed on the gui
		
		{"MULTIPLE_SOFTWARE_VERSION_REPORT_MAXIMUM", "僅報告最高的軟體版本"},
		// label displayed on the gui
		
		{"USAGE_FILEEXTENSIONS_TITLE", "磁碟使用 － 副檔名"},
		// Title for the Disk Usage FileExtension CodeString
		
		{"USAGE_FILEEXTENSIONS_COLUMNNAME", "副檔名"},
		// Column name for the File extensions table
		
		// Software Filters configuration code strings
		
		{"FILTERS_MENU_NAME", "過濾器"},
		// Menu Name
		
		{"FILTERS_SNAPIN_NAME", "軟體掃描過濾器"},
		// Snapin Name
		
		{"FILTERS_SNAPIN_DESCRIPTION", "軟體掃描過濾器"},
		// Snapin Description
		
		{"SW_FILTERS_BORDERTITLE", "軟體掃描過濾器"},
		// label displayed on the gui
		
		{"SW_FILTERS_DESCRIPTION", "組態軟體掃描過濾器"},
		// label displayed on the gui
		
		{"SW_FILTERS_STATICTEXT", "依預設，ZENworks 可掃描與識別設備上的所有軟體。請使用過濾器限制 ZENworks 在掃描過程中搜尋的位置、檔案和軟體。"},
		// label displayed on the gui
		
		{"SW_FILTERS_DRIVES_DIRECTORIES_LABEL", "磁碟機與目錄"},
		// label displayed on the gui
		
		{"SW_FILTERS_DRIVES_DIRECTORIES_DESCRIPTION", "組態用於磁碟機與目錄的軟體掃描過濾器"},
		// label displayed on the gui
		
		{"SW_FILTERS_FILES_LABEL", "檔案"},
		// label displayed on the gui
		
		{"SW_FILTERS_FILES_DESCRIPTION", "組態用於檔案的軟體掃描過濾器"},
		// label displayed on the gui
		
		{"SW_FILTERS_FILEEXTN_LABEL", "副檔名"},
		// label displayed on the gui
		
		{"SW_FILTERS_FILEEXTN_DESCRIPTION", "組態用於副檔名的軟體掃描過濾器"},
		// label displayed on the gui
		
		{"SW_FILTERS_SOFTWARE_LABEL", "軟體"},
		// label displayed on the gui
		
		{"SW_FILTERS_SOFTWARE_DESCRIPTION", "組態用於軟體的軟體掃描過濾器"},
		// label displayed on the gui
		
		{"USAGE_FILTERS_BORDERTITLE", "磁碟使用掃描過濾器"},
		// label displayed on the gui
		
		{"USAGE_FILTERS_DESCRIPTION", "組態磁碟使用掃描過濾器"},
		// label displayed on the gui
		
		{"USAGE_FILTERS_STATICTEXT", "ZENworks 根據已組態的副檔名收集並報告設備上已使用的磁碟空間。請使用過濾器限制磁碟使用掃描範圍。"},
		// label displayed on the gui
		
		{"USAGE_FILTERS_DRIVES_DIRECTORIES_LABEL", "磁碟機與目錄"},
		// label displayed on the gui
		
		{"USAGE_FILTERS_DRIVES_DIRECTORIES_DESCRIPTION", "組態用於磁碟機與目錄的磁碟使用掃描過濾器"},
		// label displayed on the gui
		
		{"USAGE_FILTERS_FILES_LABEL", "檔案"},
		// label displayed on the gui
		
		{"USAGE_FILTERS_FILES_DESCRIPTION", "組態用於檔案的磁碟使用掃描過濾器"},
		// label displayed on the gui
		
		{"SWFILTERS_DRIVES_DIRS_TITLE", "軟體掃描 － 磁碟機與目錄過濾器"},
		// label displayed on the gui
		
		{"SWFILTERS_SCAN_DRIVES_TITLE", "掃描磁碟機"},
		// label displayed on the gui
		
		{"SWFILTERS_IGNORE_DRIVES_TITLE", "忽略磁碟機"},
		// label displayed on the gui
		
		{"SWFILTERS_SCAN_DIRECTORIES_TITLE", "掃描目錄"},
		// label displayed on the gui
		
		{"SWFILTERS_IGNORE_DIRECTORIES_TITLE", "忽略目錄"},
		// label displayed on the gui
		
		{"SWFILTERS_FILE_EXTENSIONS_TITLE", "軟體掃描 － 副檔名過濾器"},
		// label displayed on the gui
		
		{"SWFILTERS_SCAN_FILE_EXTENSIONS_TITLE", "掃描副檔名"},
		// label displayed on the gui
		
		{"SWFILTERS_IGNORE_FILE_EXTENSIONS_TITLE", "忽略副檔名"},
		// label displayed on the gui
		
		{"SWFILTERS_INCLUDE_FILEEXTENSIONS_COLUMNNAME", "副檔名"},
		// label displayed on the gui
		
		{"SWFILTERS_EXCLUDE_FILEEXTENSIONS_COLUMNNAME", "副檔名"},
		// label displayed on the gui
		
		{"SWFILTERS_IGNORESOFTWARE_TITLE", "軟體掃描 － 忽略軟體"},
		// label displayed on the gui
		
		{"SWFILTERS_IGNORESOFTWARE_COLUMN_SOFTWARE", "軟體"},
		// label displayed on the gui
		
		{"SWFILTERS_IGNORESOFTWARE_ADD_SW_FROM_DB_BUTTON", "資料庫(&B)..."},
		// label displayed on the gui
		
		{"SWFILTERS_IGNORESOFTWARE_ADD_SW_FROM_DB_DESCRIPTION", "取得已掃描的軟體"},
		// label displayed on the gui
		
		{"DBSW_TITLE", "資料庫中已掃描的軟體"},
		// label displayed on the gui
		
		{"DBSW_SOFTWARE_COLUMN_SOFTWARE", "軟體"},
		// label displayed on the gui
		
		{"DBSW_ADD_TO_IGNORE_SOFTWARE_BUTTON", "忽略軟體(&G)"},
		// label displayed on the gui
		
		{"DBSW_ADD_TO_IGNORE_SOFTWARE_BUTTON_DESCRIPTION", "新增至掃描過濾器，忽略軟體"},
		// label displayed on the gui
		
		{"SWFILTERS_IGNOREFILES_TITLE", "軟體掃描 － 忽略檔案"},
		// label displayed on the gui
		
		{"SWFILTERS_IGNOREFILES_COLUMN_FILENAME", "檔案"},
		// label displayed on the gui
		
		{"USAGEFILTERS_IGNOREFILES_TITLE", "磁碟使用掃描 － 忽略檔案"},
		// label displayed on the gui
		
		{"USAGEFILTERS_IGNOREFILES_COLUMN_FILENAME", "檔案"},
		// label displayed on the gui
		
		{"USAGEFILTERS_DRIVES_DIRS_TITLE", "磁碟使用掃描 － 磁碟機與目錄過濾器"},
		// label displayed on the gui
		
		{"ALIAS_MENU_NAME", "別名"},
		// Alias MenuName
		
		{"ALIAS_SNAPIN_NAME", "別名"},
		// Alias Snapin Name
		
		{"ALIAS_SNAPIN_DESCR", "軟體庫存別名組態"},
		// Snapin Description
		
		{"ALIAS_BORDERTITLE", "指定別名"},
		// label displayed on the gui
		
		{"ALIAS_PANEL_DESCRIPTION", "減少由組態別名報告的重複軟體"},
		// label displayed on the gui
		
		{"VENDORNAMEALIAS_LABEL", "廠商名稱別名"},
		// label for Vendor names alias panel
		
		{"VENDORNAMEALIAS_DESCRIPTION", "在執行軟體庫存過程中使用的廠商名稱別名"},
		// Description for Vendor names alias panel
		
		{"PRODUCTNAMEALIAS_LABEL", "軟體名稱別名"},
		// label for Product name alias panel
		
		{"PRODUCTNAMEALIAS_DESCRIPTION", "在執行軟體庫存過程中使用的產品名稱別名"},
		// Description for Product name alias panel
		
		{"RECONCILE_SOFTWARE_BORDERTITLE", "調整軟體"},
		// label displayed on the gui
		
		{"RECONCILE_SOFTWARE_DESCRIPTION", "調整收集自多個來源 (MSI、「新增/移除程式」和 ZENworks 軟體字典) 的軟體，以減少軟體報告中的重複。"},
		// Description for Reconcile Software
		
		{"RECONCILE_SOFTWARE_LABEL", "調整軟體"},
		// label for Reconcile Software
		
		{"VENDORNAMEALIAS_TABLE_TITLE", "廠商名稱別名"},
		// label for Vendor Names Alias table
		
		{"PRODUCTNAMEALIAS_TABLE_TITLE", "軟體名稱別名"},
		// label for Product Names Alias table
		
		{"RECONCILE_SOFTWARE_TABLE_TITLE", "調整軟體"},
		// label for Reconcile Software Table
		
		{"ROW_EDITOR_DIALOGTITLE", "列編輯器"},
		// title for the Software Dictionary Row Editor dialog
		
		{"DRIVE", "磁碟機"},
		// label displayed on the gui
		
		{"DIRECTORY", "目錄"},
		// label displayed on the gui
		
		{"FILENAME", "檔名"},
		// label displayed on the gui
		
		{"FILEEXTN", "副檔名"},
		// label displayed on the gui
		
		{"SOFTWARE", "軟體"},
		// label displayed on the gui
		
		{"OPTION_YES", "是"},
		
		{"OPTION_NO", "否"},
		
		{"PATTERNTYPE", "模式類型"},
		
		{"PATTERNTYPE_REGEXP", "常規表示式"},
		
		{"PATTERNTYPE_EXPANDEXP", "可延伸表示式"},
		
		{"PATTERNTYPE_SYSEXPANDEXP", "系統可延伸表示式"},
		
		{"PLATFORMTYPE", "平台"},
		
		{"PLATFORMTYPE_NONE", "任何"},
		
		{"PLATFORMTYPE_NETWARE", "NetWare"},
		
		{"PLATFORMTYPE_WINDOWS", "Windows"},
		
		{"ERROR_MESSAGE_BLANKENTRY", "您必須鍵入有效值。若要保留現有值，請按 Escape。"},
		
		{"ERROR_MESSAGE_DATEFORMATINVALID", "您必須以 {0} 格式指定日期。"},
		
		{"ERROR_MESSAGE_NUMBERFORMATINVALID", "您必須僅使用數字字元。"},
		
		{"ERROR_MESSAGE_INVALIDLENGTH", "您最多可使用 {0} 個字元。"},
		
		{"ENTRY_ALREADY_EXISTSINTABLE", "您必須變更此項目的值，因為表中存在類似的項目。"},
		
		{"ENTRY_INVALID_RESTRICTEDFILENAMECHARACTERS", "檔名不可包含以下任何字元：\n\\ / : * ? \" < > |"},
		
		{"ENTRY_MAYCAUSELARGEDATA", "使用星號 (*) 會導致產生大量資料。\n您應定義更具體的準則。"},
		
		{"ENTRY_INVALID_MINSIZE", "最小檔案大小的值必須小於最大檔案大小的值。"},
		
		{"ENTRY_INVALID_MAXSIZE", "最大檔案大小的值必須大於最小檔案大小的值。"},
		
		{"ENTRY_INACTIVE", "無法接受此項目，因為表中已包含可覆寫它的項目。"},
		
		{"QUIT_WARNING_MESSAGE", "未儲存對此表的變更。是否要儲存變更？"},
		
		// For Configure Dictionary dialog
		
		{"CONFIGUREDICTIONARY_MESSAGE", "軟體組態訊息"},
		// Title for the Configure Dictionary dialog box
		
		{"WILL_SHOW_ONLY_DICTIONARY_ENTRIES", "此表顯示 ZENworks 軟體字典中的項目。"},
		// Message for the Configure Dictionary dialog box
		
		{"ZENDBACESS_ERROR_1", "無法存取資料庫位置規則。\n請確保已為此庫存伺服器組態了資料庫位置規則。"},
		
		{"ZENDBACESS_ERROR_2", "無法存取資料庫物件。\n請確保已為此庫存伺服器組態了資料庫位置規則，並且已正確組態了規則中指定的資料庫物件。"},
		
		{"ZENDBACESS_ERROR_3", "由於未載入資料庫驅動程式，因此無法連接至 ZENworks 資料庫。\n請確保資料庫驅動程式位於 ConsoleOne CLASSPATH 中。"},
		
		{"ZENDBACESS_ERROR_4", "無法連接至 ZENworks 資料庫。\n請確保資料庫已啟動並處於執行中狀態"},
		
		{"ZENDBACESS_ERROR_5", "無法查詢 ZENworks 資料庫。\n請確保 ZENworks 資料庫已成功載入並已正確組態。"},
		
		{"ZENDBACESS_ERROR_6", "庫存資料庫未升級到最新版本。\n請從舊版本中移轉現有的庫存資訊。"},
		
		{"ZENDBACESS_ERROR_7", "升級資料庫中。請稍後再試。"},
		
		{"SWDICTIONARY_LOADERROR", "載入軟體字典時發生錯誤"},
		
		{"SWDICTIONARY_LOADERROR_4", "無法從庫存伺服器中取回 ZENworks 軟體字典檔案的位置。\n請重新安裝 ZENworks 6.5 庫存伺服器。"},
		
		{"SWDICTIONARY_LOADERROR_5", "無法從 Novell eDirectory 中取回庫存伺服器名稱。\n請執行 Dsrepai 服務。如果問題仍然存在，請重新安裝 ZENworks 6.5 庫存伺服器。"},
		
		{"SWDICTIONARY_LOADERROR_6", "無法從庫存伺服器讀取 ZENworks 軟體字典。\n請重新安裝 ZENworks 6.5 庫存伺服器。"},
		
		{"SWDICTIONARY_LOADERROR_7", "無法存取本地 Windows TEMP 路徑。\n請確保 TEMP 路徑已定義為 Windows 環境變數。"},
		
		{"SWDICTIONARY_LOADERROR_8", "無法將 ZENworks 軟體字典檔案複製到本地系統。\n請確保軟體字典檔案位於庫存伺服器上。"},
		
		{"SWDICTIONARY_LOADERROR_9", "無法分析 ZENworks 軟體字典檔案。\n請聯絡 Novell 支援 (http://support.novell.com)。"},
		
		{"SWDICTIONARY_UPDATEERROR_1", "寫入 ZENworks 軟體字典時發生錯誤。\n請聯絡 Novell 支援 (http://support.novell.com)。"},
		
		{"SWDICTIONARY_UPDATEERROR_2", "壓縮 ZENworks 軟體字典檔案時發生錯誤。\n請聯絡 Novell 支援 (http://support.novell.com)。"},
		
		{"SWDICTIONARY_UPDATEERROR_3", "無法將 ZENworks 軟體字典檔案複製到庫存伺服器。\n請確保庫存伺服器已啟動並處於執行中狀態。"},
		
		{"SWDICTIONARY_UPDATEERROR_4", "庫存伺服器上的 ZENworks 軟體字典檔案已被其他程式修改。\n是否要覆寫該檔案？"},
		
		// Whether a sort or filter was applied
		
		{"SORT_NOT_APPLIED", "未套用排序"},
		
		{"SORT_APPLIED", "已套用排序"},
		
		{"FILTER_NOT_APPLIED", "未套用過濾器"},
		
		{"FILTER_APPLIED", "已套用過濾器"},
		
		// Used to denote that a required field is blank
		
		{"FIELD_CANNOT_BE_BLANK", "由於尚未組態 {0}，因此無法儲存變更。"},
		
		{"CLEAR_FILER_TO_VIEW_INVALID_ENTRY", "如果看不到無效項目，請清除過濾器。"}
		
	};
	
	/**
	 * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
	 * map. Changes made to the array after that point are never seen by getString or getObject.
	 */
	protected Object[][] getContents()
	{
		// This is the shared static array itself, not a copy. Every instance of this bundle and
		// every caller of getContents sees the same rows.
		return m_contents;
	}
}
