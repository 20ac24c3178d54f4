/*
 * Supplies the Traditional Chinese (Taiwan) text for the workstation import and removal policy
 * screens and their related tools and dialogs, keyed by fixed string identifiers. It does this
 * through Java's ListResourceBundle mechanism. When ResourceBundle.getBundle is asked for the
 * zh_TW locale, it picks this class by its _zh_TW name suffix. ListResourceBundle then calls
 * getContents to build its key lookup. Any key not found here is resolved through the bundle's
 * parent chain, as ResourceBundle does for every lookup.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * <p>Description: Resource bundle for the policy string and GUI elements</p>
 */


public class WSImportPolicyResourceBundle_zh_TW extends ListResourceBundle
{

    /**
     * Each row is a two-element pair: a String key followed by its localized value. Most values
     * are Strings. The one under DIALOG_FONT is a java.awt.Font, so callers must fetch it with
     * getObject; getString casts the value to String and would throw ClassCastException for that
     * key. Because the array is a static field, the Font is built once, when the class is
     * initialized, and the same instance is handed to every caller. Embedded \n sequences are real
     * line breaks in the message text. A null key or null value in any row makes
     * ListResourceBundle throw NullPointerException when it loads the table.
     */
    static private final Object[][] contents =
            {

                {"ADD", "新增(&D)..."},
                {"DELETE", "刪除"},
                {"ERROR", "錯誤"},
                {"WARNING", "警告"},
                {"INFORMATION", "資訊"},
                {"REMOVE", "移除(&R)"},
                {"REMOVEALL", "全部移除(&M)..."},
                {"CANCEL", "取消"},
                {"CLOSE", "關閉"},
                {"HELP", "說明(&H)"},
                {"OK", "確定"},
                {"REMOVE_ITEMS", "移除項目"},
                {"CONFIRM_DELETE", "是否要從此清單中移除所有項目？"},
                {"WORKSTATION_LOCATION", "工作站位置"},
                {"WORKSTATION_LOCATION_PAGE_TAB", "工作站位置"},
                {"WORKSTATION_LOCATION_PAGE_MENU", "工作站位置"},
                {"WORKSTATION_LOCATION_PAGE_NAME", "工作站位置"},
                {"WORKSTATION_LOCATION_PAGE_DESCRIPTION", "工作站輸入規則的工作站位置頁"},
                {"ENABLE_PLATFORM_LABEL", "啟用用於置換一般設定的平台設定(&E)"},
                {"ALLOW_IMPORT_LABEL", "允許輸入工作站(&L)"},
                {"CREATE_WS_IN_LABEL", "於以下位置建立工作站物件(&C)："},
                {"IDS_RELATIVE_TO_ASSOCIATION","關聯物件容器"},
                {"IDS_RELATIVE_TO_DN", "所選容器"},
                {"IDS_RELATIVE_TO_USER", "使用者容器"},
                {"IDS_RELATIVE_TO_SERVER", "伺服器容器"},
                {"PATH_LABEL", "路徑："},
                {"IDS_DESCRIPTION_TITLE", "描述： "},
                {"IDS_DESC_RELATIVE_TO_SERVER", "工作站將建立在與執行輸入服務之伺服器相同的容器中。可選的「路徑」欄位將指定伺服器容器中的相對 DS 路徑。"},
                {"IDS_DESC_RELATIVE_TO_USER", "工作站將建立在與註冊工作站之使用者相同的容器中。可選的「路徑」欄位將指定使用者容器中的相對 DS 路徑。"},
                {"IDS_DESC_RELATIVE_TO_DN", "工作站將建立在「路徑」欄位指定的容器中。「路徑」欄位為絕對 DS 路徑。"},
                {"IDS_DESC_RELATIVE_TO_ASSOCIATION", "工作站將建立在與工作站輸入規則相關聯的容器中。可選的「路徑」欄位將指定關聯容器中的相對 DS 路徑。"},
                {"WS_LOCATION_OVERALL_DESCRIPTION", "您可使用「工具」功能表中的「輸入工作站」公用程式輸入工作站。您還可以從使用者容器中的「工作站註冊」頁輸入工作站。"},
                {"WS_LOCATION_PANEL_OVERALL_DESCRIPTION", "您可使用伺服器套件中提供的工作站輸入規則來輸入工作站。您還必須更新 ZENworks 用戶端才能聯絡工作站輸入服務。"},
                {"ADD_RELATIVE_PATH_TITLE", "新增相對路徑"},
                {"ADD_RELATIVE_PATH_DESCRIPTION", "請輸入目錄服務的有效相對路徑。路徑結尾的每一個點都代表目錄中向上一個層級。"},
                {"ADD_RELATIVE_PATH_LABEL", "路徑："},
                {"ADD_RELATIVE_PATH_EXAPMPLE", "範例："},
                {"ADD_RELATIVE_PATH_EXAPMPLE_LINE1", "    Workstations.. = 向上兩個層級"},
                {"ADD_RELATIVE_PATH_EXAPMPLE_LINE2", "    NTWorkstations = 同一層級"},

                {"WORKSTATION_NAMING", "工作站命名"},
                {"WORKSTATION_NAMING_PAGE_TAB", "工作站命名"},
                {"WORKSTATION_NAMING_PAGE_MENU", "工作站命名"},
                {"WORKSTATION_NAMING_PAGE_NAME", "工作站命名"},
                {"WORKSTATION_NAMING_PAGE_DESCRIPTION", "工作站輸入規則的工作站命名頁"},
                {"LABEL_WS_NAME", "工作站名稱："},
                {"LABEL_WS_NAME_FIELD", "新增名稱欄位並將其依序放置(&N)："},
                {"LABEL_WS_NETWORK_ADDRESS", "喜好的網路位址(&P)："},
                {"IDS_DESC_NETWORK_ADDRESS", "工作站的網路位址。此位址可以是 IPX 位址或 IP 位址的 MAC 部分 (依「喜好的網路位址」指定)。"},
                {"IDS_DESC_COMPUTER", "Windows  電腦名稱。"},
                {"IDS_DESC_DNS", "「領域名稱系統」名稱 (與 IP 位址相關的邏輯名稱)。"},
                {"IDS_DESC_SERVER", "工作站的喜好伺服器。"},
                {"IDS_DESC_CPU", "工作站中央處理單元的類型 (例如 386、486 或 Pentium)。"},
                {"IDS_DESC_OS", "工作站的作業系統。"},
                {"IDS_DESC_USER_DEFINED", "請於此處輸入您自己的名稱。您必須使用在 DS 物件名稱中有效的字元。"},
                {"IDS_DESC_USER", "登入使用者的名稱。"},
                {"IDS_DESC_USER_CONTAINER", "使用者物件所在的容器。"},
                {"IDS_DESC_MAC_ADDRESS", "工作站的 MAC 位址。此位址對於工作站的網路卡是惟一的。"},
                {"IDS_DESC_IP_ADDRESS", "工作站的網際網路協定 (IP) 位址。"},
                {"IDS_ADDRESS_IPX", "IPX 位址"},
                {"IDS_ADDRESS_IP", "IP 位址："},
                {"IDS_USER", "使用者"},
                {"IDS_NAME_USER_CONTAINER", "容器"},
                {"IDS_NETWORK_ADDRESS", "網路位址"},
                {"IDS_NAME_COMPUTER", "電腦"},
                {"IDS_NAME_DNS", "DNS"},
                {"IDS_NAME_SERVER", "伺服器"},
                {"IDS_NAME_OS", "作業系統"},
                {"IDS_NAME_CPU", "CPU"},
                {"IDS_NAME_USER_DEFINED", "<使用者定義>"},
                {"IDS_MAC_ADDRESS", "MAC 位址"},
                {"IDS_IP_ADDRESS", "IP 位址："},
                {"ADD_NAME_FIELD_DLG_TITLE", "新增名稱欄位"},
                {"ADD_USER_DEFINED_DLG_TITLE", "新增字串"},
                {"ADD_NAME_FIELD_DLG_LABEL", "名稱欄位(&N)："},

                {"WORKSTATION_GROUP", "工作站群組"},
                {"WORKSTATION_GROUP_PAGE_TAB", "工作站群組"},
                {"WORKSTATION_GROUP_PAGE_MENU", "工作站群組"},
                {"WORKSTATION_GROUP_PAGE_NAME", "工作站群組"},
                {"WORKSTATION_GROUP_PAGE_DESCRIPTION", "工作站輸入規則的工作站群組頁"},
                {"WORKSTATION_GROUP_GENERAL_DES", "輸入工作站後會將此工作站新增至以下的工作站群組。"},
                {"WORKSTATION_GROUP_LIST_LABEL", "工作站群組(&W)："},

                {"WORKSTATION_VERIFICATION_PAGE_TAB", "工作站驗證"},
                {"WORKSTATION_VERIFICATION_PAGE_MENU", "工作站驗證"},
                {"WORKSTATION_VERIFICATION_PAGE_NAME", "工作站驗證"},
                {"WORKSTATION_VERIFICATION_PAGE_DESCRIPTION", "工作站輸入規則的工作站驗證頁"},
                {"REGISTER_WS", "在"},
                {"LOGINS", "登入後註冊工作站。"},
                {"VERIFY_WS", "註冊後驗證工作站建立的時間間隔："},
                {"MINUTES", "分。"},
                {"WS_VERIFICATION_EXPLANATION", "在使用者容器中註冊工作站後，工作站用戶端需要驗證是否已在此目錄中建立工作站物件。"},

                {"WS_LOCATION_PANEL_TITLE", "位置"},
                {"WS_NAMING_PANEL_TITLE", "命名中"},
                {"WS_GROUP_PANEL_TITLE", "群組"},

	// Policy pages
                {"PLATFORM_PAGE_TAB", "平台"},
                {"GENERAL_PAGE_MENU", "一般"},
                {"WINXP_WS_IMPORT_PAGE_MENU", "WinXP"},
                {"WINXP_WS_IMPORT_PAGE_NAME", "WinXP 平台"},
                {"WINXP_WS_IMPORT_PAGE_DESCRIPTION", "WinXP 平台"},

                {"WIN2K_WS_IMPORT_PAGE_MENU", "Win2000"},
                {"WIN2K_WS_IMPORT_PAGE_NAME", "Win2000 平台"},
                {"WIN2K_WS_IMPORT_PAGE_DESCRIPTION", "Win2000 平台"},

                {"WINNT_WS_IMPORT_PAGE_MENU", "WinNT"},
                {"WINNT_WS_IMPORT_PAGE_NAME", "WinNT 平台"},
                {"WINNT_WS_IMPORT_PAGE_DESCRIPTION", "WinNT 平台"},

                {"WIN9X_WS_IMPORT_PAGE_MENU", "Win9x"},
                {"WIN9X_WS_IMPORT_PAGE_NAME", "Win9x 平台"},
                {"WIN9X_WS_IMPORT_PAGE_DESCRIPTION", "Win9x 平台"},

                {"WIN3X_WS_IMPORT_PAGE_MENU", "Win3x"},
                {"WIN3X_WS_IMPORT_PAGE_NAME", "Win3x 平台"},
                {"WIN3X_WS_IMPORT_PAGE_DESCRIPTION", "Win3x 平台"},

                {"WS_IMPORT_CONTAINER_PAGE_TAB", "容器"},
                {"WS_IMPORT_CONTAINER_PAGE_MENU", "容器"},
                {"WS_IMPORT_CONTAINER_PAGE_NAME", "容器"},
                {"WS_IMPORT_CONTAINER_PAGE_DESCRIPTION", "容器"},

                {"WS_IMPORT_LIMIT_PAGE_TAB", "限制"},
                {"WS_IMPORT_LIMIT_PAGE_MENU", "限制"},
                {"WS_IMPORT_LIMIT_PAGE_NAME", "限制"},
                {"WS_IMPORT_LIMIT_PAGE_DESCRIPTION", "限制"},

                {"WS_REMOVAL_CONTAINER_PAGE_TAB", "容器"},
                {"WS_REMOVAL_CONTAINER_PAGE_MENU", "容器"},
                {"WS_REMOVAL_CONTAINER_PAGE_NAME", "容器"},
                {"WS_REMOVAL_CONTAINER_PAGE_DESCRIPTION", "容器"},

                {"WS_REMOVAL_SCHEDULE_PAGE_TAB", "排程"},
                {"WS_REMOVAL_SCHEDULE_PAGE_MENU", "排程"},
                {"WS_REMOVAL_SCHEDULE_PAGE_NAME", "排程"},
                {"WS_REMOVAL_SCHEDULE_PAGE_DESCRIPTION", "排程"},

	// End of Policy Pages

	// Import Container Page components
                {"IMPORT_CONTAINER_LABEL", "工作站容器(&W)："},
                {"IMPORT_CONTAINER_DESCRIPTION_LABEL", "需要權限才能建立工作站的容器或父容器"},

	// Removal Container Page components
                {"REMOVAL_CONTAINER_LABEL", "工作站容器(&W)："},
                {"REMOVAL_CONTAINER_DESCRIPTION_LABEL", "工作站已被移除的容器或父容器"},

	// Both page components
                {"REMOVAL_SUBCONTAINER_LABEL", "從次容器移除工作站(&R)"},

	// Import Limit Page components
                {"IMPORT_LIMIT_CHECKBOX", "限制工作站的輸入數目(&L)"},
                {"IMPORT_LIMIT_LABEL", "每個小時可建立的工作站(&W)："},
                {"IMPORT_LIMIT_DESCRIPTION_LABEL", "每項輸入服務每小時可建立之工作站的最大數目"},
                {"DISABLE_USER_HISTORY_CHECKBOX", "關閉使用者歷程(&D)"},

	// Removal Schedule Page components
                {"REMOVAL_LIMIT_CHECKBOX", "限制移除的工作站的數目(&L)"},
                {"REMOVAL_LIMIT_LABEL", "每個會期可移除的工作站(&W)："},
                {"REMOVAL_LIMIT_DESCRIPTION_LABEL", "每項移除服務每個移除會期可移除之工作站的最大數目"},
                {"DAYS_LIMIT_LABEL", "移除未使用的工作站之前的天數(&D)："},
                {"DAYS_LIMIT_DESCRIPTION_LABEL", "移除工作站之前未註冊的天數"},
                {"LOGIN_NUMBER_LABEL", "使用者登入次數(&U)："},
                {"LOGIN_NUMBER_DESCRIPTION_LABEL", "規則需要使用者資訊時，使用者在建立工作站之前登入的次數"},

                {"BEGIN_YEAR_LABEL", "年(&Y)："},
                {"BEGIN_YEAR_DESCRIPTION_LABEL", "開始工作站移除的年份 (通常為今年)"},

                {"REPEAT_INTERVAL_LABEL", "重複間隔天數(&R)："},
                {"REPEAT_INTERVAL_DESCRIPTION_LABEL", "在指定天數之後重複此動作 (1 = 每天，7 = 每週)"},

	// Component text for the snapins, actions and extensions.
                {"WS_IMPORT_SNAPIN_LISTENER_NAME", "WS 輸入嵌入程式偵聽程式"},
                {"WS_IMPORT_SNAPIN_LISTENER_DESCRIPTION", "WS 輸入嵌入程式偵聽程式說明"},
                {"WSUTILS_SNAPIN_LABEL", "工作站公用程式(&W)"},
                {"WSUTILS_SNAPIN_NAME", "工作站公用程式"},
                {"WSUTILS_SNAPIN_DESCRIPTION", "工作站公用程式"},
                {"WSRIGHTS_SNAPIN_LABEL", "準備工作站註冊(&P)..."},
                {"WSRIGHTS_SNAPIN_NAME", "準備工作站註冊"},
                {"WSRIGHTS_SNAPIN_DESCRIPTION", "準備工作站註冊"},
                {"WSCLEAR_SNAPIN_LABEL", "清除工作站註冊(&C)..."},
                {"WSCLEAR_SNAPIN_NAME", "清除工作站註冊"},
                {"WSCLEAR_SNAPIN_DESCRIPTION", "清除工作站註冊"},
                {"WSIMPORT_SNAPIN_LABEL", "輸入舊工作站(&W)..."},
                {"WSIMPORT_SNAPIN_NAME", "輸入工作站"},
                {"WSIMPORT_SNAPIN_DESCRIPTION", "輸入工作站"},
                {"WSIMPORT_DLG_TITLE", "輸入工作站"},
                {"WSIMPORT_CONTAINER_TEXT", "從以下位置輸入："},
                {"WSIMPORT_SUBCONTAINER_LABEL", "包括次容器"},

                {"WSCLEAR_DLG_TITLE", "清除工作站註冊"},
                {"WSCLEAR_CONTAINER_TEXT", "清除以下位置的註冊："},
                {"WSCLEAR_SUBCONTAINER_LABEL", "包括次容器"},

               // Exception strings.
                {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "頁上的某些資料可能無效。"},
                {"INVALID_ENTRY_ERROR", "遇到一條無效的項目。顯示的資料可能不完整。"},
                {"CAN_ONLY_ADD_SELF", "您僅有權添加自己的使用者物件。您是否想將使用者物件加入清單？"},
                {"SELF_EXISTS", "您僅有權添加自己的使用者物件。您的使用者物件已在清單中。"},
                {"ADD_FAILED", "發生了意外的錯誤。\n某些項目可能未成功地加入。"},
                {"SOME_NOT_ADDED", "某些項目可能沒有加入清單。"},
                {"DATA_NOT_SAVED", "某些資料可能沒有正確儲存。"},
                {"CAN_ONLY_DELETE_SELF", "您僅有權刪除自己的使用者物件。"},
                {"PROFILE_NOT_ADDED", "設定檔沒有加入。"},
                {"INVALID_PROFILE", "輸入的設定檔物件無效。\n請輸入一個有效的設定檔物件。"},
                {"INVALID_DATE_OR_TIME", "輸入的時間和日期無效。"},
                {"OPERATION_VETOED", "另一個嵌入程式已否決此操作。\n某些關係可能未設定正確。"},
                {"RELATIONS_NOT_CORRECT", "加入/刪除物件和此物件之間的某些關係\n可能未設定正確，必須手動設定。"},
		{"DIALOG_FONT", new Font("對話方塊",Font.BOLD,12)},
		{"UP_ARROW_ACCESSIBLE_NAME","向上箭頭"},
		{"DOWN_ARROW_ACCESSIBLE_NAME","向下箭頭"}
            };

    /**
     * @return the resource keys and their localized values
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle calls this
        // lazily, on the first key lookup or key enumeration. It copies the pairs into its own
        // map, so lookups after that do not read this array again.
        return contents;
    }

}
