/*
 * Supplies Simplified Chinese text for one locale of a resource bundle, as fixed key and value
 * pairs held in a single static table. Most keys come in pairs ending in _NAME and _DESCRIPTION,
 * grouped by prefixes such as SIP_, WIP_, FLE_, PROXY_ and ROLLUP_. The standard ResourceBundle
 * lookup reaches this class when a caller asks for the base bundle name with the zh_CN locale,
 * then calls getContents and reads the table into its lookup map. The class has no state beyond
 * that table and needs no setup or call order from callers.
 */
package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix on the class name is what ResourceBundle.getBundle matches against the
 * requested locale, so renaming the class or moving it out of this package stops it from being
 * found for zh_CN. When a key is absent here, lookup falls back to any parent bundle for a less
 * specific locale. If no bundle in that chain has the key, getString and getObject throw
 * MissingResourceException rather than returning null.
 */
public class Srv_Inv_Policy_508_bundle_zh_CN extends ListResourceBundle
{
   /**
    * Each row must hold exactly two elements: a String key first and its value second.
    * ListResourceBundle copies the rows into a map the first time any key is requested, so a null
    * key or value fails at that point with a NullPointerException. A key listed more than once
    * keeps the value from its last row. Keys are matched exactly and are case-sensitive, so each
    * one must match the spelling the caller asks for, including any doubled underscore. For
    * example, a request for SIP_BROWSE_BUTTON_LABEL returns the two-character label in its row,
    * while a request whose case differs falls through to the parent bundle.
    */
   private static final Object[][] m_contents =
   {
      {"SIP_TABBED_PANE_NAME", "服务器库存策略主选项卡式窗格。"},
      {"SIP_TABBED_PANE_DESCRIPTION", "保持用于配置库存策略的面板。"},
      {"SIP_SERVER_DN_PANEL_NAME", "工作站服务器 DN 面板。"},
      {"SIP_SERVER_DN_PANEL_DESCRIPTION", "配置工作站所挂接的库存服务对象。"},
      {"SIP_SERVER_TF_NAME", "库存服务对象 DN。"},
      {"SIP_SERVER_TF_DESCRIPTION", "选择或键入工作站所附加到的库存服务的 DN。"},
      {"SIP_SERVER_TA_NAME", "库存服务对象说明。"},
      {"SIP_SERVER_TA_DESCRIPTION", "选择或键入工作站所附加到的库存服务的 DN。"},
      {"SIP_BROWSE_ICON_NAME", "“浏览”图标。"},
      {"SIP_BROWSE_BUTTON_LABEL", "浏览"},
      {"SIP_BROWSE_ICON_DESCRIPTION", "选择库存服务对象。"},
      {"SIP_BROWSE_ICON_TOOLTIP", "选择库存服务对象。"},
      {"SIP_BROWSE_BUTTON_NAME", "“浏览”按钮。"},
      {"SIP_BROWSE_BUTTON_DESCRIPTION", "选择库存服务对象。"},
      {"SIP_COMBO_NAME", "“IP 地址”组合框"},
      {"SIP_COMBO_DESCRIPTION", "包含可能的库存服务器 IP 地址的组合框"},
      {"SIP_IP_LABEL_NAME", "选择 IP 地址。"},
      {"SIP_IP_LABEL_DESCRIPTION", "选择库存服务器的 IP 地址。"},
      {"SIP_SCHD_FULLSCAN_PANEL_NAME", "全扫描日程表面板。"},
      {"SIP_SCHD_FULLSCAN_PANEL_DESCRIPTION", "配置全扫描日程表设置"},
      {"SIP_FULLSCAN_LB_NAME", "配置全扫描日程表的设置"},
      {"SIP_FULLSCAN_LB_DESCRIPTION", "配置全扫描日程表"},
      {"SIP_FULLSCAN_BUTTON_NAME", "“全扫描日程表”按钮。"},
      {"SIP_FULLSCAN_BUTTON_DESCRIPTION", "配置全扫描日程表。"},
      {"SIP_GENERAL_PANEL_NAME", "服务器库存常规面板"},
      {"SIP_GENERAL_PANEL_DESCRIPTION", "配置一般属性。"},
      {"SIP_ENABLE_SCAN_PANEL_NAME", "启用软件扫描面板。"},
      {"SIP_ENABLE_SCAN_PANEL_DESCRIPTION", "您可以启用或禁用软件扫描。"},
      {"SIP_SWSCAN_CHK_BOX_NAME", "“软件扫描”复选框。"},
      {"SIP_SWSCAN_CHK_BOX_DESCRIPTION", "启用或禁用软件扫描。"},
      {"SIP_SWSCAN_TF_NAME", "软件扫描文本字段。"},
      {"SIP_SWSCAN_TF_DESCRIPTION", "自定义要扫描的软件应用程序的列表。"},
      {"SIP_SW_SCAN_POLICY_BUTTON_NAME", "自定义扫描编辑器"},
      {"SIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION", "自定义您的软件库存。"},
      {"SIP_MAIN_PANEL_NAME", "服务器库存策略主面板。"},
      {"SIP_MAIN_PANEL_DESCRIPTION", "配置工作站的库存策略。"},
      {"SIP_HW_PANEL_NAME", "硬件扫描配置面板。"},
      {"SIP_HW_PANEL_DESCRIPTION", "自定义硬件扫描。"},
      {"SIP_HW_CUSTOM_ATTR_BUTTON_NAME", "自定义属性编辑器。"},
      {"SIP_HW_CUSTOM_ATTR_DESCRIPTION", "将自定义属性添加到扫描。"},
      {"SIP_HWSCAN_DMI_CHK_BOX_NAME", "DMI 扫描"},
      {"SIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION", "启用或禁用 DMI 扫描"},
      {"SIP_HWSCAN_WMI_CHK_BOX_NAME", "WMI 扫描"},
      {"SIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION", "启用或禁用 WMI 扫描"},
      {"SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME", "自定义扫描"},
      {"SIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION", "启用或禁用自定义扫描"},
      {"SIP_HWSCAN_PROBE_CHK_BOX_NAME", "探询"},
      {"SIP_HWSCAN_PROBE_CHK_BOX_DESCRIPTION", "默认已完成探测"},
      {"SIP_SWSCAN_PRDID_CHK_BOX_NAME", "产品标识扫描。"},
      {"SIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "启用或禁用产品标识的扫描。"},
      {"SIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "完整路径扫描。"},
      {"SIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION", "启用或禁用产品可执行文件的完整路径扫描。"},
      {"SIP_SWSCAN_FILELOCN_CHK_BOX_NAME", "文件位置扫描。"},
      {"SIP_SWSCAN_FILELOCN_CHK_BOX_DESCRIPTION", "启用或禁用文件位置的扫描。"},
      {"SIP_HWSCAN_CUSTOM_LB_NAME", "自定义扫描可执行文件名称。"},
      {"SIP_HWSCAN_CUSTOM_LB_DESCRIPTION", "输入自定义扫描可执行文件的名称。"},
      {"SIP_HWSCAN_CUSTOM_TF_NAME", "自定义扫描可执行文件名称。"},
      {"SIP_HWSCAN_CUSTOM_TF_DESCRIPTION", "输入自定义扫描可执行文件的名称。"},
      {"SIP_SW_FILE_SCAN_BUTTON_NAME", "文件扫描"},
      {"SIP_SW_FILE_SCAN_BUTTON_DESCRIPTION", "输入要扫描的文件名"},
      {"SIP_INI_OK_NAME", "“确定”按钮。"},
      {"SIP_INI_OK_DESCRIPTION", "将文件信息储存在数据库中"},
      {"SIP_INI_IMPORT_NAME", "“导入”按钮。"},
      {"SIP_INI_IMPORT_DESCRIPTION", "导入文件信息"},
      {"SIP_INI_EXPORT_NAME", "“导出”按钮。"},
      {"SIP_INI_EXPORT_DESCRIPTION", "导出文件信息。"},
      {"SIP_INI_HELP_NAME", "“帮助”按钮。"},
      {"SIP_INI_HELP_DESCRIPTION", "获取帮助。"},
      {"SIP_INI_PANEL_NAME", "INI 编辑器面板"},
      {"SIP_INI_PANEL_DESCRIPTION", "编辑 INI 文件"},
      {"SIP_INI_TA_NAME", "文本区域。"},
      {"SIP_INI_TA_DESCRIPTION", "用于编辑文件的文本区域"},
      {"SIP_ISO_LB_NAME", "库存服务对象 DN。"},
      {"SIP_ISO_LB_DESCRIPTION", "输入库存服务对象的 DN。"},
      {"SIP_MAIN_PAGE_LB_NAME", "配置服务器库存策略的设置。"},
      {"SIP_MAIN_PAGE_LB_DESCRIPTION", "配置服务器库存策略。"},
      {"PROXY_IP_TF_NAME", "代理服务器 IP 地址。"},
      {"PROXY_IP_TF_DESCRIPTION", "代理服务器 IP 地址文本字段。"},
      {"PROXY_PORT_TF_NAME", "代理服务器端口。"},
      {"PROXY_PORT_TF_DESCRIPTION", "代理服务器端口文本字段。"},
      {"ROLLUP_PROXY_PANEL_DESCRIPTION", "配置代理服务器的设置"},
      {"WIP_SWSCAN_PRDID_CHK_BOX_NAME", "产品标识扫描。"},
      {"WIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION", "启用或禁用产品标识的扫描。"},
      {"WIP_SWSCAN_FULLPATH_CHK_BOX_NAME", "完整路径扫描。"},
      {"WIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION", "启用或禁用产品可执行文件的完整路径扫描。"},
      {"WIP_SWSCAN_CUST_SCAN_CHK_BOX_NAME", "仅执行自定义扫描。"},
      {"WIP_SWSCAN_CUST_SCAN_CHK_BOX_DESCRIPTION", "启用或禁用仅执行自定义扫描。"},
      {"ROLLUP_PROXY_PANEL_NAME", "代理服务器配置"},
      {"WIP_SCANFOR_PANEL_NAME", "扫描"},
      {"WIP_SCANFOR_PANEL_DESCRIPTION", "扫描以下"},
      {"WIP_INCLUDEINSCAN_PANEL_NAME", "包含在扫描中"},
      {"WIP_INCLUDEINSCAN_PANEL_DESCRIPTION", "将以下项包含在扫描中"},
      {"WIP_CUSTOMIZESCAN_PANEL_NAME", "自定义扫描"},
      {"WIP_CUSTOMIZESCAN_PANEL_DESCRIPTION", "自定义扫描"},
      {"WIP_SWSCAN_RETAIN_DATA_CHKBOX__NAME", "保留数据库中的软件数据"},
      {"WIP_SWSCAN_RETAIN_DATA_CHKBOX_DESCRIPTION", "启用或禁用在数据库中保存软件数据"},
      {"WIP_MSI_CHKBOX_NAME", "扫描 MSI 产品"},
      {"WIP_MSI_CHKBOX_DESCRIPTION", "扫描 MSI 产品或不扫描"},
      {"WIP_WIN_ADDREM_CHKBOX_NAME", "扫描 Windows 添加删除程序"},
      {"WIP_WIN_ADDREM_CHKBOX_DESCRIPTION", "是否扫描 Windows 添加删除程序"},
      {"WIP_OTHER_PRODUCTS_CHKBOX_NAME", "扫描其它产品"},
      {"WIP_OTHER_PRODUCTS_CHKBOX_DESCRIPTION", "扫描其它产品或不扫描"},
      {"WIP_PRODVERS_CHKBOX_NAME", "只将产品最高版本包含在扫描中"},
      {"WIP_PRODVERS_CHKBOX_DESCRIPTION", "仅将产品最高版本包含在扫描中还是报告所有找到的版本"},
      {"WIP_SCAN_FIXED_LOCATION_CHKBOX_NAME", "通过扫描固定位置进行自定义扫描"},
      {"WIP_SCAN_FIXED_LOCATION_CHKBOX_DESCRIPTION", "通过扫描指定的固定位置自定义扫描"},
      {"WIP_FIXED_LOCATION_EDITOR_BUTTON_NAME", "编辑要扫描的固定位置"},
      {"WIP_FIXED_LOCATION_EDITOR_BUTTON_DESCRIPTION", "编辑要扫描的固定位置"},
      {"WIP_CUSTOMIZE_PROD_DATA_CHKBOX_NAME", "通过扫描指定产品自定义扫描"},
      {"WIP_CUSTOMIZE_PROD_DATA_CHKBOX_DESCRIPTION", "是否扫描指定的产品"},
      {"WIP_EXCLUDE_PROD_CHKBOX_NAME", "排除产品"},
      {"WIP_EXCLUDE_PROD_CHKBOX_DESCRIPTION", "指定是否从扫描结果中排除某些特定内容"},
      {"WIP_CONFIGURE_EXCLUDES_BUTTON_NAME", "配置排除"},
      {"WIP_CONFIGURE_EXCLUDES_BUTTON_DESCRIPTION", "指定要从扫描结果中排除的产品"},
      {"FLE_DLG_NAME", "固定位置编辑器"},
      {"FLE_DLG_DESC", "固定位置编辑器"},
      {"FIXED_LOCATION", "固定位置"},
      {"FLE_TABLE_NAME", "固定位置表"},
      {"FLE_TABLE_DESC", "固定位置表"},
      {"FLE_OK_NAME", "确定"},
      {"FLE_OK_DESC", "按“确定”保存更改"},
      {"FLE_CANCEL_NAME", "取消"},
      {"FLE_CANCEL_DESC", "按“取消”撤销您所作的所有更改"},
      {"FLE_ADD_NAME", "添加"},
      {"FLE_ADD_DESC", "按“添加”以添加到固定位置"},
      {"FLE_REMOVE_NAME", "去除"},
      {"FLE_REMOVE_DESC", "按“去除”以删除选定的项"},
      {"FLE_MODIFY_NAME", "修改"},
      {"FLE_MODIFY_DESC", "按“修改”以更改现有的项"},
      {"FLE_IMPORT_NAME", "导入"},
      {"FLE_IMPORT_DESC", "按“导入”以从文件导入数据"},
      {"FLE_EXPORT_NAME", "导出"},
      {"FLE_EXPORT_DESC", "按“导出”以将数据导出到文件"},
      {"FLE_HELP_NAME", "帮助"},
      {"FLE_HELP_DESC", "按下以获得帮助"},
      {"FLE_MAIN_PANEL", "固定位置编辑器主面板"},
      {"FLE_MAIN_DESC", "固定位置编辑器主面板"},
      {"FLE_BUTTON_PANEL", "固定位置按钮面板"},
      {"FLE_BUTTON_DESC", "固定位置按钮面板"},
      {"FLE_BUTTON_DESC", "固定位置按钮面板"},
      {"WIP_INSTALLED_CHKBOX_NAME", "已安装的产品"},
      {"WIP_INSTALLED_CHKBOX_DESCRIPTION", "扫描已安装的产品"},
      {"WIP_CERTIFIED_CHKBOX_NAME", "已认证的产品"},
      {"WIP_CERTIFIED_CHKBOX_DESCRIPTION", "扫描已认证的产品"},
   };
   
   /** Get the contents 
   * 
   * @return m_contents
   */
   protected Object[][] getContents()
   {
      // The same static array is returned on every call, and ListResourceBundle calls this method
      // only once per bundle instance when it builds its lookup map. Changes made to the array
      // after that load are therefore not seen by lookups on that instance.
      return m_contents;
   }
   
}
