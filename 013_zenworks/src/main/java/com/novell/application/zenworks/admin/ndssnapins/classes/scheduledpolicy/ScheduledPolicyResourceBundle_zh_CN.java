/*
 * Supplies the Simplified Chinese text and dialog font for the scheduled policy pages as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class by its _zh_CN suffix when
 * scheduledpolicy loads its bundle under that locale. It then answers scheduledpolicy.getString
 * and getObject from the key and value pairs below, and keys not listed here fall through to the
 * parent bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import java.util.ListResourceBundle;

public class ScheduledPolicyResourceBundle_zh_CN extends ListResourceBundle {

   /**
    * Each row pairs a key constant from scheduledpolicy with its value, so the key must match that
    * constant exactly. The array and the Font in it are built once, when the class is initialized,
    * so every lookup of DIALOG_FONT returns that same Font. DIALOG_FONT is the one non-String
    * value and must be read through getObject. A null key or value would make ListResourceBundle
    * throw NullPointerException when it builds its lookup.
    */
   static private final Object[][] contents = {
  {scheduledpolicy.ADD, "添加"},
  {scheduledpolicy.DELETE, "删除"},
  {scheduledpolicy.ERROR, "错误"},
  {scheduledpolicy.WARNING, "警告"},
  {scheduledpolicy.INFORMATION, "信息"},
  {scheduledpolicy.REMOVE, "去除"},
  {scheduledpolicy.REMOVEALL, "全部去除..."},
  {scheduledpolicy.CANCEL, "取消"},
  {scheduledpolicy.CLOSE, "关闭"},
  {scheduledpolicy.HELP, "帮助"},
  {scheduledpolicy.OK, "确定"},
  {scheduledpolicy.CONFIRM_DELETE, "是否从此列表中去除所有项目？"},
  {scheduledpolicy.POLICY_SCHEDULE, "策略日程表"},
  {scheduledpolicy.POLICY_SCHEDULE_PAGE_TAB, "策略日程表"},
  {scheduledpolicy.POLICY_SCHEDULE_PAGE_MENU, "策略日程表"},
  {scheduledpolicy.POLICY_SCHEDULE_PAGE_NAME, "策略日程表"},
  {scheduledpolicy.POLICY_SCHEDULE_PAGE_DESCRIPTION, "用户和工作站策略的策略安排"},
  {scheduledpolicy.POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION, "服务器策略的策略安排"},
  {scheduledpolicy.POLICY_HANDHELD_SCHEDULE_PAGE_DESCRIPTION, "手持设备策略的策略安排"},
  {scheduledpolicy.LABEL_USE_DEFAULT_PACKAGE, "使用默认的软件包日程表："},
  {scheduledpolicy.LABEL_USE_POLICY_PACKAGE, "使用此策略安排："},
  {scheduledpolicy.DATA_ON_PAGE_MAY_NOT_BE_VALID, "页上的某些数据可能无效。"},
  {scheduledpolicy.INVALID_ENTRY_ERROR, "遇到一个无效条目。显示的数据可能不完整。"},
  {scheduledpolicy.INVALID_ENTRY_ERROR_TITLE, "无效项"},
  {scheduledpolicy.CAN_ONLY_ADD_SELF, "您只具有添加自身用户对象的权限。是否要将您的用户对象添加到列表中？"},
  {scheduledpolicy.SELF_EXISTS, "您只具有添加自身用户对象的权限。您的用户对象已存在于列表中。"},
  {scheduledpolicy.ADD_FAILED, "发生了意外的错误。\n某些项目可能没有成功地加入。"},
  {scheduledpolicy.SOME_NOT_ADDED, "某些项目可能没有添加到列表中。"},
  {scheduledpolicy.DATA_NOT_SAVED, "一些数据可能没有正确保存。"},
  {scheduledpolicy.CAN_ONLY_DELETE_SELF, "您只有权删除自身用户对象。"},
  {scheduledpolicy.PROFILE_NOT_ADDED, "没有添加简报。"},
  {scheduledpolicy.INVALID_PROFILE, "输入的简报对象无效。\n请输入有效的简报对象。"},
  {scheduledpolicy.INVALID_DATE_OR_TIME, "输入的时间和日期无效。"},
  {scheduledpolicy.OPERATION_VETOED, "另一个咬接模块已否决此操作。\n某些关系可能没有正确设置。"},
  {scheduledpolicy.RELATIONS_NOT_CORRECT, "添加的或删除的对象与此对象之间的某些关系\n可能没有正确设置，必须手工建立。"},
  {scheduledpolicy.NO_RIGHTS, "您没有权限访问此对象"},
  {scheduledpolicy.NO_RIGHTS_TITLE, "无权限"},  {scheduledpolicy.MENU_NAME, "日程安排器..."},
  {scheduledpolicy.TAB_NAME, "日程安排器"},
  {scheduledpolicy.SNAPIN_DESC, "日程安排器"},
  {scheduledpolicy.SNAPIN_NAME, "日程安排器"},
  {scheduledpolicy.SCHEDULE_DESC, "设置命令日程安排器"},
  {scheduledpolicy.DIALOG_FONT, new java.awt.Font ("对话框", java.awt.Font.BOLD, 12)}
  };

  /**
   * A public no-argument constructor is needed because getBundle creates the bundle by reflection.
   */
  public ScheduledPolicyResourceBundle_zh_CN() {
  }

  public Object[][] getContents() {
      // Returns the static table itself, which ListResourceBundle reads to build its key lookup.
      return contents;
  }

}
