/*
 * Supplies the Traditional Chinese (zh_TW) texts for the search-policy pages as a key/value table,
 * which ResourceBundle.getBundle picks by the _zh_TW suffix when that locale applies. Its keys are
 * the same as the key constants in searchpolicy, whose getString and getObject read this table;
 * every value is a String except DIALOG_FONT, which holds a Font.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

public class SearchPolicyResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its lookup map the first time a key is requested; it
	 * returns the single static table itself, not a copy.
	 */
	public Object[][] getContents()
	{
	    return contents;		
	}
	
	/**
	 * Each row is {key, value}. A key absent here makes the lookup fall back along the bundle's
	 * parent chain before failing. A row repeating a key would overwrite the earlier value when
	 * the map is loaded, and a null key or value makes loading throw NullPointerException. The
	 * DIALOG_FONT Font is built when this class loads and must be read with getObject, not
	 * getString.
	 */
	static private final Object[][] contents = 
	{
		{"ADD",							"新增(&A)"},
		{"DELETE",						"刪除"},
		{"ERROR",						"錯誤"},
		{"WARNING",						"警告"},
		{"INFORMATION",					"資訊"},
		{"REMOVE",						"移除(&R)"},
		{"CANCEL",						"取消"},
		{"CLOSE",						"關閉"},
		{"HELP",						"說明(&H)"},
		{"OK",							"確定"},
		{"SEARCH_ORDER",				"搜尋順序"},
		{"SEARCH_ORDER_PAGE_TAB",		"搜尋順序"},
		{"SEARCH_ORDER_PAGE_MENU",		"搜尋順序"},
		{"SEARCH_ORDER_PAGE_NAME",		"搜尋順序"},
		{"SEARCH_ORDER_PAGE_DESCRIPTION","搜尋規則物件的搜尋順序"},

		{"POLICY_SEARCH_ORDER",			"規則搜尋順序(&P)"},
		{"OBJECT",						"物件"},
		{"GROUP",						"群組"},
		{"CONTAINER",					"容器"},
		{"SEARCH_FIELD_LABEL",			"搜尋欄位(&S)："},
		{"ADD_SEARCH_FIELD_TITLE",		"新增搜尋欄位"},
		{"SEARCH_LEVEL_PAGE_TAB",		"搜尋層級"},
		{"SEARCH_LEVEL_PAGE_MENU",		"搜尋層級"},
		{"SEARCH_LEVEL_PAGE_NAME",		"搜尋層級"},
		{"SEARCH_LEVEL_PAGE_DESCRIPTION","搜尋規則物件的搜尋層級"},
		{"ROOT",						"[根目錄]"},
		{"OBJECTCONTAINER",				"物件容器"},
		{"PARTITION",					"分割區"},
		{"ASSOCIATEDCONTAINER",			"關聯容器"},
		{"SELECTEDCONTAINER",			"所選容器"},	
		{"SEARCH_UP_TO_LABEL",			"搜尋規則至(&S)："},
		{"SELECTED_CONTAINER_LABEL",	"所選容器："},
		{"SEARCH_LEVEL_LABEL",			"搜尋層級(&L)："},
		{"SEARCH_LEVEL_DESCRIPTION_LABEL",	"(0 是目前層級，1 是上一個層級，-1 是下一個層級。層級介於 -25 和 25 之間)"},
		{"REFRESH_SECONDS_PAGE_TAB",	"重新整理間隔"},
		{"REFRESH_SECONDS_PAGE_MENU",	"重新整理間隔"},
		{"REFRESH_SECONDS_PAGE_NAME",	"重新整理間隔"},
		{"REFRESH_SECONDS_PAGE_DESCRIPTION","重新整理搜尋規則物件的間隔"},
		{"REFRESH_CHECKBOX_LABEL",			"規則管理員將重新整理 eDirectory 中的規則(&R)"},
		{"STRING_DAYS",				"天(&D) "},
		{"STRING_HOURS",			"小時(&H) "},
		{"STRING_MINUTES",			"分(&M) "},
		{"STRING_SECONDS",			"秒(&S) "},
		{"DESCRIPTION",				"描述"},
		{"REFRESH_DES_LABEL",		"重新整理間隔設定可告訴規則管理員重新整理 eDirectory 中規則的頻率。(所有設定 = 0 意味著規則管理員不重新整理 eDirectory 中的規則)"},
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID","頁上的某些資料可能無效。"},
		{"INVALID_ENTRY_ERROR",		"遇到無效項目。顯示的資料可能不完整。"},
		{"CAN_ONLY_ADD_SELF",		"您僅有權新增您自己的使用者物件。是否將使用者物件新增至清單？"},
		{"SELF_EXISTS",				"您僅有權新增您自己的使用者物件。您的使用者物件已在清單中。"},
		{"ADD_FAILED",				"發生未預期的錯誤。\n可能未成功新增某些項目。"},
		{"SOME_NOT_ADDED",			"某些項目可能未新增至清單。"},
		{"DATA_NOT_SAVED",			"某些資料可能未正確儲存。"},
		{"CAN_ONLY_DELETE_SELF",	"您僅有權刪除您自己的使用者物件。"},
		{"PROFILE_NOT_ADDED",		"未新增設定檔。"},
		{"INVALID_PROFILE",			"輸入的設定檔物件無效。\n請輸入有效的設定檔物件。"},
		{"INVALID_DATE_OR_TIME",	"輸入的時間或日期無效。"},
		{"OPERATION_VETOED",		"其他嵌入程式已否決此操作。\n可能未正確設定某些關係。"},
		{"RELATIONS_NOT_CORRECT",	"新增的物件或刪除的物件與此物件之間的某些關係\n可能未正確設定，必須手動設定。"},
		{"DIALOG_FONT",				new Font("對話方塊",	Font.BOLD,	12)},
	};
}
