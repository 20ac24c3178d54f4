/*
 * Supplies Traditional Chinese (Taiwan) text for the dynamic local user snap-in as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class from the _zh_TW suffix of its
 * name. Every lookup goes through getContents, which hands the single static key/value table to
 * the ListResourceBundle base. The base builds its lookup map from that table on first use, and
 * any key missing here falls back to a parent bundle for a broader locale. Most values are label
 * or message strings, many ending in an (&letter) suffix, while the two layout entries are Integer
 * objects.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it has to stay public with a
 * public no-argument constructor, which here is the implicit default one.
 */
public class DluResourceBundle_zh_TW extends ListResourceBundle
{
  public void vcInit()
  {
  }


  /**
   * ListResourceBundle calls this once, when it first loads its lookup map, and copies each pair
   * in order. A null key or value in the table would make that load throw NullPointerException,
   * and if a key repeats, the later pair wins.
   */
  public Object [][] getContents() 
  {
    return contents;
  }
  
  

  /**
   * Each row is a {key, value} pair, and keys match case-sensitively against the names callers
   * pass to getString or getObject. TEXT_WIDTH (350) and TEXT_HEIGHT (20) hold Integer objects, so
   * getString on them throws ClassCastException; they must be read with getObject and cast.
   * OK_NO_MNEMONIC and CANCEL_NO_MNEMONIC repeat the OK and CANCEL labels without their (&O) and
   * (&C) suffixes. Strings with \n and \t keep those escapes as real line breaks and tabs in
   * dialog text.
   */
  private static final Object[][] contents = 
  {
    { "ENABLE_DLU", "啟用動態本地使用者(&E)" },
    { "RESTRICT_LOGIN", "限制登入(&L)..." },
    { "CONFIGURE_USER_TEXT", "成功登入工作站後，設定 Windows 工作站上的使用者" },
    { "MANAGE_EXISTING_NT_ACCOUNTS", "管理現有使用者帳戶 (如果有)(&M)" },
    { "USE_NW_CREDENTIALS", "使用 eDirectory 認證(&U)" },
    { "VOLATILE_USER", "短暫使用者 (登出後移除使用者)(&V)" },
    { "NT_USER_NAME", "使用者名稱(&N)：" },
    { "FULL_NAME", "全名(&F)：" },  
    { "DESCRIPTION", "描述(&D)：" },
    { "MEMBER_OF", "成員(&B)：" },
    { "ADD", "<< 新增(&A)" },
    { "REMOVE", "移除(&R) >>" },
    { "NOT_MEMBER_OF", "成員不屬於(&O)：" },
    { "CUSTOM", "自訂(&S)..." },
    { "DLU_MENU", "動態本地使用者" },
    { "DLU_DESCRIPTION", "設定動態本地使用者設定所需的嵌入程式" },
    { "DLU_RESTRICT_LOGIN_MENU", "登入限制" },
    { "DLU_RESTRICT_LOGIN_DESCRIPTION", "設定動態本地使用者登入限制的嵌入程式" },
    { "DLU_PAGE", "動態本地使用者" },
    { "NEW", "建立(&N)..." },
    { "PROPERTIES", "內容(&P)..." },
    { "DELETE", "刪除(&D)" },
    { "CUSTOM_GROUPS", "自訂群組(&U)" },
    { "NAME", "名稱(&N)：" },
    { "OK", "確定(&O)" },
    { "CANCEL", "取消(&C)" },
    { "HELP", "說明(&H)" },
    { "PRIVILEDGE_OF", "特權(&P)：" },
    { "NOT_PRIVILEDGE_OF", "非特權(&T)：" },

    { "INVALID_NAME", "無效的名稱" },
    { "INCORRECT_NAME_SYNTAX", "名稱欄位不能包含下列任何字元：\n\t\"\\/[]:;|=,+*?<>@" },
    { "LOCAL_NAME_OVERFLOW", "本地使用者名稱最大長度為 " },
    { "FULL_NAME_OVERFLOW", "全名的最大長度為 " },
    { "DESCRIPTION_OVERFLOW", "描述的最大長度為 " },
    
    { "TEXT_WIDTH", new Integer(350) },
    { "TEXT_HEIGHT", new Integer(20) },
    
    { "ADMINISTRATOR", "管理員" },
    { "BACKUP_OPERATORS", "系統備份操作員" },
    { "GUESTS", "訪客" },
    { "POWER_USER", "超級使用者" },
    { "REPLICATOR", "複寫器" },
    { "USERS", "使用者" },
    { "REMOTE_DESKTOP_USERS", "遠端桌面使用者" },
    { "NETWORK_CONFIG_OP", "網路組態操作員" },

    { "ACCESS_FROM_NETOWRK", "從網路上存取此電腦" },
    { "ACT_AS_OS", "如作業系統的一部份般地執行" },
    { "ADD_WKSTN_TO_DOMAIN", "將工作站加入領域中" },
    { "BACKUP_FILES_DIRS", "製作檔案和目錄的備份" },
    { "BYPASS_TRAVERSE_CHECK", "略過橫向檢查" },
    { "CHANGE_SYSTEM_TIME", "變更系統時間" },
    { "CREATE_PAGEFILE", "建立頁檔案" },
    { "CREATE_TOKEN_OBJECT", "建立記號物件" },
    { "CREATE_PERM_SHARED_OBJ", "建立永久共享物件" },
    { "DEBUG_PROGRAM", "除錯程式" },
    { "FORCE_SHUTDOWN_REMOTE", "由遠端系統強制關機" },
    { "GENERATE_SECURITY_AUDIT", "產生安全性稽核" },
    { "INCREASE_QUOTAS", "增加配額" },
    { "INCREASE_SCHED_PRIORITY", "增加規劃優先程度" },
    { "LOAD_UNLOAD_DEVICE_DRIVERS", "載入及卸載設備驅動程式" },
    { "LOCK_PAGES_IN_MEM", "在記憶體內鎖定頁" },
    { "LOG_ON_BATCH_JOB", "以批次工作類型來登入" },
    { "LOG_ON_SERVICE", "以服務類型來登入" },
    { "LOG_ON_LOCALLY", "本地登入" },
    { "MANAGE_AUDIT_SECURITY_LOG", "管理稽核和安全性記錄" },
    { "MODIFY_FIRMWARE", "修改韌體環境變數" },
    { "PROFILE_SINGLE_PROCESS", "設定單一程序" },
    { "PROFILE_SYSTEM_PERF", "設定檔系統效能" },
    { "REPLACE_PROCESS_TOKEN", "取代一個程序層級記號" },
    { "RESTORE_FILES_DIRECTORIES", "回存檔案和目錄" },
    { "SHUT_DOWN_SYSTEM", "關閉系統" },
    { "TAKE_OWNERSHIP_OF_OBJECTS", "擁有檔案和其他物件的所有權" },
    
    
    {"CUSTOM_GROUPS_TITLE", "自訂群組"},
    {"CUSTOM_GROUP_PROPERTIES_TITLE", "自訂群組內容"},
	{"RESTRICT_LOGIN_TITLE", "限制登入"},
    {"ENABLE_LOGIN_RESTRICTIONS", "開啟登入限制(&N)"},
    {"RESTRICT_UNREGISTERED", "限制取消註冊的工作站(&U)"},
    {"EXCLUDE_LIST_TITLE", "排除的工作站"},
    {"INCLUDE_LIST_TITLE", "包含的工作站"},
	{"INCLUDE_ADD", "新增(&A)..."},
    {"INCLUDE_DELETE", "刪除(&L)"},
	{"EXCLUDE_ADD", "新增(&D)..."},
    {"EXCLUDE_DELETE", "刪除(&E)"},
    
   	{"DLU_WIN_FILE_RIGHTS_MENU", "檔案權限"},
	{"DLU_WIN_FILE_RIGHTS_DESC", "變更動態使用者的系統檔案權限"},
	{"FILE_RIGHTS", "檔案權限(&L)"},
	{"FILE_RIGHTS_ADD", "新增(&A)"},
	{"FILE_RIGHTS_MOD", "編輯(&T)"},
	{"FILE_RIGHTS_DEL", "刪除(&D)"},
	{"FILE_RIGHTS_FULL", "完全控制(&F)"},
	{"FILE_RIGHTS_EXE", "執行(&E)"},
	{"FILE_RIGHTS_WRITE", "寫入(&W)"},
	{"FILE_RIGHTS_READ", "看閱(&R)"},
	{"FILE_RIGHTS_PER", "授予許可(&M)"},
	{"FILE_RIGHTS_OWN", "取得擁有權(&O)"},
	{"ADD_NEW_FILE", "新增"},
	{"MODIFY_FILE", "編輯"},
	{"FILE_PATH", "路徑(&P)："},
	{"CONFIRM_DELETE", "確認刪除"},
	{"DEL_PERMISSION_MSG" , "您是否確定要移除\n所選的檔案權限許可？"},
	{"BROWSE_TOOL_TIP", "瀏覽"},
	{"NO_PER_SET_ERROR", "一個或多個路徑沒有任何許可設定。\n\n請刪除路徑或新增相應的檔案許可。" },
	{"ERROR","錯誤"},
{"OK_NO_MNEMONIC", "確定"},
	{"CANCEL_NO_MNEMONIC", "取消"},
    
    {"Snapin-Collection-Name", "Sampleware 動態本地使用者規則嵌入程式"},
    {"Snapin-Collection-Description", "設定動態本地使用者設定所需的嵌入程式"},
    {"Snapin-Collection-Copyright", "版權 (c) 1997-2004 Sampleware, Inc. 版權所有。"},
    {"Snapin-Collection-Vendor-Name", "Sampleware, Inc."},
    {"Snapin-Collection-Vendor-Address", "100 Sample Road, Springfield, ST  00000-0000"},
    {"Snapin-Collection-Vendor-Support-URL", "www.sampleware.example/products/support"},
    {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
    
};
 
}
