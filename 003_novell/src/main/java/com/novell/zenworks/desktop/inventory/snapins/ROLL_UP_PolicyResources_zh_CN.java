/*
 * Simplified Chinese texts of the roll-up policy snap-in, selected for the zh_CN locale and handed
 * to ListResourceBundle through getContents.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ROLL_UP_PolicyResources_zh_CN extends ListResourceBundle {

   /**
    * Values are returned by lookup exactly as written, so the full-width colons and trailing
    * spaces in PROXY_IP and PROXY_PORT are part of the label text; rows keep the same keys in the
    * same order as the Japanese table.
    */
   private static final Object contents[][] = {
       {"Key_Str_HelpSet","novellzeninven"},
       {"Key_Str_HelpFile","rollup_policy"},
            {"STG_SRV_CONF_TITLE" , "目标服务器配置"},
            {"STG_SRV_CONF_LBL" , "目标服务对象(&D)："},
    {"IP_ADDRESS_LBL" , "服务器 IP 地址 / DNS 名称(&S)："},
    {"STG_SRV_CONF_TXT" , "选择下一级目标服务器的服务对象。"},
    {"PROXY_TITLE" , "代理服务器配置"},
    {"ROLLUP_BROWSE_BUTTON_LABEL" , "浏览(&B)"},
   {"DESCR_TXT" , "目标服务器是层次结构中的下一级服务器。扫描数据被移动到目标服务器。"},
   {"ROLL_UP_SNAPIN_TITLE" , "聚集策略咬接模块"},
   {"ERROR1" , "库存服务对象不存在。请指定一个现有的库存服务对象。"},
   {"ERROR3" , "库存服务对象不提供聚集数据。"},
   {"POLICY_TAB_NAME" , "聚集策略"},
   {"POLICY_MENU_NAME" , "聚集策略"},
   {"POLICY_SNAPIN_NAME" , "聚集策略咬接模块"},
   {"POLICY_SNAPIN_DESCR" , "聚集策略咬接模块说明"},
   {"SCH_MENU_NAME" , "聚集日程表"},
   {"SCH_SNAPIN_NAME" , "聚集策略日程表咬接模块"},
   {"SCH_SNAPIN_DESCR" , "聚集策略日程表咬接模块说明"},
   {"ERRTITLE" , "聚集策略"},
   {"IP_ADDR_ERROR" , "代理服务器 IP 地址/DNS 名称可能无效。\n是否继续？"},
   {"AUTHENTICATE_ERROR" , "您不具备访问此对象的权限"},
   {"PORT_ERROR" , "输入一个有效的代理服务器端口"},
   {"PROXY_IP" , "IP 地址/DNS 名称(&A)： "},
   {"PROXY_PORT" , "端口(&O)： "},};

   protected Object[][] getContents() {
      return contents;
   }
}
