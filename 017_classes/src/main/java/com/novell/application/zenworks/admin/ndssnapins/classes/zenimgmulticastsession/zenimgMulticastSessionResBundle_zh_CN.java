/*
 * Supplies Simplified Chinese text for the multicast session settings and participation pages,
 * their rule dialogs and error messages, plus one dialog font, as a fixed key/value table.
 * ResourceBundle.getBundle picks this class for the zh_CN locale by its name suffix. The
 * ListResourceBundle base calls getContents on first lookup and builds its key map from the rows.
 * Keys not listed here are looked up in parent bundles.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession;

import java.awt.Font;
import java.util.ListResourceBundle;

public class zenimgMulticastSessionResBundle_zh_CN extends ListResourceBundle {
  /**
   * Each row is a key followed by its value, and ListResourceBundle rejects a null key or value
   * with a NullPointerException. Every value is a String except DIALOG_FONT, which is a bold
   * 12-point Font. That key must therefore be read with getObject, because getString would throw
   * ClassCastException. The leading spaces in the two count labels and the newline in
   * RES_OPERATION_VETOED are part of the text as shown.
   */
  private static final Object contents[][] = {
      { "RES_MCAST_SETTINGS_PAGE_TAB", "多路广播会话" },
      { "RES_MCAST_SETTINGS_PAGE_MENU", "设置" },
      { "RES_MCAST_SETTINGS_PAGE_NAME", "设置" },
      { "RES_MCAST_SETTINGS_PAGE_DESCRIPTION", "配置这个多路广播会话" },
      { "RES_MCAST_SESSION_NAME_LABEL", "会话名称：" },
      { "RES_MCAST_SERVER_LABEL", "服务器：" },
      { "RES_MCAST_MASTER_LABEL", "主映象源：" },
      { "RES_MCAST_USE_IMAGE_LABEL", "将这个映象文件用作主文件(&I)：" },
      { "RES_MCAST_USE_WS_LABEL", "将这个工作站用作主工作站(&W)：" },
      { "RES_MCAST_START_LABEL", "启动会话，当：" },
      { "RES_MCAST_CLIENT_COUNT_LABEL", "  台客户机已经加入(&J)，或者" },
      { "RES_MCAST_MINUTES_LABEL", "  分钟后（自新客户机加入以来）(&M)：" },
      { "RES_MCAST_DELETE_SESSION", "完成后从服务器对象删除会话信息(&D)" },
      { "RES_MCAST_PARTICIPATION_PAGE_TAB", "多路广播会话" },
      { "RES_MCAST_PARTICIPATION_PAGE_MENU", "参与" },
      { "RES_MCAST_PARTICIPATION_PAGE_NAME", "参与" },
      { "RES_MCAST_PARTICIPATION_PAGE_DESCRIPTION", "指定哪个工作站应该参与到这个多路广播会话中" },
      { "RES_INCLUDE_WS_LABEL", "包含以下工作站(&F)：" },
      { "RES_INCLUDE_RULES_LABEL", "包含满足以下任何条件的所有机器(&I)：" },
      { "RES_MCAST_RULE_DIALOG_CAPTION", "新建规则" },
      { "RES_MCAST_RULE_DIALOG_MODIFY_CAPTION", "修改规则" },
      { "RES_REMOVE_WS", "去除工作站(&R)" },
      { "RES_REMOVE_RULE", "去除规则(&V)" },
      { "RES_ADD_WS", "添加工作站(&S)" },
      { "RES_ADD_RULE", "添加规则(&D)" },
      { "RES_MODIFY_RULE", "修改规则(&M)..." },
      { "RES_REMOVE", "去除" },
      { "RES_ADD", "添加" },
      { "RES_MODIFY", "修改..." },
      { "RES_ERROR_WS_IS_MASTER", "不将这个工作站添加为参与者，因为当前已将其配置为此会话的主工作站。" },
      { "RES_ERROR_WS_IS_MASTER2", "不会将这个工作站添加为参与者，因为当前已将其配置为以下会话的主工作站：" },
      { "RES_ERROR_WS_IS_MASTER3", "无法将这个工作站添加为主工作站，因为当前已将其配置为以下会话的主工作站：" },
      { "RES_ERROR_WS_IS_PARTICIPANT", "不会将这个工作站添加为参与者，因为当前已将其配置为以下会话的参与者：" },
      { "RES_ERROR_WS_IS_PARTICIPANT2", "无法将这个工作站添加为主工作站，因为当前已将其配置为以下会话的参与者：" },
      { "RES_ERROR_WS_IS_MASTER_CAPTION", "多路广播会话参与者" },
      { "RES_ERROR_WS_MASTER_CAPTION", "多路广播会话主方" },
      { "RES_ERROR_SETTINGS_ERROR", "多路广播设置" },
      { "RES_ERROR_NEED_PATH", "您还未指定用作此会话主方的映象文件的路径" },
      { "RES_ERROR_NEED_MASTER_WS", "您还未指定用作此会话主方的工作站" },
      { "RES_ERROR_DIFFERENT_SERVER", "您选择的文件不在多路广播服务器上。只有当文件驻留在多路广播服务器的相同路径上，这个会话才能成功运行。" },
      { "RES_INVALID_ENTRY_ERROR", "遇到一个无效条目。显示的数据可能不完整。" },
      { "RES_DATA_NOT_SAVED", "一些数据可能没有正确保存。" },
      { "RES_INFORMATION", "信息" },
      { "RES_OPERATION_VETOED", "另一个咬接模块已否决此操作。\n某些关系可能没有正确设置。" },
      { "DIALOG_FONT", new Font ( "对话框", Font.BOLD, 12 ) },
  };

  /**
   * Returns the static table itself rather than a copy, so a caller that edits a row changes it
   * for every instance of this bundle.
   */
  public Object[][] getContents() {
    return this.contents;
  }

}
