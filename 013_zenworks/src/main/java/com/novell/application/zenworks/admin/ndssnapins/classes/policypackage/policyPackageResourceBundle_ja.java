/*
 * Supplies the Japanese user-interface text for the policy package snap-ins as a key-to-value
 * table. The table covers dialogs, property pages, menus, column titles and error prompts. Java's
 * ResourceBundle machinery reads the table through getContents and answers lookups by key. Every
 * value is a String except one Font entry, so callers must fetch that key with getObject and cast
 * it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _ja suffix when the requested locale's language
 * is Japanese and the base name is policyPackageResourceBundle. A key missing here falls through
 * to the parent bundle that getBundle links in, which is usually the base-name class when it
 * exists. If no bundle in the chain has the key, getString and getObject throw
 * MissingResourceException.
 */
public class policyPackageResourceBundle_ja extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle calls this once, on
	 * the first lookup or key listing, and builds its own map from the result. Edits made to the
	 * array after that first call are therefore never seen by lookups on this instance.
	 */
	public Object[][] getContents() {	return  contents; }
	/**
	 * Each row is {key, value}, and the key must be a String. When ListResourceBundle builds its
	 * map, a null key or value throws NullPointerException and a non-String key throws
	 * ClassCastException. A repeated key keeps the value of its last row. Lookup is an exact,
	 * case-sensitive match, so the key "DISTRIBUTED SERVER_PACKAGE_DESCRIPTION" must be requested
	 * with its space intact. "PACKAGE_CREATE_TEXT" keeps its placeholders {0}, {1} and {2} as
	 * literal text, because the bundle substitutes nothing. "DIALOG_FONT" holds a java.awt.Font
	 * with style 1 (Font.BOLD) at 12 points, so getString on that key throws ClassCastException.
	 */
	static private final Object[][] contents = {
        {"ADD", "追加(&A)..."},
        {"REMOVE", "削除(&M)..."},
        {"RESET", "リセット(&R)..."},
        {"DELETE", "削除"},
        {"DETAILS", "プロパティ(&T)..."},
        {"PACKAGE_DETAILS", "パッケージのプロパティ(&P)..."},
        {"EFFECTIVE_BUTTON", "有効なポリシー(&E)"},
        {"ERROR", "エラー"},
        {"WARNING", "警告"},
        {"INFORMATION", "情報"},
        {"CANCEL", "キャンセル"},
        {"CLOSE", "閉じる"},
        {"CREATE", "作成"},
        {"DEFINE_ADDITIONAL_P", "作成後に詳細を設定(&D)"},
        {"HELP", "ヘルプ"},
        {"OK", "OK"},
        {"CRT_SNAPIN_LABEL", "ポリシーパッケージ(&P)..."},
        {"CRT_SNAPIN_TOOLTIP", "ポリシーパッケージの作成"},	  
        {"CRT_SNAPIN_NAME", "ポリシーパッケージの作成"},	  
        {"CRT_SNAPIN_DESC", "ポリシーパッケージの作成"},	  
        {"CRT_SNAPIN_RIGHTS", "ユーザを作成できません。オブジェクトを作成するには追加権が必要です。"},	  
        {"SNAPIN_POPUP_NAME", "ポリシーパッケージポップアップメニュー"},	  
        {"SNAPIN_POPUP_DESCRIPTION", "ポリシーパッケージの作成"},
        {"POPUP_NAME", "ポリシーパッケージ(&P)"},
        {"CREATE_PACKAGE_MAIN_TITLE", "作成または変更するポリシーパッケージを選択してください。選択したポリシーパッケージ内のポリシーはポリシーリストに表示されます。"},
        {"CREATE_TITLE", "新規ポリシーパッケージ"},
        {"NAME_TEXT", "ポリシーパッケージ名(&P):"},
        {"CONTAINER_TEXT", "コンテナ(&C):"},
        {"PACKAGE_TEXT", "ポリシーパッケージ(&P):"},
        {"POLICY_TEXT", "ポリシー:"},
        {"DESCRIPTION_TEXT", "説明"},
        {"SUMMARY_TEXT", "概要:"},
        {"CREATE_ANOTHER", "別のポリシーパッケージを作成(&C)"},
        {"INVALID_CON", "オブジェクトを作成できません。ポリシーパッケージは、組織コンテナまたは部門コンテナでのみ作成できます。"},
        {"CRT_FAIL", "ポリシーパッケージの作成に失敗しました。"},
        {"CRT_DLG_FAIL", "アプリケーションは、［新規ポリシーパッケージ］ダイアログを起動できません。"},
        {"OBJ_ALREADY_EXISTS", "その名前のオブジェクトはすでに存在しています。別の名前を入力してください。"},
        {"PACKAGE_WIZARD_TITLE", "ポリシーパッケージウィザード"},
        {"PACKAGE_CREATE_TEXT", "{0} を作成します({1}を{2}でコール)。"},	  

	  // Description info for the policy packages
        {"CONTAINER_PACKAGE_DESCRIPTION", " - コンテナに関連する一連のポリシーを含むeDirectoryオブジェクト。このポリシーパッケージは、コンテナオブジェクトにのみ関連付けることができます。"},
        {"SERVER_PACKAGE_DESCRIPTION", " - サーバに関連する一連のポリシーを含むeDirectoryオブジェクト。このポリシーパッケージは、サーバ、サーバグループ、およびコンテナオブジェクトにのみ関連付けることができます。" },
        {"DISTRIBUTED SERVER_PACKAGE_DESCRIPTION", " - ZEN for Serversで配布できる一連のサーバポリシーを含むeDirectoryオブジェクト。"},
        {"SERVICE_LOCATION_PACKAGE_DESCRIPTION", " - サービスに関連する一連のポリシーを含むeDirectoryオブジェクト。このポリシーパッケージは、コンテナオブジェクトにのみ関連付けることができます。" },
        {"USER_PACKAGE_DESCRIPTION", " - ユーザに関連する一連のポリシーを含むeDirectoryオブジェクト。このポリシーパッケージは、ユーザ、ユーザグループ、およびコンテナオブジェクトにのみ関連付けることができます。" },
        {"WORKSTATION_PACKAGE_DESCRIPTION", " - ワークステーションに関連する一連のポリシーを含むeDirectoryオブジェクト。このポリシーパッケージは、ワークステーション、ワークステーショングループ、およびコンテナオブジェクトにのみ関連付けることができます。" },
        {"HANDHELD_PACKAGE_DESCRIPTION", " - ハンドヘルドに関連する一連のポリシーを含むeDirectoryオブジェクト。このポリシーパッケージは、ハンドヘルド、ハンドヘルドグループ、およびコンテナオブジェクトにのみ関連付けることができます。" },
		{"HANDHELD_SERVICE_PACKAGE_DESCRIPTION", " - ハンドヘルドサービスに関連する一連のポリシーを含むeDirectoryオブジェクト。このポリシーパッケージは、ハンドヘルドサービスとコンテナオブジェクトにのみ関連付けることができます。" },
		{"HANDHELD_USER_PACKAGE_DESCRIPTION", " - ハンドヘルドのユーザに関連する一連のポリシーを含むeDirectoryオブジェクト。このポリシーパッケージは、ユーザ、ユーザグループ、およびコンテナオブジェクトにのみ関連付けることができます。" },
		{"EMPTY_PACKAGE_DESCRIPTION", " - 一連のポリシーを含むeDirectoryオブジェクト。"},

	  // Associations Page Information
        {"ASSOCIATION_PAGE_TAB", "関連付け"},
        {"ASSOCIATION_PAGE_MENU", "関連付け"},
        {"ASSOCIATION_PAGE_NAME", "関連付けページ"},
        {"ASSOCIATION_PAGE_DESCRIPTION", "ポリシーパッケージの関連付けを表示します。"},
        {"ASSOCIATIONS", "関連付け(&C):"},
        {"ZENWORKS_PAGE_TAB", "ZENworks"},
        {"ASSOCIATED_PACKAGES_PAGE_TAB", "関連付け"},
        {"ASSOCIATED_PACKAGES_PAGE_MENU", "割り当てられたポリシーパッケージ"},
        {"ASSOCIATED_PACKAGES_PAGE_NAME", "関連付けられたポリシーパッケージページ"},
        {"ASSOCIATED_PACKAGES_PAGE_DESCRIPTION", "オブジェクトに関連付けられたポリシーパッケージを表示します。"},
        {"ASSOCIATED_PACKAGES", "割り当てられたポリシーパッケージ(&C):"},

        {"REPLACE_PACKAGE_PROMPT", "この種類のポﾟリシーパッケージはすでに関連付けられています。現在のポリシーパッケージを置き換えますか?"},
        {"NO_ASSOCIATION_RIGHTS", "リストにエントリを追加するための十分な権利がありません。オブジェクトへの書き込み権が必要です。"},

	  // Policies Page Information
        {"POLICY_PAGE_TAB", "ポリシー"},
        {"POLICY_PAGE_MENU", "ポリシー"},
        {"POLICY_PAGE_NAME", "ポリシーページ"},
        {"POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのポリシーを表示します。"},
        {"POLICIES", "ポリシー(&L):"},

	  // General Policies Page Information
        {"GENERAL_PAGE_MENU", "一般"},

	  //Container Policy Page Information
        {"CONTAINER_POLICY_PAGE_TAB", "コンテナポリシー"},
        {"CONTAINER_POLICY_PAGE_MENU", "コンテナ"},
        {"CONTAINER_POLICY_PAGE_NAME", "コンテナポリシーページ"},
        {"CONTAINER_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのコンテナポリシーを表示します。"},
        {"CONTAINER_POLICIES", "コンテナポリシー(&L):"},

	  //Server Policy Page Information
        {"SERVER_POLICY_PAGE_TAB", "サーバポリシー"},
        {"SERVER_POLICY_PAGE_MENU", "サーバ"},
        {"SERVER_POLICY_PAGE_NAME", "サーバポリシーページ"},
        {"SERVER_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのサーバポリシーを表示します。"},
        {"SERVER_POLICIES", "サーバポリシー(&L):"},

	  //Windows Server Policy Page Information
        {"WINDOWS_SERVER_POLICY_PAGE_TAB", "Windowsサーバポリシー"},
        {"WINDOWS_SERVER_POLICY_PAGE_MENU", "Windows"},
        {"WINDOWS_SERVER_POLICY_PAGE_NAME", "Windowsサーバポリシーページ"},
        {"WINDOWS_SERVER_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのWindowsサーバポリシーを表示します。"},
        {"WINDOWS_SERVER_POLICIES", "Windowsサーバポリシー(&L):"},

	  //NetWare Server Policy Page Information
        {"NETWARE_SERVER_POLICY_PAGE_TAB", "NetWareサーバポリシー"},
        {"NETWARE_SERVER_POLICY_PAGE_MENU", "NetWare"},
        {"NETWARE_SERVER_POLICY_PAGE_NAME", "NetWareサーバポリシーページ"},
        {"NETWARE_SERVER_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのNetWareサーバポリシーを表示します。"},
        {"NETWARE_SERVER_POLICIES", "NetWareサーバポリシー(&L):"},

	  //Linux Server Policy Page Information
        {"LINUX_SERVER_POLICY_PAGE_TAB", "Linuxサーバポリシー"},
        {"LINUX_SERVER_POLICY_PAGE_MENU", "Linux"},
        {"LINUX_SERVER_POLICY_PAGE_NAME", "Linuxサーバポリシーページ"},
        {"LINUX_SERVER_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのLinuxサーバポリシーを表示します。"},
        {"LINUX_SERVER_POLICIES", "&Linuxサーバポリシー:"},

	  //Solaris Server Policy Page Information
        {"SOLARIS_SERVER_POLICY_PAGE_TAB", "Solarisサーバポリシー"},
        {"SOLARIS_SERVER_POLICY_PAGE_MENU", "Solaris"},
        {"SOLARIS_SERVER_POLICY_PAGE_NAME", "Solarisサーバポリシーページ"},
        {"SOLARIS_SERVER_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのSolarisサーバポリシーを表示します。"},
        {"SOLARIS_SERVER_POLICIES", "So&larisサーバポリシー:"},

	  //Service Location Policy Page Information
        {"SERVICE_LOCATION_POLICY_PAGE_TAB", "SLPのプロパティポリシー"},
        {"SERVICE_LOCATION_POLICY_PAGE_MENU", "SLPのプロパティ"},
        {"SERVICE_LOCATION_POLICY_PAGE_NAME", "SLPのプロパティポリシーページ"},
        {"SERVICE_LOCATION_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのSLPのプロパティポリシーを表示します。"},
        {"SERVICE_LOCATION_POLICIES", "S&LPのプロパティポリシー:"},

	  //User Policy Page Information
        {"USER_POLICY_PAGE_TAB", "ユーザ ポリシー"},
        {"USER_POLICY_PAGE_MENU", "ユーザ"},
        {"USER_POLICY_PAGE_NAME", "ユーザ ポリシーページ"},
        {"USER_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのユーザポリシーを表示します。"},
        {"USER_POLICIES", "ユーザ ポリシー(&L):"},

	  //Windows NT User Policy Page Information
        {"WINNT_USER_POLICY_PAGE_TAB", "Windows NTユーザポリシー"},
        {"WINNT_USER_POLICY_PAGE_MENU", "Windows NT"},
        {"WINNT_USER_POLICY_PAGE_NAME", "Windows NTユーザポリシーページ"},
        {"WINNT_USER_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのWindows NTユーザポリシーを表示します。"},
        {"WINNT_USER_POLICIES", "Windows NTユーザポリシー(&L):"},

	  //Windows NT-2000-XP User Policy Page Information
        {"WINNT_FAMILY_USER_POLICY_PAGE_TAB", "Windows NT-2000-XPユーザポリシー"},
        {"WINNT_FAMILY_USER_POLICY_PAGE_MENU", "Windows NT-2000-XP"},
        {"WINNT_FAMILY_USER_POLICY_PAGE_NAME", "Windows NT-2000-XPユーザポリシーページ"},
        {"WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのWindows NT-2000-XPユーザポリシーを表示します。"},
        {"WINNT_FAMILY_USER_POLICIES", "Windows NT-2000-XPユーザポリシー(&L):"},

	  //Windows NT-2000-XP User Policy Page Information for zfd3
        {"WINNT_FAMILY_USER_POLICY_PAGE_TAB_ZFD3", "Windows NT-2000-XPユーザポリシー"},
        {"WINNT_FAMILY_USER_POLICY_PAGE_MENU_ZFD3", "Windows NT-2000-XP"},
        {"WINNT_FAMILY_USER_POLICY_PAGE_NAME_ZFD3", "Windows NT-2000-XPユーザポリシーページ"},
        {"WINNT_FAMILY_USER_POLICY_PAGE_DESCRIPTION_ZFD3", "ポリシーパッケージのWindows NT-2000-XPユーザポリシーを表示します。"},
        {"WINNT_FAMILY_USER_POLICIES_ZFD3", "Windows NT-2000-XPユーザポリシー(&L):"},

	  //Windows 2000/2003 Terminal Server User Policy Page Information
        {"WINNT_TS_FAMILY_USER_POLICY_PAGE_TAB", "Windows 2000/2003ターミナルサーバユーザポリシー"},
        {"WINNT_TS_FAMILY_USER_POLICY_PAGE_MENU", "Windows 2000/2003ターミナルサーバ"},
        {"WINNT_TS_FAMILY_USER_POLICY_PAGE_NAME", "Windows 2000/2003ターミナルサーバユーザポリシーページ"},
        {"WINNT_TS_FAMILY_USER_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのWindows 2000/2003ターミナルサーバユーザポリシーを表示します。"},
        {"WINNT_TS_FAMILY_USER_POLICIES", "Windows 2000/2003ターミナルサーバユーザポリシー(&L):"},

        {"WIN2K_USER_POLICY_PAGE_TAB", "Windows 2000ユーザポリシー"},
        {"WIN2K_USER_POLICY_PAGE_MENU", "Windows 2000"},
        {"WIN2K_USER_POLICY_PAGE_NAME", "Windows 2000ユーザポリシーページ"},
        {"WIN2K_USER_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのWindows 2000ユーザポリシーを表示します。"},
        {"WIN2K_USER_POLICIES", "Windows 2000ユーザポリシー(&L):"},

        {"WIN2K_TS_USER_POLICY_PAGE_TAB", "Windows 2000ターミナルサーバユーザポリシー"},
        {"WIN2K_TS_USER_POLICY_PAGE_MENU", "Windows 2000ターミナルサーバ"}, 
        {"WIN2K_TS_USER_POLICY_PAGE_NAME", "Windows 2000ターミナルサーバユーザポリシーページ"},
        {"WIN2K_TS_USER_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのWindows 2000ターミナルサーバユーザポリシーを表示します。"},
        {"WIN2K_TS_USER_POLICIES", "Windows 2000ターミナルサーバユーザポリシー(&L):"},

        {"WIN2003_TS_USER_POLICY_PAGE_TAB", "Windows 2003ターミナルサーバ ユーザポリシー"},
        {"WIN2003_TS_USER_POLICY_PAGE_MENU", "Windows 2003ターミナルサーバ"},
        {"WIN2003_TS_USER_POLICY_PAGE_NAME", "Windows 2003ターミナルサーバ ユーザポリシーページ"},
        {"WIN2003_TS_USER_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのWindows 2003ターミナルサーバユーザポリシーを表示します。"},
        {"WIN2003_TS_USER_POLICIES", "Windows 2003ターミナルサーバユーザポリシー(&L):"},

        {"WINXP_USER_POLICY_PAGE_TAB", "Windows XPユーザポリシー"}, 
        {"WINXP_USER_POLICY_PAGE_MENU", "Windows XP"},
        {"WINXP_USER_POLICY_PAGE_NAME", "Windows XPユーザポリシーページ"},
        {"WINXP_USER_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのWindows XPユーザポリシーを表示します。"},
        {"WINXP_USER_POLICIES", "Windows XPユーザポリシー(&L):"},

        {"WINXP_TS_USER_POLICY_PAGE_TAB", "Windows XPターミナルサーバユーザポリシー"},
        {"WINXP_TS_USER_POLICY_PAGE_MENU", "Windows XPターミナルサーバ"},
        {"WINXP_TS_USER_POLICY_PAGE_NAME", "Windows XPターミナルサーバユーザポリシーページ"},
        {"WINXP_TS_USER_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのWindows XPターミナルサーバユーザポリシーを表示します。"},
        {"WINXP_TS_USER_POLICIES", "Windows XPターミナルサーバユーザポリシー(&L):"},

	  //Windows 9x User Policy Page Information
        {"WIN95_USER_POLICY_PAGE_TAB", "Windows 9xユーザポリシー"},
        {"WIN95_USER_POLICY_PAGE_MENU", "Windows 9x"},
        {"WIN95_USER_POLICY_PAGE_NAME", "Windows 9xユーザポリシーページ"},
        {"WIN95_USER_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのWindows 9xユーザポリシーを表示します。"},
        {"WIN95_USER_POLICIES", "Windows 9xユーザポリシー(&L):"},

	  //Windows 31 User Policy Page Information
        {"WIN31_USER_POLICY_PAGE_TAB", "Windows 3.xユーザポリシー"},
        {"WIN31_USER_POLICY_PAGE_MENU", "Windows 3.x"},
        {"WIN31_USER_POLICY_PAGE_NAME", "Windows 3.xユーザポリシーページ"},
        {"WIN31_USER_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのWindows 3.xユーザポリシーを表示します。"},
        {"WIN31_USER_POLICIES", "Windows 3.xユーザポリシー(&L):"},

	  //Workstation Policy Page Information
        {"WORKSTATION_POLICY_PAGE_TAB", "ワークステーションポリシー"},
        {"WORKSTATION_POLICY_PAGE_MENU", "ワークステーション"},
        {"WORKSTATION_POLICY_PAGE_NAME", "ワークステーションポリシーページ"},
        {"WORKSTATION_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのワークステーションポリシーを表示します。"},
        {"WORKSTATION_POLICIES", "ワークステーションポリシー(&L):"},

	  //Windows NT Workstation Policy Page Information
        {"WINNT_WORKSTATION_POLICY_PAGE_TAB", "Windows NTワークステーションポリシー"},
        {"WINNT_WORKSTATION_POLICY_PAGE_MENU", "Windows NT"},
        {"WINNT_WORKSTATION_POLICY_PAGE_NAME", "Windows NTワークステーションポリシーページ"},
        {"WINNT_WORKSTATION_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのWindows NTワークステーションポリシーを表示します。"},
        {"WINNT_WORKSTATION_POLICIES", "Windows NTワークステーションポリシー(&L):"},

	  //Windows NT-2000-XP Workstation Policy Page Information
        {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB", "Windows NT-2000-XPワークステーションポリシー"},
        {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU", "Windows NT-2000-XP"},
        {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME", "Windows NT-2000-XPワークステーションポリシーページ"},
        {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのWindows NT-2000-XPワークステーションポリシーを表示します。"},
        {"WINNT_FAMILY_WORKSTATION_POLICIES", "Windows NT-2000-XPワークステーションポリシー(&L):"},

	  //Windows NT-2000-XP Workstation Policy Page Information for zfd3
        {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_TAB_ZFD3", "Windows NT-2000-XPワークステーションポリシー"},
        {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_MENU_ZFD3", "Windows NT-2000-XP"},
        {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_NAME_ZFD3", "Windows NT-2000-XPワークステーションポリシーページ"},
        {"WINNT_FAMILY_WORKSTATION_POLICY_PAGE_DESCRIPTION_ZFD3", "ポリシーパッケージのWindows NT-2000-XPワークステーションポリシーを表示します。"},
        {"WINNT_FAMILY_WORKSTATION_POLICIES_ZFD3", "Windows NT-2000-XPワークステーションポリシー(&L):"},

        {"WIN2K_WORKSTATION_POLICY_PAGE_TAB", "Windows 2000ワークステーションポリシー"},
        {"WIN2K_WORKSTATION_POLICY_PAGE_MENU", "Windows 2000"},
        {"WIN2K_WORKSTATION_POLICY_PAGE_NAME", "Windows 2000ワークステーションポリシーページ"},
        {"WIN2K_WORKSTATION_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのWindows 2000ワークステーションポリシーを表示します。"},
        {"WIN2K_WORKSTATION_POLICIES", "Windows 2000ワークステーションポリシー(&L):"},

        {"WINXP_WORKSTATION_POLICY_PAGE_TAB", "Windows XPワークステーションポリシー"},
        {"WINXP_WORKSTATION_POLICY_PAGE_MENU", "Windows XP"},
        {"WINXP_WORKSTATION_POLICY_PAGE_NAME", "Windows XPワークステーションポリシーページ"},
        {"WINXP_WORKSTATION_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのWindows XPワークステーションポリシーを表示します。"},
        {"WINXP_WORKSTATION_POLICIES", "Windows XPワークステーションポリシー(&L):"},

	  //Windows 9x Workstation Policy Page Information
        {"WIN95_WORKSTATION_POLICY_PAGE_TAB", "Windows 9xワークステーションポリシー"},
        {"WIN95_WORKSTATION_POLICY_PAGE_MENU", "Windows 9x"},
        {"WIN95_WORKSTATION_POLICY_PAGE_NAME", "Windows 9xワークステーションポリシーページ"},
        {"WIN95_WORKSTATION_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのWindows 9xワークステーションポリシーを表示します。"},
        {"WIN95_WORKSTATION_POLICIES", "Windows 9xワークステーションポリシー(&L):"},

	  //Windows 31 Workstation Policy Page Information
        {"WIN31_WORKSTATION_POLICY_PAGE_TAB", "Windows 3xワークステーションポリシー"},
        {"WIN31_WORKSTATION_POLICY_PAGE_MENU", "Windows 3.x"},
        {"WIN31_WORKSTATION_POLICY_PAGE_NAME", "Windows 3.xワークステーションポリシーページ"},
        {"WIN31_WORKSTATION_POLICY_PAGE_DESCRIPTION", "ポリシーパッケージのWindows 3.xワークステーションポリシーを表示します。"},
        {"WIN31_WORKSTATION_POLICIES", "Windows 3.xワークステーションポリシー(&L):"},

	  //Windows Server Policy Page Information
        {"WINNT_SERVER_POLICY_PAGE_TAB", "Windowsサーバポリシー"},
        {"WINNT_SERVER_POLICY_PAGE_MENU", "Windowsサーバ"},
        {"WINNT_SERVER_POLICY_PAGE_NAME", "Windowsサーバポリシーページ"},
        {"WINNT_SERVER_POLICY_PAGE_DESCRIPTION", "ワークステーションポリシーパッケージのWindowsサーバポリシーを表示します。"},
        {"WINNT_SERVER_POLICIES", "Windowsサーバポリシー(&L):"},

	  //Column Titles
        {"ENABLED_TITLE", "使用可能"},
        {"IMAGE_TITLE", ""},
        {"POLICY_TITLE", "ポリシー"},
        {"SCHEDULE_TITLE", "スケジュール"},

	  //Add Policy Dialog
        {"ADD_POLICY_TITLE", "ポリシーの追加"},
        {"ADD_POLICY_LABEL", "ポリシーの種類:"},
        {"ADD_POLICY_NAME", "ポリシー名:"},

	  // Prompts and Error messages
        {"RESET_POLICY", "選択したポリシーをデフォルトの値にリセットしてもよろしいですか?\n\n警告: リセットすることを選択すると、ポリシーパッケージのプロパティブックページで［キャンセル］をクリックしても、選択したポリシーはリセットされます。\n\n"},
        {"REMOVE_POLICY", "選択したポリシーを削除してもよろしいですか?"},
        {"SCHED_NOT_APPLICABLE", "該当なし"},
        {"SCHED_NOT_ENABLED", "ポリシーが有効ではありません。"},
        {"SCHED_DEFAULT_SCHEDULE", "デフォルトスケジュール"},
        {"SCHED_POLICY_SCHEDULE", "ポリシースケジュール"},
        {"ADD_ASSOCIATION", "ポリシーパッケージはツリーでどのオブジェクトにも関連付けられていません。ポリシーパッケージを関連付けてもよろしいですか?"},
        {"ZEN_3_2_POLICIES_NOTE", "このページで有効化されたポリシーは、ZENworks for Desktops 4以上にアップグレードされたワークステーションにのみ適用されます。ZENworks for Desktopsの以前のバージョンを使用しているワークステーションに対してポリシーを有効化する場合は、［Windows NT/2000/XP］タブを使用してください。"},

        {"ZEN_3_2_TS_POLICIES_NOTE", "このページで有効化されたポリシーは、ZENworks for Desktops 4以上にアップグレードされたワークステーションにのみ適用されます。"},
        {"ZEN_3_2_NT4_POLICIES_NOTE", "このページで有効化されたポリシーは、ZENworks for Desktops 4.x管理エージェントがインストールされているワークステーションにのみ適用されます。ZENworks for Desktopsの以前のバージョンを使用しているワークステーションに対してポリシーを有効化する場合は、［Windows NT/2000/XP］タブを使用してください。"},

        {"ZEN_NT4_POLICIES_NOTE", "ポリシーを適用するには、Windows NT4ワークステーションにZENworks for Desktops 3.xクライアントまたはZENworksデスクトップ管理エージェント4.xがインストールされている必要があります。"},
        {"ZEN_NT4_EFFECTIVE_NOTE","ポリシーを有効にするには、Windows NT4ワークステーションにZENworks for Desktops 3.xクライアントまたはZENworksデスクトップ管理エージェント4.xがインストールされている必要があります。"},

        {"ZEN_9X_POLICIES_NOTE", "このページで有効にしたポリシーは、ZENworks Desktop Management 6.5以上にアップグレードしたWindows 98ワークステーションにのみ適用されます。"},

	    {"POPUP_ENABLE", "有効にする(&E)"},
	    {"POPUP_DISABLE", "無効(&D)"},
	    {"POPUP_USE_POLICY_SCHEDULE", "ポリシースケジュールを使用(&U)"},
        {"POPUP_USE_PACKAGE_SCHEDULE", "デフォルトスケジュールを使用(&U)"},
	    {"POPUP_EDIT_SCHEDULE", "スケジュールの編集(&E)..."},
	    {"PACKAGE_SCHEDULE_TITLE", "デフォルトパッケージスケジュール"},
	    {"PACKAGE_EDIT_SCHEDULE", "編集(&E)..."},
	    {"EDIT_PACKAGE_SCHEDULE_DIALOG", "ポリシーパッケージスケジュールの編集"},
	    {"EDIT_POLICY_SCHEDULE_DIALOG", "ポリシースケジュールの編集"},

	    //Effective Policies Page Information
        {"EFFECTIVE_POLICY_PAGE_MENU", "有効なポリシー"},
        {"EFFECTIVE_POLICY_PAGE_NAME", "有効なポリシーページ"},
        {"EFFECTIVE_POLICY_PAGE_DESCRIPTION", "このオブジェクトの有効なポリシーを表示します。"},
        {"EFFECTIVE_POLICY", "有効なポリシー(&L):"},

	    // Type titles
        {"POLICY_PACKAGE_TITLE", "ポリシーパッケージ"},
        {"ASSOCIATION_TITLE", "関連付け"},

	    // Platform strings
        {"PLATFORM_TITLE", "プラットフォーム"},
        {"PLATFORM_TEXT", "プラットフォーム:"},

	    // Snapin descriptions
        {"DELETE_PACKAGE_SNAPIN_DESCRIPTION", "ポリシーパッケージスナップインの削除"},
        {"DELETE_PACKAGE_SNAPIN_NAME", "ポリシーパッケージと内部のポリシーの削除(&I)"},

	    // Errors
        {"DELETE_FAILED", "予期しないエラーが発生しました。\n一部のアイテムは削除されていない可能性があります。"},
        {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "ページ上の一部のデータは有効ではない可能性があります。"},
        {"INVALID_ENTRY_ERROR", "無効なエントリが見つかりました。表示されているデータは不完全である可能性があります。"},
        {"CAN_ONLY_ADD_SELF", "自分自身のユーザオブジェクトを追加する権利しかありません。リストに自分のユーザオブジェクトを追加しますか?"},
        {"SELF_EXISTS", "自分自身のユーザオブジェクトを追加する権利しかありません。自分のユーザオブジェクトはすでにリストに含まれています。"},
        {"ADD_FAILED", "予期しないエラーが発生しました。\n一部のアイテムは追加されなかった可能性があります。"},
        {"SOME_NOT_ADDED", "一部のアイテムはリストに追加されなかった可能性があります。"},
        {"DATA_NOT_SAVED", "一部のデータは正しく保存されていない可能性があります。"},
        {"CAN_ONLY_DELETE_SELF", "自分自身のユーザオブジェクトを削除する権利しかありません。"},
        {"PROFILE_NOT_ADDED", "プロファイルは追加されませんでした。"},
        {"INVALID_PROFILE", "入力されたプロファイルオブジェクトは有効ではありません。\n有効なプロファイルオブジェクトを入力してください。"},
        {"INVALID_DATE_OR_TIME", "入力された日時は有効ではありません。"},
        {"OPERATION_VETOED", "別のスナップインにより、この操作が拒否されました。\nリレーションシップの一部が正しくセットアップされていない可能性があります。"},
        {"RELATIONS_NOT_CORRECT", "追加または削除されたオブジェクトとこのオブジェクトとのリレーションシップの一部が\n正しくセットアップされていない可能性があります。手動でセットアップしてください。"},

	  // Display Information
        {"DIALOG_FONT", new java.awt.Font("ダイアログ",1,12)},

	  // ZENworks utilities snapin strings
        {"ZENUTILS_SNAPIN_LABEL", "&ZENworksユーティリティ"},
        {"ZENUTILS_SNAPIN_NAME", "ZENworksユーティリティ"},
        {"ZENUTILS_SNAPIN_DESCRIPTION", "ZENworksユーティリティ"},


	  // Migration Snapin Strings
        {"MIGRATION_SNAPIN_LABEL", "レガシーポリシーパッケージの移行(&P)"},
        {"MIGRATION_SNAPIN_NAME", "ポリシーパッケージの移行"},
        {"MIGRATION_SNAPIN_DESCRIPTION", "ポリシーパッケージの移行"},

	  // Migration dialog strings
        {"MIGRATION_DLG_TITLE", "ポリシーパッケージの移行"},
        {"MIGRATION_CONTAINER_TEXT", "移行元(&M):"},
        {"MIGRATION_SUBCONTAINER_LABEL", "サブコンテナも含める(&I)"},
        {"MIGRATION_PREVIEW_LABEL", "プレビューのみ(&P)"},


	  // Report snapin strings
        {"REPORTPOL_SNAPIN_LABEL", "ポリシーとパッケージのレポート(&R)"},
        {"REPORTPOL_SNAPIN_NAME", "ポリシーとパッケージのレポート"},
        {"REPORTPOL_SNAPIN_DESCRIPTION", "ポリシーとパッケージのレポート"},

	  // Report dialog strings
        {"REPORTPOL_DLG_TITLE", "ポリシーとパッケージのレポート"},
        {"REPORTPOL_CONTAINER_TEXT", "レポート(&R):"},
        {"REPORTPOL_SUBCONTAINER_LABEL", "サブコンテナも含める(&I)"},
        {"REPORTPOL_EFFECTIVE_POLICIES", "有効なポリシーレポート(&E)"},
        {"REPORTPOL_PACKAGE_ASSOCIATION", "パッケージ関連付けのレポート(&P)"}
    };
}
