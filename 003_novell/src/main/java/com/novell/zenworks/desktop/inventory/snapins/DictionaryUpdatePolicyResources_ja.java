/*
 * Supplies the Japanese text for the dictionary update policy snap-in as a fixed table of
 * key/value pairs. ResourceBundle.getBundle picks this class for a Japanese locale by its _ja
 * suffix, and ListResourceBundle calls getContents to build its key lookup. Callers then fetch
 * each label, message, title or accessibility name and description by its string key. Keys missing
 * here fall back to the parent bundle.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; ListResourceBundle does the lookup, caching and parent fallback
 * from the rows it returns.
 */
public class DictionaryUpdatePolicyResources_ja extends ListResourceBundle
{
   /**
    * Each row is {key, value} and every key and value shown is a String, so getString works for
    * every key. The first two rows carry help identifiers rather than displayed Japanese text. A
    * key listed twice would keep only its later row. The IP_ADDR_ERROR text holds a \n escape, so
    * it is two lines.
    */
   private static final Object[][] m_contents =
   {
      { "Key_Str_HelpSet",   "novellzeninven" },
      { "Key_Str_HelpFile",   "rollup_policy"},

      {"STG_SRV_CONF_TITLE", "ソースサーバの環境設定"},
	  {"STG_SRV_CONF_LBL", "ソースサービスオブジェクト(&S):"},
	  {"IP_ADDRESS_LBL", "サーバの&IPアドレス/DNS名:"},
	  {"STG_SRV_CONF_TXT", "ソースサーバのサービスオブジェクトを選択します。"},
	  {"PROXY_TITLE", "プロキシサーバの設定"},
	  {"ROLLUP_BROWSE_BUTTON_LABEL", "参照(&B)"},
	  {"DESCR_TXT", "対象サーバは階層では次のレベルのサーバです。スキャンデータは対象サーバに移動されます。"},
	  {"ROLL_UP_SNAPIN_TITLE", "ディクショナリアップデートポリシースナップイン"},
	  {"ERROR1", "インベントリサービスオブジェクトが存在しません。既存のインベントリサービスオブジェクトを指定してください。"},
	  {"ERROR3", "インベントリサービスオブジェクトはデータのロールアップを提供しません。"},
	  {"POLICY_TAB_NAME", "ディクショナリアップデートポリシー"},
	  {"POLICY_MENU_NAME", "ディクショナリアップデートポリシー"},
      {"POLICY_SNAPIN_NAME", "ディクショナリアップデートポリシースナップイン"},
      {"POLICY_SNAPIN_DESCR", "ディクショナリアップデートポリシースナップインの説明"},
      {"SCH_MENU_NAME", "ディクショナリアップデートスケジュール"},
      {"SCH_SNAPIN_NAME", "ディクショナリアップデートポリシースケジュールスナップイン"},
      {"SCH_SNAPIN_DESCR", "ディクショナリアップデートポリシースケジュールスナップインの説明"},
      {"ERRTITLE", "ディクショナリアップデートポリシー"},
      {"IP_ADDR_ERROR", "プロキシサーバのIPアドレス/DNS名が有効ではない可能性があります。\n続行しますか?"},
      {"AUTHENTICATE_ERROR", "このオブジェクトにアクセスする権利がありません"},
	  {"PORT_ERROR", "有効なプロキシサーバのポートを入力します"},
	  {"PROXY_IP", "IPアドレス/DNS名(&A): "},
	  {"PROXY_PORT", "ポート(&O): "},
	  
	  {"USEROLLUPSERVER_PANEL_NAME", "ディクショナリロールアップサーバパネル。"},
	  {"USEROLLUPSERVER_PANEL_DESCRIPTION", "アップデート元としてロールアップサーバを使用する"},
	  {"USEROLLUPSERVER_CHECKBOX_LABEL", "アップデート元としてロールアップサーバを使用する(&U)"}, 
	  {"USEROLLUPSERVER_CHECKBOX_LABEL_DESCRIPTION", "アップデート元としてロールアップサーバを使用する"},
	  {"ROLLUP_SERVER_DN_PANEL_NAME", "［対象サーバの設定］パネル。"},
	  {"ROLLUP_SERVER_DN_PANEL_DESCRIPTION", "インベントリデータをロールアップするときの次のレベルのサーバを設定します。"},
	  {"ROLLUP_SERVER_TF_NAME", "ロールアップサーバ。"},
	  {"ROLLUP_SERVER_TF_DESCRIPTION", "［ロールアップサーバ］テキストフィールド。"},
	  {"ROLLUP_SERVER_LABEL_NAME", "対象サービスオブジェクト。"},
	  {"ROLLUP_SERVER_LABEL_DESCRIPTION", "次のレベルのインベントリサーバのインベントリサービスオブジェクトを選択または入力します。"},
	  {"ROLLUP_SERVER_TA_NAME", "ロールアップの説明。"},
	  {"ROLLUP_SERVER_TA_DESCRIPTION", "次のレベルの対象サーバのインベントリサービスオブジェクトを選択または入力します。"},
	  {"ROLLUP_BROWSE_ICON_DESCRIPTION", "次のレベルのインベントリサービスオブジェクトを選択します。"},
	  {"ROLLUP_BROWSE_BUTTON_NAME", "［参照］ボタン。"},
	  {"ROLLUP_BROWSE_BUTTON_DESCRIPTION", "次のレベルのインベントリサーバのインベントリサービスオブジェクトを参照して選択します。"},
	  {"ROLLUP_PROXY_PANEL_DESCRIPTION", "プロキシサーバを設定します"},
	  {"ROLLUP_PROXY_PANEL_NAME", "プロキシサーバの設定"},
	  {"ROLLUP_DESCRIPTION_TF_NAME", "［説明］テキストフィールド。"},
	  {"ROLLUP_DESCRIPTION_TF_DESCIPRION", "対象サーバは階層内の次のレベルのサーバです。インベントリデータは対象サーバにロールアップされます。"},
	  {"MAIN_PANEL_NAME", "メインパネル。"},
	  {"MAIN_PANEL_DESCRIPTION", "ロールアップポリシーの設定。"},
	  {"PROXY_IP_TF_NAME", "プロキシサーバIPアドレス。"},
	  {"PROXY_IP_TF_DESCRIPTION", "［プロキシサーバIPアドレス］テキストフィールド。"},
	  {"PROXY_PORT_TF_NAME", "プロキシサーバのポート。"},
	  {"PROXY_PORT_TF_DESCRIPTION", "［プロキシサーバのポート］テキストフィールド。"}, 
	  {"ROLLUP_COMBO_NAME", "［IPアドレス］コンボボックス"},
	  {"ROLLUP_COMBO_DESCRIPTION", "選択可能なIPアドレスが含まれているコンボボックス"}, 
      {"ROLLUP_IP_LABEL_NAME", "IPアドレスを選択します。"},
      {"ROLLUP_IP_LABEL_DESCRIPTION", "次のレベルのインベントリサーバのIPアドレスを選択します。"}   
   };

   /**
    * ListResourceBundle calls this on the first lookup and caches the pairs, so it runs once per
    * bundle instance.
    */
   protected Object[][] getContents()
   {
      // Hands back the shared static table itself, not a copy.
      return m_contents;
   }
}
