/*
 * Supplies the Traditional Chinese text and dialog font for the scheduled policy pages as a
 * ListResourceBundle. ResourceBundle.getBundle chooses this class by its _zh_TW suffix when
 * scheduledpolicy loads its bundle under that locale. It then serves scheduledpolicy.getString and
 * getObject from the pairs below, while any key absent here is looked up in the parent bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import java.util.ListResourceBundle;

public class ScheduledPolicyResourceBundle_zh_TW extends ListResourceBundle {

   /**
    * Keys come from the scheduledpolicy constants and must equal them exactly, or the lookup
    * misses this row. The table and its Font are created once, at class initialization, so
    * DIALOG_FONT always yields the same Font instance. That entry is not a String and has to be
    * fetched with getObject. ListResourceBundle throws NullPointerException while loading if any
    * key or value here is null.
    */
   static private final Object[][] contents = {
  {scheduledpolicy.ADD, "新增"},
  {scheduledpolicy.DELETE, "刪除"},
  {scheduledpolicy.ERROR, "錯誤"},
  {scheduledpolicy.WARNING, "警告"},
  {scheduledpolicy.INFORMATION, "資訊"},
  {scheduledpolicy.REMOVE, "移除"},
  {scheduledpolicy.REMOVEALL, "全部移除..."},
  {scheduledpolicy.CANCEL, "取消"},
  {scheduledpolicy.CLOSE, "關閉"},
  {scheduledpolicy.HELP, "說明"},
  {scheduledpolicy.OK, "確定"},
  {scheduledpolicy.CONFIRM_DELETE, "是否要從此清單移除全部項目？"},
  {scheduledpolicy.POLICY_SCHEDULE, "規則排程"},
  {scheduledpolicy.POLICY_SCHEDULE_PAGE_TAB, "規則排程"},
  {scheduledpolicy.POLICY_SCHEDULE_PAGE_MENU, "規則排程"},
  {scheduledpolicy.POLICY_SCHEDULE_PAGE_NAME, "規則排程"},
  {scheduledpolicy.POLICY_SCHEDULE_PAGE_DESCRIPTION, "使用者規則和工作站規則的規則排程"},
  {scheduledpolicy.POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION, "伺服器規則的規則排程"},
  {scheduledpolicy.POLICY_HANDHELD_SCHEDULE_PAGE_DESCRIPTION, "手提式裝置規則的規則排程"},
  {scheduledpolicy.LABEL_USE_DEFAULT_PACKAGE, "使用預設套件排程："},
  {scheduledpolicy.LABEL_USE_POLICY_PACKAGE, "使用此規則排程："},
  {scheduledpolicy.DATA_ON_PAGE_MAY_NOT_BE_VALID, "頁上的某些資料可能無效。"},
  {scheduledpolicy.INVALID_ENTRY_ERROR, "遇到無效項目。顯示的資料可能不完整。"},
  {scheduledpolicy.INVALID_ENTRY_ERROR_TITLE, "項目無效"},
  {scheduledpolicy.CAN_ONLY_ADD_SELF, "您僅有權新增您自己的使用者物件。是否將使用者物件新增至清單？"},
  {scheduledpolicy.SELF_EXISTS, "您僅有權新增您自己的使用者物件。您的使用者物件已在清單中。"},
  {scheduledpolicy.ADD_FAILED, "發生未預期的錯誤。\n可能未成功新增某些項目。"},
  {scheduledpolicy.SOME_NOT_ADDED, "某些項目可能未新增至清單。"},
  {scheduledpolicy.DATA_NOT_SAVED, "某些資料可能未正確儲存。"},
  {scheduledpolicy.CAN_ONLY_DELETE_SELF, "您僅有權刪除您自己的使用者物件。"},
  {scheduledpolicy.PROFILE_NOT_ADDED, "未新增設定檔。"},
  {scheduledpolicy.INVALID_PROFILE, "輸入的設定檔物件無效。\n請輸入有效的設定檔物件。"},
  {scheduledpolicy.INVALID_DATE_OR_TIME, "輸入的時間或日期無效。"},
  {scheduledpolicy.OPERATION_VETOED, "其他嵌入程式已否決此操作。\n可能未正確設定某些關係。"},
  {scheduledpolicy.RELATIONS_NOT_CORRECT, "新增的物件或刪除的物件與此物件之間的某些關係\n可能未正確設定，必須手動設定。"},
  {scheduledpolicy.NO_RIGHTS, "您沒有存取此物件的權限"},
  {scheduledpolicy.NO_RIGHTS_TITLE, "沒有權限"},  {scheduledpolicy.MENU_NAME, "規劃程式..."},
  {scheduledpolicy.TAB_NAME, "規劃程式"},
  {scheduledpolicy.SNAPIN_DESC, "規劃程式"},
  {scheduledpolicy.SNAPIN_NAME, "規劃程式"},
  {scheduledpolicy.SCHEDULE_DESC, "設定指令規劃程式"},
  {scheduledpolicy.DIALOG_FONT, new java.awt.Font ("對話方塊", java.awt.Font.BOLD, 12)}
  };
  /**
   * getBundle instantiates this class reflectively, which requires this public no-argument
   * constructor.
   */
  public ScheduledPolicyResourceBundle_zh_TW() {
  }
  public Object[][] getContents() {
      // Hands back the static table that ListResourceBundle turns into its key lookup.
      return contents;
  }
}
