/*
 * Traditional Chinese texts of the roll-up policy snap-in, picked for the zh_TW locale;
 * getContents serves them from one static table shared by every instance.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ROLL_UP_PolicyResources_zh_TW extends ListResourceBundle {

   /**
    * POLICY_TAB_NAME, POLICY_MENU_NAME and ERRTITLE hold the same text under separate keys, so
    * retranslating one leaves the others unchanged; the final row ends in a trailing comma, which
    * Java array initializers accept.
    */
   private static final Object contents[][] = {

       {"Key_Str_HelpSet","novellzeninven"},
       {"Key_Str_HelpFile","rollup_policy"},
       {"STG_SRV_CONF_TITLE" , "目的伺服器組態"},
       {"STG_SRV_CONF_LBL" , "目的服務物件(&D)："},
    {"IP_ADDRESS_LBL" , "伺服器 IP 位址/DNS 名稱(&S)："},
    {"STG_SRV_CONF_TXT" , "選取下一層級目的伺服器的服務物件。"},
    {"PROXY_TITLE" , "代理伺服器組態"},
    {"ROLLUP_BROWSE_BUTTON_LABEL" , "瀏覽(&B)"},
   {"DESCR_TXT" , "目的伺服器是階層中的下一層伺服器。掃描資料已移到目的伺服器。"},
   {"ROLL_UP_SNAPIN_TITLE" , "上捲規則嵌入程式"},
   {"ERROR1" , "庫存服務物件不存在。請指定現有的庫存服務物件。"},
   {"ERROR3" , "庫存服務物件不提供資料上捲功能。"},
   {"POLICY_TAB_NAME" , "上捲規則"},
   {"POLICY_MENU_NAME" , "上捲規則"},
   {"POLICY_SNAPIN_NAME" , "上捲規則嵌入程式"},
   {"POLICY_SNAPIN_DESCR" , "上捲規則嵌入程式描述"},
   {"SCH_MENU_NAME" , "上捲排程"},
   {"SCH_SNAPIN_NAME" , "上捲規則排程嵌入程式"},
   {"SCH_SNAPIN_DESCR" , "上捲規則排程嵌入程式描述"},
   {"ERRTITLE" , "上捲規則"},
   {"IP_ADDR_ERROR" , "代理伺服器 IP 位址/DNS 名稱可能無效。\n您是否要繼續？"},
   {"AUTHENTICATE_ERROR" , "您沒有存取此物件的權限"},
   {"PORT_ERROR" , "請輸入有效的代理伺服器連接埠"},
   {"PROXY_IP" , "IP 位址/DNS 名稱(&A)： "},
   {"PROXY_PORT" , "連接埠(&O)： "},};

   protected Object[][] getContents() {
      return contents;
   }
}
