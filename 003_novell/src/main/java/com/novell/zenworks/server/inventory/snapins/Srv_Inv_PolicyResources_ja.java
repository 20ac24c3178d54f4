/*
 * Supplies the Japanese text for the server inventory policy snap-in as key-value pairs that
 * java.util.ResourceBundle serves for a Japanese locale. The single static table reaches the
 * ListResourceBundle base class through getContents. The base class reads it on the first lookup
 * and builds its own map from it. Lookups then go by key, so the keys here must match the ones the
 * snap-in code asks for, and the order of rows does not matter.
 */
package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by the _ja suffix on the base name. Any key absent
 * here is looked up in the parent bundle, and getString throws MissingResourceException if no
 * bundle in the chain has it.
 */
public class Srv_Inv_PolicyResources_ja extends ListResourceBundle
{
        /**
         * Each row is a two-element pair of key then value. Display labels carry a parenthesised
         * ampersand letter such as (&E) after the Japanese text, while the *_MNEMONIC rows hold
         * Latin letters. Key_Str_HelpSet and Key_Str_HelpFile keep the same identifiers as the
         * Portuguese bundle. SAVEDATA_MESSAGE keeps its leading space and \n line break verbatim.
         */
        private static final Object[][] m_contents =
    {
        { "BC_WARN_LABEL", "注: このプロパティページを使用して、ZENworks for Servers (ZfS) 3.0またはZfS 3.0.2がインストールされているインベントリ対象のサーバに対するソフトウェアスキャンを設定します。これらの設定は、ZENworks 6.5 Server Managementがインストールされているインベントリ対象のサーバには適用できません。"},
	{ "Key_Str_HelpSet", "novellzeninven" },
	{ "Key_Str_HelpFile", "workstation_inv_policy" },
        { "INVSRVTXT", "ワークステーションを追加するインベントリサービスのDNを選択または入力してください。" },
        { "INVSRVTITLE", "インベントリサービス" },
        { "SWSCANCHK", "ソフトウェアスキャンを有効にする" },
        { "SWSCANBT", "カスタムスキャンエディタ(&E)" },
        { "BROWSEBT", "参照(&B)" },
        { "IP_ADDRESS_LBL", "サーバのIPアドレス/DNS名(&S):" },
	{ "INVFULLSCANTITLE", "定期的なフルスキャンスケジュール" },
	{ "FULLSCANBT", "フルスキャンスケジュール(&S)" },
        { "SWSCANTITLE", "ソフトウェアスキャン" },
        { "ERRTITLE", "サーバインベントリポリシー" },
        { "ERROR1", "このツリーにはインベントリサービスオブジェクトは存在しません。既存のインベントリサービスオブジェクトを選択してください。" },
        { "ERROR2", "インベントリサービスオブジェクトはインベントリの役割を提供しません。" },
        { "ERROR3", "インベントリサービスオブジェクトが有効ではありません。このインベントリサービスオブジェクトのスキャンディレクトリパスは設定されていません。" },
        { "ERROR4", "ポリシーの種類が無効です。Windows 95/98ワークステーションのデフォルトのインベントリポリシーが使用されます。" },
        { "ERROR5", "インベントリサービスオブジェクトが有効ではありません。プロパティが正しく設定されていません。" },
        { "WARNING1", "このポリシーのポリシーパッケージが見つかりません。NetWareサーバインベントリポリシーが使用されます。" },
        { "SWSCANTXT", "ワークステーションでスキャンするソフトウェアパッケージのリストをカスタマイズします:" },
        { "TAB_NAME", "サーバインベントリポリシー" },
        { "MENU_NAME", "サーバインベントリポリシー" },
        { "SNAPIN_NAME", "サーバインベントリポリシースナップイン" },
        { "SNAPIN_DESCR", "サーバインベントリポリシースナップインの説明" },
        { "GENERAL_TAB_NAME", "一般" },
        { "SOFTWARE_SCAN_TAB_NAME", "ソフトウェアスキャン" },
        { "HARDWARE_SCAN_TAB_NAME", "ハードウェアスキャン" },
        { "INI_EDITOR_TAB_NAME", "設定エディタ" },
        { "INI_ASSET_INFO", "アセット情報" },
        { "INI_ZIPPED_NAMES", "圧縮された名前" },
        { "INI_IBMNAMES", "IBMNames" },
        { "INI_SWRULES", "SWRules" },
        { "INI_HWCONFIGRULES", "HWRules" },
        { "HARDWAR_SCAN_COONFIGURATION", "ハードウェアスキャンの設定" },
        { "CUSTOM_ATTR_BUTTON", "カスタム属性エディタ(&A)" },
        { "DMI_SCAN", "DMIスキャンを有効にする" },
	{ "WMI_SCAN", "WMIスキャンを有効にする" },
        { "PROBE_SCAN", "スキャンの探知" },
        { "PRODUCT_ID", "製品識別情報" },
        { "FILE_LOCATION", "ファイルの場所のスキャン" },
        { "MAIN_PAGE_LABEL", "サーバインベントリポリシーの設定" },
        { "CUSTOM_EXE_LABEL", "カスタムスキャン実行可能ファイル:" },
        { "INVENTORY_SERVICE_LABEL", "インベントリサービスオブジェクトのDN:" },
	{ "FULL_SCAN_LABEL", "フルスキャンスケジュールの設定" },
        { "SWSCANFILE", "カスタムファイルスキャン(&F)" },
	{ "OK", "OK" },
	{ "OK_MNEMONIC", "O" },
	{ "IMPORT", "インポート" },
	{ "IMPORT_MNEMONIC", "I" },
	{ "EXPORT", "エクスポート" },
	{ "EXPORT_MNEMONIC", "E" },
	{ "HELP", "ヘルプ" },
	{ "HELP_MNEMONIC", "H" },	
        { "INVALID_FILE", "ファイルは無効であるか、壊れています。" },
        { "ERROR_IMPORT", "ファイルにデータをインポート中にエラーが発生しました。" },
        { "ERROR_EXPORT", "ファイルにデータをエクスポート中にエラーが発生しました。" },	
        { "NEWDATA_MESSAGE", "既存のデータはすべて失われます。" },
        { "SAVEDATA_MESSAGE", " データは保存されていません。\n保存しますか?" },
        { "NEWDATA_TITLE", "確認" },
	{ "NDS_WRITE_ERROR", "ファイル内のデータが壊れているためNovell eDirectoryに書き込むことができません。" },	
	{ "IP_ADDR_ERROR", "プロキシサーバのIPアドレス/DNS名が有効ではない可能性があります。\n続行しますか?" },
	{ "PORT_ERROR", "有効なプロキシサーバのポートを入力します" },
	{ "PROXY_IP", "IPアドレス/DNS名: " },
	{ "PROXY_IP_MNEMONIC", "A" },
	{ "PROXY_PORT", "ポート : " },
	{ "PROXY_PORT_MNEMONIC", "o" },
	{ "PROXY_TITLE", "プロキシサーバの設定" },
    };

    /**
     * Called by ListResourceBundle rather than by snap-in code; a null key or value in any row
     * would make the base class throw NullPointerException when it builds its lookup map.
     */
    protected Object[][] getContents() {
        // Returns the one static table; the base class reads it once per bundle instance and
        // afterward answers from its own map.
        return m_contents;
    }
}
