/*
 * Supplies Traditional Chinese (Taiwan) display text for the software dictionary policy screens as
 * a Java ListResourceBundle. It maps fixed String keys to translated button labels, table column
 * headers, panel accessibility names and descriptions, and validation or warning messages. The
 * _zh_TW suffix lets ResourceBundle.getBundle pick this class for a zh_TW locale. Keys not found
 * here are looked up in the parent bundle chain, and a key found nowhere makes getString throw
 * MissingResourceException. All data sits in one static key/value table, and the single method
 * hands that table to the base class, which performs every lookup.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * This class represents the resources necessary for the SWDictionaryPolicy
 * 
 */
public class SWDictionaryPolicy508Resources_zh_TW extends ListResourceBundle
{
	/**
	 * Each row is a {key, value} pair: the key must be a String and neither entry may be null,
	 * because ListResourceBundle casts the key and rejects nulls when it copies the rows into a
	 * HashMap on first lookup. Rows are put in order, so a key listed more than once, such as
	 * GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL, resolves to its later row. Some values span lines
	 * through \n. CONFIGUREDICTIONARYAT_TITLE, ENTRY_INVALID_MAXENTRY and ENTRY_INVALID_FILEEXT
	 * carry a {0} slot. The restricted-filename message uses \\ and \" escapes so that a literal
	 * backslash and double quote appear.
	 */
	private static final Object[][] m_contents = new Object[][]
	{
        { "OK_BUTTON_LABEL", "確定(&O)" },
        { "CANCEL_BUTTON_LABEL", "取消(&C)" },
        { "DELETE_BUTTON_LABEL", "刪除(&D)" },
        { "INSERT_BUTTON_LABEL", "插入(&I)" },
        { "FILTER_BUTTON_LABEL", "過濾器(&F)..." },
        { "HELP_BUTTON_LABEL", "說明(&H)" },
        { "ADDTOEXCLUDE_BUTTON_LABEL", "排除軟體(&E)    " },
        { "ADDTOPID_BUTTON_LABEL", "主要識別碼(&I)" },
        { "SORT_BUTTON_LABEL", "排序(&S)..." },
		{ "ADDTO_BORDER_TITLE", "新增至" },
		{ "NAME_DRIVENAME", "磁碟機名稱" },
		{ "COLNAME_PINFOTABLE_ID", "字典識別碼" },
		{ "COLNAME_KEY_ID", "金鑰識別碼" },
		{ "COLNAME_PINFOTABLE_FILENAME", "檔名" },
		{ "COLNAME_PINFOTABLE_FILEDATE", "檔案日期" },
		{ "COLNAME_PINFOTABLE_FILETIME", "檔案時戳" },
		{ "COLNAME_PINFOTABLE_MINSIZE", "最小檔案大小" },
		{ "COLNAME_PINFOTABLE_MAXSIZE", "最大檔案大小" },
		{ "COLNAME_PINFOTABLE_PRODUCTNAME", "產品名稱" },
		{ "COLNAME_PINFOTABLE_PRODUCTSUPPORTPACKVERSION", "產品支援套件版本" },
		{ "COLNAME_PINFOTABLE_PRODUCTVERSION", "產品版本" },
		{ "COLNAME_PINFOTABLE_INTERNALVERSION", "內部版本" },
		{ "COLNAME_PINFOTABLE_DESCRIPTION", "描述" },
		{ "COLNAME_PINFOTABLE_VENDOR", "廠商" },
		{ "COLNAME_PINFOTABLE_PLATFORM", "平台" },
		{ "COLNAME_PINFOTABLE_CATEGORY", "類別" },
		{ "COLNAME_PINFOTABLE_VENDOR_PATTERN", "廠商模式" },
		{ "COLNAME_PINFOTABLE_NAME_PATTERN", "名稱模式" },
		{ "COLNAME_PINFOTABLE_NAME", "名稱" },
		{ "COLNAME_PATHPATTERNTABLE_PLATFORM", "平台" },
		{ "COLNAME_PATHPATTERNTABLE_PATTERN", "模式類型" },
		{ "COLNAME_PATHPATTERNTABLE_EXTENSION", "副檔名" },
		{ "COLNAME_NAMEPATTERNTABLE_PATTERN", "模式類型" },
		{ "COLNAME_NAMEPATTERNTABLE_EXTENSION", "副檔名" },
		{ "COLNAME_ALIASTABLE_PATTERNTYPE", "模式類型" },
		{ "COLNAME_ALIASTABLE_PATTERN", "模式" },
		{ "COLNAME_ALIASTABLE_ALIAS", "別名" },
		{ "COLNAME_SWKEYMAPTABLE_KEY", "軟體金鑰" },
		{ "COLNAME_SWKEYMAPTABLE_DISPLAYNAME", "顯示的軟體名稱" },
		{ "COLNAME_SWKEYMAPTABLE_NAME", "軟體名稱" },
		{ "COLNAME_SWKEYMAPTABLE_VENDOR", "軟體廠商" },
		{ "COLNAME_SWKEYMAPTABLE_VERSION", "軟體版本" },
		{ "COLNAME_IDENTIFIERTABLE_FILENAME", "檔名" },
		{ "DIRECTORY", "目錄" },
		{ "SOFTWARE", "軟體" },
		{ "DRIVE", "磁碟機" },
		{ "ENUMTYPE_REGEXP", "常規表示式" },
		{ "ENUMTYPE_EXPANDEXP", "可延伸表示式" },
		{ "ENUMTYPE_SYSEXPANDEXP", "系統可延伸表示式" },
		{ "ENUMTYPE_PLATFORMNETWARE", "NetWare" },
		{ "ENUMTYPE_PLATFORMWINDOWS", "Windows" },
		{ "ENUMTYPE_PLATFORMNONE", "任何" },
		{ "ENUMTYPE_PLATFORMWINDOWS95", "Windows 95" },
		{ "ENUMTYPE_PLATFORMWINDOWS2000", "Windows 2000" },
		{ "ENUMTYPE_PLATFORMDOS", "DOS" },
		{ "DEFAULT_CELL_VAL", "DEFAULT" },
		{ "APPLYBUTTON_WARNING", "立即按一下「套用」按鈕以儲存變更" },
		//
		// specific properties for Step Panels
		//
		{ "DICTIONARY_PATH_LABEL", "軟體字典路徑標籤。" },
		{ "DICTIONARY_PATH_LABEL_DESCRIPTION", "選取軟體字典的路徑。" },
		//  DictionaryPathStepPanel
		{ "DICTIONARY_PATH_PANEL_NAME", "「軟體字典路徑」面板。" },
		{ "DICTIONARY_PATH_PANEL_DESCRIPTION", "在此面板中組態軟體字典路徑。" },
		//  DictionaryPathStepPanel - Scan Dir label & text field
		{ "DICTIONARY_PATH_TF_NAME", "「掃描目錄路徑」文字欄位。" },
		{ "DICTIONARY_PATH_TF_DESCRIPTION", "瀏覽以選取掃描目錄。" },
		//  DictionaryPathStepPanel - Browse button & icon
		{ "DICTIONARY_PATH_BROWSE_ICON_DESCRIPTION", "「瀏覽」圖示。" },
		{ "DICTIONARY_PATH_BROWSE_BUTTON_NAME", "「瀏覽掃描目錄」按鈕。" },
		{ "DICTIONARY_PATH_BROWSE_BUTTON_DESCRIPTION", "選取掃描目錄。" },
		//  GeneralConfigStepPanel
		{ "GENERAL_PANEL", "軟體字典一般組態。" },
		{ "GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL", "報告所有產品的多個版本" },
		{ "GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL_DESCRIPTION", "檢查以報告重複的軟體" },
		//  ConfigureDictionaryUI
		{ "CONFIGUREDICTIONARY_TITLE", "組態軟體字典" },
		{ "CONFIGUREDICTIONARYAT_TITLE", "在 {0} 處組態軟體字典" },
		{ "CONFIGUREDICTIONARY_PANEL_NAME", "「組態軟體字典」面板。" },
		{ "CONFIGUREDICTIONARY_PANEL_DESCRIPTION", "在此面板中組態軟體字典。" },
		{ "CONFIGUREDICTIONARY_LABEL", "存取軟體字典" },
		{ "CONFIGUREDICTIONARY_LABELDESCRIPTION", "組態軟體的字典。" },
		{ "CONFIGUREDICTIONARY__EDIT_BUTTON_DESCRIPTION", "編輯軟體的字典" },
		{ "CONF_FE_TITLE", "組態副檔名包含" },
		{ "GENERAL_DICTIONARYPATH_BORDER_TITLE", "字典路徑" },
		//  PropertiesPanel
		{ "GENERAL_DUPLICATEPRODUCTS_PANEL_NAME", "「重複的軟體」面板" },
		{ "GENERAL_DUPLICATEPRODUCTS_PANEL_BORDER_TITLE", "報告軟體版本" },
		{ "GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL", "報告所有軟體重複" },
		{ "GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL_DESCRIPTION", "報告軟體的多個版本" },
		{ "GENERAL_DUPLICATEPRODUCTS_CHECKBOX_NAME", "報告所有軟體重複" },
		{ "GENERAL_MAXVERSIONPRODUCTS_LABEL", "報告版本最高的軟體" },
		{ "GENERAL_MAXVERSIONPRODUCTS_LABEL_DESCRIPTION", "僅報告軟體的最高版本" },
		{ "GENERAL_MAXVERSIONPRODUCTS_EDIT_BUTTON_DESCRIPTION", "僅報告軟體的最高版本" },
		{ "GENERAL_DUPLICATEPRODUCTS_LABEL", "報告軟體的多個版本" },
		{ "GENERAL_DUPLICATEPRODUCTS_EDIT_BUTTON_DESCRIPTION", "報告軟體的多個版本" },
		{ "GENERAL_DUPLICATEPRODUCTS_LABEL_DESCRIPTION", "報告軟體的多個版本" },
		{ "GENERAL_PRODUCTIDENTIFIERS_LABEL", "組態主要識別碼" },
		{ "GENERAL_PRODUCTIDENTIFIERS_EDIT_BUTTON_DESCRIPTION", "組態同一軟體之多個檔案的主要識別碼" },
		{ "GENERAL_PRODUCTIDENTIFIERS_LABEL_DESCRIPTION", "組態同一軟體之多個檔案的主要識別碼" },
		{ "GENERAL_UNKNOWNAPPLICATIONS_PANEL_NAME", "「不明軟體」面板" },
		{ "GENERAL_UNKNOWNAPPLICATIONS_PANEL_BORDER_TITLE", "管理無法識別的軟體" },
		{ "GENERAL_UNKNOWNAPPLICATIONS_LABEL", "當成無法識別的軟體進行掃描" },
		{ "GENERAL_UNKNOWNAPPLICATIONS_LABEL_DESCRIPTION", "將軟體組態成「無法識別的軟體」報告" },
		{ "GENERAL_UNKNOWNAPPLICATIONS_EDIT_BUTTON_DESCRIPTION", "將軟體組態成「不明軟體」報告" },
		{ "GENERAL_UNKNOWNAPPLICATIONEXCLUDES_LABEL", "排除本地檔案" },
		{ "GENERAL_UNKNOWNAPPLICATIONEXCLUDES_LABEL_DESCRIPTION", "組態「排除本地檔案」" },
		{ "GENERAL_UNKNOWNAPPLICATIONEXCLUDES_EDIT_BUTTON_DESCRIPTION", "用於軟體庫存的「排除本地檔案」" },
		{ "CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_LABEL", "將無法識別的軟體新增至字典" },
		{ "CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_LABEL_DESCRIPTION", "將已掃描的不明軟體新增至字典" },
		{ "CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONS_EDIT_BUTTON_DESCRIPTION", "將已掃描的不明軟體新增至字典" },
		{ "CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_BUTTONLABEL_MOVE_TO_DICTIONARY", "軟體字典(&D)" },
		{ "CONFIGUREDICTIONARY_HEADER", "組態已掃描的無法識別軟體" },
		{ "EXCLUDES_HEADER", "排除已掃描的軟體" },
		{ "EXCLUDES_KNOWNAPPLICATIONSINDATABASE_BUTTONLABEL_MOVE_TO_EXCLUDES", "排除軟體(&X)" },
		{ "CONFIGUREIDENTIFIERS_HEADER", "組態主要識別碼" },
		{ "CONFIGURESOFTWAREKEYMAP_HEADER", "編輯「新增 － 移除軟體」" },
		{ "CONFIGURESOFTWAREKEYMAP_BORDERTITLE", "編輯「新增 － 移除軟體」" },
		{ "CONFIGURESOFTWAREKEYMAP_LABEL", "編輯「新增 － 移除軟體」" },
		{ "CONFIGURESOFTWAREKEYMAP_LABELDESCRIPTION", "編輯「新增 － 移除軟體」" },
		{ "CONFIGURESOFTWAREKEYMAP_EDIT_BUTTON_DESCRIPTION", "編輯「新增 － 移除軟體」" },
		//  IncludeExcludesPanel
		{ "INCLUDEEXCLUDES_PANEL_NAME", "「軟體庫存包含與排除」面板" },
		{ "INCLUDEEXCLUDES_PANEL_DESCRIPTION", "「軟體庫存包含與排除」面板" },
		{ "INCLUDEDRIVES_LABEL", "包含本地磁碟機" },
		{ "INCLUDEDRIVES_CONFIGLABEL", "組態包含磁碟機" },
		{ "INCLUDEDRIVES_DESCRIPTION", "在執行軟體庫存過程中包含磁碟機" },
		{ "INCLUDEDIRECTORIES_LABEL", "包含本地目錄" },
		{ "INCLUDEDIRECTORIES_CONFIGLABEL", "組態「掃描 － 包含目錄」" },
		{ "INCLUDEDIRECTORIES_DESCRIPTION", "包含軟體庫存的目錄" },
		{ "INCLUDEFILEEXTENSIONS_LABEL", "包含本地副檔名" },
		{ "INCLUDEFILEEXTENSIONS_DESCRIPTION", "包含軟體庫存的本地檔案副檔名" },
		{ "EXCLUDEDRIVES_LABEL", "排除本地磁碟機" },
		{ "EXCLUDEDRIVES_CONFIGLABEL", "組態「掃描 － 排除磁碟機」" },
		{ "EXCLUDEDRIVES_DESCRIPTION", "在執行軟體庫存過程中排除磁碟機" },
		{ "EXCLUDEDIRECTORIES_LABEL", "排除本地目錄" },
		{ "EXCLUDEDIRECTORIES_CONFIGLABEL", "組態「掃描 － 排除目錄」" },
		{ "EXCLUDEDIRECTORIES_DESCRIPTION", "排除軟體庫存的本地目錄" },
		{ "EXCLUDEFILEEXTENSIONS_LABEL", "排除本地檔案副檔名" },
		{ "EXCLUDEFILEEXTENSIONS_CONFIGLABEL", "組態副檔名排除" },
		{ "EXCLUDEFILEEXTENSIONS_DESCRIPTION", "在執行軟體庫存過程中排除副檔名" },
		{ "EXCLUDESCANNEDPRODUCTS_LABEL", "排除已掃描的軟體" },
		{ "EXCLUDESCANNEDPRODUCTS_DESCRIPTION", "排除已掃描的軟體" },
		{ "EXCLUDEPRODUCTS_LABEL", "排除本地軟體" },
		{ "EXCLUDEPRODUCTS_CONFIGLABEL", "組態排除軟體" },
		{ "EXCLUDEPRODUCTS_DESCRIPTION", "在執行軟體庫存過程中排除軟體" },
		//  UsagePanel
		{ "USAGE_PANEL_NAME", "「軟體庫存磁碟使用組態」面板" },
		{ "USAGE_PANEL_DESCRIPTION", "「軟體庫存磁碟使用組態」面板" },
		{ "DISKUSAGE_CHECKBOX_LABEL", "報告磁碟使用" },
		{ "DISKUSAGE_CHECKBOX_LABEL_DESCRIPTION", "報告執行軟體庫存過程中的磁碟使用" },
		{ "USAGEINCLUDEDRIVES_CONFIGLABEL", "組態「使用 － 包含磁碟機」" },
		{ "USAGEINCLUDEDIRS_CONFIGLABEL", "組態「使用 － 包含目錄」" },
		{ "USAGEINCLUDEFILEEXTENSIONS_CONFIGLABEL", "組態「使用 － 副檔名」" },
		{ "USAGEEXCLUDEDRIVES_CONFIGLABEL", "組態「使用 － 排除磁碟機」" },
		{ "USAGEEXCLUDEDIRS_CONFIGLABEL", "組態「使用 － 排除目錄」" },
		{ "USAGEIGNOREFILES_CONFIGLABEL", "組態「使用 － 排除檔案」" },
		{ "EXCLUDEFILES_LABEL", "排除本地檔案" },
		{ "EXCLUDEFILES_DESCRIPTION", "在執行軟體庫存過程中排除檔案" },
		//  AliasPanel
		{ "ALIAS_PANEL_NAME", "用於組態軟體庫存別名的面板" },
		{ "ALIAS_PANEL_DESCRIPTION", "用於組態軟體庫存別名的面板" },
		//  Used to configure alias-like ( in behavior) labels like Versions
		//  and extensions
		{ "MAXVER_INCLUDESOFTWARECONFIGLABEL", "組態僅報告其最高版本的軟體" },
		{ "MAXVER_EXCLUDESOFTWARECONFIGLABEL", "組態將報告其所有版本的軟體" },
		{ "ALIAS_PAGE_STATIC_TEXT", "您可以在此處組態別名" },
		{ "VENDORNAMEALIAS_LABEL", "編輯廠商名稱別名" },
		{ "VENDORNAMEALIAS_CONFIGLABEL", "編輯廠商名稱別名" },
		{ "VENDORNAMEALIAS_DESCRIPTION", "在執行軟體庫存過程中使用的廠商名稱別名" },
		{ "PRODUCTNAMEALIAS_LABEL", "編輯軟體名稱別名" },
		{ "PRODUCTNAMEALIAS_CONFIGLABEL", "編輯軟體名稱別名" },
		{ "PRODUCTNAMEALIAS_DESCRIPTION", "在執行軟體庫存過程中使用的產品名稱別名" },
		{ "FILEINTERNALNAMEALIAS_LABEL", "檔案內部名稱別名" },
		{ "FILEINTERNALNAMEALIAS_DESCRIPTION", "在執行軟體庫存過程中使用的檔案內部名稱別名" },
		//  Exceptions panel
		{ "EXCEPTIONS_PANEL_NAME", "用於組態軟體庫存例外的面板" },
		{ "EXCEPTIONS_PANEL_DESCRIPTION", "用於組態軟體庫存例外的面板" },
		{ "UNKNOWNAPPS_LABEL", "報告為無法識別的軟體" },
		{ "UNKNOWNAPPS_DESCRIPTION", "此處組態的應用程式延伸被報告為不明軟體" },
		{ "IGNOREFILES_LABEL", "排除軟體" },
		{ "IGNOREFILES_DESCRIPTION", "此處組態的軟體被報告為不明應用程式" },
		{ "PRODUCTSUITES_PANEL_NAME", "「組態軟體套件」面板。" },
		{ "PRODUCTSUITES_PANEL_DESCRIPTION", "在此面板中組態軟體套件。" },
		{ "PRODUCTSUITES_LABEL", "編輯軟體套件" },
		{ "PRODUCTSUITES_LABELDESCRIPTION", "編輯軟體套件" },
		{ "PRODUCTSUITES__EDIT_BUTTON_DESCRIPTION", "編輯軟體套件組態" },
		{ "CONFIGUREDICTIONARY_MESSAGE", "軟體組態訊息" },
		//  ConfigureDictionay Excludes Message
		{ "SCANNEDAPPLICATIONSFOREXCLUDES_TITLE", "已在資料庫中掃描的軟體" },
		//  ConfugreDictionary Excludes and Message
		{ "ENTRY_UPDATED_SUCESSFULLY", "已成功更新軟體字典\n您可能需要在軟體字典中組態或自訂用於新項目的欄位。" },
		{ "ENTRY_UPDATEDTOEXCLUDES_SUCESSFULLY", "已成功更新排除軟體表\n您可能需要組態或自訂用於新項目的欄位" },
		{ "ENTRY_ALREADY_EXISTS", "所選項目已存在於軟體字典中，因此未更新" },
		{ "ENTRY_INVALID_RESTRICTEDXMLCHARACTERS", "此項目包含受限制的 XML 字元，因此無法更新至表" },
		{ "INVALID_NUMBERENTRY", "數值無效\n請為此欄位輸入有效數值" },
		{ "ENTRY_VALID_FILTEREDXMLCHARACTERS", "此項目已在過濾某些受限制的 XML 字元後被更新至表" },
		{ "ENTRY_INVALID_MAXENTRY", "項目無效\n此項目最多可包含 {0} 個字元" },
		{ "ENTRY_INVALID_FILEEXT", "副檔名的項目無效\n副檔名項目最多可包含 {0} 個字元" },
		{ "ENTRY_INVALID_RESTRICTEDFILENAMECHARACTERS",
		"檔名項目無效\n檔名項目不能包含以下任一字元\n \\ / : * ? \" < > |"
		},
		{
		"ENTRY_ALREADY_EXISTSINTABLE",
		"表中已存在類似項目或預設項目"
		},
		{
		"FILENAMEENTRY_ALREADY_EXISTSINTABLE",
		"表中已存在具有相同檔名的項目"
		},
		{
		"ENTRY_FILENAME_NOTCONFIGURED",
		"檔名需要進行組態"
		},
		{
		"CONFIGURE_NEW_ENTRY",
		"某新項目正更新至此表\n請依需要為此新項目自訂欄位"
		},
		{
		"ENTRY_NOTCONFIGURED",
		"此項目的欄位不能為空，且需要進行組態"
		},
		{
		"ENTRY_PATHPATTERNSYSEXPAND_NOTCONFIGURED_CORRECTLY",
		"如果模式類型的項目為 sysexpandexp\n" +
		"則必須組態平台的項目 "
		},
		{
		"ENTRY_PLATFORMREGEXP_MISMATCH",
		"如果模式類型的項目為常規表示式，則平台的項目必須為「任何」"
		},
		{
		"ENTRY_MAYCAUSELARGEDATA",
		"對 * 之類的項目進行組態可能導致\n庫存掃描器產生大量庫存資訊"
		},
		{
		"ENTRY_INVALID_DATACHARACTERS",
		"此欄位項目無效。請在此欄位中輸入有效資料"
		},
		{
		"ENTRY_INVALID_MINSIZE",
		"檔案最小大小不得大於檔案最大大小"
		},
		{
		"ENTRY_INVALID_MAXSIZE",
		"檔案最大大小不得小於檔案最小大小"
		},
		{
		"QUIT_WARNING_MESSAGE", "此表存在未儲存的變更。\n是否要將變更儲存至表？"
		},
		{
		"APPLY_WARNING_MESSAGE", "現在按一下「套用」按鈕\n將對表的更新儲存至字典中\n否則會遺失變更"
		},
		//  Inventory accelerator role panel props
		{
		"INV_ACC_ROLE_PANEL_NAME", "「庫存職能」面板。"
		},
		{
		"INV_ACC_ROLE_PANEL_DESCRIPTION", "在此面板中組態庫存伺服器的職能。"
		},
		{
		"INV_ACC_ROLE_PANEL_ROLE_LABEL_NAME", "庫存伺服器職能。"
		},
		{
		"INV_ACC_ROLE_PANEL_ROLE_LABEL_DESCRIPTION", "選擇適當的職能。"
		},
		{
		"INV_ACC_ROLE_PANEL_ROLE_CB_NAME", "庫存職能選項。"
		},
		{
		"INV_ACC_ROLE_PANEL_ROLE_CB_DESCRIPTION", "選取伺服器職能，如「根」、「中介」或「獨立」。"
		},
		{
		"INV_ACC_ROLE_PANEL_TIME_LABEL_NAME", "「丟棄掃描資料時間」標籤。"
		},
		{
		"INV_ACC_ROLE_PANEL_TIME_LABEL_DESCRIPTION", "輸入丟棄掃描時間。"
		},
		{
		"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_NAME", "「丟棄掃描資料時間」文字欄位。"
		},
		{
		"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_DESCRIPTION", "選取丟棄掃描資料時間。"
		},
		{
		"INV_ACC_ROLE_PANEL_TIME_BROWSE_NAME", "「丟棄掃描資料時間瀏覽」按鈕。"
		},
		{
		"INV_ACC_ROLE_PANEL_TIME_BROWSE_DESCRIPTION", "瀏覽以輸入丟棄掃描資料時間。"
		},
		{
		"INV_ACC_ROLE_PANEL_DB_LABEL_NAME", "「已連接至資料庫」標籤。"
		},
		{
		"INV_ACC_ROLE_PANEL_DB_LABEL_DESCRIPTION", "核取以選取資料庫。"
		},
		//  Disable panel props
		{
		"INV_ACC_DISABLE_PANEL_NAME", "「完整掃描組態」面板。"
		},
		{
		"INV_ACC_DISABLE_PANEL_DESCRIPTION", "關閉掃描或強制將對連接至此庫存服務物件的所有工作站進行完整掃描。"
		},
		{
		"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_NAME", "「開啟工作站掃描」核取方塊。"
		},
		{
		"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_DESCRIPTION", "核取此選項可開啟工作站掃描。"
		},
		{
		"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_NAME", "「啟動完整掃描」核取方塊。"
		},
		{
		"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_DESCRIPTION", "核取此選項可在工作站開啟完整掃描。"
		},
		//  Generic browse tool tip
		{
		"INV_BROWSE_TOOL_TIP", "瀏覽。"
		},
		//  Inventory rollup policy props
		{
		"POLICY_MAIN_PANEL_NAME", "主面板"
		},
		{
		"POLICY_MAIN_PANEL_DESCRIPTION", "庫存服務規則連結刪除。"
		},
		{
		"POLICY_MAIN_LABEL_NAME", "變更與上捲規則的反向連結"
		},
		{
		"POLICY_MAIN_LABEL_DESCRIPTION", "刪除與上捲規則的反向連結"
		},
		{
		"POLICY_LINK_DEL_BUTTON_NAME", "「刪除」按鈕"
		},
		{
		"POLICY_LINK_DEL_BUTTON_DESCRIPTION", "刪除規則連結"
		},
		{
		"DICT_PATH_STATIC_TEXT_NAME", "字典位置"
		},
		{
		"DICT_PATH_STATIC_TEXT_DESCRIPTION", "這是儲存字典的位置"
		},
		{
		"GEN_PAGE_CONF_DICT_STATIC_TEXT_L1", "您可以使用此按鈕來存取字典。"
		},
		{
		"GEN_PAGE_CONF_DICT_STATIC_TEXT_L2",
		"您可以檢視項目以及編輯、修改和插入使用者定義的記錄。"
		},
		{
		"GEN_PAGE_CONF_DICT_STATIC_TEXT_L3",
		"修改與插入使用者定義的記錄。"
		}
		};
   
	/**
	 * Gets the contents attribute of the SWDictionaryPolicy508Resources_zh_TW object
	 * 
	 * @return The contents value
	 */
	protected Object[][] getContents()
	{
		// Returns the static array itself rather than a copy. ListResourceBundle calls getContents
		// when it first builds its lookup map and then answers handleGetObject and getKeys from
		// that map, so the rows are read once per bundle instance.
		return m_contents;
	}
}
