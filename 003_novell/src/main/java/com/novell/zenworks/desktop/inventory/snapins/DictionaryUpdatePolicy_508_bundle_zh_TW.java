/*
 * Supplies Traditional Chinese (Taiwan) accessible names and descriptions for the panels, text
 * fields, browse button and IP-address combo box of a rollup and proxy configuration screen.
 * ResourceBundle.getBundle picks this class for the zh_TW locale, then answers each key lookup
 * from the table that getContents returns.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class DictionaryUpdatePolicy_508_bundle_zh_TW extends ListResourceBundle {

   /**
    * Each row pairs a String key with its text. ListResourceBundle throws a NullPointerException
    * on a null key or value when it builds its lookup, and a key missing here falls back to any
    * parent bundle that getBundle chains in.
    */
   private static final Object m_contents[][] = {
      {"USEROLLUPSERVER_PANEL_NAME", "字典上捲伺服器面板。"},
      {"USEROLLUPSERVER_PANEL_DESCRIPTION", "將上捲伺服器用作更新來源"},
      {"USEROLLUPSERVER_CHECKBOX_LABEL", "將上捲伺服器用作更新來源"},
      {"USEROLLUPSERVER_CHECKBOX_LABEL_DESCRIPTION", "將上捲伺服器用作更新來源"},
      {"ROLLUP_SERVER_DN_PANEL_NAME", "目的伺服器組態面板。"},
      {"ROLLUP_SERVER_DN_PANEL_DESCRIPTION", "組態下一層級的伺服器以上捲庫存資料。"},
      {"ROLLUP_SERVER_TF_NAME", "上捲伺服器。"},
      {"ROLLUP_SERVER_TF_DESCRIPTION", "上捲伺服器文字欄位。"},
      {"ROLLUP_SERVER_LABEL_NAME", "目的服務物件。"},
      {"ROLLUP_SERVER_LABEL_DESCRIPTION", "選取或鍵入下一層級庫存伺服器的庫存服務物件。"},
      {"ROLLUP_SERVER_TA_NAME", "上捲描述。"},
      {"ROLLUP_SERVER_TA_DESCRIPTION", "選取或鍵入下一層級目的伺服器的庫存服務物件。"},
      {"ROLLUP_BROWSE_ICON_DESCRIPTION", "選取下一層級庫存服務物件。"},
      {"ROLLUP_BROWSE_BUTTON_NAME", "「瀏覽」按鈕。"},
      {"ROLLUP_BROWSE_BUTTON_DESCRIPTION", "瀏覽以選取下一層級庫存伺服器的庫存服務物件。"},
      {"ROLLUP_PROXY_PANEL_DESCRIPTION", "組態代理伺服器設定"},
      {"ROLLUP_PROXY_PANEL_NAME", "代理伺服器組態"},
      {"ROLLUP_DESCRIPTION_TF_NAME", "描述文字欄位。"},
      {"ROLLUP_DESCRIPTION_TF_DESCIPRION", "目的伺服器為階層中下一層級伺服器。庫存資料將上捲至目的伺服器。"},
      {"MAIN_PANEL_NAME", "主面板。"},
      {"MAIN_PANEL_DESCRIPTION", "上捲規則組態。"},
      {"PROXY_IP_TF_NAME", "代理伺服器 IP 位址。"},
      {"PROXY_IP_TF_DESCRIPTION", "代理伺服器 IP 位址文字欄位。"},
      {"PROXY_PORT_TF_NAME", "代理伺服器連接埠。"},
      {"PROXY_PORT_TF_DESCRIPTION", "代理伺服器連接埠文字欄位。"},
      {"ROLLUP_COMBO_NAME", "「IP 位址」組合框"},
      {"ROLLUP_COMBO_DESCRIPTION", "包含可能的 IP 位址之組合框"},
      {"ROLLUP_IP_LABEL_NAME", "選取 IP 位址。"},
      {"ROLLUP_IP_LABEL_DESCRIPTION", "選取下一層級庫存伺服器的 IP 位址。"},
   };

	/**
	 * Stays protected, as in ListResourceBundle, which calls it when it first fills its lookup
	 * table.
	 */
	protected Object[][] getContents() {
		return m_contents;
	}
}
