/*
 * Supplies Japanese strings for the same 22 keys as ZENConfigResourceBundle. getBundle chooses
 * this class for Japanese locales by the _ja suffix, and any key missing here falls back to the
 * base class.
 */
package com.novell.admin.snapins.ZENworksConfig;

import java.util.ListResourceBundle;

/**
 * Class cotaing all the resources for a particular locale
 **- */
public class ZENConfigResourceBundle_ja extends ListResourceBundle
{
	/**
	 * Empty; not called during lookup.
	 */
	public void vcInit(){}

	/**
	 * Read once by ListResourceBundle to fill its key map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Most values end with "&" and a Latin letter in parentheses that matches the English value's
	 * marked letter, for example "(&S)" for ZENCONFIG_RESIDENT_BMP, matching "Re&sident".
	 * ZENCONFIG_MIDDLETIER_ADDRESS and ZENCONFIG_EDIR_REFRESH_RATE instead embed the '&' in Latin
	 * text, as in "Mi&ddle".
	 */
	private static final Object[][] contents =
	{
		{"zenwmZENConfigPolicy", "ZENworksデスクトップ管理エージェントポリシー"},


		{"ZENCONFIG_TAB", "ZENworksデスクトップ管理エージェントポリシー"},
		{"ZENCONFIG_MENU", "設定"},
		{"ZENCONFIG_NAME", "ZENworksデスクトップエージェントポリシー"},
		{"ZENCONFIG_DESCRIPTION", "以前にインストールされたZENworksエージェント設定を変更するためのスナップイン"},
		{"ZENCONFIG_AGENT_SETTINGS",		"グローバル設定"},
		{"ZENCONFIG_MIDDLETIER_ADDRESS", 	"ZENworks Mi&ddle Tier ServerのDNS名またはIPアドレス"},
		{"ZENCONFIG_WM_AGENT_SETTINGS",		"Workstation Manager固有の設定"},
		{"ZENCONFIG_RESIDENT_BMP",			"常駐ワークステーションの初期画面ビットマップ(NT/2000/XPのみ)(&S)"},
		{"ZENCONFIG_WELCOME_CAPTION",		"初期画面キャプション(NT/2000/XPのみ)(&E)"},
		{"ZENCONFIG_ENABLE_LOGIN",			"ZENworks認証ダイアログを表示する(注: Client32がインストールされている場合は、Client32ログインを表示)(&I)"},
		{"ZENCONFIG_EDITABLE_MT_ADDRESS",	"認証ダイアログでのZENworks Middle Tier Serverアドレスの変更を許可する(&L)"},
		{"ZENCONFIG_ENABLE_VOLATILE_CACHE",	"一時的ユーザキャッシュを有効にする(&B)"},
		{"ZENCONFIG_ENABLE_CACHE_TIMEOUT", 	"一時的ユーザのキャッシュ期間(日)(&C)"},
		{"ZENCONFIG_EDIR_REFRESH_RATE",		"e&Directory更新間隔(分)"},
		{"ZENCONFIG_DLU_SETTINGS",			"ダイナミックローカルユーザのポリシー設定(NT/2000/XPのみ)"},
		{"ZENCONFIG_LOGIN_BMP",				"ログインウィンドウのビットマップ(NT/2000/XPのみ)(&L)"},
		{"ZENCONFIG_LOGIN_SETTINGS",		"ログイン設定"},
		{"ZENCONFIG_INVALID_MT_ADDRESS",	"続行するには、ZENworks Middle Tier ServerのDNS名またはIPアドレスを定義する必要があります"},
		{"ZENCONFIG_POLICY_CONFIG_ERROR",	"ポリシー設定エラー"},
		{"ZENCONFIG_ACTIVATE_MT",			"Middle Tierアドレスの適用(&P)"},
		{"ZENCONFIG_WARNING_LABEL",			"注: 関連付けられているワークステーションには、変更した設定だけでなく、すべての設定が適用されます。"},
	};
}
