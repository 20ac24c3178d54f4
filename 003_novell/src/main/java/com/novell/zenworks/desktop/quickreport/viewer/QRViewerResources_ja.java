/*
 * Supplies the Japanese texts for the quick report viewer as a Java resource bundle.
 * ResourceBundle.getBundle picks this class for a Japanese locale, and ListResourceBundle builds
 * its key lookup from the pairs that getContents returns. Each pair is a string key and the text
 * shown for it, so viewer code asks for texts by key, never by position.
 */
package com.novell.zenworks.desktop.quickreport.viewer;

import java.util.ListResourceBundle;

/**
 * The _ja suffix ties this class to the Japanese locale. A key not found here is looked up in the
 * parent bundle, and if no bundle has it, getString throws MissingResourceException.
 */
public class QRViewerResources_ja extends ListResourceBundle
{
	/**
	 * Each row is {key, text}, and keys must match the other locale bundles exactly; for example,
	 * STOPEXPORT_BUTTON_TOOLTIP differs from STOP_EXPORT_BUTTON_LABEL. A {0} in a text marks a
	 * slot for a value supplied when the message is built, and embedded \n breaks split long
	 * messages over lines.
	 */
	private static final Object[][] m_Contents = new Object[][] {
		{"EXPORT_BUTTON_LABEL", "エクスポート(&E)"},	
		{"EXPORT_BUTTON_DESC",	"データをファイルにエクスポートする"},
		{"SORT_BUTTON_LABEL",	"ソート(&S)"},
		{"SORT_BUTTON_DESC", 	"データをソートする"},
		{"VIEW_BUTTON_LABEL", 	"ブラウザで表示(&V)"},
		{"VIEW_BUTTON_DESC", 	"データをブラウザに表示する"},
		{"CLOSE_BUTTON_LABEL", 	"閉じる(&C)"},
		{"CLOSE_BUTTON_DESC", 	"ウィンドウを閉じる"},
		{"HELP_BUTTON_LABEL", 	"ヘルプ(&H)"},
		{"HELP_BUTTON_DESC", 	"ヘルプウィンドウを表示する"},
		{"STOP_EXPORT_BUTTON_LABEL", "中止(&S)"},
		{"STOP_EXPORT_BUTTON_DESC", "データの取得を中止する"},
		{"EXPORT_BUTTON_TOOLTIP",	"CSVまたはXMLファイルにエクスポートする"},
		{"VIEW_BUTTON_TOOLTIP",	"データをブラウザに表示する"},
		{"CLOSE_BUTTON_TOOLTIP",	"検索結果ウィンドウを閉じる"},
		{"HELP_BUTTON_TOOLTIP",	"検索結果ウィンドウのヘルプを表示する"},
		{"STOPEXPORT_BUTTON_TOOLTIP",	"データの取得を中止する"},
		{"EXPORT_STATUS_LABEL_TOOLTIP",	"{0} 台のマシンのデータを取得しました"},
	{"SORT_APPLIED",			"ソートが適用されています"},
	{"SORT_NOT_APPLIED",	"ソートは適用されていません"},
	{"EXPORT_STATUS",	"{0} 台のマシンを取得しました"},
	{"RETRIEVING_DATA_LABEL",	"データを取得しています..."},
	{"CSV_FILTER_DESC",		"CSV(*.csv)"},
	{"XML_FILTER_DESC",		"XML(*.xml)"},
	{"VIEWER_DIALOG_TITLE",		"検索結果: "},
	{"EXPORT_DIALOG_TITLE",		"エクスポート"},
	{"MESSAGE_TITLE",	"クイックレポートビューア"},
	{"INVALID_FILENAME", "無効なファイル名です。ファイル名は255文字以内に制限されています。"+ "\n"+ "また、ファイル名に次の文字を使用することはできません。\n{0}"},
	{"FILE_OVERWRITE_MESSAGE",	"{0} を上書きしますか?" },
		
	{"VIEW_BROWSER_FAILED", "要求されたファイルをコピーできません。コンピュータに十分なディスク容量があること、\n"
								+ "および {0} ディレクトリに書き込み許可があることを確認してください。"},

	{"EXPORT_FAILED", "ファイルをエクスポートできません。コンピュータに十分なディスク容量があること、\n"
								+ "および {0} ディレクトリに書き込み許可があることを確認してください。"},

	{"EXPORT_SUCCESS", "{0} にエクスポートしました。"},
	{"EXPORT_SUCCESS_DEFAULT_FORMAT","デフォルトのCSV形式で {0} にエクスポートしました。"},
	
	{"OVERWRITE_FAILED", "ファイルを上書きできません。{0} に\n"
								+ "書き込み許可があることを確認してください。"},
	
	{"ONLY_WINDOWS_FEATURE","この機能はWindowsでのみサポートされています"},

	{"DBPIPE_CONNECT_FAILED","Zenworksインベントリデータベースに接続できません。"+"\n"+
		"クイックレポートウィザードを再起動する必要があります。"},

	{"NO_DATA_FOUND", "Zenworksインベントリデータベースには"+"\n"+
		"指定された照会条件に一致するコンピュータはありません"},

	{"DBACCESS_ERROR", "データベースはアップグレード中です。後でこの操作を再試行してください。"},

	{"DATAEXPORT_ERROR", "インベントリデータの取得中にエラーが発生しました。"+"\n"+
		"クイックレポートツールを再起動してください。エラーが解消されない場合は、"+"\n"+
		"レポートのインベントリの基準やデータベースの属性が有効であることを確認してください。"},

	{"EXPORT_COUNT_EXCEEDED", "クイックレポートは最大 {0} 台のコンピュータのデータしか取得しません。"+"\n"+"照会条件を変更してください。"},
	{"DATAEXPORT_CANCELLED", "エクスポートがキャンセルされました"}
	
	};
	
	protected Object[][] getContents() 
	{  
		
		return m_Contents;   
	}
}
