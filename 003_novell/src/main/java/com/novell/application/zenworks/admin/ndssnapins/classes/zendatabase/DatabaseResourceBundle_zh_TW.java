/*
 * Supplies Traditional Chinese texts for the ZENworks database object's property pages, one {key,
 * value} row per entry, grouped into general dialog words, the database page, the ODBC and JDBC
 * driver pages, and error messages. ResourceBundle.getBundle chooses this class for the zh_TW
 * locale. On the first lookup, ListResourceBundle copies the rows into a map that serves every
 * later request.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.util.ListResourceBundle;

/**
 *  DatabaseResourceBundle<br>
 *  Database Resource Bundle for Chinese_Traditional:
 *
 */
public class DatabaseResourceBundle_zh_TW extends ListResourceBundle {
   
	/**
	 * Returns the static array itself, not a copy; every key must be a non-null String or loading
	 * the bundle fails.
	 */
	public   Object[][] getContents() {
      return contents;
   }
   
   /**
    * Key lookup is case-sensitive, and a key absent here makes getString throw
    * MissingResourceException unless a parent bundle holds it. DIALOG_FONT stores an AWT Font
    * built once at class initialization, so it must be read with getObject; getString on it throws
    * ClassCastException.
    */
   private static final Object[][] contents = {
      { "ERROR", "錯誤" },
      { "WARNING", "警告" },
      { "INFORMATION", "資訊"},
      
      
      { "REMOVE", "移除" },
      { "CANCEL", "取消" },
      { "CLOSE", "關閉" },
      { "HELP", "說明" },
      { "OK", "確定" },
      { "BROWSE", "瀏覽(&B)" },

      // Database Page text
      { "DB_OBJECT", "ZENworks 資料庫" },
      { "DB_PAGE_TAB", "ZENworks 資料庫"},
      { "DB_PAGE_MENU", "" },
      { "DB_PAGE_NAME", "ZENworks 資料庫"},
      { "DB_PAGE_DESCRIPTION", "ZENworks 資料庫物件" },
      
      
      { "URL_LABEL", "伺服器 IP 位址或 DNS 名稱：" },
      { "DN_LABEL", "伺服器 DN(&D)：" },
      { "USER_LABEL", "資料庫 (讀寫) 使用者名稱(&U)：" },
      { "PASSWORD_LABEL", "資料庫 (讀寫) 密碼(&B)：" },
      { "USER_READONLY_LABEL", "資料庫 (唯讀) 使用者名稱(&S)："},
      { "PASSWORD_READONLY_LABEL", "資料庫 (唯讀) 密碼(&A)："},
      { "USER_WRITEONLY_LABEL", "資料庫 (唯寫) 使用者名稱(&N)："},
      { "PASSWORD_WRITEONLY_LABEL", "資料庫 (唯寫) 密碼(&W)："},
      
      // ODBC Driver Page text
      { "ODBC_PAGE", "Odbc 資訊" },
      { "ODBC_PAGE_TAB", "Odbc 驅動程式資訊"},
      { "ODBC_PAGE_MENU", "" },
      { "ODBC_PAGE_NAME", "Odbc 驅動程式資訊"},
      { "ODBC_PAGE_DESCRIPTION", "Odbc 驅動程式資訊" },
      { "DRIVER_FILENAME_LABEL", "驅動程式檔名(&F)："},
      { "DATASOURCE_LABEL", "資料來源名稱(&S)："},
      { "CONNECTION_PARAMS_LABEL", "連接參數(&N)："},
      
      
      // JDBC Driver Page text
      { "JDBC_PAGE", "Jdbc 資訊" },
      { "JDBC_PAGE_TAB", "Jdbc 驅動程式資訊"},
      { "JDBC_PAGE_MENU", "" },
      { "JDBC_PAGE_NAME", "Jdbc 驅動程式資訊"},
      { "JDBC_PAGE_DESCRIPTION", "Jdbc 驅動程式資訊" },
      { "SELECT_DATABASE", "選取 JDBC 驅動程式類型" },
      { "POPULATE_LABEL","將預設值填入欄位" },
      { "FLAGS_LABEL", "旗標(&F)："},
      { "DRIVER_LABEL", "驅動程式(&D)："},
      { "PROTOCOL_LABEL", "協定(&R)："},
      { "SUBPROTOCOL_LABEL", "子協定(&B)："},
      { "SUBNAME", "子名稱(&N)："},
      { "PORT","連接埠(&T)："},
      { "SIDSERVICE_LABEL", "資料庫服務名稱(&I)："},
      { "ORACLEDEFAULTS_LABEL", "Oracle(&O)"},
      { "SYBASEDEFAULTS_LABEL", "Sybase(&S)"},
      { "MSSQLDEFAULTS_LABEL_2005", "Microsoft SQL Server 2005(&M)"},
      { "MSSQLDEFAULTS_LABEL_2000", "Microsoft SQL Server 2000(&Q)"},
      { "APPLYDEFAULTS_LABEL", "預設設定(&A)"},
      
      { "ERRTITLE", "資料庫物件" },
      { "ADDRESS_ERROR", "瀏覽以選取伺服器 DN 或指定一個有效的伺服器 IP 位址或 DNS 名稱。"},
      { "SAVE_ERROR", "資料未儲存！"},
      { "DIALOG_FONT", new java.awt.Font("對話方塊", java.awt.Font.BOLD, 12) },      
      
   };
   
   
   
}
