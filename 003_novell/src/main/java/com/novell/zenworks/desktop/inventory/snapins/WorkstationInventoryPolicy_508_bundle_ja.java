/*
 * Supplies the Japanese-locale text for the workstation inventory policy screens as a fixed
 * key-to-string table. ResourceBundle.getBundle picks this class by its _ja suffix when the
 * requested locale is Japanese. Most keys come in NAME and DESCRIPTION pairs for one panel,
 * button, checkbox, text field or label; WIP_BROWSE_BUTTON_LABEL and WIP_BROWSE_ICON_TOOLTIP are
 * the exceptions, holding visible text rather than a name or description. The INI_ keys cover the
 * buttons, panel and text area of an INI file editor that is kept in the same bundle. No code runs
 * here beyond handing the table to the base class, which builds its lookup map from it on first
 * use.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the lookup work, so only getContents needs to be supplied. A key missing
 * from this table is not an error here: getString and getObject go on to the parent bundle that
 * getBundle attached, if one exists, and throw MissingResourceException only when no bundle in the
 * chain has the key. Keys that the Japanese screens show with the same text as another locale
 * still have to appear here, or the parent's text is used.
 */
public class WorkstationInventoryPolicy_508_bundle_ja extends ListResourceBundle 
{

	/**
	 * Each row is a two-element array of key then value; the base class reads element 0 as the key
	 * and element 1 as the value, and throws NullPointerException on a null in either place. Keys
	 * must stay unique, because the rows are put into one map and a repeated key would leave only
	 * one of its values reachable. Several keys deliberately share the same text, for example the
	 * label and text field entries for the custom scan executable, so a change meant for one
	 * control must be made to each key that control's code reads. Row order carries no meaning for
	 * lookup; the pairing of each NAME with its DESCRIPTION is kept only by placing them next to
	 * each other. Values are plain strings, so a caller casting the result of getObject to String,
	 * or using getString, works for every entry shown.
	 */
	private static final Object [][] m_contents = {{"WIP_TABBED_PANE_NAME",
                            "ワークステーションインベントリポリシーのタブ付きメインペイン。"},
                            {"WIP_TABBED_PANE_DESCRIPTION",
                            "インベントリポリシーを設定するためのパネルが表示されます。"},
                            {"WIP_SERVER_DN_PANEL_NAME",
                            "［ワークステーションのサーバDN］パネル。"},
                            {"WIP_SERVER_DN_PANEL_DESCRIPTION",
                            "ワークステーションを追加するインベントリサービスオブジェクトを設定します。"},
                            {"WIP_SERVER_TF_NAME",
                            "インベントリサービスオブジェクトのDN。"},
                            {"WIP_SERVER_TF_DESCRIPTION",
                            "ワークステーションを追加するインベントリサービスのDNを選択または入力してください。"},
                            {"WIP_SERVER_TA_NAME",
                            "インベントリサービスオブジェクトの説明。"},
                            {"WIP_SERVER_TA_DESCRIPTION",
                            "ワークステーションを追加するインベントリサービスのDNを選択または入力してください。"},
                            {"WIP_BROWSE_ICON_NAME", "［参照］アイコン。"},
                            {"WIP_BROWSE_BUTTON_LABEL", "参照"},
                            {"WIP_BROWSE_ICON_DESCRIPTION",
                            "インベントリサービスオブジェクトを選択します。"},
                            {"WIP_BROWSE_ICON_TOOLTIP",
                            "インベントリサービスオブジェクトを選択します。"},
                            {"WIP_BROWSE_BUTTON_NAME", "［参照］ボタン。"},
                            {"WIP_BROWSE_BUTTON_DESCRIPTION",
                            "インベントリサービスオブジェクトを選択します。"},
                            {"WIP_SCHD_FULLSCAN_PANEL_NAME",
                            "［フルスキャンスケジュール］パネル。"},
                            {"WIP_SCHD_FULLSCAN_PANEL_DESCRIPTION",
                            "フルスキャンスケジュールの設定"},
                            {"WIP_FULLSCAN_LB_NAME",
                            "フルスキャンスケジュールの設定"},
                            {"WIP_FULLSCAN_LB_DESCRIPTION",
                            "フルスキャンスケジュールの設定"},
                            {"WIP_GENERAL_PANEL_NAME",
                            "［ワークステーションインベントリ一般］パネル"},
                            {"WIP_GENERAL_PANEL_DESCRIPTION",
                            "一般的なプロパティを設定します。"},
                            {"WIP_ENABLE_SCAN_PANEL_NAME",
                            "［ソフトウェアスキャンを有効にする］パネル"},
                            {"WIP_ENABLE_SCAN_PANEL_DESCRIPTION",
                            "ソフトウェアスキャンを有効または無効にすることができます。"},
                            {"WIP_SWSCAN_CHK_BOX_NAME",
                            "［ソフトウェアスキャン］チェックボックス"},
                            {"WIP_SWSCAN_CHK_BOX_DESCRIPTION",
                            "ソフトウェアスキャンを有効または無効にします。"},
                            {"WIP_SWSCAN_TF_NAME",
                            "［ソフトウェアスキャン］テキストフィールド。"},
                            {"WIP_SWSCAN_TF_DESCRIPTION",
                            "スキャン対象のソフトウェアアプリケーションのリストをカスタマイズします。"},
                            {"WIP_SW_SCAN_POLICY_BUTTON_NAME", "カスタムスキャンエディタ"},
                            {"WIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION",
                            "ソフトウェアインベントリをカスタマイズします。"},
                            {"WIP_MAIN_PANEL_NAME",
                            "［ワークステーションインベントリポリシー］メインパネル。"},
                            {"WIP_MAIN_PANEL_DESCRIPTION",
                            "ワークステーションのインベントリポリシーを設定します。"},
                            {"WIP_HW_PANEL_NAME",
                            "［ハードウェアスキャンの設定］パネル。"},
                            {"WIP_HW_PANEL_DESCRIPTION",
                            "ハードウェアスキャンの種類を選択します。"},
                            {"WIP_CUSTOM_HW_PANEL_NAME",
                            "［カスタムハードウェアスキャンの設定］パネル"},
                            {"WIP_CUSTOM_HW_PANEL_DESCRIPTION",
                            "ハードウェアスキャンをカスタマイズします。"},
                            {"WIP_HW_GENERAL_PANEL_NAME",
                            "［ハードウェアスキャン］パネル。"},
                            {"WIP_HW_GENERAL_PANEL_DESCRIPTION",
                            "ハードウェアスキャンの設定を変更します。"},
                            {"WIP_HW_CUSTOM_ATTR_BUTTON_NAME", "カスタム属性エディタ。"},
                            {"WIP_HW_CUSTOM_ATTR_DESCRIPTION",
                            "スキャンにカスタム属性を追加します。"},
                            {"WIP_HWSCAN_DMI_CHK_BOX_NAME", "DMIスキャン"},
                            {"WIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION",
                            "DMIスキャンを有効または無効にします"},
                            {"WIP_HWSCAN_WMI_CHK_BOX_NAME", "WMIスキャン"},
                            {"WIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION",
                            "WMIスキャンを有効または無効にします"},
                            {"WIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME", "カスタムスキャン"},
                            {"WIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION",
                            "カスタムスキャンを有効または無効にします"},
                            {"WIP_HWSCAN_PROBE_CHK_BOX_NAME", "調査"},
                            {"WIP_HWSCAN_PROBE_CHK_BOX_DESCRIPTION",
                            "調査はデフォルトで実行されます"},
                            {"WIP_SWSCAN_PRDID_CHK_BOX_NAME",
                            "製品識別情報のスキャン。"},
                            {"WIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION",
                            "製品識別情報のスキャンを有効または無効にします"},
                            {"WIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "フルパススキャン。"},
                            {"WIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION",
                            "製品の実行可能ファイルのフルパスのスキャンを有効または無効にします。"},
                            {"WIP_SWSCAN_CUST_SCAN_CHK_BOX_NAME",
                            "カスタムスキャンのみ実行する"},
                            {"WIP_SWSCAN_CUST_SCAN_CHK_BOX_DESCRIPTION",
                            "カスタムスキャンのみの実行を有効または無効にします。"},
                            {"WIP_HWSCAN_CUSTOM_LB_NAME",
                            "カスタムスキャン実行可能ファイル名。"},
                            {"WIP_HWSCAN_CUSTOM_LB_DESCRIPTION",
                            "カスタムスキャン実行可能ファイルの名前を入力します。"},
                            {"WIP_HWSCAN_CUSTOM_TF_NAME",
                            "カスタムスキャン実行可能ファイル名。"},
                            {"WIP_HWSCAN_CUSTOM_TF_DESCRIPTION",
                            "カスタムスキャン実行可能ファイルの名前を入力します。"},
                            {"INI_OK_NAME", "［OK］ボタン"},
                            {"INI_OK_DESCRIPTION",
                            "ファイル情報をデータベースに保存します"},
                            {"INI_IMPORT_NAME", "［インポート］ボタン。"},
                            {"INI_IMPORT_DESCRIPTION",
                            "ファイル情報をインポートします"},
                            {"INI_EXPORT_NAME", "［エクスポート］ボタン。"},
                            {"INI_EXPORT_DESCRIPTION",
                            "ファイル情報をエクスポートします。"},
                            {"INI_HELP_NAME", "［ヘルプ］ボタン。"},
                            {"INI_HELP_DESCRIPTION", "ヘルプを取得します。"},
                            {"INI_CANCEL_NAME", "［キャンセル］ボタン"},
                            {"INI_CANCEL_DESCRIPTION",
                            "変更内容をキャンセルします。"},
                            {"INI_DEFAULT_NAME", "［デフォルト設定］ボタン。"},
                            {"INI_DEFAULT_DESCRIPTION",
                            "デフォルト値を設定します。"},
                            {"INI_PANEL_NAME", "［INIエディタ］パネル"},
                            {"INI_PANEL_DESCRIPTION", "INIファイルを編集しています"},
                            {"INI_TA_NAME", "テキスト領域"},
                            {"INI_TA_DESCRIPTION",
                            "ファイルを編集するためのテキスト領域。"},
                            {"WIP_ISO_LB_NAME",
                            "インベントリサービスオブジェクトDN。"},
                            {"WIP_ISO_LB_DESCRIPTION",
                            "インベントリサービスオブジェクトのDNを入力します。"},
                            {"WIP_MAIN_PAGE_LB_NAME",
                            "ワークステーションインベントリポリシーを設定します。"},
                            {"WIP_MAIN_PAGE_LB_DESCRIPTION",
                            "ワークステーションインベントリポリシーを設定します。"}
                        };

	/** 
	 * Returns the contents of this ListResourceBundle.
	 * @return java.lang.Object[][]
	 */
	protected Object[][] getContents() {
		// Returns the class's own array on every call rather than a copy; the base class calls
		// this once, the first time the bundle is queried, and keeps its own map afterward, so
		// later edits to the array's elements would not reach lookups already made.
		return m_contents;
	}
}
