/*
 * Supplies Japanese strings for a fixed set of keys through the standard ListResourceBundle
 * mechanism, which ResourceBundle.getBundle selects for a Japanese locale. Lookups by key read a
 * map that the base class builds from getContents on first use.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ListResourceBundle;

public class ISAccessibleBundle_ja extends ListResourceBundle
{
	/**
	 * ResourceBundle.getBundle creates this class by reflection, so it needs a public no-argument
	 * constructor.
	 */
	public ISAccessibleBundle_ja()
	{
		super();
	}
	/**
	 * Each row holds a key and its text, and neither may be null, or loading the bundle throws
	 * NullPointerException.
	 */
	static final Object[][] contents = {
		{"TREE_NAME",            "インベントリサマリツリー"},
		{"TREE_DESC",            "インベントリツリーとインベントリコンポーネントのリスト"},
		{"TABLE_NAME",           "インベントリ詳細テーブル"},
		{"TABLE_DESC",           "インベントリツリー内の選択したインベントリコンポーネントの詳細を表示します。"},
		{"SPLITPANE_NAME",       "分割バー"},
		{"SPLITPANE_DESC",       "ペイン分割バーは、インベントリツリーとインベントリの詳細のリストを分割します。"},
		{"WINDOW_NAME",          "インベントリサマリ"},
		{"ABOUTWINDOW_NAME",     "インベントリサマリバージョン情報ウィンドウ"},
		{"WS_NOTPRESENT_NAME",   "コンピュータがありません"},
		{"WS_NOTPRESENT_DESC",   "エラー、データベースにコンピュータのインベントリがありません"},
		{"INVALID_USER_NAME",    "無効なユーザです"},
		{"INVALID_USER_DESC",    "エラー、無効なユーザ名またはパスワードです"},
		{"DBPROBLEM_NAME",       "データベース接続の問題"},
		{"DBPROBLEM_DESC",       "エラー、データベースサーバに接続できませんでした。サーバが稼動しており、データベースが実行されていることを確認してください。"},
		{"NOINFORMATION_DESC",   "データベース内でこの選択したインベントリコンポーネントの情報は見つかりませんでした。"},
		{"CONN_TERMINATED_DESC", "エラー、未知の理由により接続が終了しました。［ファイル］/［接続］メニューを使用してデータベースに再接続してください"},
		{"MANY_CONNECTIONS_DESC","エラー、データベースへの接続が多すぎます。しばらくしてからやり直してください"},
		{"DBVERPROBLEM_NAME",    "データベースのバージョンが正しくありません"},
		{"DBVERPROBLEM_DESC",    "エラー、データベースのバージョンが正しくありません。インベントリ情報の取得中に問題が発生しました。"}
   	};
	public Object[][] getContents() { return contents; }
}
