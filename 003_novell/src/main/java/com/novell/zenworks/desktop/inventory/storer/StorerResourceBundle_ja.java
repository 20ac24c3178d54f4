/*
 * Supplies the Japanese texts for the storer's console and log messages as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its _ja suffix when a Japanese locale is requested,
 * calls getContents, and indexes the pairs for later getString lookups. Keys are English message
 * identifiers and values are the translated texts. Nothing here fills the {0} and {1} slots in the
 * values; lookups return the text as stored.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

/**
 * Must stay public with an accessible no-argument constructor (the implicit one here), because
 * getBundle creates it by reflection from the base name plus the locale suffix.
 */
public class StorerResourceBundle_ja extends ListResourceBundle
{
    /**
     * Returns the same static array on every call rather than a copy; ListResourceBundle reads it
     * when first queried and builds its key lookup from it, so each inner pair must be a String
     * key followed by its value.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys match exactly, so spacing and punctuation inside a key are part of it, such as the
     * trailing space in the full-scan key or the period ending the end-of-file key. A key missing
     * here is searched in parent bundles, if any, and getString throws MissingResourceException
     * when none holds it.
     */
    static final Object[][] contents =
    {
        {"Data instance is absent", "オフセット {0} のセクションに目的のデータインスタンスがありません"},
		{"Incorrect_magic_number", "解析中のエラー: マジック番号が正しくないか、ファイル名が改ざんされています。"},
		{"incorrect_file_header", "解析中のエラー: ファイルヘッダが正しくありません。"},
		{"End_of_file_is_missing.", "解析中のエラー: ファイルの終わりが見つかりません。"},
		{"STRIdentification section incorrect.", "解析中のエラー: 識別セクションが正しくありません。"},
		{"STROther Exception", "解析中のエラー: 他の例外によって {0} を処理できませんでした。 "}, 
		{"STRIO Operation failure", "解析中のエラー: I/O操作の失敗によって {0} を処理できませんでした。"},
		{"STRDB Operation failure", "解析中のエラー: DB操作の失敗によって {0} を処理できませんでした。再試行します"},
		{"Storer:_Full_scan_being_processed ", "Storer: {0} のフルスキャンを実行しています"},
		{"Storer: Full scan will be initiated ", "Storer: {0} でフルスキャンが開始されます"},
		{"Storer: Delete scan being processed ", "Storer: {0} のスキャンの削除を実行しています"},
		{"Since Workstation is absent in Database", "解析中のエラー: データベースにワークステーションが存在しないので、ファイルの削除/デルタスキャンは無視されます"},
		{"STROther Section incorrect","解析中のエラー: オフセット {0} のセクションは正しくない可能性があります"},
		{"Storing_workstation_with_dn", "Storer: {0} の格納を開始しました({1} バイト)"}, 
		{"Error_in_version","バージョンのエラーです。読み取られたバージョンは {0} です"}, 
		{"Success_Console","Storer: {0} の情報が正常に格納されました。所要時間: {1}"},  
		{"DB Driver Load Failed","Storer: データベースドライバをロードできませんでした。"}, 
		{"Not_initialized","Storer: データベースはアップグレード中であるため初期化されていません...{0} 秒後に再試行します。"},
		{"DB is initialized","Storer: データベースは初期化されています。"},
		{"Reconnect","データベースに(再)接続しようとしています" },  
		{"Connect", "データベースに接続しようとしています"},  
		{"DB Connect failed", "データベースに接続できませんでした。"},      
		{"STR file is corrupted", "STRファイルは無効であり、{0} に移動されます。"},  
		{"STRRetry", "データベース接続が復元されました。str ファイル {0} を再試行しています"}, 
		{"STR file seq no is mismatching", "STRファイルのseq noが一致しないか、ワークステーションがダーティであるか、または最後に保存されたスキャンが削除されている可能性があります"},  
		{"Success_DB", "データベースへの接続が成功しました"}, 
		{"Start", "Storerサービスを開始しています"},
		{"Stop", "Storerサービスを停止しています"},
		{"Obtaining_DBDIR", "次のサービスオブジェクトからdbdirを取得しています: {0}"},
		{"Copyright", "(C) Copyright 2002 Example Corp."},
		{"Rights", "All Rights Reserved"},
		{"Database_Loc", "指定されたデータベースの場所 ="},
		{"Map_File", "マップファイル ="},
		{"Associtaion_File", "関連ファイル ="},
		{"Processing for duplicate workstation entries :", "重複するワークステーションのエントリの処理:"},
		{"List of dirty workstations to be triggered for FULL scan", "フルスキャンのトリガとなるダーティワークステーションのリスト"},
		{"Workstation entries: ", "ワークステーションのエントリ: "},
		{"No entries found ", "エントリが見つかりません "},
		{"List completed.", "リストが完了しました。"},
		{"Full scan to be manually initiated on ", "次の場所で手動でフルスキャンが開始されます: "},
		{ "About to Delete all duplicates of ", "次の項目について重複をすべて削除しようとしています: "},
		{ "Connectivity parameters:", "接続状況パラメータ:"},
		{ "Hint:", "ヒント:"},
		{ "Functions available:","利用可能な機能:"},
		{ "Workstations based on  name(i,e dn.tree format) like pattern% or %pattern or %pattern%", 
		  " ワークステーション名はパターン(例: CN=%または%WIN98%)に基づいています"},
		{"Lists", "リスト"},
		{ "Removes", "削除します"},
		{"IP address of the database server","データベースサーバのIPアドレス"},
		{"Database type(sybase=0,oracle=1,ms-sql=2)","データベースの種類(sybase=0、oracle=1、ms-sql=2)"},
		{"Oracle instance sid(Eg: orcl for oracle)","Oracleインスタンスsid(例: oracleの場合はorcl)"},
		{"Database port","データベースポート"},
		{ "duplicate workstations"," 重複ワークステーション"},		
		{ "dirty workstations"," ダーティワークステーション"},	
		{"0 or 1401(for zfd3x workstations) and 1400 (for zfd4)","0または1401 (zfd3xワークステーションの場合)および1400 (zfd4の場合)"},
		{"Triggers FULL Scan on ", "次の場所でフルスキャンをトリガします: "},
		{"workstation names available in file"," ワークステーション名はファイル内で利用できます"},
		{ "redirection file path","リダイレクションファイルパス(例: c:\\windows\\temp\\dupremove.log)"},
		{ "Dupremove utility", "データベースから重複するワークステーションを削除し、ダーティワークステーションを修正するZFD 4のユーティリティ"}
    };
}
