/*
 * Supplies Traditional Chinese text for the multicast session settings and participation pages,
 * their rule dialogs, error messages and one dialog font. The rows use the same keys in the same
 * order as the Simplified Chinese table. ResourceBundle.getBundle selects this class for the zh_TW
 * locale through its name suffix. The inherited lookup reads getContents once to fill its map, and
 * falls back to parent bundles for any key not listed.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession;

import java.awt.Font;
import java.util.ListResourceBundle;

public class zenimgMulticastSessionResBundle_zh_TW extends ListResourceBundle {
  /**
   * Rows are key/value pairs, and neither part may be null or ListResourceBundle throws
   * NullPointerException while loading. DIALOG_FONT holds a Font object, so it is fetched with
   * getObject, and getString on it would fail with ClassCastException. The two-space prefixes on
   * the client and minutes labels and the embedded newline are kept exactly as written.
   */
  private static final Object contents[][] = {
      { "RES_MCAST_SETTINGS_PAGE_TAB", "多路廣播會期" },
      { "RES_MCAST_SETTINGS_PAGE_MENU", "設定" },
      { "RES_MCAST_SETTINGS_PAGE_NAME", "設定" },
      { "RES_MCAST_SETTINGS_PAGE_DESCRIPTION", "對此多路廣播會期進行組態" },
      { "RES_MCAST_SESSION_NAME_LABEL", "會期名稱：" },
      { "RES_MCAST_SERVER_LABEL", "伺服器：" },
      { "RES_MCAST_MASTER_LABEL", "主影像來源：" },
      { "RES_MCAST_USE_IMAGE_LABEL", "將此影像檔用作主影像檔(&I)：" },
      { "RES_MCAST_USE_WS_LABEL", "使用此工作站作為主工作站(&W)：" },
      { "RES_MCAST_START_LABEL", "當出現以下情況時立即啟動會期：" },
      { "RES_MCAST_CLIENT_COUNT_LABEL", "  用戶端已加入或(&J)" },
      { "RES_MCAST_MINUTES_LABEL", "  新用戶端加入後已過去數分鐘(&M)：" },
      { "RES_MCAST_DELETE_SESSION", "完成後從伺服器物件刪除會期資訊(&D)" },
      { "RES_MCAST_PARTICIPATION_PAGE_TAB", "多路廣播會期" },
      { "RES_MCAST_PARTICIPATION_PAGE_MENU", "參與" },
      { "RES_MCAST_PARTICIPATION_PAGE_NAME", "參與" },
      { "RES_MCAST_PARTICIPATION_PAGE_DESCRIPTION", "指定哪些工作站應參與此多路廣播會期" },
      { "RES_INCLUDE_WS_LABEL", "包括以下工作站(&F)：" },
      { "RES_INCLUDE_RULES_LABEL", "包括滿足以下任一準則的機器(&I)：" },
      { "RES_MCAST_RULE_DIALOG_CAPTION", "新規則" },
      { "RES_MCAST_RULE_DIALOG_MODIFY_CAPTION", "修改規則" },
      { "RES_REMOVE_WS", "移除工作站(&R)" },
      { "RES_REMOVE_RULE", "移除規則(&V)" },
      { "RES_ADD_WS", "新增工作站(&S)" },
      { "RES_ADD_RULE", "新增規則(&D)" },
      { "RES_MODIFY_RULE", "修改規則(&M)..." },
      { "RES_REMOVE", "移除" },
      { "RES_ADD", "新增" },
      { "RES_MODIFY", "修改..." },
      { "RES_ERROR_WS_IS_MASTER", "由於此工作站目前已組態為此會期的主工作站，所以不會將其新增為參與者。" },
      { "RES_ERROR_WS_IS_MASTER2", "由於此工作站目前已組態為以下會期的主工作站，所以不會將其新增為參與者：" },
      { "RES_ERROR_WS_IS_MASTER3", "由於此工作站目前已組態為以下會期的主工作站，所以無法將其新增為主工作站：" },
      { "RES_ERROR_WS_IS_PARTICIPANT", "由於此工作站目前已組態為以下會期的參與者，所以無法將其新增為參與者：" },
      { "RES_ERROR_WS_IS_PARTICIPANT2", "由於此工作站目前已組態為以下會期的參與者，所以無法將其新增為主工作站：" },
      { "RES_ERROR_WS_IS_MASTER_CAPTION", "多路廣播會期參與者" },
      { "RES_ERROR_WS_MASTER_CAPTION", "多路廣播會期主工作站" },
      { "RES_ERROR_SETTINGS_ERROR", "多路廣播設定" },
      { "RES_ERROR_NEED_PATH", "您尚未指定要用作此會期主路徑的影像檔路徑" },
      { "RES_ERROR_NEED_MASTER_WS", "您尚未指定要用作此會期主工作站的工作站" },
      { "RES_ERROR_DIFFERENT_SERVER", "您選取的檔案不位於多路廣播伺服器上。僅當該檔案位於多路廣播伺服器上的相同路徑中時，此會期才可成功執行。" },
      { "RES_INVALID_ENTRY_ERROR", "遇到無效項目。顯示的資料可能不完整。" },
      { "RES_DATA_NOT_SAVED", "某些資料可能未正確儲存。" },
      { "RES_INFORMATION", "資訊" },
      { "RES_OPERATION_VETOED", "其他嵌入程式已否決此操作。\n可能未正確設定某些關係。" },
      { "DIALOG_FONT", new Font ( "對話方塊", Font.BOLD, 12 ) },
  };

  /**
   * Hands back the shared static array directly, so any change a caller makes to it is seen by
   * every instance of this bundle.
   */
  public Object[][] getContents() {
    return this.contents;
  }

}
