/*
 * Supplies Japanese display text for a workstation inventory policy snap-in, as key/value pairs
 * served through Java's ResourceBundle mechanism. When ResourceBundle.getBundle is asked for this
 * bundle family with a Japanese locale, it picks this class by its _ja suffix. ListResourceBundle
 * then calls getContents and indexes the returned pairs by key. Keys missing here are looked up in
 * the bundle's parent chain. The values are tab, menu and dialog labels, error and warning texts,
 * help identifiers, and single-letter mnemonic strings.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Keeps no state of its own beyond the static table. All lookup, caching and parent fallback come
 * from ListResourceBundle, so callers read entries with getString or getObject rather than
 * touching the array.
 */
public class WK_INV_PolicyResources_ja extends ListResourceBundle {
    /**
     * Each row must be exactly a String key followed by a non-null value. ListResourceBundle loads
     * the rows into a map, where a repeated key keeps the later row's value. Because that map is
     * built once on first lookup, changing this array afterwards does not change what lookups
     * return.
     */
    private static final Object[][] m_contents = {
    
        {"BC_WARN_LABEL","注: このプロパティページを使用して、ZENworks for Desktops (ZfD) 3.2、ZfD 4、またはZfD 4.0.1がインストールされているインベントリ対象のサーバに対するソフトウェアスキャンを設定します。これらの設定は、ZENworks 6.5 Desktop Managementがインストールされているインベントリ対象のサーバには適用できません。"},
        
        {"Key_Str_HelpSet", "novellzeninven"},

        {"Key_Str_HelpFile", "workstation_inv_policy"},
        
        {"INVSRVTXT", "ワークステーションを追加するインベントリサービスのDNを選択または入力してください。"},
        
        {"INVSRVTITLE", "インベントリサービス"}, 
        
        {"SWSCANCHK", "ソフトウェアスキャンを有効にする(&S)"},
        
        {"SWSCANBT", "カスタムスキャンエディタ(&E)"},
        
        {"BROWSEBT", "参照(&B)"},
        
        {"INVFULLSCANTITLE", "フルスキャンスケジュールの強制実行"},
        
        {"SWSCANTITLE", "ソフトウェアスキャン"},
        
        {"ERRTITLE", "インベントリポリシー"},
        
        {"ERROR1", "インベントリサービスオブジェクトがツリーに存在しません。既存のインベントリサービスオブジェクトを選択してください。"},
        
        {"ERROR2", "インベントリサービスオブジェクトはインベントリの役割を提供しません。"},
        
        {"ERROR3", "インベントリサービスオブジェクトが無効です。このインベントリサービスオブジェクトには、スキャンディレクトリのパスが設定されていません。"},
        
        {"ERROR4", "ポリシーの種類が無効です。Windows 95/98ワークステーションのデフォルトのインベントリポリシーが使用されます。"},
        
        {"WARNING1", "このポリシーのポリシーパッケージが見つかりません。Windows 95/98ワークステーションのインベントリポリシーが使用されます。"},
        
        {"EXE_NAME_ERROR", "カスタム実行可能ファイル名が無効です。"},
        
        {"SPINNER_ERROR", "フルスキャンスケジュールの強制実行のエラー: 範囲内の値を入力してください "},
        
        {"SWSCANTXT", "ワークステーションでスキャンするソフトウェアパッケージのリストをカスタマイズします:"},
        
        {"TAB_NAME", "ワークステーションインベントリポリシー"},
        
        {"MENU_NAME", "ワークステーションインベントリポリシー"},
        
        {"SNAPIN_NAME", "ワークステーションインベントリポリシースナップイン"},
        
        {"SNAPIN_DESCR", "ワークステーションインベントリポリシースナップインの説明"},
        
        {"GENERAL_TAB_NAME", "一般"},
        
        {"SOFTWARE_SCAN_TAB_NAME", "ソフトウェアスキャン"}, 
        
        {"HARDWARE_SCAN_TAB_NAME", "ハードウェアスキャン"}, 
        
        {"INI_EDITOR_TAB_NAME", "設定エディタ"},

        {"INI_ASSET_INFO", "アセット情報"},
        
        {"INI_ZIPPED_NAMES", "圧縮された名前"}, 
        
        {"INI_IBMNAMES", "IBMNames"},

        {"INI_SWRULES", "SWRules"}, 
        
        {"INI_HWCONFIGRULES", "HWRules"},
        
        {"HARDWAR_SCAN_COONFIGURATION", "ハードウェアスキャンの設定"},
        
        {"CUSTOM_HARDWAR_COONFIGURATION", "カスタムハードウェアの設定"},

        {"CUSTOM_ATTR_BUTTON", "カスタム属性エディタ(&A)"},
        
        {"DMI_SCAN", "DMIスキャンを有効にする(&D)"}, 
        
        {"WMI_SCAN", "&WMIスキャンを有効にする"},
        
        {"CUSTOM_SCAN", "カスタムスキャンを有効にする(&C)"},
        
        {"PROBE_SCAN", "スキャンの探知"},
        
        {"PRODUCT_ID", "製品識別番号(&I)"},
        
        {"FULL_PATH", "製品の場所(&L)"},
        
        {"CUSTOM_SCAN_ONLY", "カスタムスキャンのみ実行する(&C)"}, 
        
        {"MAIN_PAGE_LABEL", "ワークステーションインベントリポリシーを設定します"},
        
        {"CUSTOM_EXE_LABEL", "カスタムスキャン実行可能ファイル(&E):"},
        
        {"INVENTORY_SERVICE_LABEL", "インベントリサービスオブジェクトの&DN:"},
        
        {"FULL_SCAN_LABEL", "フルスキャンを送信するまでに実行するデルタスキャンの回数を入力します"},
        
        {"DELTA_SCAN_LABEL", "デルタスキャン"}, 
        
        {"SWSCANFILE", "カスタムファイルスキャン(&F)"},
        
        {"OK", "OK"},
        
        {"OK_MNEMONIC", "O"},
        
        {"IMPORT", "インポート"},
        
        {"IMPORT_MNEMONIC", "I"},
        
        {"EXPORT", "エクスポート"},
        
        {"EXPORT_MNEMONIC", "E"},
        
        {"HELP", "ヘルプ"},
        
        {"HELP_MNEMONIC", "H"},
        
        {"CANCEL", "キャンセル"},
        
        {"CANCEL_MNEMONIC", "C"},
        
        {"DEFAULT", "デフォルト設定"},
        
        {"DEFAULT_MNEMONIC", "D"},
        
        {"INVALID_FILE", "ファイルは無効であるか、壊れています。"},
        
        {"ERROR_IMPORT", "ファイルからデータをインポート中にエラーが発生しました。"},
        
        {"ERROR_EXPORT", "ファイルにデータをエクスポート中にエラーが発生しました。"},
        
        {"NEWDATA_MESSAGE", "既存のデータはすべて失われます。"},
        
        {"SAVEDATA_MESSAGE", " データは保存されていません。\n保存しますか?"},
        
        {"NEWDATA_TITLE", "確認"},
        
        {"NDS_WRITE_ERROR", "ファイル内のデータが壊れているためNovell eDirectoryに書き込むことができません。"},
    };
    
    /**
     * Returns the shared static array itself on every call, not a copy. The rows stay unaltered
     * only because ListResourceBundle reads them once to build its lookup map and never writes to
     * them.
     */
    protected Object[][] getContents() {
        return m_contents;
    }
}
