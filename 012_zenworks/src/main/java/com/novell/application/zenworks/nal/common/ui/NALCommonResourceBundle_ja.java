/*
 * Supplies Japanese display strings for the common library's dialogs and file-type filters through
 * the standard Java ResourceBundle mechanism. ResourceBundle.getBundle picks this class for a
 * Japanese locale because its name ends in _ja, then calls getContents to build a key-to-string
 * table. A key missing here is looked up in the parent bundle of the locale chain, and if no
 * bundle in the chain has it, getString throws MissingResourceException.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.util.ListResourceBundle;

/**
 * The Japanese properties for the NALCommon Library
 */
public class NALCommonResourceBundle_ja extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this lazily on the first key lookup and caches the pairs in its own
	 * map, so later lookups do not read the array again.
	 */
	public Object[][] getContents()
	{
		// Returns the same shared array on every call, not a copy.
		return contents;
	}

	

	/**
	 * Each row is a pair of lookup key and Japanese text. Keys must match what callers and the
	 * other locale bundles use exactly, odd ones such as (defaultKey) and file:Key included. If a
	 * key appeared twice, the later row would replace the earlier one when the table is built.
	 */
	public static final Object[][] contents =

	// Keys, with values
	{
		{ "cancelKey", "キャンセル" },
		
		{ "helpKey", "ヘルプ" },

		{ "okKey", "OK" },

		{ "valueNameKey", "値の名前(&N):" },

		{ "valueDataKey", "値のデータ(&D):" },

		{ "editStringCaptionKey", "文字列値の編集" },

		{ "(defaultKey)", "(デフォルト)" },

		{ "editMVStringCaptionKey", "マルチ文字列値の編集" },

		{ "editBinaryCaptionKey", "バイナリ値の編集" },

		{ "valueDataTitleKey", "値のデータ" },

		{ "editDWORDCaptionKey", "DWORD値の編集" },

		{ "baseKey", "ベース" },

		{ "hexKey", "16進(&H)" },

		{ "decimalKey", "10進(&D)" },

		{ "ADD_TEXT", "ファイルにテキストを追加します" },

		{ "DELETE_TEXT", "ファイルからテキストを削除します" },

		{ "FIND_AND_REPLACE", "ファイル内のテキストを検索置換します" },

		{ "BEGINNING_FILE", "ファイルの始まり" },

		{ "END_FILE", "ファイルの終わり" },

		{ "LINE_FILE", "ファイル内の行" },

		{ "STRING_FILE", "ファイル内のテキスト文字列" },
		
		{ "editTextFilesCaption", "テキストファイルの編集" },
		
		{ "file:Key", "ファイル: " },
		
		{ "modificationKey", "変更(&M):" },
		
		{ "addTextToKey", "テキストの追加先(&A):" },
		
		{ "addWhatKey", "追加する内容(&W):" },
		
		{ "deleteWhatKey", "削除対象(&D):" },
		
		{ "findWhatKey", "検索対象(&F):" },
		
		{ "replaceWithKey", "置換文字列(&R):" },
		
		{ "searchForKey", "検索対象:" },
		
		{ "editFilesCaptionKey", "ファイルの編集" },
		
		{ "sourceFileKey", "ソースファイル(&S):" },
		
		{ "targetFileKey", "ターゲットファイル(&F):" },
		
		{ "directoryToDeleteKey", "削除するディレクトリ(&D)" },
		
		{ "fileToDeleteKey", "削除するターゲットファイル(&D)" },
		
		{ "editDirectoryKey", "ディレクトリの編集" },
		
		{ "nameKey", "名前(&N)" },
		
		{ "targetDir", "ターゲットディレクトリ(&T):" },
		
		{ "sourceDir", "ソースディレクトリ(&S):" },
		
		{ "createDir", "ディレクトリの作成(&C)" },
		
		{ "deleteDir", "ディレクトリの削除(&D)" },
		
		{ "copyDir", "ディレクトリのコピー(&O)" },
		
		{ "includeSubDirectories", "サブディレクトリを含む(&I)" },
		
		{ "duplicateValueFound", "重複するエントリが見つかりました" },
		
		{ "fileNameKey", "値の名前:" },
		
		{ "sourcePathKey", "新しい値:" },
		
		{ "existingSourcePathKey", "既存の値:" },
		
		{ "replaceChoice", " 次のことを実行しますか... " },
		
		{ "applyToAll", "重複するすべてのエントリに適用する(&A)" },
		{"ID_replaceValue", "この値を新しい値に置き換えますか?(&R)"},
		{"ID_leaveValue", "この値を保持しますか?(&L)"},
		{"ID_leaveDuplicates", "重複する値を保持しますか?(&E)"},

		{ "imageChooserKey", "イメージの選択" },
		{ "detailsKey", "詳細"},
		{ "browseKey", "参照..."},
		{ "clearKey", "クリア"},
		{ "msiFilesKey", "Windowsインストーラファイル(*.msi)"},
		{ "mstFilesKey", "Windowsインストーラ変換ファイル(*.mst)"},
		{ "mspFilesKey", "Windowsインストーラパッチファイル(*.msp)"},
		{ "applicationTemplatesKey", "アプリケーションテンプレート(*.aot)"},
		{ "applicationTextTemplatesKey", "アプリケーションテキストテンプレート(*.axt)"},
		{ "iniFilesKey", "INIファイル(*.ini)"},
		{ "regFilesKey", "レジストリファイル(*.reg)"},
		{ "allFilesKey", "すべてのファイル (*.*)"},
		{ "exeFilesKey", "実行可能ファイル(*.exe)"},
		{ "exeDllFilesKey", "実行可能ファイル(*.exe,*.dll)"},
		{ "schFilesKey", "スキーマ定義ファイル(*.sch)"},
		{ "exeDllIcoFilesKey", "実行可能ファイル(*.exe, *.dll, *.ico)"},
		{ "logFilesKey", "ログファイル(*.LOG)"},
		{ "csvFilesKey", "CSV (カンマ区切りファイル) (*.csv)"},
		{ "zmgFilesKey", "ZENイメージファイル(*.zmg)"},
		{ "axtAotRegFilesKey", "レジストリファイル(*.axt、*.aot、*.reg)"},

		//searchDlg
		{ "searchKey", "検索" },
		{ "dlgSearchForKey", "検索語句(&S):" },
		{ "matchCaseKey", "大文字/小文字を区別する(&M)" },
		};
}
