/*
 * Supplies Traditional Chinese text for the same workstation pages, dialogs and messages, plus one
 * dialog font, under the same keys in the same order as the zh_CN bundle beside it. getContents
 * returns a single static array, which Java's ResourceBundle machinery turns into a lookup map on
 * first use. A key present in one Chinese bundle but absent from the other falls back to the
 * parent bundle chain only for the locale that lacks it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Chosen when getBundle is called with the zh_TW locale, because of its class-name suffix. Entries
 * here take precedence over the same keys in any parent bundle.
 */
public class WorkstationResourceBundle_zh_TW extends ListResourceBundle 
{
	
	/**
	 * Hands out the same static array on every call rather than building a new one.
	 */
	public Object[][] getContents() { return contents; }
	
	/**
	 * Only DIALOG_FONT holds a value that is not a String: a bold 12-point java.awt.Font built
	 * once when the class initializes. Asking for it through getString throws ClassCastException,
	 * while getObject returns the Font. Strings containing \n carry an embedded line break.
	 */
	private static final Object[][] contents =
    {
		// --- dialog strings ---
		{"ADD",												"新增(&A)"},
		{"REMOVE",											"移除(&R)"},
		{"REMOVEALL",										"全部移除(&L)..."},
		{"DELETE",											"刪除"},
		{"ERROR",											"錯誤"},
		{"WARNING",											"警告"},
		{"INFORMATION",										"資訊"},
		{"CANCEL",											"取消"},
		{"CLOSE",											"關閉"},
		{"HELP",											"說明"},
		{"OK",												"確定"},
		{"REMOVE_ITEMS",									"移除項目"},
		{"CONFIRM_DELETE",									"是否要從此清單中移除所有項目？"},
		
		// --- snapin page strings ---
        {"NETWORK_ADDRESS",                                 "網路位址"},
        {"NETWORK_ADDRESS_PAGE_TAB",                        "網路位址"},
        {"NETWORK_ADDRESS_PAGE_MENU",                       "網路位址"},
        {"NETWORK_ADDRESS_PAGE_NAME",                       "網路位址"},
        {"NETWORK_ADDRESS_PAGE_DESCRIPTION",                "工作站的網路位址頁"},
        
        {"WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL",         "網路位址(&N)："},
        
        {"WORKSTATION_USER_HISTORY",                        "使用者歷程"},
        {"WORKSTATION_USER_HISTORY_PAGE_TAB",               "使用者歷程"},
        {"WORKSTATION_USER_HISTORY_PAGE_MENU",              "使用者歷程"},
        {"WORKSTATION_USER_HISTORY_PAGE_NAME",              "使用者歷程"},
        {"WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION",       "工作站的使用者歷程頁"},
        {"LABEL_USER_HISTORY",       	                    "使用者歷程(&U)："},
        {"LABEL_LAST_USER",       	                        "上一個使用者(&L)："},
        {"LABEL_LAST_SERVER",       	                    "上一台伺服器(&S)："},
        {"CB_DO_NOT_ADD_TO_USER_HISTORY",                   "不新增至歷程(&D)"},
        
        {"REGISTERED_TIME",                                 "註冊時間"},
        {"REGISTERED_TIME_PAGE_TAB",                        "註冊時間"},
        {"REGISTERED_TIME_PAGE_MENU",                       "註冊時間"},
        {"REGISTERED_TIME_PAGE_NAME",                       "註冊時間"},
        {"REGISTERED_TIME_PAGE_DESCRIPTION",                "工作站的註冊時間頁"},
        {"WORKSTATIONS_LAST_REGISTERED_TIME_LABEL",         "上次註冊時間(&L)："},
        
        
        // snapin descriptions
        {"MOVE_RENAME_DEL_SNAPIN_DESCRIPTION",              "取得工作站重新命名與移動通知嵌入程式"},
        {"MOVE_RENAME_DEL_SNAPIN_NAME",                     "取得工作站重新命名與移動通知嵌入程式"},
        
        {"CREATE_WS_SNAPIN_DESCRIPTION",                    "不允許建立工作站"},
        {"CREATE_WS_SNAPIN_NAME",                           "外部工作站建立嵌入程式"},
        
		// create ws
        {"CREATE_WORKSTATION_CAPTION",						"建立工作站"},
        {"CREATE_WORKSTATION_MESSAGE",						"工作站物件將由 ZENworks 自動工作站輸入服務建立。"},

		// --- snapin messages ---
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID",					"頁上的某些資料可能無效。"},
		{"INVALID_ENTRY_ERROR",     						"遇到一條無效的項目。顯示的資料可能不完整。"},
		{"CAN_ONLY_ADD_SELF",								"您僅有權添加自己的使用者物件。您是否想將使用者物件加入清單？"},
		{"SELF_EXISTS",        								"您僅有權添加自己的使用者物件。您的使用者物件已在清單中。"},
		{"ADD_FAILED",     									"發生了意外的錯誤。\n某些項目可能未成功地加入。"},
		{"SOME_NOT_ADDED",     								"某些項目可能沒有加入清單。"},
		{"DATA_NOT_SAVED",        							"某些資料可能沒有正確儲存。"},
		{"CAN_ONLY_DELETE_SELF", 							"您僅有權刪除自己的使用者物件。"},
		{"PROFILE_NOT_ADDED",     							"設定檔沒有加入。"},
		{"INVALID_PROFILE",     							"輸入的設定檔物件無效。\n請輸入一個有效的設定檔物件。"},
		{"INVALID_DATE_OR_TIME",        					"輸入的時間和日期無效。"},
		{"OPERATION_VETOED", 							    "另一個嵌入程式已否決此操作。\n某些關係可能未設定正確。"},
		{"RELATIONS_NOT_CORRECT", 							"加入/刪除物件和此物件之間的某些關係\n可能未設定正確，必須手動設定。"},
		
		{"DIALOG_FONT",										new Font("對話方塊", Font.BOLD, 12)}
	};
		
}
