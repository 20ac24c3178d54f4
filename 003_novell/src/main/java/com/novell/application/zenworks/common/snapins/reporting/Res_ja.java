/*
 * Supplies the Japanese text for the reporting screens, dialogs, menus and error messages as a
 * key-to-value table, along with one font, one size and one string list. Because of the _ja suffix
 * on the class name, ResourceBundle.getBundle picks this class for a Japanese locale. The
 * inherited lookup methods then read the table that getContents returns. Callers fetch each entry
 * by key, so a key here must match the one the calling code asks for exactly.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * All lookup is inherited from ListResourceBundle: the first getObject or getString call loads
 * every pair from getContents into a map, and later lookups read that map. A key not in the table
 * goes to the parent bundle if one is set; otherwise MissingResourceException is thrown.
 */
public class Res_ja extends ListResourceBundle {

	/**
	 * Each row is a key followed by its value; ListResourceBundle throws NullPointerException
	 * while loading if either is null, and a repeated key would keep only its later value. Most
	 * values are Strings, but KEY_RTQ_TYPES holds a String[] of two entries, FONT_DLG holds a Font
	 * and textFieldDimensionKey holds a Dimension of 250 by 20. These three must be read with
	 * getStringArray or getObject, since getString on them throws ClassCastException.
	 * KEY_VIEWER_HOST_PGNUM_FORM carries {0} and {1} placeholders in java.text.MessageFormat
	 * syntax, so arguments 3 and 10 would format to ページ 3 / 10. The Font and Dimension are built
	 * once, when the class initializes.
	 */
	static final Object[][] contents = {

		// Title
    	{"STR_TITLE",						"レポート"},

		{"STR_LANGUAGE_DIRECTORY",			"ja"},

		{"STR_CATALOG",						"レポートのカタログ"},
		{"STR_VIEWER_TITLE",				"レポートの表示"},

		// for list of available reports
     	{"STR_AVAILABLE_REPORTS",			"使用可能なレポート(&R):"},
     	{"STR_NO_SELECTION_CRITERIA",		"このレポートに適用する選択基準がありません。"},
		{"STR_SELECTION_CRITERIA",			"選択基準"},
		{"STR_DESCRIPTION",					"説明:"},
		
		// button labels
     	{"STR_RUN",							"選択したレポートの実行(&R)"},
     	{"STR_CLOSE",						"閉じる(&C)"},
     	{"STR_HELP",						"ヘルプ(&H)"},



		// Report Generation Progress dialog
		{"KEY_GEN_PROGRESS_DLG_CAPTION",	"レポートの生成中"},
		{"KEY_GEN_PROGRESS_DLG_MSG", 		"データソースのサイズやアクセススピードによって処理に数分かかります。"},
		
		//	Report Generation Confirmation
		{"KEY_RG_CAPTION",					"生成されたレポート"},
		{"KEY_RG_CONTEXT",					"コンテキスト:"},
		{"KEY_RG_NAME",						"名前(&N):"},
		
		{"KEY_MSG_NO_HELP",					"ヘルプはサポートされていません。"},
		{"KEY_MSG_NO_PRINT",				"印刷機能はまだ用意されていません。"},
		{"KEY_MSG_HDR_NOT_AVAILABLE",		"使用できません"},

		//Menu and snapin definition
		{"KEY_MNU_FILE",					"ファイル"},
		{"KEY_MNU_VIEW",					"表示"},
		{"KEY_MNU_HELP",					"ヘルプ"},

		{"KEY_GEN_RPT_SNAPIN_NAME",			"レポート生成"},
		{"KEY_GEN_RPT_SNAPIN_DESC",			"レポート生成"},
		{"KEY_GEN_RPT_SNAPIN_LABEL",		"レポート生成..."},
		{"KEY_GEN_RPT_SNAPIN_MNEMONIC",		"G"},
		{"KEY_GEN_RPT_TOOLTIP",				"レポート生成"},

		{"KEY_OPEN_RPT_SNAPIN_NAME",		"レポートを開く"},
		{"KEY_OPEN_RPT_SNAPIN_DESC",		"レポートを開く"},
		{"KEY_OPEN_RPT_SNAPIN_LABEL",		"レポートを開く..."},
		{"KEY_OPEN_RPT_SNAPIN_MNEMONIC",	"O"},
		{"KEY_OPEN_RPT_TOOLTIP",			"レポートを開く"},

		{"KEY_VIEW_RPT_SNAPIN_NAME",		"レポートの表示"},
		{"KEY_VIEW_RPT_SNAPIN_DESC",		"レポートの表示"},
		{"KEY_VIEW_RPT_SNAPIN_LABEL",		"レポートの表示"},
		{"KEY_VIEW_RPT_SNAPIN_MNEMONIC",	"V"},



		// button labels
     	{"KEY_BTN_OK",						"OK(&O)"},
     	{"KEY_BTN_CANCEL",					"キャンセル(&C)"},
     	{"KEY_BTN_OPEN",					"開く(&O)"},
     	{"KEY_BTN_HELP",					"ヘルプ(&H)"},
     	{"KEY_BTN_QUERY_DEL",				"削除(&D)"},
     	{"KEY_BTN_QUERY_SAVE_AS",			"名前を付けて保存(&A)"},
     	{"KEY_BTN_QUERY_SAVE",				"保存(&S)"},
     	{"KEY_BTN_QUERY_NEW",				"新規作成(&N)"},

		{"KEY_RTQ_NO_QUERY",				"<デフォルトのフォーム指定>"},
		{"KEY_RTQ_DEL_DLG_CAPTION",			"クエリの削除"},
		{"KEY_RTQ_SAVE_DLG_CAPTION",		"クエリの保存"},
		{"KEY_RTQ_NEW_DLG_CAPTION",			"新しいクエリ"},
     	{"KEY_RTQ_LBL_QUERY_NAME",			"クエリ名(&Q):"},
		{"KEY_RTQ_CAPTION",					"レポート生成"},
     	{"KEY_RTQ_SCRIPT_CAPTION",			"検索"},
		{"KEY_RTQ_LBL_FORM",				"フォーム(&F):"},
     	{"KEY_RTQ_CONFIRM_DELETE",			"クエリを削除してよろしいですか?"},
		{"KEY_LBL_OPTIMIZATION",            "最適化"},
		{"KEY_LBL_VERSION",                 "バージョン"},

		{"KEY_LBL_LOCATION",				"位置 "},
		{"KEY_LBL_NAME",					"名前      "},
		{"KEY_LBL_CN",						"CN   "},
		{"KEY_LBL_CTXT",					"Ctxt "},
		
		// browser labels
		{"KEY_BROWSER_MSIE",				"Internet Explorer"},
		{"KEY_BROWSER_NETSCAPE",			"Netscape"},
		
		// html labels
		{"KEY_HTML_20",						"HTML 2.0"},
		{"KEY_HTML_30",						"HTML 3.0"},
		{"KEY_HTML_32",						"HTML 3.2"},
		{"KEY_HTML_40",						"HTML 4.0"},

		// Runtime Query Dialog Labels

		// "Query Type" labels; the last entry holds the two query types,
		//	"Standard", and "Detailed"
     	{"KEY_RTQ_LBL_QRY",					"アクティブSQLクエリ"},
     	{"KEY_RTQ_PREDEF_BTN",				"定義済みクエリ(&P)"},
     	{"KEY_RTQ_NEW_BTN",					"新しいクエリ(&N)"},
     	{"KEY_RTQ_QUERY_TYPE",				"クエリタイプ(&T)"},
     	{"KEY_RTQ_TYPES",					new String[] {"標準", "詳細"}},
		

		//Export and Publish dialog

     	{"KEY_RPT_SAVE_DLG_CAPTION",		"生成されたレポートの保存"},
     	{"KEY_RPT_PUBLISH_DLG_CAPTION",		"生成されたレポートをWebへ発行する"},


		{"KEY_CLOSE",						"閉じる(&C)"},

		{"KEY_EXIT",						"終了(&X)"},
		{"KEY_PRINT",						"印刷(&P)..."},
		{"KEY_VIEW",						"表示(&V)"},
		{"KEY_HELP",						"ヘルプ(&H)..."},
		{"KEY_PUBLISH",						"&Webへの発行..."},

		// Goto page dlg
		{"KEY_GOTO_DLG_CAPTION",			"指定ページへジャンプ"},
		{"KEY_GOTO_DLG_LABEL",				"ジャンプ先ページ番号(&G):  "},
		
		{"KEY_REPORTING_SUBMENU",			"レポート中"},
		
		{"KEY_VIEWER_MENU_ITEM",			"レポートの表示..."},
		{"KEY_VIEWER_MENU_SNAPIN_NAME",		"ビューアメニューのスナップイン"},
		{"KEY_VIEWER_MENU_SNAPIN_DESC",		"ビューアメニューのスナップイン"},


		// Navigation (First Page, Prev page, Next page, Last Page, Goto)
		{"KEY_FIRST_PAGE",					"最初のページ(&F)"},
		{"KEY_PREV_PAGE",					"前ページ(&P)"},
		{"KEY_NEXT_PAGE",					"次ページ(&N)"},
		{"KEY_LAST_PAGE",					"最後のページ(&L)"},
		{"KEY_GOTO_PAGE",					"指定ページへジャンプ(&G)..."},

		{"KEY_REPORT_NOT_GEN_TITLE",		"レポートの生成"},
		{"KEY_REPORT_NOT_GEN_MSG",			"レポートの生成中にエラーが発生しました。"},
		{"KEY_OK",							"&OK"},
		{"KEY_CANCEL",						"キャンセル(&C)"},
		{"KEY_SAVE_QUERY",					"クエリの保存(&S)"},

		{"KEY_VIEWER_HOST_PGNUM_FORM",		"ページ {0} / {1}"},

		//font dialog box
		{"FONT_DLG",	new Font("ダイアログ",Font.BOLD,10)},

		{"exportDlgCaptionKey",				"レポートのエクスポート"},
		{"exportKey",						"レポートのエクスポート(&E)"},
		{"exportTypeKey",					"名前をつけてエクスポート:"},
		{"exportFileKey",					"ターゲットファイル(&F):"},
		{"exportPathKey",					"ファイル名(&N):"},

		{"exportTypePDFKey",				"&PDF"},
		{"exportTypeTextKey",				"テキスト(&T)"},
		{"exportTypeHTMLKey",				"HT&ML"},
		{"exportTypeSDFKey",				"&SDF(標準データフォーマット)"},

		{"exportDelimiterKey",				"SDF区切り記号(&L):"},
		{"textFieldDimensionKey",			new Dimension(250,20)},




		{"STR_REPORTING_FILE_MENU_NAME",	"ZENworksレポーティングファイルメニュースナップイン" },
		{"STR_REPORTING_FILE_MENU_DESC",	"ZENworksレポーティングファイルメニュースナップイン" },

		{"STR_REPORTING_POPUP_SNAPIN_NAME",	"ZENworksレポーティングポップアップスナップイン" },
		{"STR_REPORTING_MENU_SNAPIN_DESC",	"ZENworksレポーティングポップアップスナップイン" },
		{"STR_REPORTING_MENU_ITEM",			"レポート作成(&G)..."},

		//	Error and info Messages
		{"ERROR_IN_DB"	,"インベントリデータベースに接続できません。\nデータベースオブジェクトのプロパティが適切に設定されていることを確認してください。"},
 		{"ERROR_NO_SERVNAME","データベースサービス名の情報が見つかりません。\nデータベースオブジェクトのプロパティが適切に設定されていることを確認してください。"},
		{"ERROR_CONNECT","データベースに接続できません。\nデータベースが稼動しているかどうかを確認してください。" },
		{"INITIAL_DISPLAY"	,"レポートを生成しています。この処理にはしばらく時間がかかる場合があります。"},
        {"ERRTITLE","エラー"}

};

	/**
	 * Returns the static array itself rather than a copy; the superclass reads it only once, on
	 * the first lookup, so changes made to the array after that point are not seen through the
	 * bundle.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
