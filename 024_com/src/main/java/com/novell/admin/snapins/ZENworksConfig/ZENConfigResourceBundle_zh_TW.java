/*
 * Supplies the Traditional Chinese text for the ZENworks agent policy snap-in as a
 * ListResourceBundle, whose base class builds its lookup map from the table that getContents
 * returns.
 */
package com.novell.admin.snapins.ZENworksConfig;

import java.util.ListResourceBundle;

/**
 * this class is the Traditional Chinese version of ResourceBundle, for the ZENworksConfigSnapin
 * project.
 */
public class ZENConfigResourceBundle_zh_TW
extends ListResourceBundle 
{

	/**
	 * Each row pairs a lookup key with its displayed text. Keys absent here fall back to the
	 * parent bundle. A null in any row would raise NullPointerException when the base class first
	 * loads the table.
	 */
	private static final Object[][] contents = {
			{"zenwmZENConfigPolicy",	"ZENworks 桌面管理代辦規則"},
			{"ZENCONFIG_TAB",		"ZENworks 桌面管理代辦規則"},
			{"ZENCONFIG_MENU",		"設定"},
			{"ZENCONFIG_NAME",		"ZENworks 桌面代辦規則"},
			{"ZENCONFIG_DESCRIPTION",	"用於變更已安裝之 ZENworks 代辦設定的嵌入程式"},
			{"ZENCONFIG_AGENT_SETTINGS",	"全域設定"},
			{"ZENCONFIG_MIDDLETIER_ADDRESS",	"ZENworks 中間層伺服器的 DNS 名稱或 IP 位址(&D)"},
			{"ZENCONFIG_WM_AGENT_SETTINGS",	"工作站管理員特定的設定"},
			{"ZENCONFIG_RESIDENT_BMP",	"常駐工作站歡迎點陣圖 (僅 NT/2000/XP)(&S)"},
			{"ZENCONFIG_WELCOME_CAPTION",	"歡迎標題 (僅 NT/2000/XP)(&E)"},
			{"ZENCONFIG_ENABLE_LOGIN",	"顯示 ZENworks 驗證對話方塊 (註：若 Client32 登入已安裝，則也會同時顯示)(&I)"},
			{"ZENCONFIG_EDITABLE_MT_ADDRESS",	"允許使用者在驗證對話方塊上變更 ZENworks 中間層伺服器位址(&L)"},
			{"ZENCONFIG_ENABLE_VOLATILE_CACHE",	"開啟短暫使用者快取(&B)"},
			{"ZENCONFIG_ENABLE_CACHE_TIMEOUT",	"快取短暫使用者時期 (天)(&C)"},
			{"ZENCONFIG_EDIR_REFRESH_RATE",	"eDirectory 重新整理速度 (分)(&D)"},
			{"ZENCONFIG_DLU_SETTINGS",	"動態本地使用者規則設定 (僅 NT/2000/XP)"},
			{"ZENCONFIG_LOGIN_BMP",		"登入視窗點陣圖 (僅 NT/2000/XP)(&L)"},
			{"ZENCONFIG_LOGIN_SETTINGS",	"登入設定"},
			{"ZENCONFIG_INVALID_MT_ADDRESS",	"必須定義 ZENworks 中間層伺服器的 DNS 名稱或 IP 位址才能繼續"},
			{"ZENCONFIG_POLICY_CONFIG_ERROR",	"規則組態錯誤"},
			{"ZENCONFIG_ACTIVATE_MT",	"套用中間層位址(&P)"},
			{"ZENCONFIG_WARNING_LABEL",	"請注意：所有設定 (而不僅是已修改的設定) 均將套用至關聯的工作站"}
	};

	/**
	 * Empty body with no effect on the bundle's contents.
	 */
	public void vcInit() {}

	/**
	 * Returns the static table itself, and the base class reads it when the first lookup occurs.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
