/*
 * Supplies Simplified Chinese (zh_CN) text for the inventory server object property pages as a
 * fixed key-to-string table. Java's ResourceBundle machinery calls getContents to fill its lookup
 * map, and callers then fetch each string by its exact key. A key missing here is looked up in the
 * parent bundle, and getString throws MissingResourceException if no bundle in the chain has it.
 * The table holds help-set names, titles, labels, numbered error texts and a grid of two-digit
 * ERROR codes whose messages list the policy steps for a role change.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Found by ResourceBundle.getBundle for the zh_CN locale because the class name is the base name
 * followed by the _zh_CN suffix.
 */
public class INV_SRV_OBJ_PolicyResources_zh_CN
  extends ListResourceBundle
{
  /**
   * Each of these sentences reappears word for word inside m_contents; for example, ERROR01 is
   * CONFIGURE_INVENTORY_POLICY, a newline, then FORCE_FULL_SCANS_DIRECT.
   */
  private static final String ROLL_CHANGE_NOT_ALLOWED = "不允许如此变更职能。有关允许的职能，请参见联机文档。";
  private static final String CONFIGURE_INVENTORY_POLICY = "对库存策略进行配置以扫描挂接的计算机。";
  private static final String RECONFIGURE_INVENTORY_POLICY = "重新配置库存策略以扫描挂接的计算机。";
  private static final String CONFIGURE_ROOL_UP_POLICY = "在聚集策略中为此服务器指定下一个目标服务器。";
  private static final String CONFIGURE_DB_POLICY = "配置此服务器的数据库位置策略。";
  private static final String ALLOWED = "此职能的变更不需要修改策略。";
  private static final String FORCE_FULL_SCANS_DIRECT = "对与此服务器相关联的所有计算机启用全扫描。";
  private static final String FORCE_FULL_SCANS_INDIRECT = "对与较低级的服务器相关联的所有计算机启用全扫描。";
  private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT = "对与此服务器直接关联的所有计算机或与聚集到此服务器的较低级服务器相关联的计算机启用全扫描。";
  private static final String REMOVE_DB_POLICY = "删除与此服务器相关联的数据库位置策略。";
  private static final String REMOVE_INVENTORY_POLICY = "删除与此服务器相关联的库存策略。";
  private static final String REMOVE_ROLL_UP_POLICY = "删除与此服务器相关联的聚集策略。";
  /**
   * The separator between steps in the multi-step messages; ERROR12 and ERROR15 hold two in a row,
   * which shows as a blank line, and ERROR83 ends with one.
   */
  private static final String NEW_LINE = "\n";
  
  /**
   * ListResourceBundle builds its lookup from this array, reading each row as a {key, value} pair.
   * Keys are plain strings matched exactly, so "ERROR1" and "ERROR01" are separate entries with
   * different texts.
   */
  protected Object[][] getContents()
  {
    // Hands back the static array itself rather than a copy, so every lookup built from this class
    // reads the same rows.
    return m_contents;
  }
  
  /**
   * The ERRORab keys cover every pair of digits a and b from 0 to 8, which makes 81 entries; a
   * code containing a 9, such as ERROR19, has no entry here. Every key whose two digits are equal,
   * from ERROR00 through ERROR88, holds the role-change-not-allowed sentence. A message with
   * several steps puts one sentence per line; ERROR04, for instance, asks to configure the
   * inventory policy, then name the next destination server in the roll-up policy, then enable
   * full scans for this server's computers.
   */
  private static final Object[][] m_contents = {
    { "Key_Str_HelpSet", "novellzeninven" }, { "Key_Str_HelpFile", "invserverobject_property" }, { "INV_SRV_ROLE_TITLE", "库存服务器职能" }, { "INV_SRV_ROLE_LBL", "库存服务器职能(&S)" }, { "TIME_LBL", "丢弃扫描数据时间(&T)" }, { "SCAN_DIR_TITLE", "扫描目录路径" }, { "SCAN_DIR_LBL", "扫描目录路径(&N)" }, { "FULL_SCAN_TITLE", "完全扫描配置" }, { "FULL_SCAN_CHK1", "启用计算机扫描(&E)" }, { "FULL_SCAN_CHK2", "启动完全扫描(&F)" }, { "INV_SRV_OBJ_MSG_TITLE", "库存服务对象" }, { "POLICY_LINK_DELETE", "删除(&D)" }, { "POLICY_MAIN_LBL", "更改连接到聚集策略的回指链接" }, { "POLICY_MAIN_TITLE", "策略链接配置" }, { "DELETION_MESSAGE", "所有选定的链接都会被删除\n是否确定？？？？" }, { "DELETION_TITLE", "确认删除" }, { "INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME", "时间(&M)" }, { "INV_ACC_ROLE_PANEL_BROWSE_BUTTON_LABEL", "浏览(&B)" }, { "ERROR1", "无法更新 SCANDIR 目录的权限。" }, { "ERROR2", "无法更改扫描目录路径的服务器名称。不会修改此扫描目录路径。" }, { "ERROR4", "无法更新库存服务对象的 NDS 属性。" }, { "ERROR5", "指定的目录路径不存在。请更改路径或创建指定的目录。" }, { "ERROR6", "不允许对职能进行指定的更改。请选择一个有效职能。" }, { "ERROR7", "库存策略与此库存服务对象关联。请将库存策略关联到另外一个库存服务对象。" }, 
    
    { "ERROR8", "无法删除现有共享目录。请作为管理员登录。" }, { "ERROR9", "指定的扫描目录路径不存在。请更改路径或创建指定的目录。" }, { "ERROR101", "权限不足。未修改扫描目录路径。" }, { "ERROR111", "无法读取现有共享目录。未修改扫描目录路径。请作为管理员登录。" }, { "ERROR1111", "无法更改扫描目录路径。请选择群集卷名称" }, { "WARNING4", "无法在 Windows 95/Windows 98 工作站上更改扫描目录路径。请从 Windows NT/2000 控制台更改位置。" }, { "POLICY_MENU_NAME", "库存服务对象属性" }, { "POLICY_SNAPIN_NAME", "库存服务对象策略咬接模块" }, { "POLICY_SNAPIN_DESCR", "库存服务对象策略咬接模块说明" }, { "POLICY_TAB_NAME", "库存服务对象" }, { "POLICY_LINK_TAB_NAME", "策略链接" }, { "POLICY_LINK_MENU_NAME", "策略链接删除" }, { "POLICY_LINK_SNAPIN_NAME", "库存服务对象策略链接咬接模块" }, { "POLICY_LINK_SNAPIN_DESCR", "库存服务对象策略链接咬接模块说明" }, 
    
    { "SCH_MENU_NAME", "库存服务同步日程表" }, { "SCH_SNAPIN_NAME", "库存服务同步日程表咬接模块" }, { "SCH_SNAPIN_DESCR", "库存服务同步日程表咬接模块说明" }, { "DATABASE_CHK_STRING", "已连接到数据库(&D)" }, { "WORKSTATION_CHK_STRING", "挂接的计算机(&A)" }, { "ERROR00", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR01", "对库存策略进行配置以扫描挂接的计算机。\n对与此服务器相关联的所有计算机启用全扫描。" }, { "ERROR02", "在聚集策略中为此服务器指定下一个目标服务器。\n删除与此服务器相关联的数据库位置策略。" }, { "ERROR03", "在聚集策略中为此服务器指定下一个目标服务器。" }, { "ERROR04", "对库存策略进行配置以扫描挂接的计算机。\n在聚集策略中为此服务器指定下一个目标服务器。\n对与此服务器相关联的所有计算机启用全扫描。" }, 
    
    { "ERROR05", "对库存策略进行配置以扫描挂接的计算机。\n在聚集策略中为此服务器指定下一个目标服务器。\n删除与此服务器相关联的数据库位置策略。\n对与此服务器相关联的所有计算机启用全扫描。" }, { "ERROR06", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR07", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR08", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR10", "对与此服务器相关联的所有计算机启用全扫描。" }, { "ERROR11", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR12", "在聚集策略中为此服务器指定下一个目标服务器。\n\n删除与此服务器相关联的数据库位置策略。\n对与较低级的服务器相关联的所有计算机启用全扫描。" }, { "ERROR13", "在聚集策略中为此服务器指定下一个目标服务器。" }, { "ERROR14", "在聚集策略中为此服务器指定下一个目标服务器。" }, 
    
    { "ERROR15", "在聚集策略中为此服务器指定下一个目标服务器。\n\n删除与此服务器相关联的数据库位置策略。\n对与较低级的服务器相关联的所有计算机启用全扫描。" }, { "ERROR16", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR17", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR18", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR20", "删除与此服务器相关联的聚集策略。\n配置此服务器的数据库位置策略。" }, { "ERROR21", "对库存策略进行配置以扫描挂接的计算机。\n配置此服务器的数据库位置策略。\n删除与此服务器相关联的聚集策略。\n对与较低级的服务器相关联的所有计算机启用全扫描。" }, { "ERROR22", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR23", "配置此服务器的数据库位置策略。\n对与较低级的服务器相关联的所有计算机启用全扫描。" }, { "ERROR24", "配置此服务器的数据库位置策略。\n对库存策略进行配置以扫描挂接的计算机。\n对与此服务器直接关联的所有计算机或与聚集到此服务器的较低级服务器相关联的计算机启用全扫描。" }, 
    
    { "ERROR25", "对库存策略进行配置以扫描挂接的计算机。" }, { "ERROR26", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR27", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR28", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR30", "删除与此服务器相关联的聚集策略。" }, { "ERROR31", "对库存策略进行配置以扫描挂接的计算机。\n删除与此服务器相关联的聚集策略。\n对与此服务器相关联的所有计算机启用全扫描。" }, { "ERROR32", "删除与此服务器相关联的数据库位置策略。" }, { "ERROR33", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR34", "对库存策略进行配置以扫描挂接的计算机。" }, { "ERROR35", "对库存策略进行配置以扫描挂接的计算机。\n删除与此服务器相关联的数据库位置策略。\n对与此服务器相关联的所有计算机启用全扫描。" }, 
    
    { "ERROR36", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR37", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR38", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR40", "删除与此服务器相关联的聚集策略。" }, { "ERROR41", "删除与此服务器相关联的聚集策略。" }, { "ERROR42", "删除与此服务器相关联的数据库位置策略。\n对与较低级的服务器相关联的所有计算机启用全扫描。" }, { "ERROR43", "重新配置库存策略以扫描挂接的计算机。\n对与较低级的服务器相关联的所有计算机启用全扫描。" }, { "ERROR44", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR45", "删除与此服务器相关联的数据库位置策略。" }, { "ERROR46", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, 
    
    { "ERROR47", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR48", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR50", "配置此服务器的数据库位置策略。\n删除与此服务器相关联的聚集策略。\n对与较低级的服务器相关联的所有计算机启用全扫描。" }, { "ERROR51", "配置此服务器的数据库位置策略。\n删除与此服务器相关联的聚集策略。\n对与较低级的服务器相关联的所有计算机启用全扫描。" }, { "ERROR52", "重新配置库存策略以扫描挂接的计算机。" }, { "ERROR53", "配置此服务器的数据库位置策略。\n对与较低级的服务器相关联的所有计算机启用全扫描。" }, { "ERROR54", "配置此服务器的数据库位置策略。\n对与较低级的服务器相关联的所有计算机启用全扫描。" }, { "ERROR55", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, 
    
    { "ERROR56", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR57", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR58", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR60", "配置此服务器的数据库位置策略。\n删除与此服务器相关联的聚集策略。\n对与较低级的服务器相关联的所有计算机启用全扫描。" }, { "ERROR61", "配置此服务器的数据库位置策略。\n对与较低级的服务器相关联的所有计算机启用全扫描。" }, { "ERROR62", "对与较低级的服务器相关联的所有计算机启用全扫描。" }, { "ERROR63", "配置此服务器的数据库位置策略。\n对与此服务器直接关联的所有计算机或与聚集到此服务器的较低级服务器相关联的计算机启用全扫描。" }, { "ERROR64", "配置此服务器的数据库位置策略。\n对与此服务器直接关联的所有计算机或与聚集到此服务器的较低级服务器相关联的计算机启用全扫描。" }, 
    
    { "ERROR65", "此职能的变更不需要修改策略。" }, { "ERROR66", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR67", "配置此服务器的数据库位置策略。" }, { "ERROR68", "此职能的变更不需要修改策略。" }, { "ERROR70", "删除与此服务器相关联的聚集策略。" }, { "ERROR71", "删除与此服务器相关联的聚集策略。" }, { "ERROR72", "删除与此服务器相关联的数据库位置策略。" }, { "ERROR73", "此职能的变更不需要修改策略。" }, { "ERROR74", "此职能的变更不需要修改策略。" }, 
    
    { "ERROR75", "删除与此服务器相关联的数据库位置策略。" }, { "ERROR76", "删除与此服务器相关联的数据库位置策略。" }, { "ERROR77", "不允许如此变更职能。有关允许的职能，请参见联机文档。" }, { "ERROR78", "删除与此服务器相关联的聚集策略。" }, { "ERROR80", "此职能的变更不需要修改策略。" }, { "ERROR81", "此职能的变更不需要修改策略。" }, { "ERROR82", "在聚集策略中为此服务器指定下一个目标服务器。\n删除与此服务器相关联的数据库位置策略。" }, { "ERROR83", "在聚集策略中为此服务器指定下一个目标服务器。\n" }, { "ERROR84", "在聚集策略中为此服务器指定下一个目标服务器。" }, 
    
    { "ERROR85", "在聚集策略中为此服务器指定下一个目标服务器。\n删除与此服务器相关联的数据库位置策略。" }, { "ERROR86", "在聚集策略中为此服务器指定下一个目标服务器。\n删除与此服务器相关联的数据库位置策略。" }, { "ERROR87", "在聚集策略中为此服务器指定下一个目标服务器。" }, { "ERROR88", "不允许如此变更职能。有关允许的职能，请参见联机文档。" } };
}
