package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Japanese strings for the DictionaryUpdatePolicy_508_bundle family. ResourceBundle.getBundle
 * picks this class by its "_ja" suffix when the requested language is Japanese. Any key missing
 * here is looked up in the parent bundle of the same base name.
 */
public class DictionaryUpdatePolicy_508_bundle_ja extends ListResourceBundle {
    
    /**
     * Each row is a key and its text. A key must match the caller's lookup string exactly,
     * including spellings such as ROLLUP_DESCRIPTION_TF_DESCIPRION. A null key or value makes
     * loading the bundle fail with a NullPointerException.
     */
    private static final Object m_contents[][] = {
        /*
         Resources for default dict update panel
         */
        { "USEROLLUPSERVER_PANEL_NAME", "ディクショナリロールアップサーバパネル。" },
        /*
         Description for default dict update panel
         */
        { "USEROLLUPSERVER_PANEL_DESCRIPTION", "アップデート元としてロールアップサーバを使用する" },
        /*
         Resources for default dict update panel
         */
        { "USEROLLUPSERVER_CHECKBOX_LABEL", "アップデート元としてロールアップサーバを使用する" },
        /*
         Description for default dict update panel
         */
        { "USEROLLUPSERVER_CHECKBOX_LABEL_DESCRIPTION", "アップデート元としてロールアップサーバを使用する" },
        /*
         Resources for rollup server DN panel
         */
        { "ROLLUP_SERVER_DN_PANEL_NAME", "［対象サーバの設定］パネル。"},
        { "ROLLUP_SERVER_DN_PANEL_DESCRIPTION", "インベントリデータをロールアップするときの次のレベルのサーバを設定します。"},  
        { "ROLLUP_SERVER_TF_NAME", "ロールアップサーバ。"},
        { "ROLLUP_SERVER_TF_DESCRIPTION", "［ロールアップサーバ］テキストフィールド。"},
        { "ROLLUP_SERVER_LABEL_NAME", "対象サービスオブジェクト。"},
        { "ROLLUP_SERVER_LABEL_DESCRIPTION", "次のレベルのインベントリサーバのインベントリサービスオブジェクトを選択または入力します。"},
       
          
        /*
         Resources for Text Area field part of panel
         */
        { "ROLLUP_SERVER_TA_NAME", "ロールアップの説明。"},
        { "ROLLUP_SERVER_TA_DESCRIPTION", "次のレベルの対象サーバのインベントリサービスオブジェクトを選択または入力します。"}, 
        { "ROLLUP_BROWSE_ICON_DESCRIPTION", "次のレベルのインベントリサービスオブジェクトを選択します。" },
        /*
         Resources for Browse button
         */
        { "ROLLUP_BROWSE_BUTTON_NAME", "［参照］ボタン。"},
        { "ROLLUP_BROWSE_BUTTON_DESCRIPTION", "次のレベルのインベントリサーバのインベントリサービスオブジェクトを参照して選択します。"},
 
        /*
         Resources for proxy server panel
         */
        { "ROLLUP_PROXY_PANEL_DESCRIPTION", "プロキシサーバを設定します"}, 
            
        { "ROLLUP_PROXY_PANEL_NAME", "プロキシサーバの設定"},
 
        { "ROLLUP_DESCRIPTION_TF_NAME", "［説明］テキストフィールド。"},
        { "ROLLUP_DESCRIPTION_TF_DESCIPRION", "対象サーバは階層内の次のレベルのサーバです。インベントリデータは対象サーバにロールアップされます。"},
        /*
         Resources for main panel
         */
        { "MAIN_PANEL_NAME", "メインパネル。" },
        /*
         Description for main panel
         */
        { "MAIN_PANEL_DESCRIPTION", "ロールアップポリシーの設定。" },
        /*
         Resources for proxy server fields
         */
        { "PROXY_IP_TF_NAME", "プロキシサーバIPアドレス。"}, 
        { "PROXY_IP_TF_DESCRIPTION", "［プロキシサーバIPアドレス］テキストフィールド。"}, 
        { "PROXY_PORT_TF_NAME", "プロキシサーバのポート。"}, 
        { "PROXY_PORT_TF_DESCRIPTION", "［プロキシサーバのポート］テキストフィールド。"}, 
        /*
         Resources for the combo box 
         */
        { "ROLLUP_COMBO_NAME", "［IPアドレス］コンボボックス"},
        /*
         Description for the IP combo box 
         */
        {"ROLLUP_COMBO_DESCRIPTION", "選択可能なIPアドレスが含まれているコンボボックス"},
        /*
         Resources for Ip Address label part of panel
         */
        { "ROLLUP_IP_LABEL_NAME", "IPアドレスを選択します。"},
        { "ROLLUP_IP_LABEL_DESCRIPTION", "次のレベルのインベントリサーバのIPアドレスを選択します。"},
    };
    
    protected java.lang.Object[][] getContents() {
        // ListResourceBundle reads these rows into its own lookup table. Row order does not matter
        // unless a key repeats; in that case the later row wins.
        return m_contents;
    }
}
