/*
 * Provides the Traditional Chinese (zh_TW) values for the user snap-in's resource keys as a
 * ListResourceBundle, which the platform picks when the default locale matches. Lookups go through
 * the key/value pairs returned by getContents. Every value is a string except DIALOG_FONT, which
 * is a Font object.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

public class UserResourceBundle_zh_TW extends ListResourceBundle {
	/**
	 * ListResourceBundle builds its key lookup from this array, so the array must hold unique
	 * non-null keys and non-null values. The shared static array is returned directly, not rebuilt
	 * per call.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Keys must match the constants in user, and messages use \n to break lines. DIALOG_FONT holds
	 * a bold 12-point Font, so it must be read with getObject, because getString would fail on a
	 * non-string value.
	 */
	private static final Object[][] contents = {
		{"DETAILS",											"細節(&D)..."},
		{"ADD",												"新增(&A)..."},
		{"REMOVE",											"移除(&R)"},
		{"REMOVEALL",										"全部移除(&L)..."},
		{"DELETE",											"刪除"},
		{"ERROR",											"錯誤"},
		{"WARNING",											"警告"},
		{"INFORMATION",										"資訊"},
		{"CANCEL",											"取消"},
		{"CLOSE",											"關閉"},
		{"HELP",											"說明(&H)"},
		{"OK", 												"確定"},
		{"REMOVE_ITEMS",									"移除項目"},
		{"CONFIRM_DELETE",									"是否要從此清單中移除所有項目？"},
		{"ASSOCIATED_WORKSTATIONS",							"關聯工作站"},
		{"ASSOCIATED_WORKSTATIONS_PAGE_TAB",				"關聯工作站"},
		{"ASSOCIATED_WORKSTATIONS_PAGE_MENU",				"關聯工作站"},
		{"ASSOCIATED_WORKSTATIONS_PAGE_NAME",				"關聯工作站"},
		{"ASSOCIATED_WORKSTATIONS_PAGE_DESCRIPTION",		"使用者/樣板的關聯工作站頁"},
		{"ASSOCIATED_WORKSTATIONS_LIST_LABEL",				"關聯工作站(&W)："},
		{"LOGGED_IN_WORKSTATIONS",							"登入工作站"},
		{"LOGGED_IN_WORKSTATIONS_PAGE_TAB",					"登入工作站"},
		{"LOGGED_IN_WORKSTATIONS_PAGE_MENU",				"登入工作站"},
		{"LOGGED_IN_WORKSTATIONS_PAGE_NAME",				"登入工作站"},
		{"LOGGED_IN_WORKSTATIONS_PAGE_DESCRIPTION",			"使用者/樣板的登入工作站頁"},
		{"LOGGED_IN_WORKSTATIONS_LIST_LABEL",				"登入工作站(&W)："},
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID",					"頁上的某些資料可能無效。"},
		{"INVALID_ENTRY_ERROR",								"遇到一條無效的項目。顯示的資料可能不完整。"},
		{"CAN_ONLY_ADD_SELF",								"您僅有權添加自己的使用者物件。您是否想將使用者物件加入清單？"},
		{"SELF_EXISTS",										"您僅有權添加自己的使用者物件。您的使用者物件已在清單中。"},
		{"ADD_FAILED",										"發生了意外的錯誤。\n某些項目可能未成功地加入。"},
		{"SOME_NOT_ADDED",									"某些項目可能沒有加入清單。"},
		{"DATA_NOT_SAVED",									"某些資料可能沒有正確儲存。"},
		{"CAN_ONLY_DELETE_SELF",							"您僅有權刪除自己的使用者物件。"},
		{"PROFILE_NOT_ADDED",								"設定檔沒有加入。"},
		{"INVALID_PROFILE",									"輸入的設定檔物件無效。\n請輸入一個有效的設定檔物件。"},
		{"INVALID_DATE_OR_TIME",							"輸入的時間和日期無效。"},
		{"OPERATION_VETOED",								"另一個嵌入程式已否決此操作。\n某些關係可能未設定正確。"},
		{"RELATIONS_NOT_CORRECT",							"加入/刪除物件和此物件之間的某些關係\n可能未設定正確，必須手動設定。"},
		{"DIALOG_FONT", 									new Font("對話方塊", Font.BOLD, 12)}
	};
}
