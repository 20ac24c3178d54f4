/*
 * Supplies the Simplified Chinese text for the server inventory policy pages as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class through its _zh_CN suffix when a
 * Chinese (China) locale is requested. The inherited getString and getObject calls then answer
 * each key from the static table below, which getContents hands to the base class.
 */
package com.novell.zenworks.server.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Each row pairs a key with its localized value, and callers ask for text by key, so the keys must
 * match the zh_TW bundle exactly. A key that is absent here goes to the parent bundle, if one
 * exists, or else throws MissingResourceException. The Key_Str_HelpSet and Key_Str_HelpFile values
 * are identifiers rather than prose, so they are the same in both bundles. IP_ADDR_ERROR and
 * SAVEDATA_MESSAGE embed a newline that splits their text.
 */
public class Srv_Inv_PolicyResources_zh_CN extends ListResourceBundle {
  /**
   * Contents
   */
  static private final Object[][] m_contents =
  {
    { "BC_WARN_LABEL", "注意：使用此属性页来为安装了 ZENworks for Servers (ZfS) 3.0 或 ZfS 3.0.2 的库存服务器配置软件扫描设置。这些设置不适用于安装了 ZENworks 6.5 服务器管理的库存服务器。" },
    { "Key_Str_HelpSet", "novellzeninven" },
    { "Key_Str_HelpFile", "workstation_inv_policy" },
    { "INVSRVTXT", "选择或键入工作站所附加到的库存服务的 DN。" },
    {"INVSRVTITLE","库存服务"},
    {"SWSCANCHK","启用软件扫描"},
	{"SWSCANBT","自定义扫描编辑器(&E)"},
	{"BROWSEBT","浏览(&B)"},
	{"IP_ADDRESS_LBL","服务器 IP 地址 / DNS 名称(&S)："},
	{"INVFULLSCANTITLE","周期全扫描日程表"},
	{"FULLSCANBT","全扫描日程表(&S)"},
	{"SWSCANTITLE","软件扫描"},
	{"ERRTITLE","服务器库存策略"},
	{"ERROR1","此树中不存在库存服务对象。请选择现有库存服务对象。"},
	{"ERROR2","库存服务对象不提供库存职能。"},
	{"ERROR3","库存服务对象无效。未对此库存服务对象配置扫描目录路径。"},
	{"ERROR4","策略类型无效。默认情况下，将假定为 Windows 95-98 工作站库存策略。"},
	{"ERROR5","库存服务对象无效。其属性未正确配置。"},
	{"WARNING1","无法找到此策略的策略包。将采用 Netware 服务器库存策略。"},
	{"SWSCANTXT","自定义在工作站上要扫描的软件包的列表："},
	{"TAB_NAME","服务器库存策略"},
	{"MENU_NAME","服务器库存策略"},
	{"SNAPIN_NAME","服务器库存策略咬接模块"},
	{"SNAPIN_DESCR","服务器库存策略咬接模块说明"},
	{"GENERAL_TAB_NAME","一般"},
	{"SOFTWARE_SCAN_TAB_NAME","软件扫描"},
	{"HARDWARE_SCAN_TAB_NAME","硬件扫描"},
	{"INI_EDITOR_TAB_NAME","配置编辑器"},
	{"INI_ASSET_INFO","资产信息"},
	{"INI_ZIPPED_NAMES","压缩的名称"},
	{"INI_IBMNAMES","IBM 名称"},
	{"INI_SWRULES","软件规则"},
	{"INI_HWCONFIGRULES","硬件规则"},
	{"HARDWAR_SCAN_COONFIGURATION","硬件扫描配置"},
	{"CUSTOM_ATTR_BUTTON","自定义属性编辑器(&A)"},
	{"DMI_SCAN","启用 DMI 扫描"},
	{"WMI_SCAN","启用 WMI 扫描"},
	{"PROBE_SCAN","探测扫描"},
	{"PRODUCT_ID","产品标识号"},
	{"FILE_LOCATION","扫描文件位置"},
	{"MAIN_PAGE_LABEL","配置服务器库存策略的设置"},
	{"CUSTOM_EXE_LABEL","自定义扫描可执行文件："},
	{"INVENTORY_SERVICE_LABEL","库存服务对象 DN："},
	{"FULL_SCAN_LABEL","配置全扫描日程表的设置"},
	{"SWSCANFILE","自定义文件扫描(&F)"},
	{"OK","确定"},
	{"OK_MNEMONIC","O"},
	{"IMPORT","导入"},
	{"IMPORT_MNEMONIC","I"},
	{"EXPORT","导出"},
	{"EXPORT_MNEMONIC","E"},
	{"HELP","帮助"},
	{"HELP_MNEMONIC","H"},
	{"INVALID_FILE","文件无效或已损坏。"},
	{"ERROR_IMPORT","将数据导入到文件时出错。"},
	{"ERROR_EXPORT","将数据导出到文件时出错。"},
	{"NEWDATA_MESSAGE","所有现有数据都将丢失。"},
	{"SAVEDATA_MESSAGE"," 数据未保存。\n是否保存？"},
	{"NEWDATA_TITLE","确认"},
	{"NDS_WRITE_ERROR","无法写入 Novell eDirectory，因为文件中的数据已损坏。"},
	{"IP_ADDR_ERROR","代理服务器 IP 地址/DNS 名称可能无效。\n是否继续？"},
	{"PORT_ERROR","输入一个有效的代理服务器端口"},
	{"PROXY_IP","IP 地址 / DNS 名称： "},
	{"PROXY_IP_MNEMONIC","A"},
	{"PROXY_PORT","端口： "},
	{"PROXY_PORT_MNEMONIC","o"},
	{"PROXY_TITLE","代理服务器配置"},
  };

  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  protected Object[][] getContents() {
    // Returns the shared array itself rather than a copy. ListResourceBundle reads it once into
    // its key map on first lookup, so changing the rows afterwards would not affect lookups.
    return m_contents;
  }

}
