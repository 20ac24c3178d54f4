/*
 * Holds the Japanese texts of the roll-up policy snap-in as key and value rows; ResourceBundle
 * lookup picks this class for a Japanese locale through its _ja suffix and reads the rows through
 * getContents.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ROLL_UP_PolicyResources_ja extends ListResourceBundle {

   /**
    * Each row is {key, text}; keys must match the other locale tables exactly, since lookup
    * compares the key string, and only the text is translated.
    */
   private static final Object contents[][] = {

       {"Key_Str_HelpSet","novellzeninven"},
       {"Key_Str_HelpFile","rollup_policy"},
            {"STG_SRV_CONF_TITLE", "対象サーバの設定"},
            {"STG_SRV_CONF_LBL", "対象サービスオブジェクト(&D):"},

    {"IP_ADDRESS_LBL", "サーバのIPアドレス/DNS名(&S):"},

    {"STG_SRV_CONF_TXT", "次のレベルの対象サーバのサービスオブジェクトを選択します。"},

   {"PROXY_TITLE", "プロキシサーバの設定"},
   {"ROLLUP_BROWSE_BUTTON_LABEL","参照(&B)"},
   {"DESCR_TXT", "対象サーバは階層では次のレベルのサーバです。スキャンデータは対象サーバに移動されます。"},
   {"ROLL_UP_SNAPIN_TITLE","ロールアップポリシースナップイン"},
   {"ERROR1","インベントリサービスオブジェクトが存在しません。既存のインベントリサービスオブジェクトを指定してください。"},
   {"ERROR3","インベントリサービスオブジェクトはデータのロールアップを提供しません。"},
   {"POLICY_TAB_NAME","ロールアップポリシー"},
   {"POLICY_MENU_NAME","ロールアップポリシー"},
   {"POLICY_SNAPIN_NAME","ロールアップポリシースナップイン"},
   {"POLICY_SNAPIN_DESCR","ロールアップポリシースナップインの説明"},
   {"SCH_MENU_NAME","ロールアップスケジュール"},
   {"SCH_SNAPIN_NAME","ロールアップポリシースケジュールスナップイン"},
   {"SCH_SNAPIN_DESCR","ロールアップポリシースケジュールスナップインの説明"},

   {"ERRTITLE","ロールアップポリシー"},
   {"IP_ADDR_ERROR", "プロキシサーバのIPアドレス/DNS名が有効ではない可能性があります。\n続行しますか?"},
   {"AUTHENTICATE_ERROR", "このオブジェクトにアクセスする権利がありません"},
   {"PORT_ERROR", "有効なプロキシサーバのポートを入力します"},
   {"PROXY_IP", "IPアドレス/DNS名(&A): "},
   {"PROXY_PORT", "ポート(&O): "},};

   /**
    * ListResourceBundle calls this to build its key map; a key missing here and from any parent
    * bundle makes getObject throw MissingResourceException.
    */
   protected Object[][] getContents() {
      return contents;
   }
}
