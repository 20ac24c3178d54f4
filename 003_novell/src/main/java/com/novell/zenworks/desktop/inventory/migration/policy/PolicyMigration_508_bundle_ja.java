package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * Japanese names and descriptions for the components of the policy migration
 * window. This is a Resource Bundle.
 **/

public class PolicyMigration_508_bundle_ja extends ListResourceBundle
{

    /**
   * Array of key-value pairs
   */
    static private final Object[][] m_contents =
    {
	{ "POLICY_MIG_INPUT_PANEL_NAME","［移行の入力］パネル"},
	{ "POLICY_MIG_INPUT_PANEL_DESC","移行の詳細を指定します。"},
	{ "POLICY_MIG_ADDR_LABEL_NAME","サーバのIPアドレス/DNS。" },
	{ "POLICY_MIG_ADDR_LABEL_DESC","サーバのIPアドレスまたはDNS名を指定します。" },
	{ "POLICY_MIG_ADDR_TF_NAME","アドレス。" },
	{ "POLICY_MIG_ADDR_TF_DESC","サーバのIPアドレスまたはDNS名を指定します。" },
	{ "POLICY_MIG_CTX_LABEL_NAME","NDS検索コンテキスト。" },
	{ "POLICY_MIG_CTX_LABEL_DESC","NDS内の検索のコンテキストを指定します。" },
	{ "POLICY_MIG_CTX_BUTTON_LABEL","参照" },
	{ "POLICY_MIG_CTX_TF_NAME","NDS検索コンテキスト。" },
	{ "POLICY_MIG_CTX_TF_DESC","NDSコンテキストを選択または入力します。" },
	{ "POLICY_MIG_BROWSE_ICON_DESC","NDS検索コンテキストを参照して選択します。" },
	{ "POLICY_MIG_CTX_BUTTON_NAME","［参照］ボタン。" },
	{ "POLICY_MIG_CTX_BUTTON_DESC","NDS検索コンテキストを選択または入力します。" },
	{ "POLICY_MIG_TEXT_PANEL_NAME","テキストパネル。" },
	{ "POLICY_MIG_TEXT_PANEL_DESC","ZENworks 2のポリシーをレポートします。" },
	{ "POLICY_MIG_REPORT_LABEL_NAME","レポート。" },
	{ "POLICY_MIG_REPORT_LABEL_DESC","すべてのZENWorks 2.0のポリシーのレポート。" },
	{ "POLICY_MIG_REPORT_TA_NAME","［レポート］テキスト領域。" },
	{ "POLICY_MIG_REPORT_TA_DESC","見つかったすべてのZENWorks 2.0のポリシーのレポート。" },
	{ "POLICY_MIG_CONTAINER_PANEL_NAME","［コンテナ］パネル。" },
	{ "POLICY_MIG_CONTAINER_PANEL_DESC","［コンテナ］パネル。" },
	{ "POLICY_MIG_BUTTONS_PANEL_NAME","ボタンパネル。" },
	{ "POLICY_MIG_BUTTONS_PANEL_DESC","このパネルですべてのポリシー移行操作を実行できます。" },
	{ "POLICY_MIG_FIND_BUTTON_NAME","［検索］ボタン。" },
	{ "POLICY_MIG_FIND_BUTTON_DESC","ZENWorks 2.0のポリシーを検索します。" },
	{ "POLICY_MIG_MIGRATE_BUTTON_NAME","［移行］ボタン。" },
	{ "POLICY_MIG_MIGRATE_BUTTON_DESC","ポリシーの移行を開始します。" },
	{ "POLICY_MIG_CLOSE_BUTTON_NAME","［閉じる］ボタン。" },
	{ "POLICY_MIG_CLOSE_BUTTON_DESC","［ポリシーの移行］ウィンドウを閉じます。" },
	{ "POLICY_MIG_HELP_BUTTON_NAME","［ヘルプ］ボタン。" },
	{ "POLICY_MIG_HELP_BUTTON_DESC","［ポリシーの移行］ウィンドウのヘルプ。" },
	{ "POLICY_MIG_SEARCH_SUB_NAME","［サブコンテナも検索する］チェックボックス" },
	{ "POLICY_MIG_SEARCH_SUB_DESC","サブコンテナも検索する場合にオンにします。" },
	{ "POLICY_MIG_DB_NAME","［データベースオブジェクトを移行する］チェックボックス。" },
	{ "POLICY_MIG_DB_DESC","データベースオブジェクトを移行する場合にオンにします。" },
	{ "POLICY_MIG_POL_NAME","［ポリシーを移行する］チェックボックス。" },
	{ "POLICY_MIG_POL_DESC","ポリシーを移行する場合にオンにします。" },
    };

    /**
   * Contents accessor required by ListResourceBundle
   *
   * @return an Object[][] containing the contents of this ResourceBundle
   */
    protected Object[][] getContents() { return m_contents; }
}
