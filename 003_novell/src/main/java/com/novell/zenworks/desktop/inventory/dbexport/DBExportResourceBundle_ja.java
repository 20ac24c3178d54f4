/*
 * Supplies the Japanese text for the inventory database export tool's messages through Java's
 * ListResourceBundle lookup, which picks a bundle whose name ends in _ja for a Japanese locale.
 * Callers ask for a message by key, and the bundle returns the matching entry from the static
 * table below. If a key is not in this table, ResourceBundle goes on to the parent bundle,
 * normally the base bundle without a locale suffix. Many entries contain numbered placeholders
 * such as {0} and {1} for the caller to fill in, and some embed \n line breaks for console output.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle asks for getContents only once, on the first lookup, and builds its internal
 * key map from the rows it gets. A null key or a null value in any row makes that first lookup
 * throw a NullPointerException.
 */
public class DBExportResourceBundle_ja extends ListResourceBundle
{
    /**
     * @return An array of objects containing the message key and the corresponding
     *         error message.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy. The base class copies the
        // rows into its own map once, so changes made to the array after the first lookup do not
        // show in later lookups.
        return contents;
    }
    
    /**
     * Each row must be a two-element pair of a String key and its text. A lookup succeeds only
     * when the key matches exactly what callers and the other locale bundles use, so translating
     * or renaming a key here would break that lookup. Keys such as Error_1131 and Info_1131 share
     * a number but are different strings, so both are kept. Entries ending in ": " serve as
     * console prompts that expect input on the same line. Placeholder indexes must match the
     * arguments callers pass, so Error_1116 needs five values, {0} to {4}.
     */
    static final Object[][] contents = 
    {
        /** The messagekeys will start with Error_ if the message displays an Error code **/
        {"Error_1101", "ファイル\"{0}\"が見つかりません。"},
        {"Error_1102", "ファイル\"{0}\"からの読み込み中にエラーが発生しました。他のアプリケーションが.EXPおよび.CFGファイルを使用していないことを確認し、データエクスポートプログラムを実行してください。"},
        {"Error_1103", "属性\"{0}\"がインベントリデータベースに存在しません。.CFGファイルに有効なインベントリ属性が含まれていることを確認してください。"},
        {"Error_1104", "クラス\"{0}\"が見つかりません。JDBCドライバが見つからないため、インベントリデータベースに接続できません。"},
        {"Error_1105", "URL \"{0}\"を使用してインベントリデータベースに接続できません。SQL例外\"{1}\"が発生しました。"},
        {"Error_1106", "インベントリデータベースに接続できません。"},
        {"Error_1107", "データベースから切断中に次のSQL例外が発生しました - {0}。"},
        {"Error_1108", "インベントリデータベースから切断できません。"},
        {"Error_1109", "照会\"{0}\"を実行中に、次のSQL例外が発生しました - {1}。"},
        {"Error_1110", "\"{0}\"は有効な.expファイルではありません。"},
        {"Error_1111", "ファイル\"{0}\"への書き込み中に入出力エラーが発生しました。"},
        {"Error_1112", "ファイル\"{0}\"を閉じるときに入出力エラーが発生しました。"},
        {"Error_1113", "書き込みモードでファイル\"{0}\"を開くときに入出力エラーが発生しました。"},
        {"Error_1114", "照会\"{0}\"の列のタイプが見つかりません。"},
        {"Error_1115", "照会\"{0}\"の実行中にエラーが発生しました。"},
        {"Error_1116", "パラメータ\"{0}\"、\"{1}\"、\"{2}\"、\"{3}\"がファイル\"{4}\"で設定されていません。"},
        {"Error_1117", "入出力エラーのため、データベースのユーザ名およびパスワードを受け入れることができません。"},
        {"Error_1118", "指定されたデータベース\"{0}\"は.EXPファイルではサポートされていません。DBVendor=SYBASEまたはDBVendor=ORACLEまたはDBVendor=MSSQLであることを確認してください。"},
        {"Error_1119", "ユーザ照会\"{0}\"をSQL照会に変換できませんでした。"},
        {"Error_1121", "ファイル\"{0}\"に書き込むことができません。ファイルが存在する場合は、書き込み権限を確認してください。"},
        {"Error_1122", "エクスポートに必要な属性が選択されていません"},
        {"Error_1125", "データベースから情報を取得できません。データベースまたはネットワークの接続が切断されています。"},
        {"Error_1126", "データベースをアップグレードしています。しばらくしてからやり直してください。"},
        {"Error_1127", "設定されたインベントリデータベースは空です。"},
        {"Error_1128", "インベントリデータベースがZENworks for Desktops 4.0にアップグレードされていません。\n既存のインベントリ情報を\nZENworks for Desktops 3.xデータベースからZENworks for Desktops 4.0データベースに移行してください。"},
        {"Error_1129", "ZENworks for Desktops 4 .EXP {0} ファイルをロードして、データをZENworks for Desktops 3またはZENworks for Desktops 3.2データベースからエクスポートすることはできません。"},
        {"Error_1130", "設定されたデータベースは互換性のあるデータベースではありません。以前のバージョンのZENworksデータベースにアクセスしようとしています。"},
        {"Error_1131", "設定されたデータベースは互換性のあるデータベースではありません。新しいバージョンのZENworksデータベースにアクセスしようとしています。"},
        {"Error_1132", "データベースでユーザ'MW_DBA'の認証に失敗しました。入力/指定したパスワードが正しいことを確認してください。"},
        {"Error_1133", "ファイル\"{0}\"の読み込み中にエラーが発生しました。ファイルが壊れていないことを確認してください。"},
        {"Error_1134", "XMLライタオブジェクトを初期化できません。"},
        {"Error_1135", "不明な形式を指定しました。既知の形式はCSVまたはXMLです"},
        {"Error_1136", "データベースから情報を取得できません。ユーザIDまたはパスワードが正しいかどうかを確認してください。"},
        {"Error_1137", "カスタムビュー\"{0}\"の設定情報がデータベースに存在しません"},

        /** The Message keys will start with Info_ if message is only for information **/
        {"Info_1131", "クラス\"{0}\"から属性が選択されていません"},
        {"Info_1132","必要な照会はまだ構築されていません"},
        {"Info_1133", "サイトが見つかりません。データベースが初期化されていません。"},
        {"Info_1134", "サイト名が選択されていません。"},
        {"Info_1135", "'DEBUG.PROPERTIES'ファイルを読み込むことができません。\nトレースファイルDBEXPORTTRACER.TXTは作成されません。"},
        
        {"Connection_established", "\nデータベースへの接続が確立されました"},
        {"Product_name", "\nデータベース製品名    : "},
        {"Product_version", "データベース製品バージョン: "},
        {"Connection_closed", "\nデータベースとの接続が終了しました"},
        {"Error", "エラーメッセージ"},
        {"Info", "情報メッセージ"},
        {"UnKnown", "非機密メッセージ"},
        {"Enter_User", "ユーザ名の入力: "},
        {"Enter_Passwd", "パスワードの入力: "},
        {"Insufficent_Arguments", "引数が不足しています"},
        {"DBExport_Isolated_Mode_Usage", "使用法 DBExport_Isolated file.exp file.csv"},
        {"Unable_to_log_to_tracer_file", "トレーサファイルにはログを記録できません!"},
        {"File_exists_do_you_want_overwrite", "ファイル\"{0}\"はすでに存在します!\n上書きするには「1」と入力します。終了するには「0」と入力します: "},
        {"work_station_dn", "マシン"},
        {"db_export_canceled", "\nデータベースのエクスポートはユーザによってキャンセルされました"},
        {"db_export_completed", "\nデータベースのエクスポートは正常に完了しました"},
        {"db_export_aborted", "\nデータベースのエクスポートは次のエラーによって中止されました:\n\n{0}"},
        {"DBEXPORT_STOPED", "\nデータベースのエクスポートは次のエラーによって停止されました:\n\n{0}"},
        {"please_wait_before_export", "\nエクスポートが終了するまでお待ちください\n"},
        {"please_wait", "リソースをクリーンアップするのに数秒かかります。お待ちください..."},
        {"done", "100%エクスポート完了!"},
        {"db_export_percentage", "{0}%エクスポート完了"},
        {"no_workstations_matched_the_selection_criteria", "選択基準に一致するワークステーションはありません"},
        {"Select_Inventory_sites", "サイト名の選択"},
        {"all_sites", "すべてのサイト名"},
        {"enter_site_choice", "選択項目(複数のサイトはカンマで区切る)を入力するか、<Enter>を押して終了します:"},
        {"copyright_1", "\nZENworksインベントリデータベースのエクスポート\n"},
        {"copyright_2", "Copyright(c) 2000 - 2004 Example Software, Inc."},
        {"copyright_3", "All rights reserved. Patents Pending."},
        {"workstations_exported", " コンピュータがエクスポートされました"},
        {"DBExport_YES", "はい"},
        {"DBExport_NO", "いいえ"},
        {"COUNT", "回数"},
        {"Info_1136", "データベースのエクスポート操作は終了しました。"}
    };
}
