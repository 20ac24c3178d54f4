/*
 * Supplies the Japanese text for the quick report user interface as a ListResourceBundle that maps
 * fixed string keys to display strings. When a caller asks ResourceBundle.getBundle for the
 * QuickReportResources family under a Japanese locale, the _ja suffix selects this class. The base
 * class then reads getContents once to build its lookup table. Each string lookup by key after
 * that is answered from the table, falling back to any parent bundle when a key is absent here.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import java.util.ListResourceBundle;

/**
 * Only the contents array is supplied; lookup, key enumeration and parent fallback all come from
 * ListResourceBundle. Keys are matched exactly and case-sensitively, so mixed-case keys such as
 * DataBaseFieldsLabel and processingKey must be requested with that exact spelling.
 */
public class QuickReportResources_ja extends ListResourceBundle 
{
	/**
	 * Each row is a two-element pair of a String key and its value, and no value may be null or
	 * loading the bundle fails. SNAPIN_NAME occurs twice; both rows carry identical text, so
	 * whichever one the base class's map keeps, lookups return the same string. Values are stored
	 * raw, so the bundle itself performs no formatting: {0} and {1} are left for the caller. For
	 * example, formatting DE_FILE_OVERWRITE with java.text.MessageFormat and the argument a.exp
	 * yields "a.exp を上書きしますか?". Embedded \n sequences become real line breaks in the string, and
	 * in INVOKE_DIRERROR each doubled backslash is one backslash, so the text shows
	 * <\CONSOLEONE\REPORTING>.
	 */
	private static final Object [][] m_Contents = {
		{ "FIRSTPAGE_HEADING",     				"クイックレポートの管理"	},
		{ "FIRSTPAGE_HEADING_TEXT",				"クイックレポートを作成および管理します。"	},
		{ "FIRSTPAGE_HEADING_TOOLTIP",			"クイックレポートを作成および管理します。"	},
		{ "LISTCAPTION",						"クイックレポートの一覧(&L) "	},
		{ "LISTCAPTION_TOOLTIP",				"クイックレポートの一覧"										},			
		{ "EXP_FILES_PATH_LABEL",				"ディレクトリを選択(&S): "									},
		{ "EXP_FILES_PATH_TOOLTIP",				"ディレクトリを選択: "										},					
		{ "BUTTON_NEW",							"新規作成(&N)"				},
		{ "BUTTON_NEW_TOOLTIP",					"クイックレポートを新規作成する"								},
		{ "BUTTON_VIEW",						"表示(&V)"				},
		{ "BUTTON_VIEW_TOOLTIP",				"クイックレポート結果を表示する"								},
		{ "BUTTON_MODIFY",						"編集(&E)"				},
		{ "BUTTON_MODIFY_TOOLTIP",				"選択したクイックレポートを修正する"								},
		{ "BUTTON_DELETE",						"削除(&D)"				},
		{ "BUTTON_DELETE_TOOLTIP",				"選択したクイックレポートを削除"								},
		{ "CONFIGURE_DB",						"DBの設定(&O)"				},
		{ "CONFIGURE_DB_TOOLTIP",				"Zenworksインベントリデータベースを設定する"								},
		{ "BROWSE_BUTTON_TOOLTIP",				"クイックレポートがあるディレクトリを選択"						},

		{ "DE_FIRSTPAGE_TITLE",				    "クイックレポートの管理"},
		{ "DE_CUSTOMVIEW_DELETION_WARNING",		"選択したクイックレポートを削除してよろしいですか?"},
		{ "DE_DELETEPAGE_HEADING",				"クイックレポート"},
		{ "DE_FOLDER_SELECT_ERROR",				"そのディレクトリは存在しません。"},
		{ "DE_CRITERIAPAGE_DETAILS",			"エクスポート:"},
		{ "DE_CRITERIAPAGE_WS",					"ワークステーション(&W)"},
		{ "DE_CRITERIAPAGE_WS_NAME",			"ワークステーション"},
		{ "DE_CRITERIAPAGE_SERVERS_NAME",		"サーバ"},
		{ "DE_CRITERIAPAGE_BOTH_NAME",			"両方"},
		{ "DE_CRITERIAPAGE_BOTH",				"両方(&O)"},
		{ "DE_CRITERIAPAGE_SERVERS",			"サーバ(&S)"},
		{ "DE_CRITERIAPAGE_QUERY_PERFORM",		"実行する照会(&Q):"},
		{ "DE_CRITERIAPAGE_QUERY",				"検索: "},
		{ "DE_CRITERIAPAGE_FILTER",             "フィルタを有効にする(&F)"},
		{ "DE_CRITERIAPAGE_FILTER_NAME",		"フィルタを有効にする"},
		{ "DE_CRITERIAPAGE_DEFINEQUERY",		"照会の編集(&E)..."},
		{ "DE_CRITERIAPAGE_DEFINEQUERYTIP",		"実行する照会の定義 "},
		{ "DE_INVOKE_CRITERIAERROR",            "クイックレポートの［条件］ダイアログの呼び出し中にエラーが発生しました。"},
		{ "DE_FRAME_TITLE",					    "クイックレポート"},
		{ "DE_CRITERIAPAGE_TITLE",			    "照会の定義"},
		{ "QR_DERFAULT_QUERY",					"含めるエントリの条件...(システム識別情報.名前の一致 %)"},
			
		{ "DE_INVOKE_ATTRIBERROR",              "クイックレポートの［属性］パネルの構築中にエラーが発生しました。"},
		{ "DE_ATTRIBPAGE_HEADING",			    "データベースフィールド"},
        { "DE_ATTRIBPAGE_BOTH_DETAILS",		    "ワークステーションおよびサーバについてエクスポート対象のデータベースフィールドを選択してください。"},
        { "DE_ATTRIBPAGE_WS_DETAILS",			"ワークステーションのみについてエクスポート対象のデータベースフィールドを選択してください。"},
        { "DE_ATTRIBPAGE_SERVERS_DETAILS",		"サーバのみについてエクスポート対象のデータベースフィールドを選択してください。"},
        { "DE_ATTRIBPAGE_DETAILS",              "エクスポート対象のデータベースフィールドを選択してください。"},
        { "DE_ATTRIBPAGE_TITLE",			    "データベースフィールド"},
        { "DataBaseFieldsLabel",			    "データベースフィールド(&D):"},
        { "MOVE_UP_TOOLTIP",			        "上へ"},
        { "MOVE_DOWN_TOOLTIP",					"下へ"},
        
  	    { "DE_FILE_EXPEXTERROR",				"ファイル名に無効な文字が含まれているか、.exp拡張子がないため、環境設定ファイルを保存できません。"},
  	    { "DE_FILE_SAVEIN",					    "保存先 "},
  	    { "DE_FILE_OVERWRITE",					"{0} を上書きしますか?"},
  	  	{ "DE_FILE_OVERWRITEOLDCONFIG",			". \n上書きすると、以前のバージョンのデータエクスポートツールで\n設定を開くことができなくなります。"},
  	    { "DE_FILE_OVERWRITEERROR",				"ファイルを上書きできません。コンピュータに十分なディスク容量があること、\nおよび {0} に書き込み許可があることを確認してください。"},
   	    { "DE_FILESAVE_NAMEERROR",				"環境設定ファイル名を指定してください。"},
        { "DE_FILE_EXISTERROR",				    " ファイルが見つかりません。［照会の編集］ウィンドウの起動時に、保存されている照会がロードされません。\nクイックレポートの修正は続行できます。\n続行しますか?"},
  	    { "DE_FILE_LOCALEERROR",                  "このQuick Reportは、別の言語ロケール用に作成されているためロードできません。\n適切な言語ロケールのマシンにロードするか、新しいQuick Reportを作成してください。"},
        { "DE_FILE_INTEROPERROR",                 "{0} は、ZENworks {1} Managementクイックレポートファイルであるためロードできません。\n新しいクイックレポートを作成するか、ZENworks {1} Managementクイックレポートツールでこのファイルを使用してください。"},
  	    { "DE_NOTE_FOR_SCOPE",                  "注意: エクスポートのスコープを変更すると、データベースの属性が自動的に更新されます。照会の条件を更新するには、［照会の定義］ダイアログボックスを表示し、［OK］をクリックします。"},
        { "CUSTOMVIEWSCONFIGFILESLOAD_FAILED",   "{0} をロードできません。\n新しいクイックレポートを作成してください。"},
        { "CUSTOMVIEWSCONFIGFILECFGSLOAD_FAILED",   "対応する {1} が見つからないため、{0} をロードできません。\n{1} を復元するか、新しいクイックレポートを作成してください。"},
        { "CUSTOMVIEWSSERFILELOAD_FAILED",   "{0} が見つからないか破損しているため保存した照会を表示できません。\n有効な {0} を復元してQuick Reportを再起動するか、新しいQuick Reportを作成してください。"},
   	    { "DE_DESKTOP",                         "デスクトップ"},
   	    { "DE_SERVER",                          "サーバ"},

  	    { "BUTTON_OK",							"&OK"},
  	    { "BUTTON_CANCEL",						"キャンセル(&C)"},
  	    { "BUTTON_DETAILS",						"詳細(&M)..."},
  	    
  	    { "DATAEXPORT_PROGRESS",					"クイックレポートウィザードを作成中..."},
  	    { "processingKey",						"クイックレポートビューアの起動中です..."},

  	    { "INVOKE_HKTABLEERROR101",	            "設定されたZenworksインベントリデータベースは空です。"},
  	    { "INVOKE_HKTABLEERROR102",	            "ZENworksインベントリデータベースに接続できません。\nインベントリデータベースは、ZENworksのサポートされているバージョンに移行されていない可能性があります。\n詳細については、\nhttp://www.novell.com/documentationにあるZENworks 7のエラーメッセージに関するマニュアルを参照してください。"},
  	    { "INVOKE_HKTABLEERROR104",	            "ZENworksインベントリデータベースに接続できません。\nデータベースオブジェクトのプロパティが適切に設定されていること、およびデータベースが稼働中であることを確認してください。"},
  	    { "INVOKE_HKTABLEERROR103",	            "データベースはアップグレード中です。"},
  	    { "INVOKE_HKTABLEERROR105",	            "以前のバージョンのZENworksインベントリデータベースにアクセスしようとしています。"},
  	    { "INVOKE_HKTABLEERROR106",	            "新しいバージョンのZENworksインベントリデータベースにアクセスしようとしています。"},
  	    
  	    { "SNAPIN_NAME",				            "クイックレポート"											},
  	    { "INVOKE_DBERROR",							"ZENworksインベントリデータベースへの接続を確立できません。\nデータベースオブジェクトのプロパティが正しく設定され、\nデータベースが稼動中であることを確認してください。"},

  	    { "INVOKE_DBCONFIGURE_ERROR",				"\nクイックレポートの作成または修正は続行できますが、レポートのデータを表示することはできません。\n続行しますか?"},
  	    { "DB_NOT_CONFIGURED",				        "ZENworksインベントリデータベースが設定されていないため、インベントリデータを表示できません。\nデータベースを設定するには、［DBの設定］をクリックします"},

  	    { "POPUP_SNAPIN_NAME",         				"クイックレポートポップアップ"},
  	    { "POPUP_SNAPIN_DESCRIPTION",  				"ZENworksインベントリ用クイックレポートツール"},
  	    { "MENU_NAME",     							"クイックレポート(&K)..."},
  	    { "INVOKE_ERROR",     				        "クイックレポートを起動できません。データベースを設定してください(［ツール］>［ZENworksインベントリ］>［DBの設定］の順にクリックします)。"},
  	    { "SNAPIN_NAME",							"クイックレポート"													},
  	    { "DBEXCEPTION_COULDNOTGETVERSION",			"古いバージョンのZENworksインベントリデータベースにアクセスしようとしているため、クイックレポートを起動できません。"},
  	    { "DATABASE_INVALIDVERSION",				"古いバージョンのZENworksインベントリデータベースにアクセスしようとしているため、クイックレポートを起動できません。"},
	  	{ "FRAME_TITLE",							"クイックレポート"												},		
  	    { "SNAPIN_DESCRIPTION",						"ZENworksインベントリ用クイックレポートツール"},
  	    { "EXPFILE_DESC", 		 		 			"インベントリ環境設定ファイル(*.exp)"								},
  	  	{ "CLOSE_BUTTON",						            "閉じる(&C)"										    		},
  	  	{ "CLOSE_BUTTON_TOOLTIP",				            "ウィザードを閉じる"									    		},
  	  	{ "FINISH_BUTTON",						            "終了(&F)"										    		},
  	  	{ "VIEW_BUTTON",							        "表示(&V)"										    		},
  	  	{ "VIEW_BUTTON_TOOLTIP",				            "データを表示する"							    		},

  	  	{ "SAVE_BUTTON",						            "保存(&S)"										    		},
  	  	{ "SAVE_BUTTON_TOOLTIP",				            "環境設定ファイルを保存する"					    		},
  	  	{ "NEXT_BUTTON",					                "次へ(&N) >"										    	},
  	  	{ "NEXT_BUTTON_TOOLTIP",				            "［次ページ］ボタン"                               		},
  	  	{ "CANCEL_BUTTON_TOOLTIP",				            "［ページのキャンセル］ボタン"                 	},

  	  	{ "INVOKE_DIRERROR",			 					"<\\CONSOLEONE\\REPORTING>ディレクトリがないため、処理を続行できません。"},

  	  	{ "CONST_SYSTEMID",									"システム識別情報"},
  	  	{ "CONST_SYSTEMNAME",								"名前"}
    };

	/**
	 * Called by the ListResourceBundle machinery rather than by application code to obtain the
	 * pairs; adding a message means adding a row to the array, and a key that also exists in the
	 * base-name bundle is overridden here for Japanese locales.
	 */
	public Object[][] getContents() 
	{
		// Hands back the same static array on every call instead of a copy. The base class copies
		// the pairs into its own map on first use, so lookups after loading do not pass through
		// this method again.
		return m_Contents;
	}
}
