/*
 * Supplies Traditional Chinese (Taiwan) text for the inventory server object's property pages,
 * snap-in names and role-change messages as a Java ListResourceBundle. ResourceBundle.getBundle
 * picks this class when asked for this base name under the zh_TW locale. The library calls
 * getContents to build its key-to-text map and answers later getString calls from that map,
 * falling back to a parent bundle for keys not found here. The private String constants are
 * compile-time constants, so each concatenation in the table is folded into a single literal when
 * the class compiles. Each ERRORnn entry holds one to four sentences joined by NEW_LINE.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix on the class name is what getBundle matches against the requested locale, so
 * renaming the class or moving it out of this package would stop that lookup from finding it and
 * send it to other candidates in the fallback chain.
 */
public class INV_SRV_OBJ_PolicyResources_zh_TW
  extends ListResourceBundle
{
  /**
   * This sentence appears word for word as the whole text of ERROR00 and of the other
   * refused-change entries, for example ERROR06, ERROR33 and ERROR88.
   */
  private static final String ROLL_CHANGE_NOT_ALLOWED =
  	"不允許變更此職能。請參閱線上文件，查看允許的職能。";
  /**
   * The same sentence opens ERROR01, ERROR04, ERROR05, ERROR21, ERROR31 and ERROR35, and it is the
   * entire text of ERROR25 and ERROR34.
   */
  private static final String CONFIGURE_INVENTORY_POLICY =
  	"組態庫存規則，以對連接的機器進行掃描。";
  /**
   * This variant differs from CONFIGURE_INVENTORY_POLICY only in its leading characters, and its
   * text appears in ERROR43 and ERROR52.
   */
  private static final String RECONFIGURE_INVENTORY_POLICY =
  	"重新組態庫存規則，以對連接的機器進行掃描。";
  /**
   * This text opens ERROR02, ERROR03, ERROR12 and every entry from ERROR82 through ERROR87, and in
   * ERROR83 it is followed by a trailing line feed with nothing after it.
   */
  private static final String CONFIGURE_ROOL_UP_POLICY =
  	"在此伺服器的上捲規則中指定下一個目的伺服器。";
  /**
   * This text leads ERROR50, ERROR53, ERROR60 and most other entries in the 5x and 6x range, and
   * it is the entire text of ERROR67.
   */
  private static final String CONFIGURE_DB_POLICY =
  	"組態伺服器的資料庫位置規則。";
  /**
   * This sentence is the complete text of ERROR65, ERROR68, ERROR73, ERROR74, ERROR80 and ERROR81.
   */
  private static final String ALLOWED =
  	"此職能變更無需修改任何規則。";
  /**
   * This full-scan sentence closes ERROR01, ERROR04, ERROR05, ERROR31 and ERROR35, and it stands
   * alone in ERROR10.
   */
  private static final String FORCE_FULL_SCANS_DIRECT =
  	"開啟與此伺服器關聯的所有機器之完整掃描。";
  /**
   * This lower-level full-scan sentence ends ERROR12, ERROR15, ERROR21 and many 4x to 6x entries,
   * and it stands alone in ERROR62.
   */
  private static final String FORCE_FULL_SCANS_INDIRECT =
  	"開啟與較低層級伺服器關聯的所有機器之完整掃描。";
  /**
   * This is the longest of the three full-scan texts, and it closes ERROR24, ERROR63 and ERROR64.
   */
  private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT =
  	"開啟與此伺服器直接關聯的所有機器之完整掃描，或開啟與較低層級伺服器 (可上捲至此伺服器) 關聯的機器之完整掃描。";
  /**
   * This text appears in ERROR02, ERROR05, ERROR12, ERROR82, ERROR85 and ERROR86, and it is the
   * entire text of ERROR32 and ERROR45.
   */
  private static final String REMOVE_DB_POLICY =
  	"移除與此伺服器關聯的資料庫位置規則。";
  private static final String REMOVE_INVENTORY_POLICY =
  	"移除與此伺服器關聯的庫存規則。";
  /**
   * This text opens ERROR20 and is the entire text of ERROR30, ERROR40, ERROR41, ERROR70, ERROR71
   * and ERROR78.
   */
  private static final String REMOVE_ROLL_UP_POLICY =
  	"移除與此伺服器關聯的上捲規則。";
  /**
   * NEW_LINE is a bare line feed rather than the platform line separator, so every joined message
   * breaks the same way on any OS. Two in a row, as in ERROR12 and ERROR15, leave an empty line
   * between sentences.
   */
  private static final String NEW_LINE =
  	"\n";

  /**
   * Each row is a key and value pair. When ListResourceBundle builds its map it throws
   * NullPointerException for a null key or value, and a duplicated key keeps the later row's
   * value. Keys are matched whole and by case, so ERROR1 and ERROR01 are separate entries. No
   * two-digit ERROR key ends in 9 (ERROR09, ERROR19 up to ERROR89), so asking for one falls
   * through to the parent bundle or ends in MissingResourceException. Key_Str_HelpSet and
   * Key_Str_HelpFile map to ASCII names rather than display text.
   */
  private static final Object[][] m_contents =
  {     
  	  { "Key_Str_HelpSet", "novellzeninven" },
  	  { "Key_Str_HelpFile", "invserverobject_property" },
  	  { "INV_SRV_ROLE_TITLE", "庫存伺服器職能" },
      { "INV_SRV_ROLE_LBL", "庫存伺服器職能(&S)" },
      { "TIME_LBL", "丟棄掃描資料時間(&T)" },
      { "SCAN_DIR_TITLE", "掃描目錄路徑" },
      { "SCAN_DIR_LBL", "掃描目錄路徑(&N)" },
      { "FULL_SCAN_TITLE", "完整掃描組態" },
      { "FULL_SCAN_CHK1", "開啟機器掃描(&E)" },
      { "FULL_SCAN_CHK2", "啟動完整掃描(&F)" },
      { "INV_SRV_OBJ_MSG_TITLE", "庫存服務物件" },
      { "POLICY_LINK_DELETE", "刪除(&D)" },
      { "POLICY_MAIN_LBL", "變更與上捲規則的反向連結" },
      { "POLICY_MAIN_TITLE", "規則連結組態" },
      { "DELETION_MESSAGE", "將刪除所有選取的連結\n您是否確定？？？？" },
      { "DELETION_TITLE", "確認刪除" },
      { "INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME", "時間(&M)" },
      { "INV_ACC_ROLE_PANEL_BROWSE_BUTTON_LABEL", "瀏覽(&B)" },
      { "ERROR1", "無法更新 SCANDIR 目錄的權限。" },
      { "ERROR2", "無法變更掃描目錄路徑的伺服器名稱。將不會修改掃描目錄路徑。" },
      { "ERROR4", "無法更新庫存服務物件的 NDS 屬性。" },
      { "ERROR5", "指定的目錄路徑不存在。請變更路徑或建立指定的目錄。" },
      { "ERROR6", "不允許對職能進行指定的變更，請選擇有效的職能。" },
      { "ERROR7", "庫存規則已關聯至此庫存服務物件。請將該庫存規則關聯至其他庫存服務物件。" },
      { "ERROR8", "無法移除現有共享目錄。請以管理員的身份登入。" },
      { "ERROR9", "指定的掃描目錄路徑不存在。請變更路徑或建立指定的目錄。" },
      { "ERROR101", "權限不足。未修改掃描目錄路徑。" },
      { "ERROR111", "無法讀取現有的共享目錄。掃描目錄路徑未被修改。請以管理員的身份登入。" },
      { "ERROR1111", "無法變更掃描目錄路徑。請選取磁簇卷冊名稱" },
      { "WARNING4", "無法在 Windows 95/Windows 98 工作站上變更掃描目錄路徑。請從 Windows NT/2000 主控台變更位置。" },      
      { "POLICY_MENU_NAME", "庫存服務物件內容" },
      { "POLICY_SNAPIN_NAME", "庫存服務物件規則嵌入程式" },
      { "POLICY_SNAPIN_DESCR", "庫存服務物件規則嵌入程式描述" },
      { "POLICY_TAB_NAME", "庫存服務物件" },      
      { "POLICY_LINK_TAB_NAME", "規則連結" },
      { "POLICY_LINK_MENU_NAME", "規則連結刪除" },
      { "POLICY_LINK_SNAPIN_NAME", "庫存服務物件規則連結嵌入程式" },
      { "POLICY_LINK_SNAPIN_DESCR", "庫存服務物件規則連結嵌入程式描述" },      
      { "SCH_MENU_NAME", "庫存服務同步化排程" },
      { "SCH_SNAPIN_NAME", "庫存服務同步化排程嵌入程式" },
      { "SCH_SNAPIN_DESCR", "庫存服務同步化排程嵌入程式描述" },      
      { "DATABASE_CHK_STRING", "已連接至資料庫(&D)" },
      { "WORKSTATION_CHK_STRING", "連接的機器(&A)" },      
      
      //Policy error codes
      
      { "ERROR00", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR01", "組態庫存規則，以對連接的機器進行掃描。" + INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE + 
                                    "開啟與此伺服器關聯的所有機器之完整掃描。" },
      { "ERROR02", "在此伺服器的上捲規則中指定下一個目的伺服器。" + INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE + 
                                    "移除與此伺服器關聯的資料庫位置規則。" },
      { "ERROR03", "在此伺服器的上捲規則中指定下一個目的伺服器。" },
      { "ERROR04", "組態庫存規則，以對連接的機器進行掃描。" + INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE + 
                              "在此伺服器的上捲規則中指定下一個目的伺服器。" + INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
                              "開啟與此伺服器關聯的所有機器之完整掃描。" },
      { "ERROR05", "組態庫存規則，以對連接的機器進行掃描。" + INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE + 
                  	"在此伺服器的上捲規則中指定下一個目的伺服器。" + INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE + 
                    "移除與此伺服器關聯的資料庫位置規則。" + INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE + 
                    "開啟與此伺服器關聯的所有機器之完整掃描。" },
      { "ERROR06", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR07", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR08", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR10", "開啟與此伺服器關聯的所有機器之完整掃描。" },
      { "ERROR11", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR12", "在此伺服器的上捲規則中指定下一個目的伺服器。" +
      							         INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
      									 INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE + 
                                "移除與此伺服器關聯的資料庫位置規則。" + 
                                INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
                                "開啟與較低層級伺服器關聯的所有機器之完整掃描。" },
      { "ERROR13", "在此伺服器的上捲規則中指定下一個目的伺服器。"},
      { "ERROR14", "在此伺服器的上捲規則中指定下一個目的伺服器。" },
      { "ERROR15", "在此伺服器的上捲規則中指定下一個目的伺服器。" +
                                         INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
                                         INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE + 
                                         "移除與此伺服器關聯的資料庫位置規則。" + 
                                         INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
                                         "開啟與較低層級伺服器關聯的所有機器之完整掃描。" },
      { "ERROR16", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR17", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR18", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR20", "移除與此伺服器關聯的上捲規則。" +
                                 INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
                                 "組態伺服器的資料庫位置規則。" },
      { "ERROR21", "組態庫存規則，以對連接的機器進行掃描。" + 
              	INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
              	"組態伺服器的資料庫位置規則。" + 
              	INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
              	"移除與此伺服器關聯的上捲規則。" + 
              	INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
              	"開啟與較低層級伺服器關聯的所有機器之完整掃描。" },
      { "ERROR22", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR23", "組態伺服器的資料庫位置規則。" + 
            	INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
            	"開啟與較低層級伺服器關聯的所有機器之完整掃描。" },
      { "ERROR24", "組態伺服器的資料庫位置規則。" + 
            	INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
            	"組態庫存規則，以對連接的機器進行掃描。" +
            	INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
            	"開啟與此伺服器直接關聯的所有機器之完整掃描，或開啟與較低層級伺服器 (可上捲至此伺服器) 關聯的機器之完整掃描。" },
      { "ERROR25", "組態庫存規則，以對連接的機器進行掃描。" },
      { "ERROR26", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR27", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR28", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR30", "移除與此伺服器關聯的上捲規則。" },
      { "ERROR31", "組態庫存規則，以對連接的機器進行掃描。" + 
            	INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
            	"移除與此伺服器關聯的上捲規則。" + 
            	INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
            	"開啟與此伺服器關聯的所有機器之完整掃描。" },
      { "ERROR32", "移除與此伺服器關聯的資料庫位置規則。" },
      { "ERROR33", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR34", "組態庫存規則，以對連接的機器進行掃描。" },
      { "ERROR35", "組態庫存規則，以對連接的機器進行掃描。" + 
            	INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
            	"移除與此伺服器關聯的資料庫位置規則。" +
            	INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
            	"開啟與此伺服器關聯的所有機器之完整掃描。" },
      { "ERROR36", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR37", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR38", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR40", "移除與此伺服器關聯的上捲規則。" },
      { "ERROR41", "移除與此伺服器關聯的上捲規則。" },
      { "ERROR42", "移除與此伺服器關聯的資料庫位置規則。" + 
            	INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
            	"開啟與較低層級伺服器關聯的所有機器之完整掃描。" },
      { "ERROR43", "重新組態庫存規則，以對連接的機器進行掃描。" + 
            	INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
            	"開啟與較低層級伺服器關聯的所有機器之完整掃描。" },
      { "ERROR44", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR45", "移除與此伺服器關聯的資料庫位置規則。" },
      { "ERROR46", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR47", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR48", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR50", "組態伺服器的資料庫位置規則。" +
                          INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
                          "移除與此伺服器關聯的上捲規則。" +
                          INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
                          "開啟與較低層級伺服器關聯的所有機器之完整掃描。" },
      { "ERROR51", "組態伺服器的資料庫位置規則。" + 
            	INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
            	"移除與此伺服器關聯的上捲規則。" +
            	INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
            	"開啟與較低層級伺服器關聯的所有機器之完整掃描。" },
      { "ERROR52", "重新組態庫存規則，以對連接的機器進行掃描。" },
      { "ERROR53", "組態伺服器的資料庫位置規則。" + 
            	INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
            	"開啟與較低層級伺服器關聯的所有機器之完整掃描。" },
      { "ERROR54", "組態伺服器的資料庫位置規則。" + 
            	INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
            	"開啟與較低層級伺服器關聯的所有機器之完整掃描。" },
      { "ERROR55", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR56", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR57", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR58", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR60", "組態伺服器的資料庫位置規則。" + 
                          INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
                          "移除與此伺服器關聯的上捲規則。" +
                          INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
                          "開啟與較低層級伺服器關聯的所有機器之完整掃描。" },
      { "ERROR61", "組態伺服器的資料庫位置規則。" +
                          INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
                          "開啟與較低層級伺服器關聯的所有機器之完整掃描。" },
      { "ERROR62", "開啟與較低層級伺服器關聯的所有機器之完整掃描。" },
      { "ERROR63", "組態伺服器的資料庫位置規則。" + 
            	INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
            	"開啟與此伺服器直接關聯的所有機器之完整掃描，或開啟與較低層級伺服器 (可上捲至此伺服器) 關聯的機器之完整掃描。" },
      { "ERROR64", "組態伺服器的資料庫位置規則。" +
                          INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
                          "開啟與此伺服器直接關聯的所有機器之完整掃描，或開啟與較低層級伺服器 (可上捲至此伺服器) 關聯的機器之完整掃描。" },
      { "ERROR65", "此職能變更無需修改任何規則。" },
      { "ERROR66", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR67", "組態伺服器的資料庫位置規則。" },
      { "ERROR68", "此職能變更無需修改任何規則。" },
      { "ERROR70", "移除與此伺服器關聯的上捲規則。" },
      { "ERROR71", "移除與此伺服器關聯的上捲規則。" },
      { "ERROR72", "移除與此伺服器關聯的資料庫位置規則。" },
      { "ERROR73", "此職能變更無需修改任何規則。" },
      { "ERROR74", "此職能變更無需修改任何規則。" },
      { "ERROR75", "移除與此伺服器關聯的資料庫位置規則。" },
      { "ERROR76", "移除與此伺服器關聯的資料庫位置規則。" },
      { "ERROR77", "不允許變更此職能。請參閱線上文件，查看允許的職能。" },
      { "ERROR78", "移除與此伺服器關聯的上捲規則。" },
      { "ERROR80", "此職能變更無需修改任何規則。" },
      { "ERROR81", "此職能變更無需修改任何規則。" },
      { "ERROR82", "在此伺服器的上捲規則中指定下一個目的伺服器。" + 
            	INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
            	"移除與此伺服器關聯的資料庫位置規則。" },
      { "ERROR83", "在此伺服器的上捲規則中指定下一個目的伺服器。" +
                          INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE},
      { "ERROR84", "在此伺服器的上捲規則中指定下一個目的伺服器。" },
      { "ERROR85", "在此伺服器的上捲規則中指定下一個目的伺服器。" +
                          INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
                          "移除與此伺服器關聯的資料庫位置規則。" },
      { "ERROR86", "在此伺服器的上捲規則中指定下一個目的伺服器。" +
                          INV_SRV_OBJ_PolicyResources_zh_TW.NEW_LINE +
                          "移除與此伺服器關聯的資料庫位置規則。" },
      { "ERROR87", "在此伺服器的上捲規則中指定下一個目的伺服器。" },
      { "ERROR88", "不允許變更此職能。請參閱線上文件，查看允許的職能。" }               
      
    
  };

  /**
   * Returns the shared static table itself rather than a copy. ListResourceBundle reads it to fill
   * its lookup map the first time a key is asked for on this bundle instance, so later changes to
   * the array's rows are not seen through getString.
   */
  protected Object[][] getContents()
  {
    // A joined ERRORnn value comes back as one String with embedded line feeds, so a caller can
    // split on the line feed to get the separate sentences.
    return m_contents;
  }
}
