/*
 * Holds the Japanese text for the package utilities dialogs and snap-ins as key/value pairs, which
 * ResourceBundle.getBundle picks for a Japanese locale. The only logic is getContents, which
 * passes the static table to ListResourceBundle. The base class builds its lookup map from that
 * table on first access and answers getString and getObject from it. Keys absent here go on to the
 * parent bundle chain before MissingResourceException is thrown.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.packageutils;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class name must stay the base bundle name plus the _ja suffix. getBundle finds locale
 * bundles by that naming pattern and creates them through the implicit public no-argument
 * constructor.
 */
public class packageUtilsResourceBundle_ja extends ListResourceBundle {
	/**
	 * Returns the static array itself, not a copy, so every caller of getContents shares one
	 * mutable table.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a {key, value} pair with case-sensitive keys. Values are strings except
	 * DIALOG_FONT, a bold 12-point Font created once when the class initialises. It has to be read
	 * with getObject, because getString would fail with ClassCastException.
	 */
	private static final Object[][] contents = {
		// Standard buttons
		{"CANCEL", "キャンセル"},
		{"HELP", "ヘルプ"},
		{"OK", "OK"},
			
		// Property page tab
	    {"ZENWORKS_PAGE_TAB", "ZENworks"},	
		{"DIALOG_FONT", new Font("ダイアログ", Font.BOLD, 12)},
																	
		// Snapin handler information
	    {"MIGRATION_SNAPIN_LABEL", "レガシーポリシーパッケージの移行(&P)"},
	    {"MIGRATION_SNAPIN_NAME", "ポリシーパッケージの移行"},
	    {"MIGRATION_SNAPIN_DESCRIPTION", "ポリシーパッケージの移行"},
	    {"MIGRATION_DLG_TITLE", "ポリシーパッケージの移行"},
	    {"MIGRATION_CONTAINER_TEXT", "移行元(&M):"},
	    {"MIGRATION_SUBCONTAINER_LABEL", "サブコンテナも含める(&I)"},
	    {"MIGRATION_PREVIEW_LABEL", "プレビューのみ(&P)"},
	    {"MIGRATION_SELECT_RULE_LABEL", "新しいパッケージのポリシーパッケージ命名規則を選択する"},
	    {"MIGRATION_DEFAULT_NAME_LABEL", "移行されたパッケージの命名に使用するデフォルトの名前を入力する"},
	    {"MIGRATION_USER_NAME_LABEL", "ユーザパッケージ名(&U):"},
	    {"MIGRATION_WORKSTATION_NAME_LABEL", "ワークステーションパッケージ名(&W):"},
	    {"MIGRATION_CONTAINER_NAME_LABEL", "コンテナパッケージ名(&C):"},
	    
	    {"MIGRATION_CREATE_NEW_RB", "新しいパッケージ名を作成する(&N)"},
	    {"MIGRATION_RETAIN_OLD_RB", "従来のパッケージ名を保持する(&O)"},
	    {"MIGRATION_DEFAULT_LIST", "デフォルトの命名規則を使用する"},	
	    {"MIGRATION_PROMPT_LIST", "ユーザに入力を要求する(自動的に実行しない)"},
	    {"MIGRATION_USE9X_LIST", "従来の9xパッケージ名を使用する"},
	    {"MIGRATION_USENT_LIST", "古いNTパッケージ名を使用する"},
	    {"MIGRATION_CANT_RETAIN_TEXT", "パッケージの結合により従来のパッケージ名が使用できない場合は、新規パッケージの命名方法を指定してください。"},

	    {"REPORTPOL_SNAPIN_LABEL", "ポリシーとパッケージのレポート(&R)"},
	    {"REPORTPOL_SNAPIN_NAME", "ポリシーとパッケージのレポート"},
	    {"REPORTPOL_SNAPIN_DESCRIPTION", "ポリシーとパッケージのレポート"},
	    {"REPORTPOL_DLG_TITLE", "ポリシーとパッケージのレポート"},
	    {"REPORTPOL_CONTAINER_TEXT", "レポート(&R):"},
	    {"REPORTPOL_SUBCONTAINER_LABEL", "サブコンテナも含める(&I)"},
	    
	    {"REPORTPOL_EFFECTIVE_POLICIES", "有効なポリシーレポート(&E)"},
	    {"REPORTPOL_PACKAGE_ASSOCIATION", "パッケージ関連付けのレポート(&P)"},

	    // Workstation group migration
	    {"WSGROUP_MIGRATION_SNAPIN_LABEL", "レガシーワークステーショングループの移行(&W)"},
	    {"WSGROUP_MIGRATION_SNAPIN_NAME", "ワークステーショングループの移行"},
	    {"WSGROUP_MIGRATION_SNAPIN_DESCRIPTION", "ワークステーショングループの移行"},
	    {"WSGROUP_MIGRATION_DLG_TITLE", "ワークステーショングループの移行"},
	    {"WSGROUP_MIGRATION_CONTAINER_TEXT", "移行元(&M):"},
	    {"WSGROUP_MIGRATION_SUBCONTAINER_LABEL", "サブコンテナも含める(&I)"},
	    {"WSGROUP_MIGRATION_PREVIEW_LABEL", "プレビューのみ(&P)"},
	    
		// Snapin Collection Banners	
		{"Snapin-Collection-Name", "ZENworks Desktop Management"},
		{"Snapin-Collection-Description", "ポリシー設定を設定するZENworks Desktop Managementスナップイン"},
			
		{"Snapin-Collection-Copyright", "Copyright (c) 1997-2004 Acme Software Co.  All Rights Reserved."},
		{"Snapin-Collection-Vendor-Name", "Acme Software Co."},
		{"Snapin-Collection-Vendor-Address", "100 Sample Road, Anytown, ST  00000-0000"},
			
		{"Snapin-Collection-Vendor-Support-URL", "support.vendor.example"}, 
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};
	
	
}
